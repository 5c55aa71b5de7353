/*
 * Checks the perpetual calendar against the lunar-java library, which the test uses to compute
 * every expected almanac text. The activity test lays out the list and reads the first row, which
 * must be today with its date, weekday, "今天" label and lunar fields. The adapter test binds one
 * recycled holder to eight days around today. It checks the interval label and the weekend colour
 * on each, then binds a UTC instant whose date differs from the China date.
 */
package com.velbedor.cloud.based.protection

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.nlf.calendar.Solar
import com.velbedor.cloud.based.protection.adapter.BKYJAdapter
import com.velbedor.cloud.based.protection.ui.calendar.PerpetualCalendarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class PerpetualCalendarTest : AppTestBase() {
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the string;
     * for example, a Monday (2) gives "周一".
     */
    private fun week(day: Calendar) = "周" + "日一二三四五六"[day.get(Calendar.DAY_OF_WEEK) - 1]

    @Test
    fun listsTheDaysFromTodayWithTheirAlmanac() {
        val controller = Robolectric.buildActivity(PerpetualCalendarActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.rv_calendar)
        // Robolectric does not lay out views by itself; without measure and layout the
        // RecyclerView has no children to read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val row = list.getChildAt(0)
        val now = Calendar.getInstance()
        val lunar = Solar.fromYmd(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)).lunar
        // The month is 1-based and not zero-padded: 5 March of a year shows as "year.3".
        assertEquals("${now.get(Calendar.YEAR)}.${now.get(Calendar.MONTH) + 1}", row.text(R.id.top_data))
        assertEquals("${now.get(Calendar.DAY_OF_MONTH)}", row.text(R.id.selectDay))
        assertEquals(week(now), row.text(R.id.week_data))
        assertEquals("今天", row.text(R.id.date_interval_today))
        assertEquals("${lunar.monthInChinese}月${lunar.dayInChinese}", row.text(R.id.lunar_date))
        assertEquals("${lunar.yearInGanZhi}年 ${lunar.monthInGanZhi}月 ${lunar.dayInGanZhi}日【属${lunar.yearShengXiao}】", row.text(R.id.tian_gan))
        assertEquals("值神: ${lunar.dayTianShen}  十二神: ${lunar.zhiXing}日", row.text(R.id.jian_chu))
        assertEquals("星宿: ${lunar.xiu}${lunar.zheng}${lunar.animal}宿星", row.text(R.id.chong_he))
        controller.destroy()
    }

    @Test
    fun labelsTheIntervalAndColoursWeekends() {
        val adapter = BKYJAdapter()
        // A bare FrameLayout is enough as parent, because onCreateViewHolder only inflates the row
        // into it.
        val holder = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        // Labels are indexed by the day offset plus one, so offset -1 maps to the empty label and
        // offset 3 to "3天后".
        val labels = listOf("", "今天", "明天", "后天", "3天后", "4天后", "5天后", "6天后")
        // One recycled row: a past day after today clears its label.
        for ((i, n) in listOf(0, -1, 1, 2, 3, 4, 5, 6).withIndex()) {
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, n) }
            adapter.convert(holder, day.time)
            val row = holder.itemView
            assertEquals(labels[n + 1], row.text(R.id.date_interval_today))
            assertEquals(week(day), row.text(R.id.week_data))
            val weekend = day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
            // Both the weekend colour and the weekday colour apply to all three date texts of the
            // row.
            val colour = Color.parseColor(if (weekend) "#B93D32" else "#C49358")
            for (id in intArrayOf(R.id.top_data, R.id.selectDay, R.id.week_data)) {
                assertEquals("day $i", colour, row.findViewById<TextView>(id).currentTextColor)
            }
        }
        // 20:00 in UTC on 2026-12-21 is already the 22nd in China: the row shows the 21st's lunar day.
        val zone = TimeZone.getDefault()
        // The default zone is switched only around the bind and restored in finally, so a failing
        // bind cannot leave later tests in UTC.
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            adapter.convert(holder, Date.from(Instant.parse("2026-12-21T20:00:00Z")))
        } finally {
            TimeZone.setDefault(zone)
        }
        // The expected values come from the 21st, the date in the zone that was set when convert
        // ran.
        val lunar = Solar.fromYmd(2026, 12, 21).lunar
        assertEquals("${lunar.monthInChinese}月${lunar.dayInChinese}", holder.itemView.text(R.id.lunar_date))
        assertTrue(holder.itemView.text(R.id.tian_gan).contains(" ${lunar.dayInGanZhi}日"))
    }
}
