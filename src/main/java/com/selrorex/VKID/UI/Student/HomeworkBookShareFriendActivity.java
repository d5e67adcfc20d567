/*
 * Shows the result of a finished exercise and lets the student share it to the WeChat timeline.
 * initView reads the job identifiers and start time from the intent extras, then asks
 * DictDataPrecenter for the share link base and HomeworkBookShareFriendPrecenter for the job
 * result. Each request answers through one of the two showData overloads. The result callback
 * builds the share title and posts message 10001, whose handler fills the star rating and points
 * text and then sends the study-time record. The share button works only after the link has
 * arrived, and the back button returns to the listening detail screen.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.willy.ratingbar.ScaleRatingBar;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.DResourceJobBean;
import com.selrorex.VKID.Bean.DictBean;
import com.selrorex.VKID.Bean.HomeworkBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.DictDataPrecenter;
import com.selrorex.VKID.precenter.HomeworkBookShareFriendPrecenter;
import com.selrorex.VKID.precenter.UpdateStudyTimePrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IDictDataView;
import com.selrorex.VKID.view.IHomeworkBookShareFriendView;
import com.selrorex.VKID.view.ISubmitView;

import java.util.List;

/**
 * 习题-分享好友
 */
public class HomeworkBookShareFriendActivity extends BaseActivity implements IHomeworkBookShareFriendView, ISubmitView, IDictDataView {

    private TextView tv_exercises_book_share_lea;

    private ScaleRatingBar rb_exercises_book_share;

    /**
     * Static, so each onCreate replaces the one instance seen by every object of this class.
     */
    public static IWXAPI api;

    private DResourceJobBean dResourceJobBean;
    private DictBean dictBean;

    private String resourceJobId,userId,courseId;
   /**
    * Read from the "time" extra and sent as answerStartTimeStamp once the result is shown.
    */
   private long time; // 提交时记录时间
    private String resourceBankId;
    private int resourceUnit,resourceClassTime;
    /**
     * False until the first share from this screen instance; it decides the shareScore value
     * written on each share.
     */
    private Boolean shared = false;
    private String title;

    private SafeHandler mHandler = new SafeHandler(this){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001){
                // The star string is parsed as an integer and used for both the star count and the
                // rating, so every shown star is filled; for example "3" gives three full stars.
                rb_exercises_book_share.setNumStars(Integer.valueOf(dResourceJobBean.getStarNum()));
                rb_exercises_book_share.setRating(Integer.valueOf(dResourceJobBean.getStarNum()));
                tv_exercises_book_share_lea.setText("本次练习获得"+dResourceJobBean.getLeague()+"积分");
                // Sent here rather than in initView because it needs the league points from the
                // job result.
                studentTime();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        setContentView(R.layout.activity_homework_book_share_friend);
        initView();
    }

    @Override
    public void onReconnectCallService() {

    }

    //跳转作业详情
    private void jumpHomeworkDetailedActivity(HomeworkBean homeworkBean){
        Intent intent = new Intent(HomeworkBookShareFriendActivity.this, HomeworkDetailedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",homeworkBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    private void initView() {
        // 获取时间
        time = (long) getIntent().getExtras().getLong("time");

        rb_exercises_book_share = findViewById(R.id.rb_exercises_book_share);
        tv_exercises_book_share_lea = findViewById(R.id.tv_exercises_book_share_lea);

        resourceJobId = getIntent().getExtras().getString("resourceJobId");
        courseId = getIntent().getExtras().getString("courseId");

        userId = SharedPreferencesUtils.getInstance().getStringValue("userId");

        resourceUnit = getIntent().getExtras().getInt("resourceUnit");
        resourceClassTime = getIntent().getExtras().getInt("resourceClassTime");

        resourceBankId = getIntent().getExtras().getString("resourceBankId");

        RelativeLayout rl_back = findViewById(R.id.rl_activity_class_student_book_share_back);
        rl_back.setOnClickListener(view -> {
            Intent intent = new Intent(HomeworkBookShareFriendActivity.this, HomeworkListeningDetailedActivity.class);
            // 清除目标之上的Activity
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id",resourceJobId);
            intent.putExtra("type","01");
            intent.putExtra("courseId",courseId);
            intent.putExtra("answerStatus",0);
            startActivity(intent);
            finish();
        });

        ImageView iv_exercises_book_share_friend = findViewById(R.id.iv_exercises_book_share_friend);
        iv_exercises_book_share_friend.setOnClickListener(view -> {
            // The link base comes from showData(List), so taps before that response do nothing.
            if (dictBean == null) {
                return;
            }
            // The query string appends the user, job, unit and class time to the label; for
            // example a label L gives
            // L?userId=u&resourceJobId=j&resourceUnit=2&resourceClassTime=5.
            String url = dictBean.getDictLabel()+"?userId="+userId+"&resourceJobId="+resourceJobId+"&resourceUnit="+resourceUnit+"&resourceClassTime="+resourceClassTime;

            LogcatUtils.showTest("参数URL++++++++++++++++++++++++"+url);

            WXWebpageObject webPage = new WXWebpageObject();
            //webpageUrl()  链接  description() 描述文本  title()  标题

            webPage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webPage);
            msg.title = title;  //设置信息标题
            msg.description = "网页描述";
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.hdpi));

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds gives each request its own transaction string.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            // Checked before the preference and flag are touched, so a failed attempt does not
            // count as a share.
            if (!api.isWXAppInstalled()) { //是否安装微信
                showToast("微信未安装");
                return;
            }
            //判断是否是单次分享
            if(shared){
                SharedPreferencesUtils.getInstance().setIntValue("shareScore",0);
            }else {
                SharedPreferencesUtils.getInstance().setIntValue("shareScore",1);
            }
            //标记已分享
            shared = true;
            api.sendReq(req);
        });

        // 请求
        getDictTypeList();
        // Both requests show the progress dialog, and each callback dismisses it.
        getHomeworkBookShareFriend();

    }

    // 请求分享链接
    private void getDictTypeList(){
        // 查询
        showProgressDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("dictType","external_links");
        new DictDataPrecenter<>(this).fetch(jsonObject);
    }
    // 分享好友
    private void getHomeworkBookShareFriend() {
        showProgressDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("resourceJobId", resourceJobId);
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("type", "01");
        jsonObject.addProperty("resourceUnit",resourceUnit);
        jsonObject.addProperty("resourceClassTime", Integer.valueOf(resourceClassTime));
        jsonObject.addProperty("resourceBankId", resourceBankId);
        new HomeworkBookShareFriendPrecenter<>(this).fetch(jsonObject);
    }
    private void sendMsg() {
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);
    }
    // 提交习题 学生端时间记录
    private void studentTime(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("answerStartTimeStamp", time);
        // Needs dResourceJobBean, so it is only called from the handler after
        // showData(DResourceJobBean) has stored it.
        jsonObject.addProperty("league", dResourceJobBean.getLeague());
        new UpdateStudyTimePrecenter<>(this).fetch(jsonObject);
    }
    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void isQuit() {
        onRepeatLogin(2);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void isSucceed() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    // 分享好友作业接口数据回调
    @Override
    public void showData(DResourceJobBean dResourceJobBean) {
        dismissProgressDialog();

        // 获取传参
        this.dResourceJobBean = dResourceJobBean;

        // When the name is null the title is just the user id; otherwise it is the name followed
        // by the fixed message.
        title = dResourceJobBean.getZhName() == null? userId:dResourceJobBean.getZhName()+"小朋友完成了一个配音作品，快来观看吧！";
        sendMsg();
    }

    // 查询分享链接回调
    @Override
    public void showData(List<DictBean> dictBeans) {
        dismissProgressDialog();
        // Only the first entry is used; its label becomes the base of the share URL.
        dictBean = dictBeans.get(0);
    }

}
