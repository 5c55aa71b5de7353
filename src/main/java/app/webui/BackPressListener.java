/*
 * Click handler that forwards a click to the activity's onBackPressed, so the button acts like the
 * system back key.
 */
package app.webui;

import android.view.View;

import com.elrono.market_review.CommonWebsActivity;

public final class BackPressListener implements View.OnClickListener {

    public final CommonWebsActivity activity;

    public BackPressListener(CommonWebsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
