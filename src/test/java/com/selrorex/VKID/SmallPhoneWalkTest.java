package com.selrorex.VKID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.UI.Login.StudentRegisterActivity;
import com.selrorex.VKID.UI.Student.ResourcesAiSettingActivity;
import com.selrorex.VKID.UI.Student.StudentMeInfoActivity;
import com.selrorex.VKID.UI.Student.StudentPicBookActivity;
import com.selrorex.VKID.UI.TabStudentMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The way in from the start on a phone of 360 by 740 dp, drawn with native graphics and followed
 * by touches at the middle of each control, as a finger gives them: the agreement pages, the
 * sign-in, the home screen's pop-ups, the four tabs and a screen from each. On every screen it
 * passes, a control (a view with a click listener) that is 0 px, off the screen or under another
 * view fails the walk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallPhoneWalkTest extends AppTestSupport {

    @Test
    public void everyControlOnTheWayInIsReachedByTouch() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int page = 1; page <= 2; page++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
            checkScreen(main);
            touch(main.findViewById(R.id.tv_activity_main_privacy_left));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity login = openNext();
        checkScreen(login);
        touch(login.findViewById(R.id.tv_activity_login_register));
        checkScreen(opened(StudentRegisterActivity.class));

        ((EditText) login.findViewById(R.id.et_activity_login_phone)).setText("13900000000");
        ((EditText) login.findViewById(R.id.et_activity_login_password)).setText("123456");
        touch(login.findViewById(R.id.cb_activity_login_check));
        touch(login.findViewById(R.id.tv_activity_login_enter));
        waitFor("the login reply", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        TabStudentMainActivity home = openNext();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitForReplies();
        // the pop-ups over the home screen, closed by touch from the top one down
        for (int close : new int[] {R.id.iv_fragment_common_poster_close, R.id.iv_fragment_common_close, R.id.btn_fragment_common_dialog_t2_negative}) {
            checkScreen(home);
            for (DialogFragment shown : shownDialogs(home)) {
                if (shown.getView() != null && shown.getView().findViewById(close) != null) {
                    touch(shown.getView().findViewById(close));
                    break;
                }
            }
        }
        assertEquals("pop-ups left open", 0, shownDialogs(home).size());

        RecyclerView tiles = home.findViewById(R.id.rv_home_new_middle);
        touch(tiles.getChildAt(0));
        checkScreen(opened(Activity.class));
        touchTab(home, R.id.rl_main_studen_left_sour);
        touch(home.findViewById(R.id.rl_fragment_resources_ai));
        checkScreen(opened(ResourcesAiSettingActivity.class));
        touchTab(home, R.id.rl_main_studen_middle);
        touch(home.findViewById(R.id.imageView1));
        checkScreen(opened(StudentPicBookActivity.class));
        touchTab(home, R.id.rl_main_studen_right);
        touch(home.findViewById(R.id.me_login_arrow));
        checkScreen(opened(StudentMeInfoActivity.class));
    }

    private static void touchTab(Activity home, int tab) {
        touch(home.findViewById(tab));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitForReplies();
        checkScreen(home);
    }

    /** Launches the screen the last touch started, after checking it is of that class. */
    private static <T extends Activity> T opened(Class<T> cls) {
        Activity next = openNext();
        assertTrue(next.getClass().getSimpleName(), cls.isInstance(next));
        waitForReplies();
        return cls.cast(next);
    }

    /** Touches the middle of the view through its window: down, then up, as a finger does. */
    private static void touch(View view) {
        assertReached(view, view.getRootView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks every control of the screen and of the pop-ups over it. */
    private static void checkScreen(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        checkControls(activity.getWindow().getDecorView(), activity.getWindow().getDecorView());
        for (DialogFragment shown : shownDialogs((FragmentActivity) activity)) {
            View root = shown.getDialog().getWindow().getDecorView();
            checkControls(root, root);
        }
    }

    private static void checkControls(View view, View root) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners()) {
            assertReached(view, root);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkControls(((ViewGroup) view).getChildAt(i), root);
            }
        }
    }

    /** The control has a size, lies on the screen (or in a list that scrolls) and a touch at its middle goes to it. */
    private static void assertReached(View view, View root) {
        String name = name(view) + " on " + view.getContext().getClass().getSimpleName();
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        if (scrolls(view)) {
            return;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        boolean onScreen = at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= screen.widthPixels && at[1] + view.getHeight() <= screen.heightPixels;
        assertTrue(name + " is off the screen", onScreen);
        View reached = touched(root, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        assertTrue(name + " is under " + (reached == null ? "nothing that takes touches" : name(reached)), reached == view);
    }

    /** The view a touch at that place on the screen goes to, as the views hand a touch down. */
    private static View touched(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = touched(((ViewGroup) view).getChildAt(i), x, y);
                if (child != null) {
                    return child;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** A view in a list or a scrolling pane may lie outside the screen until it is scrolled to. */
    private static boolean scrolls(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof RecyclerView || p instanceof android.widget.AbsListView || p instanceof android.widget.ScrollView
                    || p instanceof androidx.core.widget.NestedScrollView || p instanceof android.widget.HorizontalScrollView) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }

    /** The dialogs shown over the screen. */
    private static List<DialogFragment> shownDialogs(FragmentActivity activity) {
        List<DialogFragment> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                shown.add((DialogFragment) f);
            }
        }
        return shown;
    }
}
