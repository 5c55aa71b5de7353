package app.webui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.elrono.market_review.CommonWebsActivity;

public final class BackPressListener implements View.OnClickListener {

    public final CommonWebsActivity activity;

    public BackPressListener(CommonWebsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ComponentActivity this_run = activity;
        // Uses the activity's normal back handling, unlike BackClickListener, which calls the
        // fragment's goBack.
        this_run.onBackPressed();
    }
}
