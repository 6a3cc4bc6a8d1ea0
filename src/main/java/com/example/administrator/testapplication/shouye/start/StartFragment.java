/*
 * Shows the home start screen: a swipe-to-refresh page with an auto-playing banner, course
 * categories that each hold a nested course list, up to three free-course slots, and links to
 * other course screens. The banner result fills the banner and chains the index request, whose
 * lists arrive through setDataListBean and setMianFeiBean. The data, mCourse and freeBean fields
 * keep the latest lists so click handlers can turn a position into an id. Most navigation first
 * checks LocalDataManager's login info and opens MainActivity when there is none.
 */
package com.example.administrator.testapplication.shouye.start;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.administrator.testapplication.R;
import com.example.administrator.testapplication.bofang.BoFangActivity;
import com.example.administrator.testapplication.classification.ClassIficationActivity;
import com.example.administrator.testapplication.how.HowActivity;
import com.example.administrator.testapplication.main.MainActivity;
import com.example.administrator.testapplication.sousuo.SearchActivity;
import com.example.administrator.testapplication.uitls.BannerImageLoad;
import com.example.administrator.testapplication.uitls.GlideApp;
import com.example.administrator.testapplication.zuixin.LastestActivity;
import com.example.zxp_net_library.bean.BannerBean;
import com.example.zxp_net_library.bean.IndexBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.yuang.library.base.BaseFragment;
import com.yuang.library.utils.Logg;

import java.util.ArrayList;
import java.util.List;

public class StartFragment extends BaseFragment<StartPresenter, StartModel> implements StartContract.View, OnBannerListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_mianfei1)
    ImageView ivMianfei1;
    @BindView(R.id.tv_mianfei_name1)
    TextView tvMianfeiName1;
    @BindView(R.id.tv_mianfei_number1)
    TextView tvMianfeiNumber1;
    @BindView(R.id.iv_mianfei2)
    ImageView ivMianfei2;
    @BindView(R.id.tv_mianfei_name2)
    TextView tvMianfeiName2;
    @BindView(R.id.tv_mianfei_number2)
    TextView tvMianfeiNumber2;
    @BindView(R.id.iv_mianfei3)
    ImageView ivMianfei3;
    @BindView(R.id.tv_mianfei_name3)
    TextView tvMianfeiName3;
    @BindView(R.id.tv_mianfei_number3)
    TextView tvMianfeiNumber3;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.l_remen)
    LinearLayout lRemen;
    @BindView(R.id.ll_zuixin)
    LinearLayout llZuixin;
    @BindView(R.id.ll_quanbu)
    LinearLayout llQuanbu;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mianfei1)
    LinearLayout mianfei1;
    @BindView(R.id.mianfei2)
    LinearLayout mianfei2;
    @BindView(R.id.mianfei3)
    LinearLayout mianfei3;
    @BindView(R.id.ll_mianfei_gengduo)
    LinearLayout llMianfeiGengduo;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_mianfei)
    LinearLayout llMianfei;
    @BindView(R.id.mianfei_ll)
    LinearLayout mianfeiLl;
    /**
     * Outer adapter with one row per course category; initClassListAdapter builds it again on each
     * non-empty index response.
     */
    BaseQuickAdapter<IndexBean.DataBeanXX.CourseBean, BaseViewHolder> mClassListAdapter;
    /**
     * Flattened list of every course from every category, which setDataListBean fills by copying
     * each field into a new DataBeanX.
     */
    List<IndexBean.DataBeanXX.CourseBean.DataBeanX> mListDataBeanX = new ArrayList<>();
    /**
     * Inner course adapter, held in one field shared by all category rows, so it always refers to
     * the adapter of the row bound most recently.
     */
    BaseQuickAdapter<IndexBean.DataBeanXX.CourseBean.DataBeanX, BaseViewHolder> mDataListAdapter;
    /**
     * Latest banner list; OnBannerClick indexes it by banner position to get the banner_id.
     */
    List<BannerBean.DataBean> data;
    /**
     * Latest category list; the category "more" click reads class_id from it by row position.
     */
    List<IndexBean.DataBeanXX.CourseBean> mCourse;
    /**
     * Latest free-course list, null until the first index response; the three free slots read
     * indexes 0, 1 and 2.
     */
    List<IndexBean.DataBeanXX.FreeBean.DataBean> freeBean;
    public static StartFragment newInstance(String param1) {
        StartFragment fragment = new StartFragment();
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_start;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // With focus off, a tap on the search box goes to the click binding that opens
        // SearchActivity rather than starting text entry.
        etSearch.setFocusable(false);
        initRefreshLayout();
    }
    @Override
    public void onRefresh() {
        // A refresh requests only the banner; the index request is chained from setBannerList, or
        // from the presenter when the banner request fails.
        mPresenter.getBanner();
    }
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorScheme(R.color.zhuse);
        // The spinner is switched on before any pull so that the first load shows it; only
        // setDataListBean switches it off.
        mSwipeRefreshLayout.setRefreshing(true);//开始动画
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }
    @Override
    public void onLoadMoreRequested() {
    }

    /**
     * Builds the category adapter with its listeners and attaches it to mRecyclerView;
     * setDataListBean calls it on each non-empty response, so every call replaces the previous
     * adapter.
     */
    private void initClassListAdapter() {

        mClassListAdapter = new BaseQuickAdapter<IndexBean.DataBeanXX.CourseBean, BaseViewHolder>(R.layout.item_class_list) {
            @Override
            protected void convert(BaseViewHolder helper, IndexBean.DataBeanXX.CourseBean item) {
                helper.setText(R.id.tv_Class_name,item.getClass_name());
                // ll_gengduo taps are routed to the outer child-click listener set below.
                helper.addOnClickListener(R.id.ll_gengduo);
                RecyclerView mCourseDataRecyclerView;
                if (item.getData()!=null||item.getData().size()!=0){
                    // Binding a row builds a new inner adapter, stores it in the shared field and
                    // hands it that row's course list.
                    mDataListAdapter = new BaseQuickAdapter<IndexBean.DataBeanXX.CourseBean.DataBeanX, BaseViewHolder>(R.layout.item_xiangqing) {
                        @Override
                        protected void convert(BaseViewHolder helper, IndexBean.DataBeanXX.CourseBean.DataBeanX item) {
                            GlideApp.with(mContext)
                                    .load(item.getCourse_img())
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .thumbnail(0.5f)
                                    .priority(Priority.LOW)
                                    .dontAnimate()
                                    .into(((ImageView)helper.getView(R.id.iv_kecheng)));
                            helper.setText(R.id.tv_mingcheng,item.getCourse_name());
                            helper.setText(R.id.tv_jianjie,item.getCourse_brief());
                            helper.setText(R.id.tv_shangjiaTime,item.getCourse_teach());
                            helper.setText(R.id.tv_renshu,item.getLook_man()+"人");
                            // An is_vip value of 0 marks a free course; any other value is
                            // labelled VIP.
                            if (item.getIs_vip()==0){
                                helper.setText(R.id.tv_VIP_boolean,"免费");
                            }else {
                                helper.setText(R.id.tv_VIP_boolean,"VIP");
                            }
                            // list_item taps are routed to the child-click listener set on the
                            // inner adapter below.
                            helper.addOnClickListener(R.id.list_item);
                        }
                    };
                   mCourseDataRecyclerView=helper.getView(R.id.mCourseDataRecyclerView);
                    mCourseDataRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    mDataListAdapter.setNewData(item.getData());
                    mCourseDataRecyclerView.setAdapter(mDataListAdapter);
                }
                // The lambda captures this row's category item, so position indexes that
                // category's own course list; for example, the second course in a row opens
                // item.getData().get(1).
                mDataListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.list_item:
                            if(LocalDataManager.getInstance().getLoginInfo()!=null){
                                startActivity(new Intent(getActivity(),BoFangActivity.class).putExtra("Course_id",""+item.getData().get(position).getCourse_id()));
                            }else {
                                // 去登陆
                                startActivity(new Intent(getActivity(), MainActivity.class));
                            }

                            break;
                        default:
                            break;
                    }
                });

            }

        };
        // position is the category row, and it is looked up in mCourse, which holds the same list
        // passed to setNewData.
        mClassListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_gengduo:
                    // The category "more" link opens LastestActivity filtered only by class_id,
                    // and the other four extras are empty strings.
                    if(LocalDataManager.getInstance().getLoginInfo()!=null){
                        // 科目更多课程
                        startActivity(new Intent(getActivity(),LastestActivity.class)
                        .putExtra("class_id",""+mCourse.get(position).getClass_id())
                        .putExtra("course_hot","")
                        .putExtra("is_vip","")
                        .putExtra("lastest","")
                        .putExtra("keyword",""));
                    }else {
                        // 去登陆
                        startActivity(new Intent(getActivity(), MainActivity.class));
                    }

                    break;
                default:
                    break;
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(mClassListAdapter);
    }

    /**
     * One handler serves every entry link. The whole switch sits behind the login check, so
     * without login info every listed view, the search box included, opens MainActivity.
     */
    @OnClick({R.id.ll_quanbu, R.id.l_remen, R.id.ll_zuixin,R.id.mianfei1,R.id.mianfei2,R.id.mianfei3,R.id.ll_mianfei_gengduo,R.id.et_search,R.id.ll_mianfei})
    public void onViewClicked(View view) {
        if(LocalDataManager.getInstance().getLoginInfo()!=null){
            switch (view.getId()) {
                case R.id.ll_quanbu:
                    // 全部分类
                startActivity(new Intent(getActivity(), ClassIficationActivity.class));
                    break;
                // The LastestActivity links differ only in which extra they set: course_hot "1"
                // here, lastest "1" for the newest link, and is_vip "0" for both free links; the
                // rest stay empty.
                case R.id.l_remen:
                    // 热门
                startActivity(new Intent(getActivity(), LastestActivity.class)
                        .putExtra("class_id","")
                        .putExtra("course_hot","1")
                        .putExtra("is_vip","")
                        .putExtra("lastest","")
                        .putExtra("keyword",""));
                    break;
                case R.id.ll_zuixin:
                    // 最新
                startActivity(new Intent(getActivity(), LastestActivity.class)
                        .putExtra("class_id","")
                        .putExtra("course_hot","")
                        .putExtra("is_vip","")
                        .putExtra("lastest","1")
                        .putExtra("keyword",""));
                    break;
                case R.id.mianfei1:
                    // freeBean stays null until the index response arrives, so a tap before that
                    // does nothing.
                    if (freeBean == null) break;
                    Logg.e(""+freeBean.get(0).getClass_id());
                startActivity(new Intent(getActivity(), BoFangActivity.class).putExtra("Course_id",""+freeBean.get(0).getCourse_id()));
                    break;
                case R.id.mianfei2:
                    if (freeBean == null) break;
                startActivity(new Intent(getActivity(), BoFangActivity.class).putExtra("Course_id",""+freeBean.get(1).getCourse_id()));
                    break;
                case R.id.mianfei3:
                    if (freeBean == null) break;
                startActivity(new Intent(getActivity(), BoFangActivity.class).putExtra("Course_id",""+freeBean.get(2).getCourse_id()));
                    break;
                case R.id.et_search:
                    startActivity(new Intent(getActivity(), SearchActivity.class));
                    break;
                // The free "more" link and ll_mianfei open the same is_vip "0" list.
                case R.id.ll_mianfei_gengduo:
                    startActivity(new Intent(getActivity(), LastestActivity.class)
                            .putExtra("class_id","")
                            .putExtra("course_hot","")
                            .putExtra("is_vip","0")
                            .putExtra("lastest","")
                            .putExtra("keyword",""));
                    break;
                case R.id.ll_mianfei:
                    // 免费
                    startActivity(new Intent(getActivity(), LastestActivity.class)
                            .putExtra("class_id","")
                            .putExtra("course_hot","")
                            .putExtra("is_vip","0")
                            .putExtra("lastest","")
                            .putExtra("keyword",""));
                    break;
                default:
                    break;
            }
        }else {
            // 去登陆
            startActivity(new Intent(getActivity(), MainActivity.class));
        }

    }

    /**
     * Keeps the list for OnBannerClick and passes the banner only the image URLs, in the same
     * order, so a click position maps back into data.
     */
    @Override
    public void setBannerList(List<BannerBean.DataBean> data) {
        this.data = data;
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            images.add(data.get(i).getBanner_img());
        }
        mBanner.setImages(images);
        mBanner.setImageLoader(new BannerImageLoad());
        // Slides change every 3000 ms; onStop pauses auto-play and onStart resumes it.
        mBanner.setDelayTime(3000);
        mBanner.isAutoPlay(true);
        // start() runs last, after the images, loader, delay, gravity and click listener have been
        // set.
        mBanner.setIndicatorGravity(BannerConfig.CENTER).setOnBannerListener(this).start();
        // The index request is chained here, and from a failed banner request. A banner response
        // with another code than "1" loads no course or free section.
        mPresenter.index();
    }

    @Override
    public void setDataListBean(List<IndexBean.DataBeanXX.CourseBean> course) {
        // The spinner stops as soon as course data arrives, whether the list is empty or not.
        mSwipeRefreshLayout.setRefreshing(false);
       mCourse=course;
        // A null or empty list leaves the current adapter and its rows unchanged.
        if (course==null||course.size()==0){

        }else {
            // Copies each course of each category field by field into mListDataBeanX; for example,
            // categories with 3 and 4 courses append 7 entries.
            for (int i = 0; i < course.size(); i++) {
                for (int j = 0; j < course.get(i).getData().size(); j++) {
                    mListDataBeanX.add(new IndexBean.DataBeanXX.CourseBean.DataBeanX(
                            course.get(i).getData().get(j).getClass_id(),
                            course.get(i).getData().get(j).getCourse_id(),
                            course.get(i).getData().get(j).getCourse_img(),
                            course.get(i).getData().get(j).getCourse_name(),
                            course.get(i).getData().get(j).getCourse_brief(),
                            course.get(i).getData().get(j).getCourse_teach(),
                            course.get(i).getData().get(j).getLook_man(),
                            course.get(i).getData().get(j).getIs_vip(),
                            course.get(i).getData().get(j).getClass_name()));
                }
            }
            // The adapter is rebuilt before the data is set, so each response gets a new adapter
            // and new listeners.
            initClassListAdapter();
            mClassListAdapter.setNewData(course);

        }
    }

    @Override
    public void setMianFeiBean(List<IndexBean.DataBeanXX.FreeBean.DataBean> data) {
        // The list is stored before the size check, so the slot clicks always read the latest
        // response.
        freeBean=data;
        // An empty list hides the free section and its "more" link. A non-empty list fills up to
        // three slots from indexes 0 to 2 and hides the slots it has no course for.
        if (data.size()==0){
            llMianfeiGengduo.setVisibility(View.GONE);
            mianfeiLl.setVisibility(View.GONE);
        }else {
            GlideApp.with(mContext)
                    .load(data.get(0).getCourse_img())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .thumbnail(0.5f)
                    .priority(Priority.LOW)
                    .dontAnimate()
                    .into(ivMianfei1);
            tvMianfeiName1.setText(data.get(0).getCourse_name());
            tvMianfeiNumber1.setText(data.get(0).getLook_man()+"人已学习");
            // With two items, slot 2 stays visible and slot 3 is hidden, and the return after slot
            // 2 is filled skips index 2.
            mianfei2.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
            mianfei3.setVisibility(data.size() > 2 ? View.VISIBLE : View.GONE);
            if (data.size() < 2) return;


            GlideApp.with(mContext)
                    .load(data.get(1).getCourse_img())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .thumbnail(0.5f)
                    .priority(Priority.LOW)
                    .dontAnimate()
                    .into(ivMianfei2);
            tvMianfeiName2.setText(data.get(1).getCourse_name());
            tvMianfeiNumber2.setText(data.get(1).getLook_man()+"人已学习");
            if (data.size() < 3) return;

            GlideApp.with(mContext)
                    .load(data.get(2).getCourse_img())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .thumbnail(0.5f)
                    .priority(Priority.LOW)
                    .dontAnimate()
                    .into(ivMianfei3);
            tvMianfeiName3.setText(data.get(2).getCourse_name());
            tvMianfeiNumber3.setText(data.get(2).getLook_man()+"人已学习");

        }

    }

    /**
     * position is the banner index and matches data, because setBannerList builds the image list
     * in data's order. The banner_id is appended to a fixed page address, which is passed to
     * HowActivity with an empty title.
     */
    @Override
    public void OnBannerClick(int position) {
        Log.i("tag", "你点了第"+position + "张轮播图");

        // 点击轮播图
        startActivity(new Intent(mContext, HowActivity.class).putExtra("HtmlPath",
                "http://app.example/register/banner_content.html?banner_id="+data.get(position).getBanner_id()).putExtra("Title",""));
    }
    /**
     * Auto-play runs only while the fragment is started: it resumes here and pauses in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }
}
