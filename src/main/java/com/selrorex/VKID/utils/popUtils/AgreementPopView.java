/*
 * Full-screen popup whose content is the agreement and privacy layout. The base constructor
 * creates the PopupWindow and calls getContView once to get that content. The click listener
 * setters only store their values in fields.
 */
package com.selrorex.VKID.utils.popUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selrorex.VKID.R;

public class AgreementPopView extends BasePopWindows {

    private TextView tv_left;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;

    public void setLeftClickListener(View.OnClickListener leftClick) {
        leftClickListener = leftClick;
    }
    public void setRightClickListener(View.OnClickListener rightClick) {
        rightClickListener = rightClick;
    }


    /**
     * The super call inflates the content before this constructor body runs.
     */
    public AgreementPopView(Activity activity) {
        super(activity);
    }

    @Override
    public View getContView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_window_agreement_privacy, null);
    }


    public void sendEmptyMessage() {
    }

    public void onDestroy() {

    }
}
