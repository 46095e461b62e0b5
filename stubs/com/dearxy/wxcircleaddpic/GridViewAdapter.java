// Stand-in for wxcircleaddpic's GridViewAdapter: square thumbnails with a delete mark, plus an "add" cell while below the maximum.
package com.dearxy.wxcircleaddpic;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private final Context context;
    private final List<LocalMedia> list;
    private final int maxNum, columns;
    private final OnItemClickListener listener;

    public GridViewAdapter(Context context, List<LocalMedia> list, int maxNum, int columns, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.maxNum = maxNum;
        this.columns = columns;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size() < maxNum ? list.size() + 1 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int width = parent.getWidth() > 0 ? parent.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int size = width / columns;
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        int pad = size / 20;
        if (position >= list.size()) {
            TextView add = new TextView(context);
            add.setText("+");
            add.setTextSize(32);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(0xFFEEEEEE);
            cell.addView(add, new FrameLayout.LayoutParams(size - 2 * pad, size - 2 * pad, Gravity.CENTER));
            return cell;
        }
        LocalMedia media = list.get(position);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(media.isCompressed() ? media.getCompressPath() : media.getPath()).into(image);
        cell.addView(image, new FrameLayout.LayoutParams(size - 2 * pad, size - 2 * pad, Gravity.CENTER));
        TextView delete = new TextView(context);
        delete.setText("×");
        delete.setTextColor(0xFFFFFFFF);
        delete.setBackgroundColor(0x99000000);
        delete.setGravity(Gravity.CENTER);
        delete.setFocusable(false);
        delete.setOnClickListener(v -> listener.onItemClick(v, position));
        cell.addView(delete, new FrameLayout.LayoutParams(size / 5, size / 5, Gravity.TOP | Gravity.END));
        return cell;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
