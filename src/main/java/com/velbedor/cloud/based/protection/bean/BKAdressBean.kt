package com.velbedor.cloud.based.protection.bean

/**
 * One region of the shipped region data: a province, a city or a district.
 */
data class BKAdressBean(val name: String?, val code: String?)
