/*
 * Binds one MeMessageCenterBean to a message-center entry: an icon from a drawable resource id,
 * the alert name, an unread badge and the notice text. The badge container is shown only when
 * there are unread messages, and only then is its count text set.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrorex.VKID.Bean.MeMessageCenterBean;
import com.selrorex.VKID.R;

import java.util.List;

public class MeMessageCenterAdapter extends RvBaseAdapter {
    public MeMessageCenterAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        MeMessageCenterBean meMessageCenterBean = (MeMessageCenterBean) item;
        ImageView iv_me_message_center_image = holder.itemView.findViewById(R.id.iv_me_message_center_image);
        TextView tv_me_message_center_alert_name = holder.itemView.findViewById(R.id.tv_me_message_center_alert_name);
        TextView tv_me_message_center_alert_context = holder.itemView.findViewById(R.id.tv_me_message_center_alert_context);
        TextView tv_item_me_message_center_list_number = holder.itemView.findViewById(R.id.tv_item_me_message_center_list_number);
        // getMessageImage supplies a resource id, so the value goes straight to setImageResource
        // with no loading step.
        iv_me_message_center_image.setImageResource(meMessageCenterBean.getMessageImage());
        tv_me_message_center_alert_name.setText(meMessageCenterBean.getAlertName());

        LinearLayout ll_me_message_center_list_red = holder.itemView.findViewById(R.id.ll_me_message_center_list_red);

        // Null and the exact string "0" both hide the badge. Any other string, such as "5", is
        // written into the badge as-is, without parsing.
        if(meMessageCenterBean.getUnReadCount()==null||"0".equals(meMessageCenterBean.getUnReadCount())){
            ll_me_message_center_list_red.setVisibility(View.GONE);
        }else{
            tv_item_me_message_center_list_number.setText(meMessageCenterBean.getUnReadCount());
            ll_me_message_center_list_red.setVisibility(View.VISIBLE);
        }

        tv_me_message_center_alert_context.setText(meMessageCenterBean.getNoticeContent());
    }
}
