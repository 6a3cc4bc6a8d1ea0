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

/** Job 14: the viewing history (LishiActivity) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private CourseServer server;
    private String uid;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.login("13800000014", "pw14");
        uid = server.user("13800000014").id;
    }

    @Test
    public void listsOpenedCoursesNewestFirstInPagesAndRowsOpenThePlayer() {
        for (int id = 1; id <= 12; id++) view(id);
        LishiActivity a = Robolectric.setupActivity(LishiActivity.class);
        RecyclerView rv = a.findViewById(R.id.mRecyclerView_lihsi);
        idleUntil(() -> data(rv).size() == 10);
        assertFalse(((SwipeRefreshLayout) a.findViewById(R.id.mSwipeRefreshLayout)).isRefreshing());
        assertEquals("孩子说谎怎么办", ((TextView) row(rv, 0).findViewById(R.id.tv_mingcheng)).getText().toString());
        assertEquals("VIP", ((TextView) row(rv, 0).findViewById(R.id.tv_VIP_boolean)).getText().toString());
        row(rv, 9);
        idleUntil(() -> data(rv).size() == 12);
        click(row(rv, 11).findViewById(R.id.list_item));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BoFangActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("Course_id"));

        view(20);
        a.onRefresh();
        // The list was scrolled to its end, so the refreshed page may load the next one at once.
        idleUntil(() -> !data(rv).isEmpty() && ((HistoryListBean.DataBean) data(rv).get(0)).getCourse_id() == 20);
        assertEquals("陪孩子写作业不吼不叫", ((TextView) row(rv, 0).findViewById(R.id.tv_mingcheng)).getText().toString());
        row(rv, 9);
        idleUntil(() -> data(rv).size() == 13);
    }

    @Test
    public void emptyHistoryStopsTheSpinnerAndAnUnknownUserIsToldSo() {
        LishiActivity a = Robolectric.setupActivity(LishiActivity.class);
        SwipeRefreshLayout refresh = a.findViewById(R.id.mSwipeRefreshLayout);
        idleUntil(() -> !refresh.isRefreshing());
        assertEquals(0, data(a.findViewById(R.id.mRecyclerView_lihsi)).size());

        server.reset();
        Robolectric.setupActivity(LishiActivity.class);
        idleUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private void view(int courseId) {
        RxService.createApi(UserApi.class).courseInfo(courseId, uid).toBlocking().first();
    }

    private static java.util.List<?> data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** Scrolls the row into view and lays the list out, which binds it. */
    private static android.view.View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
