/*
 * CalendarListener bound to one BKCalendarFragment, which it keeps in its final fragment field.
 */
package app.listener.home;

import com.velbedor.cloud.based.protection.ui.home.BKCalendarFragment;

import app.ui.callback.CalendarListener;

public final class CalendarFragmentCallbackB implements CalendarListener {
    public final BKCalendarFragment fragment;

    public CalendarFragmentCallbackB(BKCalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }


}
