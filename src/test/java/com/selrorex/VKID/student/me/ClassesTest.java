/*
 * Opens the class list from the "me" tab and checks one current and one ended class. It then tries
 * two codes on the join screen. A refused code only shows a toast and leaves the screen open. An
 * accepted code finishes the screen, and resuming the kept list controller reloads the list with
 * the new class appended.
 */
package com.selrorex.VKID.student.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.AddClassActivity;
import com.selrorex.VKID.UI.Student.MeClassListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My classes (current and ended) and joining a class by its code; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class ClassesTest extends MeTestSupport {

    @Test
    public void myClassesListsBothKindsAndJoiningByCodeAddsOne() {
        // Rows of the "me" list run 消息提醒, 我的班级, 我的会员, 我的错题, so index 1 is the class entry.
        tap(row((RecyclerView) openMeTab().requireView().findViewById(R.id.rv_student_me_fragment), 1));
        // startNext keeps the controller, which the test needs later to pause and resume the list.
        ActivityController<MeClassListActivity> classes = startNext();
        RecyclerView normal = classes.get().findViewById(R.id.rv_activity_me_class_list_normal);
        // The list fills only after the server replies, so the test waits on the adapter count
        // instead of reading at once.
        waitFor("the classes", () -> normal.getAdapter().getItemCount() == 1);
        // Each row reads class name, campus and group, then the class code.
        assertEquals("海淀一班\n海淀校区 少儿一组\nHD0001\n", viewText(row(normal, 0)));
        assertEquals("暑期口语班\n朝阳校区 少儿一组\nSU0602\n", viewText(row(classes.get(), R.id.rv_activity_me_class_list_end, 0)));

        tap(classes.get(), R.id.rl_view_title_bar_submit);
        AddClassActivity join = openNext();
        assertTrue(screenText(join).contains("加入班级\n[请输入班级号]\n加入\n"));
        ((EditText) join.findViewById(R.id.et_activity_add_class)).setText("CY9999");
        tap(join, R.id.ll_activity_add_class);
        // The refusal comes only as a toast, so the screen stays open, as the next line checks.
        waitFor("the refusal", () -> "班级号不存在".equals(toastText()));
        assertFalse(join.isFinishing());

        ((EditText) join.findViewById(R.id.et_activity_add_class)).setText("CY0601");
        tap(join, R.id.ll_activity_add_class);
        waitFor("the join", join::isFinishing);
        // Pausing and resuming keeps the same activity instance, so the normal list reference
        // stays valid while its data reloads.
        classes.pause().resume();
        waitFor("the new class", () -> normal.getAdapter().getItemCount() == 2);
        // The joined class is appended after the existing one, at index 1.
        assertEquals("朝阳一班\n朝阳校区 少儿一组\nCY0601\n", viewText(row(normal, 1)));
    }
}
