// Stand-in for ezy.ui.layout.LoadingLayout: shows its content, an empty view or an error view with retry.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    private View empty, error;
    private OnClickListener retry;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRetryListener(OnClickListener listener) {
        retry = listener;
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        if (empty == null) empty = add(text("暂无数据"));
        show(empty);
    }

    public void showError() {
        if (error == null) {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.addView(text("加载失败"));
            Button b = new Button(getContext());
            b.setText("重试");
            b.setOnClickListener(v -> {
                if (retry != null) retry.onClick(v);
            });
            box.addView(b);
            error = add(box);
        }
        show(error);
    }

    private TextView text(String s) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private View add(View v) {
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        return v;
    }

    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            boolean isState = c == empty || c == error;
            c.setVisibility(state == null ? (isState ? GONE : VISIBLE) : (c == state ? VISIBLE : GONE));
        }
    }
}
