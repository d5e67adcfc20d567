/*
 * Shows one dub resource: its image, its title and a button that plays or stops its audio.
 * newInstance packs the resource and a layout type into arguments, and onCreateView reads them,
 * picking the horizontal layout only for type "1". Playback comes from the base fragment's
 * voicePlayStart, voicePlayStop and isPlaying, and onPause stops any audio still playing.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selrorex.VKID.Bean.DResourceQuestionDetailBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.BeasExercisesTypeFragment;

public class ScreenSlidePageFragment extends BeasExercisesTypeFragment {
    private DResourceQuestionDetailBean data;
    private RelativeLayout rl_fragment_teacher_home_dub_back;//返回

    private ImageView voiceLeft;

    public static ScreenSlidePageFragment newInstance(DResourceQuestionDetailBean data, String type) {
        ScreenSlidePageFragment fragment = new ScreenSlidePageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Runs before inflation so that the new font scale applies to the text in the inflated
        // layout.
        initFontScale();
        String type = getArguments().getString("type");
        // 只有在为这个值的时候为水平
        if("1".equals(type)){
            view  = inflater.inflate(R.layout.floating_dub_window_h,container,false);
        }else {
            view  = inflater.inflate(R.layout.floating_dub_window_ver,container,false);
        }
        if (getArguments() != null) {
            data = (DResourceQuestionDetailBean) getArguments().getSerializable("data");
        }

        ImageView teacherDub = view.findViewById(R.id.iv_teacher_dub);

        String url = data.getImageUrl();
        // The error drawable is shown when the image fails to load, and either one is scaled to
        // fit inside the view.
        Glide.with(getContext()).load(url)
                .apply(new RequestOptions().centerInside().error(R.drawable.anime_voice_play))
                .into(teacherDub);

        // 关闭
        rl_fragment_teacher_home_dub_back = view.findViewById(R.id.rl_fragment_teacher_home_dub_back);
        // The host must be a HomeTeacherDubActivity; closing finishes that whole activity, not
        // just this page.
        rl_fragment_teacher_home_dub_back.setOnClickListener(v -> {
            // 点击关闭的时候执行关闭
            ((HomeTeacherDubActivity) getContext()).finish();
        });
        TextView titleText;
        titleText = view.findViewById(R.id.textView);
        voiceLeft = view.findViewById(R.id.iv_exercises_type7_voice_left);

        // This drawable is cast to AnimationDrawable when playback starts, so it must be defined
        // as an animation.
        voiceLeft.setImageResource(R.drawable.anime_voice_play1);
        mVoiceUri = Uri.parse(data.getResourceUrl());

        titleText.setText(data.getResourceTitle());


        voiceLeft.setOnClickListener(v -> {
            if (isPlaying()) {
                voicePlayStop();
            } else {
                voicePlayStart(mVoiceUri, (AnimationDrawable) voiceLeft.getDrawable());
            }
        });
        return view;
    }
    @Override
    public void notifyAdapter() {

    }

    /**
     * Pins text scaling to 1.0 whatever the system font size, by making scaledDensity equal
     * density so sp sizes render like dp. The change is written into the Resources object itself,
     * so later text inflated with it is affected too.
     */
    protected void initFontScale(){
        // 获取当前配置的Configuration
        Configuration configuration = getResources().getConfiguration();

        // 设置字体缩放比例
        configuration.fontScale = 1.0f;

        // 获取DisplayMetrics，根据设备的密度值计算像素值
       DisplayMetrics metrics = new DisplayMetrics();
       getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
       metrics.scaledDensity = metrics.density* configuration.fontScale;
       getResources().updateConfiguration(configuration,metrics);

    }

    /**
     * 在Fragment暂停时调用
     */
    @Override
    public void onPause() {
        super.onPause();
        if(isPlaying()){
            voicePlayStop();
        }
    }

}
