/*
 * Finds the launcher activity through the package manager instead of naming it, so the test
 * follows whatever the manifest declares. It waits for the splash banner to hold two pages. It
 * then steps the main looper clock to pin the hand-over to the home shell between 2.9 and 3.1
 * seconds. Finally it builds the home activity from the splash's own intent and checks its three
 * tab labels.
 */
package com.example.administrator.testapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.administrator.testapplication.shouye.ShouYeActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The manifest's launcher opens the splash, which shows the welcome images and hands over to the home shell. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsSplashThenHomeWithThreeTabs() throws Exception {
        Backend.start();
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        // getLaunchIntentForPackage returns an intent aimed at a concrete activity class, so its
        // component can be read and loaded here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        Banner banner = splash.findViewById(R.id.iv_welcome);
        Backend.idleUntil(() -> banner.getChildCount() == 2);

        // Nothing has started at 2900 ms, but something has by 3100 ms, so the splash delay lies
        // in (2900, 3100] ms, counted from the looper time after the banner wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ShouYeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building from the intent the splash sent means the home shell receives whatever the
        // splash put in it.
        ShouYeActivity home = Robolectric.buildActivity(ShouYeActivity.class, next).setup().get();
        RadioGroup tabs = home.findViewById(R.id.tabs_rg);
        assertEquals(3, tabs.getChildCount());
        assertEquals("首页", ((RadioButton) tabs.getChildAt(0)).getText().toString());
        assertEquals("留言", ((RadioButton) tabs.getChildAt(1)).getText().toString());
        assertEquals("我的", ((RadioButton) tabs.getChildAt(2)).getText().toString());
    }
}
