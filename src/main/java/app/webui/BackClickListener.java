/*
 * Click handler that asks the activity's current WebHost to navigate back, and does nothing while
 * no host is attached.
 */
package app.webui;

import android.view.View;

import com.elrono.market_review.CommonWebsActivity;

public final class BackClickListener implements View.OnClickListener {

    public final CommonWebsActivity activity;

    public BackClickListener(CommonWebsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WebHost webHost = activity.fragment;
        if (webHost != null) {
            webHost.goBack();
        }
    }
}
