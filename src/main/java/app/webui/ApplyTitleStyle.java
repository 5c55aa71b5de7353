package app.webui;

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

    /**
     * textColorResId is a color resource id, resolved with ContextCompat when invoked, not a
     * packed color value.
     */
    public ApplyTitleStyle(CommonWebsActivity $receiver, CharSequence charSequence, float f, int i) {
        super(0);
        this.activity = $receiver;
        this.title = charSequence;
        this.textSize = f;
        this.textColorResId = i;
    }

    @Override
    public Object invoke() {
        TextView textView = this.activity.titleView;
        // With no titleView nothing is applied. The field is re-read before each setter.
        if (textView != null) {
            TextView it = textView;
            it.setText(this.title);
            TextView textView2 = this.activity.titleView;
            if (textView2 != null) {
                // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so textSize is in scale-independent
                // pixels, for example 16 means 16sp.
                textView2.setTextSize(1, this.textSize);
            }
            CommonWebsActivity commonWebsActivity = this.activity;
            int colorResId2 = this.textColorResId;
            TextView $this$apply = commonWebsActivity.titleView;
            if ($this$apply != null) {
                $this$apply.setTextColor(ContextCompat.getColor(commonWebsActivity, colorResId2));
            }
        }
        return Unit.INSTANCE;
    }
}
