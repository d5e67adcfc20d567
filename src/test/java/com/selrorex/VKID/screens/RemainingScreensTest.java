/*
 * Opens the screens no other test reaches: demo screens, login, student resources, voice
 * recording, photo cropping and the eye-rest timer. Each is started by its intent under
 * Robolectric, and the test checks what the screen shows or which intent it starts. Screens and
 * their started intents are driven through inherited helpers (launch, openNext, nextStarted,
 * screenText, waitFor, logIn). Tests that reach the server poll with waitFor until a toast, file
 * or intent shows up. logInStudent empties the queue of started activities after login, so a later
 * nextStarted only sees intents the test itself caused.
 */
package com.selrorex.VKID.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AppTestSupport;
import com.selrorex.VKID.Base.CommonDialogActivity1;
import com.selrorex.VKID.Bean.TextPicVoiceBean;
import com.selrorex.VKID.GlobalTimer;
import com.selrorex.VKID.MyTask;
import com.selrorex.VKID.R;
import com.selrorex.VKID.Test.RecyclerViewMainActivity;
import com.selrorex.VKID.Test.TestBottomSheetDialogActivity;
import com.selrorex.VKID.Test.TestDialogActivity;
import com.selrorex.VKID.Test.TestPhotoActivity;
import com.selrorex.VKID.Test.TestVoiceActivity;
import com.selrorex.VKID.Test.UpdateICoActivity;
import com.selrorex.VKID.TestActivity;
import com.selrorex.VKID.TestMainActivity;
import com.selrorex.VKID.UI.ExperienceTabMainActvity;
import com.selrorex.VKID.UI.Login.LoginActivity;
import com.selrorex.VKID.UI.Login.SelectLoginActivity;
import com.selrorex.VKID.UI.Login.WelcomeActivity;
import com.selrorex.VKID.UI.Student.ExtendPageActivity;
import com.selrorex.VKID.UI.Student.MeMessageActivity;
import com.selrorex.VKID.UI.Student.StudentParPicVoiceActivity;
import com.selrorex.VKID.UI.Student.StudentPicVoiceActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

/** The screens no other part names, each opened by its intent as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class RemainingScreensTest extends AppTestSupport {

    @Test
    public void demoScreensShowTheirLayouts() {
        TestMainActivity menu = launch(TestMainActivity.class, new Intent());
        // The four menu entries in order, each followed by a newline.
        assertEquals("教材一\n教材二\n教材三\n教材四\n", screenText(menu));
        // Tapping disan opens TestActivity, which openNext returns as the launched screen.
        menu.findViewById(R.id.disan).performClick();
        TestActivity page = openNext();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        WebView web = page.findViewById(R.id.wv_webview);
        // Robolectric records the last URL handed to the WebView, so this checks which page was
        // requested, not what rendered.
        assertEquals("https://textbook.example/textbook3/dist/index.html", shadowOf(web).getLastLoadedUrl());

        RecyclerViewMainActivity list = launch(RecyclerViewMainActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv_activity_main);
        // The adapter holds 30 rows, and the first two visible texts repeat the same city name.
        assertEquals(30, rows.getAdapter().getItemCount());
        assertTrue(screenText(list).startsWith("北京\n北京\n"));

        TestDialogActivity dialog = launch(TestDialogActivity.class, new Intent());
        dialog.findViewById(R.id.btn_test_dialog).performClick();
        assertEquals("弹窗\n", screenText(dialog));
        // The dialog button changes the screen text, and no AlertDialog was created along the way.
        assertNull(ShadowAlertDialog.getLatestDialog());

        launch(TestBottomSheetDialogActivity.class, new Intent());
        UpdateICoActivity ico = launch(UpdateICoActivity.class, new Intent());
        // assertArrayEquals compares in order, so the camera permission must be requested before
        // audio.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                shadowOf(ico).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void loginScreensGoThroughTheLoginOnTheServer() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, new Intent());
        // The welcome screen starts LoginActivity with loginType 1 and finishes itself.
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("loginType", 0));
        assertTrue(welcome.isFinishing());

        SelectLoginActivity select = launch(SelectLoginActivity.class, new Intent());
        assertEquals("学生登录\n老师登录\n", screenText(select));
        select.findViewById(R.id.btn_login_s).performClick();
        // Both login buttons reach the server and get the same refusal toast. The reset between
        // them keeps the second wait from passing on the first toast.
        waitFor("the student login reply", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        select.findViewById(R.id.btn_login_t).performClick();
        waitFor("the teacher login reply", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After two refused logins, the chooser stays open and nothing else was started.
        assertTrue(!select.isFinishing() && nextStarted() == null);

        assertNotNull(launch(ExperienceTabMainActvity.class, new Intent()).getWindow());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void studentScreensOpenTheirLists() {
        logInStudent();
        StudentParPicVoiceActivity resources = launch(StudentParPicVoiceActivity.class, new Intent());
        assertTrue(screenText(resources).contains("学习资源"));
        // Taps until the started intent carries a non-empty list, because the textbooks arrive
        // from the server asynchronously. Each tap's intent is consumed by nextStarted.
        waitFor("the textbooks", () -> {
            resources.findViewById(R.id.imageView2).performClick();
            List<TextPicVoiceBean> books = (List<TextPicVoiceBean>) nextStarted().getSerializableExtra("mList");
            return !books.isEmpty();
        });
        resources.findViewById(R.id.imageView1).performClick();
        // Only after the data is in does imageView1 start StudentPicVoiceActivity with the title
        // extra and the two seeded textbooks.
        Intent books = nextStarted();
        assertEquals(StudentPicVoiceActivity.class.getName(), books.getComponent().getClassName());
        assertEquals("教材列表", books.getStringExtra("bar"));
        List<TextPicVoiceBean> list = (List<TextPicVoiceBean>) books.getSerializableExtra("mList");
        assertEquals(2, list.size());
        assertEquals("Level 1 绘本 My Family", list.get(0).getTextbookName());

        ExtendPageActivity extend = launch(ExtendPageActivity.class, new Intent());
        extend.findViewById(R.id.iv_extend_back).performClick();
        assertTrue(extend.isFinishing());
        assertNotNull(launch(MeMessageActivity.class, new Intent()).getWindow());
    }

    @Test
    public void voiceScreenRecordsAndSubmitsTheRecording() throws Exception {
        logInStudent();
        // Every buffer the recorder reads is filled with 40·sin(i/4), cast to a byte. For index 1
        // that is 40·0.2474 = 9.896, which truncates to 9.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = offset; i < offset + size; i++) {
                    data[i] = (byte) (40 * Math.sin(i / 4.0));
                }
                return size;
            }
        });
        ActivityController<TestVoiceActivity> controller = Robolectric.buildActivity(TestVoiceActivity.class, new Intent()).setup();
        TestVoiceActivity voice = controller.get();
        assertEquals("开始录音\n停止录音\n提交录音\n停止播放\n", screenText(voice));
        // mIse is private, so it is read by reflection; a non-null value shows the evaluator was
        // created during setup.
        Field ise = TestVoiceActivity.class.getDeclaredField("mIse");
        ise.setAccessible(true);
        assertNotNull("the evaluator is made and set up", ise.get(voice));

        File pcm = new File(voice.getExternalFilesDir("msc"), "ise.pcm");
        voice.findViewById(R.id.btn_testVoice_01).performClick();
        // Waits until the recorder has written something to ise.pcm.
        waitFor("the recording", () -> pcm.length() > 0);
        voice.findViewById(R.id.btn_testVoice_02).performClick();
        // Gives the stop a moment on the recording thread before the file is read.
        Thread.sleep(100);
        byte[] sound = Files.readAllBytes(pcm.toPath());
        // Byte 1 of the file must equal the generated byte for index 1. This holds only if the
        // first read started at offset 0 and its data begins the file.
        assertEquals((byte) (40 * Math.sin(1 / 4.0)), sound[1]);

        ShadowToast.reset();
        voice.findViewById(R.id.btn_testVoice_03).performClick();
        // Any toast counts as the server's answer; its text is not checked.
        waitFor("the server's answer to the upload", () -> ShadowToast.getTextOfLatestToast() != null);
        // No started activity after the upload reply means the app did not leave the screen, for
        // example back to login.
        assertNull("the session is kept", nextStarted());
        // Running the lifecycle to destroy lets the activity release its recorder and evaluator
        // before the next test.
        controller.pause().stop().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoScreenPicksAndCropsAPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        TestPhotoActivity photo = launch(TestPhotoActivity.class, new Intent());
        photo.findViewById(R.id.btn_activity_test_take_photo).performClick();
        AlertDialog source = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The positive button picks the gallery, as the ACTION_PICK on the external images URI
        // below shows.
        source.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the dialog click before reading the started intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        File picked = new File(photo.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A non-square 800×600 image, so a square result shows the crop really happened.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Feeds the picked file back as the gallery's result, which makes the screen start UCrop.
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(picked), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        assertEquals(new File(photo.getExternalFilesDir("msc"), "update.JPEG").getPath(), out.getPath());
        // UCrop is asked for at most 400 px wide and a 1:1 ratio. Dividing X by Y gives exactly 1
        // for any equal pair, checked with zero delta.
        assertEquals(400, crop.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0));
        assertEquals(1f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0) / crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);

        UCropActivity cropper = launch(UCropActivity.class, crop);
        GestureCropImageView image = cropper.findViewById(R.id.image_view_crop);
        waitFor("the picked photo in the cropper", () -> image.getDrawable() != null);
        // Presses the crop action the way the toolbar menu would.
        cropper.onOptionsItemSelected(new RoboMenuItem(R.id.menu_crop));
        // UCropActivity finishes only after it has saved the crop, so the wait covers the write.
        waitFor("the cropped photo", cropper::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent cropped = shadowOf(cropper).getResultIntent();
        assertEquals(out, UCrop.getOutput(cropped));
        Bitmap square = BitmapFactory.decodeFile(out.getPath());
        // From 800×600 at 1:1, the crop is at most 600 square, then scaled down to at most 400.
        assertEquals("a square", square.getWidth(), square.getHeight());
        assertTrue("at most 400 pixels", square.getWidth() <= 400);
        // Hands the crop result back to the photo screen, which must then show an image in its
        // ImageView.
        shadowOf(photo).receiveResult(crop, Activity.RESULT_OK, cropped);
        assertNotNull(((ImageView) photo.findViewById(R.id.iv_activity_test_take_photo)).getDrawable());
    }

    @Test
    public void globalTimerRunsTheEyeRestTaskOverTheCurrentScreen() {
        ExtendPageActivity screen = launch(ExtendPageActivity.class, new Intent());
        // MyTask runs 50 ms later and must show its reminder over the screen that is currently
        // open.
        GlobalTimer.getInstance().schedule(new MyTask(), 50);
        waitFor("the reminder", () -> reminder(screen) != null);
        assertEquals("请注意休息,保护眼睛\n知道了\n", viewText(reminder(screen).requireView()));
        // tv_known dismisses the reminder; idling the looper lets the fragment removal finish.
        reminder(screen).requireView().findViewById(R.id.tv_known).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(reminder(screen));
        GlobalTimer.getInstance().cancel();
        // The test relies on GlobalTimer accepting a new schedule after cancel and showing the
        // reminder again.
        GlobalTimer.getInstance().schedule(new MyTask(), 50);
        waitFor("the reminder on a fresh timer", () -> reminder(screen) != null);
    }

    /** The seeded student logged in through the login screen; what the main screen started is put aside. */
    private static void logInStudent() {
        logIn("13900000000");
        // The loop body is empty on purpose; nextStarted is called until it returns null, which
        // empties the queue.
        while (nextStarted() != null) {
            // the student's main screen has started what it starts
        }
    }

    /**
     * Returns the first CommonDialogActivity1 fragment whose view exists and whose dialog is
     * showing, or null if there is none.
     */
    private static CommonDialogActivity1 reminder(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialogActivity1 && f.getView() != null && ((CommonDialogActivity1) f).getDialog().isShowing()) {
                return (CommonDialogActivity1) f;
            }
        }
        return null;
    }
}
