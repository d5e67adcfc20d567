/*
 * Shrinks and fades ViewPager2 pages by their distance from the centre, capped at one page away.
 */
package com.selrorex.VKID.UI.Teacher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 翻页效果：离开中间的页面缩小并变淡
 */
public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Position 0.5 gives scale 0.925 and alpha 0.75; position 2 is clamped like 1, giving 0.85
        // and 0.5.
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        // 缩小后把页面往中间收，两侧页面露出一部分
        page.setTranslationX(-position * page.getWidth() * (1f - scale) / 2f);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
