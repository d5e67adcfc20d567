package com.selrorex.VKID.student.resources;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.AppTestSupport;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** The seeded student's way to the resource screens, and a look at what the server stored. */
abstract class ResourceTestSupport extends AppTestSupport {
    /** The requests the stand-in has served ("POST /vkid-api/..."), read from the lines it prints. */
    static final java.util.List<String> served = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    static {
        java.io.PrintStream out = System.out;
        System.setOut(new java.io.PrintStream(out, true) {
            @Override
            public void println(String line) {
                if (line != null && line.matches("(GET|POST) /vkid-api/.*")) {
                    served.add(line);
                }
                super.println(line);
            }
        });
    }

    /** Waits (letting the clock run, as players need) until the stand-in has served that path more often than before. */
    static void waitForServed(String path, long before) {
        long start = System.currentTimeMillis();
        while (count(path) <= before && System.currentTimeMillis() - start < 30_000) {
            idleFor(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        waitFor(path, () -> count(path) > before);
    }

    static long count(String path) {
        synchronized (served) {
            return served.stream().filter(l -> l.endsWith("/vkid-api" + path)).count();
        }
    }

    /** Logs in as the seeded student and taps home tile i; the screen it opens, launched. */
    static <T extends Activity> T openTile(int i) {
        TabStudentMainActivity main = logIn("13900000000");
        RecyclerView tiles = main.findViewById(R.id.rv_home_new_middle);
        waitFor("the five tiles", () -> tiles.getAdapter().getItemCount() == 5 && tiles.getChildCount() == 5);
        tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
        return openNext();
    }

    /** Row i of a list once the server's rows are shown. */
    static View row(RecyclerView list, int i) {
        waitFor("row " + i, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Media the players are given: a known length, ready at once (the stand-in serves no real audio). */
    static void media(String path, int millis) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("vkid.server") + "/vkid-api" + path),
                new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    /** The content of the popup window opened last. */
    static View latestPopup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Whether the app has started a service of that class (the started ones are taken off the list). */
    static boolean started(Class<?> service) {
        for (android.content.Intent i; (i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(service.getName())) {
                return true;
            }
        }
        return false;
    }

    /** Waits for a toast with that text: a plain one, or ToastUtils' own view around the text. */
    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                || org.robolectric.shadows.ShadowToast.getLatestToast() != null && org.robolectric.shadows.ShadowToast.getLatestToast().getView() != null
                && texts(org.robolectric.shadows.ShadowToast.getLatestToast().getView()).contains(text));
    }

    private static String texts(View v) {
        if (v instanceof android.widget.TextView) {
            return ((android.widget.TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** Feeds Robolectric's AudioRecord a steady square wave of that level, read in real time. */
    static void feedMicrophone(int level) {
        org.robolectric.shadows.ShadowAudioRecord.setSourceProvider(record -> new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // a stopped microphone gives nothing more (so no sound lands in a file already being uploaded)
                if (record.getRecordingState() != android.media.AudioRecord.RECORDSTATE_RECORDING) {
                    return android.media.AudioRecord.ERROR_INVALID_OPERATION;
                }
                microphoneReads.incrementAndGet();
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    int v = (i / 2) % 2 == 0 ? level : -level;
                    data[i] = (byte) v;
                    data[i + 1] = (byte) (v >> 8);
                }
                return size;
            }
        });
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

}
