/*
 * Covers the AI video lessons on the resources tab. A lesson whose unlock date lies ahead shows a
 * dialog and starts nothing. An open lesson is played in a web page whose script messages are fed
 * straight into the app's JavaScript bridge to score a recording and finish the video. The
 * playback switches are saved to shared preferences. lessons() logs in and opens the tab, keeping
 * the main activity in a static field the tests read afterwards.
 */
package com.selrorex.VKID.student.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.ResourcesAIDetailActivity;
import com.selrorex.VKID.UI.Student.ResourcesAIDetailReportActivity;
import com.selrorex.VKID.UI.Student.ResourcesAiSettingActivity;
import com.selrorex.VKID.UI.Student.StudentWebViewAIActivity;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** The AI video lessons on the resources tab, the lesson's page bridge with its speaking score, and the playback settings. */
@RunWith(RobolectricTestRunner.class)
public class AiVideoLessonTest extends ResourceTestSupport {

    /**
     * Set by lessons(); each test calls that first, so the dialog lookup and the settings row
     * below find this activity.
     */
    private static TabStudentMainActivity main;

    /** The resources tab, once its lessons are listed. */
    private static RecyclerView lessons() {
        main = logIn("13900000000");
        main.findViewById(R.id.rl_main_studen_left_sour).performClick();
        // The tab is given time to load, and row 2 is read before returning so the list has its
        // third lesson in place before a test uses it.
        idleFor(300);
        RecyclerView list = main.findViewById(R.id.rv_activity_resources_ai);
        row(list, 2);
        return list;
    }

    /** What the lesson page's script would post to the app through window.parent.postMessage. */
    private static void post(Object bridge, String message) throws Exception {
        // The bridge's class is not imported, so its postMessage method is looked up and called by
        // reflection, as the page's script would call it through the named interface.
        Method m = bridge.getClass().getMethod("postMessage", String.class);
        m.invoke(bridge, message);
        idleFor(10);
    }

    @Test
    public void aLockedLessonIsRefused() {
        View locked = row(lessons(), 2);
        assertEquals("C \nCat 小猫\n2099-01-01\n", viewText(locked));
        locked.performClick();
        idleFor(10);
        CommonDialogFragment1 hint = dialog(main, CommonDialogFragment1.class);
        assertTrue(viewText(hint.requireView()).contains("视频尚未解锁,解锁日期为\n2099-01-01"));
        assertNull(nextStarted());
    }

    @Test
    public void aLessonIsWatchedItsSpeakingScoredAndItsCompletionCounted() throws Exception {
        row(lessons(), 0).performClick();
        ResourcesAIDetailActivity lesson = openNext();
        assertTrue(screenText(lesson).contains("A \nApple 苹果\n"));
        // Permissions are granted before the page opens so recording can start without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        lesson.findViewById(R.id.fl_activity_resources_ai_one).performClick();
        StudentWebViewAIActivity page = openNext();
        WebView web = page.findViewById(R.id.wv_webview_student_ai);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://api.example/profile/ai/apple.mp4?autoRecord="));
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidJsBridge");

        // Messages are JSON strings with a type and a data object; once a 60-second duration is
        // reported, the currentTime of 59.5 sent below counts as the end and closes the page.
        post(bridge, "{\"type\":\"video_duration\",\"data\":{\"duration\":60}}");
        // the child says the word loudly: the stand-in scores the recording it takes
        feedMicrophone(8000);
        // The microphone has data queued first, and the test waits for the recording to begin
        // before stopping it.
        post(bridge, "{\"type\":\"Start_Record\",\"data\":{\"type\":\"word\",\"content\":\"apple\"}}");
        waitForRecording();
        post(bridge, "{\"type\":\"Stop_Record\",\"data\":{}}");
        // a loud recording scores high: the three-star picture, not the one-star one
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_view_item_star3_ai).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.iv_view_item_star1_ai).getVisibility());
        post(bridge, "{\"type\":\"play_action\",\"data\":{\"result\":true}}");
        post(bridge, "{\"type\":\"currentTime\",\"data\":{\"currentTime\":59.5}}");
        // Reaching the end finishes the page and starts the report screen with the completion and
        // interaction counts.
        assertTrue(page.isFinishing());

        ResourcesAIDetailReportActivity report = openNext();
        waitFor("the completions", () -> screenText(report).contains("完成次数：\n1次\n"));
        assertTrue(screenText(report).contains("互动次数：\n1次\n"));
        // The server's own record must agree: one completion stored for video 1.
        assertEquals("1", post("/education/aiVideoComplete/getCompleteVideo", "{\"videoId\":\"1\"}")
                .getAsJsonObject("data").get("completeCount").getAsString());
    }

    @Test
    public void thePlaybackSettingsAreKept() {
        lessons();
        main.findViewById(R.id.rl_fragment_resources_ai).performClick();
        ResourcesAiSettingActivity settings = openNext();
        ((SwitchButton) settings.findViewById(R.id.activity_resources_ai_setting_auto_record)).setChecked(true);
        ((SwitchButton) settings.findViewById(R.id.activity_resources_ai_setting_play_continue)).setChecked(true);
        ((SwitchButton) settings.findViewById(R.id.activity_resources_ai_setting_play_continue)).setChecked(false);
        // Each switch writes its state at once as "1" or "0"; play_continue, switched on and then
        // off, must end as "0".
        assertEquals("1", SharedPreferencesUtils.getInstance().getStringValue("auto_record"));
        assertEquals("0", SharedPreferencesUtils.getInstance().getStringValue("play_continue"));
        settings.findViewById(R.id.rl_activity_resources_ai_setting_back).performClick();
        assertTrue(settings.isFinishing());
        // A fresh settings screen reads the stored value back, so the auto-record switch starts
        // checked.
        ResourcesAiSettingActivity again = launch(ResourcesAiSettingActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), ResourcesAiSettingActivity.class));
        assertTrue(((SwitchButton) again.findViewById(R.id.activity_resources_ai_setting_auto_record)).isChecked());
    }
}
