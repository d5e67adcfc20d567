/*
 * Gives the first three rows fixed background images chosen only by position; the bound item
 * itself is never read.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.widget.LinearLayout;

import com.selrorex.VKID.R;

import java.util.List;

public class HomeNewResourceAdapter extends RvBaseAdapter {


    public HomeNewResourceAdapter(Context mContext, List mList, int mLayoutId) {
        super(mContext, mList, mLayoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        LinearLayout resourceLayout = holder.itemView.findViewById(R.id.item_resource_new);
        // Positions past 2 get no background call, so they keep whatever the layout or an earlier
        // bind gave them.
        if (position == 0) {
            resourceLayout.setBackgroundResource(R.mipmap.gequ);
        } else if (position == 1) {
            resourceLayout.setBackgroundResource(R.mipmap.hailiangshipin);
        } else if (position == 2) {
            resourceLayout.setBackgroundResource(R.mipmap.hailianghuiben);
        }
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

}
