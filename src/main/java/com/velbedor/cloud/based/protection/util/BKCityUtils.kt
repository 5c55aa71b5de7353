package com.velbedor.cloud.based.protection.util

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.velbedor.cloud.based.protection.bean.BKAdressBean
import com.velbedor.cloud.based.protection.bean.BKAdressManagerBean
import com.velbedor.cloud.based.protection.bean.BKAdressProvince

/**
 * The region data shipped in assets/region.json (province, city, district) and the cities saved
 * on the device (SharedPreferences "city_manager", one JSON list, at most 10).
 */
object BKCityUtils {

    private const val SP_NAME = "city_manager"
    private const val KEY_CITYS = "select_citys"
    private const val MAX_CITYS = 10

    private val gson = Gson()

    /** Read once, on first use. */
    private val regions: List<BKAdressProvince> by lazy {
        val json = Utils.getApp().assets.open("region.json")
            .bufferedReader(Charsets.UTF_8).use { it.readText() }
        gson.fromJson(json, Array<BKAdressProvince>::class.java)?.toList() ?: emptyList()
    }

    private fun toBeans(nodes: List<BKAdressProvince>?): MutableList<BKAdressBean> =
        nodes.orEmpty().map { BKAdressBean(it.name, it.code) }.toMutableList()

    @JvmStatic
    fun getProvince(): MutableList<BKAdressBean> = toBeans(regions)

    /** The cities of a province; an unknown code gives an empty list. */
    @JvmStatic
    fun getCitys(code: String): MutableList<BKAdressBean> =
        toBeans(regions.firstOrNull { it.code == code }?.children)

    /** The districts of a city; an unknown code gives an empty list. */
    @JvmStatic
    fun getDistricts(code: String): MutableList<BKAdressBean> =
        toBeans(regions.flatMap { it.children.orEmpty() }.firstOrNull { it.code == code }?.children)

    /** The saved cities, in the order they were added. */
    @JvmStatic
    fun getSelectCitys(): MutableList<BKAdressManagerBean> {
        val json = SPUtils.getInstance(SP_NAME).getString(KEY_CITYS, "")
        if (json.isNullOrBlank()) {
            return mutableListOf()
        }
        return gson.fromJson(json, Array<BKAdressManagerBean>::class.java)?.toMutableList() ?: mutableListOf()
    }

    /** Saves the city after the others; false (and nothing saved) when 10 are already saved. */
    @JvmStatic
    fun insertCity(bean: BKAdressManagerBean): Boolean {
        val citys = getSelectCitys()
        if (citys.size >= MAX_CITYS) {
            return false
        }
        citys.add(bean)
        SPUtils.getInstance(SP_NAME).put(KEY_CITYS, gson.toJson(citys), true)
        return true
    }
}
