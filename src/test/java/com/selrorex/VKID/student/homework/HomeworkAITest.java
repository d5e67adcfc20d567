package com.selrorex.VKID.student.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.HomeworkAIListActivity;
import com.selrorex.VKID.UI.Student.HomeworkCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The follow-up homework of an AI video, answered and handed in through the AI interfaces. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkAITest extends HomeworkTestSupport {

    @Test
    public void aiHomeworkOpensTheCardWithAITestAndIsHandedIn() {
        logIn("13900000000");
        // as the AI video's detail screen opens it, for video 1 ("Apple 苹果")
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HomeworkAIListActivity.class);
        open.putExtra("videoId", 1L);
        HomeworkAIListActivity list = launch(HomeworkAIListActivity.class, open);
        RecyclerView rows = list.findViewById(R.id.rv_homework_list);
        waitFor("the AI homework", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(screenText(list), screenText(list).contains("Apple 苹果 AI 练习"));
        row(rows, 0).performClick();
        Intent next = nextStarted();
        assertEquals(1, next.getIntExtra("AITest", 0));
        HomeworkCardActivity card = loaded(launch(HomeworkCardActivity.class, next));

        // a choice, a read-aloud and a reading part: studentAIAnswers, studentAIVoiceAnswers, studentAnswersAIList
        card.findViewById(R.id.btn_homework_card_submit).performClick();
        for (int i = 0; i < 3; i++) {
            answer(card, true);
            check(card);
            card.findViewById(R.id.btn_homework_card_exercise_next).performClick();
        }
        card.findViewById(R.id.btn_homework_card_submit).performClick();
        waitFor("the done message", () -> dialog(card, CommonDialogFragment1.class) != null);
        assertTrue(viewText(dialog(card, CommonDialogFragment1.class).requireView()).contains("太棒啦~已全部答完"));
        dialog(card, CommonDialogFragment1.class).requireView().findViewById(R.id.tv_known).performClick();
        assertTrue(card.isFinishing());

        // the AI list now has it among the done ones, with all first answers right
        list.findViewById(R.id.ll_homework_list_right).performClick();
        waitFor("the done AI homework", () -> screenText(list).contains("Apple 苹果 AI 练习"));
        assertTrue(screenText(list), screenText(list).contains("100%"));
    }
}
