/*
 * Shows each textbook as a row with its name, its course name and a cover image. The cover is
 * loaded by Glide from the server prefix plus the bean's cover path and drawn with rounded
 * corners.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selrorex.VKID.Bean.TextPicBookBean;
import com.selrorex.VKID.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StudentPicBookAdapter extends RvBaseAdapter {
    public StudentPicBookAdapter(Context context, List<TextPicBookBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        TextPicBookBean bean = (TextPicBookBean) item;
        holder.setText(R.id.material_name, bean.getTextbookName());
        holder.setText(R.id.material_type, bean.getCourseName());
        ImageView imageView = holder.itemView.findViewById(R.id.material_image);
        // The cover path is joined directly to the prefix, so it must start with its own slash.
        String url = "https://server.example/api" + bean.getCoverUrl();
        // The arguments are the corner radius and margin in pixels. A new transformation and
        // options object is built on every bind.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(10, 10);
        RequestOptions options = RequestOptions.bitmapTransform(transformation);
        // into(imageView) cancels any earlier load still pending on this recycled view, so a late
        // image cannot land in the wrong row.
        Glide.with(mContext).load(url).apply(options).into(imageView);
    }
}
