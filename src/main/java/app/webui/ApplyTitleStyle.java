/*
 * Zero-argument Kotlin lambda that sets text, size and color on the activity's title view when
 * invoked. All values are captured at construction, so each invoke reapplies the same style. It
 * returns Unit because Function0 must return a value.
 */
package app.webui;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elrono.market_review.CommonWebsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplyTitleStyle extends Lambda implements Function0 {
    public final CommonWebsActivity activity;
    public final CharSequence title;
    public final float textSize;
    public final int textColorResId;

    public ApplyTitleStyle(CommonWebsActivity activity, CharSequence title, float textSize, int textColorResId) {
        // Arity 0 given to Lambda matches Function0.
        super(0);
        this.activity = activity;
        this.title = title;
        this.textSize = textSize;
        this.textColorResId = textColorResId;
    }

    @Override
    public Object invoke() {
        TextView textView = this.activity.titleView;
        // With no titleView nothing is applied.
        if (textView != null) {
            textView.setText(this.title);
            // textSize is in scale-independent pixels, for example 16 means 16sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
            // textColorResId is a color resource id, not a color value; ContextCompat.getColor
            // resolves it through the activity.
            textView.setTextColor(ContextCompat.getColor(this.activity, this.textColorResId));
        }
        return Unit.INSTANCE;
    }
}
