/*
 * Binds one student row of a class chart. It loads the avatar through the shared Glide helper, or
 * clears the image view when there is no avatar path. It then writes the student name and three
 * statistic values into the row's text views. Rows come from the list of chart student beans
 * passed to the base adapter.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.Bean.TeacherClassChartStudentListBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class ClassChartStudentAdapter extends RvBaseAdapter {

    public ClassChartStudentAdapter(Context context, List<TeacherClassChartStudentListBean> mData, int mLayoutId) {
        super(context, mData, mLayoutId);

    }

    @Override
    public void convert(CommonViewHolder holder, Object itemData, int position) {
        TeacherClassChartStudentListBean chapterBean = (TeacherClassChartStudentListBean) itemData;
        ShapeableImageView imageView =  holder.itemView.findViewById(R.id.iv_item_student_chart_list_ico);
        // The avatar is a path appended to the API base URL. A null path starts no image load and leaves the view empty.
        if (chapterBean.getStudentAvatar()!=null){
            GlideUtils.getInstance().loadImg("https://app.example/api"+chapterBean.getStudentAvatar(), imageView);
        } else {
            // Row views are reused, so clearing is needed. Without it, a recycled row would still
            // show the previous student's avatar.
            Glide.with(imageView).clear(imageView);
        }
        // Each label is filled from the getter named on its line, so a view id and its getter must
        // be changed together.
        holder.setText(R.id.tv_item_student_chart_list_name, chapterBean.getStudentName());
        holder.setText(R.id.tv_item_student_chart_list_correct, chapterBean.getStatisticalError());
        holder.setText(R.id.tv_item_student_chart_list_error, chapterBean.getAnswerTimeSec());
        holder.setText(R.id.tv_item_student_chart_list_completion, chapterBean.getProblemSolvingCount());
    }
}
