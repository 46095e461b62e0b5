/*
 * onMeasure and onLayout walk the children with the same rule. A new line starts whenever the next
 * child's width plus margins would pass the content width, and the walk stops at maxLines.
 * onMeasure reports the widest line and the summed line heights. onLayout places children line by
 * line and collapses every child past the limit to an empty rect. addView gives each child a click
 * handler that keeps single or multiple selection per multiChecked and then reports the child's
 * index.
 */
package ui.ebenny.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays children out left to right, wrapping into at most maxLines lines; children are checkable, clickable items. */
public class AutoFlowLayout<T> extends ViewGroup {
    private boolean multiChecked;
    private int maxLines = Integer.MAX_VALUE;
    private OnItemClickListener onItemClickListener;

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isMultiChecked() {
        return multiChecked;
    }

    /**
     * Only changes how later clicks act; existing selections stay, so switching to single mode can
     * leave several children selected until the next click.
     */
    public void setMultiChecked(boolean multiChecked) {
        this.multiChecked = multiChecked;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void clearViews() {
        removeAllViews();
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        // Replaces any click listener the child had before it was added.
        child.setOnClickListener(v -> {
            if (multiChecked) {
                v.setSelected(!v.isSelected());
            } else {
                for (int i = 0; i < getChildCount(); i++) {
                    // Single mode selects the clicked child and clears all others; clicking the
                    // selected child again keeps it selected.
                    getChildAt(i).setSelected(getChildAt(i) == v);
                }
            }
            if (onItemClickListener != null) {
                // The position counts GONE children too, since indexOfChild uses raw child order.
                onItemClickListener.onItemClick(indexOfChild(v), v);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lines = 0, lineWidth = 0, lineHeight = 0, usedWidth = 0, usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Each child is measured against the whole parent spec, not the space left on its
            // line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lines == 0 makes the first visible child open line one. With 300px of content and
            // children 120px wide, widths run 120, then 240, then 360 > 300, so the third child
            // opens line two.
            if (lines == 0 || lineWidth + w > maxWidth) {
                // Children past the limit are never measured; with maxLines 0 the loop ends at the
                // first child and only padding is reported.
                if (lines == maxLines) break;
                usedHeight += lineHeight;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last line is never closed inside the loop, so its height is added here.
        usedHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int lines = 0, x = 0, y = getPaddingTop(), lineHeight = 0;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Repeats onMeasure's break rule, using the laid-out width instead of the measure
            // spec.
            if (!full && (lines == 0 || x + w > maxWidth)) {
                if (lines == maxLines) {
                    // Once full, every later child is hidden, even one narrow enough to fit on the
                    // last line.
                    full = true;
                } else {
                    y += lineHeight;
                    lines++;
                    x = 0;
                    lineHeight = 0;
                }
            }
            if (full) {
                // A zero-size rect at the origin keeps the child attached while it draws nothing.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // onMeasure and onLayout cast params to MarginLayoutParams, so other params are converted
        // through generateLayoutParams when a child is added.
        return p instanceof MarginLayoutParams;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
