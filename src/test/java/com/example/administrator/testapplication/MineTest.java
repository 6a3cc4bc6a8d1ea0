/*
 * Checks the Mine tab of the home shell: the profile card, the once-a-day sign-in that adds
 * points, the links to other screens, and logout. showMine builds ShouYeActivity, switches to the
 * settings tab and waits for the user name to load. tapSignIn clears the server's signedIn date
 * before each tap, so a refused repeat can only come from the app's own state.
 */
package com.example.administrator.testapplication;

import static com.example.administrator.testapplication.Backend.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.testapplication.shouye.ShouYeActivity;
import com.example.zxp_net_library.utils.LocalDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import coursesite.CourseServer;

/** The Mine tab (MyFragment) of the home shell. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private static final String PHONE = "13800000001";
    private CourseServer s;
    private ShouYeActivity a;

    @Before
    public void logIn() {
        s = start();
        login(PHONE, "pw");
    }

    private void showMine() {
        a = Robolectric.buildActivity(ShouYeActivity.class).setup().get();
        click(a.findViewById(R.id.settings_tab));
        // The tab's views appear after the click, so the wait checks the view exists before
        // reading its text.
        idleUntil(() -> a.findViewById(R.id.user_name) != null && text(R.id.user_name).length() > 0);
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private int icon(int id) {
        // Drawables are compared by the resource id Robolectric records at creation, not by
        // pixels.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void tapSignIn() {
        s.user(PHONE).signedIn = null;
        click(a.findViewById(R.id.ll_qiandao));
    }

    @Test
    public void cardSignInOnceLinksAndLogout() {
        s.makeVip(s.user(PHONE).id, 30);
        showMine();
        assertEquals("用户0001", text(R.id.user_name));
        assertEquals("剩余30天", text(R.id.shengyu_time));
        assertEquals(R.mipmap.qiandao_falae, icon(R.id.qiandao_iv));
        idleUntil(() -> icon(R.id.iv_touxiang1) != R.mipmap.logo1);

        // The first tap fails on the sign-in path; the no-argument fail() before the second tap
        // lets it through, adding 10 points.
        s.fail("/api/addIntegral");
        tapSignIn();
        idleUntil(() -> "网络连接失败".equals(getTextOfLatestToast()));
        s.fail();
        tapSignIn();
        idleUntil(() -> "签到成功，积分+10".equals(getTextOfLatestToast()));
        assertEquals(10, s.user(PHONE).points);
        assertEquals(R.mipmap.qiandao_true, icon(R.id.qiandao_iv));
        tapSignIn();
        // No idle here: the repeat is refused at once, even though the server's date was cleared.
        assertEquals("今日已签到", getTextOfLatestToast());

        // The two arrays pair up by index; each short class name is relative to the package, hence
        // the leading dot, and bt_tuichu comes last because it logs out.
        int[] ids = {R.id.iv_chongzhi, R.id.bangzhu, R.id.iv_touxiang1, R.id.yaoqing, R.id.lishi, R.id.jifen, R.id.bt_tuichu};
        String[] to = {"kaivip.Vip", "help.Help", "geren.Geren", "fenxiang.FenXiang", "lishi.Lishi", "jifen.Jifen", "main.Main"};
        for (int i = 0; i < ids.length; i++) {
            click(a.findViewById(ids[i]));
            assertEquals("." + to[i] + "Activity", shadowOf(a).getNextStartedActivity().getComponent().getShortClassName());
        }
        assertTrue(a.isFinishing());
        assertNull(LocalDataManager.getInstance().getLoginInfo());
        assertEquals(10, s.user(PHONE).points);
    }

    @Test
    public void signedInEarlierShowsIconAndBlocksTapWithoutRequest() {
        // The server marks today as signed in before the screen loads, and with no makeVip the
        // user has 0 days left.
        s.user(PHONE).signedIn = LocalDate.now();
        showMine();
        assertEquals("剩余0天", text(R.id.shengyu_time));
        assertEquals(R.mipmap.qiandao_true, icon(R.id.qiandao_iv));
        tapSignIn();
        assertEquals("今日已签到", getTextOfLatestToast());
    }
}
