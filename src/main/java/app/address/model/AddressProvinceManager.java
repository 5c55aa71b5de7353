/*
 * Process-wide holder of a province list, created lazily once through getInstance and then shared
 * by every caller that reads or fills provinces.
 */
package app.address.model;

import com.velbedor.cloud.based.protection.bean.BKAdressProvince;

import java.util.ArrayList;
import java.util.List;

public class AddressProvinceManager {

    public static volatile AddressProvinceManager instance;

    public List<BKAdressProvince> provinces = new ArrayList<>();


    public static AddressProvinceManager getInstance() {

        if (instance == null) {
            synchronized (AddressProvinceManager.class) {
                // Checked again under the class lock so that two threads passing the first check
                // together still build only one instance.
                if (instance == null) {

                    instance = new AddressProvinceManager();
                }
            }
        }
        return instance;
    }

    public void selectProvince(int index){

    }
}
