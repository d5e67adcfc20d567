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
import com.selrorex.VKID.AppTestSupport;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.BeasComprehensiveExercisesTypeFragment;
import com.selrorex.VKID.UI.Student.BeasExercisesTypeFragment;
import com.selrorex.VKID.UI.Student.ExercisesType0Fragment;
import com.selrorex.VKID.UI.Student.HomeworkCardActivity;
import com.selrorex.VKID.UI.Student.HomeworkListActivity;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.robolectric.RuntimeEnvironment;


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
        return launchCard(detailsId, jumpType, aiTest);
    }

    /** Opens another card in the same session. */
    static HomeworkCardActivity launchCard(String detailsId, int jumpType, int aiTest) {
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
        waitFor("row " + i, () -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static View row(View root, int listId, int i) {
        return row((RecyclerView) root.findViewById(listId), i);
    }

    /** The exercise page the card shows, once its fragment has its start time from the server. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(FragmentActivity card) {
        Fragment[] f = new Fragment[1];
        waitFor("the exercise page", () -> {
            f[0] = card.getSupportFragmentManager().findFragmentById(R.id.lf_homework_card_exercise);
            // a page is ready once the server's time has stamped its start (the placeholder of type 0 has none)
            return f[0] != null && f[0].getView() != null && (f[0] instanceof ExercisesType0Fragment || bean(f[0]).getAnswerStartTimeStamp() != null);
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


    /** The level the fed microphone gives each sample; NO_SOUND makes every read fail (nothing recorded). */
    static volatile int micLevel;
    static final int NO_SOUND = -1;

    /** Feeds Robolectric's AudioRecord a steady tone of micLevel, read in real time. */
    static void feedMicrophone(int level) {
        micLevel = level;
        org.robolectric.shadows.ShadowAudioRecord.setSourceProvider(record -> new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                microphoneReads.incrementAndGet();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                if (micLevel == NO_SOUND) {
                    return android.media.AudioRecord.ERROR_INVALID_OPERATION;
                }
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    int v = (i / 2) % 2 == 0 ? micLevel : -micLevel;
                    data[i] = (byte) v;
                    data[i + 1] = (byte) (v >> 8);
                }
                return size;
            }
        });
    }

    /** The exercise a page shows (for a combined part, the part's entry). */
    static ExercisesBean bean(Fragment page) {
        return page instanceof BeasExercisesTypeFragment ? ((BeasExercisesTypeFragment) page).mBean : ((BeasComprehensiveExercisesTypeFragment) page).mBean;
    }

    /** The first sub-question of a combined part's page. */
    static ExercisesBean sub(Fragment page) {
        return bean(page).getComprehensiveQuestionBean().getmList().get(0);
    }

    /** Taps row i of a list inside view. */
    static void tap(View view, int listId, int i) {
        row(view, listId, i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps blank i of a list inside view and types the text into the answer dialog it opens. */
    static void fill(View view, int listId, int i, String text) {
        tap(view, listId, i);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(R.id.dialog_layout_msg)).setText(text);
        d.findViewById(R.id.splash_dialog_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a tile of a type-9 page by its word. */
    static void tile(View page, String word) {
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(java.util.List.of(page.findViewById(R.id.ll_exercises_type9_answer)));
        while (!todo.isEmpty()) {
            View v = todo.pop();
            if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().trim().equals(word)) {
                v.performClick();
                return;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    todo.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no tile " + word);
    }

    /** Taps the record button, speaks at the fed level for a moment and taps it again; the evaluation follows. */
    static void record(Fragment page, int level) {
        feedMicrophone(level);
        View button = page.requireView().findViewById(R.id.iv_exercises_type7_voice_middle);
        button.performClick();
        waitForRecording();
        button.performClick();
        sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The option to tap on a choice list: the right one, or the first wrong one. */
    static int option(ExercisesBean question, boolean right) {
        for (int i = 0; i < question.getAnswerList().size(); i++) {
            if (question.getAnswerList().get(i).isRight() == right) {
                return i;
            }
        }
        throw new AssertionError("no such option");
    }

    /** Fills every blank of a fill-in question: the right words, or a misspelt first word. */
    static void fillBlanks(View view, int listId, ExercisesBean question, boolean right) {
        for (int i = 0; i < question.getAnswerList().size(); i++) {
            fill(view, listId, i, question.getAnswerList().get(i).getContent() + (right || i > 0 ? "" : "x"));
        }
    }

    /** Answers the shown exercise right or wrong the way a student does it on its page (a voice page records). */
    static void answer(HomeworkCardActivity card, boolean right) {
        answer(page(card), right);
    }

    static void answer(Fragment page, boolean right) {
        View v = page.requireView();
        ExercisesBean q = bean(page);
        switch (q.getTitleType()) {
            case 1: tap(v, R.id.rv_exercises_type1, option(q, right)); break;
            case 2: tap(v, R.id.rv_exercises_type2, option(q, right)); break;
            case 6: tap(v, R.id.rv_exercises_type6, option(q, right)); break;
            case 10: case 11: tap(v, R.id.rv_exercises_type10, option(q, right)); break;
            case 3: fillBlanks(v, R.id.rv_exercises_type3, q, right); break;
            case 14: fillBlanks(v, R.id.rv_exercises_type14, q, right); break;
            case 5: case 8:
                android.view.ViewGroup lines = v.findViewById(q.getTitleType() == 5 ? R.id.view_exercises_type5_LinkLineView : R.id.view_exercises_type8_LinkLineView);
                // the seeded pairs cross: left 0 goes with right 1, left 1 with right 0 (children: left 0, 1, right 2, 3)
                for (int c : right ? new int[]{0, 3, 1, 2} : new int[]{0, 2, 1, 3}) {
                    lines.getChildAt(c).performClick();
                }
                break;
            case 9:
                String word = q.getAnswerList().get(0).getContent();
                for (int i = 0; i < word.length(); i++) {
                    tile(v, String.valueOf(word.charAt(right ? i : word.length() - 1 - i)));
                }
                break;
            case 7: case 15: record(page, right ? 12000 : 0); break;
            case 4: fillBlanks(row(v, R.id.rv_fragment_exercises_type4, 0), R.id.rv_item_exercises_type12, sub(page), right); break;
            case 12: fillBlanks(row(v, R.id.rv_fragment_exercises_type12, 0), R.id.rv_item_exercises_type12, sub(page), right); break;
            case 19: fillBlanks(row(v, R.id.rv_fragment_exercises_type19, 0), R.id.rv_item_exercises_type12, sub(page), right); break;
            case 13: tap(row(v, R.id.rv_fragment_exercises_type13, 0), R.id.rv_item_exercises_type13, option(sub(page), right)); break;
            case 16: tap(row(v, R.id.rv_fragment_exercises_type16, 0), R.id.rv_item_exercises_type13, option(sub(page), right)); break;
            case 17: tap(row(v, R.id.rv_fragment_exercises_type17, 0), R.id.rv_item_exercises_type13, option(sub(page), right)); break;
            case 18: tap(row(v, R.id.rv_fragment_exercises_type18, 0), R.id.rv_item_exercises_type13, option(sub(page), right)); break;
            case 20:
                ((android.widget.EditText) v.findViewById(R.id.et_fragment_exercises_type20)).setText("My family has three people. We are happy.");
                break;
            default:
                throw new AssertionError("no answer for type " + q.getTitleType());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps "检查" (voice pages submit themselves after the evaluation) and waits for "下一题". */
    static void check(FragmentActivity card) {
        int type = bean(page(card)).getTitleType();
        if (type != 7 && type != 15) {
            card.findViewById(R.id.btn_homework_card_exercise_check).performClick();
        }
        waitFor("the answer to be taken", () -> card.findViewById(R.id.btn_homework_card_exercise_next).getVisibility() == View.VISIBLE);
    }
}
