/*
 * Shows a student's per-dimension test results as a radar chart plus five star ratings.
 * newInstance stores the result list in the fragment arguments, and onCreateView reads it back so
 * initView can build the chart and the ratings in one pass over the list. showData, the
 * IStudyDurationView callback, only posts message 10001 to mHandler, whose handler calls
 * createPlan. onDestroy clears any pending message, so that path cannot run after the fragment is
 * destroyed.
 */
package com.selrorex.VKID.UI.Student;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class StudyTestStudentRadarFragment extends BaseFragment implements IStudyDurationView {

    /**
     * Starts as an empty list so initView can iterate even when no arguments were supplied; in
     * that case the chart shows only the full-score outline and no rating bar is set.
     */
    private List<ExercisesBean> ExercisesBeanList = new ArrayList<>();
    private RadarChart radarChart;
    /**
     * Messages whose what is not 10001 only reach the superclass handler.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001) {
                createPlan();
            }
        }
    };

    /**
     * The list goes into the Bundle as Serializable, so the runtime list must implement
     * Serializable (an ArrayList does), or the cast throws ClassCastException.
     */
    public static StudyTestStudentRadarFragment newInstance(List<ExercisesBean> resultRadarList) {
        StudyTestStudentRadarFragment fragment = new StudyTestStudentRadarFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("resultRadarList", (Serializable) resultRadarList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_study_test_class_radar, null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads back the list stored by newInstance under the same key; the cast is unchecked.
            ExercisesBeanList = (List<ExercisesBean>) bundle.getSerializable("resultRadarList");
        }
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        final ScaleRatingBar rbCihui,rbYuyin,rbKouyu,rbYuedu,rbYuyong;
        rbCihui = rootView.findViewById(R.id.rb_exercises_test_cihui);
        rbYuyin = rootView.findViewById(R.id.rb_exercises_test_yuyin);
        rbKouyu = rootView.findViewById(R.id.rb_exercises_test_kouyu);
        rbYuedu = rootView.findViewById(R.id.rb_exercises_test_yuedu);
        rbYuyong = rootView.findViewById(R.id.rb_exercises_test_yuyong);

        radarChart = rootView.findViewById(R.id.bc_activity_class_chart_radar);
        // With the web off, the outer boundary comes only from the dataset of five 100-valued
        // points built below.
        radarChart.setDrawWeb(false);

        // full-score outline
        List<RadarEntry> entries2 = new ArrayList<>();
        entries2.add(new RadarEntry(100));
        entries2.add(new RadarEntry(100));
        entries2.add(new RadarEntry(100));
        entries2.add(new RadarEntry(100));
        entries2.add(new RadarEntry(100));
        // Its five points at 100 match the fixed 0–100 Y range set later, so they trace the
        // maximum polygon; this dataset has no labels of its own and relies on the labels
        // collected from the personal data.
        RadarDataSet dataSetOJ2 = new RadarDataSet(entries2, "个人数据");
        dataSetOJ2.setColor(Color.rgb(86, 173, 176));
        dataSetOJ2.setLineWidth(3f);
        dataSetOJ2.setDrawValues(false);


        //个人
        List<RadarEntry> entries = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        // Entries and labels are appended together, so label i names entry i, which
        // IndexAxisValueFormatter relies on when it maps an axis index to text.
        for (ExercisesBean res : ExercisesBeanList) {
            // The rate arrives as a string; Float.valueOf throws if it is null or not numeric,
            // which aborts view creation.
            entries.add(new RadarEntry(Float.valueOf(res.getQuestionDimensionsRate())));
            labels.add(res.getQuestionDimensionsName());

            // Rates are bucketed into stars: at least 95 gives 5, [85,95) gives 4, [75,85) gives
            // 3, [60,75) gives 2, and below 60 gives 1. For example, 84.9 fails the 85 test and
            // lands in [75,85), so it gets 3 stars. The dimension code "10" to "50" picks which of
            // the five bars gets the value. Any other code sets no bar, and if a code repeats, the
            // later item's rating wins.
            if (Float.valueOf(res.getQuestionDimensionsRate()) >= 95){
                if ("10".equals(res.getQuestionDimensions())){
                    rbCihui.setRating(5);
                }
                if ("20".equals(res.getQuestionDimensions())){
                    rbYuyin.setRating(5);
                }
                if ("30".equals(res.getQuestionDimensions())){
                    rbKouyu.setRating(5);
                }
                if ("40".equals(res.getQuestionDimensions())){
                    rbYuedu.setRating(5);
                }
                if ("50".equals(res.getQuestionDimensions())){
                    rbYuyong.setRating(5);
                }
            }
            if (Float.valueOf(res.getQuestionDimensionsRate()) >= 85 && Float.valueOf(res.getQuestionDimensionsRate()) < 95){
                if ("10".equals(res.getQuestionDimensions())){
                    rbCihui.setRating(4);
                }
                if ("20".equals(res.getQuestionDimensions())){
                    rbYuyin.setRating(4);
                }
                if ("30".equals(res.getQuestionDimensions())){
                    rbKouyu.setRating(4);
                }
                if ("40".equals(res.getQuestionDimensions())){
                    rbYuedu.setRating(4);
                }
                if ("50".equals(res.getQuestionDimensions())){
                    rbYuyong.setRating(4);
                }
            }
            if (Float.valueOf(res.getQuestionDimensionsRate()) >= 75 && Float.valueOf(res.getQuestionDimensionsRate()) < 85){
                if ("10".equals(res.getQuestionDimensions())){
                    rbCihui.setRating(3);
                }
                if ("20".equals(res.getQuestionDimensions())){
                    rbYuyin.setRating(3);
                }
                if ("30".equals(res.getQuestionDimensions())){
                    rbKouyu.setRating(3);
                }
                if ("40".equals(res.getQuestionDimensions())){
                    rbYuedu.setRating(3);
                }
                if ("50".equals(res.getQuestionDimensions())){
                    rbYuyong.setRating(3);
                }
            }
            if (Float.valueOf(res.getQuestionDimensionsRate()) >= 60 && Float.valueOf(res.getQuestionDimensionsRate()) < 75){
                if ("10".equals(res.getQuestionDimensions())){
                    rbCihui.setRating(2);
                }
                if ("20".equals(res.getQuestionDimensions())){
                    rbYuyin.setRating(2);
                }
                if ("30".equals(res.getQuestionDimensions())){
                    rbKouyu.setRating(2);
                }
                if ("40".equals(res.getQuestionDimensions())){
                    rbYuedu.setRating(2);
                }
                if ("50".equals(res.getQuestionDimensions())){
                    rbYuyong.setRating(2);
                }
            }
            if (Float.valueOf(res.getQuestionDimensionsRate()) < 60){
                if ("10".equals(res.getQuestionDimensions())){
                    rbCihui.setRating(1);
                }
                if ("20".equals(res.getQuestionDimensions())){
                    rbYuyin.setRating(1);
                }
                if ("30".equals(res.getQuestionDimensions())){
                    rbKouyu.setRating(1);
                }
                if ("40".equals(res.getQuestionDimensions())){
                    rbYuedu.setRating(1);
                }
                if ("50".equals(res.getQuestionDimensions())){
                    rbYuyong.setRating(1);
                }
            }
        }

        // Uses the same label text as the outline dataset; the legend that would show it is
        // disabled below.
        RadarDataSet dataSetOJ = new RadarDataSet(entries, "个人数据");
        dataSetOJ.setColor(Color.BLUE);
        dataSetOJ.setLineWidth(3f);
        dataSetOJ.setDrawValues(false);

        YAxis yAxis = radarChart.getYAxis();
        // Fixing the range at 0–100 keeps both polygons on one scale; otherwise the axis would fit
        // the data, and a top score would not line up with the 100 outline.
        yAxis.setAxisMaximum(100f);
        yAxis.setAxisMinimum(0f);

        List<IRadarDataSet> dataSets = new ArrayList<>();
        // The outline is added first, so the personal polygon is drawn over it.
        dataSets.add(dataSetOJ2);
        dataSets.add(dataSetOJ);
        RadarData data = new RadarData(dataSets);
        data.setLabels(labels);
        radarChart.setData(data);

        radarChart.setSkipWebLineCount(1);

        XAxis xAxis = radarChart.getXAxis();
        // Index 0 maps to the first label and so on; an index past the end of the list yields
        // empty text.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(data.getLabels()));
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);

        radarChart.getYAxis().setEnabled(false);
        radarChart.getDescription().setEnabled(false);
        radarChart.getLegend().setEnabled(false);
        // Forces a redraw with the data and settings applied above.
        radarChart.invalidate();
    }

    @Override
    public void onReconnectCallService() {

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
    public void showData(List<ScoreRankBean> scoreRankBeanList, List<ScoreRankBean> personalBeanList) {
        // The score lists are not used here; the call only schedules createPlan through the
        // handler.
        sendMsg();
    }

    private void sendMsg() {
        // Message.obtain takes a pooled Message instead of allocating a new one.
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        // Passing null matches every pending callback and message, so a queued 10001 is not
        // handled after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void createPlan() {
    }
}
