/*
 * Activity with no layout or views of its own; onCreate only calls the superclass onCreate.
 */
package com.selrorex.VKID.UI.Student;

import android.os.Bundle;

import com.selrorex.VKID.Base.BaseActivity;

public class MeMessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
