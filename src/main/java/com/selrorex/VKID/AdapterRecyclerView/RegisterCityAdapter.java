/*
 * Shows a list of CityBean items, writing each bean's label into the row's single text view
 * through the holder's setText, with no click or selection handling.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.selrorex.VKID.Bean.CityBean;
import com.selrorex.VKID.R;

import java.util.List;

public class RegisterCityAdapter extends RvBaseAdapter{
    public RegisterCityAdapter(Context context, List<CityBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object o, int position) {
        CityBean cityBean=(CityBean)o;
        holder.setText(R.id.tv_item_register_city_list,cityBean.getLabel());
    }
}
