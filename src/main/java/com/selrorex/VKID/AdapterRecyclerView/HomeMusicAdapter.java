/*
 * Binds a list of audio resources into list rows, each with a title, an upload-source label, a
 * duration label and play, add and remove buttons. One MediaPlayer field is shared by all rows.
 * The play listener either stops that player or hands the row's URL to playMusic, which releases
 * the old player, creates a new one and writes the duration into that row. The add and remove
 * listeners change each item's checkFlag and, through the host activity's list, the indexFlag of
 * the bank entry at index, so add is refused while another bank entry holds the selection.
 * setMusicTitles supplies the list and that index together.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selrorex.VKID.Bean.DResourceQuestionBankBean;
import com.selrorex.VKID.Bean.DResourceQuestionDetailBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.HomeworkGrindingTabActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeMusicAdapter extends BaseAdapter {
    private Context context;
    private List<DResourceQuestionDetailBean> musicTitles;
    /**
     * The single player shared by every row; it is null until the first play, replaced on each
     * playMusic call, and can also be read or replaced through the accessors below.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Adapter position of the row whose play tap last started playback; it is read only while the
     * player is playing, to find that row and reset its icon.
     */
    private int oldPosition;
    private Drawable playDrawable, stopDrawable;
    /**
     * Position of this list's entry in the host activity's bank list; it stays 0 until
     * setMusicTitles sets it.
     */
    private int index;
    /**
     * Ids of items removed by the delete button while type is "1"; getIds hands out this same list
     * instance.
     */
    private List<String> ids = new ArrayList<String>();
    /**
     * Only the value "1" changes delete: the item is then also removed from musicTitles and its id
     * is added to ids.
     */
    private String type = "";

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * Both icons are loaded once here and reused by every row; the list is kept by reference, so
     * checkFlag changes and removals also show up in the caller's list.
     */
    public HomeMusicAdapter(Context context, List<DResourceQuestionDetailBean> musicTitles) {
        this.context = context;
        this.musicTitles = musicTitles;
        playDrawable = context.getDrawable(R.mipmap.bofang);
        stopDrawable = context.getDrawable(R.mipmap.dianpingstop);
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
     * Replaces the data and the bank index together; it does not call notifyDataSetChanged, so the
     * caller must do that for rows to redraw.
     */
    public void setMusicTitles(List<DResourceQuestionDetailBean> musicTitles, int index) {
        this.musicTitles = musicTitles;
        this.index = index;
    }

    /**
     * Cached child views of one row, stored as the row's tag so recycled rows skip findViewById
     * and the play listener can reach another row's button.
     */
    static class ViewHolder {
        TextView musicTitleTextView;
        TextView material_type_cha_listening;
        TextView material_type_cha_listening_time;
        ImageButton playButton;
        ImageButton addButton;
        ImageButton deleteButton;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Every call rewrites all row state (icon, labels, listeners, button visibility), because
     * convertView may still carry another item's state; each listener captures this call's
     * position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_listen, parent, false);
            holder = new ViewHolder();
            holder.musicTitleTextView = convertView.findViewById(R.id.material_name_listen);
            holder.material_type_cha_listening = convertView.findViewById(R.id.material_type_cha_listening);
            holder.playButton = convertView.findViewById(R.id.item_play_button);
            holder.addButton = convertView.findViewById(R.id.add_img_button);
            holder.deleteButton = convertView.findViewById(R.id.delete_img_button);
            holder.material_type_cha_listening_time = convertView.findViewById(R.id.material_type_cha_listening_time);

            convertView.setTag(holder);

            // Inflating a new row stops any audio that is playing; binding a recycled row leaves
            // playback alone.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Resetting the icon here means every bound row, including a recycled one, starts with the
        // play icon whatever is playing.
        holder.playButton.setBackground(playDrawable);
        String title = musicTitles.get(position).getResourceTitle();
        holder.musicTitleTextView.setText(title);
        // resourceFlag 1 picks the system-upload label; any other value, including 0, gets the
        // teacher-upload label.
        if (musicTitles.get(position).getResourceFlag() == 1) {
            holder.material_type_cha_listening.setText("系统上传");
        } else {
            holder.material_type_cha_listening.setText("老师上传");
        }
        // This text stays until playMusic writes the real duration into this row.
        holder.material_type_cha_listening_time.setText("00:00");
        // Effectively final copy of the holder, so the anonymous listener can capture it.
        ViewHolder finalHolder = holder;
        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Handle play button click
                String audio = musicTitles.get(position).getResourceUrl();
                // There are three outcomes: tapping the playing row only stops it, because the
                // positions are equal; tapping another row while playing stops the player, resets
                // the old row's icon and plays the new one; tapping while idle just plays.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    finalHolder.playButton.setBackground(playDrawable);
                    if (position != oldPosition) {
                        if (oldPosition >= 0) {
                            // getChildAt takes an index among laid-out children, so the adapter
                            // position is shifted by the first visible position; for example,
                            // oldPosition 7 with first visible 5 gives child 2. The cast requires
                            // the parent to be an AdapterView.
                            View oldConvertView = parent.getChildAt(oldPosition - ((AdapterView<?>) parent).getFirstVisiblePosition());
                            // The previously playing row may no longer be laid out
                            if (oldConvertView != null) {
                                ViewHolder oldHolder = (ViewHolder) oldConvertView.getTag();
                                oldHolder.playButton.setBackground(playDrawable);
                            }
                        }
                        // playMusic releases the stopped player before it creates the new one.
                        playMusic(audio, finalHolder);
                        oldPosition = position;
                        finalHolder.playButton.setBackground(stopDrawable);
                    }
                } else {
                    playMusic(audio, finalHolder);
                    oldPosition = position;
                    finalHolder.playButton.setBackground(stopDrawable);
                }

            }
        });

        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The context must be a HomeworkGrindingTabActivity or this cast throws
                // ClassCastException; its list is indexed by this adapter's index.
                HomeworkGrindingTabActivity activity = (HomeworkGrindingTabActivity) context;
                List<DResourceQuestionBankBean> beans = activity.getList();
                // If this list's bank entry already holds the selection, the item joins it.
                // Otherwise the item may claim it only when no entry has indexFlag 1; for example,
                // with flags [2,1,2] and index 0 the message is shown and nothing changes.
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

                // checkFlag 2 marks the item unselected; once no item in this list still has
                // checkFlag 1, the bank entry releases the selection with indexFlag 2, so add can
                // succeed in another list.
                musicTitles.get(position).setCheckFlag(2);
                long count = musicTitles.stream().filter(s -> s.getCheckFlag() == 1).count();
                if (count == 0) {
                    HomeworkGrindingTabActivity activity = (HomeworkGrindingTabActivity) context;
                    List<DResourceQuestionBankBean> beans = activity.getList();
                    beans.get(index).setIndexFlag(2);
                }
                // With type "1" the item is also removed and its id kept in ids; the removal
                // shifts later items down one position before notifyDataSetChanged rebinds them.
                if ("1".equals(type)) {
                    ids.add(musicTitles.get(position).getId());
                    musicTitles.remove(position);
                }
                notifyDataSetChanged();
            }
        });
        // checkFlag 1 shows only the delete button; any other value, such as 0 or 2, shows only
        // add.
        if (musicTitles.get(position).getCheckFlag() == 1) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.addButton.setVisibility(View.GONE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
            holder.addButton.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Any previous player is released first, so at most one MediaPlayer is held.
     * MediaPlayer.create returns null when the source cannot be opened; the field is then left
     * null and nothing plays.
     */
    private void playMusic(String musicUrl, ViewHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        Uri uri = Uri.parse(musicUrl);
        mediaPlayer = MediaPlayer.create(context, uri);
        if (mediaPlayer == null) {
            return;
        }
        // The duration is known once create has prepared the player, so the row's label is filled
        // here.
        holder.material_type_cha_listening_time.setText(formatTime(mediaPlayer.getDuration()));
        // When playback ends on its own the row gets its play icon back; the player object is kept
        // until the next playMusic call.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                holder.playButton.setBackground(playDrawable);
            }
        });
        mediaPlayer.start();
    }

    /**
     * Formats milliseconds as mm:ss. For example, 125000 ms is 125 s, which gives "02:05". Minutes
     * are taken modulo 60, so 3725000 ms also gives "02:05".
     */
    private String formatTime(int milliseconds) {
        int seconds = (milliseconds / 1000) % 60;
        int minutes = (milliseconds / (1000 * 60)) % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }
}
