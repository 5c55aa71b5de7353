// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library.adapter.base) : the row click callback.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    /** view is the clicked row's item view; position is its adapter position. */
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
