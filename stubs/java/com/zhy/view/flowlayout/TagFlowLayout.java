// Stand-in for zhy FlowLayout's TagFlowLayout: a FlowLayout of the adapter's tag views. A tap
// toggles the tag's selected state (View.setSelected, so a state_selected drawable shows it), within
// setMaxSelectCount (1: the others are unselected; -1: no limit), then calls the tag-click listener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private int maxSelectCount = -1;
    private OnTagClickListener listener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            int position = i;
            tag.setOnClickListener(v -> tap(v, position));
            addView(tag);
        }
    }

    private void tap(View tag, int position) {
        if (tag.isSelected()) {
            tag.setSelected(false);
        } else {
            int selected = 0;
            for (int i = 0; i < getChildCount(); i++) {
                if (maxSelectCount == 1) getChildAt(i).setSelected(false);
                else if (getChildAt(i).isSelected()) selected++;
            }
            if (maxSelectCount < 0 || selected < maxSelectCount) tag.setSelected(true);
        }
        if (listener != null) listener.onTagClick(tag, position, this);
    }
}
