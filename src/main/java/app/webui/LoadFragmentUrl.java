package app.webui;

import android.webkit.WebView;

import com.elrono.market_review.CommonWebsActivity;
import com.elrono.market_review.CommonWebsFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument lambda invoked with a CommonWebsFragment: it records the fragment on the activity,
 * gives the fragment the activity's WebBean and loads that bean's URL.
 */
public final class LoadFragmentUrl extends Lambda implements Function1 {
    public final CommonWebsActivity activity;

    public LoadFragmentUrl(CommonWebsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        CommonWebsFragment fragment = (CommonWebsFragment) obj;
        // Stored before loading, so BackClickListener can reach this fragment through
        // activity.fragment.
        this.activity.fragment = fragment;
        WebBean webModel = this.activity.webModel;
        // Throws NullPointerException if the activity has no webModel or the fragment's webView
        // does not exist yet, so both must be set before invoke.
        Objects.requireNonNull(webModel);
        fragment.webBean = webModel;
        WebView webView = fragment.webView;
        Objects.requireNonNull(webView);
        webView.loadUrl(webModel.url);
        return Unit.INSTANCE;
    }
}
