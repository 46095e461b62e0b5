// Stand-in for EasyPopup: a PopupWindow built from a layout and shown next to an anchor view.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public class EasyPopup {
    private final PopupWindow window = new PopupWindow();

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId, int width, int height) {
        window.setContentView(LayoutInflater.from(context).inflate(layoutId, null));
        window.setWidth(width);
        window.setHeight(height);
        return this;
    }

    public EasyPopup setAnimationStyle(int style) {
        window.setAnimationStyle(style);
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        window.setFocusable(enable);
        window.setOutsideTouchable(enable);
        window.setBackgroundDrawable(new ColorDrawable(0));
        return this;
    }

    public EasyPopup apply() {
        return this;
    }

    public <T extends View> T findViewById(int id) {
        return window.getContentView().findViewById(id);
    }

    public void dismiss() {
        window.dismiss();
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        // The offsets use the width and height passed to setContentView as they stand, so
        // WRAP_CONTENT (-2) or MATCH_PARENT (-1) enter the sums as negative numbers. EasyPopup
        // measures the content view first.
        int w = window.getWidth(), h = window.getHeight();
        switch (vertGravity) {
            case 1: y -= anchor.getHeight() + h; break;
            case 2: break;
            case 3: y -= anchor.getHeight(); break;
            case 4: y -= h; break;
            default: y -= (anchor.getHeight() + h) / 2;
        }
        switch (horizGravity) {
            case 1: x -= w; break;
            case 2: x += anchor.getWidth(); break;
            case 3: break;
            case 4: x += anchor.getWidth() - w; break;
            default: x += (anchor.getWidth() - w) / 2;
        }
        window.showAsDropDown(anchor, x, y);
    }
}
