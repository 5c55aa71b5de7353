package app.widget.picker.city.view.listener;

/**
 * Marks a listener of the city picker; it declares no methods.
 */
public interface OnCityActionListener {
}
