package com.selrorex.VKID.student.homework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.ErrorHomeworkCardActivity;
import com.selrorex.VKID.UI.Student.MeWrongQuestionListActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** The wrong questions the server keeps, redone and corrected until none is left. */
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

    /** The wrong-question list as the "我的错题" row of the student's centre opens it. */
    private static ActivityController<MeWrongQuestionListActivity> openList() {
        return Robolectric.buildActivity(MeWrongQuestionListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeWrongQuestionListActivity.class)).setup();
    }

    /** Question i of part p as the server now keeps it on the student's card of that job. */
    private static JsonObject stored(String cardPath, String detailsId, int p) throws Exception {
        return post(cardPath, "{\"detailsId\":\"" + detailsId + "\"}").getAsJsonObject("data").getAsJsonArray("titleMapList")
                .get(p).getAsJsonObject().getAsJsonArray("titleContent").get(0).getAsJsonObject();
    }

    @Test
    public void wrongQuestionsAreRedoneAndLeaveTheList() {
        logIn("13900000000");
        ActivityController<MeWrongQuestionListActivity> controller = openList();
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

    /** Student Sam (no class): a read-aloud of job 401 corrected by voice, a choice and a reading part of AI job 402 corrected as AI text. */
    @Test
    public void voiceAndAiTextCorrectionsAreStored() throws Exception {
        logIn("13900000401");
        ActivityController<MeWrongQuestionListActivity> controller = openList();
        MeWrongQuestionListActivity list = controller.get();
        waitFor("the wrong questions", () -> screenText(list).contains("共3道错题"));

        ErrorHomeworkCardActivity card = openWork(list, 0, 0);
        assertEquals(0, card.getIntent().getIntExtra("AIFlag", 0));
        correctAll(card, 1);
        // studentCorrectVoice kept the recording the page made and scored it right
        JsonObject voice = stored("/jobanswer/answer/getAnswerCard", "401", 0);
        assertEquals("0", voice.get("answerContentResult").getAsString());
        assertTrue(voice.toString(), voice.get("answerScore").getAsInt() >= 2);
        try (InputStream in = new URL(System.getProperty("vkid.server") + "/vkid-api" + voice.get("answerContent").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(card.getExternalFilesDir("msc"), "401.pcm").toPath()), in.readAllBytes());
        }
        card.finish();
        controller.pause().resume();
        waitFor("the list without job 401", () -> screenText(list).contains("共2道错题"));

        ErrorHomeworkCardActivity ai = openWork(list, 0, 0);
        assertEquals(1, ai.getIntent().getIntExtra("AIFlag", 0));
        correctAll(ai, 2);
        // studentCorrectAI took the choice (option 0 is right), studentCorrectAIList the reading part
        for (int p = 0; p < 2; p++) {
            JsonObject q = stored("/education/jobAnswerAi/getAiTestAnswerCardByJobDetailsId", "402", p);
            assertEquals(q.toString(), "0", q.get("answerContentResult").getAsString());
            assertEquals(q.toString(), 3, q.get("answerScore").getAsInt());
            assertEquals(q.toString(), "0", q.get("answerContent").getAsString());
        }
        controller.pause().resume();
        waitFor("no wrong question left", () -> screenText(list).contains("没有错题，真棒！"));
    }
}
