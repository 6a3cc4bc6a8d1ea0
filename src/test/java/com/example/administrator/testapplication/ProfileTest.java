/*
 * Tests the profile screen of a logged-in user. Each test starts from a freshly built
 * GerenActivity whose name field has already been filled by the server. open() can be called again
 * to rebuild the screen and prove that saved values come back from the server. Gallery picks go
 * through pick(), which checks the intent the screen starts and then hands it a result. Every save
 * or pick waits for a specific toast before the test goes on.
 */
package com.example.administrator.testapplication;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.example.administrator.testapplication.Backend.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.administrator.testapplication.geren.GerenActivity;
import com.example.zxp_net_library.UserApi;
import com.yuang.library.net.RxService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import coursesite.CourseServer;

/** The profile screen (GerenActivity): edit, save, and a new head from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String PHONE = "13800000001";
    private CourseServer s;
    private GerenActivity a;

    @Before
    public void logIn() {
        s = start();
        login(PHONE, "pw");
        open();
    }

    private void open() {
        a = Robolectric.buildActivity(GerenActivity.class).setup().get();
        // A non-empty name field is the sign that the user info has arrived and filled the form.
        idleUntil(() -> text(R.id.et_name).length() > 0);
    }

    private TextView field(int id) {
        return a.findViewById(id);
    }

    private String text(int id) {
        return field(id).getText().toString();
    }

    /**
     * Waits for this exact toast text, so a wrong message makes the wait fail instead of passing
     * silently.
     */
    private void save(String toast) {
        click(a.findViewById(R.id.bt_baocun));
        idleUntil(() -> toast.equals(getTextOfLatestToast()));
    }

    private void pick(int result, Uri uri, String toast) {
        click(a.findViewById(R.id.iv_touxiang));
        Intent ask = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", ask.getAction() + " " + ask.getType());
        shadowOf(a).receiveResult(ask, result, uri == null ? null : new Intent().setData(uri));
        idleUntil(() -> toast.equals(getTextOfLatestToast()));
    }

    @Test
    public void editSaveReloadAndUploadHead() throws Exception {
        // Phone and invite code are joined so that one assertion checks both fields.
        assertEquals(PHONE + s.user(PHONE).inviteCode, text(R.id.tv_phone) + text(R.id.tv_yaoqing));
        // New users are stored with sex 1, which the screen shows as the male button.
        assertTrue(((RadioButton) a.findViewById(R.id.btnMan)).isChecked());
        // Before edit mode, the name cannot be typed into and the head cannot be clicked. The save
        // button stays hidden.
        assertFalse(field(R.id.et_name).isFocusableInTouchMode() || a.findViewById(R.id.iv_touxiang).isClickable());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.bt_baocun).getVisibility());
        click(a.findViewById(R.id.geren_bianji));
        assertTrue(field(R.id.et_name).isFocusableInTouchMode() && a.findViewById(R.id.iv_touxiang).isClickable());
        // Edit mode unlocks the name and the head but never the phone field.
        assertFalse(field(R.id.tv_phone).isFocusableInTouchMode());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_baocun).getVisibility());

        field(R.id.et_name).setText("小明妈妈");
        click(a.findViewById(R.id.btnWoman));
        save("修改成功");
        // Writes a real 8x8 PNG into the cache dir, so the picked uri points at a file that can be
        // decoded.
        File f = new File(a.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(RESULT_OK, Uri.fromFile(f), "头像修改成功");
        ImageView head = a.findViewById(R.id.iv_touxiang);
        // The width check confirms the image view now shows the picked picture, not the image it
        // had before.
        idleUntil(() -> head.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth() == 8);

        // Rebuilding the activity reloads from the server. Matching values therefore prove the
        // save really reached the server.
        open();
        assertEquals("小明妈妈", text(R.id.et_name));
        assertTrue(((RadioButton) a.findViewById(R.id.btnWoman)).isChecked());
        // The server names each head upload after the user id and a per-user count. The first user
        // is 1001 and this is their first head, giving 1001-1.jpg.
        String link = RxService.createApi(UserApi.class).index_person(s.user(PHONE).id).toBlocking().first().getData().getUser_head();
        assertEquals("http://course-site.example/upload/head/1001-1.jpg", link);
        // The server serves the uploaded bytes back at that path.
        assertTrue(new URL(link).openStream().readAllBytes().length > 0);
    }

    @Test
    public void saveChecksFailedPicksAndPermissionAnswers() {
        click(a.findViewById(R.id.geren_bianji));
        field(R.id.et_name).setText("");
        save("昵称不能为空");
        field(R.id.et_name).setText("新名");
        // Ten digits, one short of a full phone number.
        field(R.id.tv_phone).setText("1380000000");
        // The stub server's saveUpdateInfo never sends this message.
        save("填写正确的手机号码");
        // The expected text is still the previous toast, so this wait passes only if a cancelled
        // pick shows no new toast.
        pick(RESULT_CANCELED, null, "填写正确的手机号码");
        // The uri names a media row that does not exist. The toast matches the server's answer for
        // an empty or undecodable head_img.
        pick(RESULT_OK, Uri.parse("content://media/external/images/media/99"), "图片格式错误");
        // None of the failed saves or picks changed the stored name or head.
        assertEquals("用户0001", s.user(PHONE).name);
        assertTrue(s.user(PHONE).head.endsWith("/default.png"));

        String[] perm = {android.Manifest.permission.READ_EXTERNAL_STORAGE};
        // Request code 1 with one result, granted here and denied below. Each answer shows its own
        // toast.
        a.onRequestPermissionsResult(1, perm, new int[] {PERMISSION_GRANTED});
        assertEquals("相关权限获取成功", getTextOfLatestToast());
        a.onRequestPermissionsResult(1, perm, new int[] {PERMISSION_DENIED});
        assertEquals("请同意相关权限，否则功能无法使用", getTextOfLatestToast());
    }
}
