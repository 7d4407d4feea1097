/*
 * Runs the overridable setStatusBar hook after every setContentView(int) call, once the layout is
 * in place.
 */
package com.aldarex.qhh;

import android.app.Activity;

public class BaseActivity extends Activity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setStatusBar();
    }

    /**
     * 设置状态栏,由页面按需重写
     */
    protected void setStatusBar() {
    }
}
