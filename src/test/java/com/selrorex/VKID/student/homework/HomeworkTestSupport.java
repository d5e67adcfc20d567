package com.selrorex.VKID.student.homework;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrorex.VKID.AppTestSupport;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.HomeworkCardActivity;
import com.selrorex.VKID.UI.Student.HomeworkListActivity;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The seeded student's way to the homework screens, and small view helpers for them. */
abstract class HomeworkTestSupport extends AppTestSupport {

    /** From the start, logged in as the seeded student, through home tile 3 ("家庭教育") to the homework list. */
    static HomeworkListActivity openHomeworkList() {
        TabStudentMainActivity main = logIn("13900000000");
        RecyclerView tiles = main.findViewById(R.id.rv_home_new_middle);
        waitFor("the home tiles", () -> tiles.getChildCount() == 5);
        tiles.findViewHolderForAdapterPosition(3).itemView.performClick();
        return openNext();
    }

    /** Opens a card the way its callers start it (detailsId, jumpType, AITest), after logging in, and waits for it to load. */
    static HomeworkCardActivity openCard(String detailsId, int jumpType, int aiTest) {
        logIn("13900000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeworkCardActivity.class);
        intent.putExtra("detailsId", detailsId);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("AITest", aiTest);
        return loaded(launch(HomeworkCardActivity.class, intent));
    }

    static HomeworkCardActivity loaded(HomeworkCardActivity card) {
        RecyclerView parts = card.findViewById(R.id.rv_homework_card);
        waitFor("the answer card", () -> parts.getAdapter().getItemCount() > 0);
        return card;
    }

    /** Row i of a list, scrolled into view. */
    static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static View row(View root, int listId, int i) {
        return row((RecyclerView) root.findViewById(listId), i);
    }

    /** The exercise page the card shows, once its fragment has its start time from the server. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(HomeworkCardActivity card) {
        Fragment[] f = new Fragment[1];
        waitFor("the exercise page", () -> {
            f[0] = card.getSupportFragmentManager().findFragmentById(R.id.lf_homework_card_exercise);
            return f[0] != null && f[0].getView() != null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return (T) f[0];
    }

    /** A finger pulls the list up past its end and lets go: the refresh layout loads more. */
    static void pullUp(android.view.ViewGroup refreshLayout) {
        RecyclerView list = (RecyclerView) refreshLayout.getChildAt(0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 500}, {android.view.MotionEvent.ACTION_MOVE, 100}, {android.view.MotionEvent.ACTION_UP, 100}}) {
            refreshLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
    }

    /** The shown dialog of that class on the screen, or null. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** What the server now holds for the logged-in student: the reply data of a POST to path with a JSON body. */
    static JsonObject post(String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("vkid.server") + "/vkid-api" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setRequestProperty("Authorization", "Bearer " + SharedPreferencesUtils.getInstance().getStringValue("token"));
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (Reader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }
}
