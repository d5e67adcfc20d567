/*
 * Binds one teacher row with the name, the phone number behind a fixed prefix, and an avatar from
 * the API base URL. A type label is shown only when the teacher's status string equals "1".
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.Bean.ClassRoomTeacherBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class ClassRoomTeacherAdapter extends RvBaseAdapter {
    public ClassRoomTeacherAdapter(Context context, List<ClassRoomTeacherBean> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object itemData, int position) {
        ClassRoomTeacherBean chapterBean = (ClassRoomTeacherBean) itemData;
        //姓名
        holder.setText(R.id.tv_itm_class_room_teacher_name, chapterBean.getNickName());
        //电话
        holder.setText(R.id.tv_itm_class_room_teacher_phone,"电话:"+chapterBean.getPhonenumber());
        ShapeableImageView imageView =  holder.itemView.findViewById(R.id.iv_itm_class_room_teacher_ico);
        //老师类型
        TextView typeTextView =  holder.itemView.findViewById(R.id.tv_itm_class_room_teacher_type);
        // The avatar is loaded through the shared Glide helper, using the teacher bean's avatar
        // path.
        GlideUtils.getInstance().loadImg("https://app.example/api"+chapterBean.getAvatar(), imageView);
        // The status must be non-null, because equals is called on it and a null status throws
        // NullPointerException. Only "1" shows the type label. Every other value hides it, which
        // resets recycled rows.
        if (chapterBean.getStatus().equals("1")){
            typeTextView.setVisibility(View.VISIBLE);
        }else{
            typeTextView.setVisibility(View.GONE);
        }
    }
}
