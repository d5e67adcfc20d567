/*
 * Binds DResourceBean items to video rows by loading each cover URL into the row's image through
 * GlideUtils and putting the resource name in its text view, with no other per-row state or click
 * handling.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrorex.VKID.Bean.DResourceBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class ResourcesVideoAdapter extends RvBaseAdapter {

  public ResourcesVideoAdapter(Context context, List<DResourceBean> mList, int layoutId) {
    super(context, mList, layoutId);
  }

  @Override
  public void convert(CommonViewHolder holder, Object o, int position) {
    DResourceBean bean = (DResourceBean) o;
    ImageView imageView= holder.itemView.findViewById(R.id.iv_resources_video_item_layout);
    GlideUtils.getInstance().loadImg(bean.getCoverUrl(),imageView);
    TextView mTv= holder.itemView.findViewById(R.id.tv_resources_video_item_layout);
    mTv.setText(bean.getResourceName());
  }

  /**
   * A null list yields zero rows, so the adapter can be built before the data arrives.
   */
  @Override
  public int getItemCount() {
    return mList!= null ? mList.size() : 0;
  }

}
