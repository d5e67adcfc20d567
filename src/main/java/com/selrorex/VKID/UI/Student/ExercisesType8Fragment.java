/*
 * Runs a line-matching exercise: items from mContentList form the left column and items from mList
 * form the right column, and both go to mLinkLineView through an inline LinkableAdapter. The
 * adapter inflates a text, image or voice layout for each item type and paints each state change.
 * It records every link as "leftIndex-rightIndex," in mAnswerContent and in the bean, and scores a
 * link by comparing the left index with the right item's match index. Building the view starts a
 * system-time fetch; its result reaches showSystemTime, which posts message 10001, and the handler
 * then runs createPlan to redraw or clear a finished answer.
 */
package com.selrorex.VKID.UI.Student;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.utils.LinkView.ExercisesItemInfo;
import com.selrorex.VKID.utils.LinkView.LineMatchingView;
import com.selrorex.VKID.utils.LinkView.LinkableAdapter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.ISystemTimeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

// 连线题
public class ExercisesType8Fragment extends BeasExercisesTypeFragment implements ISystemTimeView {

    /**
     * Receives the adapter and both columns in initLinkView; doLinkItem on it redraws stored pairs
     * by column position.
     */
    private LineMatchingView<ExercisesItemInfo> mLinkLineView;
    private RecyclerView mRecyclerView;

    private RelativeLayout mRelativeLayout;
    private android.widget.ImageView img;
    private TextView content;
    /**
     * Left column, built from mContentList; each item's position is its index in this list, which
     * is what doLinkItem is given.
     */
    private List<ExercisesItemInfo> left = new ArrayList<>();
    /**
     * Right column, built from mList; only these items carry a matchIndex, which isCorrect
     * compares with the left item's index.
     */
    private List<ExercisesItemInfo> right = new ArrayList<>();
    /**
     * One boolean per scored link in the current round; isFinish turns it into the bean's score.
     */
    private List<Boolean> mScoreList = new ArrayList<>();
    /**
     * Comma-terminated pairs such as "1-2,3-1,"; the bean keeps a copy whose trailing comma
     * isFinish removes.
     */
    private String mAnswerContent = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null root means the inflated root's layout params are not resolved against the
        // container.
        View inflate = inflater.inflate(R.layout.fragment_exercises_type8, null);
        initView(inflate);
        return inflate;
    }

    private void initView(View inflate) {
        mRelativeLayout = inflate.findViewById(R.id.rl_exercises_type8_top);
        TextView title = inflate.findViewById(R.id.tv_exercises_type8_title);
        img = inflate.findViewById(R.id.iv_exercises_type8_img);
        mLinkLineView = inflate.findViewById(R.id.view_exercises_type8_LinkLineView);

        // initLinkView reads mContentList, mList and mBean, so these must be set before the view
        // is created.
        initLinkView();
        title.setText(mBean.getTitleName());
        // The fetched time arrives in showSystemTime, which is what leads to createPlan, so stored
        // links are drawn only after this call returns a result.
        new SystemTimePrecenter<ExercisesType8Fragment>(this).fetch();
    }

    public void changeResult() {
        mLinkLineView.changeResult();
    }

    private void initLinkView() {
        for (int i = 0; i < mContentList.size(); i++) {
            ExercisesItemInfo e = new ExercisesItemInfo();
            // inputType must parse as an int (1 text, 2 image, anything else voice); a non-numeric
            // value throws NumberFormatException here.
            e.setType(Integer.parseInt(mContentList.get(i).getInputType()));
            e.setContent(mContentList.get(i).getContent());
            e.setIndex(mContentList.get(i).getIndex());
            e.setPosition(i);
            left.add(e);
        }
        for (int i = 0; i < mList.size(); i++) {
            ExercisesItemInfo e = new ExercisesItemInfo();
            e.setType(Integer.parseInt(mList.get(i).getInputType()));
            e.setIndex(mList.get(i).getIndex());
            e.setContent(mList.get(i).getContent());
            // The right item's matchIndex is the left index it should be linked to.
            e.setMatchIndex(mList.get(i).getMatchIndex());
            e.setPosition(i);
            right.add(e);
        }
        // Outside homework mode the view is marked finished before init.
        if (!mBean.isDoHomework()) {
            mLinkLineView.setFinished(true);
        }
        mLinkLineView.init(new LinkableAdapter<ExercisesItemInfo>() {
            // Counts the isCorrect calls of the round being scored; isFinish sets it back to 0
            // and restarts mScoreList.
            int count = 0;

            @Override
            public View getView(ExercisesItemInfo item, ViewGroup parent, int position, int linkPosition) {
                View itemView;
                int resId;
                // Type 1 and 2 get text and image layouts; every other type falls through to the
                // voice layout.
                if (item.getType() == 1) {
                    resId = R.layout.item_link_line_text;
                } else if (item.getType() == 2) {
                    resId = R.layout.item_link_line_image;
                } else {
                    resId = R.layout.item_link_line_voice;
                }
                itemView = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
                return itemView;
            }

            @Override
            public int getItemType(ExercisesItemInfo item, int position) {
                // Returns the same type that chose the layout in getView.
                return item.getType();
            }

            @Override
            public void onBindView(ExercisesItemInfo item, View view, int position) {
                // Voice items (type 3) bind nothing here; their clip starts when the item reaches
                // STATE_CHECKED.
                if (item.getType() == 1) {
                    TextView textView = view.findViewById(R.id.tv_item_link_line_text);
                    // Text items use a fixed size of 10 and are invalidated so the new text is
                    // redrawn.
                    textView.setTextSize(10);
                    textView.setText(item.getContent());
                    view.invalidate();
                } else if (item.getType() == 2) {
                    ImageView mImg = view.findViewById(R.id.iv_item_link_line_image);
                    // Image content is a relative path, prefixed with the server base before Glide
                    // loads it.
                    GlideUtils.getInstance().loadImg("https://app.example/api" + item.getContent(), mImg);
                }
            }

            @Override
            public void onItemStateChanged(ExercisesItemInfo item, View view, int state, int position) {
                switch (state) {
                    case LinkableAdapter.STATE_NORMAL:
                        view.setBackgroundResource(R.drawable.item_bg_normal);
                        break;
                    case LinkableAdapter.STATE_CHECKED:
                        view.setBackgroundResource(R.drawable.item_bg_checked);
                        // Rebinding on check refreshes text or image content for the checked item.
                        onBindView(item, view, position);
                        if (item.getType() == 3) {
                            ImageView imgChat = view.findViewById(R.id.iv_item_link_line_voice);
                            AnimationDrawable animationDrawable = (AnimationDrawable) imgChat.getDrawable();

                            // Stopping first means only one clip plays; checking another voice
                            // item restarts playback with its clip.
                            if (isPlaying()) {
                                voicePlayStop();
                                voicePlayStart(getNetFileUri(item.getContent()), animationDrawable);
                            } else {
                                voicePlayStart(getNetFileUri(item.getContent()), animationDrawable);
                            }
                        }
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
                }
            }

            @Override
            public boolean isCorrect(ExercisesItemInfo item1, ExercisesItemInfo item2, int position1, int position2, boolean isRecordScore) {
                // Relinking a left item drops every stored pair starting with "<index>-" before
                // appending the new pair, e.g. "1-2,3-1," relinked 3→2 becomes "1-2,3-2,".
                if (("," + mAnswerContent).contains("," + item1.getIndex() + "-")) {
                    // Trailing empty pieces are dropped by split, so the length counts stored
                    // pairs: "1-2,3-1," gives 2.
                    String[] split = mAnswerContent.split(",");
                    if (isRecordScore) {
                        // With two stored pairs, count values 0, 2, 4 start a new score list,
                        // treating that relink as the start of a fresh round.
                        if (count % split.length == 0) {
                            mScoreList = new ArrayList<>();
                        }
                    }
                    // The comma added before the contains check above keeps index "1" from
                    // matching inside ",11-"; this prefix test then drops only that left item's
                    // own pairs.
                    List<String> collect = Arrays.stream(split).filter(s -> !s.startsWith(item1.getIndex() + "-")).collect(Collectors.toList());
                    mAnswerContent = collect.stream().collect(Collectors.joining(","));
                    if (!collect.isEmpty()) {
                        // Keeps the comma-terminated form unless no pair is left, so an empty
                        // answer stays "".
                        mAnswerContent = mAnswerContent + ",";
                    }
                }

                mAnswerContent = mAnswerContent + item1.getIndex() + "-" + item2.getIndex() + ",";
                // The bean is updated on each link, so its answer is current even if isFinish
                // never runs.
                mBean.setAnswerContent(mAnswerContent);

                // Correct when the right item names this left item, e.g. left index "2" with right
                // matchIndex "2".
                boolean equals = item1.getIndex().equals(item2.getMatchIndex());
                if (isRecordScore) {
                    mScoreList.add(equals);
                }
                count++;
                return equals;
            }

            @Override
            public int isCorrectAnswer(ExercisesItemInfo item1, ExercisesItemInfo item2, int position1, int position2) {

                for (ExercisesAnswerBean answerBean : mList) {
                    if (item1.getIndex().equals(answerBean.getMatchIndex())) {
                        return Integer.valueOf(answerBean.getIndex());
                    }
                }

                return 0;
            }

            @Override
            public void isFinish() {
                // Each true sets 3 and the first false sets 0 and stops, so [true, false] ends at
                // 0; an empty list leaves the score unchanged.
                for (Boolean b : mScoreList) {
                    if (!b) {
                        mBean.setAnswerScore(0);
                        break;
                    }
                    mBean.setAnswerScore(3);
                }
                // Each full round of links is scored on its own, so a later round starts empty.
                mScoreList = new ArrayList<>();
                count = 0;
                String answerContent = mBean.getAnswerContent();

                // Drops the trailing comma, so "1-2,3-1," is stored as "1-2,3-1".
                String substring = answerContent.substring(0, answerContent.length() - 1);
                mBean.setAnswerContent(substring);
            }
        }).setItems(left, right);
    }

    /**
     * Maps a stored pair such as "2-3" to the positions of the left item with index "2" and the
     * right item with index "3"; an index that matches nothing leaves -1.
     */
    private void doShowLinkAnswer(String answer, List<ExercisesItemInfo> left, List<ExercisesItemInfo> right) {
        String[] position = answer.split("-");
        int leftPosition = -1;
        int rightPosition = -1;
        for (ExercisesItemInfo info : left) {
            if (info.getIndex().equals(position[0])) {
                leftPosition = info.getPosition();
            }
        }
        for (ExercisesItemInfo info : right) {
            // A piece without "-" has one element, so the right position stays -1.
            if (ObjectUtils.isNotEmpty(position) && position.length > 1) {
                if (position[1].equals(info.getIndex())) {
                    rightPosition = info.getPosition();
                }
            }
        }
        mLinkLineView.doLinkItem(leftPosition, rightPosition);
    }

    private void createPlan() {
        // Finished exams are cleared with score -1; other finished answers are redrawn link by
        // link.
        if (mBean.isFinish()) {
            if (mBean.isAnExam()) {
                mBean.setAnswerContent("");
                mBean.setAnswerScore(-1);
            } else {
                String c = mBean.getAnswerContent();

                String[] s = c.split(",");
                // A single piece means no comma was found, so spaces are tried: "1-2 3-1" gives
                // ["1-2", "3-1"].
                if (s.length == 1) {
                    s = c.split(" ");
                }
                for (String s1 : s) {
                    doShowLinkAnswer(s1, left, right);
                }
            }
        }
    }


    @Override
    public void showSystemTime(Long s) {
        // The time is stored before posting, so createPlan runs after setTime.
        setTime(s);
        sendMsg();
    }

    private void sendMsg() {
        Message message = Message.obtain();
        // 10001 is the only code mHandler acts on.
        message.what = 10001;
        mHandler.sendMessage(message);
    }

    @Override
    public void onDestroy() {
        // Drops a pending 10001 so createPlan cannot run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void notifyAdapter() {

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
        // Stops a clip started in STATE_CHECKED so audio does not keep playing while paused.
        if (isPlaying()) {
            voicePlayStop();
        }
    }

    @SuppressLint("HandlerLeak")
    private SafeHandler mHandler = new SafeHandler(this) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // createPlan needs left, right and mLinkLineView, all set in onCreateView before the
            // fetch that leads here.
            if (msg.what == 10001) {
                createPlan();
            }
        }
    };


}
