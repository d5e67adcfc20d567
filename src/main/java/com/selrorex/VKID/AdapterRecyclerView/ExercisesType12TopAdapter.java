/*
 * Loads each string into the row's image view as a complete address, with no base address added,
 * unlike the picture option adapters.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.widget.ImageView;

import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

/**
 * 题型12 材料图片（两列网格），每项为完整的图片地址
 */
public class ExercisesType12TopAdapter extends RvBaseAdapter<String> {
    public ExercisesType12TopAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, String url, int position) {
        // The view is looked up directly rather than through the holder's cache.
        ImageView img = holder.itemView.findViewById(R.id.iv_item_exercises_type12_plana_middle);
        GlideUtils.getInstance().loadImg(url, img);
    }
}
