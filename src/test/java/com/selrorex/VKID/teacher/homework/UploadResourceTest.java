/*
 * Walks the teacher's custom resource upload. Submitting first fails without a name and then
 * without a file, in that order. A video chosen through the document picker is then uploaded
 * behind a progress dialog, and the final submit closes the screen. The stored resource bank is
 * checked for its type, course, detail flag and URL, and for the uploaded bytes.
 */
package com.selrorex.VKID.teacher.homework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ArrangeResourcesActivity;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UploadResourceTest extends TeacherHomeworkTestSupport {

    @Test
    public void theTeachersOwnVideoGoesIntoTheCourseShop() throws Exception {
        grantRecording();
        ClassWorkCenterActivity home = openClass("海淀八班");
        home.findViewById(R.id.tv_fragment_teacher_exercise_custom).performClick();
        ArrangeResourcesActivity upload = openNext();
        upload.findViewById(R.id.btn_submit).performClick();
        waitForToast("请输入资源名称");
        ((EditText) upload.findViewById(R.id.edit_title)).setText("我的动画");
        upload.findViewById(R.id.btn_submit).performClick();
        waitForToast("请上传音频或视频文件");

        // the file picker returns a video
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cartoon.mp4");
        // These bytes are compared at the end against what the upload stored, so the file's
        // content must survive the upload unchanged.
        Files.write(video.toPath(), "a cartoon".getBytes(StandardCharsets.UTF_8));
        upload.findViewById(R.id.wenjian_ll).performClick();
        idle();
        Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
        // Other screens started for a result come first; the picker is the implicit intent, the
        // one with no component.
        while (picker.getComponent() != null) {  // the screens started before it
            picker = shadowOf(upload).getNextStartedActivityForResult().intent;
        }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // getUriForFile throws unless a provider with this authority covers the cache folder where
        // the video was written.
        Uri picked = FileProvider.getUriForFile(upload, "com.selrorex.VKID.fileprovider", video);
        // The document picker's reply is delivered directly as RESULT_OK carrying the file's
        // content URI.
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("cartoon.mp4", viewText(upload.findViewById(R.id.wenjian_tv)).trim());
        // the screen uploads the file behind its progress dialog and closes it on the reply
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor("the upload", () -> !progress.isShowing());
        ((EditText) upload.findViewById(R.id.content_et)).setText("老师自己做的动画");
        upload.findViewById(R.id.btn_submit).performClick();
        // A finishing screen is the sign that the submit went through.
        waitFor("the screen to close", upload::isFinishing);

        JsonObject bank = rows("resourceBanks", b -> "我的动画".equals(b.get("resourceName").getAsString())).get(0);
        assertEquals("03", bank.get("resourceType").getAsString());
        assertEquals(1, bank.get("courseId").getAsInt());
        JsonObject item = bank.getAsJsonArray("detailList").get(0).getAsJsonObject();
        assertEquals(2, item.get("resourceFlag").getAsInt());
        assertTrue(item.get("resourceUrl").getAsString().endsWith(".mp4"));
        // uploaded() reads the stored bytes by reflection on the server's api; matching bytes
        // prove the picked file's content went up unchanged.
        assertArrayEquals("a cartoon".getBytes(StandardCharsets.UTF_8), uploaded(item.get("resourceUrl").getAsString()));
    }
}
