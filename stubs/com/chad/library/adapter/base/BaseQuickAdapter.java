// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library.adapter.base) : a RecyclerView
// adapter over a list, one layout per view type, convert() binding, item clicks.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data;
    private OnItemClickListener onItemClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(VH holder, T item);

    public List<T> getData() {
        return data;
    }

    /** Uses the given list itself as the data (an empty one for null). */
    public void setNewInstance(List<T> list) {
        this.data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** Replaces the data with a copy of the given items. */
    public void setList(Collection<T> list) {
        List<T> copy = new ArrayList<>();
        if (list != null) {
            copy.addAll(list);
        }
        this.data = copy;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** The layout inflated for a view type; one layout for every type here. */
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Only BaseViewHolder itself is created, so VH must be BaseViewHolder. */
    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        VH holder = (VH) new BaseViewHolder(itemView);
        itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, getItem(position));
    }
}
