/*
 * Shows no layout of its own. On creation it immediately opens LoginActivity with loginType 1 in
 * its extras and finishes itself, so it is not left on the back stack.
 */
package com.selrorex.VKID.UI.Login;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

public class WelcomeActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jumpLogin();
    }
    private void jumpLogin(){
        Intent intent = new Intent(this, LoginActivity.class);
        Bundle data = new Bundle();
        data.putInt("loginType",1);
        intent.putExtras(data);
        startActivity(intent);
        finish();
    }
}
