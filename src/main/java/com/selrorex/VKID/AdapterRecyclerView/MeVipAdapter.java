/*
 * Binds one MeVipBean to a membership row by copying the package name, grade and period into three
 * text views. The divider and container views are looked up but left as the layout defines them,
 * so their look never depends on the bean.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrorex.VKID.Bean.MeVipBean;
import com.selrorex.VKID.R;

import java.util.List;

public class MeVipAdapter extends RvBaseAdapter {
    public MeVipAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        MeVipBean meVipBean = (MeVipBean) item;
        View me_vip_list_line = holder.itemView.findViewById(R.id.me_vip_list_line);
        TextView me_vip_package_name= holder.itemView.findViewById(R.id.me_vip_package_name);
        LinearLayout ll_me_vip = holder.itemView.findViewById(R.id.ll_me_vip);
        TextView me_vip_grade = holder.itemView.findViewById(R.id.me_vip_grade);
        TextView me_vip_period = holder.itemView.findViewById(R.id.me_vip_period);

        // Values are written as the bean returns them, with no formatting or null handling of
        // their own.
        me_vip_package_name.setText(meVipBean.getPackageName());
        me_vip_grade.setText(meVipBean.getGrade());
        me_vip_period.setText(meVipBean.getPeriod());
    }
}
