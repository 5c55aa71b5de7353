package com.velbedor.cloud.based.protection.bean

/**
 * One life-index tile: name, its category or status, its icon, the advice text and its sort place.
 */
data class BKLiveIndexBean(val name: String?, val category: String?, val res: Int, val text: String?, val sort: Int? = 0)
