/*
 * Binds one student row with a display name, the trainee ID behind a fixed prefix, and an avatar
 * loaded from the API base URL through the shared Glide helper.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.Bean.ClassRoomStudentBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class ClassRoomStudentAdapter extends RvBaseAdapter {
    public ClassRoomStudentAdapter(Context context, List<ClassRoomStudentBean> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object itemData, int position) {
        // The name falls back to the trainee code when the nickname is null or empty. For example,
        // an empty nickname with code A1 shows A1 in both text views.
        ClassRoomStudentBean chapterBean = (ClassRoomStudentBean) itemData;
        //姓名
        holder.setText(R.id.tv_itm_class_room_student_name, chapterBean.getNickName()==null||chapterBean.getNickName().isEmpty()?chapterBean.getTraineeCode():chapterBean.getNickName());
        //id
        holder.setText(R.id.tv_itm_class_room_student_traineeCode,"学员ID:"+chapterBean.getTraineeCode());
        ShapeableImageView imageView =  holder.itemView.findViewById(R.id.iv_itm_class_room_student_ico);
        GlideUtils.getInstance().loadImg("https://app.example/api"+chapterBean.getStudentAvatar(), imageView);
    }
}
