/*
 * Builds a non-cancelable, full-width, centered dialog with a message line, two member text lines,
 * one action button, a close icon, and two image groups in which one image each is shown according
 * to integer codes. Callers store texts, codes and the click handler through the setters.
 * onCreateView then sizes the window and inflates the layout, and onViewCreated copies every
 * stored value onto the views in one pass. Values are read only in onViewCreated, so setters must
 * run before the dialog is shown. The dialog closes through the button, which dismisses unless a
 * caller handler is given, or through the close icon.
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

import java.util.ArrayList;
import java.util.List;

public class CommonDialogFragment4 extends BaseDialogFragment {
    /**
     * Handler for the tv_known button; when it is null, onViewCreated installs one that only calls
     * dismiss().
     */
    private View.OnClickListener mLeftListener;
    /**
     * The three texts default to an empty string, so an unset one clears its TextView to "" rather
     * than passing null to setText.
     */
    private String centerTextMember = "";
    private String centerTextMemberOne = "";
    private String centerText = "";
    /**
     * Custom label for the button; the empty default keeps the label defined in the layout.
     */
    private String LBtn = "";
    private TextView btn_left;
    private ImageView iv_close_one;

    private TextView center_textView;
    private TextView center_textView_member;
    private TextView center_message_member_one;
    /**
     * Face code: 0 shows iv_smile1, 1 shows iv_smile2, and any other value (for example 2 or -1)
     * shows iv_cry.
     */
    private int imgType = 0;
    /**
     * Background code: 0 shows the tree, 1 shows the sunshine image and also hides the close icon,
     * and any other value shows the no-picture view.
     */
    private int imgTypeBg = 0;
    private ImageView iv_smile1;
    private ImageView iv_smile2;
    private ImageView iv_cry;

    private ImageView iv_none;
    private ImageView iv_sunshine;
    private ImageView iv_tree;

    private List<ImageView> imgList = new ArrayList<>();
    private List<ImageView> imgSunList = new ArrayList<>();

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
        // getDialog() already returns the dialog here, because the DialogFragment builds it in
        // onCreateDialog before asking for the content view.
        Window window = getDialog().getWindow();
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent3);
        // The width fills the screen and the height follows the content; with CENTER gravity the
        // card sits in the middle vertically.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        return inflater.inflate(R.layout.fragment_common_dialog_t4, container, false);
    }

    public void setOnLeftListener(View.OnClickListener listener) {
        mLeftListener = listener;
    }

    public String getCenterTextMemberOne() {
        return centerTextMemberOne;
    }

    public void setCenterTextMemberOne(String centerTextMemberOne) {
        this.centerTextMemberOne = centerTextMemberOne;
    }

    public void setCenterTextMember(String centerTextMember) {
        this.centerTextMember = centerTextMember;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and taps outside do not close the dialog, so the button and the close icon
        // are the only ways out.
        setCancelable(false);
        btn_left = view.findViewById(R.id.tv_known);
        // LBtn must not be null, because equals is called on it; null from setLBtnText would throw
        // here.
        if (!LBtn.equals("")) {
            btn_left.setText(LBtn);
        }
        iv_sunshine = view.findViewById(R.id.home_message_sunshine);
        iv_none = view.findViewById(R.id.home_message_no_picture);
        iv_tree = view.findViewById(R.id.home_message_tree);


        btn_left.setOnClickListener(mLeftListener);

        center_textView = view.findViewById(R.id.center_message);
        center_textView.setText(centerText);

        iv_smile1 = view.findViewById(R.id.home_message_elephant_smile1);
        iv_smile2 = view.findViewById(R.id.home_message_elephant_smile2);
        iv_cry = view.findViewById(R.id.home_message_elephant_cry);


        center_textView_member = view.findViewById(R.id.center_message_member);
        center_textView_member.setText(centerTextMember);
        center_message_member_one = view.findViewById(R.id.center_message_member_one);
        center_message_member_one.setText(centerTextMemberOne);
        // Exactly one face stays visible; for example, setImgType(1) leaves only iv_smile2
        // showing.
        if (imgType == 0) {
            iv_smile1.setVisibility(View.VISIBLE);
            iv_smile2.setVisibility(View.GONE);
            iv_cry.setVisibility(View.GONE);

        } else if (imgType == 1) {
            iv_smile1.setVisibility(View.GONE);
            iv_smile2.setVisibility(View.VISIBLE);
            iv_cry.setVisibility(View.GONE);
        } else {
            iv_smile1.setVisibility(View.GONE);
            iv_smile2.setVisibility(View.GONE);
            iv_cry.setVisibility(View.VISIBLE);
        }
        // Same one-of-three scheme for the background; for example, setImgTypeBg(3) falls to the
        // else branch and shows iv_none.
        if (imgTypeBg == 0) {
            iv_tree.setVisibility(View.VISIBLE);
            iv_sunshine.setVisibility(View.GONE);
            iv_none.setVisibility(View.GONE);
        } else if (imgTypeBg == 1) {
            iv_tree.setVisibility(View.GONE);
            iv_sunshine.setVisibility(View.VISIBLE);
            iv_none.setVisibility(View.GONE);
        } else {
            iv_tree.setVisibility(View.GONE);
            iv_sunshine.setVisibility(View.GONE);
            iv_none.setVisibility(View.VISIBLE);
        }


        // A caller-supplied handler replaces the default, so that handler must dismiss the dialog
        // itself if it wants it closed.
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

        // The close icon always dismisses, whatever handler the button has.
        iv_close_one = view.findViewById(R.id.iv_fragment_common_dialog_t1_close);
        iv_close_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With the sunshine background (code 1) the close icon is removed from the layout.
        if (imgTypeBg == 1) {
            iv_close_one.setVisibility(View.GONE);
        } else {
            if ((imgType == 0) & (imgType == 2)) {
                iv_close_one.setVisibility(View.VISIBLE);
                iv_close_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }

    }

    /**
     * Hides every view in imgList, then shows the one at index; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    private void showImg(int index) {
        for (ImageView i : imgList) {
            i.setVisibility(View.GONE);
        }
        imgList.get(index).setVisibility(View.VISIBLE);
    }

    /**
     * Same hide-all-then-show-one step over imgSunList, with the same index bounds.
     */
    private void showImgBg(int index) {
        for (ImageView i : imgSunList) {
            i.setVisibility(View.GONE);
        }
        imgSunList.get(index).setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }

    public int getImgTypeBg() {
        return imgTypeBg;
    }

    /**
     * Takes effect only if called before onViewCreated runs.
     */
    public void setImgTypeBg(int imgTypeBg) {
        this.imgTypeBg = imgTypeBg;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    public void setLBtnText(String LBtn) {
        this.LBtn = LBtn;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
