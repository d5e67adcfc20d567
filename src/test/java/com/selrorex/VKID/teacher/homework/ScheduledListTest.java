/*
 * Checks the scheduled-homework tab of class 801. Of the two entries listed, the future one shows
 * its plan time and a revoke control. The past-due one was published by the time the list loaded,
 * giving user 801 two resource jobs, one homework job with part 1 only, and one answer row.
 * Revoking the future entry removes it from the list and deletes jobTask 801.
 */
package com.selrorex.VKID.teacher.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScheduledListTest extends TeacherHomeworkTestSupport {

    @Test
    public void scheduledHomeworkIsListedAndRevokedAndDueOnesArePublished() {
        ClassWorkCenterActivity home = openClass("海淀八班");
        // The right tab swaps in the scheduled list; idle lets it attach before it is looked up.
        home.findViewById(R.id.ll_activity_class_work_center_right).performClick();
        idle();
        RecyclerView list = home.findViewById(R.id.rv_fragment_teacher_free_exercise_list);
        // The adapter is null until the fragment binds it, so that is checked before the count.
        waitFor("the scheduled homework", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("寒假听力\n少儿英语 Level 1\n2099-01-20 08:00定时发布\n撤销\n", viewText(row(list, "寒假听力")));
        // the one whose time has passed was published to its chosen student and can no longer be revoked
        assertFalse(viewText(row(list, "开学听力")).contains("撤销"));
        // its listening item and its test unit (part 1 only) went to Amy alone
        List<JsonObject> published = rows("resourceJobs", j -> "开学听力".equals(j.get("operationName").getAsString()));
        assertEquals(2, published.size());
        // Every published job belongs to user 801, the one chosen student.
        assertTrue(published.stream().allMatch(j -> j.get("userId").getAsInt() == 801));
        JsonObject test = rows("homeworkJobs", j -> "开学听力".equals(j.get("operationName").getAsString())).get(0);
        assertEquals("[{\"partCode\":\"PART_01\",\"titleName\":\"Part 1 读句子选答案\",\"titleTypeCombination\":0,\"material\":\"\",\"questionIds\":[801]}]",
                test.get("parts").toString());
        assertEquals(1, rows("homeworkAnswers", a -> a.get("detailsId").equals(test.get("id")) && a.get("userId").getAsInt() == 801).size());

        // Clicking the revoke area must drop the entry from the list and remove task 801 from
        // jobTasks.
        row(list, "寒假听力").findViewById(R.id.ll_teacher_time_exercise).performClick();
        waitFor("the list without it", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows("jobTasks", t -> t.get("id").getAsInt() == 801).isEmpty());
    }
}
