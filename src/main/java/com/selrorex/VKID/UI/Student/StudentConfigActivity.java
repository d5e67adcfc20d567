/*
 * Builds the student settings screen: each row gets a click handler that opens another screen,
 * shows an info or confirm dialog, or starts a server call through a presenter built with this
 * activity, which reports back through the view callbacks. Logout and account deletion both stop
 * ServiceManager's service first and then run their presenter. isSucceed then sends the user to
 * login, while isQuit hands off to onRepeatLogin. The version check gets the server version in
 * showData and posts message 10001 or 10002 to mHandler, whose handleMessage opens the matching
 * dialog. WeChat binding goes through the static api created in onCreate.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selrorex.VKID.Base.ActivityTaskManager;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Base.CommonDialogFragment4;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.CommonWebViewActivity;
import com.selrorex.VKID.UI.Login.LoginActivity;
import com.selrorex.VKID.UI.Login.ResetPasswordActivity;
import com.selrorex.VKID.precenter.LogOffPrecenter;
import com.selrorex.VKID.precenter.LogoutPrecenter;
import com.selrorex.VKID.precenter.VersionAdminPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.utils.popUtils.HintWebViewPopView;
import com.selrorex.VKID.view.IDownLoadFileUriView;
import com.selrorex.VKID.view.ILogoutView;
import com.selrorex.VKID.view.IVersionView;
import com.selrorex.VKID.wxapi.ServiceManager;

/**
 * Implements three view contracts so that presenters constructed with this activity can report
 * results, messages and forced quits back to it.
 */
public class StudentConfigActivity extends BaseActivity implements ILogoutView, IVersionView, IDownLoadFileUriView {
    /**
     * Static, so it holds the instance made by the latest onCreate and can be reached without a
     * reference to this activity; sendReq reads it, so onCreate must have run first.
     */
    public static IWXAPI api;      //第三方 app和微信通信的openapi接口
    private CommonDialogFragment2 mLogoutDialog;  //退出登录提示框
    /**
     * Maps the codes posted by sendMsg to dialogs: 10001 means the server version is higher and
     * offers the update, 10002 shows the already-latest notice, and any other code is ignored.
     */
    private SafeHandler mHandler = new SafeHandler(this){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 10001:
                    updateDialog2();
                    break;
                case 10002:
                    updateDialog();
                    break;
                default:
                    break;
            }
        }
    };

    // onCreate-------------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initView wires the binding row, so a tap on it always finds api set.
        api= WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false);
        setContentView(R.layout.activity_student_config);
        initView();   // 初始化视图
    }

    // 控件初始化
    private void initView(){
        initTitleBar("设置");        //TitleBar标题设为设置
        RelativeLayout rl_info = findViewById(R.id.rl_activity_student_config_info);
        rl_info.setOnClickListener(v -> jumpStudentMeInfoActivity());    //跳转到学生个人信息界面
        RelativeLayout rl_class = findViewById(R.id.rl_activity_student_config_class);
        rl_class.setOnClickListener(v -> jumpMeClassListActivity());     //跳转到我的班级列表界面
        RelativeLayout rl_member = findViewById(R.id.rl_activity_student_config_member);
        rl_member.setOnClickListener(v -> jumpMemberActivity());             //跳转到会员中心界面
        RelativeLayout rl_integral = findViewById(R.id.rl_activity_student_config_integral);
        rl_integral.setOnClickListener(v -> jumpIntegralRuleActivity());    //跳转到积分说明界面
        RelativeLayout rl_xwBangDing = findViewById(R.id.rl_activity_student_config_xwBangDing);
        rl_xwBangDing.setOnClickListener(v -> sendReq());    //微信绑定
        RelativeLayout rl_password = findViewById(R.id.rl_activity_student_config_password);
        rl_password.setOnClickListener(v -> jumpResetPassword());      //修改登录密码
        RelativeLayout rl_contact = findViewById(R.id.rl_activity_student_config_contact);
        rl_contact.setOnClickListener(v -> jumpContact());                        //联系客服
        RelativeLayout rl_report = findViewById(R.id.rl_activity_student_config_report);
        rl_report.setOnClickListener(v -> jumpReport());                          //举报投诉
        RelativeLayout rl_logout = findViewById(R.id.rl_activity_student_config_logout);
        rl_logout.setOnClickListener(v -> submitLogOffDialog1());   // 注销账号
        TextView tv_switch = findViewById(R.id.tv_activity_student_config_switch); // 切换
        RelativeLayout re_cache = findViewById(R.id.rl_activity_student_config_Cache); // 清除缓存
        RelativeLayout re_newVersion = findViewById(R.id.rl_activity_student_config_renew);
        re_newVersion.setOnClickListener(v -> VersionAdmin());
        // The switch-account text and the quit text open the same logout confirmation, so
        // switching accounts also goes through onExit and ends on the login screen.
        tv_switch.setOnClickListener(v-> showOnExit());
        re_cache.setOnClickListener(v -> clearFileCache());
        TextView tv_quit = findViewById(R.id.tv_activity_student_config_quit);  // 退出登录
        tv_quit.setOnClickListener(v -> showOnExit());

        // showOnExit only shows mLogoutDialog and never creates it, so this must run before either
        // the switch or the quit text can be tapped.
        initLogoutDialog();    //初始化退出登录提示框
        initAgreementItem();   //用户协议和隐私政策
    }

    // 接口调用--------------------------------------------------------------
    // 获取版本
    private void VersionAdmin() {
        // A new presenter is made on each tap; its answer comes back in showData, not here.
        VersionAdminPrecenter<StudentConfigActivity> precenter = new VersionAdminPrecenter<>(this);
        precenter.fetch();
    }
    // 最新版本弹框
    private void updateDialog() {
        CommonDialogFragment4 commonDialogFragment1 = new CommonDialogFragment4();
        commonDialogFragment1.setCenterText("已经是最新版本");
        commonDialogFragment1.setCenterTextMember("更新提醒");
        commonDialogFragment1.setLBtnText("知道了");
        commonDialogFragment1.setImgType(1);
        commonDialogFragment1.setOnLeftListener(v -> commonDialogFragment1.dismiss());
        commonDialogFragment1.show(getSupportFragmentManager(), TAG);
    }
    // 更新弹框(去更新)
    private void updateDialog2(){
        CommonDialogFragment2 dialog = new CommonDialogFragment2();
        dialog.setContent("不是最新版本");
        dialog.setLBtnText("暂不更新");
        dialog.setRBtnText("现在去更新");
        dialog.setImgType(1);
        dialog.setOnLeftListener(v -> dialog.dismiss());
        // The store page is opened first and the dialog is closed afterwards.
        dialog.setOnRightListener(v -> {
            goToApp();
            dialog.dismiss();
        });

        dialog.show(getSupportFragmentManager(),"");
    }
    private void goToApp(){
        // Passes this app's own package id, so goToMarket is asked for this app's listing.
        goToMarket(this,"com.selrorex.VKID");
    }


    // 用户协议和隐私政策(弹框)
    private void initAgreementItem(){
        TextView agreement = findViewById(R.id.tv_view_item_agreement_agreement);
        TextView privacy = findViewById(R.id.tv_view_item_agreement_privacy);

        // Each pop view is built once and reused on every tap, each with its own page address.
        HintWebViewPopView agreementPop = new HintWebViewPopView(this);
        HintWebViewPopView privacyPop = new HintWebViewPopView(this);

        agreementPop.setUrl("https://www.school.example/app/yonghuxieyi.html");
        privacyPop.setUrl("https://www.school.example/app/yinsizhengce.html");

        agreement.setOnClickListener(v -> agreementPop.showAtLocation(v)); //在点击的控件处显示弹窗
        privacy.setOnClickListener(v -> privacyPop.showAtLocation(v));
    }
    // 退出登录提示框初始化
    private void initLogoutDialog(){
        // Built once here and reused by every showOnExit. The left button is the confirm choice
        // and starts onExit, while no listener for the right cancel button is set here.
        mLogoutDialog = new CommonDialogFragment2();
        mLogoutDialog.setContent("您确认退出登录吗?");
        mLogoutDialog.setLBtnText("确认");
        mLogoutDialog.setRBtnText("取消");
        mLogoutDialog.setImgType(2);
        mLogoutDialog.setOnLeftListener(v -> {
            onExit();
        });
    }
    // 注销(弹框)
    private void submitLogOffDialog1(){
        CommonDialogFragment2 commonDialogFragment1 = new CommonDialogFragment2();
        commonDialogFragment1.setContent("你确定注销此账号吗 ?");
        commonDialogFragment1.setLBtnText("确定");
        commonDialogFragment1.setRBtnText("取消");
        commonDialogFragment1.setImgType(0);
        // The left button is the confirm choice: it starts the log-off call and then closes the
        // dialog.
        commonDialogFragment1.setOnLeftListener(v -> {
            onOff();
            commonDialogFragment1.dismiss();
        });
        commonDialogFragment1.show(getSupportFragmentManager(), TAG);
    }
    // 注销接口调用 ------------------------------------------------------------------------
    private void onOff() {
        // Stops the background service before the server call, the same order as onExit.
        ServiceManager.stopService(this);
        LogOffPrecenter<StudentConfigActivity> precenter = new LogOffPrecenter<>(this);
        precenter.fetch();
    }

    // 退出(弹框)
    private void showOnExit() {
        mLogoutDialog.show(getSupportFragmentManager(), "StudentConfigActivity");
    }
    // 退出接口调用----------------------------------------------------------
    private void onExit() {
        ServiceManager.stopService(this);
        LogoutPrecenter<StudentConfigActivity> precenter = new LogoutPrecenter<>(this);
        precenter.fetch();
    }

    //  跳转至学生个人信息界面
    private void jumpStudentMeInfoActivity() {
        Intent mIntent = new Intent(this, StudentMeInfoActivity.class);
        startActivity(mIntent);
    }

    // 跳转登录
    private void jumpLogin() {
        Intent mIntent = new Intent(this, LoginActivity.class);
        Bundle mBundle = new Bundle();
        // LoginActivity reads loginType and gets 1 from this path.
        mBundle.putInt("loginType", 1);
        mIntent.putExtras(mBundle);
        startActivity(mIntent);
        // Runs after startActivity, so the login screen has already been launched when the open
        // activities are closed.
        ActivityTaskManager.getInstance().closeAllActivity();
    }

    // 跳转至会员中心
    private void jumpMemberActivity() {
        Intent mIntent = new Intent(this, MemberActivity.class);
        startActivity(mIntent);
    }

    // 跳转至积分说明
    private void jumpIntegralRuleActivity() {
        Intent mIntent = new Intent(this, CommonWebViewActivity.class);
        // CommonWebViewActivity gets the page to load under netUrl and the bar text under title.
        mIntent.putExtra("netUrl", "https://app.points.example/integralRule/index.html");
        mIntent.putExtra("title", "积分说明");
        startActivity(mIntent);
    }

    // 跳转至我的班级
    private void jumpMeClassListActivity() {
        Intent mIntent = new Intent(this, MeClassListActivity.class);
        startActivity(mIntent);
    }

    //跳转至修改密码
    private void jumpResetPassword() {
        Intent mIntent = new Intent(this, ResetPasswordActivity.class);
        Bundle mBundle = new Bundle();
        // type 2 is passed on to ResetPasswordActivity for this settings path.
        mBundle.putInt("type", 2);
        mIntent.putExtras(mBundle);
        startActivity(mIntent);
    }

    //  联系客服
    private void jumpContact(){
        AlertDialog.Builder contactDialog = new AlertDialog.Builder(this);
        contactDialog.setTitle("联系客服");
        contactDialog.setMessage("400-000-0000");
        SpannableString spannableString1 = new SpannableString("400-000-0000");
        // The span runs from 0 to the text length, so the whole number is drawn in blue.
        // SPAN_EXCLUSIVE_EXCLUSIVE means the span does not grow onto text inserted at either end.
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#3FA6FF")), //设置字体颜色
                0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contactDialog.setMessage(spannableString1);
        contactDialog.setPositiveButton("确定", (dialog, which) -> dialog.dismiss());
        contactDialog.create().show();  //显示
    }

    // 举报
    private void jumpReport() {
        AlertDialog.Builder reportDialog = new AlertDialog.Builder(this);
        reportDialog.setTitle("举报投诉");
        reportDialog.setMessage("涉未成年人违法及不良信息举报:\n"
                + "400-000-0000\n" + "举报邮箱:\nreport@mail.example\n" + "客服电话:400-000-0000");
        SpannableString spannableString1 = new SpannableString("涉未成年人违法及不良信息举报:\n"
                + "400-000-0000\n" + "举报邮箱:\nreport@mail.example\n" + "客服电话:400-000-0000"); //弹框显示的内容
        // The span again covers the full message, so every line of the report text, including the
        // email line, is drawn in the same blue.
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#3FA6FF")),   // 设置字体颜色
                0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        reportDialog.setMessage(spannableString1);
        reportDialog.setPositiveButton("确定", (dialog, which) -> dialog.dismiss());
        reportDialog.create().show();  //显示
    }

    // 微信授权调用(绑定微信)
    private void sendReq() {
        // A non-empty stored openId is taken as an account already bound to WeChat, and then no
        // auth request is sent.
        String openId = SharedPreferencesUtils.getInstance().getStringValue("openId");
        if (openId.isEmpty()) {    // 判断openId是否为空，空为true
            // weChatType is stored as 1 before the install check, so it is set even when the
            // client is missing and nothing is sent.
            SharedPreferencesUtils.getInstance().setStringValue("weChatType", "1");
            if (!api.isWXAppInstalled()) {
                ToastUtils.showShort("您的设备未安装微信客户端");
            } else {
                SendAuth.Req req = new SendAuth.Req();
                // Asks for the user-info scope. The state string goes out with the request and is
                // returned with the auth response.
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                api.sendReq(req);

            }
        } else {
            ToastUtils.showShort("此账号已绑定微信");
        }
    }

    // 回调接口的方法------------------------------------------------------------------------------------
    @Override
    public void showMsg(String msg) {
        // Any message a presenter passes up is shown to the user as a toast.
        showToast(msg);
    }

    @Override
    public void downLoadIsSucceed(Uri data) {

    }

    @Override
    public void isQuit(){
        // A forced-quit result from a presenter is handed to onRepeatLogin with the value 1.
        onRepeatLogin(1);
        return;
    }

    @Override
    public void isSucceed() {
        // The success callback from the presenters: it goes to login through jumpLogin, which also
        // closes the other open activities.
        jumpLogin();
        return;
    }

    /**
     * The server version and getVersionName() are compared part by part, splitting on dots and
     * comparing the leading digits of each part as numbers. A missing part counts as 0 and any
     * non-digit suffix in a part is ignored. For example, "2.10.0" is higher than a local "2.9.9",
     * so the update prompt is shown.
     */
    @Override
    public void showData(String data) {
        // Only a strictly higher server version counts as an update. An equal or lower version gets
        // the "already latest" dialog.
        if (compareVersion(data, getVersionName()) > 0){
            sendMsg(10001);
        }else {
            sendMsg(10002);
        }
    }

    @Override
    public void onReconnectCallService() {

    }

    /**
     * Message.obtain takes a message from the shared pool instead of allocating one. The dialog
     * itself is built later in handleMessage, not in the callback that chose it.
     */
    private void sendMsg(int what){
        Message message = Message.obtain();
        message.what = what;
        mHandler.sendMessage(message);
    }
}
