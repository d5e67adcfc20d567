/*
 * Binds each BannerBean to a banner page by loading its image URL into the iv_banner_image view
 * through GlideUtils, so the item layout passed in must contain that view.
 */
package com.selrorex.VKID.utils.BannerUtils;

import android.content.Context;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.AdapterRecyclerView.CommonViewHolder;
import com.selrorex.VKID.AdapterRecyclerView.RvBaseAdapter;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class MyBannerAdapter extends RvBaseAdapter {
    public MyBannerAdapter(Context context, List<BannerBean> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object itemData, int position) {
        // Each element of datas must be a BannerBean, or this cast throws ClassCastException.
        BannerBean bean = (BannerBean) itemData;
        ShapeableImageView iv = holder.itemView.findViewById(R.id.iv_banner_image);
        GlideUtils.getInstance().loadImg(bean.getImageFullUrl(),iv);

    }
}
