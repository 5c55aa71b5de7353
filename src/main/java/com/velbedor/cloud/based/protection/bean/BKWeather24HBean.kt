package com.velbedor.cloud.based.protection.bean

/**
 * One hour of the forecast. type 1 is HF data, type 2 moji data; time is the hour as "HH".
 */
data class BKWeather24HBean(
    val weather: String?,
    val tem: Double,
    val windDirection: String?,
    val windLevel: String?,
    val type: Int,
    val weatherIcon: String?,
    val time: String?
)
