/*
 * Tests the VIP purchase screen for a logged-in user. Pressing the open button asks the server for
 * wxpay parameters, and the screen then hands them to the WeChat SDK. The test spots this hand-off
 * through the log lines the SDK writes. The server records every order as unpaid, so the user must
 * stay non-VIP both on the server and in the saved login info.
 */
package com.example.administrator.testapplication;

import static com.example.administrator.testapplication.Backend.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import com.example.administrator.testapplication.kaivip.VipActivity;
import com.example.zxp_net_library.utils.LocalDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import coursesite.CourseServer;

/** VIP (VipActivity): wxpay's parameters go to the WeChat SDK; the stand-in's billing stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private static final String PHONE = "13800000001";
    private CourseServer s;
    private VipActivity a;

    @Before
    public void open() {
        s = start();
        login(PHONE, "pw");
        a = Robolectric.buildActivity(VipActivity.class).setup().get();
    }

    /**
     * True once the WeChat SDK has logged a line starting with "sendReq" under its tag.
     */
    private boolean sentToWeChat() {
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq"));
    }

    @Test
    public void openSendsPayReqAndUserStaysNonVip() {
        click(a.findViewById(R.id.bt_kaitong));
        idleUntil(this::sentToWeChat);
        CourseServer.User u = s.user(PHONE);
        // Exactly one order, stored with paid "0". Nothing marks it paid, so no VIP days are
        // added.
        assertEquals(1, u.orders.size());
        assertEquals("0", u.orders.get(0).get("paid"));
        // Neither flag can be negative, so a sum of 0 shows both the server and the device still
        // report non-VIP.
        assertEquals(0, u.vip() + LocalDataManager.getInstance().getLoginInfo().getData().getUser_vip());
        click(a.findViewById(R.id.iv_tuichu));
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusedOrderShowsMessageAndSendsNothing() {
        // reset() drops every user, so the logged-in id is unknown and wxpay refuses with 用户不存在.
        s.reset();
        click(a.findViewById(R.id.bt_kaitong));
        idleUntil(() -> "用户不存在".equals(getTextOfLatestToast()));
        // A refused order must never reach the WeChat SDK.
        assertFalse(sentToWeChat());
    }
}
