/*
 * Draws an image clipped to a card shape: a straight top and sides, with a bottom edge made of two
 * cubic curves that meet at the bottom center. onSizeChanged rebuilds the clip path for each new
 * size, and onDraw clips the canvas to that path before the normal image drawing. The view uses a
 * software layer.
 */
package com.selrorex.VKID.Base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class SmileClipImageView extends androidx.appcompat.widget.AppCompatImageView {
    /**
     * Clip outline reused across draws; it is rebuilt whenever the size changes.
     */
    private Path clipPath = new Path();

    public SmileClipImageView(Context context) {
        super(context);
        init();
    }

    public SmileClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmileClipImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Hardware-accelerated canvases did not support clipPath before API 18, so software rendering
     * keeps the clip working there.
     */
    private void init() {
        // 设置为软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 创建底部微笑形状的路径
        float smileHeight = h * 0.22f; // 底部微笑区域高度为视图高度的22%
        // Example with w=100 and h=200: smileHeight=44 and arcDepth=39.6, so the sides end at
        // y=156 and the inner control points sit at y=195.6.
        float arcDepth = smileHeight * 0.9f; // 微笑的深度

        clipPath.reset();
        clipPath.moveTo(0, 0); // 从左上角开始
        clipPath.lineTo(w, 0); // 画到右上角
        clipPath.lineTo(w, h - smileHeight); // 画到右下角的微笑起始点

        // 画一个微笑曲线
        clipPath.cubicTo(
                w * 0.95f, h - smileHeight + arcDepth, // 第一控制点
                w * 0.5f + w * 0.4f, h, // 第二控制点
                w * 0.5f, h // 终点（底部中心）
        );
        // Mirror of the first curve, going from the bottom center (50,200) back up to (0,156)
        // through controls (10,200) and (5,195.6).
        clipPath.cubicTo(
                w * 0.5f - w * 0.4f, h, // 第一控制点
                w * 0.05f, h - smileHeight + arcDepth, // 第二控制点
                0, h - smileHeight // 终点（左下角微笑起始点）
        );

        clipPath.close(); // 闭合路径
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 应用裁剪路径
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
