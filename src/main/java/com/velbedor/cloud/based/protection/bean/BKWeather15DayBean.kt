package com.velbedor.cloud.based.protection.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One day of the 15-day forecast (itemType 0), or a footer row (itemType 1 or 2).
 */
data class BKWeather15DayBean(
    val date: String? = null,
    val weather: String? = null,
    val weatherIcon: String? = null,
    val temMax: Int = 0,
    val temMin: Int = 0,
    val windDirection: String? = null,
    val windLevel: String? = null
) : MultiItemEntity {
    override var itemType: Int = 0
}
