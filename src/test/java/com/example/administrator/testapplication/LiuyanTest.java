/*
 * Covers the message board fragment inside the home shell: submitting, paging in tens, the advisor
 * dialog, and the server's refusal and failure paths. Each test logs in as PHONE. open() then
 * builds a fresh ShouYeActivity, taps the contact tab and captures the LiuyanFragment into board.
 * The helpers v and rows read from board, so they work only after open().
 */
package com.example.administrator.testapplication;

import static com.example.administrator.testapplication.Backend.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.administrator.testapplication.help.HelpActivity;
import com.example.administrator.testapplication.shouye.ShouYeActivity;
import com.example.administrator.testapplication.shouye.liuyan.LiuyanFragment;
import com.example.administrator.testapplication.uitls.CommonDialog;
import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.LeaveMsgBean;
import com.yuang.library.net.RxService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import coursesite.CourseServer;

/** The message board, the home shell's second tab. */
@RunWith(RobolectricTestRunner.class)
public class LiuyanTest {
    private static final String PHONE = "13800000007";
    private CourseServer server;
    private ShouYeActivity home;
    private LiuyanFragment board;

    @Before
    public void setUp() {
        server = start();
        login(PHONE, "123456");
    }

    @Test
    public void submitStoresMessageClearsBoxAndRefreshShowsIt() {
        open();
        // The contact tab is page 1 of the ViewPager, confirming the click in open() switched
        // pages.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.fragment_vp)).getCurrentItem());
        idleUntil(() -> !this.<SwipeRefreshLayout>v(R.id.mSwipeRefreshLayout).isRefreshing());
        assertTrue(rows().isEmpty());
        // The empty-text toast is asserted right after the click with no idleUntil, so that check
        // runs synchronously.
        submit("");
        assertEquals("留言不能为空", ShadowToast.getTextOfLatestToast());
        submit("孩子不爱吃饭怎么办");
        idleUntil(() -> "留言成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("孩子不爱吃饭怎么办", server.user(PHONE).messages.get(0).text);
        assertEquals("", this.<EditText>v(R.id.et_Message).getText().toString());
        // onRefresh is called directly instead of through a swipe.
        board.onRefresh();
        idleUntil(() -> rows().size() == 1);
        View row = this.<RecyclerView>v(R.id.mRecyclerView_liuyan).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("孩子不爱吃饭怎么办", ((TextView) row.findViewById(R.id.tv_neirong)).getText().toString());
        // For 13800000007 the name reads 用户0007, the same pattern MineTest sees for 13800000001.
        assertEquals("用户0007", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void pagesOfTenLoadMoreUntilShortPageAndRefreshStartsAgain() {
        String id = server.user(PHONE).id;
        // Twenty-one messages are posted synchronously through the app's own API client before the
        // screen opens, giving pages of 10, 10 and 1.
        for (int i = 1; i <= 21; i++) RxService.createApi(UserApi.class).index_userMsg(id, "m" + i).toBlocking().first();
        open();
        idleUntil(() -> rows().size() == 10);
        assertEquals("m21", rows().get(0).getContent());
        RecyclerView rv = v(R.id.mRecyclerView_liuyan);
        // Scrolling to the last loaded row, index 9, loads the next page; at 19 the third page
        // holds one row, so the list stops at 21, newest first.
        rv.scrollToPosition(9);
        idleUntil(() -> rows().size() == 20);
        rv.scrollToPosition(19);
        idleUntil(() -> rows().size() == 21);
        assertEquals("m1", rows().get(20).getContent());
        submit("m22");
        idleUntil(() -> server.user(PHONE).messages.size() == 22);
        board.onRefresh();
        idleUntil(() -> rows().get(0).getContent().equals("m22"));
        // After the refresh the list is back to one page, so load-more at index 9 gives 20 rows
        // again.
        rv.scrollToPosition(9);
        idleUntil(() -> rows().size() == 20);
    }

    @Test
    public void advisorDialogCopiesWeChatIdAndHelpOpens() {
        open();
        idleUntil(() -> !this.<SwipeRefreshLayout>v(R.id.mSwipeRefreshLayout).isRefreshing());
        click(v(R.id.tv_Submission));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof CommonDialog && d.isShowing());
        // The spaces around the id are part of the check, so the dialog text must pad it on both
        // sides.
        assertTrue(((TextView) d.findViewById(R.id.wenben)).getText().toString().contains(" kecheng_daoshi01 "));
        click(d.findViewById(R.id.fuzhi));
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kecheng_daoshi01", clip.getText().toString());
        assertEquals("复制微信号成功", ShadowToast.getTextOfLatestToast());
        assertFalse(d.isShowing());
        click(v(R.id.bt_bangzhu));
        assertEquals(HelpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedUserGetsServerMessageKeepsTextAndNoAdvisorDialog() {
        server.reset();
        open();
        // showedToast matches any toast shown so far, not only the latest.
        idleUntil(() -> ShadowToast.showedToast("用户不存在"));
        click(v(R.id.tv_Submission));
        assertNull(ShadowDialog.getLatestDialog());
        // Clearing the toasts makes the next wait need a fresh refusal instead of matching the one
        // from loading.
        ShadowToast.reset();
        submit("你好");
        idleUntil(() -> ShadowToast.showedToast("用户不存在"));
        assertEquals("你好", this.<EditText>v(R.id.et_Message).getText().toString());

        // With that path failing, the second open's list load ends in the failure toast, and the
        // refresh spinner must still stop.
        server.fail("/api/getLeaveMsg");
        open();
        idleUntil(() -> ShadowToast.showedToast("网络连接失败") && !this.<SwipeRefreshLayout>v(R.id.mSwipeRefreshLayout).isRefreshing());
    }

    private void open() {
        home = Robolectric.buildActivity(ShouYeActivity.class).setup().get();
        click(home.findViewById(R.id.contact_tab));
        // The last LiuyanFragment found wins; if none is attached, board keeps its previous value.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof LiuyanFragment) board = (LiuyanFragment) f;
    }

    private <T extends View> T v(int id) {
        return board.getView().findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private List<LeaveMsgBean.DataBean> rows() {
        // getData returns the rows the adapter holds now, which grows as pages load.
        return ((BaseQuickAdapter<LeaveMsgBean.DataBean, ?>) this.<RecyclerView>v(R.id.mRecyclerView_liuyan).getAdapter()).getData();
    }

    private void submit(String text) {
        this.<EditText>v(R.id.et_Message).setText(text);
        click(v(R.id.bt_tijiao));
    }
}
