package com.example.administrator.testapplication;

import com.bumptech.glide.Glide;
import com.example.administrator.testapplication.uitls.BaocunXinxi;
import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.net.RxService;

import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import coursesite.CourseServer;
import rx.plugins.RxJavaHooks;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The stand-in course server (stubs/backend) behind the JVM proxy, and a login as MainActivity does it. */
public final class Backend {
    private static CourseServer server;

    /**
     * Starts the stand-in once, re-seeds it and points the app's plain-HTTP hosts at it. Glide starts
     * afresh, so no image load of an earlier test (whose main-looper messages are dropped) is joined.
     * The old one keeps running, not torn down: a late reply to an earlier test's screen binds images
     * through that screen's own Glide, whose pools would otherwise refuse them.
     */
    public static synchronized CourseServer start() {
        try {
            Field glide = Glide.class.getDeclaredField("glide");
            glide.setAccessible(true);
            glide.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (server == null) {
            server = new CourseServer();
            server.start();
        }
        server.reset();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    /** Registers the phone on the stand-in if needed, then stores the login through the app's own code. */
    public static void login(String phone, String pwd) {
        if (server.user(phone) == null) {
            post("api/getCode", "user_phone=" + phone);
            post("api/register", "user_phone=" + phone + "&user_pwd=" + URLEncoder.encode(pwd, StandardCharsets.UTF_8)
                    + "&code=" + server.lastCode(phone) + "&user_code=");
        }
        BaocunXinxi.saveProUserInfo(RuntimeEnvironment.getApplication(), phone, pwd);
        LocalDataManager.getInstance().saveLoginInfo(
                RxService.createApi(UserApi.class).front_login(phone, pwd).toBlocking().first());
    }

    /** Runs the main looper (where replies arrive) until the condition holds, for at most 20 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("condition not met in 20 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The next request starts 500 ms late, as on a slow network; later ones go at once. Undo with RxJavaHooks.reset(). */
    public static void delayNextRequest() {
        AtomicBoolean first = new AtomicBoolean(true);
        RxJavaHooks.setOnScheduleAction(action -> !first.getAndSet(false) ? action : () -> {
            LockSupport.parkNanos(500_000_000L);
            action.call();
        });
    }

    /** A user's tap: ButterKnife's debouncing needs the looper idled after each click. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://course-site.example/" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            c.getInputStream().readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
