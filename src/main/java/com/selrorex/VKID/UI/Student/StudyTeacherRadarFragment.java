/*
 * Draws a radar chart of per-dimension rates and sets five star-rating bars from those rates. A
 * class list, a student list and a flag arrive as serialized arguments, and initView, called from
 * onCreateView, does all the work. It builds a fixed outer ring of 100s and a class polygon, and,
 * when the flag is set, a student polygon plus a line of text with the student's surpass rate.
 * Each rate string is parsed to a float and mapped to one to five stars on the bar chosen by the
 * entry's dimension code. The presenter callbacks show toasts, handle repeat login, or post
 * message 10001 to the handler.
 */
package com.selrorex.VKID.UI.Student;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.willy.ratingbar.ScaleRatingBar;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.ScoreRankBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IStudyDurationView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 雷达图
 */
public class StudyTeacherRadarFragment extends BaseFragment implements IStudyDurationView {
    /**
     * Chart found in initView. It is configured and given its data there in one pass, then
     * redrawn.
     */
    private RadarChart radarChart;
    /**
     * Class rates per dimension. Its order sets both the class polygon and the axis labels, and it
     * replaces this empty default when arguments are present.
     */
    private List<ExercisesBean> ExercisesBeanListClass = new ArrayList<>();
    /**
     * Student rates. When classFlag is true, its first element supplies the surpass rate, and its
     * entries draw the third polygon by position.
     */
    private List<ExercisesBean> ExercisesBeanListStudent = new ArrayList<>();
    /**
     * When true, the surpass text and the student polygon are shown and the student rates also
     * drive the stars; when false, the text block is removed from layout with GONE.
     */
    private boolean classFlag;

    /**
     * 创建Handler
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int msgId = msg.what;
            switch (msgId) {
                case 10001:
                    createPlan();
                    break;
            }
        }
    };

    /**
     * Both lists are cast to Serializable, so callers must pass a serializable List implementation
     * such as ArrayList; any other list fails the cast with a ClassCastException here.
     */
    public static StudyTeacherRadarFragment newInstance(List<ExercisesBean> classRadarList, List<ExercisesBean> studentRadarList, boolean classFlag) {
        StudyTeacherRadarFragment fragment = new StudyTeacherRadarFragment();
        Bundle args = new Bundle();
        args.putSerializable("resultRadarListClass", (Serializable) classRadarList);
        args.putSerializable("resultRadarListStudent", (Serializable) studentRadarList);
        args.putBoolean("classFlag", classFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_study_teacher_class_radar, null);
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            // These casts are unchecked. If the bundle has no value under a key, the field becomes
            // null rather than keeping its empty default.
            ExercisesBeanListClass = (List<ExercisesBean>) mBundle.getSerializable("resultRadarListClass");
            ExercisesBeanListStudent = (List<ExercisesBean>) mBundle.getSerializable("resultRadarListStudent");
            classFlag = mBundle.getBoolean("classFlag");
        }
        initView(inflate);
        return inflate;
    }

    private void initView(View view) {
        // One bar per dimension code, matched below as "10", "20", "30", "40" and "50" in the
        // order these bars are declared. A bar whose code never appears keeps the rating from its
        // layout.
        ScaleRatingBar ScaleRatingBar_cihui = view.findViewById(R.id.rb_exercises_test_cihui);
        ScaleRatingBar ScaleRatingBar_yuyin = view.findViewById(R.id.rb_exercises_test_yuyin);
        ScaleRatingBar ScaleRatingBar_kouyu = view.findViewById(R.id.rb_exercises_test_kouyu);
        ScaleRatingBar ScaleRatingBar_yuedu = view.findViewById(R.id.rb_exercises_test_yuedu);
        ScaleRatingBar ScaleRatingBar_yuyong = view.findViewById(R.id.rb_exercises_test_yuyong);

        TextView tv_exercises_test = view.findViewById(R.id.tv_exercises_test);
        FrameLayout fl_exercises_test = view.findViewById(R.id.fl_exercises_test);
        // With classFlag set, the student list must hold at least one element, because its first
        // item is read here.
        if (classFlag) {
            fl_exercises_test.setVisibility(View.VISIBLE);
            // A null rate is stored as 0 on the bean so the message shows 0 instead of the text
            // "null" that string concatenation would produce.
            if (ExercisesBeanListStudent.get(0).getRankSurpassRate() == null) {
                ExercisesBeanListStudent.get(0).setRankSurpassRate(0);
            }
            tv_exercises_test.setText("恭喜你，已超越" + ExercisesBeanListStudent.get(0).getRankSurpassRate() + "%小朋友，继续加油哦！");
        } else {
            fl_exercises_test.setVisibility(View.GONE);
        }


        radarChart = view.findViewById(R.id.bc_activity_class_chart_radar);
        // Web lines are turned off; the ring of 100s in dataSet1 draws the chart's outline
        // instead.
        radarChart.setDrawWeb(false);
        List<RadarEntry> entries1 = new ArrayList<>();
        // Five fixed points at 100, the axis maximum, so the first dataset always traces the outer
        // edge.
        entries1.add(new RadarEntry(100));
        entries1.add(new RadarEntry(100));
        entries1.add(new RadarEntry(100));
        entries1.add(new RadarEntry(100));
        entries1.add(new RadarEntry(100));
        RadarDataSet dataSet1 = new RadarDataSet(entries1, "基础数据");
        dataSet1.setColor(Color.rgb(86, 173, 176));
        dataSet1.setLineWidth(3f);
        dataSet1.setDrawValues(false);

        List<RadarEntry> entries2 = new ArrayList<>();
        List<String> xLabels = new ArrayList<>();
        // Each class entry adds one polygon point and one axis label, and sets the star rating for
        // its dimension.
        for (ExercisesBean mExercisesBean : ExercisesBeanListClass) {
            entries2.add(new RadarEntry(Float.valueOf(mExercisesBean.getQuestionDimensionsRate())));
            xLabels.add(mExercisesBean.getQuestionDimensionsName());
            //获取能力值tag词语星标
            if (Float.valueOf(mExercisesBean.getQuestionDimensionsRate()) >= 95f) {
                if ("10".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_cihui.setRating(5);
                }
                if ("20".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_yuyin.setRating(5);
                }
                if ("30".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_kouyu.setRating(5);
                }
                if ("40".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_yuedu.setRating(5);
                }
                if ("50".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_yuyong.setRating(5);
                }
            }
            // The bands are half-open and do not overlap, so exactly one of the five tests matches
            // each parsed value.
            if (Float.valueOf(mExercisesBean.getQuestionDimensionsRate()) >= 85f && Float.valueOf(mExercisesBean.getQuestionDimensionsRate()) < 95f) {
                if ("10".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_cihui.setRating(4);
                }
                if ("20".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_yuyin.setRating(4);
                }
                if ("30".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_kouyu.setRating(4);
                }
                if ("40".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_yuedu.setRating(4);
                }
                if ("50".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_yuyong.setRating(4);
                }
            }
            // Example: a rate of exactly 85 fails this test's upper bound and was already rated 4
            // by the band above.
            if (Float.valueOf(mExercisesBean.getQuestionDimensionsRate()) >= 75f && Float.valueOf(mExercisesBean.getQuestionDimensionsRate()) < 85f) {
                if ("10".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_cihui.setRating(3);
                }
                if ("20".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_yuyin.setRating(3);
                }
                if ("30".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_kouyu.setRating(3);
                }
                if ("40".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_yuedu.setRating(3);
                }
                if ("50".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_yuyong.setRating(3);
                }
            }
            // Example: 74.9 falls here and gives 2 stars, while 75.0 falls in the band above and
            // gives 3.
            if (Float.valueOf(mExercisesBean.getQuestionDimensionsRate()) >= 60f && Float.valueOf(mExercisesBean.getQuestionDimensionsRate()) < 75f) {
                if ("10".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_cihui.setRating(2);
                }
                if ("20".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_yuyin.setRating(2);
                }
                if ("30".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_kouyu.setRating(2);
                }
                if ("40".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_yuedu.setRating(2);
                }
                if ("50".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_yuyong.setRating(2);
                }
            }
            // Covers everything under 60, including 0 and negative values, so any parsed rate gets
            // at least one star.
            if (Float.valueOf(mExercisesBean.getQuestionDimensionsRate()) < 60f) {
                if ("10".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_cihui.setRating(1);
                }
                if ("20".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_yuyin.setRating(1);
                }
                if ("30".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_kouyu.setRating(1);
                }
                if ("40".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_yuedu.setRating(1);
                }
                if ("50".equals(mExercisesBean.getQuestionDimensions())) {
                    ScaleRatingBar_yuyong.setRating(1);
                }
            }
        }
        // Class polygon in blue, with values hidden like the outline set.
        RadarDataSet dataSet2 = new RadarDataSet(entries2, "班级数据");
        dataSet2.setColor(Color.BLUE);
        dataSet2.setLineWidth(3f);
        dataSet2.setDrawValues(false);

        YAxis yaxis = radarChart.getYAxis();
        // A fixed 0–100 range keeps rates on a percentage scale. The 100 ring then touches the
        // edge instead of the range following the data.
        yaxis.setAxisMaximum(100f);
        yaxis.setAxisMinimum(0f);

        // Added in drawing order: outline first, then class, then student when present.
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(dataSet1);
        sets.add(dataSet2);

        // The student pass runs after the class pass, so for any dimension present in both lists
        // the student band overwrites the class rating. Example: class 90 sets that bar to 4,
        // student 70 then sets it to 2, and 2 is shown.
        if (classFlag) {
            List<RadarEntry> entries3 = new ArrayList<>();
            for (ExercisesBean mExercisesBean : ExercisesBeanListStudent) {
                // No labels are added in this loop. Student entry i is drawn on the axis labelled
                // by class entry i, so both lists are expected in the same dimension order.
                entries3.add(new RadarEntry(Float.valueOf(mExercisesBean.getQuestionDimensionsRate())));
                //获取能力值tag词语星标
                if (Float.valueOf(mExercisesBean.getQuestionDimensionsRate()) >= 95f) {
                    if ("10".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_cihui.setRating(5);
                    }
                    if ("20".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_yuyin.setRating(5);
                    }
                    if ("30".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_kouyu.setRating(5);
                    }
                    if ("40".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_yuedu.setRating(5);
                    }
                    if ("50".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_yuyong.setRating(5);
                    }
                }
                if (Float.valueOf(mExercisesBean.getQuestionDimensionsRate()) >= 85f && Float.valueOf(mExercisesBean.getQuestionDimensionsRate()) < 95f) {
                    if ("10".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_cihui.setRating(4);
                    }
                    if ("20".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_yuyin.setRating(4);
                    }
                    if ("30".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_kouyu.setRating(4);
                    }
                    if ("40".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_yuedu.setRating(4);
                    }
                    if ("50".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_yuyong.setRating(4);
                    }
                }
                if (Float.valueOf(mExercisesBean.getQuestionDimensionsRate()) >= 75f && Float.valueOf(mExercisesBean.getQuestionDimensionsRate()) < 85f) {
                    if ("10".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_cihui.setRating(3);
                    }
                    if ("20".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_yuyin.setRating(3);
                    }
                    if ("30".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_kouyu.setRating(3);
                    }
                    if ("40".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_yuedu.setRating(3);
                    }
                    if ("50".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_yuyong.setRating(3);
                    }
                }
                if (Float.valueOf(mExercisesBean.getQuestionDimensionsRate()) >= 60f && Float.valueOf(mExercisesBean.getQuestionDimensionsRate()) < 75f) {
                    if ("10".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_cihui.setRating(2);
                    }
                    if ("20".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_yuyin.setRating(2);
                    }
                    if ("30".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_kouyu.setRating(2);
                    }
                    if ("40".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_yuedu.setRating(2);
                    }
                    if ("50".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_yuyong.setRating(2);
                    }
                }
                if (Float.valueOf(mExercisesBean.getQuestionDimensionsRate()) < 60f) {
                    if ("10".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_cihui.setRating(1);
                    }
                    if ("20".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_yuyin.setRating(1);
                    }
                    if ("30".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_kouyu.setRating(1);
                    }
                    if ("40".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_yuedu.setRating(1);
                    }
                    if ("50".equals(mExercisesBean.getQuestionDimensions())) {
                        ScaleRatingBar_yuyong.setRating(1);
                    }
                }
            }
            // Student polygon in red, added only in this branch.
            RadarDataSet dataSet3 = new RadarDataSet(entries3, "个人数据");
            dataSet3.setColor(Color.RED);
            dataSet3.setLineWidth(3f);
            dataSet3.setDrawValues(false);
            sets.add(dataSet3);
        }

        RadarData data = new RadarData(sets);
        // Labels come from the class list alone and are passed on to the x-axis formatter below.
        data.setLabels(xLabels);
        radarChart.setData(data);
        radarChart.setSkipWebLineCount(1);

        XAxis xAxis = radarChart.getXAxis();
        // IndexAxisValueFormatter turns an axis index into label text. Example: index 0 shows the
        // first class dimension name.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(data.getLabels()));
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);

        // The y-axis labels, chart description and legend are hidden, so dataset names such as
        // 基础数据 do not appear on screen.
        radarChart.getYAxis().setEnabled(false);
        radarChart.getDescription().setEnabled(false);
        radarChart.getLegend().setEnabled(false);

        // Forces a redraw with the new data and settings.
        radarChart.invalidate();
    }

    @Override
    public void onReconnectCallService() {

    }

    private void createPlan() {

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
    public void showData(List<ScoreRankBean> rankScoreRankBeanList, List<ScoreRankBean> scoreRankBeanList) {

        // Neither list is read; the call only posts message 10001, which reaches createPlan.
        sendMsg();
    }

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    /**
     * A null token removes every pending message before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        //移除handler
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
