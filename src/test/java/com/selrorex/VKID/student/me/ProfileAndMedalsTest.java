package com.selrorex.VKID.student.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.MyMedalActivity;
import com.selrorex.VKID.UI.Student.StudentMeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile summary on the "me" tab and the medal screen behind it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndMedalsTest extends MeTestSupport {

    @Test
    public void meTabSummarisesStudyAndMedalsAndTheMedalScreenListsThem() {
        StudentMeFragment me = openMeTab();
        View page = me.requireView();
        // seed: studied on 3 days for 3 + 2 + 1 points; medals 坚持之星 today and 400 days ago, 听力达人 2 days ago
        String text = viewText(page);
        assertTrue(text, text.startsWith("Tom\n你已经坚持学习3天\n我的积分\n6\n我的勋章\n3枚>\n坚持之星\n"));
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.medal)).getAdapter().getItemCount());
        assertTrue(text.endsWith("消息提醒\n我的班级\n我的会员\n我的错题\n"));

        tap(page.findViewById(R.id.tv_fragment_student_me_medal));
        MyMedalActivity medals = openNext();
        waitFor("the medals", () -> screenText(medals).contains("全部勋章\n坚持之星"));
        assertTrue(screenText(medals).contains("累积获得勋章3枚"));
        // all time: each medal once in the grid (the total grid shows no counts)
        assertEquals(2, ((RecyclerView) medals.findViewById(R.id.rv_student_me_medal_all)).getAdapter().getItemCount());
        assertEquals("坚持之星\n", viewText(row(medals, R.id.rv_student_me_medal_all, 0)));
        assertEquals("听力达人\n", viewText(row(medals, R.id.rv_student_me_medal_all, 1)));
    }
}
