/*
 * Shows the type-1 exercise layout unchanged: initView binds no views and sets no data, so the
 * page adds no behaviour of its own to the layout.
 */
package com.selrorex.VKID.UI.Student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.R;

public class ExercisesType0Fragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exercises_type1, null);
        initView(view);
        return view;
    }

    private void initView(View view) {

    }
}
