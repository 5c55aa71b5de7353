/*
 * Fills the calendar list with 30 consecutive dates starting from now. initView builds the whole
 * list of Date values and hands it to the adapter in one call, and initData does nothing.
 */
package com.velbedor.cloud.based.protection.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbedor.cloud.based.protection.R
import com.velbedor.cloud.based.protection.adapter.BKYJAdapter
import com.velbedor.cloud.based.protection.ui.base.BaseFragment
import java.util.Calendar
import java.util.Date

/**
 * 万年历: one row a day, from today on.
 */
class BKCalendarFragment : BaseFragment() {
    override fun setLayoutResId(): Int = R.layout.fragment_calendar

    override fun initView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_calendar)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = BKYJAdapter()
        recyclerView.adapter = adapter
        val calendar = Calendar.getInstance()
        val days = ArrayList<Date>()
        // Each date is stored before the calendar moves on, so the first row is today and the last
        // is 29 days later. Every date keeps the current time of day. DAY_OF_MONTH rolls over
        // month ends, so day 31 of a month is followed by day 1 of the next.
        repeat(DAYS) {
            days.add(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        adapter.setNewInstance(days)
    }

    override fun initData() {
    }

    companion object {
        const val DAYS = 30
    }
}
