/*
 * Exercises the course list, category and search screens against the local CourseServer. Each
 * check looks at which course ids a filter, page or keyword yields, and whether a tapped row
 * starts the player with its course id. Each test logs in one user and opens screens through open,
 * which records the latest one in screen. Rows are read from the adapter data rather than the
 * views. Pages hold ten rows: show scrolls a list to its last row and lays it out, which the tests
 * use to bring the next page, and rows waits until the adapter reaches an expected count.
 */
package com.example.administrator.testapplication;

import static com.example.administrator.testapplication.Backend.click;
import static com.example.administrator.testapplication.Backend.idleUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.administrator.testapplication.bofang.BoFangActivity;
import com.example.administrator.testapplication.classification.ClassIficationActivity;
import com.example.administrator.testapplication.sousuo.SearchActivity;
import com.example.administrator.testapplication.zuixin.LastestActivity;
import com.example.zxp_net_library.bean.LessClassListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import coursesite.CourseServer;
import rx.plugins.RxJavaHooks;

import java.util.ArrayList;
import java.util.List;

/** Search, the filtered course list and the categories, each down to the player. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {
    /**
     * The most recently opened activity; openRow reads the intent it started and list() looks its
     * category list up in it.
     */
    private Activity screen;
    private CourseServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.login("13800000001", "pw123");
    }

    /**
     * Builds, creates and resumes the activity from the given extras and makes it the current
     * screen.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        screen = a;
        return a;
    }

    /**
     * Builds the extras LastestActivity reads; the all-empty set lists all 25 courses.
     */
    private static Intent filters(String classId, String hot, String vip, String latest) {
        return new Intent().putExtra("class_id", classId).putExtra("course_hot", hot).putExtra("is_vip", vip)
                .putExtra("lastest", latest).putExtra("keyword", "");
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> ids(RecyclerView rv) {
        List<Integer> ids = new ArrayList<>();
        // Collects course ids from the adapter's data, so rows that are not laid out still count.
        for (Object o : ((BaseQuickAdapter) rv.getAdapter()).getData()) ids.add(((LessClassListBean.DataBean) o).getCourse_id());
        return ids;
    }

    private static void rows(RecyclerView rv, int n) {
        // Drives the main looper until the adapter holds exactly n rows.
        idleUntil(() -> rv.getAdapter().getItemCount() == n);
    }

    /** Scrolls row i (the last row when i < 0) into view, as a user's swipe does. */
    private static RecyclerView show(RecyclerView rv, int i) {
        // A negative index means the last row: with 25 rows it scrolls to position 24.
        rv.scrollToPosition(i < 0 ? rv.getAdapter().getItemCount() - 1 : i);
        // Measuring and laying out at a fixed 480 by 800 binds the rows in view; without it
        // findViewHolderForAdapterPosition finds no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    private String openRow(RecyclerView rv, int i) {
        // Clicks the row's list_item view, expects the player to start and returns the Course_id
        // extra it was given.
        click(show(rv, i).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.list_item));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BoFangActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("Course_id");
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void courseListPagesAppendRefreshStartsOverRowOpensPlayer() {
        LastestActivity a = open(LastestActivity.class, filters("", "", "", ""));
        RecyclerView rv = a.findViewById(R.id.rv_zuixin);
        // The first page holds ten rows; reaching the end twice brings 20 and then 25, the last
        // page short.
        rows(rv, 10);
        assertEquals("全部课程", title(a));
        show(rv, -1);
        rows(rv, 20);
        show(rv, -1);
        rows(rv, 25);
        // The short last page keeps the list where it was.
        rv.layout(0, 0, 480, 800);
        // When it is laid out again after the short page, the list is expected past row 10 rather
        // than back at the top.
        assertTrue(((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition() > 10);
        // Row 22 holds course 23 because the unfiltered list runs in id order from 1, which the
        // check on row 0 after refresh also expects.
        assertEquals("23", openRow(rv, 22));
        show(rv, 0);
        // Refresh drops the appended pages and starts again from ten rows.
        a.onRefresh();
        rows(rv, 10);
        assertEquals(1, (int) ids(rv).get(0));
        // Page 2 is still on its way when the list is refreshed: each reply keeps the page it asked for.
        Backend.delayNextRequest();
        // The delayed request is the page-2 one, so the refreshed page 1 lands first; ids 1 and 11
        // at rows 0 and 10 show that page 2 still ends up after it.
        a.onLoadMoreRequested();
        a.onRefresh();
        rows(rv, 20);
        RxJavaHooks.reset();
        assertEquals(List.of(1, 11), List.of(ids(rv).get(0), ids(rv).get(10)));
        show(rv, -1);
        rows(rv, 25);

        // With the course endpoint failing, a new list must show the failure toast and stop its
        // spinner.
        server.fail("/api/getAllCourse");
        SwipeRefreshLayout spinner = open(LastestActivity.class, filters("", "", "", "")).findViewById(R.id.mSwipeRefreshLayout);
        idleUntil(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()) && !spinner.isRefreshing());
    }

    @Test
    public void courseListFiltersFromTheExtrasTitleAndAShortPageEndsLoadMore() {
        LastestActivity a = open(LastestActivity.class, filters("2", "", "", ""));
        RecyclerView rv = a.findViewById(R.id.rv_zuixin);
        // Class 2 has seven courses, 13 to 19; a first page shorter than ten ends loading more.
        rows(rv, 7);
        assertEquals("习惯养成", title(a));
        assertEquals(List.of(13, 14, 15, 16, 17, 18, 19), ids(rv));
        a = open(LastestActivity.class, filters("", "1", "", ""));
        RecyclerView hot = a.findViewById(R.id.rv_zuixin);
        rows(hot, 10);
        // Hot order puts courses 20, 8 and 12 first instead of id order.
        assertEquals(List.of(20, 8, 12), ids(hot).subList(0, 3));
        a = open(LastestActivity.class, filters("", "", "0", ""));
        RecyclerView free = a.findViewById(R.id.rv_zuixin);
        rows(free, 8);
        assertEquals("免费课程", title(a));
        // Three more courses are made free after the list loaded 8; scrolling to the end must not
        // fetch them, because the short first page ended loading more.
        for (int id : new int[]{1, 3, 4}) server.course(id).is_vip = 0;
        show(free, -1);
        // A fixed wait: idleUntil keeps the looper running until the time passes, giving any late
        // reply the chance to show up.
        long t = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > t);
        assertEquals(8, free.getAdapter().getItemCount());
        ((SwipeRefreshLayout.OnRefreshListener) a).onRefresh();
        // Refresh sees all 11 free courses: ten on the first page, the eleventh after scrolling to
        // the end.
        rows(free, 10);
        show(free, -1);
        rows(free, 11);
    }

    @Test
    public void categoriesStripHighlightTagPanelClassAndTagListsSearchWithAndWithoutHitsRefreshAndPagingKeepTheClass() {
        ClassIficationActivity a = open(ClassIficationActivity.class, new Intent());
        RecyclerView strip = a.findViewById(R.id.mRecyclerView), list = a.findViewById(R.id.mRecyclerView_fenlei);
        View tags = a.findViewById(R.id.tf_fenlei);
        // Waits for both the four-entry class strip and the first ten courses.
        idleUntil(() -> strip.getAdapter().getItemCount() == 4 && list.getAdapter().getItemCount() == 10);
        assertEquals("全部", name(strip, 0));
        assertEquals("学习辅导", name(strip, 3));
        // Selecting strip entry 2 filters to that class's seven courses and moves the highlight:
        // the chosen entry turns white and entry 0 takes the #74BE45 colour.
        click(strip.findViewHolderForAdapterPosition(2).itemView);
        idleUntil(() -> ids(list()).equals(List.of(13, 14, 15, 16, 17, 18, 19)));
        assertEquals(Color.WHITE, color(strip, 2));
        assertEquals(Color.parseColor("#74BE45"), color(strip, 0));
        // Selecting entry 0 again shows the tag panel; tapping it once more later hides it.
        click(strip.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(View.VISIBLE, tags.getVisibility());
        assertEquals(Color.WHITE, color(strip, 0));
        assertEquals(Color.parseColor("#74BE45"), color(strip, 2));
        rows(list(), 10);
        // The fourth tag narrows the list to courses 20 to 25.
        click(((ViewGroup) tags).getChildAt(3));
        idleUntil(() -> ids(list()).equals(List.of(20, 21, 22, 23, 24, 25)));
        click(strip.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(View.GONE, tags.getVisibility());
        rows(list(), 10);
        show(list(), -1);
        rows(list(), 20);
        show(list(), -1);
        rows(list(), 25);
        // Strip entry 1 is a 12-course class: ten rows first, then the last two after scrolling.
        click(strip.findViewHolderForAdapterPosition(1).itemView);
        rows(list(), 10);
        show(list(), -1);
        idleUntil(() -> ids(list()).equals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)));
        // An empty search only toasts; a keyword with no hit leaves the list empty after a 500 ms
        // wait.
        click(a.findViewById(R.id.tv_sousuo));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_search)).setText("英语");
        click(a.findViewById(R.id.tv_sousuo));
        long t = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > t);
        assertEquals(0, list().getAdapter().getItemCount());
        ((EditText) a.findViewById(R.id.et_search)).setText("孩子");
        click(a.findViewById(R.id.tv_sousuo));
        // The same keyword on SearchActivity also returns 19 and 20, so here the search stays
        // within the selected class.
        idleUntil(() -> ids(list()).equals(List.of(1, 4, 8, 12)));
        assertEquals("4", openRow(list(), 1));
        ((SwipeRefreshLayout.OnRefreshListener) a).onRefresh();
        // Refresh reloads the class's first page, ids 1 to 10, instead of keeping the search hits.
        rows(list(), 10);
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), ids(list()));
        server.fail("/api/getAllCourse");
        a.onRefresh();
        idleUntil(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Looks the category list up on the current screen at each call.
     */
    private RecyclerView list() {
        return screen.findViewById(R.id.mRecyclerView_fenlei);
    }

    /**
     * Strip rows are bare TextViews, so their text and colour are read off the item view itself.
     */
    private static String name(RecyclerView strip, int i) {
        return ((TextView) strip.findViewHolderForAdapterPosition(i).itemView).getText().toString();
    }

    private static int color(RecyclerView strip, int i) {
        return ((TextView) strip.findViewHolderForAdapterPosition(i).itemView).getCurrentTextColor();
    }

    @Test
    public void searchNeedsAKeywordListsMatchesAndARowOpensThePlayer() {
        SearchActivity a = open(SearchActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        click(a.findViewById(R.id.tv_sousuo));
        assertEquals("请输入您要了解的课程", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_search)).setText("孩子");
        click(a.findViewById(R.id.tv_sousuo));
        // Search spans all classes: six hits, of which row 3 is course 12; a second keyword
        // replaces them with course 13 alone.
        idleUntil(() -> ids(rv).equals(List.of(1, 4, 8, 12, 19, 20)));
        assertEquals("12", openRow(rv, 3));
        ((EditText) a.findViewById(R.id.et_search)).setText("习惯");
        click(a.findViewById(R.id.tv_sousuo));
        idleUntil(() -> ids(rv).equals(List.of(13)));
        assertEquals("13", openRow(rv, 0));
    }
}
