/*
 * Binds DResourceDetailBean items into the video row views by loading each cover URL through
 * GlideUtils and showing the detail name rather than a resource name, with no other per-row state.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrorex.VKID.Bean.DResourceDetailBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class ResourcesVideoDetailAdapter extends RvBaseAdapter {

  public ResourcesVideoDetailAdapter(Context context, List<DResourceDetailBean> mList, int layoutId) {
    super(context, mList, layoutId);
  }

  @Override
  public void convert(CommonViewHolder holder, Object o, int position) {
    DResourceDetailBean bean = (DResourceDetailBean) o;
    ImageView imageView= holder.itemView.findViewById(R.id.iv_resources_video_item_layout);
    GlideUtils.getInstance().loadImg(bean.getCoverUrl(),imageView);
    TextView mTv= holder.itemView.findViewById(R.id.tv_resources_video_item_layout);
    mTv.setText(bean.getDetailName());
  }
  /**
   * A null list yields zero rows, so the adapter can be built before the data arrives.
   */
  @Override
  public int getItemCount() {
    return mList!= null ? mList.size() : 0;
  }
}
