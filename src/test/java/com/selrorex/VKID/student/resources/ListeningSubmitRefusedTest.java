package com.selrorex.VKID.student.resources;

import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Student.HomeworkListeningDetailedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Submitting the whole listening job is refused while a song is still open. */
@RunWith(RobolectricTestRunner.class)
public class ListeningSubmitRefusedTest extends ResourceTestSupport {

    @Test
    public void submittingIsRefusedWhileASongIsOpen() {
        HomeworkListeningDetailedActivity detail = ListeningJobTest.openJob();
        detail.findViewById(R.id.btn_homework_listening_submit).performClick();
        waitForToast("请答完题,再提交");
    }
}
