/*
 * City-picker action listener that holds, in a final field, the BKCityManagerActivity it was
 * created for.
 */
package app.listener.address;

import com.velbedor.cloud.based.protection.ui.adress.BKCityManagerActivity;

import app.widget.picker.city.view.listener.OnCityActionListener;

public final class CityManagerCallback implements OnCityActionListener {
    public final BKCityManagerActivity activity;

    public CityManagerCallback(BKCityManagerActivity cityManagerActivity) {
        this.activity = cityManagerActivity;
    }
}
