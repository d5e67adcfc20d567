/*
 * Full-screen popup with a single-column vertical RecyclerView. Tapping the layout's root
 * container closes it. The list is built in getContView during the base constructor and gets its
 * data later through setAdapter.
 */
package com.selrorex.VKID.utils.popUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.RvBaseAdapter;
import com.selrorex.VKID.R;

public class RecyclerViewPopView extends BasePopWindows {

    /**
     * Assigned during the super call; it has no initializer, so that value is kept.
     */
    private RecyclerView mRecyclerView;

    public RecyclerViewPopView(Activity activity) {
        super(activity);
    }

    /**
     * The same RecyclerView is used for the popup's whole life, so a later call replaces the
     * earlier adapter.
     */
    public void setAdapter(RvBaseAdapter adapter) {
        this.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View getContView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_window_course_list, null);
        mRecyclerView = view.findViewById(R.id.rv_view_window_course_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        RelativeLayout imageView = view.findViewById(R.id.ll_view_window_course_list_parent);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerViewPopView.this.close();
            }
        });
        return view;
    }
}
