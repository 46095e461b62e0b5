// Stand-in for GroupedRecyclerViewAdapter: a RecyclerView adapter of groups, each with an optional header, children and an optional footer.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 1, TYPE_FOOTER = 2, TYPE_CHILD = 3;
    protected Context mContext;
    private OnHeaderClickListener headerClickListener;
    private OnChildClickListener childClickListener;
    private int[] shownChildren = new int[0];

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    public int[] locate(int position) {
        for (int g = 0, count = getGroupCount(); g < count; g++) {
            int size = groupSize(g);
            if (position < size) {
                if (hasHeader(g) && position-- == 0) return new int[]{g, TYPE_HEADER, -1};
                int children = getChildrenCount(g);
                if (position < children) return new int[]{g, TYPE_CHILD, position};
                return new int[]{g, TYPE_FOOTER, -1};
            }
            position -= size;
        }
        return new int[]{-1, 0, -1};
    }

    public int groupStart(int group) {
        int p = 0;
        for (int g = 0; g < group; g++) p += groupSize(g);
        return p;
    }

    @Override
    public int getItemCount() {
        int count = getGroupCount(), total = 0;
        shownChildren = new int[count];
        for (int g = 0; g < count; g++) {
            shownChildren[g] = getChildrenCount(g);
            total += groupSize(g);
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1];
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType) : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == TYPE_HEADER) {
            holder.itemView.setOnClickListener(v -> {
                int p = holder.getAdapterPosition();
                if (headerClickListener != null && p != RecyclerView.NO_POSITION)
                    headerClickListener.onHeaderClick(this, holder, locate(p)[0]);
            });
            onBindHeaderViewHolder(holder, at[0]);
        } else if (at[1] == TYPE_CHILD) {
            holder.itemView.setOnClickListener(v -> {
                int p = holder.getAdapterPosition();
                if (childClickListener == null || p == RecyclerView.NO_POSITION) return;
                int[] now = locate(p);
                childClickListener.onChildClick(this, holder, now[0], now[2]);
            });
            onBindChildViewHolder(holder, at[0], at[2]);
        } else onBindFooterViewHolder(holder, at[0]);
    }

    public void insertChildren(int groupPosition) {
        int count = getChildrenCount(groupPosition);
        int start = groupStart(groupPosition) + (hasHeader(groupPosition) ? 1 : 0);
        if (groupPosition < shownChildren.length) shownChildren[groupPosition] = count;
        notifyItemRangeInserted(start, count);
        if (hasHeader(groupPosition)) notifyItemChanged(start - 1);
    }

    public void removeChildren(int groupPosition) {
        int count = groupPosition < shownChildren.length ? shownChildren[groupPosition] : 0;
        int start = groupStart(groupPosition) + (hasHeader(groupPosition) ? 1 : 0);
        if (count > 0) shownChildren[groupPosition] = 0;
        notifyItemRangeRemoved(start, count);
        if (hasHeader(groupPosition)) notifyItemChanged(start - 1);
    }

    public void changeDataSet() {
        notifyDataSetChanged();
    }

    public OnHeaderClickListener getOnHeaderClickListener() {
        return headerClickListener;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener l) {
        headerClickListener = l;
    }

    public OnChildClickListener getOnChildClickListener() {
        return childClickListener;
    }

    public void setOnChildClickListener(OnChildClickListener l) {
        childClickListener = l;
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
