/*
 * Fills in a questionnaire opened from the home pop-up, submits it, and checks what is stored. It
 * checks the title, the explanation in row 0 and the first question. It then picks one option in
 * row 1, two in row 2 and types free text in row 3. After submitting, it waits for the thanks
 * dialog, dismisses it and expects the screen to finish. Finally, it reads the stored
 * questionnaire item by item.
 */
package com.selrorex.VKID.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.CommonDialogFragmentQuestion1;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.QuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest extends StudentTestSupport {

    @Test
    public void homePopUpOpensTheQuestionnaireAndTheAnswersAreStored() throws Exception {
        QuestionActivity questionnaire = openQuestionnaire();
        assertEquals("学习情况调查", ((TextView) questionnaire.findViewById(R.id.tv_view_title_bar_content)).getText().toString());
        assertEquals("请根据孩子最近的学习情况填写，大约需要 1 分钟。",
                ((TextView) row(questionnaire, 0).findViewById(R.id.questionnaireExplain)).getText().toString());
        assertEquals("孩子每天在家学英语多长时间？", ((TextView) row(questionnaire, 1).findViewById(R.id.title)).getText().toString());

        tapOption(questionnaire, 1, 1);
        assertTrue("the chosen option shows as chosen", option(questionnaire, 1, 1).findViewById(R.id.rb_action).isSelected());
        // Two taps in row 2 both stay chosen, and the stored answer joins their labels with a
        // comma.
        tapOption(questionnaire, 2, 0);
        tapOption(questionnaire, 2, 2);
        EditText text = row(questionnaire, 3).findViewById(R.id.edit);
        text.setText("希望多一些儿歌");
        // The counter shows the typed length over 200; the seven-character text gives 7/200.
        assertEquals("7/200", ((TextView) row(questionnaire, 3).findViewById(R.id.tv_num)).getText().toString());

        questionnaire.findViewById(R.id.btn_submit).performClick();
        // Submitting goes to the server, so the thanks dialog is polled for rather than read at
        // once.
        waitFor("the thanks", () -> dialog(questionnaire, CommonDialogFragmentQuestion1.class) != null);
        CommonDialogFragmentQuestion1 thanks = dialog(questionnaire, CommonDialogFragmentQuestion1.class);
        assertEquals("感谢您的参与!\n知道了\n", dialogText(thanks));
        thanks.requireView().findViewById(R.id.tv_known).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(questionnaire.isFinishing());

        JsonArray stored = storedQuestionnaire();
        // Stored item 0 answers row 1, since row 0 only holds the explanation. The choice question
        // keeps its label and score "2", the multi-choice has no score, and the free-text item
        // keeps only its content.
        assertAnswer(stored.get(0).getAsJsonObject(), "10-30分钟", "", "2");
        assertAnswer(stored.get(1).getAsJsonObject(), "听儿歌,跟读", "", "");
        assertAnswer(stored.get(2).getAsJsonObject(), "", "希望多一些儿歌", "");
    }

    /**
     * Compares all three fields as strings. An item missing a field fails with a
     * NullPointerException rather than an assertion message.
     */
    private static void assertAnswer(JsonObject item, String option, String content, String score) {
        assertEquals(option, item.get("answerOption").getAsString());
        assertEquals(content, item.get("answerContent").getAsString());
        assertEquals(score, item.get("score").getAsString());
    }
}
