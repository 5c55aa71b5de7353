package com.velbedor.cloud.based.protection.bean

/**
 * EventBus message: message is the payload (a city id for "city_select"), type says what it is.
 */
data class BKMessageEvent(val message: String, val type: String)
