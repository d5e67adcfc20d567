/*
 * Drives the student main screen after login. It covers switching between the four tabs, the
 * server-backed resources, picture books and "me" pages, and the home tiles with pending counts
 * and banner. It also covers the unread-message hint that leads to the message center, the daily
 * poster shared through the WeChat SDK, and a stale token sending the app back to login. openTab
 * taps a tab and idles 300 ms. It then checks that, inside lf_studen_main, only the wanted
 * fragment is visible.
 */
package com.selrorex.VKID.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Base.CommonPosterFragment;
import com.selrorex.VKID.Bean.TextPicBookBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.MeMessageCenterActivity;
import com.selrorex.VKID.UI.Student.ResourcesFragment;
import com.selrorex.VKID.UI.Student.StudentHomeFragment;
import com.selrorex.VKID.UI.Student.StudentMeFragment;
import com.selrorex.VKID.UI.Student.StudentParPicBookFragment;
import com.selrorex.VKID.UI.Student.StudentPicBookActivity;
import com.selrorex.VKID.UI.TabStudentMainActivity;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StudentHomeTest extends StudentTestSupport {

    /** Taps a tab; the screen switches after its 300 ms delay. */
    private static <T extends Fragment> T openTab(TabStudentMainActivity main, int tab, Class<T> cls) {
        main.findViewById(tab).performClick();
        // idleFor advances the looper clock past the tab's 300 ms delay so the switch has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        T shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only fragments in the tab container count. Each must be visible exactly when it is
            // of the wanted class, and shown keeps that match.
            if (f.getId() == R.id.lf_studen_main) {
                assertEquals(f.getClass().getSimpleName() + " shown", cls.isInstance(f), !f.isHidden());
                shown = cls.isInstance(f) ? cls.cast(f) : shown;
            }
        }
        assertNotNull(cls.getSimpleName() + " was never opened", shown);
        return shown;
    }

    @Test
    public void studentMainOpensFourTabsAndSwitchesBetweenThem() {
        TabStudentMainActivity main = loginStudent();
        // The four tab labels end the screen text in this order.
        assertTrue(screenText(main).endsWith("首页\n资源\nABC\n中心\n"));

        openTab(main, R.id.rl_main_studen_left_sour, ResourcesFragment.class);
        waitFor("the AI videos", () -> screenText(main).contains("Apple 苹果"));
        // The selected resources tab shows its label in the highlight color.
        assertEquals(Color.parseColor("#63AE48"), ((TextView) main.findViewById(R.id.tv_main_studen_leftname_sour)).getCurrentTextColor());

        View books = openTab(main, R.id.rl_main_studen_middle, StudentParPicBookFragment.class).requireView();
        // A one-slot array, because a lambda can only assign through an effectively final
        // variable.
        Intent[] list = new Intent[1];
        // Taps until the intent started is StudentPicBookActivity, since the books come from the
        // server and earlier taps may find no list yet.
        waitFor("the picture books from the server", () -> {
            books.findViewById(R.id.imageView1).performClick();
            list[0] = nextStarted();
            return list[0].getComponent().getClassName().equals(StudentPicBookActivity.class.getName());
        });
        @SuppressWarnings("unchecked")
        List<TextPicBookBean> picBooks = (List<TextPicBookBean>) list[0].getSerializableExtra("mList");
        assertEquals(2, picBooks.size());
        assertEquals("Level 1 绘本 My Family", picBooks.get(0).getTextbookName());
        assertEquals("Level 2 绘本 At the Zoo", picBooks.get(1).getTextbookName());

        openTab(main, R.id.rl_main_studen_right, StudentMeFragment.class);
        waitFor("the student's own page", () -> screenText(main).contains("你已经坚持学习3天"));
        assertTrue(screenText(main).contains("Tom"));

        openTab(main, R.id.rl_main_studen_left, StudentHomeFragment.class);
        // Returning home hides the "me" page, so its name no longer appears.
        assertFalse(screenText(main).contains("Tom"));
    }

    @Test
    public void aStaleSessionOnTheHomeTabGoesBackToLoginAndFreesTheRequestThreads() {
        loginStudent();
        // A token the server refuses, so the home tab's requests come back as an expired session.
        SharedPreferencesUtils.getInstance().setStringValue("token", "stale");
        launch(TabStudentMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), TabStudentMainActivity.class));
        waitFor("the way back to login", () -> "您的登录已失效,请重新登录".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // the home tab's refused replies toast from OkHttp's threads, which must not stay blocked
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) field(com.selrorex.VKID.httpClientUtils.okHttpUtils.getInstance(), "mHttpClient");
        // No running calls means no OkHttp thread is stuck on the toast the refused replies raise.
        waitFor("the request threads to be free", () -> client.dispatcher().runningCallsCount() == 0);
    }

    @Test
    public void homeShowsBannersPendingCountsAndTheUnreadHint() {
        TabStudentMainActivity main = loginStudent();
        RecyclerView tiles = main.findViewById(R.id.rv_home_new_middle);
        // Waits for both the adapter count and the laid-out children, so
        // findViewHolderForAdapterPosition finds all five.
        waitFor("the five tiles", () -> tiles.getAdapter().getItemCount() == 5 && tiles.getChildCount() == 5);
        // seed and seed-student-resources: unfinished listening 2, read-aloud 2, watching 1, test 1; the fifth tile has no count
        String[] counts = {"2", "2", "1", "1", null};
        for (int i = 0; i < 5; i++) {
            TextView num = tiles.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_item_home_new_num);
            // A hidden badge reads as null, so the fifth tile must show no count.
            assertEquals("tile " + i, counts[i], num.getVisibility() == View.VISIBLE ? num.getText().toString() : null);
        }

        waitFor("the unread hint", () -> dialog(main, CommonDialogFragment2.class) != null);
        ViewPager2 banner = main.findViewById(R.id.vp_layout_advertisement);
        assertEquals(2, banner.getAdapter().getItemCount());
        // The placeholder view is gone from the hierarchy once the banner's two pages are in.
        assertNull("the placeholder gave way to the banner", main.findViewById(R.id.siv_activity_home_page_new_banner));

        CommonDialogFragment2 hint = dialog(main, CommonDialogFragment2.class);
        assertEquals("你有4条消息未查看\n忽略\n立即查看\n", dialogText(hint));
        // The positive button closes the hint and opens the message center.
        hint.requireView().findViewById(R.id.btn_fragment_common_dialog_t2_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog(main, CommonDialogFragment2.class));
        MeMessageCenterActivity center = openNext();
        assertTrue(screenText(center).contains("消息中心\n"));
    }

    @Test
    public void dailyPosterIsSharedToWeChatMomentsThroughTheSdk() {
        TabStudentMainActivity main = loginStudent();
        waitFor("the daily poster", () -> dialog(main, CommonPosterFragment.class) != null);
        CommonPosterFragment poster = dialog(main, CommonPosterFragment.class);
        // the newest poster that has started (seed: 2024-09-01)
        assertEquals("新学期，和 VKID 一起开口说英语！Let's speak English!\n分享到朋友圈\n", dialogText(poster));

        poster.requireView().findViewById(R.id.btn_popup_share).performClick();
        Intent[] sent = new Intent[1];
        // The assignment inside the lambda saves the first started intent for the checks below.
        waitFor("the request to WeChat", () -> (sent[0] = nextStarted()) != null);
        // the SDK hands the timeline request to the WeChat app, which is not installed here
        assertEquals("com.tencent.mm", sent[0].getComponent().getPackageName());
        // resolveActivity returning null shows that no installed app takes the request.
        assertNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(sent[0], 0));
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.type == Log.ERROR && l.msg.contains("token is null")));
        // The share score is stored as 10 even though the request could not be delivered.
        assertEquals(10, SharedPreferencesUtils.getInstance().getIntValue("shareScore"));
    }
}
