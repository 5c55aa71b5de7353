/*
 * Returns the TextViews found within a view for a given ViewItem.
 */
package app.ui.callback;

import android.view.View;
import android.widget.TextView;

import app.feature.common.shared.core.ui.item.ViewItem;

public interface ViewTextSpanProvider {
    TextView[] findTextViews(View view, ViewItem item);
}
