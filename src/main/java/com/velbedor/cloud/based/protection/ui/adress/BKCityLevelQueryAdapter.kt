/*
 * Shows each region bean's name in tv_city_name, inside a cell layout the caller chooses.
 */
package com.velbedor.cloud.based.protection.ui.adress

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbedor.cloud.based.protection.R
import com.velbedor.cloud.based.protection.bean.BKAdressBean

/**
 * One region name a cell.
 */
class BKCityLevelQueryAdapter(layoutResId: Int) : BaseQuickAdapter<BKAdressBean, BaseViewHolder>(layoutResId, null) {
    override fun convert(holder: BaseViewHolder, item: BKAdressBean) {
        // Only the name is shown; the region code stays on the bean.
        holder.setText(R.id.tv_city_name, item.name)
    }
}
