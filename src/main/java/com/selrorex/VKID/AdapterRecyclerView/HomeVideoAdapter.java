/*
 * Binds video resources into list rows that show a Glide-loaded thumbnail, the title, an
 * upload-source label, and add and remove buttons. Tapping the thumbnail starts PlayVideoActivity
 * with the resource URL under the "videoUrl" extra. The add and remove listeners update each
 * item's checkFlag and the indexFlag of the bank entry at index in the host
 * HomeworkVideoTabActivity, so an item can be added only while no other bank entry holds the
 * selection. Items removed while type is "1" leave their ids in ids for the caller to read.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selrorex.VKID.Bean.DResourceQuestionBankBean;
import com.selrorex.VKID.Bean.DResourceQuestionDetailBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.HomeworkVideoTabActivity;
import com.selrorex.VKID.UI.Teacher.PlayVideoActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeVideoAdapter extends BaseAdapter {
    private Context context;
    private List<DResourceQuestionDetailBean> musicTitles;
    /**
     * Position of this list's entry in the activity's bank list; it is 0 until setMusicTitles sets
     * it.
     */
    private int index;
    /**
     * Only "1" makes delete also remove the item from musicTitles and record its id.
     */
    private String type = "";
    /**
     * Collects ids of removed items; getIds returns this same instance.
     */
    private List<String> ids = new ArrayList<String>();

    /**
     * The list is kept by reference, so checkFlag changes and removals are visible in the caller's
     * list.
     */
    public HomeVideoAdapter(Context context, List<DResourceQuestionDetailBean> musicTitles) {
        this.context = context;
        this.musicTitles = musicTitles;
    }

    @Override
    public int getCount() {
        return musicTitles.size();
    }

    @Override
    public Object getItem(int position) {
        return musicTitles.get(position);
    }

    public List<DResourceQuestionDetailBean> getMusicTitles() {
        return musicTitles;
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

    /**
     * Sets the data and the bank index together; it does not call notifyDataSetChanged itself.
     */
    public void setMusicTitles(List<DResourceQuestionDetailBean> musicTitles, int index) {
        this.musicTitles = musicTitles;
        this.index = index;
    }

    /**
     * Row views cached in the row's tag; playButton is an ImageView here and serves as both the
     * thumbnail and the tap target.
     */
    static class ViewHolder {
        TextView musicTitleTextView;
        ImageView playButton;
        ImageButton addButton;
        ImageButton deleteButton;
        TextView material_type_cha_watch;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Everything is rebound on each call because convertView may be a recycled row; the listeners
     * capture this call's position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_video, parent, false);
            holder = new ViewHolder();
            holder.musicTitleTextView = convertView.findViewById(R.id.material_name_listen);
            holder.material_type_cha_watch = convertView.findViewById(R.id.material_type_cha_watch);
            holder.playButton = convertView.findViewById(R.id.item_play_button);
            holder.addButton = convertView.findViewById(R.id.add_img_button);
            holder.deleteButton = convertView.findViewById(R.id.delete_img_button);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Loaded on every bind, so a recycled row shows its new item's picture. The same drawable
        // is used both as the placeholder and as the error image.
        String imageUrl = musicTitles.get(position).getImageUrl();
        Glide.with(context)
                .load(imageUrl)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.anime_voice_play)
                        .error(R.drawable.anime_voice_play)).into(holder.playButton);

        // resourceFlag 1 selects the system-upload label; every other value selects the
        // teacher-upload label.
        if (musicTitles.get(position).getResourceFlag() == 1) {
            holder.material_type_cha_watch.setText("系统上传");
        } else {
            holder.material_type_cha_watch.setText("老师上传");
        }
        String title = musicTitles.get(position).getResourceTitle();
        holder.musicTitleTextView.setText(title);


        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The URL travels in a Bundle under the key "videoUrl", and the intent is started
                // through ActivityUtils rather than through context.
                Intent intent = new Intent(context, PlayVideoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("videoUrl", musicTitles.get(position).getResourceUrl());
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
            }
        });

        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle add button click
                HomeworkVideoTabActivity activity = (HomeworkVideoTabActivity) context;
                // The context must be a HomeworkVideoTabActivity or the cast throws
                // ClassCastException; its list is indexed by this adapter's index.
                List<DResourceQuestionBankBean> beans = activity.getList();
                // If this entry already holds the selection the item joins it. Otherwise, with
                // flags [2,2] and index 1, entry 1 becomes 1 and the item is checked; with [1,2]
                // and index 1 the message is shown instead.
                if (beans.get(index).getIndexFlag() == 1) {
                    musicTitles.get(position).setCheckFlag(1);
                    notifyDataSetChanged();
                } else {
                    long count = beans.stream().filter(s -> s.getIndexFlag() == 1).count();
                    if (count > 0) {
                        activity.showIsSucceedMsg("别的菜单被选中,当前内容不可被选中");
                    } else {
                        beans.get(index).setIndexFlag(1);
                        musicTitles.get(position).setCheckFlag(1);
                        notifyDataSetChanged();
                    }

                }
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unselects the item; when no item here keeps checkFlag 1, the bank entry is
                // released with indexFlag 2, so another list may claim the selection.
                musicTitles.get(position).setCheckFlag(2);
                long count = musicTitles.stream().filter(s -> s.getCheckFlag() == 1).count();
                if (count == 0) {
                    HomeworkVideoTabActivity activity = (HomeworkVideoTabActivity) context;
                    List<DResourceQuestionBankBean> beans = activity.getList();
                    beans.get(index).setIndexFlag(2);
                }
                // With type "1" the item is also removed and its id kept; later items shift down
                // one position before the rebind.
                if ("1".equals(type)) {
                    ids.add(musicTitles.get(position).getId());
                    musicTitles.remove(position);
                }
                notifyDataSetChanged();
            }
        });
        // checkFlag 1 shows only delete; any other value shows only add.
        if (musicTitles.get(position).getCheckFlag() == 1) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.addButton.setVisibility(View.GONE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
            holder.addButton.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
