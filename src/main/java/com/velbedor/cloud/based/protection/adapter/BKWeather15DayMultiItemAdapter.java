/*
 * Chooses each row's layout by the bean's itemType, from three registered layouts, and binds data
 * into the day rows only: date, weather, temperature range and icon.
 */
package com.velbedor.cloud.based.protection.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.cloud.based.protection.R;
import com.velbedor.cloud.based.protection.bean.BKWeather15DayBean;
import com.velbedor.cloud.based.protection.util.BKWeatherTools;

/**
 * 15-day list: day rows (type 0), the more/less footer (type 1) and the source footer (type 2).
 */
public final class BKWeather15DayMultiItemAdapter extends BaseMultiItemQuickAdapter<BKWeather15DayBean, BaseViewHolder> {
    /**
     * Used only to format the temperature range from a string resource.
     */
    private final Activity activity;

    public BKWeather15DayMultiItemAdapter(Activity activity) {
        super(null);
        this.activity = activity;
        // Each itemType value maps to exactly one layout.
        addItemType(0, R.layout.item_weather_15day);
        addItemType(1, R.layout.item_weather_15day_more);
        addItemType(2, R.layout.item_weather_15day_source);
    }

    @Override
    public void convert(BaseViewHolder holder, BKWeather15DayBean item) {
        // Footer rows (types 1 and 2) take nothing from the bean, so only type 0 rows are bound.
        if (item.getItemType() != 0) {
            return;
        }
        holder.setText(R.id.tv_15day_date, item.getDate());
        holder.setText(R.id.tv_15day_weather, item.getWeather());
        // temperature_range gets min first, then max; for example temMin 3 and temMax 12 are
        // passed as 3, 12.
        holder.setText(R.id.tv_15day_temperature, activity.getString(R.string.temperature_range, item.getTemMin(), item.getTemMax()));
        // The bean's icon code string is turned into a drawable id by BKWeatherTools.
        holder.setImageResource(R.id.iv_15day_icon, BKWeatherTools.getMojiWeatherIcon(item.getWeatherIcon()));
    }
}
