/*
 * Builds a line-matching exercise: content entries become the left column, answer entries the
 * right column, and a LineMatchingView draws and grades the lines between them. Content entries of
 * input type "3" are not items; they drive a voice button instead. Each graded line appends a
 * "left-right," pair to the answer text and records a correctness flag, and isFinish turns those
 * flags into a score of 3 or 0. Once the system time arrives, the handler runs createPlan, which
 * either clears an exam answer or redraws a finished exercise's saved lines.
 */
package com.selrorex.VKID.UI.Student;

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

import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.Bean.ExercisesContentBean;
import com.selrorex.VKID.MainActivity;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.utils.LinkView.ExercisesItemInfo;
import com.selrorex.VKID.utils.LinkView.LineMatchingView;
import com.selrorex.VKID.utils.LinkView.LinkableAdapter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.ISystemTimeView;

import java.util.ArrayList;
import java.util.List;

/**
 *  连线题
 */
public class ExercisesType5Fragment extends BeasExercisesTypeFragment implements ISystemTimeView {
    private RelativeLayout mRelativeLayout;
    private RecyclerView mRecyclerView;
    private LineMatchingView<ExercisesItemInfo> mLinkLineView;
    /**
     * Left holds the content items in their original order, and right holds one numbered item per
     * answer bean; their positions are the indexes that doLinkItem uses.
     */
    private List<ExercisesItemInfo> left = new ArrayList<>();
    private List<ExercisesItemInfo> right = new ArrayList<>();
    /**
     * Holds one flag for each line checked with isScore true; isFinish reads and then clears it.
     */
    private List<Boolean> mScoreList = new ArrayList<>();
    /**
     * Built up as "leftIndex-rightIndex," pairs and copied into mBean after every check, so the
     * bean always holds the full text so far.
     */
    private String mAnswerContent = "";
    private boolean tablet;
    private ImageView voice;

    /**
     * Message 10001 is posted by sendMsg after the system time is set, so createPlan runs on the
     * handler only after the views and both columns exist.
     */
    private SafeHandler mHandler = new SafeHandler(this){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 10001:
                    createPlan();
                    break;
            }
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        // The tablet flag picks the pad layout; both layouts must contain the same view ids that
        // initView looks up.
        tablet = MainActivity.isTablet(inflater.getContext());
        if(tablet){
            rootView = inflater.inflate(R.layout.fragment_exercises_type5_pad, null);
        }else {
            rootView = inflater.inflate(R.layout.fragment_exercises_type5, null);
        }
        initView(rootView);

        return rootView;
    }

    public void changeResult() {
        mLinkLineView.changeResult();
    }

    private void initView(View rootView) {
        mRelativeLayout = rootView.findViewById(R.id.rl_exercises_type5_top);
        TextView tv_exercises_type5_title = rootView.findViewById(R.id.tv_exercises_type5_title);
        voice = rootView.findViewById(R.id.iv_exercises_type5_voice);

        tv_exercises_type5_title.setText(mBean.getTitleName());

        mLinkLineView = rootView.findViewById(R.id.view_exercises_type5_LinkLineView);
        initLinkView();

        // The fetch result arrives in showSystemTime, which schedules createPlan through the
        // handler.
        SystemTimePrecenter precenter=new SystemTimePrecenter<>(this);
        precenter.fetch();
    }

    private void initLinkView() {
        List<ExercisesContentBean> contentBeans = new ArrayList<>();
        for (ExercisesContentBean bean:mContentList){
            // Input type "3" marks an audio prompt: it shows the voice icon, starts playing at
            // once, and is left out of the left column.
            if(!bean.getInputType().equals("3")){
                contentBeans.add(bean);
            }else {
                Uri uri = getNetFileUri(bean.getContent());
                voice.setVisibility(View.VISIBLE);
                // The cast only works if the voice ImageView's drawable is an AnimationDrawable.
                AnimationDrawable animationDrawable = (AnimationDrawable)voice.getDrawable();
                voicePlayStart(uri, animationDrawable);
                // A tap stops playback while it is playing and restarts the same uri otherwise.
                voice.setOnClickListener(v -> {
                    if(isPlaying()){
                        voicePlayStop();
                    }else {
                        voicePlayStart(uri, animationDrawable);
                    }

                });
            }
        }
        for (int i =0;i<contentBeans.size();i++){
            ExercisesItemInfo itemInfo = new ExercisesItemInfo();
            // The input type must parse as an int; type 1 binds as text and any other value binds
            // as an image.
            itemInfo.setType(Integer.parseInt(contentBeans.get(i).getInputType()));
            itemInfo.setContent(contentBeans.get(i).getContent());
            itemInfo.setIndex(contentBeans.get(i).getIndex());
            itemInfo.setPosition(i);
            left.add(itemInfo);
        }
        for (int i =0;i<mList.size();i++){
            ExercisesItemInfo itemInfo = new ExercisesItemInfo();
            itemInfo.setType(1);
            itemInfo.setIndex(mList.get(i).getIndex());
            // Right items show their 1-based order as text, and each keeps its matchIndex for
            // grading.
            itemInfo.setContent(""+(i+1));
            itemInfo.setMatchIndex(mList.get(i).getMatchIndex());
            itemInfo.setPosition(i);
            right.add(itemInfo);
        }

        // Outside homework mode the view is marked finished before init runs.
        if(!mBean.isDoHomework()){
            mLinkLineView.setFinished(true);
        }

        mLinkLineView.init(new LinkableAdapter<ExercisesItemInfo>() {
            @Override
            public View getView(ExercisesItemInfo item, final ViewGroup parent, int groupId, int position) {
                int layout;
                if (item.getType()==1) {
                    layout = R.layout.item_link_line_text;
                } else {
                    layout = R.layout.item_link_line_image;
                }

                // The view is inflated without a parent, so its layout params come from
                // LineMatchingView and not from the item root.
                return LayoutInflater.from(parent.getContext()).inflate(layout,null);

            }

            @Override
            public int getItemType(ExercisesItemInfo item, int groupId) {
                return item.getType();
            }

            @Override
            public void onBindView(ExercisesItemInfo item, View view, int position) {

                if (item.getType()==1) {
                    TextView tv = view.findViewById(R.id.tv_item_link_line_text);
                    tv.setText(item.getContent());
                    tv.setTextSize(10);
                } else {
                    ImageView image = view.findViewById(R.id.iv_item_link_line_image);
                    if (image != null) {
                        GlideUtils.getInstance().loadImg("https://school.example/api" + item.getContent(),image);
                    }
                }
            }

            @Override
            public void onItemStateChanged(ExercisesItemInfo item, View view, int state, int groupId) {
                // Each of the five states picks a background; any other state leaves the current one.
                switch (state) {
                    case LinkableAdapter.STATE_NORMAL:
                        view.setBackgroundResource(R.drawable.item_bg_normal);
                        break;
                    case LinkableAdapter.STATE_CHECKED:
                        view.setBackgroundResource(R.drawable.item_bg_checked);
                        break;
                    case LinkableAdapter.STATE_LINED:
                        view.setBackgroundResource(R.drawable.item_bg_lined);
                        break;
                    case LinkableAdapter.STATE_CORRECT:
                        view.setBackgroundResource(R.drawable.item_bg_correct);
                        break;
                    case LinkableAdapter.STATE_ERROR:
                        view.setBackgroundResource(R.drawable.item_bg_error);
                        break;
                    default:
                        break;
                }
            }
            /**
             * Return if answer of left  and  right  are correct
             *
             */
            @Override
            public boolean isCorrect(ExercisesItemInfo left, ExercisesItemInfo right, int leftGroupId, int rightGroupId, boolean isScore) {
                // For example, left index "A" linked to right index "2" appends "A-2," here.
                mAnswerContent = mAnswerContent + left.getIndex()+"-"+right.getIndex()+",";
                mBean.setAnswerContent(mAnswerContent);

                // A line is correct when the left item's index equals the matchIndex stored on the
                // right item.
                boolean b = left.getIndex().equals(right.getMatchIndex());
                if(isScore){
                    mScoreList.add(b);
                }
                return b;
            }

            @Override
            public int isCorrectAnswer(ExercisesItemInfo left, ExercisesItemInfo right, int leftGroupId, int rightGroupId) {
                // Finds the first answer bean whose matchIndex equals the left index and returns
                // that bean's index as an int; a non-numeric index throws NumberFormatException.
                for (ExercisesAnswerBean bean:mList){
                    if(left.getIndex().equals(bean.getMatchIndex())){
                        return Integer.valueOf(bean.getIndex());
                    }

                }
                // Zero means no answer bean matches this left item.
                return 0;
            }

            @Override
            public void isFinish() {
                // The score ends at 0 if any flag is false and at 3 if every flag is true. An
                // empty list leaves the score unchanged.
                for(Boolean score:mScoreList){
                    if(!score){
                        mBean.setAnswerScore(0);
                        break;
                    }else {
                        mBean.setAnswerScore(3);
                        String s = mBean.getAnswerContent();
                        // drop the trailing separator only once
                        if (s.endsWith(",")) {
                            String answerContent = s.substring(0, s.length() - 1);
                            mBean.setAnswerContent(answerContent);
                        }
                    }
                }
                // a relink after all lines are drawn scores the new lines only
                mScoreList.clear();
                mAnswerContent = "";
            }


        }).setItems(left,right);

    }



    private void doShowLinkAnswer(String answer, List<ExercisesItemInfo> left, List<ExercisesItemInfo> right){
        // An answer such as "A-2" splits into the left index "A" and the right index "2".
        String[] split = answer.split("-");
        int leftG = -1;
        int rightG = -1;
        for(ExercisesItemInfo item:left){
            if(item.getIndex().equals(split[0])){
                // If several items share an index, the last match wins.
                leftG = item.getPosition();
            }
        }
        for (ExercisesItemInfo  item:right){
            // A piece with no "-" leaves rightG at -1.
            if(split.length>1 && item.getIndex().equals(split[1])){
                rightG = item.getPosition();
            }
        }
        // Either position stays -1 when its index is not found in that column.
        mLinkLineView.doLinkItem(leftG,rightG);
    }

    /**
     * 处理习题和考试的后的提交的答案
     */
    private void createPlan() {
        // This only does something when the exercise was already submitted.
        if(mBean.isFinish()){
            //是一场考试
            if(mBean.isAnExam()){
               mBean.setAnswerContent("");
               mBean.setAnswerScore(-1);
            }else {
                String content = mBean.getAnswerContent();
                // Saved text such as "A-2,B-1" replays as two lines, one doShowLinkAnswer call per
                // pair.
                String[] split = content.split(",");
                for (String s:split){
                    doShowLinkAnswer(s,left,right);
                }
            }
        }
    }

    @Override
    public void showSystemTime(Long time) {
        setTime(time);
        // The time must be stored before the message is sent, because createPlan may run as soon
        // as the handler is free.
        sendMsg();
    }

    @Override
    public void notifyAdapter() {

    }

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }
    /**
     * 页面销毁回调
     */
    @Override
    public void onDestroy() {
        // Dropping pending messages keeps createPlan from running after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped whenever the fragment pauses.
        if(isPlaying()){
            voicePlayStop();
        }
    }
}
