/*
 * Binds rows from a CityBean list but never reads the bean, so every row gets the same fixed city
 * label in one TextView.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.selrorex.VKID.Bean.CityBean;
import com.selrorex.VKID.R;

import java.util.List;

public class TestAdapter extends RvBaseAdapter {


    public TestAdapter(Context context, List<CityBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void  convert(CommonViewHolder holder, Object mbean,int position) {
        // The cast still throws ClassCastException if an item is not a CityBean.
        CityBean bean=(CityBean)mbean;
        holder.setText(R.id.tv_tiem_01,"北京");

    }

}
