/*
 * Lists named configuration entries, one text row each, with a line view shown under every entry
 * except the one named "注销".
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selrorex.VKID.Bean.TeacherConfigBean;
import com.selrorex.VKID.R;

import java.util.List;

public class TeacherConfigAdapter extends RvBaseAdapter {
    public TeacherConfigAdapter(Context context, List<TeacherConfigBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        TeacherConfigBean teacherConfigBean = (TeacherConfigBean) item;
        holder.setText(R.id.tv_item_teacher_config,teacherConfigBean.getName());
        TextView line = holder.itemView.findViewById(R.id.tv_item_teacher_config_line);
        // The name is compared exactly, and a null name throws here. Visibility is set in both
        // branches so a recycled row does not keep the previous entry's line state.
        if (teacherConfigBean.getName().equals("注销")){
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
