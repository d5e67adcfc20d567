/*
 * Runs a visitor from the login screen through registration's trial entry and the age picker to
 * the homework card. The test answers the card's two questions and waits for the completion
 * dialog. The agreement box is ticked before the trial link is tapped. The age picker is launched
 * by hand from the intent the register screen recorded, so the test first polls until that start
 * appears.
 */
package com.selrorex.VKID.student.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Login.StudentOldSelectActivity;
import com.selrorex.VKID.UI.Student.HomeworkCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trial card: a visitor picks an age with "答题" and answers the trial questions for it. */
@RunWith(RobolectricTestRunner.class)
public class TrialCardTest extends HomeworkTestSupport {

    @Test
    public void visitorAnswersTheTrialCardOfTheChosenAge() {
        Activity login = startApp();
        login.findViewById(R.id.tv_activity_login_register).performClick();
        Activity register = openNext();
        register.findViewById(R.id.cb_activity_student_register_agreement).performClick();
        register.findViewById(R.id.tv_activity_student_register_experience).performClick();
        // A one-element array lets the lambda store the intent it finds, because a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // The condition assigns and tests in one step, so polling stops at the first non-null
        // started intent.
        waitFor("the age picker", () -> (next[0] = nextStarted()) != null);
        Activity ages = launch(StudentOldSelectActivity.class, next[0]);
        ages.findViewById(R.id.rl_student_old_select_five).performClick();
        HomeworkCardActivity card = loaded(openNext());
        // getIntExtra defaults to 0, so a card opened without the jumpType extra fails here rather
        // than passing silently.
        assertEquals(2, card.getIntent().getIntExtra("jumpType", 0));
        // The whole screen text is the failure message. The header line and the question count
        // "2道题" must follow each other directly.
        assertTrue(screenText(card), screenText(card).contains("体验练习（3-5 岁）\n2道题\n"));

        // The same submit button is tapped twice: here, before any answer, and again after the
        // last question.
        card.findViewById(R.id.btn_homework_card_submit).performClick();
        for (int i = 0; i < 2; i++) {
            // i == 0 passes true only for the first question, so the two questions get different
            // answers.
            answer(card, i == 0);
            check(card);
            card.findViewById(R.id.btn_homework_card_exercise_next).performClick();
        }
        // After two taps on "next", the counter reads 2/2.
        assertTrue(screenText(card), screenText(card).contains("2/2\n"));
        card.findViewById(R.id.btn_homework_card_submit).performClick();
        // The completion dialog appears after an asynchronous step, so the test polls for it
        // before reading its view.
        waitFor("the done message", () -> dialog(card, CommonDialogFragment1.class) != null);
        assertTrue(viewText(dialog(card, CommonDialogFragment1.class).requireView()).contains("太棒啦~已全部答完"));
    }
}
