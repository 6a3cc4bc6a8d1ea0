/*
 * Drives the home shell, ShouYeActivity, and its StartFragment page against the local
 * CourseServer. shell builds the activity and finds the page fragment without waiting. open also
 * waits until the third free slot has a name, by which point the home data has arrived. next
 * clicks a view and checks which screen it started. The tests cover the logged-out case, where
 * every entry leads to login, plus logged-in tabs and swipes, the page's content and refresh,
 * partial failures, each entry's extras and the version prompt.
 */
package com.example.administrator.testapplication;

import static com.example.administrator.testapplication.Backend.click;
import static com.example.administrator.testapplication.Backend.idleUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.administrator.testapplication.bofang.BoFangActivity;
import com.example.administrator.testapplication.classification.ClassIficationActivity;
import com.example.administrator.testapplication.how.HowActivity;
import com.example.administrator.testapplication.main.MainActivity;
import com.example.administrator.testapplication.shouye.MyViewPager;
import com.example.administrator.testapplication.shouye.ShouYeActivity;
import com.example.administrator.testapplication.shouye.start.StartFragment;
import com.example.administrator.testapplication.sousuo.SearchActivity;
import com.example.administrator.testapplication.zuixin.LastestActivity;
import com.example.zxp_net_library.utils.LocalDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import coursesite.CourseServer;

/** The home shell (tabs, re-login, version check, Back) and the home page's lists and entries. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private CourseServer server;
    /**
     * The last built shell; shell sets it together with page, and next reads the started intent
     * from it.
     */
    private ShouYeActivity home;
    private StartFragment page;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    private View open() {
        View v = shell();
        idleUntil(() -> text(v, R.id.tv_mianfei_name3).length() > 0);
        return v;
    }

    private View shell() {
        home = Robolectric.buildActivity(ShouYeActivity.class).setup().get();
        // Keeps the StartFragment found among the shell's fragments; its view is the page the
        // tests inspect.
        for (Object f : home.getSupportFragmentManager().getFragments()) if (f instanceof StartFragment) page = (StartFragment) f;
        return page.getView();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static View row(View list, int i) {
        return ((RecyclerView) list).findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Clicks the view with that id inside v, asserts that the next started activity is screen, and
     * returns its intent for extra checks.
     */
    private Intent next(int id, View v, Class<?> screen) {
        click(v.findViewById(id));
        Intent i = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void withoutLoginTabsAndEntriesOpenLoginPagingOffNoUpdateBackHints() {
        View v = open();
        MyViewPager pager = home.findViewById(R.id.fragment_vp);
        // Logged out, the second tab opens login instead of switching pages, and the pager refuses
        // touches, so it cannot be swiped.
        next(R.id.contact_tab, home.getWindow().getDecorView(), MainActivity.class);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        // Every entry, including a class row's more link and its first course, leads to login
        // while logged out.
        for (int id : new int[]{R.id.ll_quanbu, R.id.l_remen, R.id.ll_zuixin, R.id.ll_mianfei, R.id.ll_mianfei_gengduo,
                R.id.et_search, R.id.mianfei1, R.id.mianfei2, R.id.mianfei3}) next(id, v, MainActivity.class);
        View classRow = row(v.findViewById(R.id.mRecyclerView), 0);
        next(R.id.ll_gengduo, classRow, MainActivity.class);
        next(R.id.list_item, row(classRow.findViewById(R.id.mCourseDataRecyclerView), 0), MainActivity.class);
        // Without setEdition no version prompt is expected.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The first Back press is consumed with a hint toast and leaves the shell open.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    @Test
    public void loggedInTabsAndSwipesSwitchPagesAndTabChangeLogsInAgain() {
        Backend.login("13800000001", "pw123");
        open();
        MyViewPager pager = home.findViewById(R.id.fragment_vp);
        assertTrue(pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        // Makes the user VIP on the server with the value 30; the tab change that follows logs in
        // again, after which the stored login must show user_vip 1.
        server.makeVip(server.user("13800000001").id, 30);
        click(home.findViewById(R.id.contact_tab));
        // Logged in, the tab switches the pager to page 1 without starting any screen.
        assertEquals(1, pager.getCurrentItem());
        assertNull(shadowOf(home).getNextStartedActivity());
        idleUntil(() -> LocalDataManager.getInstance().getLoginInfo().getData().getUser_vip() == 1);
        // Moving the pager to page 2 checks the matching third tab.
        pager.setCurrentItem(2);
        assertTrue(((RadioButton) home.findViewById(R.id.settings_tab)).isChecked());
    }

    @Test
    public void homePageShowsBannersClassesAndFreeSlotsAndRefreshLoadsAgain() {
        Backend.login("13800000001", "pw123");
        View v = open();
        // The banner shows two children, and the three class rows hold 12, 7 and 6 courses, 25 in
        // all.
        assertEquals(2, ((ViewGroup) v.findViewById(R.id.banner)).getChildCount());
        RecyclerView classes = v.findViewById(R.id.mRecyclerView);
        String[] names = {"亲子沟通", "习惯养成", "学习辅导"};
        int[] sizes = {12, 7, 6};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], text(row(classes, i), R.id.tv_Class_name));
            assertEquals(sizes[i], ((RecyclerView) row(classes, i).findViewById(R.id.mCourseDataRecyclerView)).getAdapter().getItemCount());
        }
        assertEquals("正面管教入门", text(v, R.id.tv_mianfei_name1));
        assertEquals("356人已学习", text(v, R.id.tv_mianfei_number1));
        assertEquals("家庭会议怎么开", text(v, R.id.tv_mianfei_name3));
        assertFalse(((SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayout)).isRefreshing());
        // Waits for the third free slot's image, which Glide loads.
        idleUntil(() -> ((ImageView) v.findViewById(R.id.iv_mianfei3)).getDrawable() != null);
        // Course 5 sits in free slot 2, the slot that opens course 5 further on, so after refresh
        // its new count appears there; the class list is replaced rather than appended and still
        // has 3 rows.
        server.course(5).look_man = 999;
        ((SwipeRefreshLayout.OnRefreshListener) page).onRefresh();
        idleUntil(() -> text(v, R.id.tv_mianfei_number2).equals("999人已学习"));
        assertEquals(3, ((RecyclerView) v.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void twoFreeCoursesFillTwoSlotsAndAFailedBannerOrIndexIsToldWithoutCrash() {
        Backend.login("13800000001", "pw123");
        // After these six courses are made VIP the page is expected to fill only two free slots
        // and hide the third.
        for (int id : new int[]{9, 11, 13, 16, 21, 24}) server.course(id).is_vip = 1;
        View v = shell();
        idleUntil(() -> text(v, R.id.tv_mianfei_name2).equals("表扬的艺术"));
        assertEquals(View.GONE, v.findViewById(R.id.mianfei3).getVisibility());

        // A failing banner request toasts, but the class list still loads and the spinner stops.
        server.fail("/api/getBanner");
        View w = shell();
        RecyclerView classes = w.findViewById(R.id.mRecyclerView);
        idleUntil(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast())
                && classes.getAdapter() != null && classes.getAdapter().getItemCount() == 3);
        assertFalse(((SwipeRefreshLayout) w.findViewById(R.id.mSwipeRefreshLayout)).isRefreshing());

        // With the index failing nothing fills the free slots, so tapping slot 1 starts nothing.
        server.fail("/api/index");
        click(shell().findViewById(R.id.mianfei1));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void eachEntryOpensItsScreenWithItsExtras() {
        Backend.login("13800000001", "pw123");
        View v = open();
        // Banner child 1 opens the web screen for banner 2.
        click(((ViewGroup) v.findViewById(R.id.banner)).getChildAt(1));
        Intent i = shadowOf(home).getNextStartedActivity();
        assertEquals(HowActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("http://app.example/register/banner_content.html?banner_id=2", i.getStringExtra("HtmlPath"));
        View classRow = row(v.findViewById(R.id.mRecyclerView), 1);
        // Class row 1 is class 2, whose courses start at 13, so its third course is 15 and its
        // more link passes class_id 2.
        assertEquals("15", next(R.id.list_item, row(classRow.findViewById(R.id.mCourseDataRecyclerView), 2), BoFangActivity.class).getStringExtra("Course_id"));
        assertEquals("2", next(R.id.ll_gengduo, classRow, LastestActivity.class).getStringExtra("class_id"));
        assertEquals("5", next(R.id.mianfei2, v, BoFangActivity.class).getStringExtra("Course_id"));
        // Each list entry passes one filter: hot, latest, or is_vip 0 for both free links.
        assertEquals("1", next(R.id.l_remen, v, LastestActivity.class).getStringExtra("course_hot"));
        assertEquals("1", next(R.id.ll_zuixin, v, LastestActivity.class).getStringExtra("lastest"));
        assertEquals("0", next(R.id.ll_mianfei, v, LastestActivity.class).getStringExtra("is_vip"));
        assertEquals("0", next(R.id.ll_mianfei_gengduo, v, LastestActivity.class).getStringExtra("is_vip"));
        next(R.id.ll_quanbu, v, ClassIficationActivity.class);
        next(R.id.et_search, v, SearchActivity.class);
    }

    @Test
    public void anotherEditionAsksThenTheUnsignedDownloadIsRefused() {
        // A server edition of 2.1 makes the shell ask about an update when it starts.
        server.setEdition("2.1");
        home = Robolectric.buildActivity(ShouYeActivity.class).setup().get();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("已发布新版本，是否下载更新？", shadowOf(ask).getTitle().toString());
        // Accepting starts a download shown in a progress dialog. The test expects the progress to
        // reach its maximum, the install to fail with a toast and the dialog to close, with no
        // activity started.
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        ProgressDialog pd = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("正在下载更新", shadowOf(pd).getMessage().toString());
        idleUntil(() -> "安装失败".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> !pd.isShowing());
        assertTrue(pd.getMax() > 0);
        assertEquals(pd.getMax(), pd.getProgress());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
