/*
 * Creates a new, empty BKWeather15DayBean on each invoke. The fragment wraps INSTANCE in a lazy,
 * so it keeps one bean, which it marks as item type 2.
 */
package com.velbedor.cloud.based.protection.ui.air;

import com.velbedor.cloud.based.protection.bean.BKWeather15DayBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WeatherBean2Producer extends Lambda<BKWeather15DayBean> implements Function0<BKWeather15DayBean> {
    public static final WeatherBean2Producer INSTANCE = new WeatherBean2Producer();

    public WeatherBean2Producer() {
        super(0);
    }

    @Override
    public final BKWeather15DayBean invoke() {
        return new BKWeather15DayBean();
    }
}
