package com.velbedor.cloud.based.protection.bean

/**
 * A node of the region data as shipped: a province holds cities, a city holds districts.
 */
data class BKAdressProvince(val name: String, val code: String, val children: List<BKAdressProvince>? = null)
