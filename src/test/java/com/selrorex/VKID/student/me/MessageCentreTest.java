/*
 * Reaches the message centre two ways: from the unread-hint dialog shown after login, and from the
 * first row of the "me" tab. The first test checks the category rows and their unread counts,
 * opens the system notices and reads one. It then pauses and resumes the kept controllers until
 * the notice shows as read and its category count drops by one. The second test follows the
 * comment category to a teacher's voice comment. It checks that the downloaded file matches what
 * the server serves, and that the audio written to AudioTrack begins with those bytes.
 */
package com.selrorex.VKID.student.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.MeMessageCenterActivity;
import com.selrorex.VKID.UI.Student.MsgCommentDetailListActivity;
import com.selrorex.VKID.UI.Student.MsgDetailListActivity;
import com.selrorex.VKID.UI.Student.MsgListActivity;
import com.selrorex.VKID.UI.Student.StudentMeFragment;
import com.selrorex.VKID.UI.TabStudentMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;

/** The message centre, from the home screen's unread hint down to a notice and a teacher's voice comment. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest extends MeTestSupport {

    /**
     * Reads one category row of the centre list; row scrolls it into view first.
     */
    private static String centreRow(MeMessageCenterActivity centre, int i) {
        return viewText(row(centre, R.id.rv_message_center_list, i));
    }

    @Test
    public void unreadHintLeadsToTheCentreAndReadingANoticeLowersTheCounts() {
        TabStudentMainActivity main = logIn("13900000000");
        // The unread hint is a CommonDialogFragment2, and its positive button opens the centre.
        waitFor("the unread hint", () -> dialog(main, CommonDialogFragment2.class) != null);
        tap(dialog(main, CommonDialogFragment2.class).requireView().findViewById(R.id.btn_fragment_common_dialog_t2_positive));
        ActivityController<MeMessageCenterActivity> centre = startNext();
        // seed: two unread system notices (newest first), one unread questionnaire, one unread voice comment
        waitFor("the categories", () -> centreRow(centre.get(), 2).equals("系统报告\n寒假期间每天完成 15 分钟听力练习。\n2\n"));
        // Row 0 has no latest text or count, so only its name is shown.
        assertEquals("作业通知\n", centreRow(centre.get(), 0));
        assertEquals("问卷调查\n请花 1 分钟填写学习情况调查问卷。\n1\n", centreRow(centre.get(), 3));

        tap(row(centre.get(), R.id.rv_message_center_list, 2));
        ActivityController<MsgListActivity> list = startNext();
        // findViewById on the RecyclerView searches its children, so the result is non-null once
        // at least one row is bound.
        waitFor("the system notices", () -> list.get().findViewById(R.id.rv_message_center_detail_list).findViewById(R.id.tv_me_message_center_alert_detail_name) != null);
        // Unread notices end with a 未读 line.
        assertEquals("寒假安排\n寒假期间每天完成 15 分钟听力练习。\n未读\n", viewText(row(list.get(), R.id.rv_message_center_detail_list, 0)));
        assertEquals("欢迎加入班级\n欢迎加入海淀一班！Welcome!\n未读\n", viewText(row(list.get(), R.id.rv_message_center_detail_list, 1)));

        tap(row(list.get(), R.id.rv_message_center_detail_list, 0));
        MsgDetailListActivity detail = openNext();
        assertTrue(screenText(detail).contains("消息中心\n寒假期间每天完成 15 分钟听力练习。\n"));

        // back in the list and the centre, once the server has the read mark, the notice is read
        waitForReplies();
        list.pause().resume();
        // Once read, the 未读 line is gone and the row ends after its text.
        waitFor("the notice marked read", () -> viewText(row(list.get(), R.id.rv_message_center_detail_list, 0)).equals("寒假安排\n寒假期间每天完成 15 分钟听力练习。\n"));
        centre.pause().resume();
        // Only the count line is checked, so a change in the row's text would not matter here.
        waitFor("one unread system notice left", () -> centreRow(centre.get(), 2).endsWith("\n1\n"));
    }

    @Test
    public void teachersVoiceCommentIsDownloadedAndPlayed() throws Exception {
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        // The listener is added before playback and records every buffer written to any AudioTrack
        // during the test.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.write(data, 0, data.length));
        StudentMeFragment me = openMeTab();
        tap(row((RecyclerView) me.requireView().findViewById(R.id.rv_student_me_fragment), 0));
        MeMessageCenterActivity centre = openNext();
        // Index 7 of the centre list is the comment category.
        waitFor("the categories", () -> centreRow(centre, 7).equals("点评通知\nUnit 1 跟读读得很清楚，继续加油！\n1\n"));
        tap(row(centre, R.id.rv_message_center_list, 7));
        MsgListActivity list = openNext();
        waitFor("the comment", () -> list.findViewById(R.id.rv_message_center_detail_list).findViewById(R.id.tv_me_message_center_alert_detail_name) != null);
        tap(row(list, R.id.rv_message_center_detail_list, 0));
        MsgCommentDetailListActivity comment = openNext();
        assertTrue(screenText(comment).contains("Unit 1 跟读读得很清楚，继续加油！"));

        File voice = new File(comment.getExternalFilesDir("msc"), "601.pcm");
        // The test fetches the reference bytes directly from the test server named by the
        // vkid.server property.
        byte[] served = new URL(System.getProperty("vkid.server") + "/vkid-api/profile/comment/voice601.pcm").openStream().readAllBytes();
        // The file length matches only when the download is complete, so the bytes are compared
        // only after that.
        waitFor("the download", () -> voice.length() == served.length);
        assertArrayEquals(served, Files.readAllBytes(voice.toPath()));

        tap(comment, R.id.activity_me_message_center_detail_comment_img);
        // Playback may produce more bytes than the file holds, so only the first served.length
        // bytes are compared.
        waitFor("the comment played to its end", () -> played.size() >= served.length);
        byte[] start = new byte[served.length];
        System.arraycopy(played.toByteArray(), 0, start, 0, served.length);
        assertArrayEquals(served, start);
        assertTrue(comment.<ImageView>findViewById(R.id.activity_me_message_center_detail_comment_img).isShown());
    }
}
