/*
 * Binds one calendar row for a Date. It shows the Gregorian year.month, the day and the weekday,
 * the lunar month and day, and the ganzhi, zodiac animal, day deity and lunar-mansion texts from
 * the lunar library. It colours weekends differently and adds a label for how many days the row
 * lies from today. Today is re-read from the clock on every bind, so a row bound after midnight
 * gets a new label.
 */
package com.velbedor.cloud.based.protection.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbedor.cloud.based.protection.R;
import com.velbedor.cloud.based.protection.util.BKDateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.nlf.calendar.I18n;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.SolarUtil;

/**
 * 宜忌 adapter
 */
public final class BKYJAdapter extends BaseQuickAdapter<Date, BaseViewHolder> {

    public BKYJAdapter() {
        super(R.layout.bk_fragment_zhan_lisview_item, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Date item) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(item);
        calendar.set(Calendar.MILLISECOND, 0);
        // 公历日期
        int year = calendar.get(Calendar.YEAR);
        // 公历月份：Calendar中的Month属性从0开始的，所以需要+1
        int month = calendar.get(Calendar.MONTH) + 1;
        // 公历日
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The month is not zero-padded, so a March 2024 row shows "2024.3".
        holder.setText(R.id.top_data, year + "." + month);
        holder.setText(R.id.selectDay, String.valueOf(day));
        // 设置星期
        int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). After the -1 the index is 0..6 with
        // Sunday at 0, and it indexes the array directly. The array holds {w.*} keys until the
        // lunar library's I18n has loaded, so it is loaded first.
        I18n.init();
        String strWeekday = "周" + SolarUtil.WEEK[weekday];
        holder.setText(R.id.week_data, strWeekday);

        // 转换为农历: from the local date on the row (a Date would be read in China's time zone)
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        // 农历 月 日
        String lunarDay = lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
        // 获取农历：生肖、天干地支
        String nongliMessage = lunar.getYearInGanZhi() + "年 " + lunar.getMonthInGanZhi() + "月 " + lunar.getDayInGanZhi() + "日【属" + lunar.getYearShengXiao() + "】";
        // 获取神
        String shenMessage = "值神: " + lunar.getDayTianShen() + "  十二神: " + lunar.getZhiXing() + "日";
        // 星宿
        String xiuMessage = "星宿: " + lunar.getXiu() + lunar.getZheng() + lunar.getAnimal() + "宿星";
        holder.setText(R.id.lunar_date, lunarDay);
        holder.setText(R.id.tian_gan, nongliMessage);
        holder.setText(R.id.jian_chu, shenMessage);
        holder.setText(R.id.chong_he, xiuMessage);
        // 设置周末特殊颜色区分
        if (weekday == 0 || weekday == 6) {
            holder.setTextColor(R.id.top_data, Color.parseColor("#B93D32"));
            holder.setTextColor(R.id.selectDay, Color.parseColor("#B93D32"));
            holder.setTextColor(R.id.week_data, Color.parseColor("#B93D32"));
        } else {
            holder.setTextColor(R.id.top_data, Color.parseColor("#C49358"));
            holder.setTextColor(R.id.selectDay, Color.parseColor("#C49358"));
            holder.setTextColor(R.id.week_data, Color.parseColor("#C49358"));
        }
        // 日期距离今天X天
        String today = BKDateUtil.toLocaleString(new Date(), "yyyy-MM-dd");
        int interval;
        try {
            // Parsing the "yyyy-MM-dd" string yields midnight in the default time zone. This drops
            // today's time of day before the interval to item is computed.
            interval = BKDateUtil.getIntervalDaysByDate(new SimpleDateFormat("yyyy-MM-dd").parse(today), item);
        } catch (Exception e) {
            // A ParseException, or any failure from getIntervalDaysByDate, is rethrown unchecked
            // and the bind fails. Writing it as a throw lets the compiler treat interval as
            // assigned after the try.
            throw sneakyThrow(e);
        }
        // The interval maps to a label: a negative value shows nothing, 0 gives "今天", 1 gives
        // "明天", 2 gives "后天", and 5 gives "5天后".
        if (interval < 0) {
            holder.setText(R.id.date_interval_today, "");
        } else if (interval == 0) {
            holder.setText(R.id.date_interval_today, "今天");
        } else if (interval == 1) {
            holder.setText(R.id.date_interval_today, "明天");
        } else if (interval == 2) {
            holder.setText(R.id.date_interval_today, "后天");
        } else if (interval > 2) {
            holder.setText(R.id.date_interval_today, interval + "天后");
        }

    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the original throwable
        // propagates as it is. The declared RuntimeException return value is never produced.
        throw (T) thrown;
    }

}
