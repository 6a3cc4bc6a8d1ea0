/*
 * Splash screen that waits 3000 ms, then opens ShouYeActivity and finishes, while the presenter
 * may fill the Banner with welcome images in the meantime. The "is_first" flag in the "config"
 * preferences is cleared on the first run, but both branches open the same screen. The banner and
 * the delayed jump do not depend on each other, so the jump happens whether or not any images
 * arrived.
 */
package com.example.administrator.testapplication.start;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import butterknife.BindView;

import com.example.administrator.testapplication.R;
import com.example.administrator.testapplication.shouye.ShouYeActivity;
import com.example.administrator.testapplication.uitls.BannerImageLoad;
import com.example.zxp_net_library.bean.WelcomeBran;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.yuang.library.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends BaseActivity<StartPresenter,StartModel> implements StartContract.View {

    @BindView(R.id.iv_welcome)
    Banner ivWelcome;

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        final SharedPreferences  sharedPreferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        // The Handler is bound to the looper of the thread running initView, so handleMessage runs
        // there once the single empty message sent below comes due after 3000 ms.
        new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // Left with Back before the delay ran out: no main screen.
                if (isFinishing()) return;
                //判断程序是否第一次运行，两种情况都跳转到主界面
                boolean isFirstRun = sharedPreferences.getBoolean("is_first", true); //获取开关状态

                if (isFirstRun){
                    // commit writes synchronously, so the flag is stored before the next screen
                    // starts, and later launches read false and take the else branch.
                    sharedPreferences.edit().putBoolean("is_first", false).commit(); //把开关改成false

                    Intent mainIntent = new Intent(StartActivity.this, ShouYeActivity.class);
                    StartActivity.this.startActivity(mainIntent);
                }else{
                    startActivity(new Intent(StartActivity.this,ShouYeActivity.class));
                }
                // Finishing takes the splash off the back stack, so Back from the main screen does
                // not return here.
                finish();
            }
        }.sendEmptyMessageDelayed(0,3000);
    }




    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setImageList(List<WelcomeBran.DataBean> data) {
        ArrayList<String> images = new ArrayList<>();
        // Takes only Banner_img from each entry, keeping the order. An empty list leaves the
        // banner with no images.
        for (int i = 0; i < data.size(); i++) {
            images.add(data.get(i).getBanner_img());
        }
        ivWelcome.setImages(images);

        ivWelcome.setImageLoader(new BannerImageLoad());
        // Each image stays for 1000 ms before autoplay moves on. The start() call below comes
        // last, after the images, loader and options are set.
        ivWelcome.setDelayTime(1000);
        //设置是否自动轮播（不设置则默认自动）
        ivWelcome.isAutoPlay(true);

        //设置指示器位置（当banner模式中有指示器时）
        ivWelcome.setIndicatorGravity(BannerConfig.CENTER).start();

    }
}
