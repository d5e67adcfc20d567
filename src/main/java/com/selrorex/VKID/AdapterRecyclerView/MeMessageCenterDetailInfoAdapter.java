/*
 * Shows the content of one MeMessageCenterDetailBean: its notice text, and a picture loaded
 * through GlideUtils.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrorex.VKID.Bean.MeMessageCenterDetailBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class MeMessageCenterDetailInfoAdapter extends RvBaseAdapter {
    public MeMessageCenterDetailInfoAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        MeMessageCenterDetailBean meMessageCenterBean = (MeMessageCenterDetailBean) item;
        ImageView iv_me_message_center_detail_image = holder.itemView.findViewById(R.id.iv_me_message_center_detail_image_info);
        TextView tv_me_message_center_detail_alert_context = holder.itemView.findViewById(R.id.tv_me_message_center_detail_alert_context_info);
         tv_me_message_center_detail_alert_context.setText(meMessageCenterBean.getNoticeContent());
           // The picture path comes from getAlertContext and is appended to a fixed host prefix
           // before loading. The final address therefore depends entirely on what that field
           // holds, and a null value is appended as the text "null".
           GlideUtils.getInstance().loadImg("https://img.example/api"+meMessageCenterBean.getAlertContext(), iv_me_message_center_detail_image);
    }
}
