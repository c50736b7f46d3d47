// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder: view lookup, text setting and
// child clicks routed to the adapter's child-click listener.
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> {
            // Passes the raw binding position, unlike BaseRecyclerViewAdapterHelper, which first
            // subtracts the adapter's header count.
            int p = getBindingAdapterPosition();
            if (adapter.childClickListener != null && p != RecyclerView.NO_POSITION)
                adapter.childClickListener.onItemChildClick(adapter, v, p);
        });
        return this;
    }
}
