package com.aldarex.qhh;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

/**
 * 启动页
 */
public class LanuchActivity extends BaseActivity {

    //展示时长
    private static final long LAUNCH_DURATION = 3000L;

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_lanuch);
        // After LAUNCH_DURATION (3000 ms) this opens MainActivity and finishes the launch page, so
        // Back does not return to it. Back before then cancels it in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(LanuchActivity.this, MainActivity.class));
                finish();
            }
        }, LAUNCH_DURATION);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparent(this);
    }

}
