// Stand-in for ShineButton: an image that toggles between checked (tinted, with a pop) and unchecked on each click.
package com.sackcentury.shinebuttonlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShineButton extends ImageView {
    private boolean checked;

    public ShineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChecked(false, false);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    public void setChecked(boolean checked, boolean anim) {
        this.checked = checked;
        // The tint colours are fixed, and neither the library's btn_color and btn_fill_color
        // attributes nor its shine burst are reproduced.
        setColorFilter(checked ? 0xFFFF4081 : 0xFFBBBBBB);
        if (anim && checked) {
            setScaleX(0.6f);
            setScaleY(0.6f);
            animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
    }

    @Override
    public boolean performClick() {
        setChecked(!checked, true);
        return super.performClick();
    }
}
