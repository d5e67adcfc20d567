/*
 * Registers a teacher account that must belong to a group chosen through a three-level city,
 * region and group picker. On creation it requests the city tree through CityListPrecenter.
 * showData copies the tree and sends message 10001. The handler then builds the city, region and
 * group pop views in that order, each filling its list from the first entry of the level above.
 * Selecting an entry at any level refills the lists below it and resets deptId to the first group.
 * deptId is -1 when no group is available. Registration is refused while deptId is -1, and success
 * stores role 1 and opens the teacher main screen.
 */
package com.selrorex.VKID.UI.Login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.RegisterCityAdapter;
import com.selrorex.VKID.AdapterRecyclerView.RegisterGroupAdapter;
import com.selrorex.VKID.AdapterRecyclerView.RegisterRegionAdapter;
import com.selrorex.VKID.Base.ActivityTaskManager;
import com.selrorex.VKID.Bean.CityBean;
import com.selrorex.VKID.Bean.GroupBean;
import com.selrorex.VKID.Bean.RegionBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.TeacherTabMainActivity;
import com.selrorex.VKID.precenter.CityListPrecenter;
import com.selrorex.VKID.precenter.RegisterPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.utils.popUtils.HintWebViewPopView;
import com.selrorex.VKID.utils.popUtils.RegisterCityPopView;
import com.selrorex.VKID.utils.popUtils.RegisterGroupPopView;
import com.selrorex.VKID.utils.popUtils.RegisterRegionPopView;
import com.selrorex.VKID.view.ICityListView;
import com.selrorex.VKID.view.IRegisterView;

import java.util.ArrayList;
import java.util.List;

public class TeacherRegisterActivity extends BaseInputPhoneCodeActivity1 implements IRegisterView, ICityListView {

    private TextView tvCity;
    private RelativeLayout rlCity;
    private TextView tvRegion;
    private RelativeLayout rlRegion;
    private TextView tvGroup;
    private RelativeLayout rlGroup;

    private CheckBox cbAgreement;
    private LinearLayout llAgreement;

    private RegisterCityPopView mCityPopView;
    private RegisterRegionPopView mRegionPopView;
    private RegisterGroupPopView mGroupPopView;

    private RegisterCityAdapter mCityAdapter;
    private RegisterRegionAdapter mRegionAdapter;
    private RegisterGroupAdapter mGroupAdapter;

    /**
     * Id of the chosen group and the value sent as deptId. -1 means no group is selected or
     * available.
     */
    private int deptId = -1;
    /**
     * These lists are cleared and refilled in place rather than replaced, and the same list
     * objects are handed to the adapters.
     */
    private List<CityBean> mCityList = new ArrayList<>();
    private List<RegionBean> mRegionList = new ArrayList<>();
    private List<GroupBean> mGroupList = new ArrayList<>();

    /**
     * Message 10001 builds the pop views. Order matters: region setup reads mCityList.get(0), and
     * group setup reads mRegionList.get(0). So this expects at least one city, the first city to
     * have regions, and the first region to have groups.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001){
                initCityPop();
                initRegionPop();
                initGroupPop();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_register);
        initView();
    }

    private void initView() {
        HintWebViewPopView hintWebViewPopView = new HintWebViewPopView(this);
        HintWebViewPopView hintWebViewPopView2 = new HintWebViewPopView(this);
        hintWebViewPopView.setUrl("https://www.edu-portal.example/VKID/yonghuxieyi.html");
        hintWebViewPopView2.setUrl("https://www.edu-portal.example/VKID/yinsizhengce.html");
        // 用户协议
        TextView agreementTv = findViewById(R.id.tv_activity_teacher_register_agreement);
        agreementTv.setOnClickListener(v -> hintWebViewPopView.showAtLocation(v));
        // 隐私政策
        TextView privacyTv = findViewById(R.id.tv_activity_teacher_register_privacy);
        privacyTv.setOnClickListener(v -> hintWebViewPopView2.showAtLocation(v));
        // 返回按钮
        TextView backTv1 = findViewById(R.id.tv_activity_teacher_register_back1);
        backTv1.setOnClickListener(v -> finish());
        TextView backTv2 = findViewById(R.id.tv_activity_teacher_register_back2);
        backTv2.setOnClickListener(v -> finish());

        rlCity = findViewById(R.id.rl_activity_teacher_register_city);
        // The pop views exist only after the city list has arrived, so taps before then are
        // ignored.
        rlCity.setOnClickListener(v -> {
            if (mCityPopView != null)
                mCityPopView.showAtLocation(rlCity);
        });

        rlRegion = findViewById(R.id.rl_activity_teacher_register_region);
        rlRegion.setOnClickListener(v -> {
            if (mRegionPopView != null)
                mRegionPopView.showAtLocation(rlRegion);
        });

        rlGroup = findViewById(R.id.rl_activity_teacher_register_group);
        rlGroup.setOnClickListener(v -> {
            if (mGroupPopView != null)
                mGroupPopView.showAtLocation(rlGroup);
        });


        tvCity = findViewById(R.id.tv_activity_teacher_register_city);
        tvRegion = findViewById(R.id.tv_activity_teacher_register_region);
        tvGroup = findViewById(R.id.tv_activity_teacher_register_group);
        cbAgreement = findViewById(R.id.cb_activity_teacher_register_agreement);
        llAgreement = findViewById(R.id.ll_activity_teacher_register_agreement);
        initInputView();
        //注册
        TextView enterTv = findViewById(R.id.tv_activity_teacher_register_enter);
        enterTv.setOnClickListener(v -> {
            TeacherRegister();
        });
        // The pickers stay empty until this request calls back into showData.
        getCityList();
    }

    private void getCityList() {
        CityListPrecenter mPrecenter = new CityListPrecenter(TeacherRegisterActivity.this);
        mPrecenter.fetch();
    }

    private void TeacherRegister() {
        if (!cbAgreement.isChecked()) {
            showToast("未勾选同意条款");
            return;
        }
        // Checked after the agreement and before isCheck, so a missing group is reported without
        // validating the phone fields.
        if (deptId == -1){
            showToast("请选择分组");
            return;
        }
        if (isCheck()) {
            JsonObject param = new JsonObject();
            param.addProperty("username", phone);
            param.addProperty("password", pass);
            param.addProperty("code", code);
            param.addProperty("userType", "01");
            param.addProperty("phoneType", "android");
            param.addProperty("phoneId", getPushCid());
            param.addProperty("pushCid", getPushCid());
            param.addProperty("openId", SharedPreferencesUtils.getInstance().getStringValue("openId"));
            param.addProperty("deptId", deptId);
            RegisterPrecenter mPrecenter = new RegisterPrecenter(TeacherRegisterActivity.this);
            mPrecenter.fetch(param);
        }
    }


    /**
     * Picking a city sets its label and calls initRegionList, which also resets the region label,
     * the group list and deptId. Example: a city whose regions are A and B shows A and loads A's
     * groups, and deptId becomes the id of A's first group.
     */
    private void initCityPop() {
        mCityAdapter = new RegisterCityAdapter(this, mCityList, R.layout.item_register_city_list);
        mCityAdapter.setOnItemClickListener((view, position) -> {
            tvCity.setText(mCityList.get(position).getLabel());
            initRegionList(mCityList.get(position).getId());
            mCityPopView.close();
        });
        mCityPopView = new RegisterCityPopView(this);
        mCityPopView.setAdapter(mCityAdapter);
        // Shows the first city as the initial choice without loading its regions. initRegionPop
        // does that next.
        tvCity.setText(mCityList.get(0).getLabel());
    }

    private void initRegionPop() {
        mRegionAdapter = new RegisterRegionAdapter(this, mRegionList, R.layout.item_register_city_list);
        // After initGroupList refills the groups, the label and deptId are set again here. This
        // also covers an empty group list, where the label becomes "暂无分组" and deptId becomes -1.
        mRegionAdapter.setOnItemClickListener((view, position) -> {
            tvRegion.setText(mRegionList.get(position).getLabel());
            initGroupList(mRegionList.get(position).getId());
            if (mGroupList.size() > 0) {
                tvGroup.setText(mGroupList.get(0).getLabel());
                deptId = mGroupList.get(0).getId();
            }else {
                tvGroup.setText("暂无分组");
                deptId = -1;
            }
            mRegionPopView.close();
        });
        mRegionPopView = new RegisterRegionPopView(this);
        mRegionPopView.setAdapter(mRegionAdapter);
        // Fills mRegionList from the first city before get(0) on the next line reads it. The call
        // also loads that region's groups and sets deptId.
        initRegionList(mCityList.get(0).getId());
        tvRegion.setText(mRegionList.get(0).getLabel());
    }

    private void initGroupPop() {
        mGroupAdapter = new RegisterGroupAdapter(this, mGroupList, R.layout.item_register_city_list);
        mGroupAdapter.setOnItemClickListener((view, position) -> {
            tvGroup.setText(mGroupList.get(position).getLabel());
            deptId = mGroupList.get(position).getId();
            mGroupPopView.close();
        });
        mGroupPopView = new RegisterGroupPopView(this);
        mGroupPopView.setAdapter(mGroupAdapter);
        // Reloads the groups of the first region now that the group adapter exists and can be
        // notified.
        initGroupList(mRegionList.get(0).getId());
        tvGroup.setText(mGroupList.get(0).getLabel());
    }

    /**
     * Rebuilds the regions for the matching city, then cascades into its first region's groups. If
     * the city has no children, the labels show "暂无校区" and "暂无分组", the groups are emptied and
     * deptId becomes -1. If no city id matches, the regions are just left empty.
     */
    private void initRegionList(int cityId) {
        mRegionList.clear();
        for (CityBean mCity : mCityList) {
            if (mCity.getId() == cityId) {
                if (mCity.getChildren() != null){
                    mRegionList.addAll(mCity.getChildren());
                    // Expects a non-null children list to have at least one entry, since it reads
                    // index 0 here.
                    tvRegion.setText(mRegionList.get(0).getLabel());
                    initGroupList(mRegionList.get(0).getId());
                    // Null while initCityPop and the early part of initRegionPop run, because the
                    // adapter is created only in initRegionPop.
                    if (mRegionAdapter != null)
                        mRegionAdapter.notifyDataSetChanged();
                }else {
                    tvRegion.setText("暂无校区");
                    tvGroup.setText("暂无分组");
                    deptId = -1;
                    mGroupList.clear();
                    if (mGroupAdapter != null)
                        mGroupAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Same pattern one level down. On a match with children, deptId becomes the first group's id.
     * On a match with null children, deptId becomes -1 and the group list stays empty.
     */
    private void initGroupList(int regionId) {
        mGroupList.clear();
        for (RegionBean mRegion : mRegionList) {
            if (mRegion.getId() == regionId) {
                if (mRegion.getChildren() != null) {
                    mGroupList.addAll(mRegion.getChildren());
                    tvGroup.setText(mGroupList.get(0).getLabel());
                    deptId = mGroupList.get(0).getId();
                    if (mGroupAdapter != null)
                        mGroupAdapter.notifyDataSetChanged();
                }else {
                    tvGroup.setText("暂无分组");
                    deptId = -1;
                }
            }
        }
    }

    @Override
    public void showData(List<CityBean> cityList) {
        // Copied into the existing list so the adapters keep referring to mCityList.
        mCityList.clear();
        mCityList.addAll(cityList);
        sendMsg();
    }

    /**
     * The pop setup is not called directly. It is left to mHandler's handleMessage.
     */
    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void onDestroy() {
        // Drops a pending 10001 message so the pop views are not built after the screen is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void isQuit() {
        // Delegates to the inherited onRepeatLogin with argument 1.
        onRepeatLogin(1);
    }

    @Override
    public void isRegister() {
        jumpTeacherMain();
    }

    private void jumpTeacherMain() {
        // Stores role 1, matching the teacher value used by the login selector.
        SharedPreferencesUtils.getInstance().setIntValue("userType", 1);
        Intent intent = new Intent(this, TeacherTabMainActivity.class);
        startActivity(intent);
        ActivityTaskManager.getInstance().closeAllActivity();
    }
}
