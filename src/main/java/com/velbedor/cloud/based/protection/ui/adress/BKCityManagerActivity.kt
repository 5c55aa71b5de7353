package com.velbedor.cloud.based.protection.ui.adress

import com.velbedor.cloud.based.protection.R
import com.velbedor.cloud.based.protection.ui.base.BKFragmentHostActivity

/**
 * 添加城市 screen, hosting the province / city / district picker.
 */
class BKCityManagerActivity : BKFragmentHostActivity(R.string.add_city) {
    override fun newFragment() = BKCityLevelQueryFragment()
}
