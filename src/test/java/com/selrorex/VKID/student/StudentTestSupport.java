package com.selrorex.VKID.student;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import com.selrorex.VKID.AppTestSupport;
import com.selrorex.VKID.Base.CommonQuestionFragment;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Login.LoginActivity;
import com.selrorex.VKID.UI.Student.QuestionActivity;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The student's way in: log in as the seeded student through the login screen the start routes to. */
abstract class StudentTestSupport extends AppTestSupport {

    static TabStudentMainActivity loginStudent() {
        return logIn("13900000000");
    }

    /** From the home pop-up (event 889) to the questionnaire it invites to, loaded from the server. */
    static QuestionActivity openQuestionnaire() {
        TabStudentMainActivity main = loginStudent();
        waitFor("the questionnaire invitation", () -> dialog(main, CommonQuestionFragment.class) != null);
        dialog(main, CommonQuestionFragment.class).requireView().findViewById(R.id.iv_fragment_common_question).performClick();
        QuestionActivity questionnaire = openNext();
        RecyclerView rows = questionnaire.findViewById(R.id.recycler);
        waitFor("the questions", () -> rows.getAdapter().getItemCount() == 4);
        return questionnaire;
    }

    /** Row i of the questionnaire (0 is the explanation), scrolled into view. */
    static View row(QuestionActivity questionnaire, int i) {
        RecyclerView rows = questionnaire.findViewById(R.id.recycler);
        rows.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Option k of question i (its row in the option list). */
    static View option(QuestionActivity questionnaire, int i, int k) {
        RecyclerView options = row(questionnaire, i).findViewById(R.id.recycler_action);
        return options.findViewHolderForAdapterPosition(k).itemView;
    }

    static void tapOption(QuestionActivity questionnaire, int i, int k) {
        option(questionnaire, i, k).findViewById(R.id.rl_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The seeded questionnaire as the server now has it for the logged-in student (with any stored answers). */
    static JsonArray storedQuestionnaire() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("vkid.server")
                + "/vkid-api/education/questionnaireBank/getCustomDetail").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setRequestProperty("Authorization", "Bearer " + SharedPreferencesUtils.getInstance().getStringValue("token"));
        c.getOutputStream().write("{\"id\":\"1\",\"answerId\":\"1\"}".getBytes(StandardCharsets.UTF_8));
        try (Reader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("questionnaireDetailVOList");
        }
    }

    /** The texts a dialog shows, one per line. */
    static String dialogText(DialogFragment dialog) {
        return viewText(dialog.requireView());
    }
}
