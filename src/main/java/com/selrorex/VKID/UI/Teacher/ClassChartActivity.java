/*
 * Shows a teacher's statistics for one class: a summary block, three student lists and bar charts,
 * either for the whole class or for one chosen student, over a six-month span or a custom date
 * range. The chart requests each build a JsonObject with classId, traineeId and the two dates from
 * the current state and hand it to a presenter. The show callbacks store each reply in a field and
 * post a numbered message, and the SafeHandler turns each code into a UI refresh. The filter lives
 * in beginTime, endTime, mTraineeId and selectorType. Changing the period, the student or a date
 * goes through checkGetChart, which requests the summary and the two charts again. A teacher
 * comment can be sent as a report only while a single student is chosen.
 */
package com.selrorex.VKID.UI.Teacher;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.ClassChartStudentAdapter;
import com.selrorex.VKID.AdapterRecyclerView.StudentListPopAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.ClassBean;
import com.selrorex.VKID.Bean.ClassChartBean;
import com.selrorex.VKID.Bean.ClassRoomListBean;
import com.selrorex.VKID.Bean.ClassRoomStudentBean;
import com.selrorex.VKID.Bean.TeacherClassChartBean;
import com.selrorex.VKID.Bean.TeacherClassChartStudentListBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.SendReportPrecenter;
import com.selrorex.VKID.precenter.TeacherClassChartFourPrecenter;
import com.selrorex.VKID.precenter.TeacherClassChartOnePrecenter;
import com.selrorex.VKID.precenter.TeacherClassChartPrecenter;
import com.selrorex.VKID.precenter.TeacherClassChartStudentPrecenter;
import com.selrorex.VKID.precenter.TeacherClassChartThreePrecenter;
import com.selrorex.VKID.precenter.TeacherClassChartTwoPrecenter;
import com.selrorex.VKID.utils.MpAndroidChartUtils.BarChartUtils;
import com.selrorex.VKID.utils.MpAndroidChartUtils.LineChartUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.utils.popUtils.RecyclerViewPopDropDownView;
import com.selrorex.VKID.view.IClassRoomView;
import com.selrorex.VKID.view.ISubmitView;
import com.selrorex.VKID.view.ITeacherClassChartFourView;
import com.selrorex.VKID.view.ITeacherClassChartOneView;
import com.selrorex.VKID.view.ITeacherClassChartStudentView;
import com.selrorex.VKID.view.ITeacherClassChartThreeView;
import com.selrorex.VKID.view.ITeacherClassChartTwoView;
import com.selrorex.VKID.view.ITeacherClassChartView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * It implements eight view interfaces so that this one instance can be handed to every presenter
 * created below as its callback target.
 */
public class ClassChartActivity extends BaseActivity implements IClassRoomView, ITeacherClassChartView, ITeacherClassChartStudentView, ITeacherClassChartOneView, ITeacherClassChartTwoView, ITeacherClassChartThreeView, ITeacherClassChartFourView, ISubmitView {
    /**
     * lc1 and lc2 are bound in initView and redrawn by showChart after a chart refresh.
     */
    private BarChart lc1, lc2, bc1, bc2;
    private EditText et_comment;
    /**
     * The first four views form one tab group that picks the type code for chart two, and reading2
     * and test2 form a second group for chart four. Each group keeps exactly one tab highlighted
     * with shape_registered_student and white text, and the others get shape4 and grey.
     */
    private TextView b_activity_class_chart_listening, b_activity_class_chart_reading, b_activity_class_chart_watching, b_activity_class_chart_test,
            b_activity_class_chart_reading2, b_activity_class_chart_test2, tv_startTime, tv_endTime, tv_student, tv_statistics1, tv_statistics2,
            tv_statistics3, tv_statistics4, tvLeft, tvRight, tv_completion, tv_correct, tv_error;
    private RelativeLayout llLeft, llRight, rlSubmit;
    private LinearLayout llTime;
    private RecyclerViewPopDropDownView mStudentListPop;

    private LinearLayout ll_commentParent;
    private LinearLayout ll_student;

    /**
     * A new BarChartUtils is wrapped around its chart on every refresh, replacing the one made
     * before.
     */
    private BarChartUtils mLineChartUtils1, mLineChartUtils2, mBarChartUtils1, mBarChartUtils2;

    /**
     * There are three adapters over three lists. selectorUserType swaps which one the RecyclerView
     * shows, so switching list tabs needs no new request.
     */
    private ClassChartStudentAdapter mAdapter, mCountAdapter, mAccuracyAdapter;
    private StudentListPopAdapter mStudentAdapter;
    private RecyclerView mRecyclerView;
    /**
     * These hold the current filter sent with each request. The dates are "" in six-month mode,
     * "请选择" in custom mode until a date is picked, and padded year-month-day text after a pick.
     * mTraineeId is "" for the whole class.
     */
    private String beginTime = "", endTime = "", mTraineeId = "";
    private ClassBean mClassBean;

    /**
     * Each holds the last reply of one chart request and is read by the matching onRefreshUi
     * method, which runs from the message posted right after the field is set.
     */
    private ClassChartBean mClassAndSysUserVOListOne, mClassAndSysUserVOListTwo, mClassAndSysUserVOListThree, mClassAndSysUserVOListFour;
    private TeacherClassChartBean mTeacherClassChartBean;

    /**
     * selectorType is written by selectorLogin (0 = six months, 1 = custom), and type by
     * selectorUserType (0, 1 or 2 for the list tab). checkGetChart only skips the date checks when
     * selectorType is 0.
     */
    private int type = 0, selectorType = 0;

    /**
     * showData fills this list, but the pop-up is built from mUserList2.
     */
    private List<ClassRoomStudentBean> mStudentList = new ArrayList<>();
    /**
     * These lists are only cleared and refilled, never reassigned, because the adapters and the
     * pop-up were constructed over these exact list objects.
     */
    private List<TeacherClassChartStudentListBean> mUserList = new ArrayList<>(),
            mUserList2 = new ArrayList<>(),
            mUserListToAccuracy = new ArrayList<>(),
            mUserListToCount = new ArrayList<>();
    /**
     * These are the shared x-axis labels. Each chart refresh clears and refills the list just
     * before building its bars, so it matches the chart built last.
     */
    private List<String> monthList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_chart);
        // The six tab views are bound before initData because initData ends in checkGetChart,
        // which restyles them. Every other view is bound later, in initView.
        b_activity_class_chart_listening = findViewById(R.id.b_activity_class_chart_listening);
        b_activity_class_chart_reading = findViewById(R.id.b_activity_class_chart_reading);
        b_activity_class_chart_watching = findViewById(R.id.b_activity_class_chart_watching);
        b_activity_class_chart_test = findViewById(R.id.b_activity_class_chart_test);
        b_activity_class_chart_reading2 = findViewById(R.id.b_activity_class_chart_reading2);
        b_activity_class_chart_test2 = findViewById(R.id.b_activity_class_chart_test2);

        // Order matters here. initData runs before initView, so the first checkGetChart sees
        // selectorType 0 and never reads the date views, which are still unbound at that point.
        // initView then reaches selectorLogin(0) through initSelectItem, and that runs
        // checkGetChart again.
        initData();
        initView();

    }



    private void initData() {
        // The launching Intent must carry a ClassBean under "bean". The title and every request
        // read mClassBean, so a missing extra fails here or in the first request.
        mClassBean = (ClassBean) getIntent().getExtras().getSerializable("bean");
        // Both of these requests go out with beginTime and endTime still "", because initView has
        // not yet touched them.
        getClassList();
        checkGetChart();
    }

    private void initBar(){
        initTitleBar(mClassBean.getClassName());
        rlSubmit = findViewById(R.id.rl_view_title_bar_submit);
        // The submit button starts hidden. It is shown only when a single student is picked from
        // the pop-up, and doSendReport also refuses an empty mTraineeId.
        rlSubmit.setVisibility(View.INVISIBLE);
        rlSubmit.setOnClickListener(v -> {
            doSendReport();
        });
        ImageView imageView = findViewById(R.id.iv_view_title_bar_submit);
        // The title bar's submit icon is replaced and made visible, but its parent stays invisible
        // until a student is chosen.
        imageView.setImageResource(R.mipmap.tuichu);
        imageView.setVisibility(View.VISIBLE);
    }

    private void initView() {
        initBar();

        // Each of these four handlers highlights its own tab, greys the other three and requests
        // chart two with its own type code. getChartTwoList drops the request while either custom
        // date is still "请选择".
        b_activity_class_chart_listening.setOnClickListener(v -> {
            b_activity_class_chart_listening.setBackgroundResource(R.drawable.shape_registered_student);
            b_activity_class_chart_listening.setTextColor(Color.WHITE);
            b_activity_class_chart_reading.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_reading.setTextColor(Color.GRAY);
            b_activity_class_chart_watching.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_watching.setTextColor(Color.GRAY);
            b_activity_class_chart_test.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_test.setTextColor(Color.GRAY);
            getChartTwoList("02");
        });
        b_activity_class_chart_reading.setOnClickListener(v -> {
            b_activity_class_chart_listening.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_listening.setTextColor(Color.GRAY);
            b_activity_class_chart_reading.setBackgroundResource(R.drawable.shape_registered_student);
            b_activity_class_chart_reading.setTextColor(Color.WHITE);
            b_activity_class_chart_watching.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_watching.setTextColor(Color.GRAY);
            b_activity_class_chart_test.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_test.setTextColor(Color.GRAY);
            getChartTwoList("01");
        });
        b_activity_class_chart_watching.setOnClickListener(v -> {
            b_activity_class_chart_listening.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_listening.setTextColor(Color.GRAY);
            b_activity_class_chart_reading.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_reading.setTextColor(Color.GRAY);
            b_activity_class_chart_watching.setBackgroundResource(R.drawable.shape_registered_student);
            b_activity_class_chart_watching.setTextColor(Color.WHITE);
            b_activity_class_chart_test.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_test.setTextColor(Color.GRAY);
            getChartTwoList("03");
        });
        b_activity_class_chart_test.setOnClickListener(v -> {
            b_activity_class_chart_listening.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_listening.setTextColor(Color.GRAY);
            b_activity_class_chart_reading.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_reading.setTextColor(Color.GRAY);
            b_activity_class_chart_watching.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_watching.setTextColor(Color.GRAY);
            b_activity_class_chart_test.setBackgroundResource(R.drawable.shape_registered_student);
            b_activity_class_chart_test.setTextColor(Color.WHITE);
            getChartTwoList("04");
        });
        // The second tab group works the same way for chart four, with the codes "01" and "04".
        b_activity_class_chart_reading2.setOnClickListener(v -> {
            b_activity_class_chart_reading2.setBackgroundResource(R.drawable.shape_registered_student);
            b_activity_class_chart_reading2.setTextColor(Color.WHITE);
            b_activity_class_chart_test2.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_test2.setTextColor(Color.GRAY);
            getChartFourList("01");
        });
        b_activity_class_chart_test2.setOnClickListener(v -> {
            b_activity_class_chart_reading2.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_reading2.setTextColor(Color.GRAY);
            b_activity_class_chart_test2.setBackgroundResource(R.drawable.shape_registered_student);
            b_activity_class_chart_test2.setTextColor(Color.WHITE);
            getChartFourList("04");
        });

        llTime = findViewById(R.id.ll_activity_class_chart_time);
        tv_student = findViewById(R.id.tv_activity_class_chart_student);
        ll_student = findViewById(R.id.ll_activity_class_chart_student);
        ll_commentParent = findViewById(R.id.ll_activity_class_chart_commentParent);
        // mStudentListPop exists only after the first student list has arrived and message 10001
        // has been handled, so taps before that do nothing.
        ll_student.setOnClickListener((View v) -> {
            if (mStudentListPop != null) {
                mStudentListPop.showAsDropDown(ll_student, 0, 0);
            }
        });

        tv_startTime = findViewById(R.id.tv_activity_class_chart_startTime);
        et_comment = findViewById(R.id.et_activity_class_chart);

        tv_endTime = findViewById(R.id.tv_activity_class_chart_endTime);
        // These values are overwritten almost at once, when initSelectItem further down calls
        // selectorLogin(0) and sets both dates to "".
        beginTime = "请选择";
        endTime = "请选择";
        // Both date views open the same dialog: argument 0 writes the start date and 1 writes the
        // end date.
        tv_startTime.setOnClickListener((View v) -> {
            showTimeDialog(0);
        });
        tv_endTime.setOnClickListener((View v) -> {
            showTimeDialog(1);
        });

        lc1 = findViewById(R.id.lc_activity_class_chart_1);
        lc2 = findViewById(R.id.lc_activity_class_chart_2);
        // Each adapter is built over its own list, and these are the same objects that
        // showCharData refills in place.
        mAdapter = new ClassChartStudentAdapter(this, mUserList, R.layout.item_student_chart_list);
        mCountAdapter = new ClassChartStudentAdapter(this, mUserListToCount, R.layout.item_student_chart_list);
        mAccuracyAdapter = new ClassChartStudentAdapter(this, mUserListToAccuracy, R.layout.item_student_chart_list);
        mRecyclerView = findViewById(R.id.rv_activity_class_chart);
        // No adapter is set here. The first one is attached by selectorUserType when onRefreshUi
        // shows the summary.
        setRvVertical(mRecyclerView);
        // initSelectItem must run after llTime and the two date views are bound, since
        // selectorLogin touches them and then triggers checkGetChart.
        initSelectItem();
        initStatisticsView();

        initListBar();
    }

    private void initListBar(){
        tv_completion = findViewById(R.id.tv_view_student_chart_list_completion);
        tv_completion.setOnClickListener(v ->{
            selectorUserType(0);
        });
        tv_correct = findViewById(R.id.tv_view_student_chart_list_correct);
        tv_correct.setOnClickListener(v ->{
            selectorUserType(1);
        });
        tv_error = findViewById(R.id.iv_view_student_chart_list_error);
        tv_error.setOnClickListener(v ->{
            selectorUserType(2);
        });

        // The starting highlight matches the default type 0, which selectorUserType maps to the
        // count list.
        tv_completion.setBackgroundResource(R.drawable.shape_registered_student);
        tv_completion.setTextColor(getColor(R.color.white));
        tv_correct.setBackgroundResource(R.color.white);
        tv_error.setBackgroundResource(R.color.white);
        tv_correct.setTextColor(getColor(R.color.black));
        tv_error.setTextColor(getColor(R.color.black));
    }

    /**
     * 0 shows the count list, 1 the accuracy list, and any other value the general list
     * (mAdapter). This also stores the list tab in the type field.
     */
    private void selectorUserType(int type){

        // Storing the tab lets onRefreshUi show the same list again after each new summary
        // arrives.
        this.type = type;
        if (type == 0) {
            tv_completion.setBackgroundResource(R.drawable.shape_registered_student);
            tv_completion.setTextColor(getColor(R.color.white));
            tv_correct.setBackgroundResource(R.color.white);
            tv_error.setBackgroundResource(R.color.white);
            tv_correct.setTextColor(getColor(R.color.black));
            tv_error.setTextColor(getColor(R.color.black));
            // Only the adapter is swapped and notified. The three lists already hold the last
            // summary's rows.
            mRecyclerView.setAdapter(mCountAdapter);
            mCountAdapter.notifyDataSetChanged();

        } else if (type == 1) {
            tv_correct.setBackgroundResource(R.drawable.shape_registered_student);
            tv_correct.setTextColor(getColor(R.color.white));
            tv_completion.setBackgroundResource(R.color.white);
            tv_error.setBackgroundResource(R.color.white);
            tv_completion.setTextColor(getColor(R.color.black));
            tv_error.setTextColor(getColor(R.color.black));
            mRecyclerView.setAdapter(mAccuracyAdapter);
            mAccuracyAdapter.notifyDataSetChanged();
        } else {
            tv_error.setBackgroundResource(R.drawable.shape_registered_student);
            tv_error.setTextColor(getColor(R.color.white));
            tv_completion.setBackgroundResource(R.color.white);
            tv_correct.setBackgroundResource(R.color.white);
            tv_completion.setTextColor(getColor(R.color.black));
            tv_correct.setTextColor(getColor(R.color.black));
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }



    private void initStatisticsView(){
        tv_statistics1 = findViewById(R.id.tv_view_class_statistics_item_1);
        tv_statistics2 = findViewById(R.id.tv_view_class_statistics_item_2);
        tv_statistics3 = findViewById(R.id.tv_view_class_statistics_item_3);
        tv_statistics4 = findViewById(R.id.tv_view_class_statistics_item_4);
    }

    /**
     * Each of the chart request builders below copies the current classId, traineeId and dates and
     * shows the progress dialog. The dialog is dismissed in the onRefreshUi methods that draw the
     * results.
     */
    private void getChartList() {
        JsonObject requestJsonObject = new JsonObject();
        requestJsonObject.addProperty("classId", mClassBean.getClassId());
        requestJsonObject.addProperty("traineeId", mTraineeId);
        requestJsonObject.addProperty("beginTime", beginTime);
        requestJsonObject.addProperty("endTime", endTime);
        showProgressDialog();
        new TeacherClassChartPrecenter<>(this).fetch(requestJsonObject);
    }

    /**
     * This uses the same four filter fields as getChartList, with no type code and no date guard,
     * unlike getChartTwoList and getChartFourList.
     */
    private void getChartOneList() {
        JsonObject requestJsonObject = new JsonObject();
        requestJsonObject.addProperty("classId", mClassBean.getClassId());
        requestJsonObject.addProperty("traineeId", mTraineeId);
        requestJsonObject.addProperty("beginTime", beginTime);
        requestJsonObject.addProperty("endTime", endTime);
        showProgressDialog();
        new TeacherClassChartOnePrecenter<>(this).fetch(requestJsonObject);
    }

    private void getChartTwoList(String type) {
        // The request is dropped while either field is still "请选择". In six-month mode both fields
        // are "", so the request goes out with empty dates.
        if (beginTime.equals("请选择") || endTime.equals("请选择")) {
            return;
        }
        JsonObject requestJsonObject = new JsonObject();
        requestJsonObject.addProperty("classId", mClassBean.getClassId());
        requestJsonObject.addProperty("traineeId", mTraineeId);
        requestJsonObject.addProperty("beginTime", beginTime);
        requestJsonObject.addProperty("endTime", endTime);
        // type is the tab code, for example "02" from the listening tab or from checkGetChart.
        requestJsonObject.addProperty("type", type);
        showProgressDialog();
        new TeacherClassChartTwoPrecenter<>(this).fetch(requestJsonObject);
    }

    private void getChartThreeList() {
        JsonObject requestJsonObject = new JsonObject();
        requestJsonObject.addProperty("classId", mClassBean.getClassId());
        requestJsonObject.addProperty("traineeId", mTraineeId);
        requestJsonObject.addProperty("beginTime", beginTime);
        requestJsonObject.addProperty("endTime", endTime);
        showProgressDialog();
        new TeacherClassChartThreePrecenter<>(this).fetch(requestJsonObject);
    }

    private void getChartFourList(String type) {
        // This guard works as in getChartTwoList: a custom range with a date still unpicked sends
        // nothing.
        if (beginTime.equals("请选择") || endTime.equals("请选择")) {
            return;
        }
        JsonObject requestJsonObject = new JsonObject();
        requestJsonObject.addProperty("classId", mClassBean.getClassId());
        requestJsonObject.addProperty("traineeId", mTraineeId);
        requestJsonObject.addProperty("beginTime", beginTime);
        requestJsonObject.addProperty("endTime", endTime);
        requestJsonObject.addProperty("type", type);
        showProgressDialog();
        new TeacherClassChartFourPrecenter<>(this).fetch(requestJsonObject);
    }

    /**
     * Unlike the chart requests this sends no traineeId. It runs once, from initData, before any
     * date has been set.
     */
    private void getClassList() {
        JsonObject requestJsonObject = new JsonObject();
        requestJsonObject.addProperty("classId", mClassBean.getClassId());
        requestJsonObject.addProperty("beginTime", beginTime);
        requestJsonObject.addProperty("endTime", endTime);
        showProgressDialog();
        new TeacherClassChartStudentPrecenter<ITeacherClassChartStudentView>(this).fetch(requestJsonObject);
    }

    /**
     * Sets the labels of the two period buttons and then forces six-month mode, which also fires
     * the full chart request from initView.
     */
    private void initSelectItem() {
        llLeft = findViewById(R.id.ll_view_select_button1_left);
        llLeft.setOnClickListener(v -> {
            selectorLogin(0);
        });
        tvLeft = findViewById(R.id.tv_view_select_button1_left);
        tvLeft.setText("6个月");

        llRight = findViewById(R.id.ll_view_select_button1_right);
        llRight.setOnClickListener(v -> {
            selectorLogin(1);
        });
        tvRight = findViewById(R.id.tv_view_select_button1_right);
        tvRight.setText("自定义时间");
        selectorLogin(0);
    }

    /**
     * The argument is the period, 0 for six months and anything else for custom, and it is stored
     * in selectorType. It is unrelated to the list-tab field type.
     */
    private void selectorLogin(int type) {
        selectorType = type;
        if (type == 0) {
            llLeft.setBackgroundResource(R.drawable.shape_registered_student);
            tvLeft.setTextColor(getColor(R.color.white));

            llRight.setBackgroundResource(R.drawable.shape4);
            tvRight.setTextColor(getColor(R.color.gray));
            // Six-month mode hides the date row and clears both dates, so every request sends
            // empty strings for them.
            llTime.setVisibility(View.GONE);

            beginTime = "";
            endTime = "";
        } else {
            llLeft.setBackgroundResource(R.drawable.shape4);
            tvLeft.setTextColor(getColor(R.color.gray));

            llRight.setBackgroundResource(R.drawable.shape_registered_student);
            tvRight.setTextColor(getColor(R.color.white));
            // Custom mode resets both dates to "请选择", even if dates were picked before.
            // checkGetChart then returns early until both are picked again.
            llTime.setVisibility(View.VISIBLE);
            beginTime = "请选择";
            endTime = "请选择";
        }
        // The views get the same text as the fields, because checkGetChart reads the views rather
        // than the fields in custom mode.
        tv_startTime.setText(beginTime);
        tv_endTime.setText(endTime);

        checkGetChart();
    }

    /**
     * Runs on every 10001 message and builds a fresh adapter and pop-up over mUserList2, replacing
     * the previous pop-up.
     */
    private void initStudentListPop() {
        mStudentAdapter = new StudentListPopAdapter(this, mUserList2, R.layout.item_register_city_list);

        // On a pick, both tab groups go back to their default tabs, the ones whose codes
        // checkGetChart requests. The filter then switches to the picked student and the summary
        // and charts are fetched again.
        mStudentAdapter.setOnItemClickListener((v, pos) -> {
            b_activity_class_chart_listening.setBackgroundResource(R.drawable.shape_registered_student);
            b_activity_class_chart_listening.setTextColor(Color.WHITE);
            b_activity_class_chart_reading.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_reading.setTextColor(Color.GRAY);
            b_activity_class_chart_watching.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_watching.setTextColor(Color.GRAY);
            b_activity_class_chart_test.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_test.setTextColor(Color.GRAY);

            b_activity_class_chart_reading2.setBackgroundResource(R.drawable.shape_registered_student);
            b_activity_class_chart_reading2.setTextColor(Color.WHITE);
            b_activity_class_chart_test2.setBackgroundResource(R.drawable.shape4);
            b_activity_class_chart_test2.setTextColor(Color.GRAY);
            TeacherClassChartStudentListBean bean = mUserList2.get(pos);
            // The whole-class row has studentId "", so picking it clears the student filter.
            mTraineeId = bean.getStudentId();
            tv_student.setText(bean.getStudentName());
            // Reports need a single student. The whole-class row hides the submit button and the
            // comment box, and any other row shows them.
            if (bean.isAll()) {
                rlSubmit.setVisibility(View.INVISIBLE);
                ll_commentParent.setVisibility(View.GONE);
            } else {
                rlSubmit.setVisibility(View.VISIBLE);
                ll_commentParent.setVisibility(View.VISIBLE);
            }
            // In custom mode with a date missing, checkGetChart returns early, but the new
            // mTraineeId is kept and used by the next request.
            checkGetChart();
            mStudentListPop.close();
        });
        mStudentListPop = new RecyclerViewPopDropDownView(this);
        mStudentListPop.setAdapter(mStudentAdapter);
    }

    @Override
    public void showData(ClassRoomListBean roomListBean) {
        // Takes the students from the room reply and appends a whole-class row last, with an empty
        // traineeId.
        mStudentList.clear();
        mStudentList.addAll(roomListBean.getStudentList());

        ClassRoomStudentBean allStudent = new ClassRoomStudentBean();
        allStudent.setTraineeId("");
        allStudent.setNickName("全部学员");
        allStudent.setAll(true);
        mStudentList.add(allStudent);
        // Message 10001 rebuilds the pop-up, which is built from mUserList2 rather than from this
        // list.
        sendMsg(10001);
    }

    @Override
    public void showCharData(TeacherClassChartBean bean) {
        // The reply comes on an OkHttp thread, and the lists are the adapters' own, so they are
        // refilled on the UI thread, between the list's layouts.
        runOnUiThread(() -> {
            // The bean is kept because onRefreshUi later reads the four summary values from it.
            mTeacherClassChartBean = bean;
            mUserList.clear();
            mUserListToAccuracy.clear();
            mUserListToCount.clear();
            mUserList.addAll(bean.getClassAndSysUserList());
            mUserListToAccuracy.addAll(bean.getClassAndSysUserListAccuracy());
            mUserListToCount.addAll(bean.getClassAndSysUserListCount());
            // The statistics views are updated from the handler, after the lists are already in
            // place.
            sendMsg(10002);
        });
    }

    @Override
    public void showCharOneData(TeacherClassChartBean bean) {
        // These four callbacks only store the chart data and post a code. All view work happens in
        // the matching onRefreshUi method that the handler runs.
        mClassAndSysUserVOListOne = bean.getClassAndSysUserVOListOne();
        sendMsg(10005);
    }

    @Override
    public void showCharTwoData(TeacherClassChartBean bean) {
        mClassAndSysUserVOListTwo = bean.getClassAndSysUserVOListTwo();
        sendMsg(10006);
    }

    @Override
    public void showCharThreeData(TeacherClassChartBean bean) {
        mClassAndSysUserVOListThree = bean.getClassAndSysUserVOListThree();
        sendMsg(10007);
    }

    @Override
    public void showCharFourData(TeacherClassChartBean bean) {
        mClassAndSysUserVOListFour = bean.getClassAndSysUserVOListFour();
        sendMsg(10008);
    }

    @Override
    public void showCharStudentData(TeacherClassChartBean bean) {
        // Refilled on the UI thread too: mUserList2 is the pop-up adapter's own list.
        runOnUiThread(() -> {
            mUserList2.clear();
            mUserList2.addAll(bean.getClassAndSysUserList());

            // The whole-class row goes last with an empty studentId, which an item click turns
            // into an empty mTraineeId.
            TeacherClassChartStudentListBean studentListBean = new TeacherClassChartStudentListBean();
            studentListBean.setStudentId("");
            studentListBean.setStudentName("全部学员");
            studentListBean.setAll(true);
            mUserList2.add(studentListBean);

            sendMsg(10001);
        });
    }

    private void sendMsg(int code) {
        // Message.obtain takes a pooled Message. Only what is set, because the handler dispatches
        // on nothing else.
        Message msg = Message.obtain();
        msg.what = code;
        mHandler.sendMessage(msg);
    }

    /**
     * The handler is a dispatch table for the codes posted by sendMsg. A code with no branch is
     * ignored after the superclass call.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001) {
                initStudentListPop();
            } else if (msg.what == 10002) {
                onRefreshUi();
            } else if (msg.what == 10004) {
                showToast("发送报告成功");
            }else if (msg.what == 10005) {
                onRefreshUiOne();
            }else if (msg.what == 10006) {
                onRefreshUiTwo();
            }else if (msg.what == 10007) {
                onRefreshUiThree();
            }else if (msg.what == 10008) {
                onRefreshUiFour();
            }
        }
    };

    private void onRefreshUi() {
        dismissProgressDialog();

        // This runs only after showCharData has stored mTeacherClassChartBean. Both rates get a
        // "%" appended, while the error total and the completion count are shown as given.
        tv_statistics1.setText(mTeacherClassChartBean.getStatisticalError());
        tv_statistics2.setText(mTeacherClassChartBean.getCompletionRate()+"%");
        tv_statistics3.setText(mTeacherClassChartBean.getCompletionNum());
        tv_statistics4.setText(mTeacherClassChartBean.getCorrectRate()+"%");
        // Shows the list that matches the highlighted list tab.
        selectorUserType(type);
    }

    /**
     * Each of the four chart refreshes takes the same steps. It dismisses the dialog and wraps its
     * chart in a new BarChartUtils. It rebuilds monthList from the reply's day list, then draws
     * class and student bars with its own two colours and legend. The second legend text is the
     * name currently shown in tv_student.
     */
    private void onRefreshUiOne() {
        dismissProgressDialog();

        mBarChartUtils1 = new BarChartUtils(bc1);
        monthList.clear();
        // monthList must be filled before setBcBarEntries runs, since that method passes the list
        // as the x labels and its size as the label count.
        monthList.addAll(getMonthData(mClassAndSysUserVOListOne.getDayDataList()));
        setBcBarEntries(mBarChartUtils1, mClassAndSysUserVOListOne, "#7073AF", "#50538E", "班级累计错题量", tv_student.getText().toString());
        showChart();
    }

    private void onRefreshUiTwo() {
        dismissProgressDialog();


        mLineChartUtils1 = new BarChartUtils(lc1);
        monthList.clear();
        monthList.addAll(getMonthData(mClassAndSysUserVOListTwo.getDayDataList()));

        setBcBarEntries(mLineChartUtils1, mClassAndSysUserVOListTwo, "#53A5DB", "#2370A5", "班级平均完成率", tv_student.getText().toString());
        showChart();
    }
    private void onRefreshUiThree() {
        dismissProgressDialog();
        mBarChartUtils2 = new BarChartUtils(bc2);
        monthList.clear();
        monthList.addAll(getMonthData(mClassAndSysUserVOListThree.getDayDataList()));
        setBcBarEntries(mBarChartUtils2, mClassAndSysUserVOListThree, "#ADCD67", "#87AA38", "班级平均做题量", tv_student.getText().toString());
        showChart();
    }
    private void onRefreshUiFour() {
        dismissProgressDialog();
        mLineChartUtils2 = new BarChartUtils(lc2);
        monthList.clear();
        monthList.addAll(getMonthData(mClassAndSysUserVOListFour.getDayDataList()));
        setBcBarEntries(mLineChartUtils2, mClassAndSysUserVOListFour, "#EEB94D", "#B78011", "班级平均正确率", tv_student.getText().toString());
        showChart();
    }

    /**
     * Redraws lc1 and lc2 so the newly loaded data is painted.
     */
    private void showChart() {
        lc1.invalidate();
        lc2.invalidate();
    }

    /**
     * Maps each day string to its month digits through getFormat. The result keeps the input's
     * length and order, one label per data point.
     */
    private List<String> getMonthData(List<String> list) {
        List<String> showList = new ArrayList<>();
        for (String bean : list) {
            showList.add(getFormat(bean));
        }
        return showList;
    }

    /**
     * 设置线的内容
     */
    private void setLineChartEntry(LineChartUtils chartUtils, ClassChartBean classChartBean, String color1, String color2, String text1, String text2) {

        // Builds one line for the class values and, when student values exist, a second line. x is
        // the list index as a float, so both lines share the positions 0, 1, 2 and so on.
        List<ILineDataSet> sets = new ArrayList<>();

        List<String> dataList = classChartBean.getStatisticalErrorList();
        List<String> stuList = classChartBean.getStatisticalErrorListStu();

        // With an empty student list only the class line is drawn.
        if (stuList.size() > 0) {
            List<Entry> yValue = new ArrayList<Entry>(), yValue2 = new ArrayList<Entry>();
            for (float i = 0; i < dataList.size(); i++) {
                // Float.parseFloat throws NumberFormatException on any value that is not a number,
                // which aborts the whole chart.
                float value = Float.parseFloat(dataList.get((int) i));
                yValue.add(new Entry(i, value));
            }
            for (float a = 0; a < stuList.size(); a++) {
                float value = Float.parseFloat(stuList.get((int) a));
                yValue2.add(new Entry(a, value));
            }
            //线类型1
            LineDataSet set1 = new LineDataSet(yValue, text1);
            // Point labels show whole numbers by truncation, so 2.7 is labelled 2.
            set1.setValueFormatter(new ClassChartActivity.IntegerValueFormatter());
            set1.setColors(new int[]{Color.parseColor(color1)});
            sets.add(set1);
            //线类型2
            LineDataSet set2 = new LineDataSet(yValue2, text2);
            set2.setValueFormatter(new ClassChartActivity.IntegerValueFormatter());
            set2.setColors(new int[]{Color.parseColor(color2)});
            sets.add(set2);

        } else {

            List<Entry> yValue = new ArrayList<Entry>();
            for (float i = 0; i < dataList.size(); i++) {
                float value = Float.parseFloat(dataList.get((int) i));
                yValue.add(new Entry(i, value));
            }

            //线类型1
            LineDataSet set1 = new LineDataSet(yValue, text1);
            set1.setValueFormatter(new ClassChartActivity.IntegerValueFormatter());
            set1.setColors(new int[]{Color.parseColor(color1)});
            sets.add(set1);
        }

        // The label count given is the class list's size, and monthList must already hold the
        // labels for these points.
        chartUtils.loadData(new LineData(sets), monthList, dataList.size());
    }

    /**
     * 设置柱状图
     */

    private void setBcBarEntries(BarChartUtils xBarChartUtils, ClassChartBean classChartBean, String color1, String color2, String text1, String text2) {
        // Both maxima start at 0, so empty or all-negative data gives an axis maximum of 0.
        float gardeMax = 0, gardeMax2 = 0;
        List<BarEntry> yValue = new ArrayList<BarEntry>(), yValue2 = new ArrayList<BarEntry>();


        List<String> dataList = classChartBean.getStatisticalErrorList();
        List<String> stuList = classChartBean.getStatisticalErrorListStu();
        // With student values the two series are drawn as paired bars, class at i + 0.2 and
        // student at i − 0.2. For example, class ["3","5"] and student ["4","2"] give class bars
        // (0.2, 3) and (1.2, 5), student bars (−0.2, 4) and (0.8, 2), and a maximum of 5.
        if (stuList.size() > 0) {
            for (float i = 0; i < dataList.size(); i++) {
                float value = Float.parseFloat(dataList.get((int) i));
                // stuList is read at the class index, so it must be at least as long as dataList,
                // or get throws IndexOutOfBoundsException.
                float value2 = Float.parseFloat(stuList.get((int) i));
                if (value > gardeMax) {
                    gardeMax = value;
                }
                if (value2 > gardeMax2) {
                    gardeMax2 = value2;
                }
                BarEntry entry = new BarEntry(i - 0.2f, value2);
                yValue.add(new BarEntry(i + 0.2f, value));
                yValue2.add(entry);
            }
            // the axis maximum covers both the class and the student series
            gardeMax = gardeMax > gardeMax2 ? gardeMax : gardeMax2;
        } else {
            // Without student values the class bars sit on whole x positions, and yValue2 stays
            // empty.
            for (float i = 0; i < dataList.size(); i++) {
                float value = Float.parseFloat(dataList.get((int) i));
                if (value > gardeMax2) {
                    gardeMax2 = value;
                }
                yValue.add(new BarEntry(i, value));
            }
            gardeMax = gardeMax2;
        }
        // The label count passed is monthList's size rather than dataList's, so the day list and
        // the value list are taken to have the same length.
        xBarChartUtils.loadData(yValue, yValue2, color1, color2, monthList, monthList.size(), gardeMax, text1, text2);
    }

    /**
     * @param type 0 开始，1结束
     */
    private void showTimeDialog(int type) {
        // The dialog opens on the current date.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);      //得到日历的年份
        int month = calendar.get(Calendar.MONTH);    //得到日历的月份
        int day = calendar.get(Calendar.DAY_OF_MONTH);   //得到日历的日

        DatePickerDialog dialog = new DatePickerDialog(
                this, (view, year1, month1, day1) -> {
            String monthOfYear, dayOfMonth;
            // DatePickerDialog months are 0-based, hence the + 1, and both parts are padded to two
            // digits. A month index of 2 and a day of 7 give 03 and 07.
            monthOfYear = String.format("%02d", month1 + 1);
            dayOfMonth = String.format("%02d", day1);
            String date = year1 + "-" + monthOfYear + "-" + dayOfMonth;
            // The picked date goes to both the view and the field. checkGetChart checks the view,
            // while the requests send the field.
            if (type == 0) {
                tv_startTime.setText(date);
                beginTime = date;
            } else {
                tv_endTime.setText(date);
                endTime = date;
            }
            // Charts reload after every pick, but in custom mode checkGetChart waits until neither
            // date view still shows "请选择".
            checkGetChart();
        }, year, month, day);//创建一个DatePickerDialog对象
        dialog.show();//显示DatePickerDialog组件
    }

    private void checkGetChart() {
        // Only custom mode checks the dates, and it checks the text views, which selectorLogin and
        // the date dialog keep equal to the fields. Six-month mode goes straight to the requests.
        if (selectorType != 0) {

            String beginTime = tv_startTime.getText().toString();
            String endTime = tv_endTime.getText().toString();

            if (beginTime.equals("请选择")) {
                return;
            }
            if (endTime.equals("请选择")) {
                return;
            }
        }

        // Backgrounds and text colours are reset here, to the "02" and "01" tabs requested below.
        b_activity_class_chart_listening.setBackgroundResource(R.drawable.shape_registered_student);
        b_activity_class_chart_listening.setTextColor(Color.WHITE);
        b_activity_class_chart_reading.setBackgroundResource(R.drawable.shape4);
        b_activity_class_chart_reading.setTextColor(Color.GRAY);
        b_activity_class_chart_watching.setBackgroundResource(R.drawable.shape4);
        b_activity_class_chart_watching.setTextColor(Color.GRAY);
        b_activity_class_chart_test.setBackgroundResource(R.drawable.shape4);
        b_activity_class_chart_test.setTextColor(Color.GRAY);

        b_activity_class_chart_reading2.setBackgroundResource(R.drawable.shape_registered_student);
        b_activity_class_chart_reading2.setTextColor(Color.WHITE);
        b_activity_class_chart_test2.setBackgroundResource(R.drawable.shape4);
        b_activity_class_chart_test2.setTextColor(Color.GRAY);

        // The summary and the two charts are requested together. Each request shows the progress
        // dialog and has its own reply code, handled separately by the handler.
        getChartList();
        getChartTwoList("02");
        getChartFourList("01");
    }

    private void doSendReport() {
        // Sending does nothing at all for the whole class, whose mTraineeId is "". Only a single
        // chosen student can get a report.
        if (mTraineeId.length() == 0) {
            return;
        }
        String teacherComment = et_comment.getText().toString();
        teacherComment = teacherComment.trim();
        // A comment that is empty or only whitespace shows a toast and sends nothing. The trimmed
        // text is the one sent.
        if (teacherComment.length() == 0) {
            showToast("请填写评语");
            return;
        }

        JsonObject jsonObject = new JsonObject();
        // The teacher id is read from SharedPreferences under the key "userId".
        String teacherId = SharedPreferencesUtils.getInstance().getStringValue("userId");
        jsonObject.addProperty("classId", mClassBean.getClassId());
        jsonObject.addProperty("traineeId", mTraineeId);
        // The report sends the same dates as the charts under other keys, and both are "" in
        // six-month mode. No progress dialog is shown for this request.
        jsonObject.addProperty("startDate", beginTime);
        jsonObject.addProperty("endDate", endTime);
        jsonObject.addProperty("teacherId", teacherId);
        jsonObject.addProperty("teacherComment", teacherComment);
        new SendReportPrecenter(this).fetch(jsonObject);

    }


    private String getFormat(String bean) {
        // Returns characters 5 and 6, which are the two month digits of a yyyy-MM-dd string. A
        // string shorter than 7 characters throws StringIndexOutOfBoundsException.
        return (String) bean.subSequence(5, 7);
    }


    @Override
    public void onDestroy() {
        // Passing null drops every queued message and callback, so no refresh touches views after
        // the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void isSucceed() {
        // Posts 10004, which the handler turns into the success toast.
        sendMsg(10004);
    }

    /**
     * setLineChartEntry uses this for point labels. The int cast truncates toward zero, so 2.7
     * gives "2" and −2.7 gives "−2".
     */
    public class IntegerValueFormatter extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            return String.valueOf((int) value);
        }
    }

    @Override
    public void onReconnectCallService() {

    }

}
