package com.velbedor.cloud.based.protection.util;

import com.velbedor.cloud.based.protection.R;

import java.util.Arrays;
import java.util.List;

/**
 * Maps a provider's weather code to the app's weather icon: clear, cloudy, overcast, showers, light
 * rain, light snow, fog; any other code shows the clear icon.
 */
public final class BKWeatherTools {
    private static final int[] ICONS = {R.mipmap.ic_weather_icon_1, R.mipmap.ic_weather_icon_2,
            R.mipmap.ic_weather_icon_3, R.mipmap.ic_weather_icon_4, R.mipmap.ic_weather_icon_7,
            R.mipmap.ic_weather_icon_14, R.mipmap.ic_weather_icon_18};
    private static final List<String> HF_CODES = Arrays.asList("100", "101", "104", "300", "305", "400", "501");
    private static final List<String> MOJI_CODES = Arrays.asList("0", "1", "2", "3", "7", "14", "18");

    private BKWeatherTools() {
    }

    public static int getHFWeatherIcon(String code) {
        return ICONS[Math.max(HF_CODES.indexOf(code), 0)];
    }

    public static int getMojiWeatherIcon(String code) {
        return ICONS[Math.max(MOJI_CODES.indexOf(code), 0)];
    }
}
