/*
 * Fetches the device's IP region once, when the view model is created. The result is published in
 * getIpRegionBean only for a reply with code 200 and non-null data. getDeviceIdBeanLiveData is
 * never written here.
 */
package com.velbedor.cloud.based.protection.vm

import androidx.lifecycle.MutableLiveData
import com.velbedor.cloud.based.protection.api.BKApiConstantsKt.NEW_URL
import com.velbedor.cloud.based.protection.api.BKRetrofitClient
import com.velbedor.cloud.based.protection.bean.BKDeviceIdBean
import com.velbedor.cloud.based.protection.bean.IpRegion

class BKSplashViewModel : BaseViewModel() {
    val getIpRegionBean = MutableLiveData<IpRegion>()
    val getDeviceIdBeanLiveData = MutableLiveData<BKDeviceIdBean?>()

    init {
        launchUI {
            try {
                // A new client is built from NEW_URL for this call and is given an empty parameter
                // map.
                val result = BKRetrofitClient(NEW_URL).service.getIpRegion(mutableMapOf())
                if (result.code == 200 && result.data != null) {
                    getIpRegionBean.value = result.data
                }
            } catch (e: Exception) {
                // Without the region the stored window flag stays as it was.
                e.printStackTrace()
            }
        }
    }
}
