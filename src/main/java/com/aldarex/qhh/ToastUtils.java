/*
 * Shows toast messages through one shared Toast, plus a separate centered toast whose duration
 * depends on message length. init builds the shared toast. Each show method creates it from
 * QHHApplication.appContext if it is still null, then sets the text and duration and shows it.
 */
package com.aldarex.qhh;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    private static Toast mToast = null;

    /**
     * 初始化,一定要在使用前调用
     *
     * @param appContext
     */
    public static void init(Context appContext) {
        mToast = Toast.makeText(appContext, "", Toast.LENGTH_SHORT);
    }

    public static void shortShow(int resId) {
        if (mToast == null) {
            init(QHHApplication.appContext);
        }
        mToast.setText(resId);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }

    public static void shortShow(String msg) {
        // Null or empty text is ignored. The resource-id variants have no such check.
        if (!TextUtils.isEmpty(msg)) {
            if (mToast == null) {
                init(QHHApplication.appContext);
            }
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.show();
        }
    }

    public static void longShow(int resId) {
        if (mToast == null) {
            init(QHHApplication.appContext);
        }
        mToast.setText(resId);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.show();
    }

    public static void longShow(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            if (mToast == null) {
                init(QHHApplication.appContext);
            }
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_LONG);
            mToast.show();
        }
    }

    public static void calcutionShow(Context context, String msg, int lenght) {
        if (!TextUtils.isEmpty(msg)) {
            // With lenght 10, a 5-character message gets LENGTH_SHORT and a 12-character one gets
            // LENGTH_LONG. A message of exactly 10 characters counts as long.
            int showLenght = msg.length() >= lenght ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
            // Uses a new Toast built from the caller's context, so the shared mToast is left
            // unchanged.
            Toast toast = Toast.makeText(context, msg, showLenght);
            //显示在屏幕的中间位置
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
