// Stand-in for SmartRefreshLayout 1.x: pull down to refresh, pull up at the end to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final TextView header, footer;
    private final int slop, threshold;
    protected OnRefreshListener mRefreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true, refreshing, loading, noMore;
    private float downY;
    private int pull;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        header = bar(context);
        footer = bar(context);
    }

    private TextView bar(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, threshold / 4, 0, threshold / 4);
        tv.setVisibility(GONE);
        return tv;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every inflated child is treated as content and stretched by weight. The library instead
        // takes a first or last child that implements its header or footer interface as the header
        // or footer.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the header and calls the listener on the next frame, without the library's pull-down
     * animation.
     */
    public void autoRefresh() {
        if (!enableRefresh || refreshing) return;
        refreshing = true;
        show(header, "正在刷新...");
        post(() -> {
            if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        });
    }

    public void finishRefresh() {
        finishRefresh(true);
    }

    /**
     * The success flag is ignored here; the header simply hides.
     */
    public void finishRefresh(boolean success) {
        refreshing = false;
        header.setVisibility(GONE);
    }

    public void finishLoadMore() {
        finishLoadMore(true);
    }

    public void finishLoadMore(boolean success) {
        loading = false;
        footer.setVisibility(GONE);
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        noMore = true;
    }

    public void setNoMoreData(boolean noMoreData) {
        noMore = noMoreData;
    }

    public void setRefreshContent(View content) {
        for (int i = getChildCount() - 1; i >= 0; i--)
            if (getChildAt(i) != header && getChildAt(i) != footer) removeViewAt(i);
        addView(content, 1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setOnRefreshListener(OnRefreshListener l) {
        mRefreshListener = l;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener l) {
        loadMoreListener = l;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    private void show(TextView bar, String text) {
        bar.setText(text);
        bar.setVisibility(VISIBLE);
    }

    private static boolean canScroll(View v, int direction) {
        if (v.getVisibility() != VISIBLE) return false;
        if (v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (canScroll(((ViewGroup) v).getChildAt(i), direction)) return true;
        return false;
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) != header && getChildAt(i) != footer && canScroll(getChildAt(i), direction)) return true;
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pull = 0;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) decide(e.getY() - downY);
        return pull != 0;
    }

    private void decide(float dy) {
        if (pull != 0 || refreshing || loading) return;
        if (dy > slop && enableRefresh && !contentCanScroll(-1)) pull = 1;
        else if (dy < -slop && enableLoadMore && !contentCanScroll(1)) pull = -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                decide(dy);
                // The header and footer are text bars that only appear or hide, and the content is
                // not dragged with the finger as it is in the library.
                if (pull == 1) show(header, dy > threshold ? "释放立即刷新" : "下拉刷新");
                if (pull == -1) show(footer, noMore ? "没有更多数据了" : -dy > threshold ? "释放立即加载" : "上拉加载更多");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean far = e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) > threshold;
                if (pull == 1 && far) {
                    refreshing = true;
                    show(header, "正在刷新...");
                    if (mRefreshListener != null) mRefreshListener.onRefresh(this);
                } else if (pull == -1 && far && !noMore) {
                    loading = true;
                    show(footer, "正在加载...");
                    if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
                } else {
                    if (!refreshing) header.setVisibility(GONE);
                    if (!loading) footer.setVisibility(GONE);
                }
                pull = 0;
                return true;
        }
        return super.onTouchEvent(e);
    }
}
