/*
 * Binds one RecyclerView row: getView finds a child view by id once and caches it in a
 * SparseArray. setText and setImageResource both go through getView and return the holder, so
 * calls can be chained inside an adapter's convert.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder：按 id 缓存子 View，供 RvBaseAdapter 的 convert 使用
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    /**
     * The cache is keyed by view id. An id the row lacks is stored as null, and SparseArray
     * returns null for it, so it is searched again on the next call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final Context mContext;

    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
    }

    public static CommonViewHolder getCommonViewHolder(Context context, View itemView) {
        return new CommonViewHolder(context, itemView);
    }

    /**
     * The cast is unchecked. Asking for the wrong view type fails with ClassCastException at the
     * caller's assignment, not inside getView.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public CommonViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public CommonViewHolder setImageResource(int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }
}
