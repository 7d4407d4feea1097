/*
 * Robolectric tests that check app start-up and the shared UI helpers against the manifest's
 * application class. Each test runs inside the Robolectric application. The @After hook clears the
 * static appContext so one test's init state doesn't carry into the next. The launcher test drives
 * the main looper by virtual time so it can check both sides of the 3-second start boundary
 * exactly.
 */
package com.aldarex.qhh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.Toast;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QHHAppTest {

    /** Robolectric keeps statics between tests: the next app start begins as a new process would. */
    @After
    public void clearAppContext() {
        QHHApplication.appContext = null;
    }

    @Test
    public void appStartInitsOnceUntilReset() {
        // Robolectric creates the manifest's application class, so the cast checks it is
        // QHHApplication and the same object the static getter and fields hold.
        QHHApplication app = (QHHApplication) RuntimeEnvironment.getApplication();
        assertSame(app, QHHApplication.getInstance());
        assertSame(app, QHHApplication.application);
        assertSame(app, QHHApplication.appContext);
        // A distinct wrapper context shows whether init replaced appContext: the first call keeps
        // the app, and only after resetData does init take the wrapper.
        Context other = new ContextWrapper(app);
        QHHApplication.init(other);
        assertSame(app, QHHApplication.appContext);
        QHHApplication.resetData();
        QHHApplication.init(other);
        assertSame(other, QHHApplication.appContext);
    }

    @Test
    public void versionIsTheManifestsVersionCode() {
        QHHApplication app = QHHApplication.getInstance();
        // The test manifest's versionCode is 1, and getVersion must give the same number as a
        // string.
        assertEquals(1, app.getVersionCode());
        assertEquals("1", app.getVersion());
    }

    @Test
    public void toastsShareOneToastAndSkipEmptyText() {
        Application app = RuntimeEnvironment.getApplication();
        // The list of toasts shown so far; it is counted below to prove that some calls show
        // nothing.
        List<Toast> shown = shadowOf(app).getShownToasts();
        ToastUtils.shortShow("hello");
        // Short and long shows must reuse this one Toast object, with only its text and duration
        // changing.
        Toast shared = ShadowToast.getLatestToast();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, shared.getDuration());
        ToastUtils.longShow(R.string.app_name);
        assertSame(shared, ShadowToast.getLatestToast());
        assertEquals(app.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, shared.getDuration());
        // Empty and null text must not add a shown toast, so the count stays unchanged.
        int count = shown.size();
        ToastUtils.shortShow("");
        ToastUtils.longShow((String) null);
        assertEquals(count, shown.size());

        // calcutionShow builds its own centred toast: with limit 5, the 5-character text gives a
        // long duration and the 4-character text a short one.
        ToastUtils.calcutionShow(app, "12345", 5);
        Toast centred = ShadowToast.getLatestToast();
        assertNotSame(shared, centred);
        assertEquals(Gravity.CENTER, centred.getGravity());
        assertEquals(Toast.LENGTH_LONG, centred.getDuration());
        ToastUtils.calcutionShow(app, "1234", 5);
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void loadingDialogShowsTextAndStaysOnOutsideTouch() {
        // setup runs create, start, resume and visible, which gives the dialog a window to attach
        // to.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity, "Loading");
        dialog.show();
        TextView msg = dialog.findViewById(R.id.id_tv_loadingmsg);
        assertEquals("Loading", msg.getText().toString());
        // An ACTION_OUTSIDE touch must leave the dialog showing.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.isShowing());
    }

    /** The start: the launcher intent, the launch page, and MainActivity 3 s later unless Back left it. */
    @Test
    public void startsFromLauncher() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher activity is resolved from the manifest's launch intent, not named, so the
        // test follows whichever activity the manifest marks as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.aldarex.qhh");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> launching =
                Robolectric.buildActivity(launcher, launch).create();
        // Taken right after create, this is treated as the moment the 3 s delay starts.
        long created = SystemClock.uptimeMillis();
        Activity activity = launching.start().resume().visible().get();
        // The launch page must have applied the transparent status bar.
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        ShadowActivity shadow = shadowOf(activity);
        // Idles until 1 ms before the 3 s mark: if 10 ms have passed since created, it idles 2989
        // ms and nothing may start yet.
        ShadowLooper.idleMainLooper(created + 2999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadow.getNextStartedActivity());
        // The final millisecond must start MainActivity and finish the launch page.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // MainActivity must come up from the forwarded intent.
        Robolectric.buildActivity(MainActivity.class, next).setup();

        // A second launch is left by Back and destroyed, so it must start nothing even after a
        // full 3000 ms.
        launching = Robolectric.buildActivity(launcher, launch).setup();
        launching.get().onBackPressed();
        launching.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(launching.get()).getNextStartedActivity());
    }
}
