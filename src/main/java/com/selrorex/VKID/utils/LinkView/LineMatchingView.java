/*
 * Generic two-column matching view that places adapter-made child views as a left and a right
 * column and draws a straight line for each connected pair. Clicks drive a small state machine:
 * mCheckedGroup and mCheckedPosition hold a pending selection, and a click in the other column
 * calls link. link keeps at most one line per option by dropping every link that shares an end.
 * Each change of an option's look goes through setState to the adapter's onItemStateChanged. init
 * must run before setItems, because building the children calls the adapter.
 */
package com.selrorex.VKID.utils.LinkView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 连线题视图：左右两列选项，先点一列的选项再点另一列的选项即连一条线，重连会替换旧线。
 * 全部连完后逐条调用 isCorrect 计分并调用 isFinish；changeResult 显示每条线的对错。
 */
public class LineMatchingView<T> extends ViewGroup {
    /**
     * Column ids, also passed to the adapter as groupId and stored as mCheckedGroup.
     */
    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    private static final int COLOR_NORMAL = Color.parseColor("#4A90E2");
    private static final int COLOR_CORRECT = Color.parseColor("#4CAF50");
    private static final int COLOR_ERROR = Color.parseColor("#F44336");

    /**
     * Items and views are parallel lists indexed by row, and Link stores indexes into them.
     */
    private final List<T> mLeftItems = new ArrayList<>();
    private final List<T> mRightItems = new ArrayList<>();
    private final List<View> mLeftViews = new ArrayList<>();
    private final List<View> mRightViews = new ArrayList<>();
    private final List<Link> mLinks = new ArrayList<>();
    private LinkableAdapter<T> mAdapter;
    private boolean mFinished = false;
    /**
     * -1 means no pending selection; mCheckedPosition is read only while this is LEFT or RIGHT.
     */
    private int mCheckedGroup = -1;
    private int mCheckedPosition = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Field initializers run after the View super constructor, so getResources is already usable
     * here.
     */
    private final int mItemHeight = dp(60);
    private final int mVerticalPadding = dp(10);

    private static class Link {
        int left;
        int right;
        /**
         * Null means not yet judged; showResult asks the adapter only when it is still null.
         */
        Boolean correct;// 计分或显示结果时得到
        boolean showResult = false;

        Link(int left, int right) {
            this.left = left;
            this.right = right;
        }
    }

    public LineMatchingView(Context context) {
        this(context, null);
    }

    public LineMatchingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(2));
    }

    /**
     * Converts density-independent pixels to pixels, truncated toward zero, e.g. 60 dp at density
     * 1.5 gives 90.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 为 true 时不再响应点击，新连的线直接显示对错
     */
    public void setFinished(boolean finished) {
        mFinished = finished;
    }

    public LineMatchingView<T> init(LinkableAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    /**
     * Copies both lists and clears links and the selection, but mFinished keeps its value.
     */
    public void setItems(List<T> left, List<T> right) {
        removeAllViews();
        mLinks.clear();
        mCheckedGroup = -1;
        mLeftItems.clear();
        mRightItems.clear();
        mLeftItems.addAll(left);
        mRightItems.addAll(right);
        addItems(LEFT, mLeftItems, mLeftViews);
        addItems(RIGHT, mRightItems, mRightViews);
        requestLayout();
        invalidate();
    }

    /**
     * The view is added to views before setState, because setState looks it up by position; each
     * listener captures its own group and row.
     */
    private void addItems(int group, List<T> items, List<View> views) {
        views.clear();
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            View view = mAdapter.getView(item, this, group, i);
            mAdapter.onBindView(item, view, i);
            final int position = i;
            view.setOnClickListener(v -> onItemClick(group, position));
            views.add(view);
            addView(view);
            setState(group, i, LinkableAdapter.STATE_NORMAL);
        }
    }

    private void setState(int group, int position, int state) {
        T item = group == LEFT ? mLeftItems.get(position) : mRightItems.get(position);
        View view = group == LEFT ? mLeftViews.get(position) : mRightViews.get(position);
        mAdapter.onItemStateChanged(item, view, state, group);
    }

    /**
     * Returns the link on that option; link() guarantees there is at most one.
     */
    private Link findLink(int group, int position) {
        for (Link link : mLinks) {
            if ((group == LEFT ? link.left : link.right) == position) {
                return link;
            }
        }
        return null;
    }

    private void restoreState(int group, int position) {
        setState(group, position, findLink(group, position) != null ? LinkableAdapter.STATE_LINED : LinkableAdapter.STATE_NORMAL);
    }

    /**
     * Ignored once finished, so only doLinkItem can add lines in that mode.
     */
    private void onItemClick(int group, int position) {
        if (mFinished) {
            return;
        }
        // Nothing pending, or a second click in the same column: the old pick returns to its lined
        // or normal look and the new one is checked. Clicking the same option again only deselects
        // it. Example: left 1 pending, click left 3, and left 1 is restored while left 3 is
        // checked.
        if (mCheckedGroup == -1 || mCheckedGroup == group) {
            int oldPosition = mCheckedPosition;
            if (mCheckedGroup == group) {
                mCheckedGroup = -1;
                restoreState(group, oldPosition);
                // 再次点击同一项为取消选中
                if (oldPosition == position) {
                    return;
                }
            }
            mCheckedGroup = group;
            mCheckedPosition = position;
            setState(group, position, LinkableAdapter.STATE_CHECKED);
        } else {
            // Opposite column: whichever click was on the left supplies the left index. Example:
            // right 2 pending, click left 0 gives link(0, 2).
            int left = group == LEFT ? position : mCheckedPosition;
            int right = group == RIGHT ? position : mCheckedPosition;
            mCheckedGroup = -1;
            link(left, right);
            // 全部连完后逐条计分
            if (mLinks.size() == Math.min(mLeftItems.size(), mRightItems.size())) {
                for (Link l : mLinks) {
                    l.correct = mAdapter.isCorrect(mLeftItems.get(l.left), mRightItems.get(l.right), l.left, l.right, true);
                }
                mAdapter.isFinish();
            }
        }
    }

    /**
     * 连接左右两项，两项原有的连线被替换
     */
    private Link link(int left, int right) {
        // The iterator's remove avoids a ConcurrentModificationException. Example: links (0,1) and
        // (2,3), then link(0,3) drops both.
        Iterator<Link> iterator = mLinks.iterator();
        List<Link> removed = new ArrayList<>();
        while (iterator.hasNext()) {
            Link link = iterator.next();
            if (link.left == left || link.right == right) {
                iterator.remove();
                removed.add(link);
            }
        }
        // Restoring after all removals lets findLink see the final list, so left 2 and right 1 in
        // the example fall back to normal.
        for (Link link : removed) {
            restoreState(LEFT, link.left);
            restoreState(RIGHT, link.right);
        }
        Link link = new Link(left, right);
        mLinks.add(link);
        setState(LEFT, left, LinkableAdapter.STATE_LINED);
        setState(RIGHT, right, LinkableAdapter.STATE_LINED);
        invalidate();
        return link;
    }

    /**
     * 按位置连线（回显已提交的答案），位置小于 0 时忽略
     */
    public void doLinkItem(int leftPosition, int rightPosition) {
        // Out-of-range positions on either side are ignored, not thrown.
        if (leftPosition < 0 || rightPosition < 0 || leftPosition >= mLeftItems.size() || rightPosition >= mRightItems.size()) {
            return;
        }
        // Finished mode draws the line coloured at once, without scoring or isFinish.
        if (mFinished) {
            showResult(link(leftPosition, rightPosition));
            return;
        }
        // With the selection cleared, the left click only selects and the right click makes the
        // link, running the normal completion check.
        mCheckedGroup = -1;
        onItemClick(LEFT, leftPosition);
        onItemClick(RIGHT, rightPosition);
    }

    /**
     * 结束作答并显示每条连线的对错
     */
    public void changeResult() {
        // A pending selection is dropped first so its checked look does not stay.
        mFinished = true;
        if (mCheckedGroup != -1) {
            int group = mCheckedGroup;
            mCheckedGroup = -1;
            restoreState(group, mCheckedPosition);
        }
        for (Link link : mLinks) {
            showResult(link);
        }
    }

    private void showResult(Link link) {
        if (link.correct == null) {
            // Judged with isRecordScore false, only for links never scored by completion.
            link.correct = mAdapter.isCorrect(mLeftItems.get(link.left), mRightItems.get(link.right), link.left, link.right, false);
        }
        link.showResult = true;
        int state = link.correct ? LinkableAdapter.STATE_CORRECT : LinkableAdapter.STATE_ERROR;
        setState(LEFT, link.left, state);
        setState(RIGHT, link.right, state);
        invalidate();
    }

    /**
     * Each column takes two fifths of the width, e.g. 1000 px gives 400 px columns and a 200 px
     * gap for lines.
     */
    private int columnWidth() {
        return getMeasuredWidth() * 2 / 5;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a width constraint, 320 dp is assumed.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? dp(320) : MeasureSpec.getSize(widthMeasureSpec);
        int rows = Math.max(mLeftItems.size(), mRightItems.size());
        // Height fits the longer column, e.g. 4 rows at density 1 need 4 × 70 = 280 px.
        int height = rows * (mItemHeight + mVerticalPadding);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // Every child is forced to exactly one column width by one item height.
        int childWidth = MeasureSpec.makeMeasureSpec(columnWidth(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columnWidth = columnWidth();
        layoutColumn(mLeftViews, 0, columnWidth);
        // The right column sits flush against the right edge.
        layoutColumn(mRightViews, getMeasuredWidth() - columnWidth, columnWidth);
    }

    private void layoutColumn(List<View> views, int left, int columnWidth) {
        for (int i = 0; i < views.size(); i++) {
            // Half the padding above the first row, then one row pitch per index: at density 1,
            // row 2 starts at 5 + 140 = 145.
            int top = mVerticalPadding / 2 + i * (mItemHeight + mVerticalPadding);
            views.get(i).layout(left, top, left + columnWidth, top + mItemHeight);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Lines are drawn after the children so they sit on top.
        super.dispatchDraw(canvas);
        for (Link link : mLinks) {
            View left = mLeftViews.get(link.left);
            View right = mRightViews.get(link.right);
            // Uncoloured lines stay blue until their result is shown.
            if (link.showResult) {
                mPaint.setColor(link.correct ? COLOR_CORRECT : COLOR_ERROR);
            } else {
                mPaint.setColor(COLOR_NORMAL);
            }
            // Runs from the middle of the left view's right edge to the middle of the right view's
            // left edge.
            canvas.drawLine(left.getRight(), (left.getTop() + left.getBottom()) / 2f,
                    right.getLeft(), (right.getTop() + right.getBottom()) / 2f, mPaint);
        }
    }
}
