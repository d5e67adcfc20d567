/*
 * Shows a report screen for one reportId taken from the launching Intent: a summary with four
 * statistics, a teacher comment, a switchable list of students, and bar-chart panels whose
 * category is picked by tab buttons. Each load builds a JsonObject and hands it to a new presenter
 * with this activity as the view, and the reply comes back through one of the showChar*Data
 * callbacks. Those callbacks store the bean and post a message code to mHandler, whose
 * handleMessage calls the matching onRefreshUi method to draw it. The summary reply is what starts
 * the chart requests, so the panels load only after it arrives. The monthList field is shared by
 * every panel and refilled before each draw.
 */
package com.selrorex.VKID.UI.Student;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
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
import com.selrorex.VKID.Bean.ClassChartBean;
import com.selrorex.VKID.Bean.ClassRoomStudentBean;
import com.selrorex.VKID.Bean.TeacherClassChartBean;
import com.selrorex.VKID.Bean.TeacherClassChartStudentListBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.StudentReportFourPrecenter;
import com.selrorex.VKID.precenter.StudentReportOnePrecenter;
import com.selrorex.VKID.precenter.StudentReportPrecenter;
import com.selrorex.VKID.precenter.StudentReportThreePrecenter;
import com.selrorex.VKID.precenter.StudentReportTwoPrecenter;
import com.selrorex.VKID.utils.MpAndroidChartUtils.BarChartUtils;
import com.selrorex.VKID.utils.MpAndroidChartUtils.LineChartUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.popUtils.RecyclerViewPopDropDownView;
import com.selrorex.VKID.view.ITeacherClassChartFourView;
import com.selrorex.VKID.view.ITeacherClassChartOneView;
import com.selrorex.VKID.view.ITeacherClassChartThreeView;
import com.selrorex.VKID.view.ITeacherClassChartTwoView;
import com.selrorex.VKID.view.ITeacherClassChartView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements all five chart view interfaces so the same activity can be passed as the view to
 * every presenter it creates.
 */
public class StudentChartActivity extends BaseActivity implements ITeacherClassChartView, ITeacherClassChartOneView, ITeacherClassChartTwoView, ITeacherClassChartThreeView, ITeacherClassChartFourView{

    private String beginTime = "";
    private String endTime = "";
    private String mTraineeId = "";
    private int type = 0;
    // 0: completion list; 1: accuracy list; 2: count list
    private int selectorType = 0;
    private TextView tv_student_chart;
    private TextView tv_comment;
    private List<ClassRoomStudentBean> mStudentList = new ArrayList<>();
    /**
     * These three lists are handed to the adapters once in initView and are only refilled in place
     * by refreshCharData (clear then addAll), so the adapters keep seeing current data; assigning
     * new list objects to these fields would leave the adapters on the old ones.
     */
    private List<TeacherClassChartStudentListBean> mUserList = new ArrayList<>();
    private List<TeacherClassChartStudentListBean> mUserListToAccuracy = new ArrayList<>();
    private List<TeacherClassChartStudentListBean> mUserListToCount = new ArrayList<>();
    private TextView tv_completion;
    private TextView tv_correct;
    private TextView tv_error;
    private TextView tv_statistics1;
    private TextView tv_statistics2;
    private TextView tv_statistics3;
    private TextView tv_statistics4;
    private RelativeLayout llLeft;
    private ImageView iv_back;
    private RelativeLayout llRight;
    private String mReportId;
    private TextView b_activity_student_chart_listening;
    private TextView b_activity_student_chart_reading;
    private TextView b_activity_student_chart_watching;
    private TextView b_activity_student_chart_test;
    private TextView b_activity_student_chart_reading2;
    private TextView b_activity_student_chart_test2;
    private BarChart lc1;
    private BarChart lc2;
    private BarChart bc1;
    private BarChart bc2;
    /**
     * X-axis labels for whichever panel is being drawn; each chart refresh method clears and
     * refills it from its own day list, so it holds one panel's labels at a time.
     */
    private List<String> monthList = new ArrayList<>();
    private BarChartUtils mLineChartUtils1;
    private BarChartUtils mBarChartUtils1;
    private BarChartUtils mLineChartUtils2;
    private BarChartUtils mBarChartUtils2;
    private TeacherClassChartBean mTeacherClassChartBean;
    /**
     * Latest data for each chart panel, written by the matching showChar*Data callback just before
     * it posts its message code, and read by the matching onRefreshUi method.
     */
    private ClassChartBean mClassAndSysUserVOListOne;
    private ClassChartBean mClassAndSysUserVOListTwo;
    private ClassChartBean mClassAndSysUserVOListThree;
    private ClassChartBean mClassAndSysUserVOListFour;
    private RecyclerView mRecyclerView;
    private ClassChartStudentAdapter mAdapter;
    private ClassChartStudentAdapter mCountAdapter;
    private ClassChartStudentAdapter mAccuracyAdapter;
    private RecyclerViewPopDropDownView mStudentListPop;
    private StudentListPopAdapter mStudentAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_chart);
        b_activity_student_chart_listening = findViewById(R.id.b_activity_student_chart_listening);
        b_activity_student_chart_reading = findViewById(R.id.b_activity_student_chart_reading);
        b_activity_student_chart_watching = findViewById(R.id.b_activity_student_chart_watching);
        b_activity_student_chart_test = findViewById(R.id.b_activity_student_chart_test);
        b_activity_student_chart_reading2 = findViewById(R.id.b_activity_student_chart_reading2);
        b_activity_student_chart_test2 = findViewById(R.id.b_activity_student_chart_test2);
        iv_back = findViewById(R.id.iv_view_title_bar_back);
        iv_back.setOnClickListener(v -> {
            finish();
        });
        // initView must bind the list, chart and statistics views before any reply is drawn; the
        // summary reaches onRefreshUi only through a message queued on mHandler, not inline.
        initData();
        initView();
    }

    private void initData() {
        // getExtras() is dereferenced directly, so the launching Intent must carry extras; this
        // reportId is sent with every request the screen makes.
        mReportId = getIntent().getExtras().getString("reportId");
        getChartList();
    }

    private void initView() {
        // Four tabs pick the category for the second panel, drawn on lc1: each click highlights
        // itself, greys the other three, and calls getChartTwoList with its code (listening 02,
        // reading 01, watching 03, test 04).
        b_activity_student_chart_listening.setOnClickListener(v->{
            b_activity_student_chart_listening.setBackgroundResource(R.drawable.shape_registered_student);
            b_activity_student_chart_listening.setTextColor(Color.WHITE);

            b_activity_student_chart_reading.setBackgroundResource(R.drawable.shape4);
            b_activity_student_chart_reading.setTextColor(Color.GRAY);

            b_activity_student_chart_watching.setBackgroundResource(R.drawable.shape4);
            b_activity_student_chart_watching.setTextColor(Color.GRAY);

            b_activity_student_chart_test.setBackgroundResource(R.drawable.shape4);
            b_activity_student_chart_test.setTextColor(Color.GRAY);
            getChartTwoList("02");
        });
        b_activity_student_chart_reading.setOnClickListener(v->{
            b_activity_student_chart_listening.setBackgroundResource(R.drawable.shape4);
            b_activity_student_chart_listening.setTextColor(Color.GRAY);

            b_activity_student_chart_reading.setBackgroundResource(R.drawable.shape_registered_student);
            b_activity_student_chart_reading.setTextColor(Color.WHITE);

            b_activity_student_chart_watching.setBackgroundResource(R.drawable.shape4);
            b_activity_student_chart_watching.setTextColor(Color.GRAY);

            b_activity_student_chart_test.setBackgroundResource(R.drawable.shape4);
            b_activity_student_chart_test.setTextColor(Color.GRAY);
            getChartTwoList("01");
        });
        b_activity_student_chart_watching.setOnClickListener(v->{
            b_activity_student_chart_listening.setBackgroundResource(R.drawable.shape4);
            b_activity_student_chart_listening.setTextColor(Color.GRAY);

            b_activity_student_chart_reading.setBackgroundResource(R.drawable.shape4);
            b_activity_student_chart_reading.setTextColor(Color.GRAY);

            b_activity_student_chart_watching.setBackgroundResource(R.drawable.shape_registered_student);
            b_activity_student_chart_watching.setTextColor(Color.WHITE);

            b_activity_student_chart_test.setBackgroundResource(R.drawable.shape4);
            b_activity_student_chart_test.setTextColor(Color.GRAY);
            getChartTwoList("03");
        });
        b_activity_student_chart_test.setOnClickListener(v->{
            b_activity_student_chart_listening.setBackgroundResource(R.drawable.shape4);
            b_activity_student_chart_listening.setTextColor(Color.GRAY);

            b_activity_student_chart_reading.setBackgroundResource(R.drawable.shape4);
            b_activity_student_chart_reading.setTextColor(Color.GRAY);

            b_activity_student_chart_watching.setBackgroundResource(R.drawable.shape4);
            b_activity_student_chart_watching.setTextColor(Color.GRAY);

            b_activity_student_chart_test.setBackgroundResource(R.drawable.shape_registered_student);
            b_activity_student_chart_test.setTextColor(Color.WHITE);
            getChartTwoList("04");
        });
        // These two tabs do the same for the fourth panel, drawn on lc2, with codes 01 and 04.
        b_activity_student_chart_reading2.setOnClickListener(v->{
            b_activity_student_chart_reading2.setBackgroundResource(R.drawable.shape_registered_student);
            b_activity_student_chart_reading2.setTextColor(Color.WHITE);
            b_activity_student_chart_test2.setBackgroundResource(R.drawable.shape4);
            b_activity_student_chart_test2.setTextColor(Color.GRAY);
            getChartFourList("01");
        });
        b_activity_student_chart_test2.setOnClickListener(v->{
            b_activity_student_chart_reading2.setBackgroundResource(R.drawable.shape4);
            b_activity_student_chart_reading2.setTextColor(Color.GRAY);
            b_activity_student_chart_test2.setBackgroundResource(R.drawable.shape_registered_student);
            b_activity_student_chart_test2.setTextColor(Color.WHITE);
            getChartFourList("04");
        });

        lc1 = findViewById(R.id.lc_activity_student_chart_1);
        lc2 = findViewById(R.id.lc_activity_student_chart_2);
        tv_comment = findViewById(R.id.tv_activity_student_chart);
        tv_student_chart = findViewById(R.id.tv_activity_student_chart);
        // Three adapters share one row layout but each is bound to its own list; selectorUserType
        // swaps which one the RecyclerView shows instead of changing any data.
        mAdapter = new ClassChartStudentAdapter(this, mUserList, R.layout.item_student_chart_list);
        mCountAdapter = new ClassChartStudentAdapter(this, mUserListToCount, R.layout.item_student_chart_list);
        mAccuracyAdapter = new ClassChartStudentAdapter(this, mUserListToAccuracy, R.layout.item_student_chart_list);
        mRecyclerView = findViewById(R.id.rv_activity_student_chart);
        setRvVertical(mRecyclerView);
        initStatisticsView();
        initListBar();
    }

    /**
     * Binds the three list tabs and paints the completion tab as selected, so the starting look
     * matches selectorType's initial value of 0.
     */
    private void initListBar() {
        tv_completion = findViewById(R.id.tv_view_student_chart_list_completion);
        tv_correct = findViewById(R.id.tv_view_student_chart_list_correct);
        tv_error = findViewById(R.id.iv_view_student_chart_list_error);

        tv_completion.setOnClickListener(v->{
            selectorUserType(0);
        });
        tv_correct.setOnClickListener(v->{
            selectorUserType(1);
        });
        tv_error.setOnClickListener(v->{
            selectorUserType(2);
        });

        tv_completion.setBackgroundResource(R.drawable.shape_registered_student);
        tv_completion.setTextColor(getColor(R.color.white));

        tv_correct.setBackgroundResource(R.color.white);
        tv_error.setBackgroundResource(R.color.white);

        tv_correct.setTextColor(getColor(R.color.black));
        tv_error.setTextColor(getColor(R.color.black));

    }

    /**
     * Records the choice, highlights the chosen tab, greys the others and installs that tab's
     * adapter; any value other than 0 or 1 falls into the count branch, so 2 and, for instance, 7
     * behave the same.
     */
    private void selectorUserType(int type) {
        selectorType = type;
        if (selectorType == 0){
            tv_completion.setBackgroundResource(R.drawable.shape_registered_student);
            tv_completion.setTextColor(getColor(R.color.white));

            tv_correct.setBackgroundResource(R.color.white);
            tv_error.setBackgroundResource(R.color.white);

            tv_correct.setTextColor(getColor(R.color.black));
            tv_error.setTextColor(getColor(R.color.black));
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }else if (selectorType == 1){
            tv_correct.setBackgroundResource(R.drawable.shape_registered_student);
            tv_correct.setTextColor(getColor(R.color.white));

            tv_completion.setBackgroundResource(R.color.white);
            tv_error.setBackgroundResource(R.color.white);

            tv_completion.setTextColor(getColor(R.color.black));
            tv_error.setTextColor(getColor(R.color.black));
            mRecyclerView.setAdapter(mAccuracyAdapter);
            mAccuracyAdapter.notifyDataSetChanged();
        }else{
            tv_error.setBackgroundResource(R.drawable.shape_registered_student);
            tv_error.setTextColor(getColor(R.color.white));

            tv_completion.setBackgroundResource(R.color.white);
            tv_correct.setBackgroundResource(R.color.white);

            tv_completion.setTextColor(getColor(R.color.black));
            tv_correct.setTextColor(getColor(R.color.black));
            mRecyclerView.setAdapter(mCountAdapter);
            mCountAdapter.notifyDataSetChanged();
        }
    }

    private void initStatisticsView() {
        tv_statistics1 = findViewById(R.id.tv_view_class_statistics_item_1);
        tv_statistics2 = findViewById(R.id.tv_view_class_statistics_item_2);
        tv_statistics3 = findViewById(R.id.tv_view_class_statistics_item_3);
        tv_statistics4 = findViewById(R.id.tv_view_class_statistics_item_4);
    }

    /**
     * Each getChart*List method builds a fresh JsonObject with reportId (plus type where one is
     * taken), shows the progress dialog and fires a new presenter instance; the reply arrives
     * later through the matching view callback.
     */
    private void getChartList() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("reportId", mReportId);
        showProgressDialog();
        new StudentReportPrecenter<>(this).fetch(jsonObject);
    }

    private void getChartOneList() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("reportId", mReportId);
        showProgressDialog();
        new StudentReportOnePrecenter<>(this).fetch(jsonObject);
    }

    /**
     * p2_type is sent as the string field type; the tab handlers and refreshCharData pass
     * two-digit codes such as 02.
     */
    private void getChartTwoList(String p2_type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("reportId", mReportId);
        jsonObject.addProperty("type", p2_type);
        showProgressDialog();
        new StudentReportTwoPrecenter<>(this).fetch(jsonObject);
    }

    private void getChartThreeList() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("reportId", mReportId);
        showProgressDialog();
        new StudentReportThreePrecenter<>(this).fetch(jsonObject);
    }

    private void getChartFourList(String p4_type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("reportId", mReportId);
        jsonObject.addProperty("type", p4_type);
        showProgressDialog();
        new StudentReportFourPrecenter<>(this).fetch(jsonObject);
    }

    @Override
    public void showCharData(TeacherClassChartBean mTeacherClassChartBean) {
        // The reply comes on an OkHttp thread; the tabs and the next requests' progress dialog are views.
        runOnUiThread(() -> refreshCharData(mTeacherClassChartBean));
    }

    /**
     * Refills the three student lists, resets the tab backgrounds to the defaults of both panels
     * (listening and reading2), requests those two default panels, and then posts 10002 so the
     * summary is drawn.
     */
    private void refreshCharData(TeacherClassChartBean mTeacherClassChartBean) {
        this.mTeacherClassChartBean = mTeacherClassChartBean;
        mUserList.clear();
        mUserListToAccuracy.clear();
        mUserListToCount.clear();
        mUserList.addAll(mTeacherClassChartBean.getClassAndSysUserList());
        mUserListToAccuracy.addAll(mTeacherClassChartBean.getClassAndSysUserListAccuracy());
        mUserListToCount.addAll(mTeacherClassChartBean.getClassAndSysUserListCount());

        b_activity_student_chart_listening.setBackgroundResource(R.drawable.shape_registered_student);
        b_activity_student_chart_reading.setBackgroundResource(R.drawable.shape4);
        b_activity_student_chart_watching.setBackgroundResource(R.drawable.shape4);
        b_activity_student_chart_test.setBackgroundResource(R.drawable.shape4);
        b_activity_student_chart_reading2.setBackgroundResource(R.drawable.shape_registered_student);
        b_activity_student_chart_test2.setBackgroundResource(R.drawable.shape4);
        // The codes requested here, 02 and 01, are those of the tabs highlighted just above, so
        // the first panels drawn agree with the tabs shown as selected.
        getChartTwoList("02");
        getChartFourList("01");
        sendMsg(10002);
    }

    /**
     * Message.obtain takes a Message from the shared pool; only what is set because handleMessage
     * switches on that code alone.
     */
    private void sendMsg(int handlerType) {
        Message msg = Message.obtain();
        msg.what = handlerType;
        mHandler.sendMessage(msg);
    }

    /**
     * Fills the four statistic fields from the stored summary bean, appending % to the completion
     * and correct rates, shows the teacher comment, and puts the completion adapter back on the
     * list.
     */
    private void onRefreshUi() {
        dismissProgressDialog();
        tv_statistics1.setText(mTeacherClassChartBean.getStatisticalError());
        tv_statistics2.setText(mTeacherClassChartBean.getCompletionRate() + "%");
        tv_statistics3.setText(mTeacherClassChartBean.getCompletionNum());
        tv_statistics4.setText(mTeacherClassChartBean.getCorrectRate() + "%");
        tv_student_chart.setText(mTeacherClassChartBean.getTeacherComment());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void onRefreshUiOne() {
        dismissProgressDialog();
        monthList.clear();
        // A new BarChartUtils helper is built around the chart on every refresh rather than reused
        // from the last load.
        mBarChartUtils1 = new BarChartUtils(bc1);
        monthList.addAll(getMonthData(mClassAndSysUserVOListOne.getDayDataList()));
        setBcBarEntries(mBarChartUtils1,mClassAndSysUserVOListOne, "#7073AF", "#50538E", "班级累计错题量", mUserList.get(0).getStudentName());
        showChart();
    }

    private void onRefreshUiTwo() {
        dismissProgressDialog();
        mLineChartUtils1 = new BarChartUtils(lc1);
        // monthList is cleared and refilled here because all panels share it; setBcBarEntries
        // passes it to loadData as this panel's x labels.
        monthList.clear();
        monthList.addAll(getMonthData(mClassAndSysUserVOListTwo.getDayDataList()));
        // The student series is labelled with the first name in mUserList, or with an empty string
        // when that list is empty.
        setBcBarEntries(mLineChartUtils1,mClassAndSysUserVOListTwo, "#53A5DB", "#2370A5", "班级平均完成率", mUserList.isEmpty() ? "" : mUserList.get(0).getStudentName());
        showChart();
    }

    private void onRefreshUiThree() {
        dismissProgressDialog();
        monthList.clear();
        mBarChartUtils2 = new BarChartUtils(bc2);
        monthList.addAll(getMonthData(mClassAndSysUserVOListThree.getDayDataList()));
        setBcBarEntries(mBarChartUtils2,mClassAndSysUserVOListThree, "#ADCD67", "#87AA38", "班级平均错题量", mUserList.get(0).getStudentName());
        showChart();
    }


    private void onRefreshUiFour() {
        dismissProgressDialog();
        // Panel four follows the same steps as panel two, on lc2 with its own colours and
        // class-series label.
        mLineChartUtils2 = new BarChartUtils(lc2);
        monthList.clear();
        monthList.addAll(getMonthData(mClassAndSysUserVOListFour.getDayDataList()));
        setBcBarEntries(mLineChartUtils2,mClassAndSysUserVOListFour, "#EEB94D", "#B78011", "班级平均正确率", mUserList.isEmpty() ? "" : mUserList.get(0).getStudentName());
        showChart();
    }

    /**
     * Forces lc1 and lc2 to redraw after their data has been reloaded.
     */
    private void showChart() {

        lc1.invalidate();
        lc2.invalidate();
    }

    /**
     * Maps each day string through getFormat one to one and in order, so label i lines up with bar
     * i of the panel.
     */
    private List<String> getMonthData(List<String> dayDataList) {
        List<String> monthList = new ArrayList<>();
        for (int i = 0; i < dayDataList.size(); i++) {
            String s = dayDataList.get(i);
            monthList.add(getFormat(s));
        }
        return monthList;
    }

    // 构建线性数据集并加载到LineChartUtils中
    private void setLineChartEntry(LineChartUtils mLineChartUtils, ClassChartBean mClassChartBean, String colorStringFirst, String colorStringLast, String firstName, String lastName) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        List<String> statisticalErrorList = mClassChartBean.getStatisticalErrorList();
        List<String> statisticalErrorListStu = mClassChartBean.getStatisticalErrorListStu();
        if (statisticalErrorListStu.size() > 0){
            List<Entry> valuesFirst = new ArrayList<>();
            List<Entry> valuesLast = new ArrayList<>();
            for (int i = 0; i < statisticalErrorList.size(); i++) {
                float value = Float.parseFloat(statisticalErrorList.get(i));
                valuesFirst.add(new Entry(i, value));
            }
            for (int i = 0; i < statisticalErrorListStu.size(); i++) {
                float value = Float.parseFloat(statisticalErrorListStu.get(i));
                valuesLast.add(new Entry(i, value));
            }
            LineDataSet lineDataSetFirst = new LineDataSet(valuesFirst, firstName);
            lineDataSetFirst.setValueFormatter(new IntegerValueFormatter());
            lineDataSetFirst.setColors(Color.parseColor(colorStringFirst));
            dataSets.add(lineDataSetFirst); // 第一个数据系列

            LineDataSet lineDataSetLast = new LineDataSet(valuesLast, lastName);
            lineDataSetLast.setValueFormatter(new IntegerValueFormatter());
            lineDataSetLast.setColors(Color.parseColor(colorStringLast));
            dataSets.add(lineDataSetLast); // 第二个数据系列
        }else{
            List<Entry> valuesFirst = new ArrayList<>();
            for (int i = 0; i < statisticalErrorList.size(); i++) {
                float value = Float.parseFloat(statisticalErrorList.get(i));
                valuesFirst.add(new Entry(i, value));
            }
            LineDataSet lineDataSetFirst = new LineDataSet(valuesFirst, firstName);
            lineDataSetFirst.setValueFormatter(new IntegerValueFormatter());
            lineDataSetFirst.setColors(Color.parseColor(colorStringFirst));
            dataSets.add(lineDataSetFirst); // 第一个数据系列
        }
        mLineChartUtils.loadData(new LineData(dataSets), monthList, statisticalErrorList.size());
    }

    /**
     * 设置班级一个柱状图
     */
    private void setBcBarEntries(BarChartUtils mBarChartUtils, ClassChartBean mClassChartBean, String colorStringFirst, String colorStringLast, String firstName, String lastName) {
        List<BarEntry> barEntriesFirst = new ArrayList<>();
        List<BarEntry> barEntriesLast = new ArrayList<>();
        List<String> statisticalErrorList = mClassChartBean.getStatisticalErrorList();
        List<String> statisticalErrorListStu = mClassChartBean.getStatisticalErrorListStu();
        // Both maxima start at 0, so when every value is negative or the lists are empty the axis
        // top passed to loadData stays 0.
        float maxY = 0f;
        float maxYStu = 0f;
        // With student values present, class and student bars are paired by index, so the student
        // list must be at least as long as the class list. Class bars go to i + 0.2 and student
        // bars to i - 0.2, so each pair straddles x = i. Example: class 3,7 and student 5,2 give
        // class bars (0.2,3),(1.2,7), student bars (-0.2,5),(0.8,2), and maxY 7.
        if (statisticalErrorListStu.size() > 0){
            for (int i = 0; i < statisticalErrorList.size(); i++) {
                // Float.parseFloat throws NumberFormatException for any value that is not a
                // number, which stops the whole panel from loading.
                float value = Float.parseFloat(statisticalErrorList.get(i));
                float valueStu = Float.parseFloat(statisticalErrorListStu.get(i));
                if (value > maxY){
                    maxY = value;
                }
                if (valueStu > maxYStu){
                    maxYStu = valueStu;
                }
                barEntriesFirst.add(new BarEntry(i + 0.2f, value));
                barEntriesLast.add(new BarEntry(i - 0.2f, valueStu));
            }
            maxY = maxYStu > maxY ? maxYStu : maxY;
        }else{
            // Without student values the class bars sit centred on x = i and barEntriesLast stays
            // empty, so loadData gets one series.
            for (int i = 0; i < statisticalErrorList.size(); i++) {
                float value = Float.parseFloat(statisticalErrorList.get(i));
                if (value > maxY){
                    maxY = value;
                }
                barEntriesFirst.add(new BarEntry(i, value));
            }
        }
        // The class list size is passed as the label count, and monthList must already hold this
        // panel's labels, which each onRefreshUi chart method fills before calling here.
        mBarChartUtils.loadData(barEntriesFirst, barEntriesLast, colorStringFirst, colorStringLast, monthList, statisticalErrorList.size(), maxY, firstName, lastName);
    }

    // 自定义格式化器，将浮点数格式化为整数
    public class IntegerValueFormatter extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            // The cast truncates toward zero, so 7.9 shows as 7 and -2.5 as -2; no rounding is
            // done.
            return String.valueOf((int) value); // 将浮点数转换为整数字符串
        }
    }

    /**
     * Keeps the characters at indexes 5 and 6, which for a string laid out as yyyy-MM-dd is the MM
     * part; any string shorter than 7 characters throws StringIndexOutOfBoundsException.
     */
    private String getFormat(String mString) {
        mString = (String) mString.subSequence(5, 7);
        return mString;
    }

    /**
     * Maps message codes to UI work: 10002 draws the summary, 10005 to 10008 draw panels one to
     * four, and 10004 shows a toast; any other code does nothing.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10002:
                    onRefreshUi();
                    break;
                case 10004:
                    showToast("发送报告成功");
                    break;
                case 10005:
                    onRefreshUiOne();
                    break;
                case 10006:
                    onRefreshUiTwo();
                    break;
                case 10007:
                    onRefreshUiThree();
                    break;
                case 10008:
                    onRefreshUiFour();
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // removeCallbacksAndMessages(null) drops every message queued so far, so refreshes already
        // waiting do not run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        // Closes the progress dialog before showing the text, so a message callback also ends the
        // wait that the request started.
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void showCharOneData(TeacherClassChartBean mTeacherClassChartBean) {
        // Stores panel one's data and posts 10005 instead of drawing here, so the drawing happens
        // inside mHandler's handleMessage.
        mClassAndSysUserVOListOne = mTeacherClassChartBean.getClassAndSysUserVOListOne();
        sendMsg(10005);
    }

    @Override
    public void showCharTwoData(TeacherClassChartBean mTeacherClassChartBean) {
        // Feeds panel two on lc1; reached after any of the four category tabs or the default
        // request made in refreshCharData.
        mClassAndSysUserVOListTwo = mTeacherClassChartBean.getClassAndSysUserVOListTwo();
        sendMsg(10006);
    }

    @Override
    public void showCharThreeData(TeacherClassChartBean mTeacherClassChartBean) {
        // Stores panel three's data and posts 10007, which draws it through onRefreshUiThree.
        mClassAndSysUserVOListThree = mTeacherClassChartBean.getClassAndSysUserVOListThree();

        sendMsg(10007);
    }

    @Override
    public void showCharFourData(TeacherClassChartBean mTeacherClassChartBean) {
        // Feeds panel four on lc2, after either of its two tabs or the default request made in
        // refreshCharData.
        mClassAndSysUserVOListFour = mTeacherClassChartBean.getClassAndSysUserVOListFour();
        sendMsg(10008);
    }


    @Override
    public void isQuit() {
        // Hands the isQuit callback to the base activity's onRepeatLogin with argument 1.
        onRepeatLogin(1);
    }


}
