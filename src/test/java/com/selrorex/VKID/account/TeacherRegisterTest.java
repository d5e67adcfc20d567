/*
 * Walks teacher registration. It opens the register screen through the confirm dialog on the login
 * screen, then works the city, region and group pickers, which are filled from the server's
 * department tree. A region with no groups blocks the submit with a toast. A picked group is
 * stored in the session's deptName, joined to its city and region with slashes.
 */
package com.selrorex.VKID.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Login.TeacherRegisterActivity;
import com.selrorex.VKID.UI.TeacherTabMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeacherRegisterTest extends AccountTestSupport {

    @Test
    public void teacherRegistersIntoThePickedGroupAndNoGroupBlocksTheSubmit() {
        // Cast so the confirm dialog can be found through the support fragment manager.
        FragmentActivity login = (FragmentActivity) startApp();
        tap(login, R.id.ll_activity_login_left);
        tap(login, R.id.tv_activity_login_register);
        // Runs the pending main-looper work, so the dialog fragment is added before it is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found under the tag "LoginActivity"; its negative button is what opens the
        // register screen.
        DialogFragment confirm = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("LoginActivity");
        confirm.requireView().findViewById(R.id.btn_fragment_common_dialog_t2_negative).performClick();
        Activity register = openNext();
        assertEquals(TeacherRegisterActivity.class, register.getClass());

        // the pickers start on the first city, region and group of the server's tree
        waitFor("the department tree", () -> text(register, R.id.tv_activity_teacher_register_group).length() > 0);
        // Before any pick, each picker shows the first entry of its level.
        assertEquals("北京市", text(register, R.id.tv_activity_teacher_register_city));
        assertEquals("海淀校区", text(register, R.id.tv_activity_teacher_register_region));
        assertEquals("少儿一组", text(register, R.id.tv_activity_teacher_register_group));

        fillPhoneCodeAndPassword(register, "13812345678", "abcdef");
        tap(register, R.id.cb_activity_teacher_register_agreement);
        tap(register, R.id.rl_activity_teacher_register_city);
        // tapRow waits for a row with this text, then clicks the text view's parent, which is the
        // row.
        tapRow(latestPopup(), "上海市");
        // Changing the city resets the region to the new city's first, and the group reads "暂无分组"
        // because that region has no groups.
        assertEquals("浦东校区", text(register, R.id.tv_activity_teacher_register_region));
        assertEquals("暂无分组", text(register, R.id.tv_activity_teacher_register_group));
        tap(register, R.id.tv_activity_teacher_register_enter);
        // With no group picked, submitting only gives a toast and the screen stays open.
        waitForToast("请选择分组");
        assertFalse(register.isFinishing());

        // Picking Beijing again resets the region and group, so each is picked anew down to the
        // second group.
        tap(register, R.id.rl_activity_teacher_register_city);
        tapRow(latestPopup(), "北京市");
        tap(register, R.id.rl_activity_teacher_register_region);
        tapRow(latestPopup(), "海淀校区");
        tap(register, R.id.rl_activity_teacher_register_group);
        tapRow(latestPopup(), "少儿二组");
        assertEquals("少儿二组", text(register, R.id.tv_activity_teacher_register_group));
        tap(register, R.id.tv_activity_teacher_register_enter);

        assertEquals(TeacherTabMainActivity.class.getName(), waitForStart().getComponent().getClassName());
        waitFor("the register screen to close", register::isFinishing);
        assertEquals(1, prefs().getIntValue("userType"));
        // a new user id, after the seeded users (other parts' seed files add users too)
        assertTrue(Integer.parseInt(prefs().getStringValue("userId")) > 2);
        // deptName joins city, region and group with slashes, here the second group of the first
        // region.
        assertEquals("北京市/海淀校区/少儿二组", prefs().getStringValue("deptName"));
    }
}
