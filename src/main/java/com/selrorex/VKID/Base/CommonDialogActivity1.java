/*
 * Dialog fragment with up to three lines of text, one button and a close icon, shown full width
 * and centered on a transparent background. Callers set the texts, button label, listener and
 * image choices through the setters before showing it. onViewCreated then copies those fields into
 * the views, choosing one of three character images by imgType and one of three backgrounds by
 * imgTypeBg. Back presses and outside taps do not cancel it, so it closes only through the button
 * or the close icon.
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

import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息提示
 */
public class CommonDialogActivity1 extends BaseDialogFragment {

    /**
     * The three texts fill center_message_member, center_message_member_one and center_message;
     * each starts empty.
     */
    private String centerTextMember = "";
    private String centerTextMemberOne = "";
    private String centerText = "";
    private TextView center_textView_member,center_message_member_one;
    /**
     * An empty label keeps the text the layout gives the button.
     */
    private String LBtn = "";
    private int imgType = 0;
    private int imgTypeBg = 0;

    private TextView btn_left;
    private TextView center_textView;

    private ImageView iv_smile1,iv_smile2,iv_cry;
    private ImageView iv_sunshine,iv_none,iv_tree,iv_close_one;

    private List<ImageView> imgList = new ArrayList<>();
    private List<ImageView> imgSunList = new ArrayList<>();

    /**
     * Kept public and empty because the framework recreates fragments through a no-argument
     * constructor.
     */
    public CommonDialogActivity1() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        GlideUtils.getInstance().setAutoSizeCompat(super.getResources());
        Window window = getDialog().getWindow();
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent3);
        // Width matches the parent and height wraps the content, replacing the dialog's default
        // size.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        return inflater.inflate(R.layout.fragment_common_dialog_t1, container, false);
    }

    private View.OnClickListener mLeftListener;

    public void setOnLeftListener(View.OnClickListener onLeftListener) {
        mLeftListener = onLeftListener;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setCancelable(false);
        // The fields are read once here, so setters called after the view exists do not change
        // what is shown.
        btn_left = view.findViewById(R.id.tv_known);
        if (!LBtn.equals("")) {
            btn_left.setText(LBtn);
        }
        iv_sunshine =  view.findViewById(R.id.home_message_sunshine);
        iv_none =  view.findViewById(R.id.home_message_no_picture);
        iv_tree =  view.findViewById(R.id.home_message_tree);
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

        // imgType 0 shows the first smile image, 1 the second, and any other value the crying
        // image; e.g. setImgType(2) shows the crying image.
        if (imgType==0){
            iv_smile1.setVisibility(View.VISIBLE);
            iv_smile2.setVisibility(View.GONE);
            iv_cry.setVisibility(View.GONE);
        }else if (imgType==1){
            iv_smile1.setVisibility(View.GONE);
            iv_smile2.setVisibility(View.VISIBLE);
            iv_cry.setVisibility(View.GONE);
        }else {
            iv_smile1.setVisibility(View.GONE);
            iv_smile2.setVisibility(View.GONE);
            iv_cry.setVisibility(View.VISIBLE);
        }

       // imgTypeBg chooses the background the same way: 0 tree, 1 sunshine, any other value the
       // no-picture image.
       if (imgTypeBg==0){
           iv_tree.setVisibility(View.VISIBLE);
           iv_sunshine.setVisibility(View.GONE);
           iv_none.setVisibility(View.GONE);
       }else if (imgTypeBg==1){
           iv_tree.setVisibility(View.GONE);
           iv_sunshine.setVisibility(View.VISIBLE);
           iv_none.setVisibility(View.GONE);
       }else {
           iv_tree.setVisibility(View.GONE);
           iv_sunshine.setVisibility(View.GONE);
           iv_none.setVisibility(View.VISIBLE);
       }

        // Without a listener the button simply dismisses; a caller's listener replaces that, so it
        // must dismiss the dialog itself if the dialog should close.
        if (mLeftListener!=null){
            btn_left.setOnClickListener(mLeftListener);
        }else {
            btn_left.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        iv_close_one = view.findViewById(R.id.iv_fragment_common_dialog_t1_close);
        // The close icon dismisses whatever listener the button has.
        iv_close_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();
            }
        });

        // The close icon is hidden with the sunshine background (imgTypeBg 1) and otherwise keeps
        // the visibility the layout gives it.
        if (imgTypeBg==1){
            iv_close_one.setVisibility(View.GONE);
        }else {
            if (imgType==0&imgType==2){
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

    private void showImg(int state) {
        for (ImageView imageView : imgList) {
            imageView.setVisibility(View.GONE);
        }
        imgList.get(state).setVisibility(View.VISIBLE);
    }

    private void showImgBg(int state) {
        for (ImageView imageView : imgSunList) {
            imageView.setVisibility(View.GONE);
        }
        imgSunList.get(state).setVisibility(View.VISIBLE);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }


    /**
     * This setter and the ones below only store values read in onViewCreated, so call them before
     * the dialog is shown.
     */
    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }


    public int getImgTypeBg() {
        return imgTypeBg;
    }

    public void setImgTypeBg(int imgTypeBg) {
        this.imgTypeBg = imgTypeBg;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    public void setLBtnText(String LBtnText) {
        this.LBtn = LBtnText;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
