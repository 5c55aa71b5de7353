package com.velbedor.cloud.based.protection.bean.weather

import com.velbedor.cloud.based.protection.bean.BKWeather15DayBean
import com.velbedor.cloud.based.protection.bean.BKWeather24HBean

/**
 * A place's weather: its hours and days, and the provider's live indices (moji: by date).
 */
data class BKWeather(
    val weatherProvider: String?,
    val city: String?,
    val hours: List<BKWeather24HBean>?,
    val days: List<BKWeather15DayBean>?,
    val mojiData: BKMojiData?
)

data class BKMojiData(val liveIndex: Map<String, List<BKMojiLiveIndexBean>>?)
