/*
 * Binds one MeMessageCenterDetailBean to a message detail row: a drawable icon, the notice title
 * and content, and a red marker for unread notices. Read state is decided only by the read status
 * string.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrorex.VKID.Bean.MeMessageCenterDetailBean;
import com.selrorex.VKID.R;

import java.util.List;

public class MeMessageCenterDetailAdapter extends RvBaseAdapter {
    public MeMessageCenterDetailAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        MeMessageCenterDetailBean meMessageCenterBean = (MeMessageCenterDetailBean) item;
        ImageView iv_me_message_center_detail_image = holder.itemView.findViewById(R.id.iv_me_message_center_detail_image);
        TextView tv_me_message_center_alert_detail_name = holder.itemView.findViewById(R.id.tv_me_message_center_alert_detail_name);
        TextView tv_me_message_center_detail_alert_context = holder.itemView.findViewById(R.id.tv_me_message_center_detail_alert_context);

        LinearLayout ll = holder.itemView.findViewById(R.id.ll_me_message_center_list_red);
        // Only a read status of exactly "1" hides the marker; null, "0" or anything else shows it.
        // Both branches set visibility so recycled rows do not keep the previous row's marker.
        if("1".equals(meMessageCenterBean.getReadStatus())){
            ll.setVisibility(View.GONE);
        }else {
            ll.setVisibility(View.VISIBLE);
        }

        // The image is a resource id taken from the bean, so this row shows a local drawable
        // rather than a downloaded picture.
        iv_me_message_center_detail_image.setImageResource(meMessageCenterBean.getMessageImage());
        tv_me_message_center_alert_detail_name.setText(meMessageCenterBean.getNoticeTitle());
        tv_me_message_center_detail_alert_context.setText(meMessageCenterBean.getNoticeContent());
    }
}
