/*
 * Adapter over an untyped list whose convert binds nothing, so each row shows its layout exactly
 * as inflated.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import java.util.List;

public class MeMedalYearAdapter extends RvBaseAdapter {
    public MeMedalYearAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
    }
}
