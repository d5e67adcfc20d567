/*
 * Shows GroupBean items by writing each label into the text view id that the city list also uses,
 * with no state beyond the base adapter's list.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.selrorex.VKID.Bean.GroupBean;
import com.selrorex.VKID.R;

import java.util.List;

public class RegisterGroupAdapter extends RvBaseAdapter{
    public RegisterGroupAdapter(Context context, List<GroupBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object o, int position) {
        GroupBean cityBean=(GroupBean)o;
        holder.setText(R.id.tv_item_register_city_list,cityBean.getLabel());
    }
}
