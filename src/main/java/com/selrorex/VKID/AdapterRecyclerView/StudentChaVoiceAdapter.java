/*
 * Lists audio chapters the same way as the chapter list and adds a play button per row. The button
 * opens a full-screen popup holding a cover image and an audio player for that chapter. The popup,
 * the MediaPlayer, the player's views and the seek-bar update Runnable are kept in fields, so only
 * the most recently opened popup is tracked. Opening a popup starts the host activity's timer;
 * dismissing it or calling stopMediaPlayer stops and releases the player, cancels progress updates
 * and stops the timer. The context must be a StudentChapterVoiceActivity.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ServiceUtils;
import com.bumptech.glide.Glide;
import com.selrorex.VKID.AudioService;
import com.selrorex.VKID.Bean.TextChaVoiceBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.StudentChapterVoiceActivity;

import java.util.List;

public class StudentChaVoiceAdapter extends RvBaseAdapter {
    /**
     * Popup most recently opened by showPopupWindow; it stays null until the first play tap.
     */
    PopupWindow popupWindow;

    /**
     * Player for the open popup. It is set to null after release, and stopMediaPlayer and the
     * dismiss listener both check that, so release happens once.
     */
    private MediaPlayer mediaPlayer;
    private ImageButton playButton;
    private SeekBar seekBar;
    private TextView textProgress;
    private TextView textTotal;

    /**
     * Created with no Looper argument, so it posts to the thread that builds the adapter. It
     * drives the once-a-second seek-bar updates.
     */
    Handler handler=new Handler();

    StudentChapterVoiceActivity activity;

    /**
     * Progress task that reschedules itself; it is removed from the handler whenever playback is
     * torn down.
     */
    Runnable updateSeekBar;

    public StudentChaVoiceAdapter(Context context, List<TextChaVoiceBean> mList, int layoutId) {
        super(context, mList, layoutId);
        // Casting here makes any other context type fail when the adapter is built, not on the
        // first play tap.
        activity= (StudentChapterVoiceActivity) context;
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        TextChaVoiceBean bean = (TextChaVoiceBean) item;
        holder.setText(R.id.material_name_cha, bean.getChapterName());
        holder.setText(R.id.material_type_cha, bean.getCourseName());
        // Same numbering as the chapter list: position 0 shows "01" and position 9 shows "10".
        if (position <= 8) {
            holder.setText(R.id.material_image_cha, "0" + String.valueOf(position + 1));
        } else {
            holder.setText(R.id.material_image_cha, String.valueOf(position + 1));
        }
        ImageButton voice = holder.itemView.findViewById(R.id.play_button);
        // Each tap starts the activity timer and then builds a fresh popup for this row's bean.
        voice.setOnClickListener(v -> {
            activity.startTimer();
            showPopupWindow(bean);
        });
    }

    public void stopMediaPlayer() {
        // Both null checks let this run with no popup ever opened, or after the player was already
        // released.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // The update Runnable is removed before release so its next tick does not query a
            // released player.
            handler.removeCallbacks(updateSeekBar);
            mediaPlayer.release();
            mediaPlayer = null;
            activity.stopTimer();
        }
    }

    /**
     * A dismissed popup stays in the field, so this is true only while a popup exists and is still
     * on screen.
     */
    public boolean showPop() {
        if (popupWindow == null) {
            return false;
        } else {
            if (popupWindow.isShowing()) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void showPopupWindow(TextChaVoiceBean bean) {
        // Inflating with a null parent drops the root's layout params; the popup's own width and
        // height set below decide its size.
        View contentView = mInflater.inflate(R.layout.pop_map, null);
        popupWindow = new PopupWindow(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setFocusable(true);
        // Disabling clipping lets the full-screen window extend past the screen bounds instead of
        // being fitted inside them.
        popupWindow.setClippingEnabled(false);

        // A fully transparent background keeps the screen underneath visible around the content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Runs however the popup closes. Tearing down only when the player is still set avoids a
        // second release, and it also stops AudioService.
        popupWindow.setOnDismissListener(() -> {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                handler.removeCallbacks(updateSeekBar);
                mediaPlayer.release();
                mediaPlayer = null;
                activity.stopTimer();
                ServiceUtils.stopService(new Intent(mContext, AudioService.class));
            }
        });

        // The full-screen frame consumes every touch. A finger-down outside the inner linear
        // layout dismisses the popup, which then runs the dismiss listener above.
        RelativeLayout frameview = contentView.findViewById(R.id.pop_map_frameLayout);
        frameview.setOnTouchListener((v, event) -> {
            // 获取触摸点的坐标
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getActionMasked()) {
                // 检测到手指按下的动作
                case MotionEvent.ACTION_DOWN:
                    // 判断触摸事件的坐标是否在特定区域内
                    if (!isTouchInsideView(x, y, contentView.findViewById(R.id.pop_map_linearLayout))) {
                        // 在特定区域外按下时关闭弹窗
                        popupWindow.dismiss();
                    }
                    break;
            }
            return true; // 返回 true 表示事件已被消费，不再传递给其它视图
        });
        // 显示PopupWindow
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // The cover image and player are set up only after the popup is shown, on the same
        // inflated content view.
        ImageView imageView = contentView.findViewById(R.id.image_view_back);
        // The bean's cover path is appended straight to the fixed server prefix with no separator
        // added, so the path must bring its own leading slash.
        String url = "https://server.example/api" + bean.getCoverUrl();
        Glide.with(mContext).load(url).into(imageView);
        musicPlayer(contentView,bean);
    }

    private void musicPlayer(View contentView,TextChaVoiceBean bean) {
        // Views from the new popup overwrite the fields, replacing any left from an earlier popup.
        playButton = contentView.findViewById(R.id.playButton);
        seekBar = contentView.findViewById(R.id.seekBar);
        textProgress = contentView.findViewById(R.id.tv_progress);
        textTotal = contentView.findViewById(R.id.tv_total);

        String url = "https://server.example/api" + bean.getVoiceUrl();
        Uri uri = Uri.parse(url);
        // MediaPlayer.create prepares the stream synchronously and returns null on failure. In
        // that case the popup stays open with its controls unwired.
        mediaPlayer = MediaPlayer.create(contentView.getContext(), uri);
        if (mediaPlayer == null) {
            return;
        }

        // Each tap toggles the player and AudioService together and swaps the button icon to match
        // the new state.
        playButton.setOnClickListener(v -> {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playButton.setImageResource(R.mipmap.ic_student_cha_voice_play);
                ServiceUtils.stopService(new Intent(mContext, AudioService.class));
            } else {
                mediaPlayer.start();
                playButton.setImageResource(R.mipmap.ic_student_cha_voice_pause);
                ServiceUtils.startService(new Intent(mContext, AudioService.class));
            }
        });


        // create already returned a prepared player, so onPrepared is called right away instead of
        // being registered. It sets the seek-bar range to the duration in milliseconds and builds
        // a Runnable. Once a second, that Runnable copies the position to the bar and label while
        // playing, and it keeps rescheduling itself while paused.
        new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                seekBar.setMax(mp.getDuration());
                textTotal.setText(formatTime(mp.getDuration()));
                updateSeekBar=new Runnable() {
                    @Override
                    public void run() {
                        if (mp != null && mp.isPlaying()) {
                            int currentPosition = mp.getCurrentPosition();
                            seekBar.setProgress(currentPosition);
                            textProgress.setText(formatTime(currentPosition));
                        }
                        // 安排下一个更新操作
                        handler.postDelayed(this, 1000);
                    }
                };
                // The first tick runs on the next handler loop rather than after a one-second
                // wait.
                handler.post(updateSeekBar);
            }
        }.onPrepared(mediaPlayer);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek the player. Progress set by the update Runnable arrives
                // with fromUser false and is ignored, so the player is not sent back to where it
                // already is.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                    textProgress.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // At the end, playback restarts from zero, so the track loops until it is paused or the
        // popup closes. The Activity cast holds because the constructor required a
        // StudentChapterVoiceActivity.
        mediaPlayer.setOnCompletionListener(mp -> ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                seekBar.setProgress(0);
                textProgress.setText(formatTime(0));
                mediaPlayer.start();
            }
        }));
    }

    /**
     * Tests a point against the view's screen-coordinate bounds, with the edges counting as
     * inside. For example, a view at (100, 200) sized 300x400 covers x 100..400 and y 200..600.
     */
    private boolean isTouchInsideView(int touchX, int touchY, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int viewX1 = location[0];
        int viewY1 = location[1];
        int viewX2 = viewX1 + view.getWidth();
        int viewY2 = viewY1 + view.getHeight();

        return (touchX >= viewX1 && touchX <= viewX2 && touchY >= viewY1 && touchY <= viewY2);
    }

    /**
     * Formats milliseconds as mm:ss, with minutes wrapped at 60 so hours are dropped. 125000 ms
     * gives 02:05, and 3725000 ms also gives 02:05, because 62 minutes wraps to 2.
     */
    private String formatTime(int milliseconds) {
        int seconds = milliseconds / 1000;
        int minutes = seconds / 60 % 60;
        seconds = seconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

}
