package app.feature.common.shared.core.ui.item;

/**
 * Marks an item shown in a view; it declares no methods.
 */
public interface ViewItem {
}
