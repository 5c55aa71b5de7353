/*
 * FeedbackListener bound to one BKCalendarFragment, which it keeps in its final fragment field.
 */
package app.listener.home;

import com.velbedor.cloud.based.protection.ui.home.BKCalendarFragment;

import app.ui.callback.FeedbackListener;

public final class CalendarFragmentCallbackA implements FeedbackListener {
    public final BKCalendarFragment fragment;

    public CalendarFragmentCallbackA(BKCalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }


}
