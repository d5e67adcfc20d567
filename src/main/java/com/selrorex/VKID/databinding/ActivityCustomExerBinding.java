/*
 * Binds a layout whose root is a LinearLayout to typed references for each of its id-bearing child
 * views, so callers reach those views through fields instead of repeated lookups. Callers either
 * inflate the layout through one of the two inflate methods or hand an already inflated root to
 * bind, and both routes end in bind. bind resolves every id in a fixed order and builds the object
 * only once all of them are found; otherwise it throws, naming the first id that failed. The
 * resulting instance holds references set at construction and never reassigns them.
 */
package com.selrorex.VKID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;
import com.selrorex.VKID.R;

/**
 * Instances exist only through bind, because the constructor is private, so every public field is
 * non-null for the life of the object.
 */
public final class ActivityCustomExerBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned by getRoot; it is never looked up by id itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bofangIv;

  /**
   * Fields ending in Student pair with an unsuffixed field of the same view type, each resolved
   * under its own id, so the two sets of views can be driven independently.
   */
  @NonNull
  public final ImageView bofangIvStudent;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etActivityFreeExerciseEditText;

  /**
   * Typed as plain View, so the lookup for this id succeeds whatever widget class the layout uses,
   * unlike the typed fields, whose layout views must be of that class.
   */
  @NonNull
  public final View fenView;

  @NonNull
  public final ImageView ivActivityFreeExerciseTeacherIco;

  @NonNull
  public final LinearLayout llActivityExerciseSpeaker;

  @NonNull
  public final LinearLayout llActivityExerciseSpeakerStudent;

  @NonNull
  public final LinearLayout llActivityFreeExerciseCreateDoc;

  @NonNull
  public final LinearLayout llActivityFreeExerciseCreatePicture;

  @NonNull
  public final LinearLayout llActivityFreeExerciseCreateRadio;

  @NonNull
  public final LinearLayout llCustomExerBottom;

  @NonNull
  public final LinearLayout llFileTeacher;

  @NonNull
  public final TextView pingfen;

  @NonNull
  public final View pingfenView;

  @NonNull
  public final TextView pingyu;

  @NonNull
  public final View pingyuView;

  @NonNull
  public final EditText pingyuneirong;

  /**
   * Only the reference is held; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RecyclerView recyclerImageZuoye;

  @NonNull
  public final RelativeLayout rlActivityFreeExerciseEditSubmit;

  @NonNull
  public final SeekBar sbSpeakerYuyin;

  @NonNull
  public final SeekBar sbSpeakerYuyinStudent;

  /**
   * The type comes from the com.willy.ratingbar library, so the layout must declare that class
   * under this id for the lookup's cast to hold.
   */
  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final RelativeLayout starView;

  @NonNull
  public final TextView tvActivityFreeExerciseCommitTime;

  @NonNull
  public final TextView tvActivityFreeExerciseCreateTime;

  @NonNull
  public final TextView tvActivityFreeExerciseName;

  @NonNull
  public final TextView tvActivityFreeExerciseNameInfo;

  @NonNull
  public final TextView tvActivityFreeExerciseTeacherName;

  @NonNull
  public final TextView tvSpeakerRadio;

  @NonNull
  public final TextView tvSpeakerRadioStudent;

  @NonNull
  public final LinearLayout wenjianContentLl;

  @NonNull
  public final LinearLayout wenjianContentLlStudent;

  @NonNull
  public final ImageView wenjianDownload;

  @NonNull
  public final ImageView wenjianDownloadS;

  @NonNull
  public final ImageView wenjianIv;

  @NonNull
  public final TextView wenjianTv;

  @NonNull
  public final TextView wenjianTvStudent;

  @NonNull
  public final ImageView wenjianX;

  @NonNull
  public final ImageView wenjianXStudent;

  @NonNull
  public final TextView yuyinTv;

  @NonNull
  public final TextView yuyinTvStudent;

  @NonNull
  public final ImageView yuyinX;

  @NonNull
  public final ImageView yuyinXStudent;

  @NonNull
  public final LinearLayout zidingyi;

  /**
   * Arguments are positional and many share a type, such as the ImageView pair bofangIv and
   * bofangIvStudent, so swapping two of them here or at the call in bind still compiles yet binds
   * the wrong views.
   */
  private ActivityCustomExerBinding(@NonNull LinearLayout rootView, @NonNull ImageView bofangIv,
      @NonNull ImageView bofangIvStudent, @NonNull Button btnSubmit,
      @NonNull EditText etActivityFreeExerciseEditText, @NonNull View fenView,
      @NonNull ImageView ivActivityFreeExerciseTeacherIco,
      @NonNull LinearLayout llActivityExerciseSpeaker,
      @NonNull LinearLayout llActivityExerciseSpeakerStudent,
      @NonNull LinearLayout llActivityFreeExerciseCreateDoc,
      @NonNull LinearLayout llActivityFreeExerciseCreatePicture,
      @NonNull LinearLayout llActivityFreeExerciseCreateRadio,
      @NonNull LinearLayout llCustomExerBottom, @NonNull LinearLayout llFileTeacher,
      @NonNull TextView pingfen, @NonNull View pingfenView, @NonNull TextView pingyu,
      @NonNull View pingyuView, @NonNull EditText pingyuneirong, @NonNull RecyclerView recyclerImage,
      @NonNull RecyclerView recyclerImageZuoye,
      @NonNull RelativeLayout rlActivityFreeExerciseEditSubmit, @NonNull SeekBar sbSpeakerYuyin,
      @NonNull SeekBar sbSpeakerYuyinStudent, @NonNull ScaleRatingBar simpleRatingBar,
      @NonNull RelativeLayout starView, @NonNull TextView tvActivityFreeExerciseCommitTime,
      @NonNull TextView tvActivityFreeExerciseCreateTime, @NonNull TextView tvActivityFreeExerciseName,
      @NonNull TextView tvActivityFreeExerciseNameInfo,
      @NonNull TextView tvActivityFreeExerciseTeacherName, @NonNull TextView tvSpeakerRadio,
      @NonNull TextView tvSpeakerRadioStudent, @NonNull LinearLayout wenjianContentLl,
      @NonNull LinearLayout wenjianContentLlStudent, @NonNull ImageView wenjianDownload,
      @NonNull ImageView wenjianDownloadS, @NonNull ImageView wenjianIv,
      @NonNull TextView wenjianTv, @NonNull TextView wenjianTvStudent,
      @NonNull ImageView wenjianX, @NonNull ImageView wenjianXStudent, @NonNull TextView yuyinTv,
      @NonNull TextView yuyinTvStudent, @NonNull ImageView yuyinX, @NonNull ImageView yuyinXStudent,
      @NonNull LinearLayout zidingyi) {
    // Each assignment copies one argument straight into its final field; no view is checked,
    // created or configured here, since bind has already done every lookup.
    this.rootView = rootView;
    this.bofangIv = bofangIv;
    this.bofangIvStudent = bofangIvStudent;
    this.btnSubmit = btnSubmit;
    this.etActivityFreeExerciseEditText = etActivityFreeExerciseEditText;
    this.fenView = fenView;
    this.ivActivityFreeExerciseTeacherIco = ivActivityFreeExerciseTeacherIco;
    this.llActivityExerciseSpeaker = llActivityExerciseSpeaker;
    this.llActivityExerciseSpeakerStudent = llActivityExerciseSpeakerStudent;
    this.llActivityFreeExerciseCreateDoc = llActivityFreeExerciseCreateDoc;
    this.llActivityFreeExerciseCreatePicture = llActivityFreeExerciseCreatePicture;
    this.llActivityFreeExerciseCreateRadio = llActivityFreeExerciseCreateRadio;
    this.llCustomExerBottom = llCustomExerBottom;
    this.llFileTeacher = llFileTeacher;
    this.pingfen = pingfen;
    this.pingfenView = pingfenView;
    this.pingyu = pingyu;
    this.pingyuView = pingyuView;
    this.pingyuneirong = pingyuneirong;
    this.recyclerImage = recyclerImage;
    this.recyclerImageZuoye = recyclerImageZuoye;
    this.rlActivityFreeExerciseEditSubmit = rlActivityFreeExerciseEditSubmit;
    this.sbSpeakerYuyin = sbSpeakerYuyin;
    this.sbSpeakerYuyinStudent = sbSpeakerYuyinStudent;
    this.simpleRatingBar = simpleRatingBar;
    this.starView = starView;
    this.tvActivityFreeExerciseCommitTime = tvActivityFreeExerciseCommitTime;
    this.tvActivityFreeExerciseCreateTime = tvActivityFreeExerciseCreateTime;
    this.tvActivityFreeExerciseName = tvActivityFreeExerciseName;
    this.tvActivityFreeExerciseNameInfo = tvActivityFreeExerciseNameInfo;
    this.tvActivityFreeExerciseTeacherName = tvActivityFreeExerciseTeacherName;
    this.tvSpeakerRadio = tvSpeakerRadio;
    this.tvSpeakerRadioStudent = tvSpeakerRadioStudent;
    this.wenjianContentLl = wenjianContentLl;
    this.wenjianContentLlStudent = wenjianContentLlStudent;
    this.wenjianDownload = wenjianDownload;
    this.wenjianDownloadS = wenjianDownloadS;
    this.wenjianIv = wenjianIv;
    this.wenjianTv = wenjianTv;
    this.wenjianTvStudent = wenjianTvStudent;
    this.wenjianX = wenjianX;
    this.wenjianXStudent = wenjianXStudent;
    this.yuyinTv = yuyinTv;
    this.yuyinTvStudent = yuyinTvStudent;
    this.yuyinX = yuyinX;
    this.yuyinXStudent = yuyinXStudent;
    this.zidingyi = zidingyi;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and its layout parameters are not
   * derived from any container; the caller must add it to a window or view.
   */
  @NonNull
  public static ActivityCustomExerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityCustomExerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root rather than the parent,
    // which bind needs; a non-null parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_custom_exer, parent, false);
    // Adding the view here, after inflation, gives the same attachment that inflating with true
    // would while keeping the reference to the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so if bind throws for a missing view, the new root stays attached
    // to the parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a LinearLayout because the constructor call casts it;
   * any other root type throws ClassCastException, and only after all lookups succeed.
   */
  @NonNull
  public static ActivityCustomExerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed, without nesting 46 checks.
    missingId: {
      // Lookups run in the listed order, and that order decides which id is reported: if both
      // btn_submit and zidingyi are absent, the exception names btn_submit, since its check comes
      // first.
      id = R.id.bofang_iv;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // the null check is what turns an absent view into the error below.
      ImageView bofangIv = ViewBindings.findChildViewById(rootView, id);
      if (bofangIv == null) {
        // The break exits the labelled block, skipping every later lookup and the constructor
        // call.
        break missingId;
      }

      id = R.id.bofang_iv_student;
      ImageView bofangIvStudent = ViewBindings.findChildViewById(rootView, id);
      if (bofangIvStudent == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_activity_free_exercise_edit_text;
      EditText etActivityFreeExerciseEditText = ViewBindings.findChildViewById(rootView, id);
      if (etActivityFreeExerciseEditText == null) {
        break missingId;
      }

      id = R.id.fenView;
      // Looked up as View, so this check fails only when the id is absent, never because of the
      // widget's class.
      View fenView = ViewBindings.findChildViewById(rootView, id);
      if (fenView == null) {
        break missingId;
      }

      id = R.id.iv_activity_free_exercise_teacher_ico;
      ImageView ivActivityFreeExerciseTeacherIco = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityFreeExerciseTeacherIco == null) {
        break missingId;
      }

      id = R.id.ll_activity_exercise_speaker;
      LinearLayout llActivityExerciseSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (llActivityExerciseSpeaker == null) {
        break missingId;
      }

      id = R.id.ll_activity_exercise_speaker_student;
      LinearLayout llActivityExerciseSpeakerStudent = ViewBindings.findChildViewById(rootView, id);
      if (llActivityExerciseSpeakerStudent == null) {
        break missingId;
      }

      id = R.id.ll_activity_free_exercise_create_doc;
      LinearLayout llActivityFreeExerciseCreateDoc = ViewBindings.findChildViewById(rootView, id);
      if (llActivityFreeExerciseCreateDoc == null) {
        break missingId;
      }

      id = R.id.ll_activity_free_exercise_create_picture;
      LinearLayout llActivityFreeExerciseCreatePicture = ViewBindings.findChildViewById(rootView, id);
      if (llActivityFreeExerciseCreatePicture == null) {
        break missingId;
      }

      id = R.id.ll_activity_free_exercise_create_radio;
      LinearLayout llActivityFreeExerciseCreateRadio = ViewBindings.findChildViewById(rootView, id);
      if (llActivityFreeExerciseCreateRadio == null) {
        break missingId;
      }

      id = R.id.ll_custom_exer_bottom;
      LinearLayout llCustomExerBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCustomExerBottom == null) {
        break missingId;
      }

      id = R.id.ll_file_teacher;
      LinearLayout llFileTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llFileTeacher == null) {
        break missingId;
      }

      id = R.id.pingfen;
      TextView pingfen = ViewBindings.findChildViewById(rootView, id);
      if (pingfen == null) {
        break missingId;
      }

      id = R.id.pingfenView;
      View pingfenView = ViewBindings.findChildViewById(rootView, id);
      if (pingfenView == null) {
        break missingId;
      }

      id = R.id.pingyu;
      TextView pingyu = ViewBindings.findChildViewById(rootView, id);
      if (pingyu == null) {
        break missingId;
      }

      id = R.id.pingyuView;
      View pingyuView = ViewBindings.findChildViewById(rootView, id);
      if (pingyuView == null) {
        break missingId;
      }

      id = R.id.pingyuneirong;
      EditText pingyuneirong = ViewBindings.findChildViewById(rootView, id);
      if (pingyuneirong == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.recycler_image_zuoye;
      RecyclerView recyclerImageZuoye = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImageZuoye == null) {
        break missingId;
      }

      id = R.id.rl_activity_free_exercise_edit_submit;
      RelativeLayout rlActivityFreeExerciseEditSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityFreeExerciseEditSubmit == null) {
        break missingId;
      }

      id = R.id.sb_speaker_yuyin;
      SeekBar sbSpeakerYuyin = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeakerYuyin == null) {
        break missingId;
      }

      id = R.id.sb_speaker_yuyin_student;
      SeekBar sbSpeakerYuyinStudent = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeakerYuyinStudent == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      // If the layout declared a different class under this id, the cast on the returned view
      // throws ClassCastException here instead of taking the break.
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.starView;
      RelativeLayout starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tv_activity_free_exercise_commit_time;
      TextView tvActivityFreeExerciseCommitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityFreeExerciseCommitTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_free_exercise_create_time;
      TextView tvActivityFreeExerciseCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityFreeExerciseCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_free_exercise_name;
      TextView tvActivityFreeExerciseName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityFreeExerciseName == null) {
        break missingId;
      }

      id = R.id.tv_activity_free_exercise_name_info;
      TextView tvActivityFreeExerciseNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityFreeExerciseNameInfo == null) {
        break missingId;
      }

      id = R.id.tv_activity_free_exercise_teacher_name;
      TextView tvActivityFreeExerciseTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityFreeExerciseTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_speaker_radio;
      TextView tvSpeakerRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerRadio == null) {
        break missingId;
      }

      id = R.id.tv_speaker_radio_student;
      TextView tvSpeakerRadioStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerRadioStudent == null) {
        break missingId;
      }

      id = R.id.wenjian_content_ll;
      LinearLayout wenjianContentLl = ViewBindings.findChildViewById(rootView, id);
      if (wenjianContentLl == null) {
        break missingId;
      }

      id = R.id.wenjian_content_ll_student;
      LinearLayout wenjianContentLlStudent = ViewBindings.findChildViewById(rootView, id);
      if (wenjianContentLlStudent == null) {
        break missingId;
      }

      id = R.id.wenjian_download;
      ImageView wenjianDownload = ViewBindings.findChildViewById(rootView, id);
      if (wenjianDownload == null) {
        break missingId;
      }

      id = R.id.wenjian_download_s;
      ImageView wenjianDownloadS = ViewBindings.findChildViewById(rootView, id);
      if (wenjianDownloadS == null) {
        break missingId;
      }

      id = R.id.wenjian_iv;
      ImageView wenjianIv = ViewBindings.findChildViewById(rootView, id);
      if (wenjianIv == null) {
        break missingId;
      }

      id = R.id.wenjian_tv;
      TextView wenjianTv = ViewBindings.findChildViewById(rootView, id);
      if (wenjianTv == null) {
        break missingId;
      }

      id = R.id.wenjian_tv_student;
      TextView wenjianTvStudent = ViewBindings.findChildViewById(rootView, id);
      if (wenjianTvStudent == null) {
        break missingId;
      }

      id = R.id.wenjian_x;
      ImageView wenjianX = ViewBindings.findChildViewById(rootView, id);
      if (wenjianX == null) {
        break missingId;
      }

      id = R.id.wenjian_x_student;
      ImageView wenjianXStudent = ViewBindings.findChildViewById(rootView, id);
      if (wenjianXStudent == null) {
        break missingId;
      }

      id = R.id.yuyin_tv;
      TextView yuyinTv = ViewBindings.findChildViewById(rootView, id);
      if (yuyinTv == null) {
        break missingId;
      }

      id = R.id.yuyin_tv_student;
      TextView yuyinTvStudent = ViewBindings.findChildViewById(rootView, id);
      if (yuyinTvStudent == null) {
        break missingId;
      }

      id = R.id.yuyin_x;
      ImageView yuyinX = ViewBindings.findChildViewById(rootView, id);
      if (yuyinX == null) {
        break missingId;
      }

      id = R.id.yuyin_x_student;
      ImageView yuyinXStudent = ViewBindings.findChildViewById(rootView, id);
      if (yuyinXStudent == null) {
        break missingId;
      }

      // The last of the 46 lookups; reaching the constructor call below means every required view
      // was found.
      id = R.id.zidingyi;
      LinearLayout zidingyi = ViewBindings.findChildViewById(rootView, id);
      if (zidingyi == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, since nothing but
      // position ties each found view to its field.
      return new ActivityCustomExerBinding((LinearLayout) rootView, bofangIv, bofangIvStudent,
          btnSubmit, etActivityFreeExerciseEditText, fenView, ivActivityFreeExerciseTeacherIco,
          llActivityExerciseSpeaker, llActivityExerciseSpeakerStudent,
          llActivityFreeExerciseCreateDoc, llActivityFreeExerciseCreatePicture,
          llActivityFreeExerciseCreateRadio, llCustomExerBottom, llFileTeacher, pingfen, pingfenView,
          pingyu, pingyuView, pingyuneirong, recyclerImage, recyclerImageZuoye,
          rlActivityFreeExerciseEditSubmit, sbSpeakerYuyin, sbSpeakerYuyinStudent, simpleRatingBar,
          starView, tvActivityFreeExerciseCommitTime, tvActivityFreeExerciseCreateTime,
          tvActivityFreeExerciseName, tvActivityFreeExerciseNameInfo,
          tvActivityFreeExerciseTeacherName, tvSpeakerRadio, tvSpeakerRadioStudent,
          wenjianContentLl, wenjianContentLlStudent, wenjianDownload, wenjianDownloadS, wenjianIv,
          wenjianTv, wenjianTvStudent, wenjianX, wenjianXStudent, yuyinTv, yuyinTvStudent, yuyinX,
          yuyinXStudent, zidingyi);
    }
    // Reached only through a break, so id holds the failed id; getResourceName gives the
    // package:type/entry form, so a missing btn_submit is reported with a name ending in
    // id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time exposes a layout that lacks a required view at once, rather than
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
