/*
 * Shows one tappable ad image configured from XML attributes. The constructor replaces the field
 * defaults with any attribute values given, inflates the ad layout into this view, puts the chosen
 * drawable in the image and hands the view and context to an AdClickListener. The title, URL and
 * flag fields are public and stay on the view the listener receives; the lifecycle hooks do
 * nothing.
 */
package com.elrono.market_review;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.webui.AdClickListener;

public final class AdView extends FrameLayout implements LifecycleObserver {
    /**
     * Field initializers run after the superclass constructor and before the attribute reads
     * below, so this resource image is kept unless srcIcon is set.
     */
    public Drawable defaultDrawable = getResources().getDrawable(R.mipmap.img_publish_moment);
    public String title = "";
    public String h5Url = "http://webapp.example/#/pages/page1/index";
    public boolean isShowNavIcon = true;
    public boolean isToolBarEnable = true;
    public ImageView ivAd;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
    }

    /**
     * Both shorter constructors end in the three-argument one, with no attributes or with
     * defStyleAttr 0.
     */
    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AdView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AdView);
        Drawable srcIcon = typedArray.getDrawable(R.styleable.AdView_srcIcon);
        if (srcIcon != null) {
            defaultDrawable = srcIcon;
        }
        String webAtvTitle = typedArray.getString(R.styleable.AdView_webAtvTitle);
        if (webAtvTitle != null) {
            title = webAtvTitle;
        }
        String webAtvH5Url = typedArray.getString(R.styleable.AdView_webAtvH5Url);
        if (webAtvH5Url != null) {
            h5Url = webAtvH5Url;
        }
        // Unlike the strings and the drawable, these booleans are always reassigned, falling back
        // to true when the attribute is absent.
        isShowNavIcon = typedArray.getBoolean(R.styleable.AdView_webAtvIsShowNavIcon, true);
        isToolBarEnable = typedArray.getBoolean(R.styleable.AdView_webAtvIsToolBarEnable, true);
        typedArray.recycle();
        // With attachToRoot true, inflate returns this view, so findViewById searches the children
        // just added to it.
        ivAd = LayoutInflater.from(context).inflate(R.layout.view_ad, this, true).findViewById(R.id.ivAd);
        ivAd.setImageDrawable(defaultDrawable);
        ivAd.setOnClickListener(new AdClickListener(this, context));
    }

    // The ad image view, or null while it has not been inflated yet.
    public final ImageView getAdView() {
        return ivAd;
    }

    public final void setShowIcon(int resId) {
        ivAd.setImageResource(resId);
    }
}
