/*
 * Binds a student row that toggles between an add state and a delete state kept on the bean. The
 * add button sets the check flag to 1, and the delete button sets it to 2. Each tap then refreshes
 * the whole list, so every row is redrawn from its flag. Flag 1 shows the delete button with its
 * ID label. Any other value, including 2, shows the add button with its ID label.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.Bean.ClassRoomStudentBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class ClassRoomStudentNewAdapter extends RvBaseAdapter {

	public ClassRoomStudentNewAdapter(Context context, List<ClassRoomStudentBean> mData, int mLayoutId) {
		super(context, mData, mLayoutId);
	}

	@Override
	public void convert(CommonViewHolder holder, Object itemData, int position) {
		ClassRoomStudentBean chapterBean = (ClassRoomStudentBean) itemData;
		//姓名
		holder.setText(R.id.tv_itm_class_room_student_name, chapterBean.getNickName());
		TextView address_value_add = holder.itemView.findViewById(R.id.tv_itm_class_room_student_traineeCode_add);
		TextView address_value_delete = holder.itemView.findViewById(R.id.tv_itm_class_room_student_traineeCode_delete);
		address_value_add.setText("学员ID:"+chapterBean.getTraineeCode());
		// Both ID labels get the same text up front, because the flag check below shows only one
		// of them.
		address_value_delete.setText("学员ID:"+chapterBean.getTraineeCode());
		//id
		holder.setText(R.id.tv_itm_class_room_student_traineeCode_delete,"学员ID:"+chapterBean.getTraineeCode());
		ShapeableImageView imageView =  holder.itemView.findViewById(R.id.iv_itm_class_room_student_ico);
		ImageButton addImageButton = holder.itemView.findViewById(R.id.add_img_button_student);
		ImageButton deleteImageButton = holder.itemView.findViewById(R.id.delete_img_button_student);
		addImageButton.setOnClickListener(view -> {
			// The state is stored on the bean rather than the view, so it survives recycling.
			// notifyDataSetChanged rebinds every row, not just the tapped one.
			chapterBean.setCheckFlag(1);
			notifyDataSetChanged();
		});
		deleteImageButton.setOnClickListener(view -> {
			chapterBean.setCheckFlag(2);
			notifyDataSetChanged();
		});
		// Each branch sets all four views, so a recycled row never mixes the add and delete
		// states.
		if (chapterBean.getCheckFlag()==1){
			addImageButton.setVisibility(View.GONE);
			address_value_add.setVisibility(View.GONE);
			deleteImageButton.setVisibility(View.VISIBLE);
			address_value_delete.setVisibility(View.VISIBLE);
		}else{
			addImageButton.setVisibility(View.VISIBLE);
			address_value_add.setVisibility(View.VISIBLE);
			deleteImageButton.setVisibility(View.GONE);
			address_value_delete.setVisibility(View.GONE);
		}
		// The avatar path is appended to the API base URL and loaded last, after the visibility is
		// set.
		GlideUtils.getInstance().loadImg("https://app.example/api"+chapterBean.getStudentAvatar(), imageView);
	}
}
