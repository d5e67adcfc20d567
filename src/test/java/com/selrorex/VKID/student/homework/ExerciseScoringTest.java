package com.selrorex.VKID.student.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.ExercisesType0Fragment;
import com.selrorex.VKID.UI.Student.HomeworkCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each exercise type's own scoring (3 right, 0 wrong, -1 unanswered; voice 1..3 stars from the
 * recording's loudness) on the seeded card "Unit 1 综合练习", and the check refused while unanswered.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseScoringTest extends HomeworkTestSupport {

    /** Opens card entry k of part p from the card list. */
    private static Fragment goTo(HomeworkCardActivity card, int p, int k) {
        card.findViewById(R.id.iv_homework_card_exercise_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(row(card.findViewById(R.id.rv_homework_card), p), R.id.rv_item_homework_card, k);
        return page(card);
    }

    private static void checkIsRefused(HomeworkCardActivity card) {
        card.findViewById(R.id.btn_homework_card_exercise_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("需要做答后才能提交", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, card.findViewById(R.id.btn_homework_card_exercise_next).getVisibility());
    }

    @Test
    public void singleQuestionTypesScoreRightWrongAndUnanswered() {
        HomeworkCardActivity card = openCard("1", 0, 0);
        // part 1 in card order: types 1, 2, 3, 5, 6, (7), 8, 9, 10, 11, 14, (15)
        for (int k : new int[]{0, 1, 2, 3, 4, 6, 7, 8, 9, 10}) {
            Fragment page = goTo(card, 0, k);
            String type = "type " + bean(page).getTitleType();
            assertEquals(type, -1, bean(page).getAnswerScore());
            checkIsRefused(card);
            answer(card, false);
            assertEquals(type, 0, bean(page).getAnswerScore());
            if (bean(page).getTitleType() == 9) {
                // tapping the chosen tiles again takes them back
                for (String w : new String[]{"t", "a", "c"}) {
                    tile(page.requireView(), w);
                }
            }
            answer(card, true);
            assertEquals(type, 3, bean(page).getAnswerScore());
        }
        // the placeholder of type 0 (card "Unit 1 课前预习") takes no answer, so it can never be checked
        card = launchCard("4", 0, 0);
        card.findViewById(R.id.btn_homework_card_submit).performClick();
        assertTrue(page(card) instanceof ExercisesType0Fragment);
        checkIsRefused(card);
    }

    @Test
    public void linkingScoresTheLinksStandingOnceAllAreDrawn() {
        // a third word that no picture matches, so one word is always left over
        JsonObject q = rows("homeworkQuestions", x -> x.get("id").getAsInt() == 108).get(0);
        JsonObject star = new JsonObject();
        star.addProperty("content", "star");
        star.addProperty("inputType", "1");
        star.addProperty("index", "2");
        q.getAsJsonArray("titleContent").add(star);
        try {
            Fragment page = goTo(openCard("1", 0, 0), 0, 6);
            assertEquals(8, bean(page).getTitleType());
            android.view.ViewGroup lines = page.requireView().findViewById(R.id.view_exercises_type8_LinkLineView);
            // children: sun, moon, star, then the pictures moon, sun. Drawn in turn: sun-moon and
            // moon-sun (both wrong), sun-sun, star-sun, moon-moon; star-sun (wrong) still stands
            for (int c : new int[]{0, 3, 1, 4, 0, 4, 2, 4, 1, 3}) {
                lines.getChildAt(c).performClick();
            }
            assertEquals(0, bean(page).getAnswerScore());
        } finally {
            q.getAsJsonArray("titleContent").remove(star);
        }
    }

    @Test
    public void combinedTypesScoreEachSubQuestion() throws Exception {
        HomeworkCardActivity card = openCard("1", 0, 0);
        // parts 2-9: types 4, 12, 13, 16, 17, 18 (auto-marked), 19, 20 (teacher-graded)
        for (int p = 1; p <= 6; p++) {
            Fragment page = goTo(card, p, 0);
            String type = "type " + bean(page).getTitleType();
            assertEquals(type, -1, sub(page).getAnswerScore());
            checkIsRefused(card);
            answer(card, false);
            assertEquals(type, 0, sub(page).getAnswerScore());
            answer(card, true);
            assertEquals(type, 3, sub(page).getAnswerScore());
        }
        // cloze 19: a match leaves it to the teacher (-1), a mismatch marks it 0; it may be checked either way
        Fragment cloze = goTo(card, 7, 0);
        answer(card, true);
        assertEquals(-1, sub(cloze).getAnswerScore());
        answer(card, false);
        assertEquals(0, sub(cloze).getAnswerScore());
        Fragment writing = goTo(card, 8, 0);
        answer(card, true);
        assertEquals("My family has three people. We are happy.", sub(writing).getAnswerContent());

        // checking a combined part submits every sub-question and marks the part 4
        Fragment listening = goTo(card, 3, 0);
        answer(card, true);
        check(card);
        assertEquals(4, bean(listening).getAnswerScore());
        JsonObject part = post("/jobanswer/answer/getAnswerCard", "{\"detailsId\":\"1\"}").getAsJsonObject("data")
                .getAsJsonArray("titleMapList").get(3).getAsJsonObject().getAsJsonArray("titleContent").get(0).getAsJsonObject();
        assertEquals("0", part.get("answerContent").getAsString());
        assertEquals(3, part.get("answerScore").getAsInt());
    }

    @Test
    public void voiceTypesScoreTheLoudnessOfTheRecording() throws Exception {
        HomeworkCardActivity card = openCard("1", 0, 0);
        Fragment read = goTo(card, 0, 5);
        assertEquals(7, bean(read).getTitleType());
        // nothing recorded: the page asks again and nothing is sent
        record(read, NO_SOUND);
        assertEquals("录音失败，请重新录音", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, bean(read).getAnswerScore());
        // silence gets the lowest mark (1 star, wrong) and is sent at once
        record(read, 0);
        waitFor("the silent answer", () -> card.findViewById(R.id.btn_homework_card_exercise_next).getVisibility() == View.VISIBLE);
        assertEquals(1, bean(read).getAnswerScore());

        Fragment repeat = goTo(card, 0, 11);
        assertEquals(15, bean(repeat).getTitleType());
        record(repeat, 12000);
        waitFor("the spoken answer", () -> card.findViewById(R.id.btn_homework_card_exercise_next).getVisibility() == View.VISIBLE);
        assertEquals(3, bean(repeat).getAnswerScore());

        JsonObject stored = post("/jobanswer/answer/getAnswerCard", "{\"detailsId\":\"1\"}").getAsJsonObject("data")
                .getAsJsonArray("titleMapList").get(0).getAsJsonObject().getAsJsonArray("titleContent").get(5).getAsJsonObject();
        assertEquals(1, stored.get("answerScore").getAsInt());
        assertEquals("1", stored.get("answerContentResult").getAsString());
        assertTrue(stored.get("answerContent").getAsString(), stored.get("answerContent").getAsString().endsWith(".pcm"));
    }
}
