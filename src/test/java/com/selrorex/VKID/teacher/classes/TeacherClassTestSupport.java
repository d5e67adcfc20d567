package com.selrorex.VKID.teacher.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrorex.VKID.AppTestSupport;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassWorkCenterActivity;
import com.selrorex.VKID.UI.TeacherTabMainActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The teacher's way in and the taps, lists, dialogs and pop-ups of the class screens. */
abstract class TeacherClassTestSupport extends AppTestSupport {

    /** From the app's start through the login screen's teacher tab with the seeded teacher. */
    static TeacherTabMainActivity logInTeacher() {
        return logInTeacher("13800000000");
    }

    static TeacherTabMainActivity logInTeacher(String phone) {
        Activity login = startApp();
        login.findViewById(R.id.ll_activity_login_left).performClick();
        ((EditText) login.findViewById(R.id.et_activity_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_activity_login_password)).setText("123456");
        ((android.widget.CheckBox) login.findViewById(R.id.cb_activity_login_check)).setChecked(true);
        login.findViewById(R.id.tv_activity_login_enter).performClick();
        waitFor("the login reply", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        TeacherTabMainActivity tabs = openNext();
        waitFor("the class list", () -> rows(tabs, R.id.rv_clsslist) > 0);
        return tabs;
    }

    /** Logs in and opens the class of that name from the class list. */
    static ClassWorkCenterActivity openClass(String name) {
        TeacherTabMainActivity tabs = logInTeacher();
        tapRow(tabs.findViewById(R.id.rv_clsslist), name);
        return openNext();
    }

    static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Runs what is due on the main looper, and a frame later, so that lists lay out their rows. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of each row of a list, one string per row. */
    static String rowTexts(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            sb.append(viewText(rowView(list, i)).replace('\n', ' ').trim()).append('\n');
        }
        return sb.toString();
    }

    /** Row i of a list, scrolled into view. */
    static View rowView(RecyclerView list, int i) {
        list.scrollToPosition(i);
        idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps the row of a list whose texts contain the given text. */
    static void tapRow(RecyclerView list, String text) {
        waitFor("a row " + text + " in\n" + rowTexts(list), () -> row(list, text) != null);
        row(list, text).performClick();
        idle();
    }

    /** The row of a list whose texts contain the given text, or null. */
    static View row(RecyclerView list, String text) {
        idle();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (viewText(rowView(list, i)).replace('\n', ' ').contains(text)) {
                return rowView(list, i);
            }
        }
        return null;
    }

    /** Whether a pop-up window is showing whose texts start so. */
    static boolean popupShows(String texts) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() && viewText(p.getContentView()).startsWith(texts);
    }

    /** The latest pop-up window the app showed. */
    static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no pop-up", p);
        return p;
    }

    /** Taps the row of the latest pop-up's list that reads the text. */
    static void tapPopupRow(String text) {
        View content = popup().getContentView();
        RecyclerView list = find(content, RecyclerView.class);
        tapRow(list, text);
    }

    static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown dialog fragment of that class, or null, once the main looper has run. */
    public static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> cls) {
        idle();
        return AppTestSupport.dialog(activity, cls);
    }

    /** The latest shown platform or AppCompat alert dialog. */
    static Dialog latestDialog() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** Types into the text field of the latest alert dialog and taps its positive button. */
    static void answerInputDialog(String text) {
        Dialog d = latestDialog();
        find(d.getWindow().getDecorView(), EditText.class).setText(text);
        button(d, DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static View button(Dialog d, int which) {
        return d instanceof AlertDialog ? ((AlertDialog) d).getButton(which) : ((androidx.appcompat.app.AlertDialog) d).getButton(which);
    }

    /**
     * Picks a photo from the gallery and crops it in ucrop's own screen, as the photo dialog of a
     * BaseSelectPhotoActivity asks (needs native graphics), then waits for the screen's upload.
     */
    static void pickAndCropPhoto(Activity screen) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        button(latestDialog(), DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File picked = new File(screen.getCacheDir(), "picked.png");
        writePng(picked);
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        UCropActivity cropper = launch(UCropActivity.class, crop);
        GestureCropImageView image = cropper.findViewById(R.id.image_view_crop);
        waitFor("the picked photo in the cropper", () -> image.getDrawable() != null);
        cropper.onOptionsItemSelected(new RoboMenuItem(R.id.menu_crop));
        waitFor("the cropped photo", cropper::isFinishing);
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // the screen uploads the cropped photo behind its progress dialog
        Dialog progress = latestDialog();
        waitFor("the upload", () -> !progress.isShowing());
        while (nextStarted() != null) {
            // the gallery and the crop screen were answered above
        }
    }

    static void writePng(File file) throws IOException {
        file.getParentFile().mkdirs();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(600, 500, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    /** Asks the stand-in directly, with the logged-in user's token (to check what it stored). */
    static JsonObject ask(String path, String json) throws IOException {
        return ask(SharedPreferencesUtils.getInstance().getStringValue("token"), path, json);
    }

    static JsonObject ask(String token, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("vkid.server") + "/vkid-api" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (Reader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            JsonElement e = JsonParser.parseReader(r);
            return e.getAsJsonObject();
        }
    }
}
