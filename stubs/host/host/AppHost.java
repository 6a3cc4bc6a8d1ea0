// The host's part of the start command: Robolectric plays the Android device. It starts the
// stand-in course server, points the JVM's HTTP proxy at it, launches the manifest's launcher
// activity and lets the main looper run, printing each screen that comes up and what it shows.
// Run: mvn -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false [-Dhost.seconds=N, the
// longest a screen runs before the next one comes up; default 8]
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import coursesite.CourseServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        CourseServer server = new CourseServer();
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (intent != null) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                intent = null;
                long end = System.currentTimeMillis() + 1000L * Integer.getInteger("host.seconds", 8);
                while (intent == null && System.currentTimeMillis() < end) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    intent = shadowOf(activity).getNextStartedActivity();
                }
                StringBuilder shown = new StringBuilder();
                texts(activity.getWindow().getDecorView(), shown);
                System.out.println("[host] " + activity.getClass().getSimpleName() + ":" + shown);
            }
        } finally {
            server.stop();
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
