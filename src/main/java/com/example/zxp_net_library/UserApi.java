/*
 * Declares the server endpoints as a Retrofit interface, each method returning an RxJava
 * Observable of the parsed response bean. The paths are relative and are resolved against the base
 * URL of the Retrofit instance that creates the interface. GET methods send their arguments as
 * query parameters, FormUrlEncoded methods send them as form fields in a POST body, and the two
 * POST methods without parameters send none. Most paths sit under api, while exchangeVip and
 * vip_jifen sit under home/gan.
 */
package com.example.zxp_net_library;

import com.example.zxp_net_library.bean.AddIntegralBean;
import com.example.zxp_net_library.bean.AppVersionBean;
import com.example.zxp_net_library.bean.BannerBean;
import com.example.zxp_net_library.bean.ChangeHeadBean;
import com.example.zxp_net_library.bean.CourseInfoBean;
import com.example.zxp_net_library.bean.DatasBean;
import com.example.zxp_net_library.bean.DuiHuanData;
import com.example.zxp_net_library.bean.HelpDoc;
import com.example.zxp_net_library.bean.HelpDocBean;
import com.example.zxp_net_library.bean.HistoryListBean;
import com.example.zxp_net_library.bean.IndexBean;
import com.example.zxp_net_library.bean.LeaveMsgBean;
import com.example.zxp_net_library.bean.LessClassBean;
import com.example.zxp_net_library.bean.LessClassListBean;
import com.example.zxp_net_library.bean.MeInterBean;
import com.example.zxp_net_library.bean.OpenVIPBean;
import com.example.zxp_net_library.bean.PersonBean;
import com.example.zxp_net_library.bean.PersonUpdBean;
import com.example.zxp_net_library.bean.PlayTimeBean;
import com.example.zxp_net_library.bean.QrCodeBean;
import com.example.zxp_net_library.bean.RegisterBean;
import com.example.zxp_net_library.bean.ResetPwdBean;
import com.example.zxp_net_library.bean.SendBean;
import com.example.zxp_net_library.bean.UserMsgBean;
import com.example.zxp_net_library.bean.VideoLoginBean;
import com.example.zxp_net_library.bean.WXpayBean;
import com.example.zxp_net_library.bean.WelcomeBran;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * In index_lessClassList Retrofit leaves out any query parameter whose value is null, so a filter
 * missing from the intent is not sent at all, while pagenow and pagesize are primitives and are
 * always sent. user_id is a String in most methods but an int in index_meInter and duihuan, so
 * callers must pass the matching type. The two helpDoc overloads are told apart only by their
 * parameter lists and map to different paths, helpDoc and helpDocInfo.
 */
public interface UserApi {


    //登录
    @FormUrlEncoded
    @POST("api/login")
    Observable<VideoLoginBean> front_login(@Field("user_phone") String user_phone, @Field("user_pwd") String user_pwd);

    //注册
    @FormUrlEncoded
    @POST("api/register")
    Observable<RegisterBean> index_register(@Field("user_phone") String user_phone,@Field("user_pwd") String user_pwd,@Field("code") String code ,@Field("user_code") String user_code);

    //发送验证码
    @FormUrlEncoded
    @POST("api/getCode")
    Observable<SendBean> index_send(@Field("user_phone") String user_phone);

    //重置密码
    @FormUrlEncoded
    @POST("api/resetPwd")
    Observable<ResetPwdBean> index_resetPwd(@Field("user_phone") String user_phone, @Field("code") String code, @Field("user_pwd") String user_pwd, @Field("affirmpwd") String affirmpwd);

    //课程分类
    @GET("api/courseType")
    Observable<LessClassBean> index_lessClass();

    //所有课程列表
    @GET("api/getAllCourse")
    Observable<LessClassListBean> index_lessClassList(@Query("pagenow") int pagenow, @Query("pagesize") int pagesize, @Query("class_id") String class_id, @Query("course_hot") String course_hot, @Query("is_vip") String isVip, @Query("lastest") String lastest, @Query("keyword") String keyword);


    //用户信息
    @GET("api/userInfo")
    Observable<PersonBean> index_person(@Query("user_id") String user_id);

    //修改用户信息
    @FormUrlEncoded
    @POST("api/saveUpdateInfo")
    Observable<PersonUpdBean> index_personUpd(@Field("user_id") String user_id, @Field("user_name") String user_name, @Field("user_sex") int user_sex);

    //浏览历史
    @GET("api/history")
    Observable<HistoryListBean> index_historyList(@Query("user_id") String user_id, @Query("pagenow") int pagenow, @Query("pagesize") int pagesize);

    //留言
    @FormUrlEncoded
    @POST("api/leaveMsg")
    Observable<UserMsgBean> index_userMsg(@Field("user_id") String user_id, @Field("msg_text") String msg_text);

    //留言列表
    @FormUrlEncoded
    @POST("api/getLeaveMsg")
    Observable<LeaveMsgBean> getLeaveMsg(@Field("user_id") String user_id, @Field("pagenow") int pagenow, @Field("pagesize") int pagesize);

    // 首页
    @GET("api/index")
    Observable<IndexBean> index();

    //充值VIP
    @FormUrlEncoded
    @POST("api/openVip")
    Observable<OpenVIPBean> openVip(@Field("user_id") String user_id, @Field("pay_type") int pay_type,@Field("version_day") int version_day,@Field("pay_num") String pay_num);
    //获取课程信息
    @GET("api/courseInfo")
    Observable<CourseInfoBean> courseInfo(@Query("course_id") int course_id,@Query("user_id") String user_id);
    //播放时长
    @FormUrlEncoded
    @POST("api/playTime")
    Observable<PlayTimeBean> playTime(@Field("user_id") String user_id, @Field("section_id") int section_id, @Field("time") long time);

    //换头像
    @FormUrlEncoded
    @POST("api/changeHead")
    Observable<ChangeHeadBean> index_changeHead(@Field("user_id") String user_id,@Field("head_img") String head_img);

    //获取二维码
    @FormUrlEncoded
    @POST("api/qrCode")
    Observable<QrCodeBean> getqrCode(@Field("user_id") String user_id);

    //帮助文档列表
    @GET("api/helpDoc")
    Observable<HelpDocBean> helpDoc();


    //帮助文档详情
    @GET("api/helpDocInfo")
    Observable<HelpDoc> helpDoc(@Query("id") int id);

    //版本信息
    @POST("api/appconf")
    Observable<AppVersionBean> appVersion();


    //获取轮播
    @GET("api/getBanner")
    Observable<BannerBean> getBanner();


    //我的积分情况
    @GET("api/myIntegral")
    Observable<MeInterBean> index_meInter(@Query("user_id") int user_id);

    //兑换VIP
    @FormUrlEncoded
    @POST("home/gan/exchangeVip")
    Observable<DuiHuanData> duihuan(@Field("user_id") int user_id);

    //积分规则
    @POST("home/gan/vip_jifen")
    Observable<DatasBean> jifen();

    //添加积分
    @FormUrlEncoded
    @POST("api/addIntegral")
    Observable<AddIntegralBean> addIntegral(@Field("user_id") String user_id);

    /**
     * Takes no arguments and returns a WelcomeBran parsed from api/getPreposition.
     */
    @GET("api/getPreposition")
    Observable<WelcomeBran> getPreposition();


    /**
     * Posts user_id as its only form field to api/wxpay and returns a WXpayBean.
     */
    @FormUrlEncoded
    @POST("api/wxpay")
    Observable<WXpayBean> getWXpayBean(@Field("user_id") String user_id);


}
