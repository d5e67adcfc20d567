// Stand-in for android.support.v7.app.AppCompatActivity of the Android support library
// (com.android.support:appcompat-v7, not served here), the base class of ucrop 2.2.0's UCropActivity:
// an activity whose support action bar is the Toolbar it is given.
package android.support.v7.app;

import android.support.v7.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar actionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        actionBar = toolbar == null ? null : new ActionBar(this, toolbar);
    }

    public ActionBar getSupportActionBar() {
        return actionBar;
    }
}
