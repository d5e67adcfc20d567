/*
 * Shows a non-cancelable, centered, full-width dialog that reports a points gain as "+" followed
 * by league and "积分", with one button. The caller sets league and an optional click handler before
 * showing it. onCreateView sizes the window and inflates the success layout, and onViewCreated
 * writes the text and wires the button. Without a handler, the button simply dismisses.
 */
package com.selrorex.VKID.Base;

import android.app.Dialog;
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

public class CommonSuccessDialogFragment extends BaseDialogFragment {
    private View.OnClickListener mLeftListener;
    /**
     * Points value inserted into the label; left unset it is null, and string concatenation then
     * renders "+null积分".
     */
    private String league;
    private TextView btn_left;
    private ImageView iv_close_one;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //适配
        GlideUtils.getInstance().setAutoSizeCompat(super.getResources());
        Window window = getDialog().getWindow();
        // Transparent window background, full width, height wrapped to content, centered.
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent3);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        return inflater.inflate(R.layout.fragment_common_dialog_success, container, false);
    }

    public void setOnLeftListener(View.OnClickListener listener) {
        mLeftListener = listener;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back and outside taps do not close the dialog, so the button is the exit.
        setCancelable(false);
        btn_left = view.findViewById(R.id.tv_known);


        btn_left.setOnClickListener(mLeftListener);
        TextView tv_fragment_common_dialog_success_league=view.findViewById(R.id.tv_fragment_common_dialog_success_league);
        // Example: setLeague("10") produces the label "+10积分".
        tv_fragment_common_dialog_success_league.setText("+" + league + "积分");
        // A caller handler replaces the default, so it must dismiss the dialog itself if needed.
        if (mLeftListener != null) {
            btn_left.setOnClickListener(mLeftListener);
        } else {

            btn_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onStart() {
        super.onStart();
    }
}
