/*
 * Fills one item_advice row per life-index bean, with the bean's name and its advice text.
 */
package com.velbedor.cloud.based.protection.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.cloud.based.protection.R;
import com.velbedor.cloud.based.protection.bean.BKLiveIndexBean;

import java.util.List;

/**
 * The guide's advice list: each index's name and its advice.
 */
public final class BKAdviceAdapter extends BaseQuickAdapter<BKLiveIndexBean, BaseViewHolder> {

    public BKAdviceAdapter(List<BKLiveIndexBean> data) {
        // The given list becomes the adapter's data, so each bean is shown as one row.
        super(R.layout.item_advice, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BKLiveIndexBean item) {
        // The name and text are the bean's nullable name and text fields.
        holder.setText(R.id.tv_advice_name, item.getName());
        holder.setText(R.id.tv_advice_text, item.getText());
    }
}
