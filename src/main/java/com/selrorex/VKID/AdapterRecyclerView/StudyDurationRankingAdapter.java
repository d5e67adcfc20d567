/*
 * Shows a ranking by study time. Each row has the rank number, the nickname, the answer time in
 * seconds and an avatar loaded through GlideUtils.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.widget.ImageView;

import com.selrorex.VKID.Bean.ScoreRankBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class StudyDurationRankingAdapter extends RvBaseAdapter{
    public StudyDurationRankingAdapter(Context context, List<ScoreRankBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        ScoreRankBean bean= (ScoreRankBean) item;
        // Concatenating with an empty string turns the rank into text whatever its numeric type.
        holder.setText(R.id.tv_item_study_duration_number,""+bean.getRanking());
        holder.setText(R.id.tv_item_study_duration_name,bean.getNickName());
        // A null time value shows as "0" instead of an empty field.
        holder.setText(R.id.tv_item_study_duration_time,bean.getAnswerTimeSec()!=null?bean.getAnswerTimeSec():"0");
        // The avatar path is appended straight to the server prefix, so it must carry its own
        // slash.
        String url="https://server.example/api"+bean.getAvatar();
        ImageView img=holder.itemView.findViewById(R.id.iv_item_study_duration);
        GlideUtils.getInstance().loadImg(url,img);
    }
}
