/*
 * Popup with a single-column vertical RecyclerView from the drop-down list layout. Tapping its
 * root LinearLayout closes it. The list is created during the base constructor and filled later by
 * setAdapter. The base showAsDropDown can size the popup to the space below an anchor view.
 */
package com.selrorex.VKID.utils.popUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.RvBaseAdapter;
import com.selrorex.VKID.R;

public class RecyclerViewPopDropDownView extends BasePopWindows {

    /**
     * Set in getContView while the base constructor runs; leaving it without an initializer keeps
     * that value.
     */
    private RecyclerView mRecyclerView;

    public RecyclerViewPopDropDownView(Activity activity) {
        super(activity);
    }

    /**
     * Attaching the adapter fills the list. The RecyclerView is created once, so a new adapter
     * replaces the previous one.
     */
    public void setAdapter(RvBaseAdapter adapter) {
        this.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View getContView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_window_course_list_down, null);
        mRecyclerView = view.findViewById(R.id.rv_view_window_course_list_down);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        LinearLayout imageView = view.findViewById(R.id.ll_view_window_course_list_down_parent);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerViewPopDropDownView.this.close();
            }
        });
        return view;
    }
}
