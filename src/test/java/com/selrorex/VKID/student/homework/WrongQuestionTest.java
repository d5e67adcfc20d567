package com.selrorex.VKID.student.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.ErrorHomeworkCardActivity;
import com.selrorex.VKID.UI.Student.MeWrongQuestionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J22: the wrong questions the server keeps, redone and corrected until none is left. */
@RunWith(RobolectricTestRunner.class)
public class WrongQuestionTest extends HomeworkTestSupport {

    private static ErrorHomeworkCardActivity openWork(MeWrongQuestionListActivity list, int course, int work) {
        row(row(list.findViewById(R.id.rv_activity_me_wrong_question_list), course), R.id.rv_item_wrong_question_list, work).performClick();
        Intent next = nextStarted();
        ErrorHomeworkCardActivity card = launch(ErrorHomeworkCardActivity.class, next);
        page(card);
        return card;
    }

    /** Answers and checks each wrong question right; the last "下一题" says all are done. */
    private static void correctAll(ErrorHomeworkCardActivity card, int count) {
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                card.findViewById(R.id.btn_homework_card_exercise_next).performClick();
            }
            answer(page(card), true);
            check(card);
        }
    }

    @Test
    public void wrongQuestionsAreRedoneAndLeaveTheList() {
        logIn("13900000000");
        // as the "我的错题" row of the student's centre opens it
        ActivityController<MeWrongQuestionListActivity> controller = Robolectric.buildActivity(MeWrongQuestionListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeWrongQuestionListActivity.class)).setup();
        MeWrongQuestionListActivity list = controller.get();
        waitFor("the wrong questions", () -> screenText(list).contains("共4道错题"));
        // job 2: a fill-in, a choice and a reading part answered wrong; AI job 5: a read-aloud with one star
        assertTrue(screenText(list), screenText(list).contains("少儿英语 Level 1\n共4道错题\n错题 \n4\n已订正 \n0\n"
                + "Unit 1 Lesson 1 课后练习\n错题 \n3\n已订正 \n0\nBall 皮球 AI 练习\n错题 \n1\n已订正 \n0\n"));

        ErrorHomeworkCardActivity card = openWork(list, 0, 0);
        correctAll(card, 3);
        card.findViewById(R.id.btn_homework_card_exercise_next).performClick();
        waitFor("the done message", () -> dialog(card, CommonDialogFragment1.class) != null);
        assertTrue(viewText(dialog(card, CommonDialogFragment1.class).requireView()).contains("已全部答完"));
        card.finish();
        controller.pause().resume();
        waitFor("the list without job 2", () -> screenText(list).contains("共1道错题"));
        assertTrue(screenText(list), screenText(list).contains("错题 \n4\n已订正 \n3\nBall 皮球 AI 练习\n"));

        ErrorHomeworkCardActivity ai = openWork(list, 0, 0);
        assertEquals(1, ai.getIntent().getIntExtra("AIFlag", 0));
        correctAll(ai, 1);
        controller.pause().resume();
        waitFor("no wrong question left", () -> screenText(list).contains("没有错题，真棒！"));
    }
}
