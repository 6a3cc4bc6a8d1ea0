/*
 * Runs the playback screen for one course. It requests course details for the course id passed in
 * the Intent, fills the header, lists the sections, and plays the selected section as video or
 * audio. The presenter calls setCourseData and then setSectionData; that order matters because the
 * second call builds the list and starts playback at the index the first one stored. A background
 * MyThread polls the player every 10 ms, updates the seek bar and posts messages to the
 * main-thread handler. The current position is saved in seconds whenever the section changes or
 * the screen stops.
 */
package com.example.administrator.testapplication.bofang;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.testapplication.R;
import com.example.administrator.testapplication.bofang.playeruitls.HomeKeyWatcher;
import com.example.administrator.testapplication.kaivip.VipActivity;
import com.example.administrator.testapplication.uitls.GlideApp;
import com.example.administrator.testapplication.wxapi.WeChatShareUtil;
import com.example.zxp_net_library.bean.CourseInfoBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.yuang.library.base.BaseActivity;
import com.yuang.library.utils.Logg;
import com.yuang.library.utils.ToastUtils;

import java.util.List;

public class BoFangActivity extends BaseActivity<BoFangPresenter, BoFangModel> implements BoFangContract.View {
    @BindView(R.id.iv_fanhui_shipin)
    ImageView ivFanhuiShipin;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_IsVIP)
    TextView tvIsVIP;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.fenxiang)
    ImageView fenxiang;
    @BindView(R.id.rv_mulu)
    RecyclerView rvMulu;
    @BindView(R.id.wv_http)
    WebView wvHttp;
    @BindView(R.id.rb_mulu)
    RadioButton rbMulu;
    @BindView(R.id.rb_jianjie)
    RadioButton rbJianjie;
    @BindView(R.id.rg_xuanzhe)
    RadioGroup rgXuanzhe;
    @BindView(R.id.qu_shipin)
    LinearLayout quShipin;
    @BindView(R.id.ll_VIP)
    LinearLayout llVIP;
    @BindView(R.id.bt_chengweihuiyuan)
    Button btChengweihuiyuan;
    @BindView(R.id.yinpin_bt)
    ImageView yinpinBt;
    @BindView(R.id.IS_YinPin)
    LinearLayout ISYinPin;
    @BindView(R.id.mulu)
    LinearLayout mulu;
    @BindView(R.id.jianjie)
    LinearLayout jianjie;
    /**
     * Read from the "Course_id" extra and parsed with Integer.valueOf in initView, so it must hold
     * a decimal integer string; a missing or non-numeric extra throws there.
     */
    private String course_id;
    CourseInfoBean.DataBean mCourse;
    /**
     * Section list from the server; INDEX points into it, and every playback, share and upload
     * call reads the section at that index.
     */
    List<CourseInfoBean.DataBean.SectionBean> mSectionBean;
    private MuLuAdapter muLuAdapter;

    private WeChatShareUtil weChatShareUtil;
    /**
     * Written on the main thread and read by MyThread's loop, which is why it is volatile; setting
     * it to true makes the current loop return.
     */
    private volatile boolean IS_STOP = false;
    /**
     * Chooses which URL initPlayer hands to the player: the section's audio when true, its video
     * when false.
     */
    private boolean IS_AUDIO_FREQUENCY = false;
    /**
     * False only for a VIP section watched by a non-VIP user; MyThread then stops playback once it
     * reaches 60 seconds.
     */
    private boolean IS_WANZHENG_BOFANG = true;
    /**
     * Counts network checks. is_WIFI raises it before doing anything else, so the network prompt
     * is shown at most once for each instance of the screen.
     */
    private int tishi = 0;
    /**
     * Selected section. It starts at the key returned with the course data and changes when a list
     * item is tapped.
     */
    private int INDEX = 0;
    /**
     * Tracks which tab is shown: true for the introduction, false for the section list.
     */
    private boolean XuanZhe = false;
    MyThread myThread;
    private SeekBar seekBar;
    @Override
    public int getLayoutId() {
        return R.layout.activity_bo_fang;
    }

    /**
     * 分发Intent
     */
    @Override
    protected void parseIntentData(Intent intent, boolean isFromNewIntent) {
        super.parseIntentData(intent, isFromNewIntent);
        course_id = intent.getStringExtra("Course_id");
    }

    //用于监听HOME键
    private HomeKeyWatcher mHomeKeyWatcher;
    private boolean pressedHome;

    private NiceVideoPlayer mNiceVideoPlayer;

    @Override
    public void initView(Bundle savedInstanceState) {
        seekBar = findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(new MySeekbar());
        weChatShareUtil = WeChatShareUtil.getInstance(this);
        // Starts the data request. Everything else about the course arrives later, through
        // setCourseData and setSectionData.
        mPresenter.courseInfo(Integer.valueOf(course_id),LocalDataManager.getInstance().getLoginInfo().getData().getUser_id());
        // XuanZhe is always false at this point, so the section list is shown first.
        if (XuanZhe){
            jianjie.setVisibility(View.VISIBLE);
            mulu.setVisibility(View.GONE);
        }else{
            mulu.setVisibility(View.VISIBLE);
            jianjie.setVisibility(View.GONE);
        }
        mHomeKeyWatcher = new HomeKeyWatcher(this);
        mHomeKeyWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                pressedHome = true;
            }
        });
        // Reset only after the listener is attached, so a stale Home press from earlier does not
        // change how onStop treats the player.
        pressedHome = false;
        mHomeKeyWatcher.startWatch();
    }

    private void initSectionAdapter() {
        muLuAdapter = new MuLuAdapter(R.layout.item_mulu, mSectionBean);
        rvMulu.setLayoutManager(new LinearLayoutManager(mContext));
        rvMulu.setFocusable(false);
        rvMulu.setAdapter(muLuAdapter);
        // Each item tap saves the old section's position, releases the player and plays the tapped
        // section.
        muLuAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_mulu:
                    // Must come before INDEX changes, because the upload uses the section at
                    // INDEX. Doing it later would store the old position against the new section.
                    uploadCurrentPosition();
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    ISYinPin.setVisibility(View.GONE);
                    muLuAdapter.setSelection(position);
                    INDEX = position;
                    IsVip_Player(position);
                    Logg.e("" + mSectionBean.get(position).getSection_text());
                    if (mSectionBean.get(position).getSection_text() != null) {
                        // The section text is passed through Html.fromHtml and then Html.toHtml
                        // before loading. Sections whose text is null leave the previous text in
                        // place.
                        wvHttp.loadData(Html.toHtml(Html.fromHtml((String) mSectionBean.get(position).getSection_text())), "text/html", "utf-8");
                        // Returning true after loading the URL in the same view keeps tapped links
                        // inside this WebView.
                        wvHttp.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                view.loadUrl(url);
                                return true;
                            }
                        });
                    }
                    break;
            }
        });

    }

    /**
     * Hides the audio and VIP panels, then decides on full playback. For example, section_vip 1
     * with user_vip 0 gives false, so a 60-second preview; section_vip 0 gives true for any user.
     */
    private void IsVip_Player(int position) {
        ISYinPin.setVisibility(View.GONE);
        llVIP.setVisibility(View.GONE);
        if (mSectionBean.get(position).getSection_vip() != 1) {
            IS_WANZHENG_BOFANG = true;
        } else {
            if (LocalDataManager.getInstance().getLoginInfo().getData().getUser_vip() == 1) {
                IS_WANZHENG_BOFANG = true;
            } else {
                IS_WANZHENG_BOFANG = false;
            }
        }
        initPlayer(position);
    }

    /**
     * Checks the mobile connection before Wi-Fi. On mobile data it asks whether to switch to
     * audio; the dialog reports the section's size in MB.
     */
    private void is_WIFI(int position) {
        // Raised first so that the nested IsVip_Player call reaches initPlayer with tishi already
        // 1 and does not come back here.
        tishi++;
        ConnectivityManager conMann = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetworkInfo = conMann.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetworkInfo = conMann.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mobileNetworkInfo != null && mobileNetworkInfo.isConnected()) {
            //移动网络
            AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                    .setTitle("当前处于移动网络,播放视频消耗约" + mSectionBean.get(position).getSection_size() + "M流量,是否音频播放")
                    .setPositiveButton("确认", (dialog, which) -> {
                        // Confirming switches to audio mode and sets the player up again with the
                        // audio URL. Cancelling only shows a toast, so the video setup in the
                        // caller stays in place.
                        IS_AUDIO_FREQUENCY = true;
                        ToastUtils.showToast(mContext, "正在切换音频");
                        IsVip_Player(position);
                    }).setNegativeButton("取消", (dialog, which) -> showToast("取消音频播放"))
                    .show();
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.GREEN);
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GREEN);
        } else if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
            //WIFI
            IsVip_Player(position);
        } else {
            // With no connection only a toast is shown; the calling initPlayer still goes on to
            // set up the player.
            ToastUtils.showToast(mContext, "网络连接失败");
        }
    }

    private void initPlayer(int position) {
        // The network check runs only on the first setup. Because is_WIFI returns here, the rest
        // of this method then sets up the player as well.
        if (tishi == 0) {
            is_WIFI(position);
        }
        //设置播放器
        mNiceVideoPlayer = findViewById(R.id.player);
        mNiceVideoPlayer.setPlayerType(222);
        //是否音频播放
        if (IS_AUDIO_FREQUENCY) {
            String videoUrl = mSectionBean.get(position).getSection_audio();//音频
            Logg.e("会员视频地址：" + videoUrl);
            mNiceVideoPlayer.setUp(videoUrl, null);
        } else {
            String videoUrl = mSectionBean.get(position).getSection_video();//视频地址
            Logg.e("会员视频地址：" + videoUrl);
            mNiceVideoPlayer.setUp(videoUrl, null);
        }

        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(mSectionBean.get(position).getSection_name());
        GlideApp.with(this)
                .load(mSectionBean.get(position).getVideo_img())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .thumbnail(0.5f)
                .priority(Priority.LOW)
                .dontAnimate()
                .into(controller.imageView());
        // The server stores the resume point in seconds and seekTo takes milliseconds. For
        // example, a stored 95 seeks to 95000 ms.
        mNiceVideoPlayer.seekTo(mSectionBean.get(position).getTime()*1000);
        mNiceVideoPlayer.setController(controller);

        // Only one poller is started here; onRestart replaces it after onStop has ended the old
        // one.
        if (myThread == null) {
            myThread = new MyThread();
            myThread.start();
        }
    }

    private void uploadCurrentPosition(){
        // The player reports milliseconds and the upload sends whole seconds: 95400 ms becomes 95
        // because of integer division.
        long position = mNiceVideoPlayer.getCurrentPosition();
        Logg.e("+++"+position);
        mPresenter.playTime(LocalDataManager.getInstance().getLoginInfo().getData().getUser_id(),mSectionBean.get(INDEX).getSection_id(),position/1000);
    }

    @Override
    protected void onStop() {
        // A null player means setSectionData never ran, so there is no position to save.
        if (mNiceVideoPlayer != null) uploadCurrentPosition();
        // After a Home press the player is suspended so onRestart can resume it. Any other stop
        // releases it.
        if (pressedHome) {
            NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
        } else {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
        // Ends the current MyThread loop on its next pass.
        IS_STOP = true;
        super.onStop();
        mHomeKeyWatcher.stopWatch();
    }

    @Override
    protected void onRestart() {
        mHomeKeyWatcher.startWatch();
        pressedHome = false;
        // A non-null thread means the player was set up before the stop. IS_STOP is cleared before
        // the new thread starts, so the new loop does not exit at once.
        if (myThread != null) {
            IS_STOP = false;
            myThread = new MyThread();
            myThread.start();
        }
        super.onRestart();
        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // If the player manager consumes the back press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setCourseData(CourseInfoBean.DataBean data) {
        mCourse = data;
        // Sets INDEX before setSectionData uses it to select and play the starting section.
        INDEX = data.getKey();
        name.setText(data.getCourse_name());
        tvClass.setText("【" + data.getCourse_name() + "】");
        tvTime.setText("上架时间：" + data.getCreate_time());
        tvLook.setText(data.getLook_man() + "人");
        // An is_vip value of 0 marks a free course; any other value is labelled VIP.
        if (data.getIs_vip() == 0) {
            tvIsVIP.setText("免费");
        } else {
            tvIsVIP.setText("VIP");
        }
    }

    @Override
    public void setSectionData(List<CourseInfoBean.DataBean.SectionBean> section) {
        mSectionBean = section;
        initSectionAdapter();
        // The adapter was just built with the same list. The selection is applied afterwards so
        // the starting row is highlighted.
        muLuAdapter.setNewData(section);
        muLuAdapter.setSelection(INDEX);

        // Starts playback. On the first call this triggers the one network check through
        // initPlayer.
        IsVip_Player(INDEX);
        // Reads element 0 for the log, so an empty section list throws here.
        Logg.e("" + section.get(0).getSection_text());
        if (section.get(INDEX).getSection_text()!=null) {
            wvHttp.loadData(Html.toHtml(Html.fromHtml((String) section.get(INDEX).getSection_text())), "text/html", "utf-8");
            wvHttp.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }
    }

    @OnClick({R.id.bt_chengweihuiyuan, R.id.iv_fanhui_shipin, R.id.fenxiang, R.id.qu_shipin, R.id.yinpin_bt, R.id.rb_mulu, R.id.rb_jianjie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_mulu:
                XuanZhe = false;
                mulu.setVisibility(View.VISIBLE);
                jianjie.setVisibility(View.GONE);
                break;
            case R.id.rb_jianjie:
                XuanZhe = true;
                jianjie.setVisibility(View.VISIBLE);
                mulu.setVisibility(View.GONE);
                break;
            // Opens the membership screen and closes this one, so the player is stopped through
            // onStop.
            case R.id.bt_chengweihuiyuan:
                startActivity(new Intent(mContext, VipActivity.class));
                finish();
                break;
            case R.id.iv_fanhui_shipin:
                finish();
                break;
            case R.id.fenxiang:
                share();
                break;
            // Forces video mode and sets up the current section again. The old player is released
            // first, before a new setUp.
            case R.id.qu_shipin:
                IS_AUDIO_FREQUENCY = false;
                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                ToastUtils.showToast(mContext, "正在切换视频");
                IsVip_Player(INDEX);
                break;
            case R.id.yinpin_bt:
                // Toggles between audio and video. Each direction releases the player and sets up
                // the same section again with the other URL.
                if (IS_AUDIO_FREQUENCY) {
                    IS_AUDIO_FREQUENCY = false;
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    ToastUtils.showToast(mContext, "正在切换视频");
                    IsVip_Player(INDEX);
                } else {
                    IS_AUDIO_FREQUENCY = true;
                    ToastUtils.showToast(mContext, "正在切换音频");
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    IsVip_Player(INDEX);
                }
                break;
        }
    }

    private void share(){
        String sessionTitle = mSectionBean.get(INDEX).getSection_name();
        String sessionDescription =mSectionBean.get(INDEX).getSection_content();
        // The shared link points at the web player for the current section's id.
        String sessionUrl = "http://course-site.example/videoplay/index.html?id="+mSectionBean.get(INDEX).getSection_id();
        Logg.d(sessionUrl);
        Bitmap sessionThumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo1);
        // A false result from the share helper shows a toast saying WeChat was not found.
        if (!weChatShareUtil.shareUrl(sessionUrl, sessionTitle, sessionThumb, sessionDescription, 0))
            ToastUtils.showToast(mContext, "没有检测到微信");
    }

    class MyThread extends Thread {
        @Override
        public void run() {
            // Loops until IS_STOP is set, sleeping 10 ms on each pass.
            while (true) {
                if (IS_STOP) {
                    return;
                }
                Logg.e("+++++++++++++++是否弹窗：" + IS_AUDIO_FREQUENCY + " ++++ " + mNiceVideoPlayer.isIdle() + " ++++ ");
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Asks the handler to show the audio panel once audio mode is active and the
                // player has left idle; the visibility check stops repeat messages after it
                // appears.
                if (IS_AUDIO_FREQUENCY && !mNiceVideoPlayer.isIdle() && ISYinPin.getVisibility() != View.VISIBLE) {
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                }
                // While playing, the seek bar max and progress are set in milliseconds, so
                // MySeekbar can pass its progress straight to seekTo.
                if (mNiceVideoPlayer.isPlaying()) {
                    //视频总时长
                    long duration = mNiceVideoPlayer.getDuration();
                    seekBar.setMax((int) duration);
                    //当前播放位置
                    long currentPosition = mNiceVideoPlayer.getCurrentPosition();
                    seekBar.setProgress((int) currentPosition);
                    //是否完整播放
                    if (!IS_WANZHENG_BOFANG) {
                        //当前播放时间大于 超过一分钟自动停止
                        if (mNiceVideoPlayer.getCurrentPosition() >= 60 * 1000) {
                            //是否全屏
                            if (mNiceVideoPlayer.isFullScreen()) {
                                // Message 1 asks the handler to leave full screen as well. Message
                                // 0 is for the normal layout. These messages are sent on every
                                // pass while the position stays at 60000 ms or more.
                                Message msg = new Message();
                                msg.what = 1;
                                handler.sendMessage(msg);
                            } else {
                                Message msg = new Message();
                                msg.what = 0;
                                handler.sendMessage(msg);
                            }
                        }
                    }
                }
            }
        }
    }

    class MySeekbar implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks only when the user lets go of the bar, using its millisecond progress.
            mNiceVideoPlayer.seekTo(seekBar.getProgress());
        }
    }

    /**
     * Created in a field initialiser on the main thread, so handleMessage runs on the main thread,
     * where the view changes requested by MyThread are made.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Preview limit reached: pause, rewind to the start and show the membership
                // prompt.
                case 0:
                    mNiceVideoPlayer.pause();
                    mNiceVideoPlayer.seekTo(0);
                    llVIP.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mNiceVideoPlayer.pause();
                    mNiceVideoPlayer.seekTo(0);
                    mNiceVideoPlayer.exitFullScreen();
                    llVIP.setVisibility(View.VISIBLE);
                    break;
                // Shows the panel for the audio-playback mode.
                case 2:
                    ISYinPin.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

}
