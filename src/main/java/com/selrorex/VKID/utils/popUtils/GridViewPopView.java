/*
 * Full-screen popup that shows a RecyclerView as a vertical grid, with the column count passed to
 * the constructor. getContView builds the grid during the base constructor, so setAdapter is
 * called afterwards to fill it. Tapping the layout's root container closes the popup.
 */
package com.selrorex.VKID.utils.popUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.RvBaseAdapter;
import com.selrorex.VKID.R;

public class GridViewPopView extends BasePopWindows {

    /**
     * Assigned in getContView during the super call; it has no initializer, so that value is kept.
     */
    private RecyclerView mRecyclerView;

    public GridViewPopView(Activity activity,int num) {
        super(activity,num);
    }

    public void setAdapter(RvBaseAdapter adapter) {
        this.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View getContView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_window_course_list, null);
        mRecyclerView = view.findViewById(R.id.rv_view_window_course_list);

        // num is already set because the base constructor assigns it before calling initPop. For
        // example, num 3 gives three cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, num);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        RelativeLayout imageView = view.findViewById(R.id.ll_view_window_course_list_parent);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GridViewPopView.this.close();
            }
        });
        return view;
    }
}
