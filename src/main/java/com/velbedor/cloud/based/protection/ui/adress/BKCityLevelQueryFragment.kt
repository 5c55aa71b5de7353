/*
 * Lets the user pick a province, then a city, then a district from a grid, and saves the district
 * as a followed city. The province and city fields record the current depth: both null shows
 * provinces, only province set shows cities, and both set shows districts. Item taps go down one
 * level through getCityList or getDistrict, each of which replaces the adapter data and refreshes
 * the title row, and the back arrow undoes the last choice through backUpOneLevel. Tapping a
 * district stores it through BKCityUtils, broadcasts it on EventBus and returns to MainActivity.
 */
package com.velbedor.cloud.based.protection.ui.adress

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbedor.cloud.based.protection.R
import com.velbedor.cloud.based.protection.bean.BKAdressBean
import com.velbedor.cloud.based.protection.bean.BKAdressManagerBean
import com.velbedor.cloud.based.protection.bean.BKMessageEvent
import com.velbedor.cloud.based.protection.ui.MainActivity
import com.velbedor.cloud.based.protection.ui.base.BaseFragment
import com.velbedor.cloud.based.protection.util.BKCityUtils
import com.velbedor.cloud.based.protection.util.BKRxUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils

import org.greenrobot.eventbus.EventBus

import com.app.common.ui.widget.ads.AdLoader
import com.app.common.ui.widget.decoration.GridSpaceItemDecoration

/**
 * 城市三级地址查询
 */
class BKCityLevelQueryFragment : BaseFragment() {
     var fromType=0
    /**
     * Main-thread handler that posts the city_select event 100 ms later, after MainActivity has
     * been started.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Chosen city, set only while the district list is shown.
     */
    private var city: BKAdressBean? = null
    /**
     * Chosen province; null means the province list is shown.
     */
    private var province: BKAdressBean? = null

    /**
     * isClick and clickTime guard the item listener against repeated taps, as checked in initView.
     */
    private var isClick: Boolean = false
    private var clickTime: Long = 0
    private val adapter: BKCityLevelQueryAdapter by lazy {
        BKCityLevelQueryAdapter(R.layout.item_activity_gs_city_level_query)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun setLayoutResId(): Int {
        return R.layout.fragment_gs_city_level_query
    }

    private fun backUpOneLevel() {
        Log.i(
            "LocationUtils", StringBuilder("")
                .append(province!!.name ?: "")
                .toString()
        )
        if (ObjectUtils.isEmpty(province)) {
            return
        }
        // With a city chosen, going back drops it and reloads that province's cities; otherwise it
        // drops the province and reloads the province list.
        if (ObjectUtils.isNotEmpty(city)) {
            city = null
            getCityList(province!!)
        } else {
            if (ObjectUtils.isNotEmpty(province)) {
                province = null
                getProvince()
            }
        }

    }

    private fun getCityList(province: BKAdressBean) {
        val citys = BKCityUtils.getCitys(province.code!!)
        // The province is stored right after its city list is fetched, so the depth fields change
        // together with the data shown.
        this.province = province
        adapter.setNewInstance(citys)
        setTitleInfo()
    }

    private fun getDistrict(city: BKAdressBean) {
        val districts = BKCityUtils.getDistricts(city.code!!)
        this.city = city
        adapter.setNewInstance(districts)
        setTitleInfo()
    }

    private fun getProvince() {
        val province = BKCityUtils.getProvince()
        adapter.setNewInstance(province)
        setTitleInfo()
    }

    private fun setTitleInfo() {
        if (ObjectUtils.isEmpty(province)) {
            requireView().findViewById<TextView>(R.id.tvAddressInfo).visibility=View.GONE
            requireView().findViewById<ImageView>(R.id.tvGoBackUpOneLevel).visibility=View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvAddressInfo).visibility=View.VISIBLE
            requireView().findViewById<ImageView>(R.id.tvGoBackUpOneLevel).visibility=View.VISIBLE
            // The title reads province、city, so at the city level the city part is empty: a
            // province named A shows as "A、".
            requireView().findViewById<TextView>(R.id.tvAddressInfo).text =
                "${province?.name ?: ""}、${city?.name ?: ""}"
        }
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tvAddressInfo) .visibility=View.GONE
        requireView().findViewById<ImageView>(R.id.tvGoBackUpOneLevel) .visibility=View.GONE
        // Three-column grid with 6 dp spacing, converted to pixels for the device density.
        requireView().findViewById<RecyclerView>(R.id.recyclerView) .setLayoutManager(GridLayoutManager(context, 3))
        requireView().findViewById<RecyclerView>(R.id.recyclerView) .addItemDecoration(
            GridSpaceItemDecoration(
                SizeUtils.dp2px(
                    6f
                )
            )
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView) .setAdapter(adapter)
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            if (isClick) {
                return@setOnItemClickListener
            }
            isClick = true
            // Taps less than 1000 ms after the last accepted one are dropped. For example, if a
            // tap at 5000 is accepted, a tap at 5600 is ignored and one at 6100 is accepted.
            // clickTime starts at 0, so the first tap always passes.
            if (System.currentTimeMillis() - clickTime < 1000) {
                isClick = false
                return@setOnItemClickListener
            }
            clickTime = System.currentTimeMillis()
            isClick = false
            val adressBean: BKAdressBean = baseQuickAdapter.getData()[i] as BKAdressBean
            // Depth decides what the tap means: with no province the item is a province, with no
            // city it is a city, and otherwise it is a district to save.
            if (ObjectUtils.isEmpty(province)) {
                getCityList(adressBean)
            } else if (ObjectUtils.isEmpty(city)) {
                getDistrict(adressBean)
            } else {
                val citys = BKCityUtils.getSelectCitys()
                // A list of exactly 10 saved cities is refused up front; duplicates are found by
                // matching the tapped district's code against the saved codes.
                if (citys.size != 10) {
                    var isHaveCity = false
                    citys.forEach {
                        if (TextUtils.equals(adressBean.code, it.code)) {
                            isHaveCity = true
                        }
                    }
                    if (isHaveCity) {
                        ToastUtils.showLong("当前城市已存在")
                        return@setOnItemClickListener
                    }

                    // The saved entry pairs the city's name with the district's code and also
                    // carries the province and district names.
                    val adressManagerBean = BKAdressManagerBean(city!!.name!!, adressBean.code!!)
                    adressManagerBean.province =province!!.name
                    adressManagerBean.district =adressBean.name!!
                    // A false result from insertCity is reported to the user as the 10-city limit.
                    if (BKCityUtils.insertCity(
                            adressManagerBean
                        )
                    ) {
                        
                        mHandler.postDelayed({
                            EventBus.getDefault()
                                .post( BKMessageEvent(adressManagerBean.cityId, "city_select"));
                        }, 100)
                        // CLEAR_TOP with NEW_TASK drops any activities above MainActivity in its
                        // task, and the hosting activity is then finished as well.
                        val intent = Intent(activity, MainActivity::class.java)
                        //清除activity
                        intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        activity?.finish()
                    } else {
                        ToastUtils.showLong("最多只能添加10个城市")
                    }

                } else {
                    ToastUtils.showLong("最多只能添加10个城市")
                }
            }

        }

        BKRxUtils.doubleClick(requireView().findViewById<ImageView>(R.id.tvGoBackUpOneLevel) , object : BKRxUtils.OnEvent {
            override fun onEventClick() {
                backUpOneLevel()
            }

        }, 1)

        // Starts at the top level; province and city are still null here, so the title row stays
        // hidden.
        getProvince()

        // 初始化广告容器
        AdLoader.loadAd(requireActivity(), requireView().findViewById<FrameLayout>(R.id.fl_ad_container))
    }

    override fun initData() {
    }
}
