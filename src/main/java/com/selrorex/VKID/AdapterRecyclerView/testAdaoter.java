/*
 * Binds ClassBean rows by writing the same fixed text into the region TextView, and no field of
 * the bean is read.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.widget.TextView;

import com.selrorex.VKID.Bean.ClassBean;
import com.selrorex.VKID.R;

import java.util.List;

public class testAdaoter extends RvBaseAdapter {


public testAdaoter(Context context, List<ClassBean> list, int layoutId) {
        super(context, list, layoutId);
        }

@Override
public void convert(CommonViewHolder holder, Object mbean, int position) {
// The cast throws ClassCastException for any item that is not a ClassBean.
ClassBean classBean= (ClassBean)mbean;
TextView textView=holder.itemView.findViewById(R.id.tv_item_classlist_region);
textView.setText("23456");
        }

        }
