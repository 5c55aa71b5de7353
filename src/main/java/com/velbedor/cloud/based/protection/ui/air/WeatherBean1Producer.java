/*
 * Creates a new, empty BKWeather15DayBean on each invoke. The fragment wraps INSTANCE in a lazy,
 * so it keeps one bean, which it marks as item type 1.
 */
package com.velbedor.cloud.based.protection.ui.air;

import com.velbedor.cloud.based.protection.bean.BKWeather15DayBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WeatherBean1Producer extends Lambda<BKWeather15DayBean> implements Function0<BKWeather15DayBean> {
    public static final WeatherBean1Producer INSTANCE = new WeatherBean1Producer();

    public WeatherBean1Producer() {
        super(0);
    }

    @Override
    public final BKWeather15DayBean invoke() {
        return new BKWeather15DayBean();
    }
}
