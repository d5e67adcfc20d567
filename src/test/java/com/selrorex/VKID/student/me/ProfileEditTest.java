/*
 * Logs in while keeping the main screen's controller, then opens the profile page from the "me"
 * tab. The test replaces the avatar through a faked gallery pick and a real UCropActivity, then
 * edits names, sex and birthday and saves after a confirmation dialog. It then reads the user back
 * from the server with the app's own token, fetches the uploaded image, and resumes the main
 * screen until the "me" tab shows the new name. pickAndCrop hands each activity result back to the
 * profile screen in the order that screen started them. NATIVE graphics mode makes bitmaps really
 * encode and decode.
 */
package com.selrorex.VKID.student.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.StudentMeFragment;
import com.selrorex.VKID.UI.Student.StudentMeInfoActivity;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Editing the profile and the avatar (gallery pick, ucrop, upload, save); the server keeps it and the "me" tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest extends MeTestSupport {

    private static JsonObject stored(String path) throws Exception {
        // This is a plain HTTP GET, outside the app, to the test server's API root.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("vkid.server") + "/vkid-api" + path).openConnection();
        // It sends the same token the app keeps in its shared preferences, so the server answers
        // for the logged-in student.
        c.setRequestProperty("Authorization", "Bearer " + SharedPreferencesUtils.getInstance().getStringValue("token"));
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // Only the reply's data object is returned.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** Picks a photo in the gallery the photo dialog opens and crops it in ucrop's own screen. */
    private static void pickAndCrop(StudentMeInfoActivity info) throws Exception {
        // The image permission is granted up front, so no permission request stands between the
        // dialog and the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The latest dialog is the photo-source dialog that tapping btn_user opened, and its
        // positive button leads to the gallery.
        AlertDialog source = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(source.getButton(DialogInterface.BUTTON_POSITIVE));
        // getNextStartedActivityForResult returns the gallery request, and the next two lines
        // check its action and data.
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());
        File picked = new File(info.getCacheDir(), "picked.png");
        try (FileOutputStream os = new FileOutputStream(picked)) {
            // A 600 × 500 PNG written to the cache stands in for the photo chosen in the gallery.
            Bitmap.createBitmap(600, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // Delivering the gallery result makes the profile screen start the crop screen for a
        // result.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // The crop intent is launched as a real activity.
        UCropActivity cropper = launch(UCropActivity.class, crop);
        GestureCropImageView image = cropper.findViewById(R.id.image_view_crop);
        // The cropper loads the photo asynchronously.
        waitFor("the photo in the cropper", () -> image.getDrawable() != null);
        // Selecting the crop menu item makes the cropper write its output and finish.
        cropper.onOptionsItemSelected(new RoboMenuItem(R.id.menu_crop));
        waitFor("the cropped photo", cropper::isFinishing);
        // The cropper's own result code and intent are passed back, as if it had returned to the
        // profile screen.
        shadowOf(info).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileAndAvatarAreEditedStoredAndShown() throws Exception {
        // logInKept keeps the controller so the main screen can be paused and resumed at the end.
        ActivityController<TabStudentMainActivity> main = logInKept("13900000000");
        tap(main.get(), R.id.rl_main_studen_right);
        // Idling 300 ms lets the tab switch run before the fragments are searched.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        StudentMeFragment me = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            me = f instanceof StudentMeFragment ? (StudentMeFragment) f : me;
        }
        tap(me.requireView().findViewById(R.id.me_login_arrow));
        StudentMeInfoActivity info = openNext();
        // These are the seeded profile values before any edit.
        waitFor("the profile", () -> screenText(info).contains("中文名\n李小明\n英文名\nTom\n学号\n10000001\n性别\n男\n生日\n2016-05-20\n"));

        tap(info, R.id.btn_user);
        pickAndCrop(info);
        // the screen uploads the cropped photo behind its progress dialog
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor("the upload", () -> !progress.isShowing());

        ((EditText) info.findViewById(R.id.tv_cn_name)).setText("李明明");
        ((EditText) info.findViewById(R.id.tv_en_name)).setText("Tommy");
        tap(info, R.id.information_sex);
        androidx.appcompat.app.AlertDialog sex = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Picking item 1 shows 女 and is stored by the server as "2".
        sex.getListView().performItemClick(sex.getListView().getChildAt(1), 1, 1);
        tap(info, R.id.tv_student_birthday);
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 2016, 5, 1 shows as 2016-06-01.
        birthday.updateDate(2016, 5, 1);
        tap(birthday.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screenText(info).contains("性别\n女\n生日\n2016-06-01\n"));

        tap(info, R.id.tv_view_title_bar_submit);
        CommonDialogFragment2 ask = dialog(info, CommonDialogFragment2.class);
        assertTrue(viewText(ask.requireView()).contains("你确定修改个人信息吗 ?"));
        // In this dialog, the save runs from the negative-id button.
        tap(ask.requireView().findViewById(R.id.btn_fragment_common_dialog_t2_negative));
        waitFor("the save", () -> dialog(info, CommonDialogFragment1.class) != null);
        assertTrue(viewText(dialog(info, CommonDialogFragment1.class).requireView()).contains("修改成功"));
        tap(dialog(info, CommonDialogFragment1.class).requireView().findViewById(R.id.tv_known));
        // Closing the success dialog finishes the profile screen.
        assertTrue(info.isFinishing());

        JsonObject kept = stored("/education/trainee/getUserInfo");
        assertEquals("李明明", kept.get("zhName").getAsString());
        assertEquals("Tommy", kept.get("enName").getAsString());
        assertEquals("2", kept.get("sex").getAsString());
        assertEquals("2016-06-01", kept.get("birthday").getAsString());
        String path = kept.get("avatar").getAsString();
        // The server keeps the uploaded avatar under /profile/upload/ with a .JPEG ending.
        assertTrue(path, path.startsWith("/profile/upload/") && path.endsWith(".JPEG"));
        // the cropped photo itself is what the server serves back
        HttpURLConnection photo = (HttpURLConnection) new URL(System.getProperty("vkid.server") + "/vkid-api" + path).openConnection();
        byte[] served = photo.getInputStream().readAllBytes();
        // A width of at most 400 shows that the server holds the processed photo, not the
        // 600-pixel-wide original.
        assertTrue(android.graphics.BitmapFactory.decodeByteArray(served, 0, served.length).getWidth() <= 400);

        // back on the "me" tab, the profile shows the new name and avatar
        main.pause().resume();
        View page = me.requireView();
        waitFor("the new name", () -> viewText(page).startsWith("Tommy\n"));
        // The app stores the server's avatar path in its preferences.
        assertEquals(path, SharedPreferencesUtils.getInstance().getStringValue("avatar"));
    }
}
