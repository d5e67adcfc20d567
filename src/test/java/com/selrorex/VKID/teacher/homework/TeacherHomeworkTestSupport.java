package com.selrorex.VKID.teacher.homework;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AppTestSupport;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;


/** The teacher's way in: log in as the seeded teacher and open a class home from the class list. */
abstract class TeacherHomeworkTestSupport extends AppTestSupport {

    /**
     * From the app's start through the login screen as the seeded teacher (the teacher tab of the
     * login screen; AppTestSupport.logIn stays on the student tab): the teacher's main screen.
     */
    static Activity logInTeacher() {
        Activity login = startApp();
        login.findViewById(R.id.ll_activity_login_left).performClick();
        ((android.widget.EditText) login.findViewById(R.id.et_activity_login_phone)).setText("13800000000");
        ((android.widget.EditText) login.findViewById(R.id.et_activity_login_password)).setText("123456");
        ((android.widget.CheckBox) login.findViewById(R.id.cb_activity_login_check)).setChecked(true);
        login.findViewById(R.id.tv_activity_login_enter).performClick();
        waitFor("the login reply", () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return openNext();
    }

    /** From the app's start to the home of the named class (its exercise list loaded). */
    static ClassWorkCenterActivity openClass(String className) {
        Activity tabs = logInTeacher();
        RecyclerView classes = tabs.findViewById(R.id.rv_clsslist);
        waitFor("the teacher's classes", () -> classes.getAdapter().getItemCount() > 0);
        row(classes, className).performClick();
        ClassWorkCenterActivity home = openNext();
        waitFor("the class's exercises", () -> ((RecyclerView) home.findViewById(R.id.rv_fragment_teacher_exercise_list)).getAdapter().getItemCount() > 0);
        return home;
    }

    /** The shown row of a list that holds the text (scrolled through the list). */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View v = list.findViewHolderForAdapterPosition(i).itemView;
            if (viewText(v).contains(text)) {
                return v;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (system toasts and utilcodex's ToastUtils, which shows its own view). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() || t.getView() == null ? text : allText(t.getView()).trim();
    }

    /** Every text in the view tree, shown or not (a toast's own view is never attached here). */
    static String allText(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.widget.TextView) {
            sb.append(((android.widget.TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                sb.append(allText(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Waits for a toast: a system one, or utilcodex's ToastUtils one, which adds its own window. */
    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()) || windowTexts().contains(text + "\n"));
    }

    /** The texts of every window the app has added (where ToastUtils puts its toast). */
    @SuppressWarnings("unchecked")
    static String windowTexts() {
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            StringBuilder sb = new StringBuilder();
            for (View v : new java.util.ArrayList<>((java.util.List<View>) f.get(global))) {
                sb.append(viewText(v));
            }
            return sb.toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches the activity the screen just started for a result. */
    static <T extends Activity> T openForResult(Activity caller) {
        android.content.Intent i = shadowOf(caller).peekNextStartedActivityForResult().intent;
        return openNext();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void returnResult(Activity caller, Activity finished) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Feeds Robolectric's AudioRecord a steady square wave (a voice that is there). */
    static void feedMicrophone() {
        org.robolectric.shadows.ShadowAudioRecord.setSourceProvider(record -> new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                microphoneReads.incrementAndGet();
                try {
                    Thread.sleep(100);  // a buffer every 0.1 s keeps the recordings (and their uploads) small
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    data[i + 1] = (byte) ((i / 2) % 2 == 0 ? 40 : -40);
                }
                return size;
            }
        });
    }

    /** Grants the app the permissions the teacher's screens ask for (recording and media). */
    static void grantRecording() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The bytes the stand-in stored under an uploaded path (null if none). */
    static byte[] uploaded(String path) {
        try {
            Object api = field(server, "api");
            java.lang.reflect.Method m = api.getClass().getDeclaredMethod("uploaded", String.class);
            m.setAccessible(true);
            return (byte[]) m.invoke(api, path);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** How many files were uploaded to the stand-in. */
    static int uploadedCount() {
        return ((java.util.Map<?, ?>) field(field(server, "api"), "files")).size();
    }
}
