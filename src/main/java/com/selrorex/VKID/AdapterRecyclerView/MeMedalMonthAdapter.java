/*
 * Binds one MonthMedalBean to a medal tile: a count badge, the medal image loaded from a remote
 * path, and the medal name. The badge appears only when the month count is above one. Each bind
 * sets the badge's visibility on every branch, so recycled tiles never keep a stale badge.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorex.VKID.Bean.MonthMedalBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class MeMedalMonthAdapter extends RvBaseAdapter {
    public MeMedalMonthAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        MonthMedalBean medalMonthBean = (MonthMedalBean) item;
        RelativeLayout mRelativeLayout = holder.itemView.findViewById(R.id.rl_rv_student_me_medal_month);

        LinearLayout ll_student_me_medal_ico_month = holder.itemView.findViewById(R.id.ll_student_me_medal_ico_month_red);
        TextView tv_student_me_medal_ico_month_number = holder.itemView.findViewById(R.id.tv_student_me_medal_ico_month_number);
        ImageView iv_student_me_medal_ico_month = holder.itemView.findViewById(R.id.iv_student_me_medal_ico_month);

        TextView tv_student_me_medal_text_month = holder.itemView.findViewById(R.id.tv_student_me_medal_text_month);
        // A null count hides the badge. Otherwise the text is parsed: "3" shows the badge with
        // "3", "1" or "0" hides it, and text that is not an integer throws NumberFormatException.
        if(medalMonthBean.getMedalMonthNum()!=null){
            if(Integer.valueOf(medalMonthBean.getMedalMonthNum())>1){
                tv_student_me_medal_ico_month_number.setVisibility(View.VISIBLE);
                tv_student_me_medal_ico_month_number.setText(medalMonthBean.getMedalMonthNum());
            }else{
                tv_student_me_medal_ico_month_number.setVisibility(View.GONE);
            }
        }else{
            tv_student_me_medal_ico_month_number.setVisibility(View.GONE);
        }
        // The bright medal photo path is appended to a fixed host prefix and handed to GlideUtils
        // to load into the icon view.
        GlideUtils.getInstance().loadImg("https://img.example/api"+medalMonthBean.getMedalPhotoBright(), iv_student_me_medal_ico_month);
        tv_student_me_medal_text_month.setText(medalMonthBean.getMedalName());
    }
}
