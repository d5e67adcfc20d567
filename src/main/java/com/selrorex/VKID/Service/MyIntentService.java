/*
 * Receives the push SDK's callbacks as a GTIntentService subclass. Only transmitted messages get
 * handling: their payload bytes are decoded to text, parsed with Gson into a PushMsgBean and
 * logged, and the task and message ids are read. The remaining callbacks have empty bodies.
 * jumpSmg starts the homework list activity from the service's own context.
 */
package com.selrorex.VKID.Service;

import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.selrorex.VKID.Bean.PushMsgBean;
import com.selrorex.VKID.UI.Student.HomeworkListActivity;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.utils.LogcatUtils;

public class MyIntentService extends GTIntentService {

    private void jumpSmg() {
        Intent intent=new Intent(this,HomeworkListActivity.class);
        startActivity(intent);

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
        String data = new String(payload);
        // The decoded text is turned into a PushMsgBean through the shared Gson helper instance.
        PushMsgBean bean=GsonUtil.getInstance().getBean(data,PushMsgBean.class);
        LogcatUtils.showTest("传透:"+data);
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

    }
}
