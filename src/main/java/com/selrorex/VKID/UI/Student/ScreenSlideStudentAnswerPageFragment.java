/*
 * A fragment that shows one answer page: the image and title of the item at a given index in a
 * list passed through the arguments. newInstance stores the whole list, a type and the index, and
 * onCreateView picks dataList.get(index) before binding the views. Callers can read or replace the
 * answer text through setTvBookAnswer and getTvBookAnswer once the view exists. The handler's
 * queue is cleared in onDestroy.
 */
package com.selrorex.VKID.UI.Student;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selrorex.VKID.Bean.DResourceAnswerBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.SafeHandler;

import java.io.Serializable;
import java.util.List;

public class ScreenSlideStudentAnswerPageFragment extends BeasExercisesTypeFragment {

    private SafeHandler mHandler;
    public DResourceAnswerBean data;
    public View view;
    private List<DResourceAnswerBean> dataList;
    public TextView tv_book_answer;
    /**
     * tv_book_answer is set only in initView, so calls made before the view is created are
     * silently ignored.
     */
    public void setTvBookAnswer(SpannableString text){
        if (null!=tv_book_answer)
            tv_book_answer.setText(text);
    }

    /**
     * There is no null check here, so calling this before onCreateView throws
     * NullPointerException.
     */
    public String getTvBookAnswer(){
        return tv_book_answer.getText().toString();
    }
    /**
     * Position of this page within dataList, read from the "index" argument.
     */
    public int index;

    public ScreenSlideStudentAnswerPageFragment() {
        mHandler = new SafeHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        break;
                }
            }
        };
    }

    /**
     * The list is stored as a Serializable argument, so the list passed in must itself be
     * serializable, such as an ArrayList.
     */
    public static ScreenSlideStudentAnswerPageFragment newInstance(List<DResourceAnswerBean> dataList,int pos, String type) {
        ScreenSlideStudentAnswerPageFragment fragment = new ScreenSlideStudentAnswerPageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataList", (Serializable) dataList);
        bundle.putString("type", type);
        bundle.putInt("index",pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void notifyAdapter() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initFontScale();
        //设置layout
        view = inflater.inflate(R.layout.floating_answer_window_h, container, false);
        if (getArguments() != null) {
            dataList = (List<DResourceAnswerBean>) getArguments().getSerializable("dataList");
            index=getArguments().getInt("index");
            // index must lie between 0 and dataList.size() - 1, otherwise get throws.
            data=dataList.get(index);
        }
        initView(view, true);
        return view;
    }

    private void sendMsg(int msgWhat) {
        Message message = Message.obtain();
        message.what = msgWhat;
        mHandler.sendMessage(message);
    }

    public void initView(View view, boolean isX) {
        ImageView iv_answer_image = view.findViewById(R.id.iv_student_book_answer);
        String url=data.getImageUrl();
        // The error drawable is shown when the image URL is null or fails to load.
        Glide.with(getContext()).load(url).apply(new RequestOptions().centerInside().error(R.drawable.anime_voice_play)).into(iv_answer_image);
        tv_book_answer = view.findViewById(R.id.tv_book_answer);
        // The title shown here is only the initial text; setTvBookAnswer can replace it later.
        tv_book_answer.setText(data.getResourceTitle());
    }

    /**
     * Pins sp to dp: fontScale 1.0 makes scaledDensity equal density, for example 2.75 and 2.75.
     * It updates the shared Resources configuration.
     */
    protected void initFontScale() {
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1.0f; //1 设置正常字体大小的倍数  
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getResources().updateConfiguration(configuration, metrics);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Clears anything still queued on the handler before the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }




}
