/*
 * Callbacks a LineMatchingView depends on. It asks for and binds each option's view and reports
 * every look change with a STATE_ constant. It asks whether a left–right pair is correct and calls
 * isFinish after scoring a completed set.
 */
package com.selrorex.VKID.utils.LinkView;

import android.view.View;
import android.view.ViewGroup;

/**
 * LineMatchingView 的数据适配器：创建并绑定两列的选项视图，判断连线是否正确。
 * groupId 0 为左列，1 为右列。
 */
public abstract class LinkableAdapter<T> {
    /**
     * 选项状态：普通、选中、已连线、正确、错误
     */
    public static final int STATE_NORMAL = 100;
    public static final int STATE_CHECKED = 101;
    public static final int STATE_LINED = 102;
    public static final int STATE_CORRECT = 103;
    public static final int STATE_ERROR = 104;

    /**
     * Called once per item in setItems, immediately followed by onBindView.
     */
    public abstract View getView(T item, ViewGroup parent, int groupId, int position);

    public abstract int getItemType(T item, int groupId);

    public abstract void onBindView(T item, View view, int position);

    public abstract void onItemStateChanged(T item, View view, int state, int groupId);

    /**
     * @param isRecordScore 为 true 时是全部连完后的计分，为 false 时只用于显示对错
     */
    public abstract boolean isCorrect(T left, T right, int leftPosition, int rightPosition, boolean isRecordScore);

    public abstract int isCorrectAnswer(T left, T right, int leftPosition, int rightPosition);

    /**
     * 全部连完、逐条计分之后调用
     */
    public abstract void isFinish();
}
