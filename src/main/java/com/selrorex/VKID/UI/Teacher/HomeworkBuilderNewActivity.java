/*
 * Lets a teacher put together a homework for one class and course and publish it. On creation it
 * fetches the exercise type entries, which label the four cards and then start a resource fetch.
 * The resources are split by type into the listening, dub and watch lists, while a separate fetch
 * loads the class roster. Each card, the student row and the preview row open another screen with
 * the current selection and take the returned result as the new selection; the preview passes data
 * through the static HomeworkShopCache instead of intent extras. The submit button puts the
 * checked items, parts and students into one JSON body and sends it either at once or for a chosen
 * time on the half hour.
 */
package com.selrorex.VKID.UI.Teacher;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Bean.ClassCourseBean;
import com.selrorex.VKID.Bean.ClassRoomListBean;
import com.selrorex.VKID.Bean.ClassRoomStudentBean;
import com.selrorex.VKID.Bean.DResourceQuestionBankBean;
import com.selrorex.VKID.Bean.DResourceQuestionDetailBean;
import com.selrorex.VKID.Bean.DictBean;
import com.selrorex.VKID.Bean.PartBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.StaticCache.HomeworkShopCache;
import com.selrorex.VKID.precenter.ClassRoomPrecenter;
import com.selrorex.VKID.precenter.ExerciseTypeListPrecenter;
import com.selrorex.VKID.precenter.HomeworkBuilderPrecenter;
import com.selrorex.VKID.precenter.HomeworkTimeBuilderPrecenter;
import com.selrorex.VKID.precenter.ResourceListPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.ExerciseTypeListView;
import com.selrorex.VKID.view.IClassRoomView;
import com.selrorex.VKID.view.IResourceListView;
import com.selrorex.VKID.view.ISubmitView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Receives the callbacks of the presenters it creates: the type list in showData1, the resource
 * banks and the class roster in the two showData overloads, and the submit outcome in isSucceed or
 * showMsg.
 */
public class HomeworkBuilderNewActivity extends BaseActivity implements ExerciseTypeListView, IResourceListView, ISubmitView, IClassRoomView {


    private RelativeLayout rl_fragment_teacher_home_back, rl_fragment_teacher_home_view;
    private Button button_activity_homework_builder_enter;

    private CardView cardView1, cardView2, cardView3, cardView4;
    private TextView card1_fragment_teacher_home_exercises_text, card2_fragment_teacher_home_exercises_text,
            card3_fragment_teacher_home_exercises_text, card4_fragment_teacher_home_exercises_text;
    private EditText et_fragment_teacher_home_work_name;

    /**
     * Both come from the launching intent and are sent with the roster fetch, the resource fetch
     * (courseId), the part builder screen and the submit body.
     */
    private String classId = "";
    private String courseId = "";

    /**
     * Returned by the part builder screen under request 104, passed back to it on the next open
     * and sent in the submit body; a non-empty value alone is enough to pass the no-exercise
     * check.
     */
    private String operationId = "";
    private String titleId = "";//教师ID

    private List<ClassCourseBean> mList = new ArrayList<>();

    /**
     * Per-card selections: listening, dub and watch question banks for cards 1 to 3, and test
     * parts for card 4. The first three start as the server's lists from showData, while collect4
     * stays empty until a result arrives; every returned result replaces a whole list.
     */
    private List<DResourceQuestionBankBean> collect1 = new ArrayList<>();
    private List<DResourceQuestionBankBean> collect2 = new ArrayList<>();
    private List<DResourceQuestionBankBean> collect3 = new ArrayList<>();
    private List<PartBean> collect4 = new ArrayList<>();
    /**
     * Filled by the roster fetch and replaced by the student screen's result; an entry whose
     * checkFlag is 1 is a chosen student.
     */
    private List<ClassRoomStudentBean> mStudentList = new ArrayList<>();

    /**
     * Message 10001, posted by sendMsg once the type list arrives, copies the labels of the first
     * four type entries onto the cards; a list with fewer than four entries throws
     * IndexOutOfBoundsException here.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    card1_fragment_teacher_home_exercises_text.setText(mmlist.get(0).getDictLabel());
                    card2_fragment_teacher_home_exercises_text.setText(mmlist.get(1).getDictLabel());
                    card3_fragment_teacher_home_exercises_text.setText(mmlist.get(2).getDictLabel());
                    card4_fragment_teacher_home_exercises_text.setText(mmlist.get(3).getDictLabel());
                    break;

            }
        }
    };


    private LinearLayout ll_fragment_teacher_home_exercises_student, ll_fragment_teacher_home_exercises_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_teacher_home_exercises);
        // The views are looked up before the fetches start because the fetch callbacks write into
        // them. Emptying the static shop cache keeps selections from an earlier use of this screen
        // out of the preview.
        initView();
        HomeworkShopCache.clear();
        initData();
    }

    /**
     * Exercise type entries in server order. Indexes 0 to 2 pick the resource type and label for
     * cards 1 to 3, and index 3 gives card 4 its dictType; the card clicks read it by index, so
     * they depend on showData1 having filled it.
     */
    List<DictBean> mmlist = new ArrayList<>();
    /**
     * Copy of the full resource list from the last showData, before it is split by type.
     */
    List<DResourceQuestionBankBean> dResourceQuestionBankBeanArrayList = new ArrayList<>();

    /**
     * Holds the chosen publish date and time. It starts at the current moment and the pickers edit
     * it in place, so reopening them starts from the last pick.
     */
    private Calendar calendar;
    private TextView textViewDateTime;

    /**
     * Chains two dialogs: a date pick writes year, month and day into calendar and only then opens
     * the time dialog, seeded with the calendar's hour and minute. Cancelling the date dialog
     * changes nothing, while cancelling the time dialog keeps the new date in calendar but leaves
     * the label as it was.
     */
    private void showDateTimePicker() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);

                TimePickerDialog timePickerDialog = new TimePickerDialog(HomeworkBuilderNewActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Snaps the minute down to the half hour: 14:17 becomes 14:00 and 14:45
                        // becomes 14:30. As a result the label and the operationDate sent later
                        // only ever carry :00 or :30.
                        if (minute != 0 && minute != 30) {
                            if (minute < 30) {
                                minute = 0;
                            } else {
                                minute = 30;
                            }
                            view.setMinute(minute);
                        }
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        updateDateTimeTextView();
                    }
                }, hour, minute, true);
                timePickerDialog.show();
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    private void updateDateTimeTextView() {
        // This text is both what the teacher sees and the exact operationDate that BuilderHomework
        // sends, so changing the pattern changes the request.
        String dateTime = DateFormat.format("yyyy-MM-dd HH:mm", calendar).toString();
        textViewDateTime.setText(dateTime);
    }

    private void initView() {
        et_fragment_teacher_home_work_name = findViewById(R.id.et_fragment_teacher_home_work_name);
        rl_fragment_teacher_home_view = findViewById(R.id.rl_fragment_teacher_home_view);
        // Hands all four selections to the preview screen through the static cache fields; the 106
        // branch of onActivityResult reads them back from the same fields.
        rl_fragment_teacher_home_view.setOnClickListener(v -> {
            Intent intent = new Intent(this, HomeworkShopViewActivity.class);
            HomeworkShopCache.listening = collect1;
            HomeworkShopCache.dub = collect2;
            HomeworkShopCache.watch = collect3;
            HomeworkShopCache.test = collect4;
            startActivityForResult(intent, 106);
        });
        button_activity_homework_builder_enter = findViewById(R.id.button_activity_homework_builder_enter);
        button_activity_homework_builder_enter.setOnClickListener(view -> BuilderHomework());

        cardView1 = findViewById(R.id.card1_fragment_teacher_home_exercises);
        cardView2 = findViewById(R.id.card2_fragment_teacher_home_exercises);
        cardView3 = findViewById(R.id.card3_fragment_teacher_home_exercises);
        cardView4 = findViewById(R.id.card4_fragment_teacher_home_exercises);

        ll_fragment_teacher_home_exercises_student = findViewById(R.id.ll_fragment_teacher_home_exercises_student);

        card1_fragment_teacher_home_exercises_text = findViewById(R.id.card1_fragment_teacher_home_exercises_text);
        card2_fragment_teacher_home_exercises_text = findViewById(R.id.card2_fragment_teacher_home_exercises_text);
        card3_fragment_teacher_home_exercises_text = findViewById(R.id.card3_fragment_teacher_home_exercises_text);
        card4_fragment_teacher_home_exercises_text = findViewById(R.id.card4_fragment_teacher_home_exercises_text);

        cardView1.setOnClickListener(view -> card1JumpActivity());
        cardView2.setOnClickListener(view -> card2JumpActivity());
        cardView3.setOnClickListener(view -> card3JumpActivity());
        cardView4.setOnClickListener(view -> card4JumpActivity());
        ll_fragment_teacher_home_exercises_student.setOnClickListener(view -> jumpStudentListActivity());
        textViewDateTime = findViewById(R.id.tv_fragment_teacher_home_exercises_time);
        calendar = Calendar.getInstance();
        textViewDateTime.setOnClickListener(v -> {
            showDateTimePicker();
        });
        rl_fragment_teacher_home_back = findViewById(R.id.rl_fragment_teacher_home_back);
        ll_fragment_teacher_home_exercises_time = findViewById(R.id.ll_fragment_teacher_home_exercises_time);
        rl_fragment_teacher_home_back.setOnClickListener(v -> finish());
        switchPublish = findViewById(R.id.switch_publish);
        // 设置监听器
        switchPublish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked means immediate publishing. Resetting the label to the placeholder text
                // matters because BuilderHomework treats that text as no time chosen; unchecking
                // shows the row again but keeps the placeholder until a new pick.
                if (isChecked) {
                    // 立即发布模式
                    ll_fragment_teacher_home_exercises_time.setVisibility(View.GONE);
                    textViewDateTime.setText("选择时间");
                } else {
                    // 定时发布模式
                    ll_fragment_teacher_home_exercises_time.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Opens the listening picker with card 1's label and the current listening banks. With no
     * banks (types or resources not loaded yet, or none of that type) it only shows a no-data
     * toast; the picker's result comes back under request 101.
     */
    private void card1JumpActivity() {
        Intent intent = new Intent(this, HomeworkGrindingTabActivity.class);
        intent.putExtra("dictLabel", mmlist.get(0).getDictLabel());
        intent.putExtra("dResourceQuestionBankBeanArrayList", (Serializable) collect1);
        if (ObjectUtils.isNotEmpty(collect1)) {
            startActivityForResult(intent, 101);
        } else {
            ToastUtils.showLong("没有数据");
        }
    }

    /**
     * Same gate as card 1, for the dub banks, with the result returned under 102.
     */
    private void card2JumpActivity() {
        Intent intent = new Intent(this, HomeworkDubTabActivity.class);
        intent.putExtra("dictLabel", mmlist.get(1).getDictLabel());
        intent.putExtra("dResourceQuestionBankBeanDubList", (Serializable) collect2);
        if (ObjectUtils.isNotEmpty(collect2)) {
            startActivityForResult(intent, 102);
        } else {
            ToastUtils.showLong("没有数据");
        }
    }

    /**
     * Same gate as card 1, for the watch banks, with the result returned under 103.
     */
    private void card3JumpActivity() {
        Intent intent = new Intent(this, HomeworkVideoTabActivity.class);
        intent.putExtra("dictLabel", mmlist.get(2).getDictLabel());
        intent.putExtra("dResourceQuestionBankBeanVideoList", (Serializable) collect3);
        if (ObjectUtils.isNotEmpty(collect3)) {
            startActivityForResult(intent, 103);
        } else {
            ToastUtils.showLong("没有数据");
        }
    }

    /**
     * Unlike cards 1 to 3, this opens even with no parts. It passes the fourth type's dictType,
     * the class and course, the current parts and operationId, and the result returns under 104.
     */
    private void card4JumpActivity() {
        Intent intent = new Intent(this, HomeworkBuilderActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("dictType", mmlist.get(3).getDictType());
        bundle.putString("classId", classId);
        bundle.putString("courseId", courseId);
        intent.putExtras(bundle);
        intent.putExtra("mPartList", (Serializable) collect4);
        intent.putExtra("operationId", operationId);
        startActivityForResult(intent, 104);
    }

    /**
     * Passes the current roster with its check flags; the edited roster comes back under 105.
     */
    private void jumpStudentListActivity() {
        Intent intent = new Intent(this, ClassStudentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        intent.putExtras(bundle);
        intent.putExtra("mStudentList", (Serializable) mStudentList);
        startActivityForResult(intent, 105);
    }

    private SwitchCompat switchPublish;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (null != data) {
                collect1 = (ArrayList<DResourceQuestionBankBean>) data.getSerializableExtra("DResourceQuestionBankBeanList");
            }
        }
        if (requestCode == 102 && resultCode == RESULT_OK) {
            if (null != data) {
                collect2 = (ArrayList<DResourceQuestionBankBean>) data.getSerializableExtra("DResourceQuestionBankDubList");
            }
        }
        if (requestCode == 103 && resultCode == RESULT_OK) {
            if (null != data) {
                collect3 = (ArrayList<DResourceQuestionBankBean>) data.getSerializableExtra("DResourceQuestionBankBeanWatchList");
            }
        }

        if (requestCode == 104 && resultCode == RESULT_OK) {
            if (null != data) {
                collect4 = (ArrayList<PartBean>) data.getSerializableExtra("mPartList");
                operationId = data.getExtras().getString("operationId");
            }
        }

        if (requestCode == 105 && resultCode == RESULT_OK) {
            if (null != data) {
                mStudentList = (ArrayList<ClassRoomStudentBean>) data.getSerializableExtra("mStudentList");
            }
        }
        // The preview screen edits the static cache directly, so on return the four lists are read
        // from it; data must still be non-null even though no extra is read from it.
        if (requestCode == 106 && resultCode == RESULT_OK) {
            if (null != data) {
                collect1 = (ArrayList<DResourceQuestionBankBean>) HomeworkShopCache.listening;
                collect2 = (ArrayList<DResourceQuestionBankBean>) HomeworkShopCache.dub;
                collect3 = (ArrayList<DResourceQuestionBankBean>) HomeworkShopCache.watch;
                collect4 = (ArrayList<PartBean>) HomeworkShopCache.test;
            }
        }
    }

    private void jumpPreviewCardActivity(String classId) {
        Intent intent = new Intent(this, PreviewCardActivity.class);
        intent.putExtra("id", classId);
        startActivity(intent);
    }


    /**
     * The launching intent must carry extras. The type fetch and the roster fetch start here and
     * finish independently of each other.
     */
    private void initData() {
        Bundle bundle =
                getIntent().getExtras();
        classId = bundle.getString("classId");
        courseId = bundle.getString("courseId");
        getExerciseTypeList();
        getClassList();
    }

    private void getClassList() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("classId", classId);
        // The roster is only requested while no students are held; called from initData, the list
        // is always still empty.
        if (ObjectUtils.isEmpty(mStudentList)) {
            new ClassRoomPrecenter<>(this).fetch(jsonObject);
        }
    }

    private void getListeningList() {
        // The progress dialog shown here is closed by showData or showMsg.
        showProgressDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("resourceCourseId", courseId);
        new ResourceListPrecenter<>(this).fetch(jsonObject);
    }

    /**
     * showData reads the type entries, so the resource list is asked for once the types are in
     * (showData1).
     */
    private void getExerciseTypeList() {
        new ExerciseTypeListPrecenter<>(this).fetch();
    }

    /**
     * Builds the submit body. For listening and watch banks, every detail with checkFlag 1 is
     * added. For dub, every detail of each bank with checkFlag 1 is added, together with that
     * bank's readFlag. For example, a checked dub bank with three details adds three entries,
     * while a listening bank with two of its five details checked adds two.
     */
    private void BuilderHomework() {
        List<DResourceQuestionDetailBean> listening = new ArrayList<>();

        JsonArray questionDetailList = new JsonArray();
        for (DResourceQuestionBankBean dResourceQuestionBankBean : collect1) {
            List<DResourceQuestionDetailBean> dResourceQuestionDetailBeanList = dResourceQuestionBankBean.getDetailList().stream().filter(dResourceQuestionDetailBean -> 1 == dResourceQuestionDetailBean.getCheckFlag()).collect(Collectors.toList());
            for (DResourceQuestionDetailBean dResourceQuestionDetail : dResourceQuestionDetailBeanList) {
                listening.add(dResourceQuestionDetail);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("id", dResourceQuestionDetail.getId());
                jsonObject.addProperty("resourceId", dResourceQuestionDetail.getResourceId());
                questionDetailList.add(jsonObject);
            }
        }

        List<DResourceQuestionBankBean> dub = new ArrayList<>();
        for (DResourceQuestionBankBean dResourceQuestionBankBean : collect2) {
            if (dResourceQuestionBankBean.getCheckFlag() == 1) {
                dub.add(dResourceQuestionBankBean);
                for (DResourceQuestionDetailBean dResourceQuestionDetail : dResourceQuestionBankBean.getDetailList()) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("id", dResourceQuestionDetail.getId());
                    jsonObject.addProperty("readFlag", dResourceQuestionBankBean.getReadFlag());
                    jsonObject.addProperty("resourceId", dResourceQuestionDetail.getResourceId());
                    questionDetailList.add(jsonObject);
                }
            }
        }

        List<DResourceQuestionDetailBean> watch_temp = new ArrayList<>();
        for (DResourceQuestionBankBean dResourceQuestionBankBean : collect3) {
            List<DResourceQuestionDetailBean> dResourceQuestionDetailBeanList = dResourceQuestionBankBean.getDetailList().stream().filter(dResourceQuestionDetailBean -> 1 == dResourceQuestionDetailBean.getCheckFlag()).collect(Collectors.toList());
            for (DResourceQuestionDetailBean dResourceQuestionDetail : dResourceQuestionDetailBeanList) {
                watch_temp.add(dResourceQuestionDetail);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("id", dResourceQuestionDetail.getId());
                jsonObject.addProperty("resourceId", dResourceQuestionDetail.getResourceId());
                questionDetailList.add(jsonObject);
            }
        }

        // Stops only when all five sources are empty: no parts, no operationId and no checked
        // listening, dub or watch items. Any one of them lets the submit go on, and the three
        // selected lists are used only for this test.
        if (ObjectUtils.isEmpty(collect4) && StringUtils.isEmpty(operationId) &&
                !ObjectUtils.isNotEmpty(listening) && !ObjectUtils.isNotEmpty(dub) && !ObjectUtils.isNotEmpty(watch_temp)) {
            ToastUtils.showLong("请选择练习类型");
        } else {
            // The checks below run after the progress dialog is shown, so each early return
            // dismisses it first.
            showProgressDialog();
            // The teacher id sent as titleId is read from the stored userId preference at submit
            // time.
            titleId = SharedPreferencesUtils.getInstance().getStringValue("userId");
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("operationId", operationId);
            jsonObject.addProperty("classId", classId);
            jsonObject.addProperty("titleId", titleId);
            jsonObject.addProperty("courseId", courseId);
            // An empty homework name stops the submit before any list is added to the body.
            if (ObjectUtils.isEmpty(et_fragment_teacher_home_work_name.getText())) {
                ToastUtils.showLong("请输入作业名称");
                dismissProgressDialog();
                return;
            } else {
                jsonObject.addProperty("operationName", et_fragment_teacher_home_work_name.getText().toString());
            }
            JsonArray jsonElements = new JsonArray();
            for (PartBean partBean : collect4) {
                JsonObject jsonObject1 = new JsonObject();
                // Each part code is sent without its first five characters, for checked and
                // unchecked parts alike, with its checkFlag. A code shorter than five characters
                // throws StringIndexOutOfBoundsException.
                jsonObject1.addProperty("partCode", partBean.getPartCode().substring(5));
                jsonObject1.addProperty("checkFlag", partBean.getCheckFlag());
                jsonElements.add(jsonObject1);
            }
            jsonObject.add("partList", jsonElements);
            JsonArray studentList = new JsonArray();
            // Every student goes in with its checkFlag, not only the checked ones; the check below
            // then refuses the body when no flag equals 1.
            for (ClassRoomStudentBean studentBean : mStudentList) {
                JsonObject jsonObject1 = new JsonObject();
                jsonObject1.addProperty("traineeId", studentBean.getTraineeId());
                jsonObject1.addProperty("checkFlag", studentBean.getCheckFlag());
                studentList.add(jsonObject1);
            }

            if (mStudentList.stream().filter(classRoomStudentBean -> classRoomStudentBean.getCheckFlag() == 1).count() == 0) {
                dismissProgressDialog();
                ToastUtils.showLong("请选择学员");
                return;
            }
            jsonObject.add("studentList", studentList);
            jsonObject.add("questionDetailList", questionDetailList);
            // With the switch off, the label text is rejected while it is still the placeholder;
            // otherwise it is sent as operationDate to the timed presenter. With the switch on,
            // the same body goes to the immediate presenter without a date.
            if (!switchPublish.isChecked()) {
                if ("选择时间".equals(textViewDateTime.getText().toString())) {
                    ToastUtils.showLong("请选择时间");
                    dismissProgressDialog();
                    return;
                }
                jsonObject.addProperty("operationDate", textViewDateTime.getText().toString());
                new HomeworkTimeBuilderPrecenter<>(this).fetch(jsonObject);
            } else {
                new HomeworkBuilderPrecenter<>(this).fetch(jsonObject);
            }
        }
    }

    /**
     * Triggers the card label update in mHandler.
     */
    private void sendMsg() {
        Message obtain = Message.obtain();
        obtain.what = 10001;
        mHandler.sendMessage(obtain);
    }

    @Override
    public void showMsg(String msg) {
        // Every presenter message closes the progress dialog before the toast, so a failed fetch
        // or submit does not leave it open.
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void isQuit() {
        // Hands off to the base class's repeat-login handling with code 2.
        onRepeatLogin(2);
    }

    @Override
    public void isSucceed() {
        // Shows the success dialog; its one button closes both the dialog and this activity, so a
        // successful publish always leaves the builder.
        showIsSucceedMsg("布置成功");
    }

    @Override
    public void showIsSucceedMsg(String msg) {
        final CommonDialogFragment1 financialPlanDialogFragment = new CommonDialogFragment1();
        financialPlanDialogFragment.setCenterTextMemberOne(msg);
        financialPlanDialogFragment.setLBtnText("知道了");
        financialPlanDialogFragment.setImgType(0);
        financialPlanDialogFragment.setImgTypeBg(1);
        financialPlanDialogFragment.setOnLeftListener(view -> {
            finish();
            financialPlanDialogFragment.dismiss();
        });
        financialPlanDialogFragment.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onDestroy() {
        // Drops a pending 10001 message so the card labels are not set after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showData1(List<DictBean> list) {
        // Replaces the type list with a copy, updates the card labels through the handler, then
        // runs the resource fetch on the UI thread.
        mmlist = new ArrayList<>();
        mmlist.addAll(list);
        sendMsg();
        runOnUiThread(this::getListeningList);
    }

    @Override
    public void showData(List<DResourceQuestionBankBean> list) {
        dismissProgressDialog();
        dResourceQuestionBankBeanArrayList = new ArrayList<>();
        dResourceQuestionBankBeanArrayList.addAll(list);
        String temp1 = mmlist.get(0).getDictValue();
        collect1 = dResourceQuestionBankBeanArrayList.stream().filter(dResourceQuestionBankBean -> dResourceQuestionBankBean.getResourceType().equals(temp1)).collect(Collectors.toList());
        String temp2 = mmlist.get(1).getDictValue();
        collect2 = dResourceQuestionBankBeanArrayList.stream().filter(dResourceQuestionBankBean -> dResourceQuestionBankBean.getResourceType().equals(temp2)).collect(Collectors.toList());
        String temp3 = mmlist.get(2).getDictValue();
        collect3 = dResourceQuestionBankBeanArrayList.stream().filter(dResourceQuestionBankBean -> dResourceQuestionBankBean.getResourceType().equals(temp3)).collect(Collectors.toList());
    }

    @Override
    public void showData(ClassRoomListBean mClassRoomListBean) {
        // Clearing and refilling keeps the same list object, so the roster is replaced rather than
        // appended.
        mStudentList.clear();
        mStudentList.addAll(mClassRoomListBean.getStudentList());
    }

    @Override
    public void onReconnectCallService() {

    }

}
