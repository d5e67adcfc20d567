/*
 * Reuses the whole read-aloud recording and star-scoring flow of the type 7 fragment, changing
 * only the layout it inflates.
 */
package com.selrorex.VKID.UI.Student;

import com.selrorex.VKID.R;

/**
 * 跟读题：与题型7相同的录音评测流程，只是布局不同
 */
public class ExercisesType15Fragment extends ExercisesType7Fragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exercises_type15;
    }
}
