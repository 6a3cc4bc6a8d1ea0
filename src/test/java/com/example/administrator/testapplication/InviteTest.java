/*
 * Drives the invite screen under Robolectric against a CourseServer that Backend starts, after
 * logging in as 13800000019. The first test checks three things: the invite code comes from that
 * user's server record, an image fills erweima, and sharing only toasts without WeChat before the
 * back control finishes the activity. The second test resets the server before the screen opens,
 * so the user is refused and the code field stays empty.
 */
package com.example.administrator.testapplication;

import static com.example.administrator.testapplication.Backend.click;
import static com.example.administrator.testapplication.Backend.idleUntil;
import static org.junit.Assert.*;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.testapplication.fenxiang.FenXiangActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import coursesite.CourseServer;

/** The invite screen (FenXiangActivity) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    private CourseServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.login("13800000019", "pw19");
    }

    @Test
    public void showsQrAndInviteCodeSharesWithoutWeChatAndGoesBack() {
        FenXiangActivity a = Robolectric.setupActivity(FenXiangActivity.class);
        String code = server.user("13800000019").inviteCode;
        // The code and image arrive asynchronously after setup, so each is polled for with
        // idleUntil rather than asserted at once.
        idleUntil(() -> code.equals(((TextView) a.findViewById(R.id.yaoqingma)).getText().toString()));
        idleUntil(() -> ((ImageView) a.findViewById(R.id.erweima)).getDrawable() != null);
        click(a.findViewById(R.id.yaoqing_bt));
        assertEquals("没有检测到微信", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.yaoqing_fanhui));
        assertTrue(a.isFinishing());
    }

    @Test
    public void unknownUserIsToldSo() {
        // Reset comes before setupActivity so the screen's first lookup of the logged-in phone
        // already gets the unknown-user reply.
        server.reset();
        FenXiangActivity a = Robolectric.setupActivity(FenXiangActivity.class);
        idleUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) a.findViewById(R.id.yaoqingma)).getText().toString());
    }
}
