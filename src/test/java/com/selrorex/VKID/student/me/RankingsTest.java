package com.selrorex.VKID.student.me;

import android.app.Activity;

import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.StudyDurationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Study-time and points rankings among classmates, for the last week, month and all time. */
@RunWith(RobolectricTestRunner.class)
public class RankingsTest extends MeTestSupport {

    /** Waits for the shown ranking to read so: the podium (2nd, 1st, 3rd), then the rows from 4th on. */
    private static void waitForRanking(Activity screen, String expected) {
        waitFor("the ranking " + expected, () -> viewText(screen.findViewById(R.id.fl_activity_study_duration)).equals(expected));
    }

    @Test
    public void rankingsByTimeAndPointsFollowTheStoredStudyLog() {
        tap(openMeTab().requireView().findViewById(R.id.rl_fragment_student_me_ranking));
        StudyDurationActivity ranking = openNext();
        // last 7 days (seed): Lily 60 min / 5 points, Tom 45 / 6, Mike 20 / 8, Nina 5 / 1
        waitForRanking(ranking, "Tom\n45分钟\nLily\n60分钟\nMike\n20分钟\n4\nNina\n5\n");
        tap(ranking, R.id.ll_activity_study_duration_right);
        waitForRanking(ranking, "Tom\n6积分\nMike\n8积分\nLily\n5积分\n4\nNina\n1\n");

        // picking a period goes back to the time ranking; last 30 days add Lily's 30 minutes and 2 points
        tap(ranking, R.id.ll_homework_list_left_listening_month);
        waitForRanking(ranking, "Tom\n45分钟\nLily\n90分钟\nMike\n20分钟\n4\nNina\n5\n");
        tap(ranking, R.id.ll_activity_study_duration_right);
        waitForRanking(ranking, "Lily\n7积分\nMike\n8积分\nTom\n6积分\n4\nNina\n1\n");

        // all time adds Mike's 100 minutes and 10 points from 100 days ago
        tap(ranking, R.id.ll_homework_list_right_listening_total);
        waitForRanking(ranking, "Lily\n90分钟\nMike\n120分钟\nTom\n45分钟\n4\nNina\n5\n");
        tap(ranking, R.id.ll_activity_study_duration_right);
        waitForRanking(ranking, "Lily\n7积分\nMike\n18积分\nTom\n6积分\n4\nNina\n1\n");
    }
}
