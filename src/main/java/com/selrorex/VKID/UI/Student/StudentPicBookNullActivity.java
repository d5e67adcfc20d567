/*
 * Shows a titled screen for one set of picture books. onCreate reads the required "bar" extra into
 * the title bar. showData splits the received books by textbook type into two lists and posts
 * message 10001, which the handler turns into an adapter refresh. The handler skips the refresh
 * while no adapter exists, so a message that arrives early does nothing.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.StudentPicBookAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.TextPicBookBean;
import com.selrorex.VKID.Bean.TextPicVoiceBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IStudentPicBookView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class StudentPicBookNullActivity extends BaseActivity implements IStudentPicBookView {
    private StudentPicBookAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private List<TextPicBookBean> mList = new ArrayList<>();
    private String bar = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_pic_book_null);
        // getExtras() must be non-null, so the launching intent has to carry extras; the "bar"
        // string becomes the screen title.
        bar = getIntent().getExtras().getString("bar");
        initView();
    }

    private void initView() {
        initTitleBar(bar);

    }

    private void upDataUi() {

    }


    /**
     * The chapter screen receives the whole book as a Serializable under the key
     * "textPicBookBean".
     */
    private void jumpChapterActivity(TextPicBookBean textPicBookBean) {
        Intent intent = new Intent(this, StudentChapterBookActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("textPicBookBean", textPicBookBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * 10001 is the only code handled. The null check means a refresh posted before any adapter is
     * assigned is silently dropped.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
            }
        }
    };

    /**
     * Message.obtain takes a pooled Message. The refresh goes through mHandler instead of touching
     * the adapter from inside showData.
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
        // Pending refresh messages are removed before super.onDestroy, so none is handled after
        // teardown.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }


    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private List<TextPicBookBean> mList1 = new ArrayList<>();
    private StudentPicBookAdapter mAdapter1;

    @Override
    public void showData(List<TextPicBookBean> textPicBookBeanList,List<TextPicVoiceBean> textPicVoiceBeanList) {
        // Both lists are cleared first, so each call replaces the previous result. For example,
        // types "10", "20" and "30" put one book in each list and drop the third. The literal is
        // the receiver of equals, so a null type matches neither list.
        mList.clear();
        mList1.clear();
        mList.addAll(textPicBookBeanList.stream().filter(obj -> "10".equals(obj.getTextbookType())).collect(Collectors.toList()));
        mList1.addAll(textPicBookBeanList.stream().filter(obj -> "20".equals(obj.getTextbookType())).collect(Collectors.toList()));
        sendMsg();
    }

}
