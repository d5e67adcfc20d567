/*
 * Binds one DResourceJobBean to a left-side listening-type homework row: names, an icon picked by
 * job type, the operation date, and a completion percentage shown as text and on a progress bar.
 * The percentage is derived from the completed and total counts rather than read from the bean.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.widget.ProgressBar;

import com.selrorex.VKID.Bean.DResourceJobBean;
import com.selrorex.VKID.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class HomeworkListeningListLeftAdapter extends RvBaseAdapter {
    public HomeworkListeningListLeftAdapter(Context context, List<DResourceJobBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        DResourceJobBean dResourceJobBean = (DResourceJobBean) item;
        holder.setText(R.id.tv_item_homework_list_left_week_listening, dResourceJobBean.getOperationName());
        holder.setText(R.id.tv_item_homework_list_left_name_listening, dResourceJobBean.getCourseName());
        // Types "01", "02" and "03" each pick a fixed icon. Any other type sets nothing, so a
        // recycled row keeps the icon it last showed.
        if("02".equals(dResourceJobBean.getType())){
            holder.setImageResource(R.id.iv_item_homework_list_left_listening,R.mipmap.ting);
        }else if("03".equals(dResourceJobBean.getType())){
            holder.setImageResource(R.id.iv_item_homework_list_left_listening,R.mipmap.kan);
        }else if("01".equals(dResourceJobBean.getType())){
            holder.setImageResource(R.id.iv_item_homework_list_left_listening,R.mipmap.shuo);
        }
        // Completed over total is computed as a double: 3 of 4 gives 0.75, then 75.0, shown as
        // "75%" and set as bar progress 75 after intValue drops any fraction. A total of zero
        // yields NaN or infinity, which intValue turns into 0 or Integer.MAX_VALUE.
        Double html = Double.valueOf(dResourceJobBean.getCompleteNum()) / Double.valueOf(dResourceJobBean.getTotalNum());
        Double v = html*100;

        // Formats the operation time as a year-month-day string using the device's default locale
        // and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(dResourceJobBean.getOperationMinute());
        holder.setText(R.id.tv_item_homework_list_left_time_listening, dateString);
        holder.setText(R.id.pb_homework_list_pb_left_number_listening, v.intValue() + "%");
        ProgressBar pb_homework_list_pb_left_number_listening= holder.itemView.findViewById(R.id.pb_homework_list_left_listening);
        pb_homework_list_pb_left_number_listening.setProgress(v.intValue());
    }
}
