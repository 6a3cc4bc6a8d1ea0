/*
 * Drives the points screen against the local course server that Backend.start() returns, for a
 * user who is logged in before each test. Each test first shapes the server's store (invited
 * users, VIP days, a point balance) and only then builds JifenActivity, so the screen's first
 * requests see that data. It then reads the labels and list rows, presses the exchange button and
 * checks the result in three places: the toast, the server's user and the login info saved on the
 * device.
 */
package com.example.administrator.testapplication;

import static com.example.administrator.testapplication.Backend.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.testapplication.jifen.JifenActivity;
import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.net.RxService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import coursesite.CourseServer;

/** Points (JifenActivity): counts, invited users, the rule and the VIP exchange. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    private static final String PHONE = "13800000001";
    private CourseServer s;
    private JifenActivity a;

    @Before
    public void logIn() {
        s = start();
        login(PHONE, "pw");
    }

    /**
     * Sets the balance before the activity is built, so its first request returns it. The wait
     * ends only when both labels are non-empty, which keeps later assertions from reading a screen
     * that has not loaded yet.
     */
    private void open(int points) {
        s.user(PHONE).points = points;
        a = Robolectric.buildActivity(JifenActivity.class).setup().get();
        idleUntil(() -> text(a.findViewById(R.id.jifen)).length() > 0 && text(a.findViewById(R.id.tv_youVIP)).length() > 0);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Registers a new user with PHONE's invite code, using the SMS code the server just stored, so
     * the server links the newcomer to this user through invitedBy.
     */
    private void invite(String phone) {
        UserApi api = RxService.createApi(UserApi.class);
        api.index_send(phone).toBlocking().first();
        api.index_register(phone, "pw", s.lastCode(phone), s.user(PHONE).inviteCode).toBlocking().first();
    }

    private void exchange(String toast) {
        click(a.findViewById(R.id.bt_duihuan));
        idleUntil(() -> toast.equals(getTextOfLatestToast()));
    }

    /**
     * The VIP flag in the saved login info. It is 0 or 1, as the server's vip() gives.
     */
    private int storedVip() {
        return LocalDataManager.getInstance().getLoginInfo().getData().getUser_vip();
    }

    @Test
    public void showsPointsInvitedAndExchangesForVip() {
        // Both invites add invite points to PHONE, but open(130) overwrites the balance
        // afterwards, so the bonus never shows.
        invite("13900000001");
        invite("13900000002");
        // Only the second invitee becomes VIP, which gives one VIP and one non-VIP count.
        s.makeVip(s.user("13900000002").id, 3);
        open(130);
        assertEquals("130", text(a.findViewById(R.id.tv_jifen)));
        assertEquals("100积分可兑换会员", text(a.findViewById(R.id.jifen)));
        assertEquals("VIP人数：1人", text(a.findViewById(R.id.tv_youVIP)));
        assertEquals("非VIP人数：1人", text(a.findViewById(R.id.tv_meiVIP)));
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        // The RecyclerView creates its row holders only after a measure and layout pass. Without
        // these two calls, findViewHolderForAdapterPosition would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        for (int i = 0; i < 2; i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            // Names come from the phone's last four digits, so 13900000001 becomes 用户0001.
            assertEquals("用户000" + (i + 1) + " 1390000000" + (i + 1),
                    text(row.findViewById(R.id.mItemTvUserName)) + " " + text(row.findViewById(R.id.mItemTvUserPhone)));
            // Only row 1, the VIP invitee, shows tv_boolean in this colour.
            assertEquals(i == 1, ((TextView) row.findViewById(R.id.tv_boolean)).getCurrentTextColor() == 0xff32cd32);
        }

        // The exchange costs 100 points: 130 - 100 leaves the 30 that is checked below. The wait
        // also covers the saved VIP flag turning to 1.
        exchange("兑换成功，获得30天VIP");
        idleUntil(() -> text(a.findViewById(R.id.tv_jifen)).equals("30") && storedVip() == 1);
        assertEquals(30, s.user(PHONE).residueDays());
    }

    @Test
    public void tooFewPointsAreRefusedAndBackCloses() {
        // 99 is one point short of the 100 needed.
        open(99);
        exchange("积分不足");
        assertEquals(99, s.user(PHONE).points);
        // Neither value can be negative, so a sum of 0 means both the server and the saved login
        // info still report non-VIP.
        assertEquals(0, s.user(PHONE).vip() + storedVip());
        click(a.findViewById(R.id.jifen_fanhui));
        assertTrue(a.isFinishing());
    }
}
