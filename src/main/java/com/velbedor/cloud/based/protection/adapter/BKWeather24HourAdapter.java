/*
 * Binds one row of the 24-hour forecast: it sets the weather text, the temperature, the wind
 * direction and the wind level, then uses the item's type to choose the icon mapping and the look
 * of the time label and background. Type 1 uses getHFWeatherIcon and type 2 uses
 * getMojiWeatherIcon. For any other type the icon, time label and background keep whatever the
 * recycled view last showed. The current hour is read from the device clock, formatted as "HH",
 * each time a row is bound.
 */
package com.velbedor.cloud.based.protection.adapter;

import android.graphics.Color;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.cloud.based.protection.R;
import com.velbedor.cloud.based.protection.bean.BKWeather24HBean;
import com.velbedor.cloud.based.protection.util.BKDateUtil;
import com.velbedor.cloud.based.protection.util.BKWeatherTools;

import java.util.Date;
import java.util.Objects;

/**
 * 24小时 adpter
 */
public final class BKWeather24HourAdapter extends BaseQuickAdapter<BKWeather24HBean, BaseViewHolder> {

    public BKWeather24HourAdapter() {
        super(R.layout.bk_item_adapter_weather_24_hour, null);
    }

    @Override
    public void convert(BaseViewHolder holder, BKWeather24HBean item) {
        holder.setText(R.id.tv_state, item.getWeather());
        // The int cast truncates toward zero, so 23.7 shows as "23°" and -0.5 shows as "0°".
        holder.setText(R.id.tv_temperature, (int) (item.getTem()) + "°");
        holder.setText(R.id.tv_winddir, item.getWindDirection() + "风");
        holder.setText(R.id.tv_windlev, item.getWindLevel() + "级");
        Log.e("Wey", "item type: " + item.getType());
        switch (item.getType()) {
            case 1: {//和风天气
                holder.setImageResource(R.id.iv_state_icon, BKWeatherTools.getHFWeatherIcon(item.getWeatherIcon()));
                // For type 1, only the first row can read "现在", and only when the item time string
                // equals the clock's two-digit hour. At 09:40, "HH" gives "09", so an item time of
                // "9" would not match. A null item time gives false here instead of throwing.
                if (holder.getAdapterPosition() == 0 && Objects.equals(BKDateUtil.dateToStr(new Date(), "HH"), item.getTime())) {
                    holder.setText(R.id.item_forecast24_time, "现在");
                    holder.setBackgroundColor(R.id.item_forecast24_bg, Color.parseColor("#4799E0"));
                } else {
                    holder.setText(R.id.item_forecast24_time, item.getTime() + "时");
                    holder.setBackgroundColor(R.id.item_forecast24_bg, Color.parseColor("#5DA7E7"));
                }
                break;
            }
            case 2: {//墨迹天气
                holder.setImageResource(R.id.iv_state_icon, BKWeatherTools.getMojiWeatherIcon(item.getWeatherIcon()));
                Log.e("wey", "position:" + holder.getAdapterPosition() + " && cur time:" + BKDateUtil.dateToStr(new Date(), "HH") + " && item time:" + item.getTime());
                // For type 2, the first row is dimmed when its hour is the one before now. At
                // 00:15 an item time of "23" gives (23 + 1) % 24 = 0, which matches. A null time
                // throws NullPointerException, and a non-numeric time throws
                // NumberFormatException.
                if (holder.getAdapterPosition() == 0 && Integer.parseInt(BKDateUtil.dateToStr(new Date(), "HH")) == (Integer.parseInt(Objects.requireNonNull(item.getTime())) + 1) % 24) {
                    holder.setTextColor(R.id.item_forecast24_time, holder.itemView.getContext().getColor(R.color.app_text));
                    holder.setText(R.id.item_forecast24_time, item.getTime() + "时");
                    holder.setBackgroundColor(R.id.item_forecast24_bg, Color.parseColor("#5DA7E7"));
                    holder.itemView.setAlpha(0.5f);
                } else if ((holder.getAdapterPosition() == 1 || holder.getAdapterPosition() == 0) && Integer.parseInt(BKDateUtil.dateToStr(new Date(), "HH")) == Integer.parseInt(Objects.requireNonNull(item.getTime()))) {
                    // Rows are recycled, so each branch resets alpha and the time colour. Without
                    // this, a view dimmed at position 0 would stay faded when it is reused.
                    holder.itemView.setAlpha(1f);
                    holder.setTextColor(R.id.item_forecast24_time, holder.itemView.getContext().getColor(R.color.app_text));
                    // The current hour can sit at position 0 or 1, because position 0 may hold the
                    // past hour handled above. Comparing parsed ints lets "09" and "9" match.
                    holder.setText(R.id.item_forecast24_time, "现在");
                    holder.setBackgroundResource(R.id.item_forecast24_bg, R.mipmap.bk_zuo_bg);
                } else {
                    holder.itemView.setAlpha(1f);
                    // Every other row gets the plain text colour and the second background image.
                    holder.setTextColor(R.id.item_forecast24_time, Color.parseColor("#383838"));
                    holder.setText(R.id.item_forecast24_time, item.getTime() + "时");
                    holder.setBackgroundResource(R.id.item_forecast24_bg, R.mipmap.bk_zuo_bg_1);
                }
                break;
            }
        }
    }

}
