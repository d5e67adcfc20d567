/*
 * Binds avatar grid cells from PictureBean items. A bean flagged as the add entry shows a local
 * add icon, and any other bean loads its picture path, appended to a fixed prefix, through
 * GlideUtils.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.Bean.PictureBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class UserAvatarAdapter extends RvBaseAdapter {

    public UserAvatarAdapter(Context context, List<PictureBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object mbean, int position) {
        PictureBean bean = (PictureBean) mbean;
        ShapeableImageView mimg = holder.itemView.findViewById(R.id.iv_item_user_avatar_ico);
        // Each branch replaces the image, so a reused cell does not keep the add icon or the
        // previous picture.
        if (bean.isAdd()) {
            mimg.setImageResource(R.mipmap.ic_fragment_teacher_home_add);
        } else {
            GlideUtils.getInstance().loadImg("https://images.example/vkid-api" + bean.getPicture(), mimg);

        }
    }
}
