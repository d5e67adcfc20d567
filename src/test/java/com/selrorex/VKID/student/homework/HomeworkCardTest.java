/*
 * Walks the seeded student from the homework list into the second open homework, answers all 20
 * exercises right one by one, then hands the card in. A shared list collects a shadow of every
 * media player created during the run, so the right/wrong sounds can be checked afterwards.
 * Handing in raises a questionnaire offer whose positive button starts the questionnaire screen
 * for this work. The leaderboard fetched from the server afterwards confirms the perfect first
 * answers.
 */
package com.selrorex.VKID.student.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.HomeworkCardActivity;
import com.selrorex.VKID.UI.Student.HomeworkDetailedActivity;
import com.selrorex.VKID.UI.Student.HomeworkListActivity;
import com.selrorex.VKID.UI.Student.QuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/** A homework card of every exercise type, answered, checked one by one and handed in. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkCardTest extends HomeworkTestSupport {

    @Test
    public void everyTypeTakesAnAnswerAndTheCardIsHandedInWithTheQuestionnaireOffer() throws Exception {
        HomeworkListActivity list = openHomeworkList();
        RecyclerView rows = list.findViewById(R.id.rv_homework_list);
        // Three rows: the two homework cards and the custom exercise.
        waitFor("the open homework", () -> rows.getAdapter().getItemCount() == 3);
        row(rows, 1).performClick();  // after the newer custom exercise
        HomeworkDetailedActivity detail = openNext();
        waitFor("the detail", () -> screenText(detail).contains("开始练习") && screenText(detail).contains("首次正确率："));
        // This tap starts the card screen; loaded returns once the card's part list has at least
        // one row.
        detail.findViewById(R.id.rl_homework_detailed).performClick();
        HomeworkCardActivity card = loaded(openNext());
        assertTrue(screenText(card), screenText(card).contains("Unit 1 综合练习\n20道题\n已答 \n0/20\n30分钟\n"));

        // each checked single question plays its right/wrong sound (Robolectric's player is told the sounds last 0.3 s)
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // Both hooks must be set before the first exercise opens, so every player created
        // afterwards is known and finishes quickly.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        // With nothing answered yet, this button opens the first exercise page instead of handing
        // in.
        card.findViewById(R.id.btn_homework_card_submit).performClick();
        // Twenty matches the header's count; voice pages record at a loud level and submit
        // themselves, so check only waits for them.
        for (int i = 0; i < 20; i++) {
            answer(card, true);
            check(card);
            card.findViewById(R.id.btn_homework_card_exercise_next).performClick();
        }
        waitFor("the card list", () -> screenText(card).contains("20/20\n"));
        // An empty list fails too, so at least one sound must have been created, and each must
        // have started or already finished.
        assertTrue(!sounds.isEmpty() && sounds.stream().allMatch(p -> EnumSet.of(ShadowMediaPlayer.State.STARTED,
                ShadowMediaPlayer.State.PLAYBACK_COMPLETED, ShadowMediaPlayer.State.END).contains(p.getState())));
        // Once every exercise is answered, the same button hands the card in.
        assertEquals("提交作业", ((android.widget.Button) card.findViewById(R.id.btn_homework_card_submit)).getText().toString());
        card.findViewById(R.id.btn_homework_card_submit).performClick();
        waitFor("the questionnaire offer", () -> dialog(card, CommonDialogFragment2.class) != null);
        assertTrue(viewText(dialog(card, CommonDialogFragment2.class).requireView()).contains("是否查看调查问卷？"));
        dialog(card, CommonDialogFragment2.class).requireView().findViewById(R.id.btn_fragment_common_dialog_t2_positive).performClick();
        // The positive button only starts the questionnaire; the intent is inspected, not
        // launched.
        Intent questionnaire = nextStarted();
        assertEquals(QuestionActivity.class.getName(), questionnaire.getComponent().getClassName());
        assertTrue(questionnaire.getStringExtra("map"), questionnaire.getStringExtra("map").contains("\"workId\":\"1\""));
        assertTrue(card.isFinishing());

        // all first answers were right (the teacher-graded ones count once handed in)
        JsonObject board = post("/jobanswer/answer/getLeaderboard", "{\"jobDetailsId\":\"1\"}").getAsJsonObject("data");
        // A full 100 because each of the twenty first answers was right.
        assertEquals(100, board.get("firstAnswerAccuracy").getAsInt());
        assertEquals("Tom", board.getAsJsonArray("leaderboardList").get(0).getAsJsonObject().get("nickName").getAsString());
    }
}
