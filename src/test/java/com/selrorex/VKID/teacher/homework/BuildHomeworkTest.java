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
import com.selrorex.VKID.UI.Teacher.HomeworkBuilderNewActivity;
import com.selrorex.VKID.UI.Teacher.HomeworkGrindingTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BuildHomeworkTest extends TeacherHomeworkTestSupport {

    static HomeworkBuilderNewActivity openBuilder() {
        ClassWorkCenterActivity home = openClass("海淀八班");
        home.findViewById(R.id.tv_fragment_teacher_exercise_list).performClick();
        HomeworkBuilderNewActivity builder = openNext();
        waitFor("the exercise types", () -> viewText(builder.findViewById(R.id.card4_fragment_teacher_home_exercises)).contains("练习"));
        // the shop, asked for once the types are in, has arrived and is sorted into the cards
        waitForReplies();
        return builder;
    }

    /** Picks listening items from the shop (HomeworkGrindingTabActivity) by their rows. */
    static void pickListening(HomeworkBuilderNewActivity builder, int... rows) {
        builder.findViewById(R.id.card1_fragment_teacher_home_exercises).performClick();
        HomeworkGrindingTabActivity shop = openForResult(builder);
        ListView items = shop.findViewById(R.id.itemListView);
        waitFor("the listening items", () -> items.getChildCount() == 2);
        for (int row : rows) {
            items.getChildAt(row).findViewById(R.id.add_img_button).performClick();
            idle();
        }
        shop.findViewById(R.id.tv_activity_homework_builder_enter_listening).performClick();
        returnResult(builder, shop);
    }

    /** Keeps only the named students checked (ClassStudentActivity). */
    static void pickStudents(HomeworkBuilderNewActivity builder, String... names) {
        builder.findViewById(R.id.ll_fragment_teacher_home_exercises_student).performClick();
        ClassStudentActivity students = openForResult(builder);
        RecyclerView list = students.findViewById(R.id.rv_activity_class_room_student);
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
        HomeworkBuilderNewActivity builder = openBuilder();
        assertEquals("听力", viewText(builder.findViewById(R.id.card1_fragment_teacher_home_exercises)).trim());
        EditText name = builder.findViewById(R.id.et_fragment_teacher_home_work_name);
        builder.findViewById(R.id.button_activity_homework_builder_enter).performClick();
        waitForToast("请选择练习类型");

        pickListening(builder, 1);  // the shop lists part 5's course-1 songs: ABC Song, Hello Song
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

        List<JsonObject> jobs = rows("resourceJobs", j -> "周末听力".equals(j.get("operationName").getAsString()));
        assertEquals(1, jobs.size());
        assertEquals(801, jobs.get(0).get("userId").getAsInt());
        assertEquals("02", jobs.get(0).get("type").getAsString());
        assertEquals(1, jobs.get(0).getAsJsonArray("answers").size());
        assertEquals("Hello Song", jobs.get(0).getAsJsonArray("answers").get(0).getAsJsonObject().get("resourceTitle").getAsString());
        assertEquals(1, rows("notices", n -> n.get("userId").getAsInt() == 801 && n.get("noticeContent").getAsString().contains("周末听力")).size());
    }
}
