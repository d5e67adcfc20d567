/*
 * Shows each ClassRoomTeacherBean as a row with the teacher's nickname and an icon that follows
 * the bean's selection flag.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.widget.ImageView;

import com.selrorex.VKID.Bean.ClassRoomTeacherBean;
import com.selrorex.VKID.R;

import java.util.List;

public class SelectTeacherAdapter extends RvBaseAdapter{
    public SelectTeacherAdapter(Context context, List<ClassRoomTeacherBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        // The raw RvBaseAdapter type hands items over as Object. A list of any other type fails
        // here with ClassCastException.
        ClassRoomTeacherBean bean= (ClassRoomTeacherBean) item;
        holder.setText(R.id.tv_item_homework_create_list_region,bean.getNickName());
        ImageView imageView = holder.itemView.findViewById(R.id.iv_item_homework_create_list_ico);
        // Both branches set the image, so a recycled row never keeps the previous bean's icon.
        if (bean.isSelect()) {
            imageView.setImageResource(R.mipmap.ic_exercises_type1_change_button);
        } else {
            imageView.setImageResource(R.drawable.shape_circle_45);
        }
    }
}
