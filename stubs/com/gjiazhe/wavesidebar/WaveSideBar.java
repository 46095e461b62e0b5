// Stand-in for WaveSideBar: a vertical index of letters; touching one reports it and bulges it out.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts with no index items, so the bar draws nothing and ignores touches until setIndexItems
     * is called, unlike the library, which defaults to the letters A to Z and "#".
     */
    private String[] items = new String[0];
    private OnSelectIndexItemListener listener;
    private int maxOffset = 80, position, textAlign, current = -1;
    private boolean lazyRespond;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML attributes are not read here: text size and colour start at fixed values, and
        // offset, position, alignment and lazy response change only through the setters.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xFF969696);
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public int getMaxOffset() {
        return maxOffset;
    }

    public void setMaxOffset(int offset) {
        maxOffset = offset;
        invalidate();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    public void setTextAlign(int align) {
        textAlign = align;
        invalidate();
    }

    public void setLazyRespond(boolean lazy) {
        lazyRespond = lazy;
    }

    public void setIndexItems(String... indexItems) {
        items = indexItems;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener l) {
        listener = l;
    }

    private float itemHeight() {
        return items.length == 0 ? 0 : (float) getHeight() / items.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.length == 0) return false;
        int index = Math.max(0, Math.min(items.length - 1, (int) (event.getY() / itemHeight())));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (lazyRespond && listener != null && current >= 0) listener.onSelectIndexItem(items[current]);
            current = -1;
        } else if (index != current) {
            current = index;
            if (!lazyRespond && listener != null) listener.onSelectIndexItem(items[index]);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        for (int i = 0; i < items.length; i++) {
            float w = paint.measureText(items[i]);
            float x = textAlign == 1 ? 0 : textAlign == 2 ? getWidth() - w : (getWidth() - w) / 2;
            if (current >= 0) {
                float bulge = Math.max(0, 1 - Math.abs(i - current) / 3f) * maxOffset;
                x += position == 0 ? -bulge : bulge;
            }
            canvas.drawText(items[i], x, h * i + h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
