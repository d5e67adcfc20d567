package com.selrorex.VKID.Base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

/**
 * 每日海报弹窗: shows the poster image and its text. The share button and the close icon run the
 * listeners set by the caller (close only dismisses when none is set). Setters only store values,
 * which are applied in onViewCreated, so call them before the dialog is shown.
 */
public class CommonPosterFragment extends BaseDialogFragment {
    private String img;
    private String text = "";
    private View.OnClickListener mLeftListener;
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
        return inflater.inflate(R.layout.fragment_common_poster, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        ImageView ivPoster = view.findViewById(R.id.iv_fragment_common_poster_smile1);
        GlideUtils.getInstance().loadImg(img, ivPoster);
        TextView tvDesc = view.findViewById(R.id.tv_popup_desc);
        tvDesc.setText(text);
        view.findViewById(R.id.btn_popup_share).setOnClickListener(mLeftListener);
        ImageView ivClose = view.findViewById(R.id.iv_fragment_common_poster_close);
        if (mCloseListener != null) {
            ivClose.setOnClickListener(mCloseListener);
        } else {
            ivClose.setOnClickListener(v -> dismiss());
        }
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setText(String text) {
        this.text = text;
    }

    //分享按钮
    public void setOnLeftListener(View.OnClickListener listener) {
        mLeftListener = listener;
    }

    /**
     * The name is spelled setOnCLoseListener, as in CommonDialogFragment2.
     */
    public void setOnCLoseListener(View.OnClickListener listener) {
        mCloseListener = listener;
    }
}
