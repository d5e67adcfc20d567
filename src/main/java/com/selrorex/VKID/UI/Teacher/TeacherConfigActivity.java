/*
 * Teacher settings screen. It shows five fixed items, and each tap is dispatched by the item's
 * name to WeChat binding, password reset, cache clearing, an update check or account deactivation.
 * There is also a quit link that confirms and logs out, and an agreement link that opens a web
 * popup. The presenters answer through ILogoutView and IVersionView. A successful logout or
 * deactivation goes to the login screen and closes the tracked activities. A version result is
 * compared with the installed version and posted as 10001 or 10002 to the handler, which shows one
 * of two dialogs.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selrorex.VKID.AdapterRecyclerView.TeacherConfigAdapter;
import com.selrorex.VKID.Base.ActivityTaskManager;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Base.CommonDialogFragment4;
import com.selrorex.VKID.Bean.TeacherConfigBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Login.LoginActivity;
import com.selrorex.VKID.UI.Login.ResetPasswordActivity;
import com.selrorex.VKID.precenter.LogOffPrecenter;
import com.selrorex.VKID.precenter.LogoutPrecenter;
import com.selrorex.VKID.precenter.VersionAdminPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.utils.popUtils.HintWebViewPopView;
import com.selrorex.VKID.view.ILogoutView;
import com.selrorex.VKID.view.IVersionView;

import java.util.ArrayList;
import java.util.List;

public class TeacherConfigActivity extends BaseActivity implements ILogoutView, IVersionView {

    private CommonDialogFragment2 mLogoutDialog;
    private List<TeacherConfigBean> mList = new ArrayList<>();
    private TeacherConfigAdapter mAdapter;
    /**
     * Public and static, so it outlives this instance. Each onCreate replaces it with a new
     * instance.
     */
    public static IWXAPI api;//微信

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false); //微信
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_config);
        initView();

    }

    private void initView() {
        initTitleBar("我的设置");

        // The logout dialog is built once here and reused by every showOnExit call.
        initLogoutDialog();
        initItemData();
        initAgreementItem();

        mAdapter = new TeacherConfigAdapter(this, mList, R.layout.item_teacher_config);
        mAdapter.setOnItemClickListener((View view, int viewType) -> {
            // The second listener argument is used as the list position. Dispatch is by the item's
            // text, so these case labels must match the strings in initItemData exactly, and a
            // name with no case does nothing.
            String itemName = mList.get(viewType).getName();
            switch (itemName) {
                case "账号绑定":
                    sendReq(); //绑定微信
                    break;
                case "重置密码":
                    jumpResetPassword();
                    break;
                case "清除缓存":
                    clearFileCache();
                    break;
                case "检查更新":
                    VersionAdmin();
                    break;
                case "注销":
                    submitLogOffDialog1();
                    break;

            }
        });

        RecyclerView rvConfig = findViewById(R.id.rv_activity_teacher_config);
        setRvVertical(rvConfig);
        rvConfig.setAdapter(mAdapter);

        TextView tvQuit = findViewById(R.id.tv_activity_teacher_config_quit);
        tvQuit.setOnClickListener((View view) -> {
            showOnExit();
        });

    }

    private void sendReq() {  //绑定微信
        // Binding is attempted only when no openId is stored. Otherwise the account counts as
        // already bound.
        if (SharedPreferencesUtils.getInstance().getStringValue("openId").isEmpty()) {
            // The binding type is recorded before the request, so whatever handles the WeChat
            // authorization result can tell binding apart from login.
            SharedPreferencesUtils.getInstance().setStringValue("weChatType", "1");  //拉取微信类型，1：绑定
            if (!api.isWXAppInstalled()) {
                ToastUtils.showShort("您的设备未安装微信客户端");
            } else {
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The WeChat SDK returns this state value with the authorization response, so it
                // can be matched to this request.
                req.state = "diandi_wx_login";
                api.sendReq(req);
            }
        } else {
            ToastUtils.showShort("此账号已绑定微信");
        }
    }

    private void VersionAdmin() { //版本更新
        // The fetched version comes back through showData.
        VersionAdminPrecenter versionAdminPrecenter = new VersionAdminPrecenter(this);
        versionAdminPrecenter.fetch();
    }

    /**
     * 当前APP为最新版本弹窗展示
     */
    private void updateDialog() {
        CommonDialogFragment4 fragment = new CommonDialogFragment4();
        fragment.setCenterText("已经是最新版本");
        fragment.setCenterTextMember("更新提醒");
        fragment.setLBtnText("知道了");
        fragment.setImgType(1);
        fragment.setOnLeftListener((View view) -> {
            fragment.dismiss();
        });
        // TAG comes from the base activity and is used as the fragment tag.
        fragment.show(getSupportFragmentManager(), TAG);
    }

    /**
     * 当前APP不是最新版本弹窗展示
     */
    private void updateDialog2() {
        CommonDialogFragment2 fragment = new CommonDialogFragment2();
        fragment.setContent("不是最新版本");
        fragment.setLBtnText("暂不更新");
        fragment.setRBtnText("现在去更新");
        fragment.setImgType(1);
        fragment.setOnLeftListener((View view) -> {
            fragment.dismiss();
        });
        // In this dialog the right button is the confirming action, while the left one only closes
        // it.
        fragment.setOnRightListener((View view) -> {
            goToApp();
            fragment.dismiss();
        });
        fragment.show(getSupportFragmentManager(), "");
    }

    /*
     * 跳转应用市场
     * */
    private void goToApp() {
        String packageName = "com.selrorex.VKID";  //包名
        goToMarket(TeacherConfigActivity.this, packageName);
    }

    //注销
    private void submitLogOffDialog1() {
        CommonDialogFragment2 fragment = new CommonDialogFragment2();
        fragment.setContent("你确定注销此账号吗 ?");
        fragment.setLBtnText("确定");
        fragment.setRBtnText("取消");
        fragment.setImgType(0);
        // Unlike updateDialog2, here the left button ("确定") confirms and calls the deactivation
        // presenter. The right button has no listener set.
        fragment.setOnLeftListener((View view) -> {
            onOff();  //调用注销接口
            fragment.dismiss();
        });
        fragment.show(getSupportFragmentManager(), TAG);
    }

    //跳转隐私协议
    private void initAgreementItem() {
        TextView tvAgreement = findViewById(R.id.tv_view_item_agreement_agreement);
        TextView tvPrivacy = findViewById(R.id.tv_view_item_agreement_privacy);

        HintWebViewPopView popView_agreement = new HintWebViewPopView(this);
        // Each popup gets its own page URL and is shown anchored at the tapped view.
        HintWebViewPopView popView_privacy = new HintWebViewPopView(this);

        popView_agreement.setUrl("https://www.app-host.example/VKID/yonghuxieyi.html");
        popView_privacy.setUrl("https://www.app-host.example/VKID/yinsizhengce.html");

        tvAgreement.setOnClickListener((View v) -> popView_agreement.showAtLocation(v));
    }

    private void jumpResetPassword() {
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        Bundle bundle = new Bundle();
        // The reset-password screen receives type 1 in its extras.
        bundle.putInt("type", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void jumpTeacherInfoActivity() {
        Intent intent = new Intent(this, TeacherInfoActivity.class);
        startActivity(intent);
    }

    private void initItemData() {
        // Clearing first keeps a second call from duplicating rows. The array order sets the
        // positions the click listener indexes.
        mList.clear();
        String[] itemNameArray = {"账号绑定", "重置密码", "清除缓存", "检查更新", "注销"};

        for (int i = 0; i < itemNameArray.length; i++) {
            TeacherConfigBean bean = new TeacherConfigBean();
            bean.setName(itemNameArray[i]);
            mList.add(bean);
        }
    }

    private void initLogoutDialog() {
        mLogoutDialog = new CommonDialogFragment2();
        mLogoutDialog.setContent("您确认退出登录吗?");
        mLogoutDialog.setLBtnText("确认退出");
        mLogoutDialog.setRBtnText("我再想想");
        mLogoutDialog.setImgType(2);
        // The dialog closes before logout starts. The presenter's outcome arrives through
        // isSucceed, showMsg or isQuit.
        mLogoutDialog.setOnLeftListener((View view) -> {
            mLogoutDialog.dismiss();
            onExit();
        });
    }

    /*
     * 退出登录成功跳转登录界面
     * */
    private void jumpLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        Bundle bundle = new Bundle();
        // The login screen receives loginType 1.
        bundle.putInt("loginType", 1);  //根据出参判断跳登录界面
        intent.putExtras(bundle);
        startActivity(intent);
        // The login screen is started first, and then every activity tracked by the task manager
        // is closed, including this one.
        ActivityTaskManager.getInstance().closeAllActivity();
    }

    //退出当前登录界面
    private void showOnExit() {
        mLogoutDialog.show(getSupportFragmentManager(), "StudentConfigActivity");
    }

    //退出登录接口
    private void onExit() {
        LogoutPrecenter logoutPrecenter = new LogoutPrecenter(this);
        logoutPrecenter.fetch();
    }

    //调用注销接口
    private void onOff() {
        LogOffPrecenter logOffPrecenter = new LogOffPrecenter(this);
        logOffPrecenter.fetch();
    }

    @Override
    public void showMsg(String msg) {
        // Any presenter message also ends a progress dialog, so an error does not leave it
        // spinning.
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void isQuit() {
        // The base activity's repeat-login handling is invoked with 1.
        onRepeatLogin(1);
    }

    @Override
    public void isSucceed() {
        jumpLogin();
    }

    private void sendMsg(int what) {
        Message msg;
        msg = Message.obtain();
        msg.what = what;
        // mHandler is declared further down, but field initializers run at construction, so it
        // exists before any presenter callback can arrive.
        mHandler.sendMessage(msg);
    }

    /**
     * Version strings are compared part by part, splitting on dots and comparing the leading
     * digits of each part as numbers, e.g. "2.10.0" against "2.9.9" offers an update. A missing
     * part counts as 0 and any non-digit suffix in a part is ignored.
     */
    @Override
    public void showData(String versionName) {
        // 判断当前版本 与 app版本大小
        if (compareVersion(versionName, getVersionName()) > 0) {
            // A positive result means the fetched version is newer than the installed one. For
            // example, fetched "2.10.0" against installed "2.9.9" posts 10001 and offers the
            // update. An equal or older version posts 10002.
            sendMsg(10001);
        } else {
            sendMsg(10002);
        }
    }

    @Override
    public void onReconnectCallService() {

    }

    /**
     * Both dialogs are shown from this handler rather than directly inside showData.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001: //显示不是最新版本弹窗
                    updateDialog2();
                    break;
                case 10002:  //已经是最新版本弹窗
                    updateDialog();
                    break;
            }
        }
    };

}
