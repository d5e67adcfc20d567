/*
 * Maps sixteen views of layout activity_arrange, among them a Button, two EditTexts, a
 * RecyclerView and a SeekBar, to final fields beside the LinearLayout root. Both inflate overloads
 * and bind share one path: inflation yields a root, bind looks up each id in a fixed order, and
 * the private constructor runs only when all sixteen are found. A layout that lacks any of these
 * ids, or whose root is not a LinearLayout, makes bind throw instead of returning a partial
 * binding.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ActivityArrangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bofangIv;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText contentEt;

    @NonNull
    public final EditText editTitle;

    /**
     * Only the RecyclerView itself is bound here; no adapter or layout manager is set by this
     * class.
     */
    @NonNull
    public final RecyclerView recyclerImage;

    @NonNull
    public final LinearLayout tupianLl;

    @NonNull
    public final LinearLayout wenjianContentLl;

    @NonNull
    public final LinearLayout wenjianLl;

    @NonNull
    public final TextView wenjianTv;

    @NonNull
    public final ImageView wenjianX;

    @NonNull
    public final LinearLayout yuyinContentLl;

    @NonNull
    public final LinearLayout yuyinLl;

    @NonNull
    public final SeekBar yuyinSb;

    @NonNull
    public final TextView yuyinTimeAllTv;

    @NonNull
    public final TextView yuyinTv;

    @NonNull
    public final ImageView yuyinX;

    /**
     * Every argument is stored unchanged; the constructor is private, so bind, which has checked
     * each view for null, is the only way to create an instance.
     */
    private ActivityArrangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView bofangIv,
                                   @NonNull Button btnSubmit, @NonNull EditText contentEt,
                                   @NonNull EditText editTitle, @NonNull RecyclerView recyclerImage,
                                   @NonNull LinearLayout tupianLl, @NonNull LinearLayout wenjianContentLl,
                                   @NonNull LinearLayout wenjianLl, @NonNull TextView wenjianTv,
                                   @NonNull ImageView wenjianX, @NonNull LinearLayout yuyinContentLl,
                                   @NonNull LinearLayout yuyinLl, @NonNull SeekBar yuyinSb,
                                   @NonNull TextView yuyinTimeAllTv, @NonNull TextView yuyinTv,
                                   @NonNull ImageView yuyinX) {
        this.rootView = rootView;
        this.bofangIv = bofangIv;
        this.btnSubmit = btnSubmit;
        this.contentEt = contentEt;
        this.editTitle = editTitle;
        this.recyclerImage = recyclerImage;
        this.tupianLl = tupianLl;
        this.wenjianContentLl = wenjianContentLl;
        this.wenjianLl = wenjianLl;
        this.wenjianTv = wenjianTv;
        this.wenjianX = wenjianX;
        this.yuyinContentLl = yuyinContentLl;
        this.yuyinLl = yuyinLl;
        this.yuyinSb = yuyinSb;
        this.yuyinTimeAllTv = yuyinTimeAllTv;
        this.yuyinTv = yuyinTv;
        this.yuyinX = yuyinX;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Declared as LinearLayout, narrowing the View return type of ViewBinding.
        return rootView;
    }

    @NonNull
    public static ActivityArrangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root's own
        // layout attributes get no params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArrangeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the inflater from attaching; the explicit addView below does it only on
        // request, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_arrange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so the same checks apply in both cases.
        return bind(root);
    }

    @NonNull
    public static ActivityArrangeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Sixteen lookups follow, each storing its id first; the first null result breaks out with
        // id still naming it.
        missingId: {
            id = R.id.bofang_iv;
            ImageView bofangIv = ViewBindings.findChildViewById(rootView, id);
            if (bofangIv == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.content_et;
            EditText contentEt = ViewBindings.findChildViewById(rootView, id);
            if (contentEt == null) {
                break missingId;
            }

            id = R.id.edit_title;
            EditText editTitle = ViewBindings.findChildViewById(rootView, id);
            if (editTitle == null) {
                break missingId;
            }

            // Reaching this lookup means the four views above were found; a missing recycler_image
            // reports this id even if later ones are also missing.
            id = R.id.recycler_image;
            RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerImage == null) {
                break missingId;
            }

            id = R.id.tupian_ll;
            LinearLayout tupianLl = ViewBindings.findChildViewById(rootView, id);
            if (tupianLl == null) {
                break missingId;
            }

            id = R.id.wenjian_content_ll;
            LinearLayout wenjianContentLl = ViewBindings.findChildViewById(rootView, id);
            if (wenjianContentLl == null) {
                break missingId;
            }

            id = R.id.wenjian_ll;
            LinearLayout wenjianLl = ViewBindings.findChildViewById(rootView, id);
            if (wenjianLl == null) {
                break missingId;
            }

            id = R.id.wenjian_tv;
            TextView wenjianTv = ViewBindings.findChildViewById(rootView, id);
            if (wenjianTv == null) {
                break missingId;
            }

            id = R.id.wenjian_x;
            ImageView wenjianX = ViewBindings.findChildViewById(rootView, id);
            if (wenjianX == null) {
                break missingId;
            }

            id = R.id.yuyin_content_ll;
            LinearLayout yuyinContentLl = ViewBindings.findChildViewById(rootView, id);
            if (yuyinContentLl == null) {
                break missingId;
            }

            id = R.id.yuyin_ll;
            LinearLayout yuyinLl = ViewBindings.findChildViewById(rootView, id);
            if (yuyinLl == null) {
                break missingId;
            }

            // The checks run in field order, so in a layout missing both yuyin_sb and yuyin_x the
            // error names yuyin_sb.
            id = R.id.yuyin_sb;
            SeekBar yuyinSb = ViewBindings.findChildViewById(rootView, id);
            if (yuyinSb == null) {
                break missingId;
            }

            id = R.id.yuyin_time_all_tv;
            TextView yuyinTimeAllTv = ViewBindings.findChildViewById(rootView, id);
            if (yuyinTimeAllTv == null) {
                break missingId;
            }

            id = R.id.yuyin_tv;
            TextView yuyinTv = ViewBindings.findChildViewById(rootView, id);
            if (yuyinTv == null) {
                break missingId;
            }

            // yuyin_x is the last lookup; passing it means every required view exists.
            id = R.id.yuyin_x;
            ImageView yuyinX = ViewBindings.findChildViewById(rootView, id);
            if (yuyinX == null) {
                break missingId;
            }

            // The cast happens only after all lookups pass; a root of another type then fails with
            // a ClassCastException rather than the NullPointerException below.
            return new ActivityArrangeBinding((LinearLayout) rootView, bofangIv, btnSubmit,
                    contentEt, editTitle, recyclerImage, tupianLl, wenjianContentLl, wenjianLl,
                    wenjianTv, wenjianX, yuyinContentLl, yuyinLl, yuyinSb, yuyinTimeAllTv, yuyinTv,
                    yuyinX);
        }
        // Converts the failed id to its resource name, so the message reads like Missing required
        // view with ID: package:id/edit_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
