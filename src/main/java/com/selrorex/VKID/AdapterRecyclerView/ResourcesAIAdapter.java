/*
 * Binds AI resource cards. Each AIBean's cover is loaded through GlideUtils, and its letter and
 * video name fill two subtitle views. The lock icon, the overlay and the title depend on the
 * activation flag of a shared DResourceAIBean, which is given to the constructor and can be
 * replaced by setData. Convert reads that bean on each bind, so a new value shows only after rows
 * are bound again.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrorex.VKID.Bean.DResourceAIBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;

import java.util.List;

public class ResourcesAIAdapter extends RvBaseAdapter {

  /**
   * Read on every bind; if it is null, convert throws.
   */
  private DResourceAIBean resourceAIBean;

  public ResourcesAIAdapter(Context context, List<DResourceAIBean.AIBean> mList, int layoutId,DResourceAIBean resourceAIBean) {
    super(context, mList, layoutId);
    this.resourceAIBean=resourceAIBean;
  }

  public void setData(DResourceAIBean resourceAIBean){
   this.resourceAIBean=resourceAIBean;
  }


  @Override
  public void convert(CommonViewHolder holder, Object o, int position) {
    // Marking the holder not recyclable keeps it from being reused for another position.
    holder.setIsRecyclable(false);
    DResourceAIBean.AIBean bean = (DResourceAIBean.AIBean) o;
    ImageView mLock= holder.itemView.findViewById(R.id.iv_resources_ai_item_lock);
    View mLayer=holder.itemView.findViewById(R.id.v_resources_ai_item);
    ImageView imageView= holder.itemView.findViewById(R.id.iv_resources_ai_item_layout);
    GlideUtils.getInstance().loadImg(bean.getCoverUrl(),imageView);
    TextView mSubtitle= holder.itemView.findViewById(R.id.tv_resources_ai_item_layout_subtitle);
    TextView mSubtitleBefore= holder.itemView.findViewById(R.id.tv_resources_ai_item_layout_subtitle_before);
    TextView mTitle= holder.itemView.findViewById(R.id.tv_resources_ai_item_layout_title);
    // When activated ("1"), the overlay hides only for an unlocked item and the title shows the
    // unlock time. Otherwise the title shows fixed pending text and the overlay is left unchanged.
    if("1".equals(resourceAIBean.getActivationFlag())){//激活
      mLock.setImageResource(R.mipmap.dengdai);
      if("1".equals(bean.getUnlocked())){//已解锁
        mLayer.setVisibility(View.GONE);
      }else {//未解锁
        mLayer.setVisibility(View.VISIBLE);
      }
      mTitle.setText(bean.getUnlockTime());
    }else{
      mLock.setImageResource(R.mipmap.jiesuo);
      mTitle.setText("待激活");
    }
    String mAIName=bean.getLetter()+"";
    mSubtitleBefore.setText(bean.getLetter()+" ");
    String mTitleStr=bean.getVideoName();
    if(mTitleStr!=null){}else{mTitleStr="";}
    mSubtitle.setText(mTitleStr);
  }
  @Override
  public int getItemCount() {
    return mList!= null ? mList.size() : 0;
  }




}
