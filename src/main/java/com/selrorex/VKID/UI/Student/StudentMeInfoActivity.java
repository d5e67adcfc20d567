/*
 * Loads the signed-in student's profile, lets the user edit names, sex, birthday and avatar, and
 * submits the edits. StudentMeInfoPrecenter.fetch in initView requests the profile. showData
 * stores it in studentMenfoBean and posts message 10001, whose handler fills the views. The sex
 * and date dialogs write straight into their text fields, and an avatar upload comes back through
 * ImgUrl, which records the new server path in icoImgUrl. After the confirmation dialog,
 * submitUserInfo builds a JSON body from those fields and the stored bean, sends it through
 * StudentMeInfoEditPrecenter, and success arrives at isEdit.
 */
package com.selrorex.VKID.UI.Student;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseUCropActivity;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Bean.StudentMenfoBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.StudentMeInfoEditPrecenter;
import com.selrorex.VKID.precenter.StudentMeInfoPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IStudentMeInfoEditView;
import com.selrorex.VKID.view.IStudentMeInfoView;
import com.selrorex.VKID.view.IUpDatePhotoView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class StudentMeInfoActivity extends BaseUCropActivity implements IStudentMeInfoView, IStudentMeInfoEditView, IUpDatePhotoView {
    private TextView tv_submit;
    private EditText et_cn_name, et_en_name;
    private TextView et_student_code, et_student_sex, et_student_birthday;
    /**
     * Profile received in showData and null until then; submitUserInfo and ImgUrl both dereference
     * it, so they assume the load has already finished.
     */
    private StudentMenfoBean studentMenfoBean;
    private RelativeLayout rl_info_back;
    private ShapeableImageView ib_btn;
    /**
     * Index of the checked row in the sex dialog, 0 or 1. It starts at 0 and changes only when the
     * user picks a row, so the dialog preselects the first row even when the loaded profile says
     * otherwise.
     */
    private int sex_flag = 0;
    /**
     * Server path of a newly uploaded avatar. Empty means nothing new was uploaded, and
     * submitUserInfo then falls back to the bean's avatar.
     */
    private String icoImgUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_me_info);
        initView();
    }

    private void initView() {
        rl_info_back = findViewById(R.id.rl_activity_student_me_info);
        rl_info_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_submit = findViewById(R.id.tv_view_title_bar_submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitUserInfoDialog();
            }
        });
        ib_btn = findViewById(R.id.btn_user);
        ib_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectPhoto();
            }
        });
        et_cn_name = findViewById(R.id.tv_cn_name);
        et_en_name = findViewById(R.id.tv_en_name);
        et_student_code = findViewById(R.id.tv_student_code);
        et_student_sex = findViewById(R.id.information_sex);
        et_student_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSexDialog();
            }
        });
        et_student_birthday = findViewById(R.id.tv_student_birthday);
        et_student_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog();
            }
        });
        // Starts the profile load. The result arrives later through showData, and error text
        // through showMsg.
        StudentMeInfoPrecenter<IStudentMeInfoView> StudentMeInfoPrecenter = new StudentMeInfoPrecenter<>(this);
        StudentMeInfoPrecenter.fetch();
    }

    private void showSexDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] items = new String[]{"男", "女"};
        builder.setSingleChoiceItems(items, sex_flag, (di, which) -> {
            et_student_sex.setText(items[which]);
            sex_flag = which;
            di.dismiss();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        //设置显示宽度
        Display d = getWindowManager().getDefaultDisplay();
        // The attributes are changed after show() so they apply to the window the dialog has
        // created; a 1080 px wide display gives (int)(1080 * 0.8) = 864 px.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        p.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(p);
    }

    private void showTimeDialog() {
        Calendar calendar = Calendar.getInstance();
        String date = et_student_birthday.getText().toString();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The field holds the birthday as yyyy-MM-dd. If it is empty or does not match, parse
        // throws, the exception is only logged, and the calendar keeps the current date, so the
        // picker opens on today.
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The picker's month is zero-based, so 1 is added, and month and day are padded to two
        // digits: year 2015, month 2, day 7 becomes 2015-03-07, the same pattern that is parsed
        // above.
        new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> et_student_birthday.setText(year + "-" + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth)), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void submitUserInfoDialog() {
        CommonDialogFragment2 commonDialogFragment = new CommonDialogFragment2();
        commonDialogFragment.setContent("你确定修改个人信息吗 ?");
        commonDialogFragment.setLBtnText("确定");
        commonDialogFragment.setRBtnText("取消");
        commonDialogFragment.setImgType(0);
        // Only the left button submits; the right button gets no listener here.
        commonDialogFragment.setOnLeftListener(v -> {
            submitUserInfo();
            commonDialogFragment.dismiss();
        });
        commonDialogFragment.show(getSupportFragmentManager(), TAG);
    }

    private void submitUserInfo() {
        JsonObject subjson = new JsonObject();
        // A new upload wins; otherwise the avatar path from the loaded profile is sent back
        // unchanged.
        if (!TextUtils.isEmpty(icoImgUrl)) {
            subjson.addProperty("avatar", icoImgUrl);
        } else {
            subjson.addProperty("avatar", studentMenfoBean.getAvatar());
        }
        subjson.addProperty("zhName", et_cn_name.getText().toString());
        subjson.addProperty("enName", et_en_name.getText().toString());
        // The first dialog label becomes "1" and the second "2". Any other text in the field,
        // including the unknown label, sends back the loaded profile's sex code.
        subjson.addProperty("sex", "男".equals(et_student_sex.getText().toString()) ? "1" : "女".equals(et_student_sex.getText().toString()) ? "2" : studentMenfoBean.getSex());
        // Sent exactly as the field shows it: either the server's value or the yyyy-MM-dd text
        // from the picker.
        subjson.addProperty("birthday", et_student_birthday.getText().toString());
        StudentMeInfoEditPrecenter<IStudentMeInfoEditView> iStudentMeInfoEditViewStudentMeInfoEditPrecenter = new StudentMeInfoEditPrecenter<>(this);
        iStudentMeInfoEditViewStudentMeInfoEditPrecenter.fetch(subjson);
    }

    @Override
    public void showData(StudentMenfoBean data) {
        // The bean is stored before the message is posted, so the handler, which runs later, reads
        // this profile.
        studentMenfoBean = data;
        sendMsg();
    }

    /**
     * Message 10001 from sendMsg copies the stored profile into the views; any other message code
     * is ignored.
     */
    private SafeHandler mHandler = new SafeHandler(this) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == 10001) {
                dismissProgressDialog();
                // The bean holds a server-relative path, so it is appended to the fixed API prefix
                // before loading.
                GlideUtils.getInstance().loadImg("https://api.example/vkid-api" + studentMenfoBean.getAvatar(), ib_btn);
                et_cn_name.setText(studentMenfoBean.getZhName());
                et_en_name.setText(studentMenfoBean.getEnName());
                et_student_code.setText(studentMenfoBean.getTraineeCode());
                // Code 1 and code 2 map to the two dialog labels. Anything else, including null,
                // shows the unknown label, which submitUserInfo later turns back into the stored
                // code.
                if ("1".equals(studentMenfoBean.getSex())) {
                    et_student_sex.setText("男");
                } else if ("2".equals(studentMenfoBean.getSex())) {
                    et_student_sex.setText("女");
                } else {
                    et_student_sex.setText("未知");
                }
                et_student_birthday.setText(studentMenfoBean.getBirthday());
            }
        }
    };

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        // Drops any queued 10001 message or posted runnable, so none of them reaches the views
        // after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showMsg(String message) {
        dismissProgressDialog();
        showToast(message);
    }

    @Override
    public void onFailure() {
        // A failure is shown as a permission hint, and its button closes the activity.
        showHint();
    }

    private void showHint() {
        CommonDialogFragment1 commonDialogFragment = new CommonDialogFragment1();
        commonDialogFragment.setCenterText("存在未通过的权限,请在设置-权限管理中给予所需要的权限");
        commonDialogFragment.setImgType(2);
        commonDialogFragment.setOnLeftListener(v -> {
            commonDialogFragment.dismiss();
            finish();
        });
        commonDialogFragment.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onResponse() {
        // check is a base-class field: 1 calls pickFromGallery, 2 calls doPhotograph, and any
        // other value does nothing.
        if (check == 1) {
            pickFromGallery();
        }
        if (check == 2) {
            doPhotograph();
        }
    }

    @Override
    public void resultUri(Uri uri) {
        super.resultUri(uri);
        // No result means the current picture stays.
        if (uri == null) {
            return;
        }
        // Shows the local cropped file at once, centre-cropped into the avatar view.
        Glide.with(this).load(uri).centerCrop().into(ib_btn);
    }

    @Override
    public void ImgUrl(String url) {
        // Kept in two places: icoImgUrl decides what submitUserInfo sends, and the bean keeps the
        // loaded profile current. Only the avatar is redisplayed, so unsaved field edits stay.
        icoImgUrl = url;
        studentMenfoBean.setAvatar(url);
        mHandler.post(() -> {
            dismissProgressDialog();
            GlideUtils.getInstance().loadImg("https://api.example/vkid-api" + url, ib_btn);
        });
    }

    @Override
    public void isEdit() {
        // Only shows the success message; the fields already hold the values that were submitted.
        showIsSucceedMsg("修改成功");
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }
}
