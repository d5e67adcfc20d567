/*
 * Binds each MelistBean in the list to a row: its icon resource goes into the image, its name into
 * the text, and a divider view is hidden for the one entry whose name equals the fixed label
 * checked in convert and shown for every other row.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrorex.VKID.Bean.MelistBean;
import com.selrorex.VKID.R;

import java.util.List;

/**
 * 个人中心
 */
public class MelistAdapter extends RvBaseAdapter {
  public MelistAdapter(Context context, List<MelistBean> mList, int layoutId) {
    super(context, mList, layoutId);
  }

  @Override
  public void convert(CommonViewHolder holder, Object o, int position) {
    MelistBean bean = (MelistBean) o;
    ImageView iv_item_melist_left = holder.itemView.findViewById(R.id.iv_item_melist_left);
    TextView tv_item_melist = holder.itemView.findViewById(R.id.tv_item_melist);
    TextView iv_item_melist_line = holder.itemView.findViewById(R.id.iv_item_melist_line);
    iv_item_melist_left.setImageResource(bean.getIco());
    tv_item_melist.setText(bean.getName());
    // Both branches set visibility because a recycled row keeps whatever state it had for its
    // previous item, and a null name would throw here.
    if (bean.getName().equals("我的错题")) {
      iv_item_melist_line.setVisibility(View.GONE);
    } else {
      iv_item_melist_line.setVisibility(View.VISIBLE);
    }
  }
}
