/*
 * Opens the in-app web page for an ad when the ad's view is clicked. The ad's URL, title and
 * toolbar flags are copied into a new WebBean, which then goes to CommonWebsActivity through an
 * Intent extra.
 */
package app.webui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elrono.market_review.AdView;
import com.elrono.market_review.CommonWebsActivity;

public final class AdClickListener implements View.OnClickListener {
    public final AdView adView;
    public final Context context;

    public AdClickListener(AdView adView, Context context) {
        this.adView = adView;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        WebBean webBean = new WebBean();
        webBean.isShowNavIcon = adView.isShowNavIcon;
        webBean.isToolBarEnable = adView.isToolBarEnable;
        webBean.url = adView.h5Url;
        webBean.title = adView.title;
        Intent localIntent = new Intent(context, CommonWebsActivity.class);
        // WebBean is Serializable, which lets it travel in the Intent under the "webModel" key.
        localIntent.putExtra("webModel", webBean);
        context.startActivity(localIntent);
    }
}
