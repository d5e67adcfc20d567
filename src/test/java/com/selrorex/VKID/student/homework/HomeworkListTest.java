package com.selrorex.VKID.student.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.HomeworkCardActivity;
import com.selrorex.VKID.UI.Student.HomeworkDetailedActivity;
import com.selrorex.VKID.UI.Student.HomeworkListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The homework list (both tabs, paging) and a homework's detail with its leaderboard. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkListTest extends HomeworkTestSupport {

    @Test
    public void listShowsBothTabsAndOpensDetailWithLeaderboard() {
        HomeworkListActivity list = openHomeworkList();
        RecyclerView rows = list.findViewById(R.id.rv_homework_list);
        // two homework cards and the custom exercise "画一画我的家"
        waitFor("the open homework", () -> rows.getAdapter().getItemCount() == 3);
        assertTrue(screenText(list), screenText(list).contains("Unit 1 综合练习\n少儿英语 Level 1\n2024-12-23 18:00:00\n0%\n"));
        // the next page is empty: loading more keeps the three rows
        pullUp(list.findViewById(R.id.srl_homework_list));
        waitFor("page 2", () -> rows.getAdapter().getItemCount() == 3);

        list.findViewById(R.id.ll_homework_list_right).performClick();
        waitFor("the done homework", () -> screenText(list).contains("Unit 1 Lesson 1 课后练习"));
        // one of the four questions was right at the first answer
        assertTrue(screenText(list), screenText(list).contains("正确率\n25%\n"));
        row(rows, 1).performClick();  // after the newer custom exercise "说说我的一天"
        HomeworkDetailedActivity detail = openNext();
        waitFor("the leaderboard", () -> screenText(detail).contains("王老师"));
        assertTrue(screenText(detail), screenText(detail).contains("首次正确率：25%"));
        // nobody's first answers are above 80%, so nobody is on the board
        assertTrue(screenText(detail), screenText(detail).contains("还没有同学完成"));
        assertEquals("课后练习", ((android.widget.TextView) detail.findViewById(R.id.tv_homework_detailed_exercise)).getText().toString());
        detail.findViewById(R.id.rl_homework_detailed).performClick();
        Intent intent = nextStarted();
        assertEquals("2", intent.getStringExtra("detailsId"));
        assertEquals(3, intent.getIntExtra("jumpType", -1));
        // the handed-in card shows its accuracy and offers its wrong questions (two single ones and the reading part)
        HomeworkCardActivity card = loaded(launch(HomeworkCardActivity.class, intent));
        assertTrue(screenText(card), screenText(card).contains("正确率 \n25%\n"));
        assertTrue(screenText(card), screenText(card).contains("订正错题\n3道\n再做一遍\n"));
    }
}
