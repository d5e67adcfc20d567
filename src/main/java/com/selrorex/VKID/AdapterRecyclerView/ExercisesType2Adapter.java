/*
 * Binds one image answer option to its row. The option's content is appended to a fixed base
 * address and loaded into the middle image. The bean's select and show-answer flags then decide
 * the frame background, the left marker and the right mark. Selection alone gives an on or off
 * frame. Once answers are shown, a selected wrong option gets the error frame, and only correct
 * options show the right mark.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class ExercisesType2Adapter extends RvBaseAdapter<ExercisesAnswerBean> {
    public ExercisesType2Adapter(Context context, List<ExercisesAnswerBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, ExercisesAnswerBean model, int position) {
        RelativeLayout rl = holder.itemView.findViewById(R.id.rl_item_exercises_type2_plana_parent);
        ImageView right = holder.itemView.findViewById(R.id.iv_item_exercises_type2_plana_right);
        ImageView left = holder.itemView.findViewById(R.id.iv_item_exercises_type2_plana_left);
        ImageView middle = holder.itemView.findViewById(R.id.iv_item_exercises_type2_plana_middle);

        String url = "https://app.example/vkid-api" + model.getContent();
        // The content is joined to the base with no separator, and the base has no trailing slash,
        // so the content must carry its own leading slash.
        GlideUtils.getInstance().loadImg(url, middle);

        // Both branches set the frame and the left marker, so the row never keeps what it showed
        // for an earlier item.
        if (model.isSelect()) {
            //选中
            rl.setBackgroundResource(R.drawable.shape_bg_select_theme_on);
            left.setImageResource(R.mipmap.ic_exercises_type1_change_button);
        } else {
            //未选中
            rl.setBackgroundResource(R.drawable.shape_bg_select_theme_off);
            left.setImageResource(R.drawable.shape_circle_45);
        }
        if (model.isShowAnswer()) {
            //展示答案
            if ((model.isRight())) {
                right.setVisibility(View.VISIBLE);
            } else {
                right.setVisibility(View.GONE);
            }
            // These backgrounds replace the ones set above. For example, a selected option whose
            // isRight is false switches from the on frame to the error frame.
            if (model.isSelect()) {
                if ((model.isRight())) {
                    //选中并且是正确答案
                    rl.setBackgroundResource(R.drawable.shape_bg_select_theme_on);
                } else {
                    //选中并且是错误答案
                    rl.setBackgroundResource(R.drawable.shape_bg_select_theme_erro);
                }
            } else {
                //未选中
                rl.setBackgroundResource(R.drawable.shape_bg_select_theme_off);
            }
        } else {
            //不展示答案
            right.setVisibility(View.GONE);
        }
    }
}
