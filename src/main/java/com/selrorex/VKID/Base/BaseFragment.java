/*
 * Base fragment that gives subclasses shared UI helpers. On creation it records its tag, registers
 * the host activity with MyApplication and builds one spinner ProgressDialog bound to that
 * activity. Subclasses then call the helpers for toasts, progress display, RecyclerView layouts,
 * returning to login, building file Uris and playing short asset sounds. Toasts always go through
 * the host activity's UI thread and reuse one Toast per fragment. Most helpers call getActivity()
 * without a null check, so they assume the fragment is attached.
 */
package com.selrorex.VKID.Base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.MyApplication;
import com.selrorex.VKID.UI.Login.LoginActivity;
import com.selrorex.VKID.UI.Student.MeMessageCenterActivity;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.io.File;

public class BaseFragment extends Fragment {


    /**
     * Simple class name of the concrete subclass, set in onCreate.
     */
    private String TAG;
    private String type;
    private ProgressDialog progressDialog;
    /**
     * One Toast per fragment, created on first use and afterwards only given new text, so quick
     * messages replace each other instead of queuing.
     */
    private Toast toast =null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        // Runs each time a fragment is created, so the host of the most recently created fragment
        // is the one registered.
        MyApplication.setCurrentActivity(getActivity());
        // The dialog must exist before showProgressDialog or dismissProgressDialog runs; calling
        // either before onCreate hits a null field.
        initProgressDialog();
        GlideUtils.getInstance().setAutoSizeCompat(super.getResources());


    }


    private void initProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    public void showProgressDialog() {
        // The isShowing checks make a second show or dismiss in a row do nothing.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    protected void showToast(String message) {
        // Handed to the main thread, as BaseActivity.showToast does: the replies that call this
        // arrive on OkHttp threads, where the Looper.loop below would never return.
        Activity activity = getActivity();
        // getActivity() must be non-null here; the lambda keeps that activity, so the post still
        // uses it if the fragment detaches before it runs.
        activity.runOnUiThread(() -> showToast(activity, message));
    }

    // Toast 和 AlertDialog 要用到Handler,此时Looper_myLooper() == null
    private void showToast(final Context context, final String msg) {
        // A Toast needs a Looper on the calling thread. On the main thread one already exists, so
        // prepare is skipped, and so is the loop below (it would never return there).
        Looper looper = Looper.myLooper();
        // prepared is true only when this thread had no Looper; through the public showToast this
        // method runs on the main thread, so it stays false there.
        boolean prepared = looper == null;
        if (prepared) {
            Looper.prepare();
            looper = Looper.myLooper();
        }

        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            // Reusing the existing Toast means a new message replaces the visible text rather than
            // stacking a second toast.
            toast.setText(msg);
        }
        toast.show();

        if (prepared) {
            Looper.loop();
            looper.quit();
        }
    }


    /**
     * Starts LoginActivity with loginType 2, finishes the host activity, then shows the
     * expired-login toast; it behaves like onRepeatLogin(2).
     */
    public void onRepeatLogin() {

        Intent intent = new Intent(getActivity(), LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("loginType",2);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().finish();
        showToast("您的登录已失效,请重新登录");

    }


    /**
     * Sets a horizontal LinearLayoutManager; the vertical and grid variants below differ only in
     * orientation and span count.
     */
    public void setRvHorizontal(RecyclerView mRecyclerView) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    public void setRvVertical(RecyclerView mRecyclerView) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    public void setRvHorizontalGridLayout(RecyclerView mRecyclerView,int spanCount) {
        // Following GridLayoutManager, spanCount is the number of rows for a horizontal grid and
        // the number of columns for a vertical one.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(),spanCount);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    public void setRvVerticalGridLayout(RecyclerView mRecyclerView,int spanCount) {
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(),spanCount);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    public void setRvItemAnimator(RecyclerView mRecyclerView){
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // Add and remove animations each take one second; move and change keep
        // DefaultItemAnimator's own durations.
        defaultItemAnimator.setAddDuration(1000);
        defaultItemAnimator.setRemoveDuration( 1000);
        mRecyclerView.setItemAnimator(defaultItemAnimator);
    }

    /**
     * 收起软键盘
     */
    protected void cleanKeyBoardDown(View v) {
        FragmentActivity activity = getActivity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses v's window token, so v must be attached to a window for the keyboard to be hidden.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 登录失效，跳转到登录界面
     */
    public void onRepeatLogin(int state) {

        // Same steps as onRepeatLogin() but passes the caller's state as the loginType extra, e.g.
        // onRepeatLogin(3) puts loginType 3.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("loginType",state);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().finish();
        showToast("您的登录已失效,请重新登录");

    }


    public Uri getImageStreamFromExternal(String imageName) {
        Uri imageStream = null;
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File realFile = new File(root, imageName);
        if (realFile.exists()) {
            try {
                imageStream = Uri.fromFile(realFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return imageStream;
    }

    public Uri getFileUri(String fileName){
        // fileName is used as a path, so a relative name resolves against the process working
        // directory; null comes back when nothing exists there.
        File realFile = new File(fileName);
        if (realFile.exists()) {
            try {
               return Uri.fromFile(realFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public Uri getNetFileUri(String name){
        // name is appended with no separator, so it must begin with "/" to form its own path
        // segment, e.g. "/a.png" yields the base address followed by "/a.png".
        return Uri.parse("https://service.example/vkid-api"+name);
    }


    /**
     * 跳转到我的消息界面
     */
    private void jumpMeMessageCenterActivity() {
        Intent intent = new Intent((getActivity()), MeMessageCenterActivity.class);
        startActivity(intent);
    }

    /**
     * 通知语音
     *
     * @param flag 0:选择错误 1:选择正确 2:再试一次 3:做得好 4:完美 其他：无音频
     */
    public void playAssetsMusic(int flag) {
        // Maps flag to an asset: 0 wrong, 1 right, 2 tryagain, 3 welldone, 4 Perfect; any other
        // flag keeps the empty name, which openFd is given as is.
        String fileName = "";
        switch (flag) {
            case 0://选择错误
                fileName = "wrong.mp3";
                break;
            case 1://选择正确
                fileName = "right.mp3";
                break;
            case 2://try again
                fileName = "tryagain.mp3";
                break;
            case 3:// well done
                fileName = "welldone.mp3";
                break;
            case 4:// Perfect
                fileName = "Perfect.mp3";
                break;
        }
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            AssetFileDescriptor assetFileDescriptor = getActivity().getAssets().openFd(fileName);
            try {
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            } finally {
                // MediaPlayer holds its own reference to the descriptor once setDataSource
                // returns, so closing it right away does not stop playback.
                assetFileDescriptor.close();
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Each call builds its own player and frees it when playback ends, so overlapping
            // calls play side by side and callers keep no reference.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // Any failure while opening, preparing or starting is only printed, and the partly
            // built player is released so it does not linger.
            e.printStackTrace();
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
    }

}
