package com.velbedor.cloud.based.protection.util;

import com.velbedor.cloud.based.protection.R;

/**
 * Maps a provider's weather code to the app's weather icon.
 */
public final class BKWeatherTools {
    private BKWeatherTools() {
    }

    /**
     * HF codes: 100 clear, 101 cloudy, 104 overcast, 300 showers, 305 light rain, 400 light snow,
     * 501 fog; any other code shows the clear icon.
     */
    public static int getHFWeatherIcon(String code) {
        switch (code == null ? "" : code) {
            case "101": return R.mipmap.ic_weather_icon_2;
            case "104": return R.mipmap.ic_weather_icon_3;
            case "300": return R.mipmap.ic_weather_icon_4;
            case "305": return R.mipmap.ic_weather_icon_7;
            case "400": return R.mipmap.ic_weather_icon_14;
            case "501": return R.mipmap.ic_weather_icon_18;
            default: return R.mipmap.ic_weather_icon_1;
        }
    }

    /**
     * Moji codes: 0 clear, 1 cloudy, 2 overcast, 3 showers, 7 light rain, 14 light snow, 18 fog;
     * any other code shows the clear icon.
     */
    public static int getMojiWeatherIcon(String code) {
        switch (code == null ? "" : code) {
            case "1": return R.mipmap.ic_weather_icon_2;
            case "2": return R.mipmap.ic_weather_icon_3;
            case "3": return R.mipmap.ic_weather_icon_4;
            case "7": return R.mipmap.ic_weather_icon_7;
            case "14": return R.mipmap.ic_weather_icon_14;
            case "18": return R.mipmap.ic_weather_icon_18;
            default: return R.mipmap.ic_weather_icon_1;
        }
    }
}
