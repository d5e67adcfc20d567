/*
 * Gives typed access to the LinearLayout root of the view_homework_card_list resource and eighteen
 * children: text views, image views, nested Linear and Relative layouts, and one RecyclerView. The
 * two inflate overloads converge on bind. bind finds every child by ID in a fixed
 * alphabetical-by-field order and constructs the holder only when all eighteen are present. A
 * single absent child aborts the whole binding with a NullPointerException naming that ID, so
 * callers either get a fully populated holder or none at all. The fields are final and public, and
 * the root is exposed only through getRoot.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrorex.VKID.R;

public final class ViewHomeworkCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityHomeCardWeek;

  @NonNull
  public final ImageView fiveStar;

  @NonNull
  public final ImageView fourStar;

  /**
   * Typed as LinearLayout, so the view under homework_card_answer_number must be a LinearLayout or
   * binding throws ClassCastException.
   */
  @NonNull
  public final LinearLayout homeworkCardAnswerNumber;

  /**
   * The holder exposes three RelativeLayout children: this one, viewHomeworkCardStar and
   * viewHomeworkCardTopRadio. Each must actually be a RelativeLayout in the resource.
   */
  @NonNull
  public final RelativeLayout homeworkListCardSilk;

  @NonNull
  public final ImageView homeworkListCardSunshine;

  @NonNull
  public final ImageView ivHomeworkCardBack;

  @NonNull
  public final ImageView oneStar;

  /**
   * The RecyclerView comes from androidx.recyclerview, so the layout must use that class, or a
   * subclass, under rv_homework_card.
   */
  @NonNull
  public final RecyclerView rvHomeworkCard;

  @NonNull
  public final ImageView threeStar;

  @NonNull
  public final TextView tvHomeworkCardCont;

  @NonNull
  public final TextView tvHomeworkCardContMother;

  @NonNull
  public final TextView tvHomeworkCardListLittleNumber;

  @NonNull
  public final TextView tvHomeworkCardTime;

  @NonNull
  public final TextView tvViewHomeworkCardTopText;

  @NonNull
  public final ImageView twoStar;

  @NonNull
  public final RelativeLayout viewHomeworkCardStar;

  @NonNull
  public final RelativeLayout viewHomeworkCardTopRadio;

  /**
   * Private: bind is the only caller, and it passes arguments in the same order as its lookups.
   */
  private ViewHomeworkCardListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityHomeCardWeek, @NonNull ImageView fiveStar,
      @NonNull ImageView fourStar, @NonNull LinearLayout homeworkCardAnswerNumber,
      @NonNull RelativeLayout homeworkListCardSilk, @NonNull ImageView homeworkListCardSunshine,
      @NonNull ImageView ivHomeworkCardBack, @NonNull ImageView oneStar,
      @NonNull RecyclerView rvHomeworkCard, @NonNull ImageView threeStar,
      @NonNull TextView tvHomeworkCardCont, @NonNull TextView tvHomeworkCardContMother,
      @NonNull TextView tvHomeworkCardListLittleNumber, @NonNull TextView tvHomeworkCardTime,
      @NonNull TextView tvViewHomeworkCardTopText, @NonNull ImageView twoStar,
      @NonNull RelativeLayout viewHomeworkCardStar,
      @NonNull RelativeLayout viewHomeworkCardTopRadio) {
    this.rootView = rootView;
    this.activityHomeCardWeek = activityHomeCardWeek;
    this.fiveStar = fiveStar;
    this.fourStar = fourStar;
    this.homeworkCardAnswerNumber = homeworkCardAnswerNumber;
    this.homeworkListCardSilk = homeworkListCardSilk;
    this.homeworkListCardSunshine = homeworkListCardSunshine;
    this.ivHomeworkCardBack = ivHomeworkCardBack;
    this.oneStar = oneStar;
    this.rvHomeworkCard = rvHomeworkCard;
    this.threeStar = threeStar;
    this.tvHomeworkCardCont = tvHomeworkCardCont;
    this.tvHomeworkCardContMother = tvHomeworkCardContMother;
    this.tvHomeworkCardListLittleNumber = tvHomeworkCardListLittleNumber;
    this.tvHomeworkCardTime = tvHomeworkCardTime;
    this.tvViewHomeworkCardTopText = tvViewHomeworkCardTopText;
    this.twoStar = twoStar;
    this.viewHomeworkCardStar = viewHomeworkCardStar;
    this.viewHomeworkCardTopRadio = viewHomeworkCardTopRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeworkCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeworkCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent provides only layout parameters. Attaching happens next and
    // only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_homework_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeworkCardListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Eighteen lookups run in sequence and stop at the first null. If five_star and two_star are
    // both missing, activity_home_card_week is found, five_star breaks out, and the later lookups,
    // including two_star, never run.
    missingId: {
      id = R.id.activity_home_card_week;
      TextView activityHomeCardWeek = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeCardWeek == null) {
        break missingId;
      }

      id = R.id.five_star;
      ImageView fiveStar = ViewBindings.findChildViewById(rootView, id);
      if (fiveStar == null) {
        break missingId;
      }

      id = R.id.four_star;
      ImageView fourStar = ViewBindings.findChildViewById(rootView, id);
      if (fourStar == null) {
        break missingId;
      }

      id = R.id.homework_card_answer_number;
      // The generic result is cast to LinearLayout on assignment. A view of another class under
      // this ID throws ClassCastException instead of leaving the block through break.
      LinearLayout homeworkCardAnswerNumber = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCardAnswerNumber == null) {
        break missingId;
      }

      id = R.id.homework_list_card_silk;
      RelativeLayout homeworkListCardSilk = ViewBindings.findChildViewById(rootView, id);
      if (homeworkListCardSilk == null) {
        break missingId;
      }

      id = R.id.homework_list_card_sunshine;
      ImageView homeworkListCardSunshine = ViewBindings.findChildViewById(rootView, id);
      if (homeworkListCardSunshine == null) {
        break missingId;
      }

      id = R.id.iv_homework_card_back;
      ImageView ivHomeworkCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeworkCardBack == null) {
        break missingId;
      }

      id = R.id.one_star;
      ImageView oneStar = ViewBindings.findChildViewById(rootView, id);
      if (oneStar == null) {
        break missingId;
      }

      id = R.id.rv_homework_card;
      // Like the other lookups, this one searches the views under rootView. A RecyclerView that is
      // itself the root would not be found here.
      RecyclerView rvHomeworkCard = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeworkCard == null) {
        break missingId;
      }

      id = R.id.three_star;
      ImageView threeStar = ViewBindings.findChildViewById(rootView, id);
      if (threeStar == null) {
        break missingId;
      }

      id = R.id.tv_homework_card_cont;
      TextView tvHomeworkCardCont = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkCardCont == null) {
        break missingId;
      }

      id = R.id.tv_homework_card_cont_mother;
      TextView tvHomeworkCardContMother = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkCardContMother == null) {
        break missingId;
      }

      id = R.id.tv_homework_card_list_little_number;
      TextView tvHomeworkCardListLittleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkCardListLittleNumber == null) {
        break missingId;
      }

      id = R.id.tv_homework_card_time;
      TextView tvHomeworkCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkCardTime == null) {
        break missingId;
      }

      id = R.id.tv_view_homework_card_top_text;
      TextView tvViewHomeworkCardTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHomeworkCardTopText == null) {
        break missingId;
      }

      id = R.id.two_star;
      ImageView twoStar = ViewBindings.findChildViewById(rootView, id);
      if (twoStar == null) {
        break missingId;
      }

      id = R.id.view_homework_card_star;
      RelativeLayout viewHomeworkCardStar = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeworkCardStar == null) {
        break missingId;
      }

      id = R.id.view_homework_card_top_radio;
      RelativeLayout viewHomeworkCardTopRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeworkCardTopRadio == null) {
        break missingId;
      }

      // Reached only after all eighteen children were found. The root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ViewHomeworkCardListBinding((LinearLayout) rootView, activityHomeCardWeek,
          fiveStar, fourStar, homeworkCardAnswerNumber, homeworkListCardSilk, homeworkListCardSunshine,
          ivHomeworkCardBack, oneStar, rvHomeworkCard, threeStar, tvHomeworkCardCont,
          tvHomeworkCardContMother, tvHomeworkCardListLittleNumber, tvHomeworkCardTime,
          tvViewHomeworkCardTopText, twoStar, viewHomeworkCardStar, viewHomeworkCardTopRadio);
    }
    // id still holds the ID whose lookup returned null, so getResourceName gives the
    // package:id/entry name of exactly that child for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
