// Stand-in for xrichtext's RichTextEditor: a scrolling column of text fields and deletable image/video blocks.
package com.dearxy.wxcircleaddpic.xrichtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RichTextEditor extends ScrollView {
    private final LinearLayout allLayout;
    private final List<String> imagePaths = new ArrayList<>();
    private EditText lastFocusEdit;
    private OnDeleteImageListener onDeleteImageListener;

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        lastFocusEdit = createEditText("", (int) (10 * getResources().getDisplayMetrics().density));
        allLayout.addView(lastFocusEdit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setOnDeleteImageListener(OnDeleteImageListener listener) {
        onDeleteImageListener = listener;
    }

    public LinearLayout getAllLayout() {
        return allLayout;
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    public EditText getLastFocusEdit() {
        return lastFocusEdit;
    }

    public void setLastFocusEdit(EditText edit) {
        lastFocusEdit = edit;
    }

    public EditText createEditText(String hint, int paddingTop) {
        EditText e = new EditText(getContext());
        e.setHint(hint);
        e.setBackground(null);
        e.setGravity(Gravity.TOP);
        e.setPadding(0, paddingTop, 0, paddingTop);
        e.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) lastFocusEdit = (EditText) v;
        });
        return e;
    }

    public void clearAllLayout() {
        allLayout.removeAllViews();
        imagePaths.clear();
        lastFocusEdit = null;
    }

    public void insertImage(String path, int width, String type) {
        insert(path, width, type, false);
    }

    public void insertSimpleImage(String path, int width, String type) {
        insert(path, width, type, true);
    }

    private void insert(String path, int width, String type, boolean video) {
        int at = allLayout.getChildCount();
        String rest = "";
        if (lastFocusEdit != null && lastFocusEdit.getParent() == allLayout) {
            at = allLayout.indexOfChild(lastFocusEdit) + 1;
            String text = lastFocusEdit.getText().toString();
            int cursor = lastFocusEdit.getSelectionStart();
            if (cursor >= 0 && cursor < text.length()) {
                rest = text.substring(cursor);
                lastFocusEdit.setText(text.substring(0, cursor));
            }
        }
        FrameLayout block = new FrameLayout(getContext());
        block.setTag(new String[]{path, type});
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        Glide.with(getContext()).load(path).into(image);
        block.addView(image, new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        if (video) {
            TextView play = new TextView(getContext());
            play.setText("▶");
            play.setTextSize(40);
            play.setTextColor(0xCCFFFFFF);
            block.addView(play, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        TextView delete = new TextView(getContext());
        delete.setText("×");
        delete.setTextSize(20);
        delete.setTextColor(0xFFFFFFFF);
        delete.setBackgroundColor(0x99000000);
        delete.setOnClickListener(v -> removeBlock(block, path));
        block.addView(delete, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        allLayout.addView(block, at, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        EditText next = createEditText("", 0);
        next.setText(rest);
        allLayout.addView(next, at + 1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        next.requestFocus();
        lastFocusEdit = next;
        imagePaths.add(path);
    }

    private void removeBlock(View block, String path) {
        int at = allLayout.indexOfChild(block);
        View before = allLayout.getChildAt(at - 1), after = allLayout.getChildAt(at + 1);
        allLayout.removeView(block);
        if (before instanceof EditText && after instanceof EditText) {
            EditText merged = (EditText) before;
            merged.append(((EditText) after).getText());
            allLayout.removeView(after);
            lastFocusEdit = merged;
        }
        imagePaths.remove(path);
        if (onDeleteImageListener != null) onDeleteImageListener.onDeleteImage(path);
    }

    public List<EditData> getEditData() {
        List<EditData> data = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View v = allLayout.getChildAt(i);
            if (v instanceof EditText) {
                String text = ((EditText) v).getText().toString();
                if (!text.trim().isEmpty()) data.add(new EditData(text, null, null));
            } else if (v.getTag() instanceof String[]) {
                String[] tag = (String[]) v.getTag();
                data.add(new EditData(null, tag[0], tag[1]));
            }
        }
        return data;
    }

    public interface OnDeleteImageListener {
        void onDeleteImage(String path);
    }
}
