/*
 * Binds medal rows. Each MelistMedalBean's image path is appended to a fixed base address and
 * loaded into the medal image through GlideUtils. The medal name is shown as text, and a container
 * view is shown only when the bean's number is above zero.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorex.VKID.Bean.MelistMedalBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

/**
 * 勋章
 */
public class MelistMedalAdapter extends RvBaseAdapter {
  public MelistMedalAdapter(Context context, List mList, int layoutId) {
    super(context, mList, layoutId);
  }

  @Override
  public void convert(CommonViewHolder holder, Object o, int position) {
    MelistMedalBean bean = (MelistMedalBean) o;
    ImageView imgMedal = holder.itemView.findViewById(R.id.imgMedal);
    RelativeLayout rl_item_cont_parent = holder.itemView.findViewById(R.id.rl_item_cont_parent);
    ImageView littleImg = holder.itemView.findViewById(R.id.littleImg);
    TextView imgNumber = holder.itemView.findViewById(R.id.imgNumber);
    GlideUtils.getInstance().loadImg("https://app.example/api" + bean.getImgUrl(), imgMedal);
    // A zero or negative number hides the container; setting both states resets rows that
    // RecyclerView reuses.
    if (bean.getNumber() > 0) {
      rl_item_cont_parent.setVisibility(View.VISIBLE);
    } else {
      rl_item_cont_parent.setVisibility(View.GONE);
    }
    imgNumber.setText(bean.getMedalName());
  }
}
