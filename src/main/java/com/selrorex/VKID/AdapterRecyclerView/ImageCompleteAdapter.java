/*
 * Shows picked LocalMedia images loaded by Glide, each with a delete icon that removes it from the
 * base adapter's list. Items whose file name is exactly "1" get no delete icon.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.selrorex.VKID.R;

import java.util.List;

public class ImageCompleteAdapter extends RvBaseAdapter {
    public ImageCompleteAdapter(Context context, List<LocalMedia> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        LocalMedia localMedia=(LocalMedia)item;
        ImageView iv=holder.itemView.findViewById(R.id.image_iv);
        ImageView shanchu_iv=holder.itemView.findViewById(R.id.shanchu_iv);
        Glide.with(mContext).load(localMedia.getPath()).into(iv);
        // Both branches set visibility, so a recycled row never keeps the delete state of the row
        // it showed before.
        if("1".equals(localMedia.getFileName())){
            shanchu_iv.setVisibility(View.GONE);
        } else {
            shanchu_iv.setVisibility(View.VISIBLE);
        }
        // The click removes the element at the bound position and refreshes all rows so later
        // items shift up.
        shanchu_iv.setOnClickListener(v -> {
            mList.remove(position);//删除指定位置的元素
            notifyDataSetChanged();
        });
    }
}
