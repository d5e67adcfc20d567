/*
 * Shows a single-choice exercise in one of five layouts, picked from the input types of the first
 * content item and the first answer option. onCreateView inflates the phone or tablet layout.
 * initView then marks answers for review, binds the views and asks SystemTimePrecenter for the
 * time. Its showSystemTime callback posts message 10001, and the handler then runs createPlan,
 * which builds the matching adapter over mList. Every adapter gets the same click handler, which
 * writes the chosen option's index and a score of 3 or 0 into mBean; notifyAdapter refreshes
 * whichever adapters were built.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.ExercisesType13ChildAdapter;
import com.selrorex.VKID.AdapterRecyclerView.ExercisesType1PlanaAdapter;
import com.selrorex.VKID.AdapterRecyclerView.RvBaseAdapter;
import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.MainActivity;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.ISystemTimeView;

import java.util.List;

public class ExercisesType1Fragment extends BeasExercisesTypeFragment implements ISystemTimeView {

    /**
     * Set by plans A and D; plans C and E both store into mPlancAdapter, and only plan B sets
     * mPlanbAdapter. Any of the three left null is skipped in notifyAdapter.
     */
    private ExercisesType1PlanaAdapter mPlanaAdapter;
    private ExercisesType13ChildAdapter mPlanbAdapter;
    private ExercisesType13ChildAdapter mPlancAdapter;
    private RecyclerView mRecyclerView;
    private RelativeLayout mRelativeLayout;
    private ImageView voice;
    private ImageView image;
    private TextView content;
    private RelativeLayout mRelativeLayoutVoice;
    private RelativeLayout mRelativeLayoutImage;
    private boolean tablet;
    private Context context;

    //创建继承SafeHandler的Handler
    private SafeHandler mHandler = new SafeHandler(this) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 10001 comes only from sendMsg, which runs after the server time arrives, so
            // plans are built per time callback rather than in onCreateView.
            if(msg.what==10001){
                createPlan();
            }
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView;
        context = inflater.getContext();
        // The tablet flag only chooses between two layouts; initView reads the same view ids from
        // whichever one is inflated.
        tablet = MainActivity.isTablet(inflater.getContext());
        if (tablet) {
            mView = inflater.inflate(R.layout.fragment_exercises_type1_pad, null);
        } else {
            mView = inflater.inflate(R.layout.fragment_exercises_type1, null);
        }
        initView(mView);
        return mView;
    }

    private void initView(View view) {
        // Runs before any adapter exists, so the select and show-answer flags it sets on mList are
        // already in place when createPlan hands mList to an adapter.
        isShowAnswer();
        mRelativeLayout = view.findViewById(R.id.rl_exercises_type1_top);
        mRelativeLayoutVoice = view.findViewById(R.id.rl_exercises_type1_voice);
        mRelativeLayoutImage = view.findViewById(R.id.rl_exercises_type1_img);
        TextView mTitle = view.findViewById(R.id.tv_exercises_type1_title);
        voice = view.findViewById(R.id.iv_exercises_type1_voice);
        content = view.findViewById(R.id.tv_exercises_type1_content);
        image = view.findViewById(R.id.iv_exercises_type1_img);
        mRecyclerView = view.findViewById(R.id.rv_exercises_type1);
        mTitle.setText(mBean.getTitleName());
        SystemTimePrecenter mPrecenter = new SystemTimePrecenter(this);
        // The result comes back through showSystemTime, which leads to createPlan; until then the
        // RecyclerView has no adapter.
        mPrecenter.fetch();
    }

    /**
     * 判断是否显示答案
     */
    private void isShowAnswer() {
        // A finished exam has its answer wiped (empty content, score -1). A finished practice
        // reveals every option's answer and reselects the option whose getIndex() equals the saved
        // answer content.
        if (mBean.isFinish()) {
            if (mBean.isAnExam()) {
                mBean.setAnswerContent("");
                mBean.setAnswerScore(-1);
            } else {
                for (ExercisesAnswerBean mexerciseBean : mList) {
                    mexerciseBean.setShowAnswer(true);
                    if (mexerciseBean.getIndex().equals(mBean.getAnswerContent())) {
                        mexerciseBean.setSelect(true);
                    }
                }
            }
        }
        // Independent of the finish state, the bean's own show-answer flag reveals answers on
        // every option in mList.
        if (mBean.isShowAnswer()) {
            for (ExercisesAnswerBean mexerciseBean : mList) {
                mexerciseBean.setShowAnswer(true);
            }
        }
    }

    private void RvOnItemClick(RvBaseAdapter adapter) {
        adapter.setOnItemClickListener((view, i) -> {
            // Clicks change nothing unless isDoHomework is true.
            if (mBean.isDoHomework()) {
                // Clears every selection in mList, then selects the clicked option, taken from
                // mBean's answer list at adapter position i.
                for (ExercisesAnswerBean exercisesAnswerBean : mList) {
                    exercisesAnswerBean.setSelect(false);
                }
                ExercisesAnswerBean exercisesAnswerBean = mBean.getAnswerList().get(i);
                exercisesAnswerBean.setSelect(true);
                // A right option scores 3 and any other option 0. The index is stored as text so
                // isShowAnswer can compare it with getIndex() later.
                if (exercisesAnswerBean.isRight()) {
                    mBean.setAnswerScore(3);
                } else {
                    mBean.setAnswerScore(0);
                }
                mBean.setAnswerContent("" + exercisesAnswerBean.getIndex());
                // Redraws all rows so the previously selected option loses its highlight.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 计划A 竖图，时钟 选项-图片
     */
    private void showPlanA() {
        // Options are images in a two-column grid, with the voice button shown and the text body
        // hidden.
        mPlanaAdapter = new ExercisesType1PlanaAdapter(context, mList, R.layout.item_exercises_type1_plana);
        RvOnItemClick(mPlanaAdapter);
        voice.setVisibility(View.VISIBLE);
        content.setVisibility(View.GONE);
        setRvVerticalGridLayout(mRecyclerView, 2);
        mRecyclerView.setAdapter(mPlanaAdapter);
        mPlanaAdapter.notifyDataSetChanged();
    }

    /**
     * 计划B 横图，地球 选项-字母对应文字
     */
    private void showPlanB() {
        // Labels are set before the adapter is built, so each row has its letter from the first
        // bind.
        initNumber(mList);
        mPlanbAdapter = new ExercisesType13ChildAdapter(context, mList, R.layout.item_exercises_type13_child);
        RvOnItemClick(mPlanbAdapter);
        voice.setVisibility(View.VISIBLE);
        content.setVisibility(View.GONE);
        setRvVertical(mRecyclerView);
        mRecyclerView.setAdapter(mPlanbAdapter);
        mPlanbAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化新的数字，第三部分继续字母
     */
    private void initNumber(List<ExercisesAnswerBean> mList) {
        // Adding 10 skips the digit range of indexToLabel, so options are lettered from A: index 0
        // gives 10 -> "A", index 2 gives 12 -> "C". From the 53rd option on (i+10 >= 62), the
        // label is empty.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setNumber(indexToLabel(i+10));
            LogcatUtils.showTest(mList.get(i).getNumber());
        }
    }

    /**
     * 数字代替英文字母
     */
    private String indexToLabel(int i) {
        String c = "";
        // Maps 0-9 to the digit itself, 10-35 to 'A'-'Z' from ASCII 65, and 36-61 to 'a'-'z' from
        // ASCII 97; e.g. 37 -> 37-36+97 = 98 -> 'b'. Any other value, negatives included, yields
        // an empty string.
        if(-1<i&&i<10){
            c=i+"";
        }else if(9<i&&i<36){
            c=(char)(i-10+65)+"";
        }else if(35<i&&i<62){
            c=(char)(i-36+97)+"";
        }
        return c;
    }

    /**
     * 计划C 无图，抛出 选项-字母对应文字
     */
    private void showPlanC() {
        initNumber(mList);
        mPlancAdapter = new ExercisesType13ChildAdapter(context, mList, R.layout.item_exercises_type13_child);
        RvOnItemClick(mPlancAdapter);
        // Plan C shows the first content item as text in place of the voice button, and the
        // options keep their letter labels.
        content.setVisibility(View.VISIBLE);
        voice.setVisibility(View.GONE);
        content.setText(mBean.getContentList().get(0).getContent());
        setRvVertical(mRecyclerView);
        mRecyclerView.setAdapter(mPlancAdapter);
        mPlancAdapter.notifyDataSetChanged();
    }

    /**
     * 计划D 无图，抛出 选项-图片
     */
    private void showPlanD() {
        mPlanaAdapter = new ExercisesType1PlanaAdapter(context, mList, R.layout.item_exercises_type1_plana);
        RvOnItemClick(mPlanaAdapter);
        content.setVisibility(View.VISIBLE);
        voice.setVisibility(View.GONE);
        String str = mBean.getContentList().get(0).getContent();
        String str1 = str;
        // The content text can carry a literal backslash followed by n, which is turned into a
        // real line break before display.
        if (str.contains("\\" + "n")) {
            str1 = str.replace("\\" + "n", "\n");
        }
        content.setText(str1);
        setRvVertical(mRecyclerView);
        setRvVerticalGridLayout(mRecyclerView, 2);
        mRecyclerView.setAdapter(mPlanaAdapter);
        mPlanaAdapter.notifyDataSetChanged();
    }

    /**
     * 计划E图片，话筒 选项-字母对应文字
     */
    private void showPlanE() {
        initNumber(mList);
        mPlancAdapter = new ExercisesType13ChildAdapter(context, mList, R.layout.item_exercises_type13_child);
        RvOnItemClick(mPlancAdapter);
        content.setVisibility(View.GONE);
        voice.setVisibility(View.GONE);
        // Plan E hides the whole voice row and shows an image loaded from the fixed base URL plus
        // the first content item's path; no audio is started and no voice click listener is set.
        mRelativeLayoutVoice.setVisibility(View.GONE);
        mRelativeLayoutImage.setVisibility(View.VISIBLE);
        image.setVisibility(View.VISIBLE);
        GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + mBean.getContentList().get(0).getContent(), image);
        setRvVertical(mRecyclerView);
        mRecyclerView.setAdapter(mPlancAdapter);
        mPlancAdapter.notifyDataSetChanged();
    }


    @Override
    public void showSystemTime(Long time) {
        // Stores the server time through setTime, then leaves plan building to the handler instead
        // of calling createPlan here.
        setTime(time);
        sendMsg();
    }

    /**
     * 创建计划
     */
    private void createPlan() {
        // Both lookups read element 0, so the content and answer lists must be non-empty. The
        // voice drawable is cast to AnimationDrawable on every path, so the voice view must hold
        // one even in plans C, D and E, where it is hidden.
        String InputType = mBean.getContentList().get(0).getInputType();
        String InputType1 = mBean.getAnswerList().get(0).getInputType();
        Uri uri = getNetFileUri(mBean.getContentList().get(0).getContent());
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) voice.getDrawable();
        // Content type "1" chooses C (answer type "1", lettered text) or D (picture options). Type
        // "2" chooses E. Any other type chooses A (answer type "2") or B.
        if (InputType.equals("1")) {
            if (InputType1.equals("1")) {
                //无图，抛内容 选项-字母对应文字
                showPlanC();
            } else {
                //无图，抛内容 选项-图片
                showPlanD();
            }
        } else if (InputType.equals("2")) {
            //图片 ，话筒
            showPlanE();
        } else {
            if (InputType1.equals("2")) {
                //竖图，时钟 选项-图片
                showPlanA();
            } else {
                //横图，地球 选项-字母对应文字
                showPlanB();
            }
            // Only content type "3" starts audio at once; other types in this branch wait for a
            // tap on the voice button.
            if ("3".equals(InputType)) {
                voicePlayStart(uri, mAnimationDrawable);
            }
            // The tap toggles playback, reusing the uri and animation computed above; plans C, D
            // and E never get this listener.
            voice.setOnClickListener(v -> {
                if (isPlaying()) {
                    voicePlayStop();
                } else {
                    voicePlayStart(uri, mAnimationDrawable);
                }
            });
        }
    }

    private void sendMsg(){
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        // Dropping queued messages keeps a pending 10001 from running createPlan against a
        // destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Audio is stopped when the fragment pauses, so it does not keep playing behind another
        // screen.
        if (isPlaying()) {
            voicePlayStop();
        }
    }

    @Override
    public void notifyAdapter() {
        // Only adapters that createPlan actually built are non-null, so callers can refresh the
        // selection and answer state without knowing which plan is on screen.
        if (mPlanaAdapter != null) {
            mPlanaAdapter.notifyDataSetChanged();
        }
        if (mPlanbAdapter != null) {
            mPlanbAdapter.notifyDataSetChanged();
        }
        if (mPlancAdapter != null) {
            mPlancAdapter.notifyDataSetChanged();
        }
    }
}
