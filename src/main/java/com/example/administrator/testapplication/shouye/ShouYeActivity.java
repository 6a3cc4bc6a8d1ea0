/*
 * Main tabbed screen: a ViewPager holds three fragments kept in step with a RadioGroup of tabs.
 * While a saved login exists, swiping and tab taps select each other, and each tab change re-sends
 * the stored username and password through ShouYePresenter.front_login. Without a saved login,
 * both listeners send the user to MainActivity instead. Version data arriving through
 * setVersionBean may offer to download an APK on a worker thread, compare its signature with the
 * installed package and hand it to the system installer. Back must be pressed twice within two
 * seconds to exit.
 */
package com.example.administrator.testapplication.shouye;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.testapplication.R;
import com.example.administrator.testapplication.main.MainActivity;
import com.example.administrator.testapplication.shouye.liuyan.LiuyanFragment;
import com.example.administrator.testapplication.shouye.my.MyFragment;
import com.example.administrator.testapplication.shouye.start.StartFragment;
import com.example.administrator.testapplication.uitls.BaocunXinxi;
import com.example.administrator.testapplication.uitls.Contract;
import com.example.administrator.testapplication.uitls.DownLoadUtil;
import com.example.zxp_net_library.bean.AppVersionBean;
import com.example.zxp_net_library.utils.LocalDataManager;
import com.yuang.library.base.BaseActivity;
import com.yuang.library.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class ShouYeActivity extends BaseActivity<ShouYePresenter, ShouYeModel> implements ShouYeContract.View {

    @BindView(R.id.today_tab)
    RadioButton todayTab;
    @BindView(R.id.contact_tab)
    RadioButton contactTab;
    @BindView(R.id.settings_tab)
    RadioButton settingsTab;
    @BindView(R.id.tabs_rg)
    RadioGroup mTabRadioGroup;
    @BindView(R.id.fragment_vp)
    MyViewPager mViewPager;

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press
     * always show the hint.
     */
    private long firstTime = 0;
    /**
     * Order here defines the page index and must match the order of the radio buttons in
     * mTabRadioGroup, because both listeners map a page position to a child index.
     */
    private List<Fragment> mFragments = new ArrayList<>(3);
    private FragmentPagerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        // Keeps the window from resizing or panning when the soft keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return R.layout.activity_shou_ye;

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mFragments.add(StartFragment.newInstance("首页"));
        mFragments.add(LiuyanFragment.newInstance("留言"));
        mFragments.add(MyFragment.newInstance("我的"));


        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);

        // Swiping and the page listener are enabled only when logged in. The tab listener is set
        // either way, so a logged-out tap still redirects to login.
        if (LocalDataManager.getInstance().getLoginInfo()!=null){
            mViewPager.setScrollable(true);
            mViewPager.addOnPageChangeListener(mPageChangeListener);
        }else {
            mViewPager.setScrollable(false);
        }
        mTabRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);

    }


    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields listed in ShouYeActivity_ViewBinding, looking the views up in the
        // window's decor view.
        ButterKnife.bind(this);
    }

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {


            if (LocalDataManager.getInstance().getLoginInfo()!=null){
                // Checking the matching tab fires mOnCheckedChangeListener, so a swipe also
                // triggers a login request. That listener sets the same page again, which
                // ViewPager ignores for the current item, so this does not loop.
                RadioButton radioButton = (RadioButton) mTabRadioGroup.getChildAt(position);
                radioButton.setChecked(true);
            }else {
                // Reachable only if the login info was cleared after initView, since this listener
                // is added only while logged in.
                startActivity(new Intent(mContext, MainActivity.class));
            }



        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };


    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (LocalDataManager.getInstance().getLoginInfo()!=null){
                // Each tab change re-runs the login with the stored credentials, so saved login
                // info is refreshed on success. A null Properties skips the request but still
                // switches the page.
                Properties properties = BaocunXinxi.getProObject(mContext);
                if (properties!=null){
                    String zhanghao = properties.getProperty("username");
                    String mima = properties.getProperty("password");
                    mPresenter.front_login(zhanghao, mima);
                }
                // Maps the checked button to its child index; checking the second button, for
                // example, selects page 1. If no child id matches, the page stays unchanged.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        mViewPager.setCurrentItem(i);
                        return;
                    }
                }
            }else {
                startActivity(new Intent(mContext, MainActivity.class));
            }



        }
    };

    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mList;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            // A null list reports zero pages through getCount, so this lookup is not reached in
            // that case.
            return mList == null ? null : mList.get(position);
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {




        long secondTime = System.currentTimeMillis();
        // Every back press is consumed, so the default back handling never runs; other keys go to
        // super. Example: a press at time T shows the hint and stores T, and a second press before
        // T+2000 ms calls System.exit, while one at T+2500 ms shows the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (secondTime - firstTime < 2000) {
                System.exit(0);
            } else {
                ToastUtils.showToast(mContext, "再按一次返回键退出");
                firstTime = System.currentTimeMillis();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // 检查版本
    @Override
    public void setVersionBean(AppVersionBean.DataBean data) {
        showUpDataDialog(data);
    }

    private void showUpDataDialog(AppVersionBean.DataBean dataBean) {
        // The edition is parsed as a double, and a non-numeric edition throws
        // NumberFormatException. It is compared only for inequality, so any value other than
        // Contract.APK_VERSION_NUMBER shows the dialog.
        double version = Double.valueOf(dataBean.getEdition());

        if (version!=Contract.APK_VERSION_NUMBER){
            AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                    .setTitle("已发布新版本，是否下载更新？")
                    .setPositiveButton("确认", (dialog, which) -> downLoadApk())
                    .setNegativeButton("取消", (dialog, which) -> showToast("已取消")).show();
            // getButton returns the buttons only once the dialog has been created, so the colors
            // are set after show().
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.GREEN);
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GREEN);
        }



    }

    protected void downLoadApk() {
        //下载更新
        final ProgressDialog pd = new ProgressDialog(this); //进度条对话框
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.show();
        // The download and the check run on a new thread, keeping them off the main thread. The
        // progress dialog is passed to DownLoadUtil together with the URL.
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = DownLoadUtil.
                            getFileFromServer("http://apk-download.example/upload/apk/app.apk", pd);
                    sleep(3000);
                    // Only an archive that passes hasSameSignature is handed to the installer. A
                    // mismatch is reported the same way as a failed download.
                    if (hasSameSignature(file)) {
                        installApk(file);
                    } else {
                        // Failures are posted to handler, which was created on the main thread, so
                        // the toast is shown there rather than on this worker thread.
                        handler.sendEmptyMessage(5);
                    }
                    pd.dismiss(); //结束掉进度条对话框

                } catch (Exception e) {
                    // Any exception, including a failed download, dismisses the dialog and reports
                    // failure with message code 5.
                    pd.dismiss();
                    handler.sendEmptyMessage(5);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Returns true only if the archive parses, carries at least one signature, has this app's
     * package name, and its signature array equals the installed one element by element in order.
     * Any missing piece, or a missing installed package, gives false.
     */
    private boolean hasSameSignature(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //安装apk
    protected void installApk(File file) {
        // Hands the file to the system package installer through a file-scheme Uri with the APK
        // MIME type.
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Code 5 is the only message handled; any other code is ignored.
                case 5:
                    showToast("安装失败");
                    break;
            }
        }
    };
}
