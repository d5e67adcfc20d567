/*
 * Shows one of two teacher fragments in the lf_main container and tints the matching bottom-bar
 * icon. onCreate wires the two tab views, then builds the list and shows index 0. Taps call
 * selectFragment directly, with no delay or click guard. Each switch replaces the container's
 * content, so the outgoing fragment's view is destroyed and rebuilt on its next visit, while the
 * same fragment instance is reused.
 */
package com.selrorex.VKID.UI;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selrorex.VKID.Base.BaseFragmentActivity;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ClassListFragment;
import com.selrorex.VKID.UI.Teacher.TeacherMeFragment;

import java.util.ArrayList;
import java.util.List;

public class TeacherTabMainActivity extends BaseFragmentActivity implements View.OnClickListener {
    private RelativeLayout leftRL, rightRL;
    private ImageView leftIV, rightIV;
    private TextView leftTV, rightTV;

    /**
     * Index 0 holds ClassListFragment and index 1 holds TeacherMeFragment, matching the left and
     * right tabs.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_main);
        leftRL = findViewById(R.id.rl_main_left);
        rightRL = findViewById(R.id.rl_main_right);
        leftRL.setOnClickListener(this);
        rightRL.setOnClickListener(this);

        leftIV = findViewById(R.id.iv_main_left);
        rightIV = findViewById(R.id.iv_main_right);
        initFragmentData();
    }

    private void initFragmentData() {
        // 创建各个Fragment对象
        ClassListFragment classListFragment = new ClassListFragment();
        TeacherMeFragment teacherMeFragment = new TeacherMeFragment();
        fragmentList.add(classListFragment);
        fragmentList.add(teacherMeFragment);
        selectFragment(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_main_left:
                selectFragment(0);
                break;
            case R.id.rl_main_right:
                selectFragment(1);
                break;
        }
    }

    private void selectFragment(int i) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragmentTemp = fragmentList.get(i);
        // replace removes whatever the container holds before adding the chosen fragment. Choosing
        // the current tab removes and re-adds the same instance.
        fragmentTransaction.replace(R.id.lf_main, fragmentTemp);
        // commit throws IllegalStateException if it runs after the activity has saved its state.
        fragmentTransaction.commit();

        // i == 0 tints the left icon, and any other value tints the right icon.
        if (i == 0) {
            leftIV.setColorFilter(Color.parseColor("#63AE48"));
            rightIV.setColorFilter(Color.parseColor("#BDBDBD"));
        } else {
            rightIV.setColorFilter(Color.parseColor("#63AE48"));
            leftIV.setColorFilter(Color.parseColor("#BDBDBD"));
        }
    }
}
