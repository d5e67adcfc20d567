/*
 * Displays a two-pane picker for watching content. Group names from a DResourceQuestionBankBean
 * list passed in the launching Intent fill the left ListView, and the chosen group's detail items
 * fill the right one through HomeVideoAdapter. initView wires both lists around a placeholder
 * group. initData then swaps in the Intent's list and queues message 10001 to fill the menu and
 * show the first group's items. Confirming returns the group list as the activity result under
 * DResourceQuestionBankBeanWatchList.
 */
package com.selrorex.VKID.UI.Teacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorex.VKID.AdapterRecyclerView.HomeVideoAdapter;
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
import java.util.List;
import java.util.Optional;

public class HomeworkVideoTabActivity extends BaseActivity implements ISubmitView {

    private HomeVideoAdapter homeVideoAdapter;
    private TextView tv_activity_homework_builder_enter_video;
    private TextView tv_fragment_teacher_home_content_watch;
    private String classId = "";

    private String operationId = "";
    private String titleId = "";
    private List<ClassCourseBean> mList=new ArrayList<>();
    private String dictLabel;
    private RelativeLayout rl_fragment_teacher_home_back;
    private ListView menuListView;
    private ListView itemListView;
    private ArrayAdapter<String> menuAdapter;
    /**
     * Highlighted menu row, read by the menu adapter's getView. It stays at -1, meaning no
     * highlight, until initView sets 0; later the click listener moves it.
     */
    private int selectedMenuItem = -1;
    ArrayList<String> menuItems = new ArrayList<>();
    ArrayList<String> items = new ArrayList<>();
    /**
     * Holds the placeholder until initData replaces the reference with the Intent's list. The menu
     * lookup, the result and getList all read whichever list is current.
     */
    private List<DResourceQuestionBankBean> mmlist=new ArrayList<>();
    private List<DResourceQuestionDetailBean> detailBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_teacher_home_video);
        // initView must come first, because the handler queued by initData needs menuAdapter and
        // homeVideoAdapter.
        initView();
        initData();
    }

    private void initView() {

        rl_fragment_teacher_home_back = findViewById(R.id.rl_fragment_teacher_home_back);
        tv_fragment_teacher_home_content_watch = findViewById(R.id.tv_fragment_teacher_home_content_watch);
        tv_activity_homework_builder_enter_video = findViewById(R.id.tv_activity_homework_builder_enter_video);
        // Sends mmlist back with RESULT_OK, as its beans stand when the button is tapped.
        tv_activity_homework_builder_enter_video.setOnClickListener(view -> {
            Intent resultIntent = new Intent();
            // 设置Intent的Extra数据
            resultIntent.putExtra("DResourceQuestionBankBeanWatchList", (Serializable) mmlist);
            // 返回结果给启动Activity
            setResult(Activity.RESULT_OK, resultIntent);
            // 结束当前Activity
            finish();
        });
        // Closing here leaves the result at RESULT_CANCELED.
        rl_fragment_teacher_home_back.setOnClickListener((view) -> {
            finish();
        });

        // 创建一个新的ArrayAdapter来显示菜单项和设置点击背景颜色
        menuAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, menuItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Rows other than the selected one are explicitly reset, because ListView recycles
                // row views and one could otherwise keep the highlight drawable.
                if (position == selectedMenuItem) {
                    view.setBackgroundColor(Color.WHITE); // 点击的条目背景颜色
                    view.setBackground(getContext().getDrawable(R.drawable.vertical_bar_background));
                } else {
                    view.setBackgroundColor(Color.TRANSPARENT); // 其他条目的背景颜色
                }
                return view;
            }
        };
        // 初始化左侧菜单ListView
        menuListView = findViewById(R.id.menuListView);
        // 右侧条目ListView
        itemListView = findViewById(R.id.itemListView);
        // 填充左侧菜单
        menuListView.setAdapter(menuAdapter);
        // 先放入一个空的分组，供右侧列表初始化
        DResourceQuestionBankBean dResourceQuestionBankBean = new DResourceQuestionBankBean();
        // An empty placeholder group lets the item adapter start on a non-null list. It is dropped
        // when initData reassigns mmlist, so it never reaches the result.
        dResourceQuestionBankBean.setDetailList(new ArrayList<>());
        mmlist.add(dResourceQuestionBankBean);
        detailBeans = mmlist.get(0).getDetailList();
        homeVideoAdapter = new HomeVideoAdapter(this, detailBeans);
        itemListView.setAdapter(homeVideoAdapter);

        // 设置左侧菜单项点击事件
        menuListView.setOnItemClickListener((parent, view, position, id) -> {
            selectedMenuItem = position;
            String selectedItem = menuItems.get(position);
            // The group is looked up by leftName: a duplicate name resolves to its first group,
            // and when no group matches, the right list is left unchanged.
            Optional<DResourceQuestionBankBean> first = mmlist.stream().filter(dd -> dd.getLeftName().equals(selectedItem)).findFirst();
            if (first.isPresent()) {
                homeVideoAdapter.setMusicTitles(first.get().getDetailList(), selectedMenuItem);
                homeVideoAdapter.notifyDataSetChanged();
            }
            // Repainting the menu moves the highlight to the newly chosen row.
            menuAdapter.notifyDataSetChanged(); // 通知适配器数据更改
        });
        // Presets row 0 so the highlight agrees with the first group that the handler loads.
        selectedMenuItem = 0;
        menuListView.setItemChecked(0, true);
        menuListView.setSelection(0);
    }

    private void initData() {
        // Reads the list stored under dResourceQuestionBankBeanVideoList, which must be an
        // ArrayList for the cast to succeed.
        mmlist = (ArrayList<DResourceQuestionBankBean>) this.getIntent().getSerializableExtra("dResourceQuestionBankBeanVideoList");
        dictLabel = this.getIntent().getStringExtra("dictLabel");
        // Filling the menu is left to the handler, which picks the message up from its queue after
        // this call.
        sendMsg(10001);
    }

    @Override
    public void showMsg(String s) {
        showToast(s);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(2);
    }

    @Override
    public void isSucceed() {
        // Dismisses the progress dialog before the success dialog opens.
        dismissProgressDialog();
        showIsSucceedMsg("布置成功");
    }

    @Override
    public void showIsSucceedMsg(String s) {
        // Single-button dialog: the left button just dismisses it. It is added under the inherited
        // TAG.
        CommonDialogFragment1 commonDialogFragment = new CommonDialogFragment1();
        commonDialogFragment.setCenterTextMemberOne(s);
        commonDialogFragment.setLBtnText("知道了");
        commonDialogFragment.setImgType(0);
        commonDialogFragment.setImgTypeBg(1);

        commonDialogFragment.setOnLeftListener(v -> commonDialogFragment.dismiss());
        commonDialogFragment.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void sendMsg(int what) {
        Message message = Message.obtain();
        message.what = what;
        // The message is queued, not handled during this call.
        mHandler.sendMessage(message);
    }

    private SafeHandler mHandler = new SafeHandler(this) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Acts only on code 10001.
            if (msg.what == 10001) {
                tv_fragment_teacher_home_content_watch.setText(dictLabel);
                menuAdapter.clear();
                // menuItems is replaced while the adapter keeps its original backing list. clear
                // and addAll leave both with identical names in identical order, which the click
                // listener needs, since it indexes menuItems by position.
                menuItems = new ArrayList<>();
                for (int i = 0; i < mmlist.size(); i++) {
                    menuItems.add(mmlist.get(i).getLeftName());
                    // Only group 0 is pushed into the item list, matching the preselected row. An
                    // empty list leaves the menu empty and the placeholder's empty details
                    // showing.
                    if (i == 0) {
                        homeVideoAdapter.setMusicTitles(mmlist.get(i).getDetailList(), 0);
                    }
                }
                menuAdapter.addAll(menuItems);
                menuAdapter.notifyDataSetChanged();
                homeVideoAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Hands out the current list reference itself.
     */
    public List<DResourceQuestionBankBean> getList() {
        return mmlist;
    }

}
