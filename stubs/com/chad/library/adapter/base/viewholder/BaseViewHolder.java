// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library.adapter.base) : a view holder with
// chainable setters over views found by id (and cached).
package com.chad.library.adapter.base.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view == null) {
                throw new IllegalStateException("No view found with id " + id);
            }
            views.put(id, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int id, CharSequence value) {
        this.<TextView>getView(id).setText(value);
        return this;
    }

    public BaseViewHolder setTextColor(int id, int color) {
        this.<TextView>getView(id).setTextColor(color);
        return this;
    }

    public BaseViewHolder setImageResource(int id, int res) {
        this.<ImageView>getView(id).setImageResource(res);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int id, int color) {
        getView(id).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundResource(int id, int res) {
        getView(id).setBackgroundResource(res);
        return this;
    }
}
