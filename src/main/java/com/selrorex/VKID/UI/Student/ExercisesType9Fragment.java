/*
 * Runs a fill-in-the-blank exercise whose answer is built by tapping option chips. isShowAnswer
 * first reads the correct answer from the bean's first answer and, for a finished non-exam item,
 * the stored answer; initView then shows them and starts a system-time fetch. The result reaches
 * showSystemTime, which posts message 10001, and the handler runs createPlan: image contents load
 * into img and every other content becomes a chip, laid out in rows of up to four. In homework
 * mode, tapping a chip toggles it, and showAnswer joins the selected contents in tap order, shows
 * the result and scores it 3 on an exact match, else 0.
 */
package com.selrorex.VKID.UI.Student;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.selrorex.VKID.AdapterRecyclerView.ExercisesType9Adapter;
import com.selrorex.VKID.AdapterRecyclerView.RvBaseAdapter;
import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.Bean.ExercisesContentBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.ISystemTimeView;

import java.util.ArrayList;
import java.util.List;

// 填空题
public class ExercisesType9Fragment extends BeasExercisesTypeFragment implements ISystemTimeView {


    private RelativeLayout mRelativeLayout;
    /**
     * One chip per entry of contentList, in the same order; createPlan splits this list into rows.
     */
    private List<TextView> mTvList = new ArrayList<>();
    private LinearLayout ll_answer;

    /**
     * Shown only when the first content item is an image.
     */
    private RelativeLayout relativeLayoutImg;
    private RelativeLayout rl_teacherHome;

    private ImageView img;
    private TextView answerTop;
    private TextView answer;

    private ExercisesType9Adapter mAdapter;
    private int touchType;
    /**
     * The non-image contents, in their original order.
     */
    private List<ExercisesContentBean> contentList = new ArrayList<>();
    /**
     * Set when any content is an image; chips created after that use the narrower image-mode
     * sizing.
     */
    private boolean isShowImg = false;
    /**
     * Selected beans in the order they were tapped; answerString is rebuilt from this order.
     */
    private List<ExercisesContentBean> answerTempList = new ArrayList<>();

    private boolean onlyTouch = false;
    /**
     * The student's answer as shown in the answer view and stored in the bean.
     */
    private String answerString = "";
    /**
     * Content of the bean's first answer; a submitted answer scores only if it equals this
     * exactly.
     */
    private String answerRight = "";
    /**
     * Set to 2 when an image content is found.
     */
    private int type;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_exercises_type9, null);
        initView(inflate);
        return inflate;
    }

    private void initView(View inflate) {

        // Must run before the lines below, which read answerRight and answerString.
        isShowAnswer();
        mRelativeLayout = inflate.findViewById(R.id.rl_exercises_type9_top);
        ll_answer = inflate.findViewById(R.id.ll_exercises_type9_answer);
        rl_teacherHome = inflate.findViewById(R.id.rl_fragment_teacher_home_answer);
        TextView title = inflate.findViewById(R.id.tv_exercises_type9_title);
        img = inflate.findViewById(R.id.iv_exercises_type9_img);
        relativeLayoutImg = inflate.findViewById(R.id.rl_exercises_type9_img);
        answer = inflate.findViewById(R.id.tv_exercises_type9_answer);
        answerTop = inflate.findViewById(R.id.tv_exercises_type9_answer_top);


        if (mBean.isShowAnswer()) {
            // Shown here only when the bean allows it; notifyAdapter shows it without that check.
            answerTop.setText("正确答案:   " + answerRight);
        }
        // A restored answer from a finished non-exam item is shown as is.
        if (answerString.length() > 0) {
            answer.setText(answerString);
        }

        title.setText(mBean.getTitleName());
        new SystemTimePrecenter<ExercisesType9Fragment>(this).fetch();


    }

    /**
     * Throws if the answer list is empty, since the first entry is read unconditionally.
     */
    private void isShowAnswer() {
        List<ExercisesAnswerBean> answerList = mBean.getAnswerList();
        answerRight = answerList.get(0).getContent();
        if (mBean.isFinish()) {
            // Finished exams are cleared with score -1; other finished items keep their stored
            // answer for display.
            if (mBean.isAnExam()) {
                mBean.setAnswerContent("");
                mBean.setAnswerScore(-1);
            } else {
                answerString = mBean.getAnswerContent();
            }
        }
    }

    private void createPlan() {
        // Every image content loads into the same img, so with several images the last load wins.
        for (ExercisesContentBean content : mContentList) {
            if (content.getInputType().equals("2")) {
                img.setVisibility(View.VISIBLE);
                isShowImg = true;
                String imagePath = content.getContent();
                GlideUtils.getInstance().loadImg("https://app.example/api" + imagePath, img);
                type = 2;
            } else {
                contentList.add(content);
            }
        }

        if (ObjectUtils.isNotEmpty(mContentList)) {
            // Only the first content's type decides whether the image container is shown.
            String s = mContentList.get(0).getInputType();
            if ("2".equals(s)) {
                relativeLayoutImg.setVisibility(View.VISIBLE);
            } else {
                relativeLayoutImg.setVisibility(View.GONE);
            }
        }

        for (ExercisesContentBean bean : contentList) {
            TextView mTv = new TextView(getActivity());
            mTv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            mTv.setIncludeFontPadding(false);
            mTv.setGravity(Gravity.CENTER);
            mTv.setBackgroundResource(R.drawable.shape_bg_select_theme_off);
            // All chips start unselected, with the off background and a fixed green text color.
            mTv.setTextColor(Color.parseColor("#78c527"));

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTv.getLayoutParams();
            params.setMargins(10, 10, 10, 10);
            mTv.setLayoutParams(params);
            // With an image, chips get a fixed width of 100 and larger text; without one, wider
            // side padding and a trailing space.
            if (isShowImg) {
                mTv.setTextSize(15);
                mTv.setWidth(100);
                mTv.setMinHeight(120);
                mTv.setPadding(5, 0, 5, 5);

                mTv.setText(bean.getContent());
            } else {
                mTv.setTextSize(12);
                mTv.setMinHeight(120);
                mTv.setPadding(30, 0, 30, 0);

                mTv.setText(bean.getContent() + " ");
            }
            mTv.setOnClickListener((v) -> {
                // Taps count only in homework mode; each tap flips the bean's selection and
                // background, then rescores.
                if (mBean.isDoHomework()) {
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                        mTv.setBackgroundResource(R.drawable.shape_bg_select_theme_off);
                        showAnswer(bean);
                    } else {
                        bean.setSelect(true);
                        mTv.setBackgroundResource(R.drawable.shape_bg_select_theme_on);
                        showAnswer(bean);
                    }
                }
            });
            mTvList.add(mTv);
        }


        // rows of up to four options
        float max = (float) (mTvList.size() / 4.0);
        // E.g. 6 options → 1.5 → 2 rows of 4 and 2. Zero options add no row.
        int ceil = (int) Math.ceil(max);
        LogcatUtils.showTest("max:" + ceil);

        // One row holds all chips when there are one to four.
        if (ceil == 1) {
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER);
            for (TextView tv : mTvList) {
                tv.setGravity(Gravity.CENTER);
                layout.addView(tv);
            }
            ll_answer.addView(layout);
        } else if (ceil == 2) {
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER);
            for (int j = 0; j < 4; j++) {
                layout.addView(mTvList.get(j));
            }
            ll_answer.addView(layout);
            LinearLayout layout2 = new LinearLayout(getActivity());
            layout2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            layout2.setOrientation(LinearLayout.HORIZONTAL);
            layout2.setGravity(Gravity.CENTER);
            for (int j = 4; j < mTvList.size(); j++) {
                layout2.addView(mTvList.get(j));
            }
            ll_answer.addView(layout2);
        } else if (ceil >= 3) {
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER);
            for (int j = 0; j < 4; j++) {
                layout.addView(mTvList.get(j));
            }
            ll_answer.addView(layout);
            LinearLayout layout2 = new LinearLayout(getActivity());
            layout2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            layout2.setOrientation(LinearLayout.HORIZONTAL);
            layout2.setGravity(Gravity.CENTER);
            for (int j = 4; j < 8; j++) {
                layout2.addView(mTvList.get(j));
            }
            ll_answer.addView(layout2);
            for (int r = 8; r < mTvList.size(); r += 4) {
                LinearLayout layout3 = new LinearLayout(getActivity());
                layout3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                layout3.setOrientation(LinearLayout.HORIZONTAL);
                layout3.setGravity(Gravity.CENTER);
                // The min stops the last row at the final chip when fewer than four are left.
                for (int j = r; j < Math.min(r + 4, mTvList.size()); j++) {
                    layout3.addView(mTvList.get(j));
                }
                ll_answer.addView(layout3);
            }
        }
    }

    /**
     * Selecting "A" then "B" gives "AB"; deselecting "A" then gives "B". remove drops the first
     * bean equal to the deselected one.
     */
    private void showAnswer(ExercisesContentBean bean) {
        if (bean.isSelect()) {
            answerTempList.add(bean);
        } else {
            answerTempList.remove(bean);
        }
        answerString = "";
        for (ExercisesContentBean e : answerTempList) {
            answerString = answerString + e.getContent();
        }

        // Only exact equality scores 3; any other order or extra selection scores 0.
        if (answerString.equals(answerRight)) {
            mBean.setAnswerScore(3);
        } else {
            mBean.setAnswerScore(0);
        }
        mBean.setAnswerContent(answerString);
        answer.setText(answerString);
    }


    /**
     * Wires a RecyclerView adapter: in homework mode a tap sets the bean's onlyTouch to the
     * opposite of this fragment's onlyTouch flag and appends its content to answerString; the
     * score is rechecked on every tap.
     */
    private void RvOnItemClick(RvBaseAdapter mAdapter) {
        mAdapter.setOnItemClickListener((view, pos) -> {
            if (mBean.isDoHomework()) {
                ExercisesContentBean bean = contentList.get(pos);
                if (onlyTouch) {
                    bean.setOnlyTouch(false);
                } else {
                    bean.setOnlyTouch(true);
                }
                mAdapter.notifyDataSetChanged();
                answerString = answerString + bean.getContent();
                mBean.setAnswerContent(answerString);
            }
            if (answerString.equals(answerRight)) {
                mBean.setAnswerScore(3);
            } else {
                mBean.setAnswerScore(0);
            }
            answer.setText(answerString);
            mAdapter.notifyDataSetChanged();
        });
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
    public void onReconnectCallService() {

    }

    @Override
    public void notifyAdapter() {
        // Shows the correct answer without the isShowAnswer check used in initView.
        answerTop.setText("正确答案:   " + answerRight);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @SuppressLint("HandlerLeak")
    private SafeHandler mHandler = new SafeHandler(this) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // createPlan needs img, relativeLayoutImg and ll_answer, all found in onCreateView
            // before the fetch that leads here.
            if (msg.what == 10001) {
                createPlan();
            }
        }
    };

}
