/*
 * Shows lifestyle index tiles and advice for one category page, chosen by the constructor index.
 * initData reads the location from weatherVM and starts the weather request on mViewModel.
 * startObserve receives the result from mViewModel. For the "moji" provider, each index entry is
 * routed by its code into liveIndexData with a drawable and a sort key. That list is copied into
 * adviceData, both lists are sorted, and getGuideStyle binds them to a three-column grid and a
 * vertical list.
 */
package com.velbedor.cloud.based.protection.ui.guide

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.repository.WeatherRepository
import app.repository.datasource.RemoteDataSource
import app.task.getWeatherInfo
import com.velbedor.cloud.based.protection.R
import com.velbedor.cloud.based.protection.adapter.BKAdviceAdapter
import com.velbedor.cloud.based.protection.adapter.BKLiveIndexAdapter
import com.velbedor.cloud.based.protection.bean.BKLiveIndexBean
import com.velbedor.cloud.based.protection.bean.weather.BKHFIndicesBean
import com.velbedor.cloud.based.protection.bean.weather.BKMojiLiveIndexBean
import com.velbedor.cloud.based.protection.bean.weather.BKWeather
import com.velbedor.cloud.based.protection.ui.base.BaseVMFragment
import com.velbedor.cloud.based.protection.util.BKDateUtil
import com.velbedor.cloud.based.protection.vm.BKWeatherViewModel
import com.gzh.base.vmbase.getApplicationViewModelStore
import com.blankj.utilcode.util.ToastUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Date

/**
 * viewPageItem picks the category: 0 is clothing, 1 is outdoor and 2 is body health. Any other
 * value leaves both lists empty.
 */
class LifeGuideFragment(private val viewPageItem: Int) :
    BaseVMFragment<BKWeatherViewModel>() {

    /**
     * Rebuilt on each moji result, so it stays uninitialized until the first one arrives.
     */
    private lateinit var liveIndexData: MutableList<BKLiveIndexBean>
    private val adviceData: MutableList<BKLiveIndexBean> = ArrayList()

    /**
     * Keeps an entry only when its timestamp falls on today's calendar day. Both dates are
     * formatted as yyyy-MM-dd before comparing, so a timestamp at 23:59 today matches but one at
     * 00:01 tomorrow does not.
     */
    private fun addData(bean: BKHFIndicesBean, res: Int) {
        val calDate = BKDateUtil.strToDate(bean.localDateTime, "yyyy-MM-dd'T'HH:mm:ssXXX")
        val str1 = BKDateUtil.dateToStr(calDate, "yyyy-MM-dd")
        val str2 = BKDateUtil.dateToStr(Date(), "yyyy-MM-dd")
        if (str2 == str1) {
            liveIndexData.add(BKLiveIndexBean(bean.name, bean.category, res, bean.text))
        }
    }

    /**
     * Callers that omit the sort value pass 0.
     */
    private fun addMojiData(bean: BKMojiLiveIndexBean, res: Int, sort: Int? = 0) {
        liveIndexData.add(BKLiveIndexBean(bean.name, bean.status, res, bean.desc, sort))
    }

    // Shared with other screens through the application-wide ViewModelStore
    private val weatherVM: BKWeatherViewModel by ViewModelLazy(BKWeatherViewModel::class,
        { getApplicationViewModelStore() },
        {
            // The factory ignores modelClass and always builds a BKWeatherViewModel over a new
            // repository and remote data source.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return BKWeatherViewModel(WeatherRepository(RemoteDataSource())) as T
                }
            }
        })

    override fun setLayoutResId(): Int {
        return R.layout.fragment_life_guide
    }

    override fun initView() {

    }

    /**
     * Unlisted codes are dropped. The resulting order is travel (0, the default), UV 1, car wash
     * 2, fireworks 3 and sunglasses 4.
     */
    private fun getOutSideData(liveBean: BKMojiLiveIndexBean) {
        when (liveBean.code) {
            5 -> {
                addMojiData(liveBean, R.drawable.shape_uv_level_1, 1)
            }

            14 -> {
                addMojiData(liveBean, R.drawable.shape_travel_level_1)
            }

            17 -> {
                addMojiData(liveBean, R.drawable.shape_firework_level_1, 3)
            }

            28 -> {
                addMojiData(liveBean, R.drawable.shape_sunglasses_level_1, 4)
            }

            26 -> {
                addMojiData(liveBean, R.drawable.shape_car_wash_level_1, 2)
            }
        }
    }

    /**
     * Sort order is cold (default 0), then symptom 1, then emotional 2. Other codes are ignored.
     */
    private fun getBodyHealthData(liveBean: BKMojiLiveIndexBean) {
        when (liveBean.code) {
            32 -> {
                addMojiData(liveBean, R.drawable.shape_symptom_level_1, 1)
            }

            12 -> {
                addMojiData(liveBean, R.drawable.shape_cold_level_1)
            }

            18 -> {
                addMojiData(liveBean, R.drawable.shape_emotional_level_1, 2)
            }
        }
    }

    /**
     * Sort order is clothing 0, umbrella 1, thin quilted clothing 2. Other codes are ignored.
     */
    private fun getClothesData(liveBean: BKMojiLiveIndexBean) {
        when (liveBean.code) {
            20 -> {
                addMojiData(liveBean, R.drawable.shape_clothing_level_1, 0)
            }

            21 -> {
                addMojiData(liveBean, R.drawable.shape_thin_quilted_clothing_level_1, 2)
            }

            7 -> {
                addMojiData(liveBean, R.drawable.shape_umbrella_level_1, 1)
            }
        }
    }

    override fun initData() {
        // With an empty city, no request is made and the views are never filled. A null city
        // throws at the !! call.
        if (weatherVM.location.city!!.isEmpty()) {
            return
        }
        val headers: MutableMap<String, Any> = mutableMapOf()
        headers["Content-Type"] = "application/x-www-form-urlencoded"
        val params: MutableMap<String, Any> = mutableMapOf()
        params["province"] = weatherVM.location.province!!
        params["city"] = weatherVM.location.city!!
        params["area"] = weatherVM.location.district
        // The request runs on this fragment's own view model, while the location comes from
        // weatherVM. The result comes back through weatherLiveData, which startObserve observes.
        mViewModel.launchUI { mViewModel.getWeatherInfo(headers, params) }
    }

    override fun startObserve() {
        // The observer follows the fragment's lifecycle. Only BKWeather and Exception values are
        // acted on.
        mViewModel.weatherLiveData.observe(this) {
            when (it) {
                is BKWeather -> {
                    Log.e("wey", "weather: $it")
                    getGuideDataByProvider(it)
                }

                is Exception -> {
                    ToastUtils.showLong("服务异常，请稍后重试")
                }
            }
        }
    }

    private fun getGuideDataByProvider(weather: BKWeather) {
        Log.e("wey", "provider: ${weather.weatherProvider}")
        // Only the "moji" provider is handled. Other providers leave both lists and views as they
        // were.
        when (weather.weatherProvider) {
            "moji" -> {
                Log.e("wey", "viewPageItem: $viewPageItem")
                // A fresh list per result keeps repeated deliveries from stacking duplicates.
                liveIndexData = mutableListOf()
                val mojiBean = weather.mojiData
                // A missing mojiData or liveIndex throws here. The map key is not used for
                // filtering, since the category is decided only by each entry's code.
                val dataMap = mojiBean?.liveIndex!!
                for (data in dataMap) {
                    val type: String = data.key
                    val liveList = data.value
                    if (liveList.isNotEmpty()) {
                        for (liveBean in liveList) {
                            Log.e("wey", "liveBean: $liveBean")
                            when (viewPageItem) {
                                0 -> {
                                    getClothesData(liveBean)
                                }

                                1 -> {
                                    getOutSideData(liveBean)
                                }

                                2 -> {
                                    getBodyHealthData(liveBean)
                                }
                            }
                        }
                    }
                }

                // adviceData is refilled before the placeholder tile is added, so the "更多指数" entry
                // appears only in the grid and never in the advice list.
                adviceData.clear()
                adviceData.addAll(liveIndexData)
                sortLiveIndexData(adviceData)
                // Only the outdoor page gets the placeholder tile. Its sort of 5 puts it after the
                // highest real outdoor key, 4.
                if (viewPageItem == 1) {
                    liveIndexData.add(
                        BKLiveIndexBean(
                            "更多指数",
                            "敬请期待",
                            R.drawable.shape_air_quality_level_1,
                            "",
                            5
                        )
                    )
                }

                sortLiveIndexData(liveIndexData)
                Log.e("wey", "liveIndexData: $liveIndexData")
                getGuideStyle()
            }
        }
    }

    /**
     * Sorts ascending by sort, reducing the difference to its sign. sortWith is stable, so entries
     * with equal keys keep the order they were added in.
     */
    private fun sortLiveIndexData(data: MutableList<BKLiveIndexBean>) {
        data.sortWith { o1: BKLiveIndexBean, o2: BKLiveIndexBean ->
            val result = o1.sort!! - o2.sort!!
            when {
                result > 0 -> {
                    1
                }

                result < 0 -> {
                    -1
                }

                else -> {
                    0
                }
            }
        }
    }

    /**
     * Creates new adapters and layout managers on every call, replacing whatever the two lists
     * showed before.
     */
    private fun getGuideStyle() {
        val adapter = BKLiveIndexAdapter(1)
        requireView().findViewById<RecyclerView>(R.id.rv_guide_list).apply {
            layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }

        // Guards the lateinit list so the grid stays empty rather than throwing if no moji data
        // has arrived.
        if (::liveIndexData.isInitialized) {
            adapter.setNewInstance(liveIndexData)
        }
        // Taps on grid items are accepted but do nothing.
        adapter.setOnItemClickListener { _, _, _ -> }
        requireView().findViewById<RecyclerView>(R.id.rv_guide_desc).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = BKAdviceAdapter(adviceData)
        }
    }


    /**
     * mViewModel is resolved through Koin for this fragment. It is a separate instance from
     * weatherVM, which lives in the application-wide store.
     */
    override fun initVM(): BKWeatherViewModel {
        return getViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
