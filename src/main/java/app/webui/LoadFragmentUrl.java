package app.webui;

import android.webkit.WebView;

import com.elrono.market_review.CommonWebsActivity;
import com.elrono.market_review.CommonWebsFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadFragmentUrl extends Lambda implements Function1 {
    public final CommonWebsActivity activity;

    public LoadFragmentUrl(CommonWebsActivity $receiver) {
        super(1);
        this.activity = $receiver;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a CommonWebsFragment; any other type throws ClassCastException.
        CommonWebsFragment $this$findFragment = (CommonWebsFragment) obj;
        // The fragment is stored on the activity before the null checks, so it stays set even if
        // loading below throws.
        this.activity.fragment = $this$findFragment;
        CommonWebsFragment this_run = $this$findFragment;
        WebBean webModel = this.activity.webModel;
        // Throws NullPointerException when the activity has no webModel or the fragment's webView
        // is not yet created.
        Objects.requireNonNull(webModel);
        this_run.webBean = webModel;
        WebView webView = this_run.webView;
        Objects.requireNonNull(webView);
        webView.loadUrl(webModel.url);
        return Unit.INSTANCE;
    }
}
