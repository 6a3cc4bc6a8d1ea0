/*
 * Drives the course player through section playback, saved positions, the VIP preview limit,
 * mobile-network audio mode, sharing and lifecycle. setUp logs in and reports Wi-Fi only. open
 * builds a BoFangActivity for a course id, records its controller and waits for the title. The
 * screen posts from a background thread, so tests mix real-time sleeps with looper idling, and
 * every opened screen is destroyed afterwards. Saved positions are read back through
 * server.playTime.
 */
package com.example.administrator.testapplication;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static android.net.NetworkInfo.DetailedState.CONNECTED;
import static android.net.NetworkInfo.DetailedState.DISCONNECTED;
import static android.os.Looper.getMainLooper;
import static com.example.administrator.testapplication.Backend.click;
import static com.example.administrator.testapplication.Backend.idleUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.administrator.testapplication.bofang.BoFangActivity;
import com.example.administrator.testapplication.kaivip.VipActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import coursesite.CourseServer;
import rx.plugins.RxJavaHooks;

/** The player (BoFangActivity) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private CourseServer server;
    private String uid;
    /**
     * Only screens built by open() are listed; the one built directly in
     * leavingBeforeTheCourseHasComeDoesNotCrash is destroyed by that test itself.
     */
    private final List<ActivityController<BoFangActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.login("13800000005", "pw5");
        uid = server.user("13800000005").id;
        net(false, true);
    }

    /** Stops every opened screen, which ends its polling thread. */
    @After
    public void tearDown() {
        // Skips controllers a test already destroyed, as the first test does.
        for (ActivityController<BoFangActivity> c : opened) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        opened.clear();
    }

    @Test
    public void playsSectionsSavesPositionAndResumesThere() {
        ActivityController<BoFangActivity> c = open("2");
        BoFangActivity a = c.get();
        assertEquals("正面管教入门", text(a, R.id.name));
        assertEquals("免费", text(a, R.id.tv_IsVIP));
        assertEquals("上架时间：2019-11-19", text(a, R.id.tv_time));
        assertEquals("357人", text(a, R.id.tv_look));
        assertEquals("播放中", row(a, 0, R.id.tv_bofangzhong));
        assertEquals("查看", row(a, 1, R.id.tv_bofangzhong));
        assertTrue(player(a).getUrl().endsWith("/video/104.mp4"));
        play(a, 30);
        click(rowView(a, 1));
        // Switching rows saves the 30 seconds played under video 104 before 105 loads.
        idleUntil(() -> Long.valueOf(30).equals(server.playTime(uid, 104)));
        assertTrue(player(a).getUrl().endsWith("/video/105.mp4"));
        assertEquals("播放中", row(a, 1, R.id.tv_bofangzhong));
        play(a, 20);
        // Each request starts 200 ms late, as on a slow network: leaving must not cancel the save.
        RxJavaHooks.setOnScheduleAction(action -> () -> {
            LockSupport.parkNanos(200_000_000L);
            action.call();
        });
        click(a.findViewById(R.id.iv_fanhui_shipin));
        c.pause().stop().destroy();
        // Resetting the hook keeps the delay out of later tests.
        RxJavaHooks.reset();
        assertTrue(player(a).isIdle());
        idleUntil(() -> Long.valueOf(20).equals(server.playTime(uid, 105)));

        BoFangActivity b = open("2").get();
        assertTrue(player(b).getUrl().endsWith("/video/105.mp4"));
        // The saved 20 seconds come back as a position of 20 000 ms.
        assertEquals(20_000, player(b).getCurrentPosition());
        assertEquals("播放中", row(b, 1, R.id.tv_bofangzhong));
        click(b.findViewById(R.id.rb_jianjie));
        assertEquals(View.VISIBLE, b.findViewById(R.id.jianjie).getVisibility());
        // The intro goes into the WebView as HTML data; Html.fromHtml strips the tags so the check
        // runs on plain text.
        assertTrue(Html.fromHtml(shadowOf((WebView) b.findViewById(R.id.wv_http)).getLastLoadData().data).toString().contains("具体怎么做"));
    }

    @Test
    public void vipSectionStopsNonVipAtOneMinuteEvenAfterHomeButNotVip() {
        ActivityController<BoFangActivity> c = open("1");
        BoFangActivity a = c.get();
        assertEquals("VIP", text(a, R.id.tv_IsVIP));
        click(rowView(a, 1));
        play(a, 10);
        home(c);
        pause();
        c.restart().start().resume();
        // 10 s played plus 49 s is 59 s, still under a minute, so the panel stays hidden; the next
        // 2 s reach 61 s and the panel appears.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(49));
        View panel = a.findViewById(R.id.ll_VIP);
        assertEquals(View.GONE, panel.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        idleUntil(() -> panel.getVisibility() == View.VISIBLE);
        assertFalse(player(a).isPlaying());
        click(a.findViewById(R.id.bt_chengweihuiyuan));
        assertEquals(VipActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The second login follows makeVip, so the session the app holds is taken after the user
        // became VIP.
        server.makeVip(uid, 30);
        Backend.login("13800000005", "pw5");
        BoFangActivity b = open("1").get();
        click(rowView(b, 1));
        // 65 s passes the mark that stopped the non-VIP run, yet playback continues.
        play(b, 65);
        pause();
        assertTrue(player(b).isPlaying());
        assertEquals(View.GONE, b.findViewById(R.id.ll_VIP).getVisibility());
    }

    @Test
    public void mobileNetworkOffersAudioAndTheBarSwitchesBack() {
        net(true, false);
        BoFangActivity a = open("2").get();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前处于移动网络,播放视频消耗约12.0M流量,是否音频播放", shadowOf(d).getTitle().toString());
        // Accepting audio moves the URL from video/104.mp4 to audio/104.mp3.
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("正在切换音频", ShadowToast.getTextOfLatestToast());
        assertTrue(player(a).getUrl().endsWith("/audio/104.mp3"));
        play(a, 1);
        idleUntil(() -> a.findViewById(R.id.IS_YinPin).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.qu_shipin));
        assertEquals("正在切换视频", ShadowToast.getTextOfLatestToast());
        assertTrue(player(a).getUrl().endsWith("/video/104.mp4"));
        assertEquals(View.GONE, a.findViewById(R.id.IS_YinPin).getVisibility());
        click(a.findViewById(R.id.yinpin_bt));
        assertTrue(player(a).getUrl().endsWith("/audio/104.mp3"));

        // With both networks down, opening the screen only shows the connection-failure toast.
        net(false, false);
        open("2");
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingBeforeTheCourseHasComeDoesNotCrash() {
        // courseInfo fails, so the screen is torn down before its course ever loads; the test
        // passes if no exception escapes.
        server.fail("/api/courseInfo");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BoFangActivity.class).putExtra("Course_id", "2");
        Robolectric.buildActivity(BoFangActivity.class, i).setup().pause().stop().destroy();
    }

    @Test
    public void shareWithoutWeChatAndHomeKeyKeepsThePlayerPaused() {
        ActivityController<BoFangActivity> c = open("2");
        BoFangActivity a = c.get();
        click(a.findViewById(R.id.fenxiang));
        assertEquals("没有检测到微信", ShadowToast.getTextOfLatestToast());
        play(a, 10);
        home(c);
        assertTrue(player(a).isPaused());
        // The Home key saves the 10 s position while the player stays paused, and restarting
        // resumes it.
        idleUntil(() -> Long.valueOf(10).equals(server.playTime(uid, 104)));
        c.restart().start().resume();
        assertTrue(player(a).isPlaying());
    }

    private ActivityController<BoFangActivity> open(String courseId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BoFangActivity.class).putExtra("Course_id", courseId);
        ActivityController<BoFangActivity> c = Robolectric.buildActivity(BoFangActivity.class, i).setup();
        opened.add(c);
        idleUntil(() -> text(c.get(), R.id.name).length() > 0);
        return c;
    }

    /** The Home key, as the system tells it, then the screen goes to the background. */
    private static void home(ActivityController<BoFangActivity> c) {
        // The broadcast is sent by hand and the looper idled so the screen's receiver handles it
        // before pause and stop.
        c.get().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(getMainLooper()).idle();
        c.pause().stop();
    }

    private static void net(boolean mobile, boolean wifi) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Each network is reported available either way; only its state and connected flag follow
        // the argument.
        shadowOf(cm).setNetworkInfo(TYPE_MOBILE, ShadowNetworkInfo.newInstance(mobile ? CONNECTED : DISCONNECTED, TYPE_MOBILE, 0, true, mobile));
        shadowOf(cm).setNetworkInfo(TYPE_WIFI, ShadowNetworkInfo.newInstance(wifi ? CONNECTED : DISCONNECTED, TYPE_WIFI, 0, true, wifi));
    }

    private static NiceVideoPlayer player(BoFangActivity a) {
        return a.findViewById(R.id.player);
    }

    /** Taps the controller's play button, then lets the clock run. */
    private static void play(BoFangActivity a, int seconds) {
        ArrayList<View> out = new ArrayList<>();
        // The play control is found by its visible text inside the player, taking the first match.
        player(a).findViewsWithText(out, "播放", View.FIND_VIEWS_WITH_TEXT);
        click(out.get(0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Gives the polling thread time to post, then runs what it posted. */
    private static void pause() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            // An interrupt becomes an unchecked exception so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        shadowOf(getMainLooper()).idle();
    }

    private static String text(BoFangActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View rowView(BoFangActivity a, int i) {
        RecyclerView rv = a.findViewById(R.id.rv_mulu);
        // A RecyclerView binds view holders only after layout, so it is measured and laid out at
        // 480×800 before row i can be fetched.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String row(BoFangActivity a, int i, int id) {
        return ((TextView) rowView(a, i).findViewById(id)).getText().toString();
    }
}
