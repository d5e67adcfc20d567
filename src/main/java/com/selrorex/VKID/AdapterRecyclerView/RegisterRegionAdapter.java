/*
 * Shows RegionBean items by writing each label into the text view id shared with the city and
 * group lists, with no state beyond the base adapter's list.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.selrorex.VKID.Bean.RegionBean;
import com.selrorex.VKID.R;

import java.util.List;

public class RegisterRegionAdapter extends RvBaseAdapter {
    public RegisterRegionAdapter(Context context, List<RegionBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object o, int position) {
        RegionBean cityBean=(RegionBean)o;
        holder.setText(R.id.tv_item_register_city_list,cityBean.getLabel());
    }
}
