// Stand-in for GroupedRecyclerViewAdapter's StickyHeaderLayout: pins the header of the group at the top of its RecyclerView.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class StickyHeaderLayout extends FrameLayout {
    private boolean sticky = true;
    private RecyclerView list;
    private BaseViewHolder header;

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
        update();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && list == null; i++) {
            if (!(getChildAt(i) instanceof RecyclerView)) continue;
            list = (RecyclerView) getChildAt(i);
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    update();
                }
            });
            list.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> update());
        }
    }

    private void update() {
        RecyclerView.Adapter a = list == null ? null : list.getAdapter();
        View first = list == null ? null : list.getChildAt(0);
        int position = first == null ? RecyclerView.NO_POSITION : list.getChildAdapterPosition(first);
        if (!sticky || !(a instanceof GroupedRecyclerViewAdapter) || position == RecyclerView.NO_POSITION) {
            if (header != null) header.itemView.setVisibility(GONE);
            return;
        }
        final GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) a;
        int group = adapter.locate(position)[0];
        if (group < 0 || !adapter.hasHeader(group)) {
            if (header != null) header.itemView.setVisibility(GONE);
            return;
        }
        if (header == null) {
            header = adapter.onCreateViewHolder(this, GroupedRecyclerViewAdapter.TYPE_HEADER);
            addView(header.itemView);
        }
        adapter.onBindHeaderViewHolder(header, group);
        header.itemView.setOnClickListener(v -> {
            if (adapter.getOnHeaderClickListener() != null) adapter.getOnHeaderClickListener().onHeaderClick(adapter, header, group);
        });
        header.itemView.setVisibility(VISIBLE);
        float offset = 0;
        if (group + 1 < adapter.getGroupCount()) {
            RecyclerView.ViewHolder next = list.findViewHolderForAdapterPosition(adapter.groupStart(group + 1));
            if (next != null) offset = Math.min(0, next.itemView.getTop() - header.itemView.getHeight());
        }
        header.itemView.setTranslationY(offset);
    }
}
