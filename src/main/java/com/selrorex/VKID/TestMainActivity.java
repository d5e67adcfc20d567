/*
 * Shows four views, and a click on each one opens TestActivity on a different textbook page. Every
 * click listener calls jumpTestActivity with a fixed URL, which puts it in a Bundle under the key
 * "url" for TestActivity to read in its onCreate. The other private helpers start further screens,
 * set up the push or speech SDK, or log a decoded test string. showMsg handles IMsgView messages
 * by closing the progress dialog and showing a toast.
 */
package com.selrorex.VKID;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.iflytek.cloud.SpeechUtility;
import com.igexin.sdk.PushManager;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Test.TestDialogActivity;
import com.selrorex.VKID.UI.Login.SelectLoginActivity;
import com.selrorex.VKID.UI.Login.TeacherRegisterActivity;
import com.selrorex.VKID.UI.Student.MeWrongQuestionListActivity;
import com.selrorex.VKID.utils.BASE64Utils;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.view.IMsgView;

public class TestMainActivity extends BaseActivity implements IMsgView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_main);
        View diyi = findViewById(R.id.diyi);
        View dier = findViewById(R.id.dier);
        View disan = findViewById(R.id.disan);
        View disi = findViewById(R.id.disi);
        // All four ids must exist in layout activity_test_main, because setOnClickListener on a missing view
        // throws.
        diyi.setOnClickListener(v -> {
            // The four listeners differ only in the textbookN path segment of the address they
            // pass on.
            jumpTestActivity("https://textbook.example/textbook1/dist/index.html");
        });
        dier.setOnClickListener(v -> {
            jumpTestActivity("https://textbook.example/textbook2/dist/index.html");
        });
        disan.setOnClickListener(v -> {
            jumpTestActivity("https://textbook.example/textbook3/dist/index.html");
        });
        disi.setOnClickListener(v -> {
            jumpTestActivity("https://textbook.example/textbook4/dist/index.html");
        });
    }

    private void test1() {
        // Logs the text decoded from a fixed Base64 string, with the "s11:" prefix.
        LogcatUtils.showTest("s11:" + new BASE64Utils().BASE64ToString("W3siaW5kZXgiOiIyIiwiaW5wdXRUeXBlIjoiIiwiY29udGVudCI6IiIsIm1hdGNoSW5kZXgiOiIzIiwiYXNzaWduQW5zd2VyIjoiMiJ9LHsiaW5kZXgiOiIzIiwiaW5wdXRUeXBlIjoiIiwiY29udGVudCI6IiIsIm1hdGNoSW5kZXgiOiI1IiwiYXNzaWduQW5zd2VyIjoiMiJ9LHsiaW5kZXgiOiI0IiwiaW5wdXRUeXBlIjoiIiwiY29udGVudCI6IiIsIm1hdGNoSW5kZXgiOiIyIiwiYXNzaWduQW5zd2VyIjoiMiJ9LHsiaW5kZXgiOiI1IiwiaW5wdXRUeXBlIjoiIiwiY29udGVudCI6IiIsIm1hdGNoSW5kZXgiOiI2IiwiYXNzaWduQW5zd2VyIjoiMiJ9LHsiaW5kZXgiOiI1IiwiaW5wdXRUeXBlIjoiIiwiY29udGVudCI6IiIsIm1hdGNoSW5kZXgiOiI0IiwiYXNzaWduQW5zd2VyIjoiMiJ9XQ=="));

    }

    /**
     * Starts the push manager with the application context rather than this activity.
     */
    private void initSDK() {
        //初始化个推SDK
        PushManager.getInstance().initialize(this.getApplicationContext());
    }

    private void initializeMsc(Context context) {
        StringBuffer param = new StringBuffer();
        // Builds "appid=" followed by the app_id string resource and a trailing comma; for
        // example, a resource value of "abc" gives "appid=abc,".
        param.append("appid=" + context.getString(R.string.app_id));
        param.append(",");
        SpeechUtility.createUtility(context, param.toString());
    }

    private void jumpTestActivity(String url) {
        Intent intent = new Intent(this, TestActivity.class);
        Bundle bundle = new Bundle();
        // The key must stay "url", because TestActivity reads the address with getString("url").
        bundle.putString("url", url);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    private void jumpTestDialogActivity() {
        startActivity(new Intent(this, TestDialogActivity.class));
    }

    private void jumpMeWrongQuestionListActivity() {
        startActivity(new Intent(this, MeWrongQuestionListActivity.class));
    }

    private void jumpSelectLoginActivity() {
        startActivity(new Intent(this, SelectLoginActivity.class));
        // finish() drops this menu from the back stack, so Back from the login selection does not
        // come back to it.
        finish();
    }

    private void jumpTeacherRegisterActivity() {
        startActivity(new Intent(this, TeacherRegisterActivity.class));
    }

    @Override
    public void showMsg(String s) {
        dismissProgressDialog();
        showToast(s);
    }

}
