/*
 * Binds one submission row for a teacher, showing the avatar, the name and the answer time. When
 * there is no answer time, a fixed label is shown instead. A star rating appears when a grade
 * exists, and a plain score text appears otherwise. An action label gets its text and click from
 * the answer status. Status "2" and status "1" send taps to the teacher listener with a mode
 * string, the user id and the record id. Any other status clears the label and its click.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.willy.ratingbar.ScaleRatingBar;
import com.selrorex.VKID.Bean.ClassCustomDetailBean;
import com.selrorex.VKID.CallBack.LoadTeacherCustomListener;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class ClassCustomDetailAdapter extends RvBaseAdapter {

    public ClassCustomDetailAdapter(Context context, List<ClassCustomDetailBean> mData, int mLayoutId) {
        super(context, mData, mLayoutId);

    }
    public LoadTeacherCustomListener getLoadTeacherCustomListener() {
        return loadTeacherCustomListener;
    }

    public void setLoadTeacherCustomListener(LoadTeacherCustomListener loadTeacherCustomListener) {
        this.loadTeacherCustomListener = loadTeacherCustomListener;
    }
    private LoadTeacherCustomListener loadTeacherCustomListener;
    @Override
    public void convert(CommonViewHolder holder, Object itemData, int position) {
        ClassCustomDetailBean chapterBean = (ClassCustomDetailBean) itemData;
        ShapeableImageView imageView =  holder.itemView.findViewById(R.id.iv_activity_teacher_complete_ico);
        // The avatar path is appended to the API base URL without a null check.
        GlideUtils.getInstance().loadImg("https://app.example/api"+chapterBean.getAvatar(), imageView);

        //姓名
        holder.setText(R.id.iv_activity_teacher_complete_name, chapterBean.getZhName());
        // A null answer time shows a fixed label instead, so the time view never keeps an earlier
        // row's value.
        if (chapterBean.getAnswerTime()!=null) {
           holder.setText(R.id.iv_activity_teacher_complete_time, chapterBean.getAnswerTime());
        }else{
            holder.setText(R.id.iv_activity_teacher_complete_time,"未提交");

        }
        TextView textView = holder.itemView.findViewById(R.id.iv_activity_teacher_complete_score);
        RelativeLayout relativeLayout = holder.itemView.findViewById(R.id.iv_activity_teacher_complete_time_star);
        ScaleRatingBar simpleRatingBar = holder.itemView.findViewById(R.id.simpleRatingBar_star);
        TextView btnQuery = holder.itemView.findViewById(R.id.iv_activity_teacher_complete_status);
        // A null or empty grade hides the star group and shows the score text. Otherwise the stars
        // show and the score text is hidden.
        if (ObjectUtils.isEmpty(chapterBean.getGradeResult())){
            relativeLayout.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }else{
            relativeLayout.setVisibility(View.VISIBLE);
            // The grade string is parsed as an integer. For example, "4" gives a rating of 4. A
            // grade that is not a number throws NumberFormatException here.
            simpleRatingBar.setRating(Integer.valueOf(chapterBean.getGradeResult()));
            textView.setVisibility(View.GONE);
        }
         // The comparison is made on the literal, so a null status does not throw and falls
         // through to the last branch.
         if (("2").equals(chapterBean.getAnswerStatus())){
             btnQuery.setText("查看");
             btnQuery.setOnClickListener(view -> {
                 if (loadTeacherCustomListener!=null){
                     // The listener tells the two actions apart only by its first argument: "0"
                     // for status 2 here and "1" for status 1 below.
                     loadTeacherCustomListener.onItemClick("0",chapterBean.getUserId(),chapterBean.getId());
                 }
             });
        }else if( ("1").equals(chapterBean.getAnswerStatus())){
             btnQuery.setText("批改");
             btnQuery.setOnClickListener(view -> {
                 if (loadTeacherCustomListener!=null){
                     loadTeacherCustomListener.onItemClick("1",chapterBean.getUserId(),chapterBean.getId());
                 }
             });
         }else{
             // Rows are reused, so both the text and the click must be reset. Otherwise a row with
             // another status would keep the previous row's action.
             btnQuery.setText("");
             btnQuery.setOnClickListener(null);
         }
    }
}
