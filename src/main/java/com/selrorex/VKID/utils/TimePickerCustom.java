/*
 * Builds a bottom-sheet dialog with three wheel pickers, for a day of the current month, an hour,
 * and a half-hour slot. Each picker starts at the current time. The constructor inflates the
 * layout, sizes the sheet to 200dp and fills each picker with labels. It also wires the buttons,
 * so callers only construct the object and then call show. Pressing OK closes the sheet and passes
 * the three raw picker values to the callback. Cancel only dismisses.
 */
package com.selrorex.VKID.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;
import com.selrorex.VKID.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerCustom {
    /**
     * The pickers are final and are read in the OK listener, and setDayValue can change the day
     * after construction.
     */
    private final BottomSheetDialog bottomDialog;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;

    public TimePickerCustom(Context context, String date, final TimePickerCallback callback) {
        bottomDialog = getBottomDialog(context, R.layout.view_time_picker, dpToPx(context, 200f));
        Calendar calendar = Calendar.getInstance();
        TextView title = bottomDialog.findViewById(R.id.title);
        title.setText(date);

        day = bottomDialog.findViewById(R.id.day);
        // The day range follows the current month's length, so a February in a non-leap year gives
        // 1..28.
        int daysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String[] days = getNewDays(daysOfMonth);
        day.setMinValue(1);
        day.setMaxValue(daysOfMonth);
        day.setDisplayedValues(days);
        day.setValue(calendar.get(Calendar.DATE));

        hour = bottomDialog.findViewById(R.id.hour);
        // The argument is inclusive, so 23 yields 24 labels for the values 0..23, which match the
        // picker range.
        String[] hours = getNewDaysHour(23);
        hour.setMinValue(0);
        hour.setMaxValue(23);
        hour.setDisplayedValues(hours);
        hour.setValue(calendar.get(Calendar.HOUR_OF_DAY));

        minute = bottomDialog.findViewById(R.id.minute);
        String[] minutes = new String[]{"0分",
                "30分"};
        minute.setMinValue(0);
        minute.setMaxValue(1);
        minute.setDisplayedValues(minutes);
        // 0 对应 0分，1 对应 30分
        minute.setValue(calendar.get(Calendar.MINUTE) / 30);

        View buttonCancel = bottomDialog.findViewById(R.id.cancel);
        View buttonOk = bottomDialog.findViewById(R.id.ok);
        // The buttons are null-checked, so a layout without them still shows, but it can only be
        // closed by cancelling the sheet.
        if (buttonCancel != null) {
            buttonCancel.setOnClickListener(view -> bottomDialog.dismiss());
        }
        if (buttonOk != null) {
            buttonOk.setOnClickListener(view -> {
                bottomDialog.dismiss();
                // The minute passed on is the picker index 0 or 1, not 0 or 30. The callback gets
                // the values only after the dialog is dismissed.
                callback.setDate(day.getValue(), hour.getValue(), minute.getValue());
            });
        }
    }

    /**
     * Despite its name, the last argument is already in pixels and is applied as the sheet height.
     * If the sheet container is not found, the sheet keeps its default background and height.
     */
    private BottomSheetDialog getBottomDialog(Context context, Integer resID, int dp) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(resID);
        bottomSheetDialog.setCancelable(true);
        FrameLayout design_bottom_sheet = bottomSheetDialog.findViewById(com.blankj.utilcode.R.id.design_bottom_sheet);
        if (design_bottom_sheet != null) {
            design_bottom_sheet.setBackgroundResource(R.color.transparent);
            ViewGroup.LayoutParams layoutParams = design_bottom_sheet.getLayoutParams();
            layoutParams.height = dp;
            design_bottom_sheet.setLayoutParams(layoutParams);
        }
        return bottomSheetDialog;
    }

    private int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel. At density 2.75, 200dp gives 550.0 + 0.5, which
        // truncates to 550.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public void show() {
        bottomDialog.show();
    }

    /**
     * The value must lie within 1 and the month's day count set above.
     */
    public void setDayValue(int value) {
        day.setValue(value);
    }

    /**
     * 获取日期自定义显示的数组
     *
     * @param size int
     * @return String[]
     */
    private String[] getNewDays(int size) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add((i + 1) + "日");
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * 获取时间自定义显示的数组
     *
     * @param size int
     * @return String[]
     */
    private String[] getNewDaysHour(int size) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i <= size; i++) {
            list.add(i + "时");
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * 获取时间自定义显示的数组
     *
     * @param size int
     * @return String[]
     */
    private String[] getNewDaysMinute(int size) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i <= size; i++) {
            list.add(i + "分");
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Receives the day of the month, the hour from 0 to 23, and the minute slot index.
     */
    public interface TimePickerCallback {
        void setDate(int day, int hour, int minute);
    }
}
