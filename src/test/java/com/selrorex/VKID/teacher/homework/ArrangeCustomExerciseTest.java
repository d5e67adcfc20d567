/*
 * Arranges a custom exercise for class 801 and checks everything the server then holds for it. The
 * test logs in, starts the arrange screen directly with the class id, fills in a title and text,
 * attaches a small file through the document picker and records a voice clip. Each attachment is
 * uploaded as soon as it is chosen, so the test waits for the upload count to reach one and then
 * two before it submits.
 */
package com.selrorex.VKID.teacher.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ArrangeExercisesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ArrangeCustomExerciseTest extends TeacherHomeworkTestSupport {

    @Test
    public void aCustomExerciseWithAFileAndAVoiceGoesToEveryStudentOfTheClass() throws Exception {
        grantRecording();
        // The login is needed for its session; the arrange screen is started by hand below rather
        // than through the app's screens.
        logInTeacher();
        // started as TeacherFreeExerciseListFragment's (unused) caller would: with the class id
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ArrangeExercisesActivity.class).putExtra("classId", "801");
        ArrangeExercisesActivity arrange = launch(ArrangeExercisesActivity.class, start);
        ((EditText) arrange.findViewById(R.id.edit_title)).setText("说说我的家");
        ((EditText) arrange.findViewById(R.id.content_et)).setText("看附件，录一段话介绍你的家人。");

        // a worksheet from the file picker
        File sheet = new File(RuntimeEnvironment.getApplication().getFilesDir(), "worksheet.pdf");
        // The file holds a known word so the stored upload can be compared byte for byte below.
        Files.write(sheet.toPath(), "worksheet".getBytes(StandardCharsets.UTF_8));
        arrange.findViewById(R.id.wenjian_ll).performClick();
        idle();
        Intent picker = shadowOf(arrange).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(arrange).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(sheet)));
        // Picking the file uploads it at once, so this is the first upload.
        waitFor("the worksheet upload", () -> uploadedCount() == 1);

        // the teacher's voice, recorded in the dialog and uploaded when it is stopped
        feedMicrophone();
        arrange.findViewById(R.id.yuyin_ll).performClick();
        idle();
        // The recorder dialog shows up as the latest alert dialog, and its zt_iv view stops the
        // recording.
        AlertDialog recorder = ShadowAlertDialog.getLatestAlertDialog();
        waitForRecording();
        recorder.getWindow().findViewById(R.id.zt_iv).performClick();
        // the recording (raw PCM, large) takes a while to send
        for (long end = System.currentTimeMillis() + 30_000; uploadedCount() < 2 && System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(100);
        }
        waitFor("the voice upload", () -> uploadedCount() == 2);

        arrange.findViewById(R.id.btn_submit).performClick();
        waitFor("the screen to close", arrange::isFinishing);
        JsonObject custom = rows("customs", c -> "说说我的家".equals(c.get("jobCustomName").getAsString())).get(0);
        assertEquals("看附件，录一段话介绍你的家人。", custom.get("jobCustomContent").getAsString());
        assertEquals("worksheet", new String(uploaded(custom.get("filePath").getAsString()), StandardCharsets.UTF_8));
        assertTrue(uploaded(custom.get("audioPath").getAsString()).length > 0);
        // One answer row and one notice per student: the class has two students, and both get the
        // exercise.
        assertEquals(2, rows("customAnswers", a -> a.get("customId").equals(custom.get("id"))).size());
        assertEquals(2, rows("notices", n -> n.get("noticeContent").getAsString().contains("说说我的家")).size());
    }
}
