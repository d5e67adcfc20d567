/*
 * Checks that a teacher's profile changes reach both the app's saved preferences and the server.
 * openProfile goes from the me tab into the info screen, switches it into editing and leaves the
 * avatar grid pop-up open. Each test then picks an avatar, saves, waits for the screen to finish,
 * and compares the preference values with the user info a fresh login returns. One test uses a
 * preset avatar and a new nickname and also checks the me tab; the other adds a cropped photo,
 * which needs native graphics.
 */
package com.selrorex.VKID.teacher.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.TeacherInfoActivity;
import com.selrorex.VKID.UI.TeacherTabMainActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class TeacherProfileTest extends TeacherClassTestSupport {

    private static TeacherInfoActivity openProfile(TeacherTabMainActivity tabs) {
        tap(tabs, R.id.rl_main_right);
        tap(tabs, R.id.ll_fragment_teacher_me_myself);
        TeacherInfoActivity info = openNext();
        assertTrue(screenText(info).contains("我的信息\n编辑\n"));
        assertEquals("王老师", text(info, R.id.tv_activity_teacher_info_nike));
        waitFor("the stored avatar", () -> ((ImageView) info.findViewById(R.id.iv_activity_teacher_info)).getDrawable() instanceof BitmapDrawable);
        // The first tap on the title bar's submit area only switches the screen into editing,
        // which the label change confirms; the same tap after the edits saves and closes the
        // screen.
        tap(info, R.id.rl_view_title_bar_submit);
        assertEquals("保存", text(info, R.id.tv_view_title_bar_submit));
        // the preset avatars and the add-photo cell
        waitFor("the avatar grid", () -> {
            // The avatar row is tapped again on every check until a pop-up with a four-cell grid
            // is showing, so a tap that comes before the screen is ready is just repeated.
            tap(info, R.id.rl_activity_teacher_info);
            RecyclerView grid = popupShows("") ? find(popup().getContentView(), RecyclerView.class) : null;
            return grid != null && grid.getAdapter().getItemCount() == 4;
        });
        return info;
    }

    /** What the stand-in now holds for the teacher (a fresh login's user info). */
    private static JsonObject storedTeacher() throws Exception {
        // Logs in again as the seeded teacher through the server's login call and returns the user
        // info under the key "useInfo", so the values come from the server, not from the app's
        // preferences.
        return ask("/appLogin", "{\"username\":\"13800000000\",\"password\":\"123456\",\"userType\":\"01\"}").getAsJsonObject("useInfo");
    }

    @Test
    public void presetAvatarAndNicknameAreSavedAndShownOnTheMeTab() throws Exception {
        TeacherTabMainActivity tabs = logInTeacher();
        TeacherInfoActivity info = openProfile(tabs);
        RecyclerView grid = find(popup().getContentView(), RecyclerView.class);
        idle();
        // Cell 1 is the second preset, which the assertions below expect to be saved as
        // preset-teacher2.png.
        rowView(grid, 1).performClick();
        idle();
        tap(info, R.id.rl_activity_teacher_info_nike);
        answerInputDialog("王大明");
        assertEquals("王大明", text(info, R.id.tv_activity_teacher_info_nike));

        tap(info, R.id.rl_view_title_bar_submit);
        waitFor("the profile to be saved", info::isFinishing);
        assertEquals("王大明", SharedPreferencesUtils.getInstance().getStringValue("nickName"));
        assertEquals("/profile/avatar/preset-teacher2.png", SharedPreferencesUtils.getInstance().getStringValue("avatar"));
        JsonObject stored = storedTeacher();
        assertEquals("王大明", stored.get("nickName").getAsString());
        assertEquals("/profile/avatar/preset-teacher2.png", stored.get("avatar").getAsString());

        // Going to the left tab and back to the right tab rebuilds the me tab, so it has to show
        // the saved nickname and avatar.
        tap(tabs, R.id.rl_main_left);
        tap(tabs, R.id.rl_main_right);
        assertTrue(screenText(tabs).startsWith("王大明\n"));
        waitFor("the new avatar on the me tab", () -> ((ImageView) tabs.findViewById(R.id.iv_fragment_teacher_me_ico)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUploadedPhotoBecomesTheAvatar() throws Exception {
        TeacherTabMainActivity tabs = logInTeacher();
        TeacherInfoActivity info = openProfile(tabs);
        RecyclerView grid = find(popup().getContentView(), RecyclerView.class);
        idle();
        // Cell 3 is the last of the four cells, the add-photo cell, which opens the photo dialog
        // that pickAndCropPhoto answers.
        rowView(grid, 3).performClick();
        idle();
        pickAndCropPhoto(info);

        tap(info, R.id.rl_view_title_bar_submit);
        waitFor("the profile to be saved", info::isFinishing);
        String avatar = storedTeacher().get("avatar").getAsString();
        // The avatar is the path the server gave the upload, so only its folder and suffix are
        // fixed and the full path is passed as the failure message.
        assertTrue(avatar, avatar.matches("/profile/upload/.*\\.JPEG"));
        assertEquals(avatar, SharedPreferencesUtils.getInstance().getStringValue("avatar"));
        // The nickname was not edited, so saving a photo must leave it as it was.
        assertEquals("王老师", storedTeacher().get("nickName").getAsString());
    }
}
