/*
 * Drives the section list of the playback screen, binding each section's number, name, duration
 * and play count into a row. One row, tracked by layout position, is drawn as the playing one and
 * all others as viewable. The owner moves the highlight through setSelection, which redraws every
 * row.
 */
package com.example.administrator.testapplication.bofang;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.administrator.testapplication.R;
import com.example.zxp_net_library.bean.CourseInfoBean;

import java.util.List;

public class MuLuAdapter extends BaseQuickAdapter<CourseInfoBean.DataBean.SectionBean, BaseViewHolder> {
    /**
     * Layout position of the highlighted row; starting at 0 means the first row is highlighted
     * until setSelection is called.
     */
    private int position=0;
    public MuLuAdapter(int layoutResId, @Nullable List<CourseInfoBean.DataBean.SectionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseInfoBean.DataBean.SectionBean item) {
        TextView tv_zhangjie =  helper.getView(R.id.tv_zhangjie);
        TextView zhangjiename =  helper.getView(R.id.zhangjiename);
        TextView tv_shichang =  helper.getView(R.id.tv_shichang);
        TextView tv_bofangzhong =  helper.getView(R.id.tv_bofangzhong);
        TextView tv_look =  helper.getView(R.id.tv_look);
        // Selected row gets a white background, every other row a light grey one.
        helper.setBackgroundColor(R.id.ll_mulu,helper.getLayoutPosition()==position?Color.parseColor("#ffffff"):Color.parseColor("#F6F6F6"));
        // Both branches set every text and colour, because recycled holders would otherwise keep
        // the previous row's green colouring or playing label.
        if (helper.getLayoutPosition()==position){
            tv_zhangjie.setText(item.getSection_num());
            tv_zhangjie.setTextColor(Color.parseColor("#74BE45"));
            zhangjiename.setText(item.getSection_name());
            zhangjiename.setTextColor(Color.parseColor("#74BE45"));
            tv_look.setText(item.getSection_playnum()+"人");
            tv_shichang.setText("视频时长:"+item.getSection_time());
            tv_bofangzhong.setText("播放中");
        }else {
            tv_zhangjie.setText(item.getSection_num());
            tv_zhangjie.setTextColor(Color.parseColor("#000000"));
            zhangjiename.setText(item.getSection_name());
            zhangjiename.setTextColor(Color.parseColor("#000000"));
            tv_shichang.setText("视频时长:"+item.getSection_time());
            tv_look.setText(item.getSection_playnum()+"人");
            tv_bofangzhong.setText("查看");
        }
        // Clicks on the row container go to the owner's item-child click listener, which receives
        // the position.
        helper.addOnClickListener(R.id.ll_mulu);
    }

    /**
     * A full refresh is used so the old highlighted row is redrawn as unselected along with the
     * new one.
     */
    public void setSelection(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
