package com.selrorex.VKID.Base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

/**
 * 调查问卷邀请弹窗: tapping the image runs the image listener (the caller opens QuestionActivity),
 * the close icon runs the close listener, or only dismisses when none is set. Listeners are
 * applied in onViewCreated, so set them before the dialog is shown.
 */
public class CommonQuestionFragment extends BaseDialogFragment {
    private View.OnClickListener mImageListener;
    private View.OnClickListener mCloseListener;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //适配
        GlideUtils.getInstance().setAutoSizeCompat(super.getResources());
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent3);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        return inflater.inflate(R.layout.fragment_common_question, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        view.findViewById(R.id.iv_fragment_common_question).setOnClickListener(mImageListener);
        ImageView ivClose = view.findViewById(R.id.iv_fragment_common_close);
        if (mCloseListener != null) {
            ivClose.setOnClickListener(mCloseListener);
        } else {
            ivClose.setOnClickListener(v -> dismiss());
        }
    }

    public void setOnImageClickListener(View.OnClickListener listener) {
        mImageListener = listener;
    }

    /**
     * The name is spelled setOnCLoseListener, as in CommonDialogFragment2.
     */
    public void setOnCLoseListener(View.OnClickListener listener) {
        mCloseListener = listener;
    }
}
