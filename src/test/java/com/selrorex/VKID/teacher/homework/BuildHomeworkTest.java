/*
 * Builds a homework assignment through the builder screen and checks what the server stores.
 * openBuilder opens the named class's builder and waits for the exercise types and the shop's
 * reply; pickListening, pickTestUnit and pickStudents each open a picker screen for a result, make
 * the choices and hand the result back to the builder. The test submits after each missing piece
 * in turn (exercise type, homework name, students) and checks the toast for each one. It then
 * sends the homework to one student and checks the stored job, its answers and the single notice.
 */
package com.selrorex.VKID.teacher.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassStudentActivity;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;
import com.selrorex.VKID.UI.Teacher.HomeworkBuilderActivity;
import com.selrorex.VKID.UI.Teacher.HomeworkBuilderNewActivity;
import com.selrorex.VKID.UI.Teacher.HomeworkGrindingTabActivity;
import com.selrorex.VKID.UI.Teacher.PreviewCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BuildHomeworkTest extends TeacherHomeworkTestSupport {

    /** From the app's start, as the seeded teacher, to the builder of the named class, ready. */
    public static HomeworkBuilderNewActivity openBuilder(String className) {
        ClassWorkCenterActivity home = openClass(className);
        home.findViewById(R.id.tv_fragment_teacher_exercise_list).performClick();
        HomeworkBuilderNewActivity builder = openNext();
        // The cards are filled only after the exercise types arrive; card 4's text then contains
        // the exercise label.
        waitFor("the exercise types", () -> viewText(builder.findViewById(R.id.card4_fragment_teacher_home_exercises)).contains("练习"));
        // the shop, asked for once the types are in, has arrived and is sorted into the cards
        waitForReplies();
        return builder;
    }

    /** Picks listening items from the shop (HomeworkGrindingTabActivity) by their rows. */
    public static void pickListening(HomeworkBuilderNewActivity builder, int... rows) {
        builder.findViewById(R.id.card1_fragment_teacher_home_exercises).performClick();
        HomeworkGrindingTabActivity shop = openForResult(builder);
        ListView items = shop.findViewById(R.id.itemListView);
        // Exactly two items have to be laid out, because rows are used as indexes into the list's
        // shown children.
        waitFor("the listening items", () -> items.getChildCount() == 2);
        for (int row : rows) {
            items.getChildAt(row).findViewById(R.id.add_img_button).performClick();
            idle();
        }
        shop.findViewById(R.id.tv_activity_homework_builder_enter_listening).performClick();
        // The shop's result is passed back to the builder only after its confirm button has been
        // tapped.
        returnResult(builder, shop);
    }

    /** Picks the test unit "Unit 1 单元测试" on card 4 (HomeworkBuilderActivity), previews its card and drops part 2. */
    static void pickTestUnit(HomeworkBuilderNewActivity builder) {
        builder.findViewById(R.id.card4_fragment_teacher_home_exercises).performClick();
        HomeworkBuilderActivity units = openForResult(builder);
        RecyclerView unitList = units.findViewById(R.id.rv_homework_buider_courselist);
        waitFor("the units", () -> viewText(unitList).contains("Unit 1 单元测试"));
        ((android.view.View) row(unitList, "Unit 1 单元测试").findViewById(R.id.tv_item_homework_create_list_region).getParent()).performClick();
        idle();
        ((android.view.View) units.findViewById(R.id.tv_item_homework_create_list_examine)).performClick();
        PreviewCardActivity card = openForResult(units);
        // The preview is ready once it reports two questions; part 2 is at adapter position 1 and
        // is deleted before going back.
        waitFor("the card", () -> screenText(card).contains("2道题"));
        assertTrue(screenText(card).contains("Unit 1 单元测试"));
        RecyclerView parts = card.findViewById(R.id.rv_homework_card);
        parts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_img_button_homework_card).performClick();
        card.findViewById(R.id.iv_homework_card_back).performClick();
        returnResult(units, card);
        units.findViewById(R.id.tv_activity_homework_builder_enter).performClick();
        returnResult(builder, units);
    }

    /** Keeps only the named students checked (ClassStudentActivity). */
    static void pickStudents(HomeworkBuilderNewActivity builder, String... names) {
        builder.findViewById(R.id.ll_fragment_teacher_home_exercises_student).performClick();
        ClassStudentActivity students = openForResult(builder);
        RecyclerView list = students.findViewById(R.id.rv_activity_class_room_student);
        // Only Amy and Bob are gone through: each is kept or removed by name, and any other name
        // passed in is ignored. With no names both are removed, which the test uses to get the
        // missing-students toast.
        for (String name : new String[] {"Amy", "Bob"}) {
            boolean keep = List.of(names).contains(name);
            android.view.View row = row(list, name);
            row.findViewById(keep ? R.id.add_img_button_student : R.id.delete_img_button_student).performClick();
            idle();
        }
        students.findViewById(R.id.tv_activity_homework_builder_enter_student).performClick();
        returnResult(builder, students);
    }

    @Test
    public void listeningHomeworkGoesToTheChosenStudentOnlyAndGapsAreRefused() {
        HomeworkBuilderNewActivity builder = openBuilder("海淀八班");
        assertEquals("听力", viewText(builder.findViewById(R.id.card1_fragment_teacher_home_exercises)).trim());
        EditText name = builder.findViewById(R.id.et_fragment_teacher_home_work_name);
        // Submitting with nothing picked is refused first for the exercise type, then after the
        // pick for the name, and then for the students.
        builder.findViewById(R.id.button_activity_homework_builder_enter).performClick();
        waitForToast("请选择练习类型");

        // Row 1 is Hello Song, the only answer the stored job has to contain.
        pickListening(builder, 1);  // the shop lists the course-1 songs: ABC Song, Hello Song
        builder.findViewById(R.id.button_activity_homework_builder_enter).performClick();
        waitForToast("请输入作业名称");

        name.setText("周末听力");
        pickStudents(builder);
        builder.findViewById(R.id.button_activity_homework_builder_enter).performClick();
        waitForToast("请选择学员");

        pickStudents(builder, "Amy");
        builder.findViewById(R.id.button_activity_homework_builder_enter).performClick();
        waitFor("the success dialog", () -> dialog(builder, CommonDialogFragment1.class) != null);
        assertTrue(viewText(dialog(builder, CommonDialogFragment1.class).requireView()).contains("布置成功"));

        // Exactly one job is stored for this name: for Amy, user 801, with type "02" and one
        // answer, and she gets exactly one notice about it.
        List<JsonObject> jobs = rows("resourceJobs", j -> "周末听力".equals(j.get("operationName").getAsString()));
        assertEquals(1, jobs.size());
        assertEquals(801, jobs.get(0).get("userId").getAsInt());
        assertEquals("02", jobs.get(0).get("type").getAsString());
        assertEquals(1, jobs.get(0).getAsJsonArray("answers").size());
        assertEquals("Hello Song", jobs.get(0).getAsJsonArray("answers").get(0).getAsJsonObject().get("resourceTitle").getAsString());
        assertEquals(1, rows("notices", n -> n.get("userId").getAsInt() == 801 && n.get("noticeContent").getAsString().contains("周末听力")).size());
    }
}
