/*
 * Drives the login, registration and reset screens through Robolectric while their requests go to
 * the local CourseServer, checking the toasts, the stored login and the server records that each
 * step leaves. Every test first seeds a user with Backend.login, then clears the stored login so
 * MainActivity shows its form instead of skipping ahead. Validation toasts appear as soon as a
 * click is handled, so they are read directly. Server replies arrive on later main-looper passes,
 * so those checks go through Backend.idleUntil. The login screen built at the start of the reset
 * test is reused at its end to prove the new password works.
 */
package com.example.administrator.testapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.example.administrator.testapplication.chongzhi.ChongZhiActivity;
import com.example.administrator.testapplication.main.MainActivity;
import com.example.administrator.testapplication.shouye.ShouYeActivity;
import com.example.administrator.testapplication.uitls.BaocunXinxi;
import com.example.administrator.testapplication.zhuce.ZhuCeActivity;
import com.example.zxp_net_library.utils.LocalDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import coursesite.CourseServer;

/** Login, registration and password reset against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Reseeded by setUp before each test, so users and codes from an earlier test are gone.
     */
    private CourseServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @Test
    public void loginChecksFieldsShowsServerRefusalStoresLoginAndSkipsWhenStored() {
        // Registers the phone on the server if it is new and stores its login; the next line
        // removes only the stored login, so the account stays for the form to log into.
        Backend.login("13800000001", "secret");
        LocalDataManager.getInstance().clearLoginInfo();
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button go = login.findViewById(R.id.bt_denglu);
        Backend.click(go);
        // Empty fields are rejected before any request: the account is checked first, then the
        // password, each with its own toast.
        assertEquals("请输入您的账号/昵称", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_zhanghao, "13800000001");
        Backend.click(go);
        assertEquals("请输入您的密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_mima, "wrong");
        Backend.click(go);
        // The server refuses the wrong password, so the toast arrives on a later looper pass and
        // no login is stored.
        Backend.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(LocalDataManager.getInstance().getLoginInfo());

        type(login, R.id.et_mima, "secret");
        Backend.click(go);
        // Success finishes the login screen; the assertions that follow expect it to have started
        // the home screen, stored the server's user id and saved the typed password in the app's
        // properties.
        Backend.idleUntil(login::isFinishing);
        assertEquals(ShouYeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(server.user("13800000001").id, LocalDataManager.getInstance().getLoginInfo().getData().getUser_id());
        assertEquals("secret", BaocunXinxi.getProObject(RuntimeEnvironment.getApplication()).getProperty("password"));

        // With a stored login, a fresh login screen finishes during setup and goes straight to the
        // home screen.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(ShouYeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerCountsDownChecksInOrderAndCreditsTheInviter() {
        Backend.login("13800000002", "inviter");
        LocalDataManager.getInstance().clearLoginInfo();
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(login.findViewById(R.id.tv_zhuce));
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(ZhuCeActivity.class.getName(), open.getComponent().getClassName());
        // The registration screen is built from the intent the login screen fired, as the system
        // would do.
        ZhuCeActivity reg = Robolectric.buildActivity(ZhuCeActivity.class, open).setup().get();
        Button code = reg.findViewById(R.id.bt_yanzheng);
        Button submit = reg.findViewById(R.id.bt_zhuce);

        // Without an account the code button only toasts and stays clickable; submit checks the
        // account first, then the code, before sending anything.
        Backend.click(code);
        assertEquals("请输入您的账号", ShadowToast.getTextOfLatestToast());
        assertTrue(code.isClickable());
        Backend.click(submit);
        assertEquals("请输入您的账号", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_zhanghao, "13800000003");
        Backend.click(submit);
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());

        Backend.click(code);
        // Once a code is requested the button is disabled and shows a countdown label.
        assertFalse(code.isClickable());
        assertTrue(code.getText().toString().endsWith("秒"));
        // The real code is read from the server once it has been issued, so the test never has to
        // guess it.
        Backend.idleUntil(() -> server.lastCode("13800000003") != null);
        type(reg, R.id.et_yanzheng, server.lastCode("13800000003"));
        Backend.click(submit);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_mima, "newpass");
        // An unknown invite code makes the server refuse the whole registration: no user
        // 13800000003 exists afterwards.
        type(reg, R.id.et_yaoqingma, "NOSUCH");
        Backend.click(submit);
        Backend.idleUntil(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.user("13800000003"));

        // With the inviter's real code the account is created, the success toast shows and the
        // login screen opens; the test then expects the inviter's points to read 50.
        type(reg, R.id.et_yaoqingma, server.user("13800000002").inviteCode);
        Backend.click(submit);
        Backend.idleUntil(() -> server.user("13800000003") != null);
        Backend.idleUntil(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        assertEquals(50, server.user("13800000002").points);

        // Both endpoints are made to fail, and toasts are reset before each click so showedToast
        // can match only the failure that click caused.
        server.fail("/api/getCode", "/api/register");
        ShadowToast.reset();
        Backend.click(code);
        Backend.idleUntil(() -> ShadowToast.showedToast("网络连接失败"));
        ShadowToast.reset();
        Backend.click(submit);
        Backend.idleUntil(() -> ShadowToast.showedToast("网络连接失败"));
    }

    @Test
    public void resetSendsCodeChecksItAndTheNewPasswordLogsIn() {
        Backend.login("13800000004", "old");
        LocalDataManager.getInstance().clearLoginInfo();
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(login.findViewById(R.id.tv_wangjimima));
        Intent open = shadowOf(login).getNextStartedActivity();
        ChongZhiActivity reset = Robolectric.buildActivity(ChongZhiActivity.class, open).setup().get();
        Button code = reset.findViewById(R.id.bt_huquyanzheng);
        // An empty phone number is rejected locally; with a number, the button is disabled while
        // the code request runs.
        Backend.click(code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_shoujihao, "13800000004");
        Backend.click(code);
        assertFalse(code.isClickable());
        Backend.idleUntil(() -> server.lastCode("13800000004") != null);
        // After the first code is issued, both endpoints fail, so a second code request only
        // produces the failure toast.
        server.fail("/api/getCode", "/api/resetPwd");
        ShadowToast.reset();
        Backend.click(code);
        Backend.idleUntil(() -> ShadowToast.showedToast("网络连接失败"));

        // Types a code that cannot match the issued one: if the server sent 000000 the test types
        // 111111, otherwise 000000.
        type(reset, R.id.et_yanzhengma, "000000".equals(server.lastCode("13800000004")) ? "111111" : "000000");
        type(reset, R.id.et_mima1, "fresh");
        type(reset, R.id.et_xinmima, "fresh");
        ShadowToast.reset();
        // With resetPwd still failing, this first submit can only end in the network-failure
        // toast.
        Backend.click(reset.findViewById(R.id.bt_chongzhi));
        Backend.idleUntil(() -> ShadowToast.showedToast("网络连接失败"));
        // Called with no paths, fail lets requests through again, as the code-error toast that
        // follows shows.
        server.fail();
        Backend.click(reset.findViewById(R.id.bt_chongzhi));
        Backend.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The right code with mismatched passwords is refused and the screen stays open; only
        // matching passwords finish it.
        type(reset, R.id.et_yanzhengma, server.lastCode("13800000004"));
        type(reset, R.id.et_xinmima, "other");
        Backend.click(reset.findViewById(R.id.bt_chongzhi));
        Backend.idleUntil(() -> "两次密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());
        type(reset, R.id.et_xinmima, "fresh");
        Backend.click(reset.findViewById(R.id.bt_chongzhi));
        Backend.idleUntil(reset::isFinishing);

        // Back on the first login screen, the new password must log in and store a user id.
        type(login, R.id.et_zhanghao, "13800000004");
        type(login, R.id.et_mima, "fresh");
        Backend.click(login.findViewById(R.id.bt_denglu));
        Backend.idleUntil(() -> LocalDataManager.getInstance().getLoginInfo() != null);
        assertNotNull(LocalDataManager.getInstance().getLoginInfo().getData().getUser_id());
    }

    /**
     * Sets an EditText's text directly, replacing whatever an earlier step typed.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
