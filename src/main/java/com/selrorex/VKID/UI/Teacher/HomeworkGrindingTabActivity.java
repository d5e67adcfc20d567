/*
 * Displays a two-pane picker over a list of DResourceQuestionBankBean groups passed in the
 * launching Intent. The left ListView holds the group names and the right ListView holds the
 * detail items of the chosen group. initView builds both adapters around a placeholder group.
 * initData then swaps in the Intent's list and queues message 10001, whose handler fills the menu
 * and loads the first group's items. Tapping a menu row looks the group up by name and hands its
 * detail list to HomeMusicAdapter. The confirm button returns the whole group list as the activity
 * result.
 */
package com.selrorex.VKID.UI.Teacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorex.VKID.AdapterRecyclerView.HomeMusicAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Bean.DResourceQuestionBankBean;
import com.selrorex.VKID.Bean.DResourceQuestionDetailBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.ISubmitView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class HomeworkGrindingTabActivity extends BaseActivity implements ISubmitView {
    private HomeMusicAdapter homeMusicAdapter;
    private TextView tv_activity_homework_builder_enter_listening;
    private TextView tv_fragment_teacher_home_content_listening;
    private String dictType = "";
    private String courseId = "";
    private String dictLabel;
    private RelativeLayout rl_fragment_teacher_home_back;
    private ListView menuListView;
    private ListView itemListView;
    private ArrayAdapter<String> menuAdapter;
    private String operationId = "";
    private String titleId = "";
    /**
     * Index of the highlighted menu row, compared against each position in the menu adapter's
     * getView. At -1 no row is highlighted; initView sets it to 0 and the click listener updates
     * it.
     */
    private int selectedMenuItem = -1;
    ArrayList<String> menuItems = new ArrayList<>();
    ArrayList<String> items = new ArrayList<>();
    /**
     * Group list read by the menu lookup, the result and getList. It starts with the placeholder
     * from initView, and initData replaces the whole reference with the Intent's list.
     */
    public List<DResourceQuestionBankBean> mmlist = new ArrayList<>();
    private List<DResourceQuestionDetailBean> detailBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_teacher_home_grinding);
        // initView has to run first, because the handler queued by initData uses menuAdapter and
        // homeMusicAdapter, which initView creates.
        initView();
        initData();
    }

    private void initView() {

        rl_fragment_teacher_home_back = findViewById(R.id.rl_fragment_teacher_home_back);
        tv_fragment_teacher_home_content_listening = findViewById(R.id.tv_fragment_teacher_home_content_listening);
        tv_activity_homework_builder_enter_listening = findViewById(R.id.tv_activity_homework_builder_enter_listening);

        // Returns mmlist under DResourceQuestionBankBeanList with RESULT_OK, carrying whatever
        // state its detail beans hold at the moment of the tap.
        tv_activity_homework_builder_enter_listening.setOnClickListener(view -> {
            Intent resultIntent = new Intent();
            // 设置Intent的Extra数据
            resultIntent.putExtra("DResourceQuestionBankBeanList", (Serializable) mmlist);
            // 返回结果给启动Activity
            setResult(Activity.RESULT_OK, resultIntent);
            // 结束当前Activity
            finish();
        });
        // Finishes without setResult, so the launching screen receives RESULT_CANCELED.
        rl_fragment_teacher_home_back.setOnClickListener((view) -> {
            finish();
        });

        // 创建一个新的ArrayAdapter来显示菜单项和设置点击背景颜色
        menuAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, menuItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Every row not selected is reset to transparent, because ListView reuses row
                // views and a recycled row could otherwise keep the bar background.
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
        // The placeholder gives the item adapter a non-null list to bind to before real data
        // arrives. initData replaces mmlist entirely, so this group never reaches the result.
        dResourceQuestionBankBean.setDetailList(new ArrayList<>());
        mmlist.add(dResourceQuestionBankBean);
        detailBeans = mmlist.get(0).getDetailList();
        homeMusicAdapter = new HomeMusicAdapter(this, detailBeans);
        itemListView.setAdapter(homeMusicAdapter);

        // 设置左侧菜单项点击事件
        menuListView.setOnItemClickListener((parent, view, position, id) -> {
            selectedMenuItem = position;
            String selectedItem = menuItems.get(position);
            // Groups are matched by leftName, not by position. With duplicate names the first
            // match wins. If nothing matches, the item list keeps its content while the highlight
            // still moves.
            Optional<DResourceQuestionBankBean> first = mmlist.stream().filter(dd -> dd.getLeftName().equals(selectedItem)).findFirst();
            if (first.isPresent()) {
                homeMusicAdapter.setMusicTitles(first.get().getDetailList(), selectedMenuItem);
                homeMusicAdapter.notifyDataSetChanged();
            }
            // Redrawing the menu is what moves the highlight, since getView checks each row
            // against the new selectedMenuItem.
            menuAdapter.notifyDataSetChanged(); // 通知适配器数据更改
        });
        // Row 0 is selected up front to match the first group, which the handler loads into the
        // item list.
        selectedMenuItem = 0;
        menuListView.setItemChecked(0, true);
        menuListView.setSelection(0);
    }

    private void initData() {
        // Replaces the placeholder list with the extra under dResourceQuestionBankBeanArrayList;
        // the cast requires that extra to be an ArrayList.
        mmlist = (ArrayList<DResourceQuestionBankBean>) this.getIntent().getSerializableExtra("dResourceQuestionBankBeanArrayList");
        dictLabel = this.getIntent().getStringExtra("dictLabel");
        // The menu is filled through the handler's queue rather than inline.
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
        // The progress dialog is closed before the success dialog is shown.
        dismissProgressDialog();
        showIsSucceedMsg("布置成功");
    }

    @Override
    public void showIsSucceedMsg(String s) {
        // One-button dialog whose left button only dismisses it, shown under the inherited TAG.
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
        // Stops and releases the adapter's MediaPlayer before destruction so playback ends with
        // the screen. The null check covers the case where no player exists.
        MediaPlayer mediaPlayer = homeMusicAdapter.getMediaPlayer();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    private void sendMsg(int what) {
        Message message = Message.obtain();
        message.what = what;
        // sendMessage only queues the message; handleMessage runs later from the handler's queue,
        // not inside this call.
        mHandler.sendMessage(message);
    }

    private SafeHandler mHandler = new SafeHandler(this) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only code 10001 is acted on; any other code gets just the base handling.
            if (msg.what == 10001) {
                tv_fragment_teacher_home_content_listening.setText(dictLabel);
                menuAdapter.clear();
                // menuItems becomes a new list, while menuAdapter.clear and addAll work on the
                // list the adapter was built with. Both end up holding the same names in the same
                // order, which the click listener relies on when it reads menuItems by position.
                menuItems = new ArrayList<>();
                for (int i = 0; i < mmlist.size(); i++) {
                    menuItems.add(mmlist.get(i).getLeftName());
                    // Only the first group is loaded, at index 0, matching selectedMenuItem. With
                    // an empty list the menu stays empty and the item list keeps the placeholder's
                    // empty details.
                    if (i == 0) {
                        homeMusicAdapter.setMusicTitles(mmlist.get(i).getDetailList(), 0);
                    }
                }
                menuAdapter.addAll(menuItems);
                menuAdapter.notifyDataSetChanged();
                homeMusicAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Returns the live list reference, not a copy.
     */
    public List<DResourceQuestionBankBean> getList() {
        return mmlist;
    }

}
