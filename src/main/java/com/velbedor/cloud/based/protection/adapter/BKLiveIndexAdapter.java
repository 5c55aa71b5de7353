package com.velbedor.cloud.based.protection.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.cloud.based.protection.R;
import com.velbedor.cloud.based.protection.bean.BKLiveIndexBean;

/**
 * Live-index tiles: type 1 (the guide grid) shows each index's status, other types only its name.
 */
public final class BKLiveIndexAdapter extends BaseQuickAdapter<BKLiveIndexBean, BaseViewHolder> {
    private final int type;

    public BKLiveIndexAdapter(int type) {
        super(R.layout.item_live_index_grid, null);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, BKLiveIndexBean item) {
        holder.setImageResource(R.id.iv_live_index_icon, item.getRes());
        holder.setText(R.id.tv_live_index_name, item.getName());
        holder.setText(R.id.tv_live_index_status, item.getCategory());
        holder.setGone(R.id.tv_live_index_status, type != 1);
    }
}
