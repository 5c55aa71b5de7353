/*
 * Callback type that CalendarFragmentCallbackA implements; it declares no methods.
 */
package app.ui.callback;

public interface FeedbackListener {
}
