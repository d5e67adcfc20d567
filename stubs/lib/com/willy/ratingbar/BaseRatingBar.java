// Stand-in for com.willy.ratingbar.BaseRatingBar (the library is not served here): a row of stars
// that holds a rating, draws it (full and partly filled stars), lets the user set it by touch
// while enabled, and reports each change to its listener.
package com.willy.ratingbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int numStars = 5;
    private float minimumStars;
    private float rating;
    private float stepSize = 1f;
    private int starPadding;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The srb_ attributes in attrs are not read in this stub, unlike the library, which takes the
     * star count, rating, step size, sizes and drawables from them. Here every setting starts at
     * its field default until a setter is called.
     */
    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNumStars(int numStars) {
        if (numStars <= 0) {
            return;
        }
        this.numStars = numStars;
        setRating(rating, false);
        requestLayout();
        invalidate();
    }

    public int getNumStars() {
        return numStars;
    }

    public void setMinimumStars(float minimumStars) {
        this.minimumStars = Math.max(0f, Math.min(minimumStars, numStars));
        setRating(rating, false);
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    public float getRating() {
        return rating;
    }

    /** Touch ratings are rounded up to a multiple of the step (0.5 gives half stars). */
    public void setStepSize(float stepSize) {
        if (stepSize > 0 && stepSize <= 1) {
            this.stepSize = stepSize;
        }
    }

    /** Space on each side of a star, in pixels. */
    public void setStarPadding(int starPadding) {
        this.starPadding = Math.max(0, starPadding);
        requestLayout();
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /** Clamps to [minimumStars, numStars]; a change is redrawn and reported. */
    private void setRating(float value, boolean fromUser) {
        float clamped = Math.max(minimumStars, Math.min(value, numStars));
        if (clamped == rating) {
            return;
        }
        rating = clamped;
        invalidate();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    /**
     * Stars are a fixed 24 dp in this stub and are drawn as a grey path with an amber clipped
     * fill. The library instead sizes stars from its width and height settings and draws its
     * filled and empty drawables.
     */
    private float starSize() {
        return 24 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (numStars * (starSize() + 2 * starPadding)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (starSize() + 2 * starPadding) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
        float size = Math.min(cell - 2 * starPadding, getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < numStars; i++) {
            float left = getPaddingLeft() + i * cell + (cell - size) / 2;
            starPath(left, top, size);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.LTGRAY);
            canvas.drawPath(star, paint);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(Color.rgb(255, 193, 7));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    /** A five-pointed star in the square at (left, top) of the given size. */
    private void starPath(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        for (int i = 0; i < 10; i++) {
            float r = (i % 2 == 0 ? size : size * 0.4f) / 2;
            double angle = Math.toRadians(-90 + 36 * i);
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
            float stars = (event.getX() - getPaddingLeft()) / cell;
            setRating((float) (Math.ceil(stars / stepSize) * stepSize), true);
            return true;
        }
        return action == MotionEvent.ACTION_CANCEL;
    }
}
