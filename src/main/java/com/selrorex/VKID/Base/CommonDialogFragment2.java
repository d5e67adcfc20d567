/*
 * Shows a centered dialog with a message, one of three images, left and right buttons and a close
 * icon. Callers set the message, labels, image type and click listeners before the view is
 * created, and onViewCreated applies them. Any button or the close icon without a listener falls
 * back to dismissing. onSaveInstanceState writes the message, labels and image type to the bundle,
 * and onCreate reads them back, so those survive re-creation. The listeners live only in fields
 * and do not survive it.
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

/*
 *   通用弹窗 T2   上文下图
 */
public class CommonDialogFragment2 extends BaseDialogFragment {

    private ImageView iv_close;
    /**
     * Face images; exactly one is made visible according to imgType.
     */
    private ImageView iv_smile1;
    private ImageView iv_smile2;
    private ImageView iv_cry;

    /**
     * A public no-argument constructor lets the framework re-instantiate the fragment; state comes
     * back through the saved bundle instead.
     */
    public CommonDialogFragment2() {

    }

    /**
     * Empty defaults: the message view shows nothing, and an empty label keeps the button text
     * from the layout.
     */
    private String content="";
    private String LBtn="";
    private String RBtn="";
    private int imgType=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the four values under the same keys onSaveInstanceState writes. getString
        // without a default returns null for an absent key, and a null LBtn would later throw at
        // its equals check.
        if (savedInstanceState != null) {
            content = savedInstanceState.getString("content");
            LBtn = savedInstanceState.getString("LBtn");
            RBtn = savedInstanceState.getString("RBtn");
            imgType = savedInstanceState.getInt("imgType");
        }
    }
    /**
     * Listeners are not put in the bundle, so after re-creation they are null and each button
     * falls back to dismissing.
     */
    private View.OnClickListener mLeftListener;
    private View.OnClickListener mRightListener;
    private View.OnClickListener mCloseListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Called before the window setup and inflation so the resource adjustment is in place
        // first.
        GlideUtils.getInstance().setAutoSizeCompat(super.getResources());

        Window window = getDialog().getWindow();

        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent3);
        // Full width, wrap-content height, centered, over the transparent window background.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        // 点击空白处对话框不消失
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }

        return inflater.inflate(R.layout.fragment_common_dialog_t2, container, false);
    }

    /**
     * 设置点击空白处对话框是否消失
     */
    public void setCanceledOnTouchOutside(boolean closeable) {
        // Only takes effect once the dialog exists. A call before show is dropped because
        // getDialog() is null, and onCreateView sets false again, so enabling needs a call after
        // the view is created.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(closeable);
        }
    }


    /**
     * Read in onViewCreated; set it before showing.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setOnLeftListener(View.OnClickListener listener) {
        mLeftListener = listener;
    }

    public void setOnRightListener(View.OnClickListener listener) {
        mRightListener = listener;
    }

    /**
     * Replaces the default dismiss on the close icon. The listener must dismiss itself if the
     * dialog should close.
     */
    public void setOnCLoseListener(View.OnClickListener listener) {
        mCloseListener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView btn_left = view.findViewById(R.id.btn_fragment_common_dialog_t2_negative);
        TextView btn_right = view.findViewById(R.id.btn_fragment_common_dialog_t2_positive);
        ImageView iv_close = view.findViewById(R.id.iv_fragment_common_dialog_t2_close);

        // LBtn must not be null here, since equals is called on it.
        if (!LBtn.equals(""))
        {
            btn_left.setText(LBtn);
        }
        // This form does not throw when RBtn is null: the check passes and null is handed to
        // setText.
        if (!"".equals(RBtn))
        {
            btn_right.setText(RBtn);
        }

        // Close icon: the caller's listener if given, otherwise dismiss.
        if (mCloseListener != null) {
            iv_close.setOnClickListener(mCloseListener);
        } else {
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // A supplied listener replaces dismiss, so the caller decides whether the dialog closes.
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

        if (mRightListener != null) {
            btn_right.setOnClickListener(mRightListener);
        } else {
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        TextView mTextContent = view.findViewById(R.id.tv_fragment_common_dialog_t2_content);
        // An unset message leaves this view empty because content defaults to an empty string.
        mTextContent.setText(content);

        iv_smile1 = view.findViewById(R.id.iv_fragment_common_dialog_t2_smile1);
        iv_smile2 = view.findViewById(R.id.iv_fragment_common_dialog_t2_smile2);
        iv_cry = view.findViewById(R.id.iv_fragment_common_dialog_t2_cry);

        // Picks the face: 0 shows smile1, 1 shows smile2, and anything else, e.g. 3, shows cry.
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

        // btn left right listener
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
        if (mRightListener != null) {
            btn_right.setOnClickListener(mRightListener);
        } else {
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        ImageView iv_close2 = view.findViewById(R.id.iv_fragment_common_dialog_t2_close);
        if (mCloseListener != null) {
            iv_close2.setOnClickListener(mCloseListener);
        } else {
            iv_close2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * The keys must match those read in onCreate; a renamed key silently loses that value on
     * re-creation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("content", content);
        outState.putString("LBtn", LBtn);
        outState.putString("RBtn", RBtn);
        outState.putInt("imgType", imgType);
    }


    /**
     * 0 and 1 choose the two smiles; any other value shows the crying image.
     */
    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    /**
     * Empty keeps the layout label; null throws in onViewCreated.
     */
    public void setLBtnText(String text) {
        this.LBtn=text;
    }
    public void setRBtnText(String text) {
        this.RBtn=text;
    }

    @Override
    public void onStart() {
        super.onStart();

    }


}
