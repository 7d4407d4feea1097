/*
 * Stores the application instance in a static context at startup for other code to reach.
 */
package com.aldarex.qhh;

import android.app.Application;
import android.content.Context;

public class AldarexApplication extends Application {
    public static Context appContext = null;

    public void onCreate(){

        super.onCreate();
        // Set before ToastUtils.init, which receives this context.
        appContext = this;
        ToastUtils.init(appContext);
    }
}
