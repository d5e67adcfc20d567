/*
 * Covers two builder scenarios against the seeded resource banks. The first adds a copy of bank
 * 803 with another video and picture, then switches the video tab to it. The reused list row's
 * Glide request must then point at the new picture; the copy is removed afterwards. The second
 * fills one homework with listening, a dub bank, a video and a test unit, previews the dub pages
 * and the player, and reviews the basket. It then schedules the homework, which must yield one
 * jobTask planned at 08:00 and no resource job yet.
 */
package com.selrorex.VKID.teacher.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.HomeTeacherDubActivity;
import com.selrorex.VKID.UI.Teacher.HomeworkBuilderNewActivity;
import com.selrorex.VKID.UI.Teacher.HomeworkDubTabActivity;
import com.selrorex.VKID.UI.Teacher.HomeworkShopViewActivity;
import com.selrorex.VKID.UI.Teacher.HomeworkVideoTabActivity;
import com.selrorex.VKID.UI.Teacher.PlayVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScheduleHomeworkTest extends TeacherHomeworkTestSupport {

    @Test
    public void aVideoRowDrawnAgainForAnotherBankShowsThatBanksPicture() {
        // deepCopy leaves seeded bank 803 untouched while the copy gets its own ids, name and
        // video.
        JsonObject second = rows("resourceBanks", b -> b.get("id").getAsInt() == 803).get(0).deepCopy();
        second.addProperty("id", 804);
        second.addProperty("resourceName", "Unit 3 动画");
        JsonObject video = second.getAsJsonArray("detailList").get(0).getAsJsonObject();
        video.addProperty("id", 806);
        video.addProperty("resourceTitle", "The Green Frog");
        video.addProperty("imageUrl", "/profile/video/frog.png");
        // The copy goes into the shared data, so the finally block removes it even when an
        // assertion fails.
        db().getAsJsonArray("resourceBanks").add(second);
        try {
            HomeworkBuilderNewActivity builder = BuildHomeworkTest.openBuilder("海淀八班");
            builder.findViewById(R.id.card3_fragment_teacher_home_exercises).performClick();
            HomeworkVideoTabActivity videos = openForResult(builder);
            ListView items = videos.findViewById(R.id.itemListView);
            waitFor("the videos", () -> items.getChildCount() == 1);
            // The row is kept so the test can check that the list reuses this same view for the
            // other bank.
            android.view.View row = items.getChildAt(0);
            ListView menu = videos.findViewById(R.id.menuListView);
            // The added bank comes last in the menu, so its index is count minus one. That index
            // is passed as both position and id.
            int last = menu.getCount() - 1;  // the added bank, listed after the seeded ones
            menu.performItemClick(menu.getChildAt(last), last, last);
            waitFor("the second bank", () -> "The Green Frog".equals(((android.widget.TextView) items.getChildAt(0).findViewById(R.id.material_name_listen)).getText().toString()));
            // Reuse is the case under test: a recycled row must not keep the first bank's picture.
            assertSame("the row is reused", row, items.getChildAt(0));
            // A new target on the row's image view reads the request Glide last stored on that
            // view. Its model is what Glide was asked to load.
            com.bumptech.glide.request.Request shown = new com.bumptech.glide.request.target.DrawableImageViewTarget(
                    row.findViewById(R.id.item_play_button)).getRequest();
            // field reads the private model by reflection. endsWith allows for any prefix added to
            // the stored path.
            String picture = String.valueOf(field(shown, "model"));
            assertTrue(picture, picture.endsWith("/profile/video/frog.png"));
        } finally {
            db().getAsJsonArray("resourceBanks").remove(second);
        }
    }

    @Test
    public void dubWatchAndTestUnitsAreReviewedInTheBasketAndPublishedAtTheSetHalfHour() {
        HomeworkBuilderNewActivity builder = BuildHomeworkTest.openBuilder("海淀八班");
        ((EditText) builder.findViewById(R.id.et_fragment_teacher_home_work_name)).setText("第二周作业");
        // Listening item 0 is picked here; the basket later shows it as ABC Song.
        BuildHomeworkTest.pickListening(builder, 0);

        // reading/dub: a whole bank; its play button shows the pages
        builder.findViewById(R.id.card2_fragment_teacher_home_exercises).performClick();
        HomeworkDubTabActivity dub = openForResult(builder);
        ListView banks = dub.findViewById(R.id.itemListView);
        waitFor("the dub banks", () -> banks.getChildCount() == 1);
        // Add takes the whole bank, while play only previews it. The preview screen is finished
        // before the result goes back to the builder.
        banks.getChildAt(0).findViewById(R.id.add_img_button).performClick();
        banks.getChildAt(0).findViewById(R.id.item_play_button).performClick();
        // The test waits until the click has actually started an activity, so openNext does not
        // run ahead of it.
        waitFor("the dub pages to start", () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        HomeTeacherDubActivity pages = openNext();
        waitFor("the first page", () -> screenText(pages).contains("This is my father."));
        pages.finish();
        dub.findViewById(R.id.tv_activity_homework_builder_enter_dub).performClick();
        // returnResult hands the tab's result back to the builder, which is how the choices reach
        // it.
        returnResult(builder, dub);

        // watching: one video, played on the way
        builder.findViewById(R.id.card3_fragment_teacher_home_exercises).performClick();
        HomeworkVideoTabActivity videos = openForResult(builder);
        ListView items = videos.findViewById(R.id.itemListView);
        waitFor("the videos", () -> items.getChildCount() == 1);
        items.getChildAt(0).findViewById(R.id.add_img_button).performClick();
        items.getChildAt(0).findViewById(R.id.item_play_button).performClick();
        waitFor("the player to start", () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity player = openNext();
        assertEquals(PlayVideoActivity.class, player.getClass());
        player.finish();
        videos.findViewById(R.id.tv_activity_homework_builder_enter_video).performClick();
        returnResult(builder, videos);

        // test units: pick one, preview its card and drop part 2
        BuildHomeworkTest.pickTestUnit(builder);

        // the basket lists the choice by kind
        builder.findViewById(R.id.rl_fragment_teacher_home_view).performClick();
        HomeworkShopViewActivity basket = openForResult(builder);
        waitFor("the listening tab", () -> screenText(basket).contains("ABC Song"));
        basket.findViewById(R.id.rl_fragment_teacher_home_back_view).performClick();
        returnResult(builder, basket);

        // scheduled: 2099-06-01 08:17 is snapped to 08:00
        ((SwitchCompat) builder.findViewById(R.id.switch_publish)).setChecked(false);
        builder.findViewById(R.id.tv_fragment_teacher_home_exercises_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 5 is June and the date is 2099-06-01.
        date.updateDate(2099, 5, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 08:17 is entered so the stored plan time shows the minutes dropped to 08:00.
        time.updateTime(8, 17);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        builder.findViewById(R.id.button_activity_homework_builder_enter).performClick();
        waitFor("the success dialog", () -> dialog(builder, CommonDialogFragment1.class) != null);

        List<JsonObject> tasks = rows("jobTasks", t -> "第二周作业".equals(t.get("operationName").getAsString()));
        assertEquals(1, tasks.size());
        assertEquals("2099-06-01 08:00", tasks.get(0).get("planTime").getAsString());
        JsonObject body = tasks.get(0).getAsJsonObject("body");
        assertEquals("801", body.get("operationId").getAsString());
        // Part 01 keeps checkFlag 1, while part 02, the one dropped while picking the unit,
        // carries checkFlag 2.
        assertEquals("[{\"partCode\":\"01\",\"checkFlag\":1},{\"partCode\":\"02\",\"checkFlag\":2}]", body.get("partList").toString());
        assertEquals(4, body.getAsJsonArray("questionDetailList").size());
        // A scheduled homework exists only as its task, so no resourceJobs row may carry its name
        // yet.
        assertTrue(rows("resourceJobs", j -> "第二周作业".equals(j.get("operationName").getAsString())).isEmpty());
    }
}
