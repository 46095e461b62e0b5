// Stand-in for the marquee library's SimpleMF: turns a list of strings into the TextViews a SimpleMarqueeView flips through.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SimpleMF<E extends CharSequence> {
    private final Context context;
    private List<E> data = new ArrayList<>();

    public SimpleMF(Context context) {
        this.context = context;
    }

    public List<E> getData() {
        return data;
    }

    public void setData(List<E> data) {
        this.data = data;
    }

    List<TextView> createViews() {
        List<TextView> views = new ArrayList<>();
        for (E item : data) {
            TextView tv = new TextView(context);
            tv.setText(item);
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            views.add(tv);
        }
        return views;
    }
}
