/*
 * Feeds a list of dubbing resources to a list view, where each row shows the name, a fixed source
 * label and a cover image that opens the dub screen with the row's bean. Each row has two
 * independent selections: checkFlag, driven by the add and delete buttons, and readFlag, driven by
 * the read add and delete buttons. Selections are tied to the menu entry at position index in the
 * hosting HomeworkDubTabActivity's list. Only one menu may hold the claim (indexFlag 1) at a time,
 * so the first selection takes it and the last deselection returns it with indexFlag 2. The
 * context must be that activity, and setMusicTitles must supply index before any button is
 * pressed.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.content.Intent;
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
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.HomeTeacherDubActivity;
import com.selrorex.VKID.UI.Teacher.HomeworkDubTabActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeDubAdapter extends BaseAdapter {
    /**
     * When equal to "1", a delete also removes the row and records its id in ids. Any other value,
     * including the default empty string, only unselects it.
     */
    private String type = "";
    /**
     * Ids of rows removed in type "1" mode, appended to by both delete handlers. getIds hands out
     * this same list, not a copy.
     */
    private List<String> ids = new ArrayList<String>();
    private Context context;
    private List<DResourceQuestionBankBean> musicTitles;
    /**
     * Position of this adapter's menu entry in the activity's list. It stays 0 until
     * setMusicTitles sets it.
     */
    private int index;

    public HomeDubAdapter(Context context, List<DResourceQuestionBankBean> musicTitles) {
        this.context = context;
        this.musicTitles = musicTitles;
    }

    public List<DResourceQuestionBankBean> getMusicTitles() {
        return musicTitles;
    }

    /**
     * Replaces the data and menu position without refreshing, so the caller has to call
     * notifyDataSetChanged for the list to redraw.
     */
    public void setMusicTitles(List<DResourceQuestionBankBean> musicTitles, int index) {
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
        // Ids are positions, so they shift when a row is removed.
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
        ViewHolder holder;
        // Rows are inflated once and their views cached in the tag. Reused rows take the else
        // branch, which is why every view is reset on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_dub, parent, false);
            holder = new ViewHolder();
            holder.musicTitleTextView = convertView.findViewById(R.id.material_name_listen);
            holder.material_type_cha_watch = convertView.findViewById(R.id.material_type_cha_watch);
            holder.playButton = convertView.findViewById(R.id.item_play_button);

            holder.addButton = convertView.findViewById(R.id.add_img_button);
            holder.deleteButton = convertView.findViewById(R.id.delete_img_button);
            holder.addButtonRead = convertView.findViewById(R.id.add_img_button_read);
            holder.deleteButtonRead = convertView.findViewById(R.id.delete_img_button_read);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.material_type_cha_watch.setText("系统上传");
        final String resourceName = musicTitles.get(position).getResourceName();
        holder.musicTitleTextView.setText(resourceName);
        final String imageUrl = musicTitles.get(position).getImageUrl();
        // The cover is loaded into the play button, center-cropped, and replaced by the fallback
        // drawable if loading fails.
        Glide.with(context)
                .load(imageUrl)
                .apply(new RequestOptions()
                        .centerCrop()
                        .error(R.drawable.anime_voice_play))  // 加载失败时的占位图
                .into(holder.playButton);
        // Listeners are set again on every call so they use this call's position, not the one a
        // reused row had before.
        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, HomeTeacherDubActivity.class);
                DResourceQuestionBankBean dResourceQuestionBankBean = musicTitles.get(position);
                // The bean travels as an intent extra, so it has to be Serializable or Parcelable.
                intent.putExtra("dResourceQuestionBankBean", dResourceQuestionBankBean);
                ActivityUtils.startActivity(intent);
            }
        });
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast fails unless the adapter was built with a HomeworkDubTabActivity as its
                // context.
                HomeworkDubTabActivity homeTeacherActivty = (HomeworkDubTabActivity) context;
                List<DResourceQuestionBankBean> list = homeTeacherActivty.getList();
                DResourceQuestionBankBean dResourceQuestionBankBean = list.get(index);
                // If this menu already holds the claim, the item is simply selected. Otherwise the
                // claim is taken only when no menu has indexFlag 1. With menus A(2) and B(1) and
                // index 0, adding in A shows the refusal message and changes nothing. With A(2)
                // and B(2), A becomes 1 and the item is checked.
                if (dResourceQuestionBankBean.getIndexFlag() == 1) {
                    musicTitles.get(position).setCheckFlag(1);
                    notifyDataSetChanged(); // 通知适配器刷新
                } else {
                    long count1 = list.stream().filter(item -> item.getIndexFlag() == 1).count();

                    if (count1 > 0) {
                        homeTeacherActivty.showIsSucceedMsg("别的菜单被选中,当前内容不可被选中");
                    } else {
                        list.get(index).setIndexFlag(1);
                        musicTitles.get(position).setCheckFlag(1);
                        notifyDataSetChanged(); // 通知适配器刷新
                    }
                }

            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the item unselected. Once no item here keeps checkFlag 1 or readFlag 1, the
                // menu gives up its claim (indexFlag 2) so other menus can select. Both flags are
                // counted in this handler.
                musicTitles.get(position).setCheckFlag(2);
                // Example: with items x (checkFlag 1) and y (readFlag 1), unselecting x leaves a
                // count of 1 because y is still read, so the menu keeps indexFlag 1.
                long count1 = musicTitles.stream().filter(item -> item.getCheckFlag() == 1 || item.getReadFlag() == 1).count();
                if (count1 == 0) {
                    HomeworkDubTabActivity homeTeacherActivty = (HomeworkDubTabActivity) context;
                    homeTeacherActivty.getList().get(index).setIndexFlag(2);
                }

                // The id is recorded before the removal, because afterwards position no longer
                // points at this item.
                if ("1".equals(type)) {
                    ids.add(musicTitles.get(position).getId());
                    musicTitles.remove(position); // 移除项目
                }
                notifyDataSetChanged(); // 通知适配器刷新
            }
        });
        // Only checkFlag 1 counts as selected. The 2 written by delete, or any other value, shows
        // the add button.
        if (musicTitles.get(position).getCheckFlag() == 1) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.addButton.setVisibility(View.GONE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
            holder.addButton.setVisibility(View.VISIBLE);
        }

        // Follows the same claim rule as the add button, but sets readFlag, so one item may be
        // both checked and read.
        holder.addButtonRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeworkDubTabActivity homeTeacherActivty = (HomeworkDubTabActivity) context;
                List<DResourceQuestionBankBean> list = homeTeacherActivty.getList();
                DResourceQuestionBankBean dResourceQuestionBankBean = list.get(index);
                if (dResourceQuestionBankBean.getIndexFlag() == 1) {
                    musicTitles.get(position).setReadFlag(1);
                    notifyDataSetChanged(); // 通知适配器刷新
                } else {
                    long count1 = list.stream().filter(item -> item.getIndexFlag() == 1).count();
                    if (count1 > 0) {
                        homeTeacherActivty.showIsSucceedMsg("别的菜单被选中,当前内容不可被选中");
                    } else {
                        list.get(index).setIndexFlag(1);
                        musicTitles.get(position).setReadFlag(1);
                        notifyDataSetChanged(); // 通知适配器刷新
                    }
                }

            }
        });
        holder.deleteButtonRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears readFlag to 0, not 2. Both mean unselected, since only 1 is tested. The
                // claim is released once no item keeps readFlag 1 or checkFlag 1.
                musicTitles.get(position).setReadFlag(0);
                long count1 = musicTitles.stream().filter(item -> item.getReadFlag() == 1 || item.getCheckFlag() == 1).count();
                if (count1 == 0) {
                    HomeworkDubTabActivity homeTeacherActivty = (HomeworkDubTabActivity) context;
                    homeTeacherActivty.getList().get(index).setIndexFlag(2);
                }
                // In type "1", a read delete removes the whole row, its check selection included.
                if ("1".equals(type)) {
                    ids.add(musicTitles.get(position).getId());
                    musicTitles.remove(position); // 移除项目
                }
                notifyDataSetChanged(); // 通知适配器刷新
            }
        });
        // readFlag drives the read button pair independently of the checkFlag pair.
        if (musicTitles.get(position).getReadFlag() == 1) {
            holder.deleteButtonRead.setVisibility(View.VISIBLE);
            holder.addButtonRead.setVisibility(View.GONE);
        } else {
            holder.deleteButtonRead.setVisibility(View.GONE);
            holder.addButtonRead.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Caches the row's views so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {
        TextView musicTitleTextView;
        TextView material_type_cha_watch;
        ImageView playButton;
        ImageButton addButton;
        ImageButton deleteButton;
        ImageButton addButtonRead;
        ImageButton deleteButtonRead;
    }

}
