// Stand-in for android.support.v7.app.ActionBar of the Android support library (not served here):
// the action bar over a Toolbar, which shows the activity's title or not.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class ActionBar {
    private final Activity activity;
    private final Toolbar toolbar;

    ActionBar(Activity activity, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
    }

    public void setDisplayShowTitleEnabled(boolean show) {
        toolbar.setTitle(show ? activity.getTitle() : null);
    }
}
