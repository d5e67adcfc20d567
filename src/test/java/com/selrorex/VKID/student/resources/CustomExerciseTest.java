/*
 * Walks a custom exercise from the homework list through answering and back. The teacher's
 * document download is first checked against a missing file. Text, two gallery pictures, a picked
 * document and a one-second recording are then attached, uploaded and submitted. The server record
 * is read to confirm each field and that each uploaded path is served. Finally the done tab
 * reopens the answer read-only, and an already graded answer shows its star rating and comment.
 * Helpers open a row's screen, create sized files in app storage and fetch a served path.
 */
package com.selrorex.VKID.student.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.CustomExerciseActivity;
import com.selrorex.VKID.UI.Student.HomeworkListActivity;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/** A custom exercise answered with text, two pictures, a document and a voice recording; then the read-only views. */
@RunWith(RobolectricTestRunner.class)
public class CustomExerciseTest extends ResourceTestSupport {

    /** Taps row i of the homework list: the exercise screen it opens for a "自定义练习" row, loaded. */
    private static CustomExerciseActivity open(RecyclerView rows, int i) {
        row(rows, i).performClick();
        CustomExerciseActivity screen = openNext();
        // The screen loads its exercise asynchronously, and a non-empty name field is the sign
        // that it has arrived.
        waitFor("the exercise", () -> ((TextView) screen.findViewById(R.id.tv_activity_free_exercise_name)).length() > 0);
        return screen;
    }

    private static File file(String name, int size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // Writes zero-filled bytes of the given size; the content does not matter, only that the
        // upload carries data.
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    private static void assertServed(String path) throws Exception {
        // Reads the path under the server's API prefix; a non-empty body counts as served, and the
        // path serves as the failure message.
        try (InputStream in = new URL(System.getProperty("vkid.server") + "/vkid-api" + path).openStream()) {
            assertTrue(path, in.readAllBytes().length > 0);
        }
    }

    @Test
    public void theAnswerWithItsFilesIsUploadedSubmittedAndShownBackWithTheTeachersRating() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // the open exercise is the newest row of the homework list (home tile 3)
        HomeworkListActivity list = openTile(3);
        RecyclerView rows = list.findViewById(R.id.rv_homework_list);
        assertEquals("画一画我的家\n自定义练习\n2024-12-30 18:00:00\n0%\n", viewText(row(rows, 0)));
        CustomExerciseActivity task = open(rows, 0);
        String shown = screenText(task);
        assertTrue(shown, shown.contains("画一画我的家\n布置时间：2024-12-30 18:00:00\n王老师\nfamily-task.pdf\n"));
        assertTrue(shown.contains("family-task.pdf\n"));
        // the teacher's document, taken off the server meanwhile: the server's 404 reply is not saved as the document
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);  // Documents is the test's own storage
        waitForReplies();
        // The server's stored custom row with id 51 is edited in place. An empty filePath makes
        // the download fail, and the path is restored afterwards so later steps see the document
        // again.
        JsonObject custom = rows("customs", c -> c.get("id").getAsInt() == 51).get(0);
        custom.addProperty("filePath", "");
        task.findViewById(R.id.wenjian_tv).performClick();
        waitForReplies();
        assertFalse("the 404 reply was saved as the document", new File(PathUtils.getExternalDocumentsPath(), "family-task.pdf").exists());
        waitForToast("下载失败");  // not told that the document was saved
        custom.addProperty("filePath", "/profile/custom/family-task.pdf");

        ((TextView) task.findViewById(R.id.et_activity_free_exercise_edit_text)).setText("This is my family.");
        // Counted before attaching files, so the wait below can tell when three more upload calls
        // have reached the server.
        long uploads = count("/common/upload");
        // two pictures picked in the gallery
        task.findViewById(R.id.ll_activity_free_exercise_create_picture).performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextStarted().getComponent().getClassName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[] {"dad.jpg", "mum.jpg"}) {
            LocalMedia m = new LocalMedia();
            m.setRealPath(file(name, 2048).getAbsolutePath());
            picked.add(m);
        }
        // The picker screen is not run; its configured result listener is called directly with the
        // two files, as if they had been chosen.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // a document from the system picker
        task.findViewById(R.id.ll_activity_free_exercise_create_doc).performClick();
        idleFor(10);
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // Delivers the document picker's result to the exercise screen as a file URI, the way the
        // system picker would return it.
        shadowOf(task).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("my-family.pdf", 4096))));
        assertTrue(screenText(task).contains("my-family.pdf\n"));
        // a voice recording, saved after a second
        feedMicrophone(3000);
        task.findViewById(R.id.ll_activity_free_exercise_create_radio).performClick();
        idleFor(10);
        // The recorder is an alert dialog; its decor view gives access to the timer text and the
        // save button.
        View recorder = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        waitForRecording();
        // One second of idle time advances the timer to 00:01, which the stored fileTime of 1
        // reflects later.
        idleFor(1000);
        assertTrue(viewText(recorder).contains("00:01"));
        recorder.findViewById(R.id.zt_iv).performClick();
        waitForServed("/common/upload", uploads + 3);
        waitForReplies();

        task.findViewById(R.id.btn_submit).performClick();
        waitForToast("提交成功");
        assertTrue(task.isFinishing());

        JsonObject stored = post("/education/custom/getCustomView", "{\"id\":\"51\"}").getAsJsonObject("data");
        assertEquals("1", stored.get("answerStatus").getAsString());
        assertEquals("This is my family.", stored.get("answerContent").getAsString());
        // Image paths are stored as one comma-separated string: two entries for two pictures.
        assertEquals(2, stored.get("answerImagePath").getAsString().split(",").length);
        assertTrue(stored.get("answerFilePath").getAsString().endsWith(".pdf"));
        assertTrue(stored.get("answerAudioPath").getAsString().endsWith(".pcm"));
        assertEquals(1, stored.get("fileTime").getAsInt());
        for (String path : stored.get("answerImagePath").getAsString().split(",")) {
            assertServed(path);
        }
        assertServed(stored.get("answerFilePath").getAsString());
        assertServed(stored.get("answerAudioPath").getAsString());

        // the done tab, read-only: the answer, not yet graded
        list.findViewById(R.id.ll_homework_list_right).performClick();
        waitFor("the done homework", () -> rows.getAdapter().getItemCount() == 3);
        CustomExerciseActivity answered = open(rows, 0);
        assertEquals("This is my family.", ((TextView) answered.findViewById(R.id.et_activity_free_exercise_edit_text)).getText().toString());
        // Read-only mode hides submit, and the rating area stays hidden because no grade exists
        // yet.
        assertEquals(View.GONE, answered.findViewById(R.id.btn_submit).getVisibility());
        assertEquals(View.GONE, answered.findViewById(R.id.starView).getVisibility());
        // read-only: an answer the teacher has graded
        CustomExerciseActivity graded = open(rows, 1);
        assertEquals(View.VISIBLE, graded.findViewById(R.id.starView).getVisibility());
        // The graded row carries a 4-star rating, compared exactly with a delta of zero.
        assertEquals(4f, ((ScaleRatingBar) graded.findViewById(R.id.simpleRatingBar)).getRating(), 0f);
        assertEquals("Well done! 句子很完整。", ((TextView) graded.findViewById(R.id.pingyuneirong)).getText().toString());
    }
}
