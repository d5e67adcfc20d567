/*
 * Checks that the manifest declares MyPushService and MyIntentService, and that MyIntentService
 * takes a pass-through message without throwing. A student is logged in first. The test builds the
 * intent service and calls onReceiveMessageData with a UTF-8 JSON payload carrying a title and
 * content. It passes if that call returns.
 */
package com.selrorex.VKID.student;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.igexin.sdk.message.GTTransmitMessage;
import com.selrorex.VKID.Service.MyIntentService;
import com.selrorex.VKID.Service.MyPushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest extends StudentTestSupport {

    @Test
    public void pushServicesAreDeclaredAndAPassThroughMessageIsParsed() throws Exception {
        loginStudent();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (Class<?> cls : new Class<?>[] {MyPushService.class, MyIntentService.class}) {
            ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), cls);
            // getServiceInfo throws NameNotFoundException for a service the manifest does not
            // declare, so a missing declaration fails the test with that exception.
            assertEquals(cls.getName(), pm.getServiceInfo(name, 0).name);
        }

        // what the push SDK hands its intent service when a pass-through message arrives
        MyIntentService service = Robolectric.buildService(MyIntentService.class).create().get();
        byte[] payload = "{\"title\":\"新作业\",\"content\":\"Unit 1 听力练习\"}".getBytes(StandardCharsets.UTF_8);
        // Task id, message id and raw payload, in the order the GTTransmitMessage constructor
        // takes them.
        service.onReceiveMessageData(service, new GTTransmitMessage("task-1", "msg-1", payload));
    }
}
