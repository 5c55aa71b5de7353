package app.webui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elrono.market_review.AdView;
import com.elrono.market_review.CommonWebsActivity;

public final class AdClickListener implements View.OnClickListener {
    public final AdView adView;
    public final Context context;

    public AdClickListener(AdView $receiver, Context context) {
        this.adView = $receiver;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        AdView this_apply = adView;
        Context context = this.context;
        // A fresh WebBean is built on each click from the ad's current fields.
        WebBean webBean = new WebBean();
        WebBean it = webBean;
        it.isShowNavIcon = this_apply.isShowNavIcon;
        it.isToolBarEnable = this_apply.isToolBarEnable;
        it.url = this_apply.h5Url;
        it.title = this_apply.title;
        Context context2 = context;
        Intent localIntent = new Intent(context2, CommonWebsActivity.class);
        // Passed as a Serializable extra; the receiving activity must read the same "webModel"
        // key.
        localIntent.putExtra("webModel", webBean);
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity context.
        context2.startActivity(localIntent);
    }
}
