/*
 * Full-screen popup with a vertical RecyclerView and a separate exit text view. The base
 * constructor calls getContView, which stores both views. setAdapter and setExit then attach the
 * adapter and the exit click handler. Tapping the root container closes the popup, while
 * getContView sets no listener on the exit view.
 */
package com.selrorex.VKID.utils.popUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.RvBaseAdapter;
import com.selrorex.VKID.R;

public class SelectTeacherPopView extends BasePopWindows {
    /**
     * Both view fields are assigned during the super call and have no initializers, so those
     * values are kept.
     */
    private RecyclerView mRecyclerView;
    private TextView tvExit;

    public SelectTeacherPopView(Activity activity) {
        super(activity);
    }


    public void setAdapter(RvBaseAdapter adapter) {
        this.mRecyclerView.setAdapter(adapter);
    }


    /**
     * A view keeps one click listener, so each call replaces the previous exit handler. Closing
     * the popup is left to the handler.
     */
    public void setExit(View.OnClickListener onClick) {
        tvExit.setOnClickListener(onClick);
    }


    @Override
    public View getContView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_select_teacher_list, null);
        mRecyclerView = view.findViewById(R.id.rv_view_select_teacher_list);
        tvExit = view.findViewById(R.id.tv_view_select_teacher_list_exit);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // Looked up by the same root id used in the course list layout, but inside this screen's
        // own layout.
        RelativeLayout imageView = view.findViewById(R.id.ll_view_window_course_list_parent);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectTeacherPopView.this.close();
            }
        });
        return view;
    }


}
