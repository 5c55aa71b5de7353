/*
 * Fills one item_live_index_grid tile per life-index bean, with its icon, its name and its
 * category as the status.
 */
package com.velbedor.cloud.based.protection.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.cloud.based.protection.R;
import com.velbedor.cloud.based.protection.bean.BKLiveIndexBean;

/**
 * Live-index tiles: each index's icon, name and status. The guide grid, its only user, passes type 1.
 */
public final class BKLiveIndexAdapter extends BaseQuickAdapter<BKLiveIndexBean, BaseViewHolder> {
    public BKLiveIndexAdapter(int type) {
        // The type argument is not used for the layout, and no list is given here, so the items
        // are set on the adapter later.
        super(R.layout.item_live_index_grid, null);
    }

    @Override
    public void convert(BaseViewHolder holder, BKLiveIndexBean item) {
        // res is already a drawable resource id, so no lookup is needed.
        holder.setImageResource(R.id.iv_live_index_icon, item.getRes());
        holder.setText(R.id.tv_live_index_name, item.getName());
        holder.setText(R.id.tv_live_index_status, item.getCategory());
    }
}
