/*
 * Shows a centered dialog with two text blocks, one of three images, left and right buttons and a
 * close icon. Setters store the texts, labels, image type and listeners in fields, and
 * onViewCreated applies them to the inflated layout. Buttons without a listener dismiss, and the
 * close icon always dismisses. onSaveInstanceState writes the texts, labels and image type to the
 * bundle. onCreate restores them, using each field's current value as the fallback for a missing
 * key.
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
 *   通用弹窗 文上文下，中右按钮 模板，举例：法律声明
 */
public class CommonDialogFragment3 extends BaseDialogFragment {

    private ImageView iv_close;

    /**
     * Face images; onViewCreated shows exactly one of them according to imgType.
     */
    private ImageView iv_smile1;
    private ImageView iv_smile2;
    private ImageView iv_cry;

    /**
     * The framework re-creates fragments through this public no-argument constructor, so the
     * configuration comes back from the bundle, not from arguments.
     */
    public CommonDialogFragment3() {

    }

    /**
     * Empty texts leave both content views blank; empty labels keep the button texts from the
     * layout.
     */
    private String content1="";
    private String content2="";
    private String LBtn="";
    private String RBtn="";
    private int imgType=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each read passes the field as its default. For example, if "content1" is absent,
        // content1 keeps its empty initial value instead of becoming null.
        if (savedInstanceState != null) {
            content1 = savedInstanceState.getString("content1", content1);
            content2 = savedInstanceState.getString("content2", content2);
            LBtn = savedInstanceState.getString("LBtn", LBtn);
            RBtn = savedInstanceState.getString("RBtn", RBtn);
            imgType = savedInstanceState.getInt("imgType", imgType);
        }
    }
    /**
     * Listeners are held only here and are not saved, so after re-creation both buttons fall back
     * to dismissing.
     */
    private View.OnClickListener mLeftListener;
    private View.OnClickListener mRightListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The resource adjustment runs before the window setup and inflation.
        GlideUtils.getInstance().setAutoSizeCompat(super.getResources());

        Window window = getDialog().getWindow();

        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent3);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width, height wrapping the content, centered, with the transparent window
        // background.
        window.setGravity(Gravity.CENTER);

        return inflater.inflate(R.layout.fragment_common_dialog_t3, container, false);
    }


    /**
     * Setters feed onViewCreated; call them before the view is created.
     */
    public void setContent1(String  content1) {
        this.content1 = content1;
    }

    public void setContent2(String  content2) {
        this.content2 = content2;
    }

    public void setOnLeftListener(View.OnClickListener listener) {
        mLeftListener = listener;
    }

    public void setOnRightListener(View.OnClickListener listener) {
        mRightListener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView btn_left = view.findViewById(R.id.btn_fragment_common_dialog_t3_negative);
        TextView btn_right = view.findViewById(R.id.btn_fragment_common_dialog_t3_positive);
        ImageView iv_close = view.findViewById(R.id.iv_fragment_common_dialog_t3_close);
        //点击关闭按钮
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // LBtn must be non-null for this equals call; setLBtnText(null) would throw here.
        if (!LBtn.equals(""))
        {
            btn_left.setText(LBtn);
        }
        // With the constant first, a null RBtn does not throw; it passes the check and null is
        // given to setText.
        if (!"".equals(RBtn))
        {
            btn_right.setText(RBtn);
        }

        // A supplied listener replaces dismiss, so it must close the dialog itself if that is
        // wanted.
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

        TextView  tv_content1 = view.findViewById(R.id.tv_fragment_common_dialog_t3_content1);
        TextView  tv_content2= view.findViewById(R.id.tv_fragment_common_dialog_t3_content2);
        // First and second text blocks, each empty unless its setter was called.
        tv_content1.setText(content1);
        tv_content2.setText(content2);

        iv_smile1 = view.findViewById(R.id.iv_fragment_common_dialog_t3_smile1);
        iv_smile2 = view.findViewById(R.id.iv_fragment_common_dialog_t3_smile2);
        iv_cry = view.findViewById(R.id.iv_fragment_common_dialog_t3_cry);

        // Face selection: 0 is smile1, 1 is smile2, and any other value, e.g. -1, shows cry.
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
        ImageView iv_close2 = view.findViewById(R.id.iv_fragment_common_dialog_t3_close);
        //点击关闭按钮
        iv_close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The keys must match those read in onCreate; that pairing is what carries the texts and image
     * type across re-creation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("content1", content1);
        outState.putString("content2", content2);
        outState.putString("LBtn", LBtn);
        outState.putString("RBtn", RBtn);
        outState.putInt("imgType", imgType);
    }



    /**
     * Only values 0 and 1 select a smile; every other value shows the crying image.
     */
    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    /**
     * Empty keeps the layout's label; null makes onViewCreated throw at the equals check.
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
