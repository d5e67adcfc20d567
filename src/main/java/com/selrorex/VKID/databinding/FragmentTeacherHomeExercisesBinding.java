/*
 * Wraps the inflated fragment_teacher_home_exercises layout. It holds a typed reference to each of
 * its nineteen required child views, plus the root LinearLayout. Callers either call inflate,
 * which builds the view tree and hands it to bind, or call bind directly on a tree built
 * elsewhere. bind resolves every id in a fixed order and constructs the object only once all
 * nineteen are found, so every public field on any instance is set and non-null. A missing view
 * ends binding with a NullPointerException naming the resource, and a root that is not a
 * LinearLayout ends it with a ClassCastException.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class FragmentTeacherHomeExercisesBinding implements ViewBinding {
    /**
     * Root of the tree, kept private and reached only through getRoot, while the child views below
     * are public final fields that callers read directly.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is assigned once in the private constructor from a lookup in bind,
     * so it can't be replaced later and stays tied to this one view tree.
     */
    @NonNull
    public final Button buttonActivityHomeworkBuilderEnter;

    @NonNull
    public final CardView card1FragmentTeacherHomeExercises;

    @NonNull
    public final TextView card1FragmentTeacherHomeExercisesText;

    @NonNull
    public final CardView card2FragmentTeacherHomeExercises;

    @NonNull
    public final TextView card2FragmentTeacherHomeExercisesText;

    @NonNull
    public final CardView card3FragmentTeacherHomeExercises;

    @NonNull
    public final TextView card3FragmentTeacherHomeExercisesText;

    @NonNull
    public final CardView card4FragmentTeacherHomeExercises;

    @NonNull
    public final TextView card4FragmentTeacherHomeExercisesText;

    /**
     * Declared as TextView, so any TextView subclass at et_clsslist satisfies the lookup in bind;
     * a caller that needs EditText methods on it would have to cast.
     */
    @NonNull
    public final TextView etClsslist;

    @NonNull
    public final EditText etFragmentTeacherHomeWorkName;

    @NonNull
    public final LinearLayout llFragmentTeacherHomeExercisesStudent;

    @NonNull
    public final LinearLayout llFragmentTeacherHomeExercisesTime;

    @NonNull
    public final RelativeLayout rlFragmentTeacherHomeBack;

    @NonNull
    public final RelativeLayout rlFragmentTeacherHomeView;

    /**
     * SwitchCompat comes from AppCompat, so the layout must place that widget or a subclass at
     * switch_publish, otherwise the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SwitchCompat switchPublish;

    @NonNull
    public final TextView tvFragmentTeacherHomeContent;

    @NonNull
    public final TextView tvFragmentTeacherHomeExercisesTime;

    @NonNull
    public final TextView tvFragmentTeacherHomeShop;

    /**
     * Private so that instances come only from bind, which passes views it has already
     * null-checked. The argument order must match the call at the end of bind exactly, because
     * neighbours such as the four card TextViews share a type and a swap would still compile.
     */
    private FragmentTeacherHomeExercisesBinding(@NonNull LinearLayout rootView,
            @NonNull Button buttonActivityHomeworkBuilderEnter,
            @NonNull CardView card1FragmentTeacherHomeExercises,
            @NonNull TextView card1FragmentTeacherHomeExercisesText,
            @NonNull CardView card2FragmentTeacherHomeExercises,
            @NonNull TextView card2FragmentTeacherHomeExercisesText,
            @NonNull CardView card3FragmentTeacherHomeExercises,
            @NonNull TextView card3FragmentTeacherHomeExercisesText,
            @NonNull CardView card4FragmentTeacherHomeExercises,
            @NonNull TextView card4FragmentTeacherHomeExercisesText, @NonNull TextView etClsslist,
            @NonNull EditText etFragmentTeacherHomeWorkName,
            @NonNull LinearLayout llFragmentTeacherHomeExercisesStudent,
            @NonNull LinearLayout llFragmentTeacherHomeExercisesTime,
            @NonNull RelativeLayout rlFragmentTeacherHomeBack,
            @NonNull RelativeLayout rlFragmentTeacherHomeView,
            @NonNull SwitchCompat switchPublish, @NonNull TextView tvFragmentTeacherHomeContent,
            @NonNull TextView tvFragmentTeacherHomeExercisesTime,
            @NonNull TextView tvFragmentTeacherHomeShop) {
        this.rootView = rootView;
        this.buttonActivityHomeworkBuilderEnter = buttonActivityHomeworkBuilderEnter;
        this.card1FragmentTeacherHomeExercises = card1FragmentTeacherHomeExercises;
        this.card1FragmentTeacherHomeExercisesText = card1FragmentTeacherHomeExercisesText;
        this.card2FragmentTeacherHomeExercises = card2FragmentTeacherHomeExercises;
        this.card2FragmentTeacherHomeExercisesText = card2FragmentTeacherHomeExercisesText;
        this.card3FragmentTeacherHomeExercises = card3FragmentTeacherHomeExercises;
        this.card3FragmentTeacherHomeExercisesText = card3FragmentTeacherHomeExercisesText;
        this.card4FragmentTeacherHomeExercises = card4FragmentTeacherHomeExercises;
        this.card4FragmentTeacherHomeExercisesText = card4FragmentTeacherHomeExercisesText;
        this.etClsslist = etClsslist;
        this.etFragmentTeacherHomeWorkName = etFragmentTeacherHomeWorkName;
        this.llFragmentTeacherHomeExercisesStudent = llFragmentTeacherHomeExercisesStudent;
        this.llFragmentTeacherHomeExercisesTime = llFragmentTeacherHomeExercisesTime;
        this.rlFragmentTeacherHomeBack = rlFragmentTeacherHomeBack;
        this.rlFragmentTeacherHomeView = rlFragmentTeacherHomeView;
        this.switchPublish = switchPublish;
        this.tvFragmentTeacherHomeContent = tvFragmentTeacherHomeContent;
        this.tvFragmentTeacherHomeExercisesTime = tvFragmentTeacherHomeExercisesTime;
        this.tvFragmentTeacherHomeShop = tvFragmentTeacherHomeShop;
    }

    /**
     * Narrows ViewBinding.getRoot's View return type to LinearLayout, returning the same object
     * bind received, so callers get the top-level container without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, giving a detached tree whose root gets no layout params from
     * a parent and must be added to a container by the caller.
     */
    @NonNull
    public static FragmentTeacherHomeExercisesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. If attachToParent is true, parent must be
     * non-null, because a null parent with true reaches parent.addView and throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentTeacherHomeExercisesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. Passing parent still lets
        // LayoutInflater build matching layout params, and with false it returns the inflated root
        // itself rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_teacher_home_exercises, parent, false);
        // Attaching by hand keeps the returned view as the layout root; e.g. inflate(inflater,
        // container, true) adds the LinearLayout as the last child of container and still binds to
        // that LinearLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a view is missing the new tree is already
        // attached to parent when the exception propagates.
        return bind(root);
    }

    /**
     * Can be used on its own for a tree inflated elsewhere. ViewBindings.findChildViewById
     * searches rootView's descendants, not rootView itself, and the first id that yields null
     * decides the error message.
     */
    @NonNull
    public static FragmentTeacherHomeExercisesBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labeled block keeps the nineteen checks flat. A full pass reaches the return inside
        // it, and any break jumps straight to the error code after it with id still holding the
        // failed lookup.
        missingId: {
            // Lookup order fixes which id gets reported; if both this button and switch_publish
            // were absent, only button_activity_homework_builder_enter would appear in the
            // message.
            id = R.id.button_activity_homework_builder_enter;
            Button buttonActivityHomeworkBuilderEnter = ViewBindings.findChildViewById(rootView, id);
            if (buttonActivityHomeworkBuilderEnter == null) {
                break missingId;
            }

            id = R.id.card1_fragment_teacher_home_exercises;
            // The generic return type is inferred from the local variable, so a view of the wrong
            // class at this id throws ClassCastException at the assignment instead of taking the
            // missing-id path.
            CardView card1FragmentTeacherHomeExercises = ViewBindings.findChildViewById(rootView, id);
            if (card1FragmentTeacherHomeExercises == null) {
                break missingId;
            }

            id = R.id.card1_fragment_teacher_home_exercises_text;
            TextView card1FragmentTeacherHomeExercisesText = ViewBindings.findChildViewById(rootView, id);
            if (card1FragmentTeacherHomeExercisesText == null) {
                break missingId;
            }

            id = R.id.card2_fragment_teacher_home_exercises;
            CardView card2FragmentTeacherHomeExercises = ViewBindings.findChildViewById(rootView, id);
            if (card2FragmentTeacherHomeExercises == null) {
                break missingId;
            }

            id = R.id.card2_fragment_teacher_home_exercises_text;
            TextView card2FragmentTeacherHomeExercisesText = ViewBindings.findChildViewById(rootView, id);
            if (card2FragmentTeacherHomeExercisesText == null) {
                break missingId;
            }

            id = R.id.card3_fragment_teacher_home_exercises;
            CardView card3FragmentTeacherHomeExercises = ViewBindings.findChildViewById(rootView, id);
            if (card3FragmentTeacherHomeExercises == null) {
                break missingId;
            }

            id = R.id.card3_fragment_teacher_home_exercises_text;
            TextView card3FragmentTeacherHomeExercisesText = ViewBindings.findChildViewById(rootView, id);
            if (card3FragmentTeacherHomeExercisesText == null) {
                break missingId;
            }

            id = R.id.card4_fragment_teacher_home_exercises;
            CardView card4FragmentTeacherHomeExercises = ViewBindings.findChildViewById(rootView, id);
            if (card4FragmentTeacherHomeExercises == null) {
                break missingId;
            }

            id = R.id.card4_fragment_teacher_home_exercises_text;
            TextView card4FragmentTeacherHomeExercisesText = ViewBindings.findChildViewById(rootView, id);
            if (card4FragmentTeacherHomeExercisesText == null) {
                break missingId;
            }

            id = R.id.et_clsslist;
            TextView etClsslist = ViewBindings.findChildViewById(rootView, id);
            if (etClsslist == null) {
                break missingId;
            }

            // The field type here is EditText, stricter than the TextView used for et_clsslist
            // above, so a plain TextView at this id would fail the assignment.
            id = R.id.et_fragment_teacher_home_work_name;
            EditText etFragmentTeacherHomeWorkName = ViewBindings.findChildViewById(rootView, id);
            if (etFragmentTeacherHomeWorkName == null) {
                break missingId;
            }

            id = R.id.ll_fragment_teacher_home_exercises_student;
            LinearLayout llFragmentTeacherHomeExercisesStudent = ViewBindings.findChildViewById(rootView, id);
            if (llFragmentTeacherHomeExercisesStudent == null) {
                break missingId;
            }

            id = R.id.ll_fragment_teacher_home_exercises_time;
            LinearLayout llFragmentTeacherHomeExercisesTime = ViewBindings.findChildViewById(rootView, id);
            if (llFragmentTeacherHomeExercisesTime == null) {
                break missingId;
            }

            id = R.id.rl_fragment_teacher_home_back;
            RelativeLayout rlFragmentTeacherHomeBack = ViewBindings.findChildViewById(rootView, id);
            if (rlFragmentTeacherHomeBack == null) {
                break missingId;
            }

            id = R.id.rl_fragment_teacher_home_view;
            RelativeLayout rlFragmentTeacherHomeView = ViewBindings.findChildViewById(rootView, id);
            if (rlFragmentTeacherHomeView == null) {
                break missingId;
            }

            id = R.id.switch_publish;
            SwitchCompat switchPublish = ViewBindings.findChildViewById(rootView, id);
            if (switchPublish == null) {
                break missingId;
            }

            id = R.id.tv_fragment_teacher_home_content;
            TextView tvFragmentTeacherHomeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentTeacherHomeContent == null) {
                break missingId;
            }

            id = R.id.tv_fragment_teacher_home_exercises_time;
            TextView tvFragmentTeacherHomeExercisesTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentTeacherHomeExercisesTime == null) {
                break missingId;
            }

            id = R.id.tv_fragment_teacher_home_shop;
            TextView tvFragmentTeacherHomeShop = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentTeacherHomeShop == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null. The LinearLayout cast
            // comes last, so a tree whose top element is some other type passes every lookup and
            // then throws ClassCastException here.
            return new FragmentTeacherHomeExercisesBinding((LinearLayout) rootView,
                    buttonActivityHomeworkBuilderEnter, card1FragmentTeacherHomeExercises,
                    card1FragmentTeacherHomeExercisesText, card2FragmentTeacherHomeExercises,
                    card2FragmentTeacherHomeExercisesText, card3FragmentTeacherHomeExercises,
                    card3FragmentTeacherHomeExercisesText, card4FragmentTeacherHomeExercises,
                    card4FragmentTeacherHomeExercisesText, etClsslist, etFragmentTeacherHomeWorkName,
                    llFragmentTeacherHomeExercisesStudent, llFragmentTeacherHomeExercisesTime,
                    rlFragmentTeacherHomeBack, rlFragmentTeacherHomeView, switchPublish,
                    tvFragmentTeacherHomeContent, tvFragmentTeacherHomeExercisesTime,
                    tvFragmentTeacherHomeShop);
        }
        // getResourceName turns the numeric id into package:type/entry form, e.g.
        // com.selrorex.VKID:id/switch_publish, so the message names the view rather than an
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull return true for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
