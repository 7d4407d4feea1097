/*
 * Keeps process-wide static references to the application and its context, and sets up the shared
 * toast at startup. onCreate stores the instance, runs init, then records the value getInstance
 * returns. init and resetData share the mIsInit flag, so the setup runs once until it is reset or
 * appContext is null.
 */
package com.aldarex.qhh;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class QHHApplication extends Application {
    private static QHHApplication globalContext;
    public static Context appContext;
    public static QHHApplication application;
    public static final String TAG = "OCApplication";

    /**
     * 防止多次初始化
     */
    private static boolean mIsInit;


    @Override
    public void onCreate() {
        application = this;
        init(this);
        super.onCreate();
        globalContext = this;
    }

    /**
     * A null appContext forces setup even if the flag is set. Once done, later calls are no-ops
     * and the first context passed stays stored.
     */
    public static void init(Context c) {
        if (appContext == null) {
            mIsInit = false;
        }
        if (!mIsInit) {
            mIsInit = true;
            appContext = c;
            ToastUtils.init(c);
        }
    }


    /**
     * Clearing the flag makes the next init store its context again and rebuild the shared toast.
     */
    public static void resetData() {
        mIsInit = false;
    }


    public static QHHApplication getInstance() {
        return globalContext;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * 获取当前版本号
     *
     * @return
     */
    public int getVersionCode() {
        int varsionCode = 0;
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            varsionCode = info.versionCode;
        } catch (Exception e) {
            // Any lookup failure yields 0, so callers cannot tell it from a real version code of
            // 0.
            varsionCode = 0;
        }
        return varsionCode;
    }

    public String getVersion() {
        String version = null;
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            // Returns the numeric versionCode as decimal text (e.g. 12 becomes "12"), or null if
            // the lookup throws.
            version = info.versionCode + "";
        } catch (Exception e) {
        }
        return version;

    }


}
