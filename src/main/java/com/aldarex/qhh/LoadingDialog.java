/*
 * Dialog in the progress_dialog style with a transparent window background that shows a message
 * given by the caller in its loading layout.
 */
package com.aldarex.qhh;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    private Context context;
    private TextView msg;
    private String value;

    public LoadingDialog(Context context, String value) {
        super(context, R.style.progress_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.context = context;
        // Only stored here; it reaches the text view in onCreate, once the layout has been set.
        this.value = value;
    }

    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.progressbarcir);
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
        msg = findViewById(R.id.id_tv_loadingmsg);
        msg.setText(value);
    }
}
