/*
 * Hosts four student tab fragments under a bottom bar. It also reacts to EventBus messages with a
 * tab switch, an unread-count notice, a share poster dialog or a question dialog. onCreate builds
 * the views, which creates the fragments and shows tab 0, then creates the static WeChat API
 * handle that the poster share later uses. Tab taps and onFragmentInteraction share the
 * isTabClickable flag: each clears it and posts selectFragment 300 ms later, and selectFragment
 * sets it again, so taps in between are dropped. Fragments are added once and afterwards only
 * hidden and shown, so each keeps its state across switches.
 */
package com.selrorex.VKID.UI;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selrorex.VKID.Base.BaseFragmentActivity;
import com.selrorex.VKID.Base.CommonPosterFragment;
import com.selrorex.VKID.Base.CommonQuestionFragment;
import com.selrorex.VKID.Bean.DShareBean;
import com.selrorex.VKID.Bean.MeMessageCenterDetailBean;
import com.selrorex.VKID.CallBack.OnFragmentInteractionListener;
import com.selrorex.VKID.Event.MessageEvent;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.QuestionActivity;
import com.selrorex.VKID.UI.Student.ResourcesFragment;
import com.selrorex.VKID.UI.Student.StudentHomeFragment;
import com.selrorex.VKID.UI.Student.StudentMeFragment;
import com.selrorex.VKID.UI.Student.StudentParPicBookFragment;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.wxapi.ServiceManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabStudentMainActivity extends BaseFragmentActivity implements View.OnClickListener, OnFragmentInteractionListener {
    private RelativeLayout leftRL, middleRL, rightRL, leftSourRL;
    private ImageView leftIV, rightIV, middleIV, leftIVSour;
    private TextView leftTV, leftTVSour, middleTV, rightTV;
    /**
     * The fragment shown now, which the next switch hides. It is null only before the first
     * selectFragment call.
     */
    private Fragment currentFragment;
    ProgressDialog progressDialog;
    /**
     * Static, so every instance shares it and the last onCreate wins. The poster share's
     * background thread reads it.
     */
    public static IWXAPI api;
    /**
     * Makes the unread-count notice appear at most once per activity instance.
     */
    private boolean isShowMsgHint = true;
    /**
     * Cleared by a tab tap or fragment callback and set again at the end of selectFragment. A
     * second tap within the 300 ms delay finds it false and does nothing.
     */
    AtomicBoolean isTabClickable = new AtomicBoolean(true);
    /**
     * The add order below fixes the indices: 0 StudentHomeFragment, 1 ResourcesFragment, 2
     * StudentParPicBookFragment, 3 StudentMeFragment. These must match the tab ids in onClick and
     * the branches in selectFragment.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private void initFragmentData() {
        // 创建各个Fragment对象
        StudentHomeFragment studentHomeFragment = new StudentHomeFragment();
        ResourcesFragment resourcesFragment = new ResourcesFragment();
        StudentParPicBookFragment studentMeFragment = new StudentParPicBookFragment();
        StudentMeFragment studentMeFragments = new StudentMeFragment();
        fragmentList.add(studentHomeFragment);
        fragmentList.add(resourcesFragment);
        fragmentList.add(studentMeFragment);
        fragmentList.add(studentMeFragments);
        // Runs at the end of initView because selectFragment recolors the tab views, which must
        // already be found.
        selectFragment(0);
    }
    private String msgCount = null;
    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so events only arrive while the
        // activity is started. Events posted while it is stopped do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the handler can run fragment transactions and show dialogs
     * directly. Type 999 jumps to index 2 without checking isTabClickable. Types 888 and 889 cast
     * getData to a specific bean and throw if it holds another type. Any other type is only
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        LogcatUtils.showTest(event.toString());
        if (event.getType() == 999) {
            selectFragment(2);
        } else if (event.getType() == 777) {
            if (isShowMsgHint) {
                isShowMsgHint = false;
                msgCount = event.getContext();
                // getContext is inserted into the text as is. A null context would show as "null".
                showHomeMsg("你有" + event.getContext() + "条消息未查看");
            }
        } else if (event.getType() == 888) {
            showHomePoster((DShareBean) event.getData());
        } else if (event.getType() == 889) {
            showQuestion((MeMessageCenterDetailBean) event.getData());
        }

    }

    /**
     * The close button only dismisses the dialog. The image click opens QuestionActivity with the
     * bean's workId under the "map" extra, then dismisses.
     */
    public void showQuestion(MeMessageCenterDetailBean meMessageCenterDetailBean) {
        CommonQuestionFragment mDialog = new CommonQuestionFragment();
        mDialog.setOnCLoseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setOnImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), QuestionActivity.class);
                intent.putExtra("map", meMessageCenterDetailBean.getWorkId());
                startActivity(intent);
                mDialog.dismiss();
            }
        });
        mDialog.show(getSupportFragmentManager(), TAG + "question");

    }

    /**
     * The close button dismisses the dialog. The left button downloads the share picture and sends
     * it as an image to the WeChat timeline.
     */
    public void showHomePoster(DShareBean dShareBean) {
        CommonPosterFragment mDialog = new CommonPosterFragment();
        final String img = dShareBean.getSharePic();
        mDialog.setImg(img);
        mDialog.setText(dShareBean.getShareContent());

        mDialog.setOnCLoseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The download runs on a new thread because Android throws
                // NetworkOnMainThreadException for network calls on the main thread. Each
                // left-button tap starts its own thread.
                new Thread(() -> {
                    try {
                        URL url = new URL(img);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setDoInput(true);
                        conn.connect();
                        InputStream input = conn.getInputStream();
                        Bitmap bmp = BitmapFactory.decodeStream(input);
                        input.close();
                        // decodeStream returns null when the bytes are not a decodable image. In
                        // that case the user gets a toast and no request is sent.
                        if (bmp == null) {
                            runOnUiThread(() -> showToast("下载图片失败"));
                            return;
                        }
                        WXImageObject imgObj = new WXImageObject(bmp);
                        WXMediaMessage msg = new WXMediaMessage(imgObj);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The current time in milliseconds serves as this request's transaction
                        // id.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        // The score is saved to preferences before sendReq, so it is stored even
                        // if the send does not go through.
                        SharedPreferencesUtils.getInstance().setIntValue("shareScore", Integer.valueOf(dShareBean.getScore()));
                        api.sendReq(req);
                        bmp.recycle();
                    } catch (Exception e) {
                        // Any failure, from a bad URL to a connection or send error, ends up here.
                        // A null exception message is shown as "null" after the prefix.
                        runOnUiThread(() -> showToast("分享失败：" + e.getMessage()));
                    }
                }).start();
            }
        });
        mDialog.show(getSupportFragmentManager(), TAG + "share");
    }


    /**
     * Compresses to PNG, which is lossless, so the quality value 100 has no effect. With
     * needRecycle true the bitmap is recycled after compressing, and the caller must not use it
     * afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    protected void showToast(String msg) {
        // A null or empty message is replaced by the default text. runOnUiThread lets this be
        // called from any thread and runs at once when already on the UI thread.
        final String myMsg = StringUtils.isEmpty(msg) ? "操作失败" : msg;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToastMsg(myMsg);
            }
        });
    }

    private void showToastMsg(String myMsg) {
        Toast t = Toast.makeText(this, myMsg, Toast.LENGTH_LONG);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studen_tab_main);

        initView();
        SharedPreferencesUtils.getInstance().getIntValue("minutes");
        ServiceManager.startService(this);
        // The third argument turns off signature checking. The handle is created after initView,
        // so it does not exist until the first tab is already showing.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    }

    /**
     * All eight tab views must be found before initFragmentData, since its selectFragment(0) call
     * writes to them.
     */
    private void initView() {
        leftRL = findViewById(R.id.rl_main_studen_left);
        middleRL = findViewById(R.id.rl_main_studen_middle);
        rightRL = findViewById(R.id.rl_main_studen_right);
        leftSourRL = findViewById(R.id.rl_main_studen_left_sour);
        leftRL.setOnClickListener(this);
        middleRL.setOnClickListener(this);
        rightRL.setOnClickListener(this);
        leftSourRL.setOnClickListener(this);

        leftIV = findViewById(R.id.iv_main_studen_left);
        leftIVSour = findViewById(R.id.iv_main_studen_left_sour);
        leftTVSour = findViewById(R.id.tv_main_studen_leftname_sour);
        rightIV = findViewById(R.id.iv_main_studen_right);
        middleIV = findViewById(R.id.iv_main_studen_middle);
        middleTV = findViewById(R.id.tv_main_studen_middlename);
        leftTV = findViewById(R.id.tv_main_studen_leftname);
        rightTV = findViewById(R.id.tv_main_studen_rightname);
        initFragmentData();
    }

    @Override
    public void onClick(View v) {
        // Tab ids map to indices: left to 0, left_sour to 1, middle to 2, right to 3. The flag is
        // cleared before posting, so only the first of rapid taps schedules a switch.
        switch (v.getId()) {
            case R.id.rl_main_studen_left:
                if (isTabClickable.get()) {
                    isTabClickable.set(false);
                    new Handler().postDelayed(() -> selectFragment(0), 300);
                }
                break;
            case R.id.rl_main_studen_left_sour:
                if (isTabClickable.get()) {
                    isTabClickable.set(false);
                    new Handler().postDelayed(() -> selectFragment(1), 300);
                }
                break;
            case R.id.rl_main_studen_middle:
                if (isTabClickable.get()) {
                    isTabClickable.set(false);
                    new Handler().postDelayed(() -> selectFragment(2), 300);
                }
                break;
            case R.id.rl_main_studen_right:
                if (isTabClickable.get()) {
                    isTabClickable.set(false);
                    new Handler().postDelayed(() -> selectFragment(3), 300);
                }
                break;
        }
    }

    /**
     * Expects i from 0 to 3, since fragmentList.get throws otherwise. For example, the first
     * switch from 0 to 3 adds fragment 3 to lf_studen_main, hides fragment 0 and shows fragment 3.
     * Picking the current tab hides and then shows the same fragment, so it stays visible.
     */
    private void selectFragment(int i) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragmentTemp = fragmentList.get(i);
        if (!fragmentTemp.isAdded()) {
            fragmentTransaction.add(R.id.lf_studen_main, fragmentTemp);
        }
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        fragmentTransaction.show(fragmentTemp);
        // commitAllowingStateLoss does not throw when the delayed post runs after
        // onSaveInstanceState. A change made then may be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
        currentFragment = fragmentTemp;
        // The chosen tab gets color "#63AE48" and its selected icon, and the other three get
        // "#BDBDBD" and their plain icons. Any i other than 0, 1 or 2 takes the branch for tab 3.
        if (i == 0) {
            leftTV.setTextColor(Color.parseColor("#63AE48"));
            leftIV.setImageResource(R.mipmap.shouyenewxuanzhong);
            middleIV.setImageResource(R.mipmap.abc);
            middleTV.setTextColor(Color.parseColor("#BDBDBD"));
            rightIV.setImageResource(R.mipmap.zhongxin);
            rightTV.setTextColor(Color.parseColor("#BDBDBD"));
            leftTVSour.setTextColor(Color.parseColor("#BDBDBD"));
            leftIVSour.setImageResource(R.mipmap.ziyuan);

        } else if (i == 1) {
            leftTVSour.setTextColor(Color.parseColor("#63AE48"));
            leftIVSour.setImageResource(R.mipmap.ziyuanxuanzhong);

            middleTV.setTextColor(Color.parseColor("#BDBDBD"));
            middleIV.setImageResource(R.mipmap.abc);
            leftTV.setTextColor(Color.parseColor("#BDBDBD"));
            leftIV.setImageResource(R.mipmap.shouyenew);
            rightTV.setTextColor(Color.parseColor("#BDBDBD"));
            rightIV.setImageResource(R.mipmap.zhongxin);
        } else if (i == 2) {
            middleTV.setTextColor(Color.parseColor("#63AE48"));
            middleIV.setImageResource(R.mipmap.abcxuanzhong);

            leftTV.setTextColor(Color.parseColor("#BDBDBD"));
            leftIV.setImageResource(R.mipmap.shouyenew);
            rightTV.setTextColor(Color.parseColor("#BDBDBD"));
            rightIV.setImageResource(R.mipmap.zhongxin);
            leftTVSour.setTextColor(Color.parseColor("#BDBDBD"));
            leftIVSour.setImageResource(R.mipmap.ziyuan);
        } else {
            rightTV.setTextColor(Color.parseColor("#63AE48"));
            rightIV.setImageResource(R.mipmap.zhongxinxuanzhong);

            middleIV.setImageResource(R.mipmap.abc);
            middleTV.setTextColor(Color.parseColor("#BDBDBD"));
            leftTV.setTextColor(Color.parseColor("#BDBDBD"));
            leftIV.setImageResource(R.mipmap.shouyenew);
            leftTVSour.setTextColor(Color.parseColor("#BDBDBD"));
            leftIVSour.setImageResource(R.mipmap.ziyuan);
        }
        // Set again only here, so a tap is accepted only after the previous switch has run.
        isTabClickable.set(true);
    }

    @Override
    public void onFragmentInteraction() {
        if(isTabClickable.get()) {
            isTabClickable.set(false);
            // 延长点击触发时间，使其与点击切换页面所需时间一样
            new Handler().postDelayed(() -> selectFragment(0), 300);
        }
    }

}
