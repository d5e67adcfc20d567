/*
 * Shows dub resources in two lists: a left menu of distinct names and a right list of the
 * resources under the chosen name. initView builds both adapters and the click handling. initData
 * then takes the resource list and title from the intent and posts 10001. The handler dedupes the
 * resources by left name, sorts them by unit and then class time, fills the menu, and loads the
 * first name's resources on the right. Direct assign returns the full list to the caller with
 * RESULT_OK and closes.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.selrorex.VKID.AdapterRecyclerView.HomeDubAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Bean.ClassCourseBean;
import com.selrorex.VKID.Bean.DResourceQuestionBankBean;
import com.selrorex.VKID.Bean.DResourceQuestionDetailBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.ISubmitView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 功能:配音资源选择activity
 */
public class HomeworkDubTabActivity extends BaseActivity implements  ISubmitView {
    private String classId = "";
    private String operationId = "";//选择的操作单元id
    private String titleId = "";
    private HomeDubAdapter homeDubAdapter;
    private ListView itemListView;
    private ArrayAdapter<String> menuAdapter;
    private ListView menuListView;
    private List<ClassCourseBean> mList = new ArrayList<>();
    private RelativeLayout rl_fragment_teacher_home_back;// 返回
    private TextView tv_fragment_teacher_home_content_watch;// 标题
    private TextView tv_activity_homework_builder_enter_dub;// 直接布置
    /**
     * Menu row drawn as selected; -1 means none, until initView sets it to 0.
     */
    private int selectedMenuItem = -1;
    /**
     * Names shown in the left menu in sorted order; menu clicks look names up here by position.
     */
    ArrayList<String> menuItems = new ArrayList<>();
    ArrayList<String> items = new ArrayList<>();

    private List<DResourceQuestionBankBean> mmlist = new ArrayList<>();
    private List<DResourceQuestionDetailBean> detailBeans = new ArrayList<>();

    private String dictLabel;

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    //首先设置title
                    try {
                        // The title comes from the dictLabel extra.
                        tv_fragment_teacher_home_content_watch.setText(dictLabel);
                        // The ArrayAdapter keeps the list it was built with, so clear and the
                        // later addAll change that list. menuItems is pointed at a fresh list that
                        // is filled in parallel, so both end up holding the same names.
                        menuAdapter.clear();
                        menuItems = new ArrayList<>();
                        // toMap keeps the first bean for each left name, e.g. names A, B, A give
                        // one A and one B. The map's order is arbitrary, so the sort below sets
                        // the menu order.
                        List<DResourceQuestionBankBean> collect = mmlist.stream().collect(Collectors.toMap(DResourceQuestionBankBean::getLeftName, cd -> cd, (key1, key2) -> key1))
                                .values().stream().collect(Collectors.toList());
                        collect.sort(Comparator.comparing(DResourceQuestionBankBean::getResourceUnit).thenComparing(DResourceQuestionBankBean::getResourceClassTime));

                        for (int i = 0; i < collect.size(); i++) {
                            menuItems.add(collect.get(i).getLeftName());
                            // Only the first menu entry's resources are loaded, matching the
                            // selectedMenuItem 0 set in initView.
                            if (i == 0) {
                                List<DResourceQuestionBankBean> collect1 = mmlist.stream().filter(cd -> (cd.getLeftName().equals(collect.get(0).getLeftName()))).collect(Collectors.toList());
                                homeDubAdapter.setMusicTitles(collect1, 0);
                            }

                        }
                        menuAdapter.addAll(menuItems);
                        menuAdapter.notifyDataSetChanged();
                        homeDubAdapter.notifyDataSetChanged();
                    } catch (Exception e) {

                    }

                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_teacher_home_dub);
        initView();
        initData();
    }


    private void initView() {
        rl_fragment_teacher_home_back = findViewById(R.id.rl_fragment_teacher_home_back);
        tv_fragment_teacher_home_content_watch = findViewById(R.id.tv_fragment_teacher_home_content_dub);
        tv_activity_homework_builder_enter_dub = findViewById(R.id.tv_activity_homework_builder_enter_dub);
        // 直接布置
        tv_activity_homework_builder_enter_dub.setOnClickListener(view -> {
            Intent result = new Intent();
            // Sends every resource received, not only the selected group; the caller gets them
            // under DResourceQuestionBankDubList.
            result.putExtra("DResourceQuestionBankDubList", (Serializable) mmlist);
            setResult(RESULT_OK, result);
            finish();
        });
        //返回
        rl_fragment_teacher_home_back.setOnClickListener(view -> {
            finish();
        });

        // 创建ArrayAdapter
        menuAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, menuItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The selected row gets white and then the bar drawable. Other rows are reset to
                // fully transparent, which matters because reused convertViews keep their last
                // background.
                View view = super.getView(position, convertView, parent);
                // 设置选中项的背景颜色
                if (position == selectedMenuItem) {
                    view.setBackgroundColor(0xFFFFFFFF);
                    view.setBackground(getContext().getDrawable(R.drawable.vertical_bar_background));
                } else {
                    view.setBackgroundColor(0x00000000);

                }
                return view;
            }

        };

        // 找到ListView
        menuListView = findViewById(R.id.menuListView);
        itemListView = findViewById(R.id.itemListView);


        menuListView.setAdapter(menuAdapter);
        homeDubAdapter = new HomeDubAdapter(this, mmlist);
        itemListView.setAdapter(homeDubAdapter);
        // 设置菜单项点击监听器
        menuListView.setOnItemClickListener((parent, view, position, id) -> {
            // 设置选中项
            selectedMenuItem = position;
            // 更新子菜单项
            String selectedMenuName = menuItems.get(position);
            // filter
            List<DResourceQuestionBankBean> collect1 = mmlist.stream().filter(cd -> (cd.getLeftName().equals(selectedMenuName))).collect(Collectors.toList());
            // The tapped name filters the resources, and only a non-empty group replaces the right
            // list, together with the row index. The menu is redrawn either way so the highlight
            // moves.
            if (ObjectUtils.isNotEmpty(collect1)) {
                homeDubAdapter.setMusicTitles(collect1, position);
                homeDubAdapter.notifyDataSetChanged();

            }
            menuAdapter.notifyDataSetChanged();
        });

        // Preselects the first row so it is highlighted once 10001 fills the menu.
        selectedMenuItem = 0;
        menuListView.setItemChecked(0, true);
        menuListView.setSelection(selectedMenuItem);
    }


    private void initData() {
        // Replaces the list with the intent extra, which must be an ArrayList for this cast to
        // succeed.
        mmlist = (ArrayList<DResourceQuestionBankBean>) getIntent().getSerializableExtra("dResourceQuestionBankBeanDubList");
        dictLabel = getIntent().getStringExtra("dictLabel");

        // Posted rather than run now, so the menu is built after onCreate has returned.
        sendMsg(10001);
    }

    private void sendMsg(int what) {
        Message message = Message.obtain();
        message.what = what;
        mHandler.sendMessage(message);
    }

    /**
     * 数据异常显示
     *
     * @param msg 异常信息
     */

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * 决定是否退出
     */
    @Override
    public void isQuit() {
        onRepeatLogin(2);
    }

    @Override
    public void isSucceed() {
        dismissProgressDialog();
        showIsSucceedMsg("布置成功");
    }

    @Override
    public void showIsSucceedMsg(String msg) {
        // Here the button only dismisses the dialog; the screen stays open.
        CommonDialogFragment1 dialog = new CommonDialogFragment1();
        dialog.setCenterTextMemberOne(msg);
        dialog.setLBtnText("知道了");
        dialog.setImgType(0);
        dialog.setImgTypeBg(1);
        dialog.setOnLeftListener(v -> {
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Returns the live list, so changes made through this reference show up here.
     */
    public List<DResourceQuestionBankBean> getList() {
        return mmlist;
    }

    @Override
    public void onReconnectCallService() {

    }
}
