/*
 * Fills the three text fields of each member row from a MemberBean: the name, the level name after
 * a fixed prefix, and the expiration time followed by a fixed suffix.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.selrorex.VKID.Bean.MemberBean;
import com.selrorex.VKID.R;

import java.util.List;

public class MemberAdapter extends RvBaseAdapter {
  public MemberAdapter(Context context, List<MemberBean> mList, int layoutId) {
    super(context, mList, layoutId);
  }

  @Override
  public void convert(CommonViewHolder holder, Object o, int position) {
    MemberBean bean = (MemberBean) o;
    holder.setText(R.id.tv_item_member_name, bean.getMemberName());
    holder.setText(R.id.tv_item_member_grade, "级别:" + bean.getCourseLevelCodeName());
    holder.setText(R.id.tv_item_member_time, bean.getExpirationTime() + " 到期");
  }
}
