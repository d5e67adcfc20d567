/*
 * Lists chapters as rows showing the chapter name, the course name and a sequence number built
 * from the row position.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;

import com.selrorex.VKID.Bean.TextChaBookBean;
import com.selrorex.VKID.R;

import java.util.List;

public class StudentChaBookAdapter extends RvBaseAdapter{
    public StudentChaBookAdapter(Context context, List<TextChaBookBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        TextChaBookBean bean= (TextChaBookBean) item;
        holder.setText(R.id.material_name_cha,bean.getChapterName());
        holder.setText(R.id.material_type_cha,bean.getCourseName());
        // Positions 0 to 8 get a leading zero. Position 0 shows "01", position 8 shows "09" and
        // position 9 shows "10"; from position 99 on, the numbers have three digits.
        if(position<=8){
           holder.setText(R.id.material_image_cha,"0"+String.valueOf(position+1));
        }else {
           holder.setText(R.id.material_image_cha,String.valueOf(position+1));
        }
    }
}
