/*
 * Shows a centered dialog with one foreground image, one background image, three text lines, a
 * single button and a close icon. Callers set the texts, label, image types and listener through
 * setters before the view is created. onCreateView sizes the window and inflates the layout.
 * onViewCreated copies the stored values into the views, picks one of three foreground images from
 * imgType and one of three backgrounds from imgTypeBg, and wires the clicks. The dialog cannot be
 * cancelled with back or an outside touch, so only the button, the close icon or the host's own
 * dismiss call closes it.
 */
package com.selrorex.VKID.Base;

import android.app.Activity;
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

/*
 *   通用弹窗 T1   上图下字，低中右按钮 模板，举例：关怀弹窗

 */
public class CommonDialogFragment1 extends BaseDialogFragment {

    /**
     * Background images: onViewCreated makes exactly one of iv_tree, iv_sunshine and iv_none
     * visible, chosen by imgTypeBg.
     */
    private ImageView iv_sunshine;
    private ImageView iv_none;
    private ImageView iv_tree;
    private Activity mActivity;
    private TextView center_textView;
    /**
     * Foreground images: imgType 0 shows iv_smile1, 1 shows iv_smile2, and any other value shows
     * iv_cry.
     */
    private ImageView iv_smile1;
    private ImageView iv_smile2;
    private ImageView iv_cry;
    /**
     * Close icon; it dismisses on click and is hidden when imgTypeBg is 1.
     */
    private ImageView iv_close_one;
    private TextView center_textView_member;
    private TextView center_message_member_one;

    /**
     * The fragment framework needs a public no-argument constructor to re-create the fragment, so
     * configuration goes through setters rather than constructor arguments.
     */
    public CommonDialogFragment1() {

    }

    private TextView btn_left;
    /**
     * Texts start empty, so an unset setter leaves that text view blank. An empty LBtn instead
     * keeps the button label from the layout.
     */
    private String centerTextMember="";
    private String centerTextMemberOne="";
    private String centerText="";
    private String LBtn="";
    /**
     * Both image selectors default to 0, which gives the first smile image and the tree
     * background.
     */
    private int imgType=0;
    private int imgTypeBg=0;

    private List<ImageView> imgList=new ArrayList<>();
    private List<ImageView> imgSunList=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    private View.OnClickListener mLeftListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation so the resources are adjusted before the layout is built.
        GlideUtils.getInstance().setAutoSizeCompat(super.getResources());
        Window window = getDialog().getWindow();
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent3);
        // Full width with height wrapping the content, centered on screen. With the transparent
        // window background, only the inflated layout is visible.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        // attachToRoot is false because the dialog fragment adds the returned view to the dialog
        // itself.
        return inflater.inflate(R.layout.fragment_common_dialog_t1, container, false);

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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turns off cancel by back press and outside touch, so the button and close icon are the
        // in-dialog ways out.
        setCancelable(false);

        btn_left = view.findViewById(R.id.tv_known);
        // LBtn must not be null, because equals is called on it; pass an empty string to keep the
        // layout's label.
        if (!LBtn.equals(""))
        {
            btn_left.setText(LBtn);
        }

        // 背景
        iv_sunshine = view.findViewById(R.id.home_message_sunshine);
        iv_none = view.findViewById(R.id.home_message_no_picture);
        iv_tree= view.findViewById(R.id.home_message_tree);
        btn_left.setOnClickListener(mLeftListener);
        //填写介绍信息~~~~~
        center_textView = view.findViewById(R.id.center_message);
        center_textView.setText(centerText);

        iv_smile1 = view.findViewById(R.id.home_message_elephant_smile1);
        iv_smile2 = view.findViewById(R.id.home_message_elephant_smile2);
        iv_cry = view.findViewById(R.id.home_message_elephant_cry);

        center_textView_member= view.findViewById(R.id.center_message_member);

        center_textView_member.setText(centerTextMember);
        center_message_member_one = view.findViewById(R.id.center_message_member_one);

        center_message_member_one.setText(centerTextMemberOne);

        // Selects the face image. For example, setImgType(5) falls through to the last branch and
        // shows iv_cry.
        if (imgType == 0) {
            iv_smile1.setVisibility(View.VISIBLE);
            iv_smile2.setVisibility(View.GONE);
            iv_cry.setVisibility(View.GONE);
        } else if (imgType == 1) {
            iv_smile1.setVisibility(View.GONE);
            iv_smile2.setVisibility(View.VISIBLE);
            iv_cry.setVisibility(View.GONE);
        } else   {
            iv_smile1.setVisibility(View.GONE);
            iv_smile2.setVisibility(View.GONE);
            iv_cry.setVisibility(View.VISIBLE);
        }


        //背景
        if (imgTypeBg == 0) {
            // Background choice: 0 shows the tree, 1 shows sunshine, and any other value, such as
            // 2 or -1, shows iv_none.
            iv_tree.setVisibility(View.VISIBLE);
            iv_sunshine.setVisibility(View.GONE);
            iv_none.setVisibility(View.GONE);
        } else if (imgTypeBg == 1) {
            iv_tree.setVisibility(View.GONE);
            iv_sunshine.setVisibility(View.VISIBLE);
            iv_none.setVisibility(View.GONE);
        } else   {
            iv_tree.setVisibility(View.GONE);
            iv_sunshine.setVisibility(View.GONE);
            iv_none.setVisibility(View.VISIBLE);
        }

        // With no listener the button just dismisses. A supplied listener replaces that behavior,
        // so it must call dismiss itself if the dialog should close.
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
        iv_close_one = view.findViewById(R.id.iv_fragment_common_dialog_t1_close);

        // The close icon always dismisses; no caller listener is used for it.
        iv_close_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 阳光背景时隐藏关闭按钮
        if (imgTypeBg == 1) {
            // On the sunshine background the close icon is removed, which leaves the button as the
            // only in-dialog way to close.
            iv_close_one.setVisibility(View.GONE);
        } else  if ((imgType == 0) & (imgType == 2)) {
            iv_close_one.setVisibility(View.VISIBLE);
            iv_close_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }
    /**
     * Hides every view in imgList, then shows the one at index. The index must be within the list,
     * or get throws IndexOutOfBoundsException.
     */
    private void showImg(int index){
        for (ImageView iv:imgList){
            iv.setVisibility(View.GONE);
        }
        imgList.get(index).setVisibility(View.VISIBLE);
    }
    /**
     * Same pattern as showImg but over imgSunList: hide all, then show the entry at index.
     */
    private void showImgBg(int index){
        for (ImageView iv:imgSunList){
            iv.setVisibility(View.GONE);
        }
        imgSunList.get(index).setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * These setters only update fields, which onViewCreated reads. Call them before the dialog's
     * view is created; later calls do not change what is shown.
     */
    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }

    public int getImgTypeBg() {
        return imgTypeBg;
    }

    /**
     * Besides choosing the background, a value of 1 also hides the close icon in onViewCreated.
     */
    public void setImgTypeBg(int imgTypeBg) {
        this.imgTypeBg = imgTypeBg;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    /**
     * Empty keeps the layout's label. null makes onViewCreated throw NullPointerException at the
     * equals check.
     */
    public void setLBtnText(String text) {
        this.LBtn=text;
    }

    @Override
    public void onStart() {
        super.onStart();

    }


}
