/*
 * Tests the viewing history list against the local CourseServer. Opening courses through the app's
 * own API client records them, and LishiActivity then lists them newest first in pages of ten. row
 * binds a row by scrolling and laying out the list, and binding the last row of a page is what
 * brings the next page. data reads the adapter's beans. setUp logs one user in and keeps its
 * server id for those course opens.
 */
package com.example.administrator.testapplication;

import static com.example.administrator.testapplication.Backend.click;
import static com.example.administrator.testapplication.Backend.idleUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.administrator.testapplication.bofang.BoFangActivity;
import com.example.administrator.testapplication.lishi.LishiActivity;
import com.example.zxp_net_library.UserApi;
import com.example.zxp_net_library.bean.HistoryListBean;
import com.yuang.library.net.RxService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import coursesite.CourseServer;
import rx.plugins.RxJavaHooks;

/** The viewing history (LishiActivity) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private CourseServer server;
    /**
     * The logged-in user's server id, sent with each course opened.
     */
    private String uid;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.login("13800000014", "pw14");
        uid = server.user("13800000014").id;
    }

    @Test
    public void listsOpenedCoursesNewestFirstInPagesAndRowsOpenThePlayer() {
        // Opens courses 1 to 21 in order, so course 21 is newest and course 1 ends up as the 21st
        // row.
        for (int id = 1; id <= 21; id++) view(id);
        LishiActivity a = Robolectric.setupActivity(LishiActivity.class);
        RecyclerView rv = a.findViewById(R.id.mRecyclerView_lihsi);
        idleUntil(() -> data(rv).size() == 10);
        assertFalse(((SwipeRefreshLayout) a.findViewById(R.id.mSwipeRefreshLayout)).isRefreshing());
        assertEquals("阅读兴趣的培养", ((TextView) row(rv, 0).findViewById(R.id.tv_mingcheng)).getText().toString());
        assertEquals("免费", ((TextView) row(rv, 0).findViewById(R.id.tv_VIP_boolean)).getText().toString());
        // Binding row 9, the last of page one, brings page two; row 19 then brings the single
        // remaining entry.
        row(rv, 9);
        idleUntil(() -> data(rv).size() == 20);
        row(rv, 19);
        idleUntil(() -> data(rv).size() == 21);
        click(row(rv, 20).findViewById(R.id.list_item));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BoFangActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("Course_id"));

        // Opening course 22 makes it the newest, so the fresh list's first row shows its title.
        view(22);
        LishiActivity b = Robolectric.setupActivity(LishiActivity.class);
        RecyclerView list = b.findViewById(R.id.mRecyclerView_lihsi);
        idleUntil(() -> data(list).size() == 10);
        // Page 2 is still on its way when the list is refreshed: each reply keeps the page it asked for.
        Backend.delayNextRequest();
        b.onLoadMoreRequested();
        b.onRefresh();
        idleUntil(() -> data(list).size() == 20);
        RxJavaHooks.reset();
        assertEquals("数学思维启蒙", ((TextView) row(list, 0).findViewById(R.id.tv_mingcheng)).getText().toString());
        row(list, 19);
        // With 22 courses opened, the last page brings the list to 22 rows.
        idleUntil(() -> data(list).size() == 22);
    }

    @Test
    public void emptyHistoryStopsTheSpinnerAndAnUnknownUserIsToldSo() {
        // This user has opened nothing, so the list stays empty and the spinner must still stop.
        LishiActivity a = Robolectric.setupActivity(LishiActivity.class);
        SwipeRefreshLayout refresh = a.findViewById(R.id.mSwipeRefreshLayout);
        idleUntil(() -> !refresh.isRefreshing());
        assertEquals(0, data(a.findViewById(R.id.mRecyclerView_lihsi)).size());

        server.fail("/api/history");
        SwipeRefreshLayout failed = Robolectric.setupActivity(LishiActivity.class).findViewById(R.id.mSwipeRefreshLayout);
        idleUntil(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()) && !failed.isRefreshing());

        // Reseeding removes the user registered in setUp while the app keeps its stored login, so
        // the server answers that the user is unknown.
        server.reset();
        Robolectric.setupActivity(LishiActivity.class);
        idleUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private void view(int courseId) {
        // Blocks until the course info reply arrives, so the history is recorded before the next
        // step.
        RxService.createApi(UserApi.class).courseInfo(courseId, uid).toBlocking().first();
    }

    private static java.util.List<?> data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** Scrolls the row into view and lays the list out, which binds it. */
    private static android.view.View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        // A spec of 0 is UNSPECIFIED with size 0, so rows are measured without a limit before the
        // fixed layout binds them.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
