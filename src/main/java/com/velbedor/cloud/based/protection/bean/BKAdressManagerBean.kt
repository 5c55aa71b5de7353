package com.velbedor.cloud.based.protection.bean

/**
 * A saved city: city is the city's name, cityId the chosen district's code.
 */
data class BKAdressManagerBean(val city: String, val cityId: String) {
    var province: String? = null
    var district: String = ""

    /** The district's code (cityId); no backing field, so Gson neither writes nor reads it. */
    val code: String
        get() = cityId
}
