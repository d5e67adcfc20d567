/*
 * A fragment that shows one page of a book: the page image from the bean's url and, only when the
 * page has a voice URL, a voice button. newInstance stores the bean and a type in the arguments,
 * and type "1" chooses the horizontal layout while anything else chooses the vertical one.
 * Playback uses the inherited isPlaying, voicePlayStart, voicePlayStop and mVoiceUri. The button
 * toggles playback, and onPause stops it. The font scale is pinned before the view is inflated.
 */
package com.selrorex.VKID.UI.Student;

import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selrorex.VKID.Bean.DResourceDetailBean;
import com.selrorex.VKID.R;

public class ScreenSlideBookPageFragment extends BeasExercisesTypeFragment {
    private LinearLayout ll_student_book_voice;
    
    private DResourceDetailBean data;
    private ImageView voiceLeft;
    private RelativeLayout rl_fragment_student_home_book_back;

    /**
     * The bean travels as a Serializable argument. type only selects the layout in onCreateView.
     */
    public static ScreenSlideBookPageFragment newInstance(DResourceDetailBean data, String type) {
        ScreenSlideBookPageFragment fragment = new ScreenSlideBookPageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void notifyAdapter() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Runs before inflation so the layout's text is measured at the pinned scale.
        initFontScale();
        View view;
        //设置layout
        if ("1".equals(getArguments().getString("type"))) {
            view = inflater.inflate(R.layout.floating_book_window_h, container, false);
        } else {
            view = inflater.inflate(R.layout.floating_book_window_ver, container, false);
        }
        if (getArguments() != null) {
            data = (DResourceDetailBean) getArguments().getSerializable("data");
        }

        ImageView iv_answer_image = view.findViewById(R.id.iv_student_book);
        String url = data.getUrl();
        Glide.with(getContext()).load(url).apply(new RequestOptions().centerInside()).into(iv_answer_image);
        rl_fragment_student_home_book_back = view.findViewById(R.id.rl_fragment_student_home_book_back);
        // Casts the host to ResourcesBookDetailActivity, so this fragment must be hosted there;
        // any other host throws ClassCastException on tap.
        rl_fragment_student_home_book_back.setOnClickListener(v -> {
            ((ResourcesBookDetailActivity) getContext()).finish();
        });
        voiceLeft = view.findViewById(R.id.iv_student_book_voice_left);
        ll_student_book_voice = view.findViewById(R.id.ll_student_book_voice);

        //初始化播放图标
        voiceLeft.setImageResource(R.drawable.anime_voice_play1);
        // An empty or null voice URL hides the voice row and leaves mVoiceUri unchanged.
        if (StringUtils.isEmpty(data.getVoiceUrl())) {
            ll_student_book_voice.setVisibility(View.GONE);
        } else {

            ll_student_book_voice.setVisibility(View.VISIBLE);
            mVoiceUri = Uri.parse(data.getVoiceUrl());
        }
        //为播放按键设置点击事件
        voiceLeft.setOnClickListener(v -> {
            if (isPlaying()) {
                voicePlayStop();
            } else {
                voicePlayStart(mVoiceUri, (AnimationDrawable) voiceLeft.getDrawable());
            }
        });
        return view;
    }
    /**
     * Forces fontScale to 1.0 and sets scaledDensity equal to density, so sp sizes match dp
     * whatever the system font size. For example, density 3.0 gives scaledDensity 3.0. It updates
     * the shared Resources, so the host activity is affected too.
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
        // Stops the voice when the page is paused, for example when it is swiped away or the
        // screen is left.
        if (isPlaying()) {
            voicePlayStop();//当fragment暂停时停止播放语音
        }
    }


}
