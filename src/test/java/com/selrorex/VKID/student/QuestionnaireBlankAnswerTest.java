/*
 * Checks that a questionnaire with any blank answer is refused with a toast and nothing is sent.
 * The first submit has no answers at all. The second chooses the option in row 1 that asks for a
 * description, leaves that description empty and answers everything else. Both submits must give
 * the same toast, no thanks dialog, an open screen, and stored items with no answerOption.
 */
package com.selrorex.VKID.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.selrorex.VKID.Base.CommonDialogFragmentQuestion1;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.QuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireBlankAnswerTest extends StudentTestSupport {

    @Test
    public void blankAnswersAreRefusedAndNothingIsSent() throws Exception {
        QuestionActivity questionnaire = openQuestionnaire();
        questionnaire.findViewById(R.id.btn_submit).performClick();
        assertEquals("请完成全部问卷后再提交", ShadowToast.getTextOfLatestToast());

        // "其他" asks for a description; every other question answered
        tapOption(questionnaire, 1, 3);
        // Choosing option 3 reveals edit_action for the description, which stays empty here.
        assertEquals(View.VISIBLE, option(questionnaire, 1, 3).findViewById(R.id.edit_action).getVisibility());
        tapOption(questionnaire, 2, 1);
        ((EditText) row(questionnaire, 3).findViewById(R.id.edit)).setText("无");
        questionnaire.findViewById(R.id.btn_submit).performClick();
        // A count of two means the second submit added exactly one toast, and it carries the same
        // text as the first.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("请完成全部问卷后再提交", ShadowToast.getTextOfLatestToast());

        assertNull(dialog(questionnaire, CommonDialogFragmentQuestion1.class));
        assertFalse(questionnaire.isFinishing());
        for (JsonElement item : storedQuestionnaire()) {
            assertFalse("nothing stored", item.getAsJsonObject().has("answerOption"));
        }
    }
}
