/*
 * Feeds a list of exercise parts to a list view. Each row shows the title of the first exercise in
 * the part's title content, or nothing when that content is empty, plus a delete or add button
 * depending on checkFlag. Deleting unselects the part with checkFlag 2. When type is "1", it also
 * removes the part and records its part code in ids, which getIds returns as the same list.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.PartBean;
import com.selrorex.VKID.R;

import java.util.ArrayList;
import java.util.List;

public class HomeExercisesAdapter extends BaseAdapter {
    private String type = "";
    private List<String> ids = new ArrayList<String>();
    private Context context;
    private List<PartBean> musicTitles;
    private int index;

    public HomeExercisesAdapter(Context context, List<PartBean> musicTitles) {
        this.context = context;
        this.musicTitles = musicTitles;
    }

    public List<PartBean> getMusicTitles() {
        return musicTitles;
    }

    /**
     * Replaces the parts without refreshing the list, so the caller has to call
     * notifyDataSetChanged.
     */
    public void setMusicTitles(List<PartBean> musicTitles, int index) {
        this.musicTitles = musicTitles;
        this.index = index;
    }

    @Override
    public int getCount() {
        return musicTitles.size();
    }

    @Override
    public Object getItem(int position) {
        return musicTitles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeExercisesAdapter.ViewHolder holder;
        // Views are cached in the tag of a newly inflated row and reused rows take them back, so
        // each one is reset below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_exercises, parent, false);
            holder = new HomeExercisesAdapter.ViewHolder();
            holder.musicTitleTextView = convertView.findViewById(R.id.material_name_exercises);
            holder.addButton = convertView.findViewById(R.id.add_img_button);
            holder.deleteButton = convertView.findViewById(R.id.delete_img_button);
            convertView.setTag(holder);
        } else {
            holder = (HomeExercisesAdapter.ViewHolder) convertView.getTag();
        }
        // The first element is cast to ExercisesBean, so the title content must hold that type at
        // index 0. A part whose content is empty gets an empty title, which also clears a reused
        // row.
        if (ObjectUtils.isNotEmpty(musicTitles.get(position).getTitleContent())) {
            String partName = ((ExercisesBean) musicTitles.get(position).getTitleContent().get(0)).getTitleName();
            holder.musicTitleTextView.setText(partName);
        } else {
            holder.musicTitleTextView.setText("");
        }

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                musicTitles.get(position).setCheckFlag(2);
                // The part code is taken before removal, since position then refers to the next
                // part.
                if ("1".equals(type)) {
                    ids.add(musicTitles.get(position).getPartCode());
                    musicTitles.remove(position); // 移除项目
                }
                notifyDataSetChanged(); // 通知适配器刷新
            }
        });
        // Only checkFlag 1 shows the delete button. The 2 written on delete, or any other value,
        // shows the add button.
        if (musicTitles.get(position).getCheckFlag() == 1) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.addButton.setVisibility(View.GONE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
            holder.addButton.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        TextView musicTitleTextView;
        ImageButton addButton;
        ImageButton deleteButton;
    }

}
