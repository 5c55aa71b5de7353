/*
 * Custom FrameLayout that puts two tabs over a content area and shows one web page fragment per
 * tab. The constructor sets built-in labels, icons, text colors and page addresses, lets XML
 * attributes override them, inflates the layout into itself and wires each tab's click to
 * setTabSelection. A click recolors both tabs, hides any fragment already made, then shows the
 * chosen tab's fragment or creates and adds it on first use, so each tab keeps one fragment for
 * the life of the view. The host activity must be passed to setMActivity before the first click,
 * because fragment transactions go through its fragment manager.
 */
package com.elrono.market_review;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Objects;

import app.webui.WebBean;

import kotlin.jvm.internal.Intrinsics;

public final class MarketReviewViewTop extends FrameLayout implements LifecycleObserver {
    /**
     * Set in the constructor to the value inflate returns; since the layout is attached to this
     * view, that is this view itself, so lookups through it search this view's children.
     */
    public View rootMRVView;
    /**
     * Icons for each tab in its unselected and selected state; built-in mipmaps unless the
     * matching XML attribute supplies a drawable.
     */
    public Drawable tab1NormalDrawable;
    public Drawable tab2NormalDrawable;
    public Drawable tab1SelectDrawable;
    public Drawable tab2SelectDrawable;
    /**
     * Label colors as packed ARGB ints; on each selection every tab label gets the normal color,
     * and only the chosen one is then set to the select color.
     */
    public int tabTextColorNormal;
    public int tabTextColorSelect;
    /**
     * Page addresses and labels for the two tabs; an XML attribute replaces a default only when it
     * is present, so an absent attribute keeps the built-in value.
     */
    public String tab1H5Url;
    public String tab2H5Url;
    public String tab1Name;
    public String tab2Name;
    public TextView settingTextView;
    public ConstraintLayout csl_tab1;
    public ConstraintLayout csl_tab2;
    public ImageView iv_tab1;
    public ImageView iv_tab2;
    public TextView tv_tab1;
    public TextView tv_tab2;
    public FrameLayout fl_content;
    public LinearLayout ll_nav;
    /**
     * Created lazily on the first selection of each tab and then reused; null means that tab has
     * never been shown.
     */
    public CommonWebsFragment tab1Fragment;
    public CommonWebsFragment tab2Fragment;
    /**
     * Index of the last tab passed to setTabSelection; it starts at 0 even though no tab is
     * selected and no fragment exists until a tab is clicked.
     */
    public int mCurrentSelectPosition;
    /**
     * Host whose fragment manager runs the tab transactions and whose lifecycle onDestroy detaches
     * from; read through getMActivity, which throws if it was never set.
     */
    public AppCompatActivity mActivity;

    /**
     * Code-only construction: chains with null attributes, so every default in the full
     * constructor stays in place.
     */
    public MarketReviewViewTop(Context context) {
        this(context, null);
    }

    /**
     * Constructor used when inflating from XML; passes a zero default style attribute.
     */
    public MarketReviewViewTop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarketReviewViewTop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults are assigned before attributes are read so that each attribute below can fall
        // back to them.
        this.tab1H5Url = "http://tabs.example/#/pages/page1/index";
        this.tab2H5Url = "http://tabs.example/#/pages/page2/index";
        this.tab1Name = "助手";
        this.tab2Name = "工具";
        this.tab1NormalDrawable = this.getResources().getDrawable(R.mipmap.ic_tab1_normal);
        this.tab2NormalDrawable = this.getResources().getDrawable(R.mipmap.ic_tab2_normal);
        this.tab1SelectDrawable = this.getResources().getDrawable(R.mipmap.ic_tab1_select);
        this.tab2SelectDrawable = this.getResources().getDrawable(R.mipmap.ic_tab2_select);
        this.tabTextColorNormal = Color.parseColor("#CCCCCC");
        this.tabTextColorSelect = Color.parseColor("#4E8FFF");
        // Reads this view's attributes by their positions in the MarketReviewView array; with null
        // attrs every lookup misses and returns its fallback or null.
        final TypedArray typeAry = context.obtainStyledAttributes(attrs, R.styleable.MarketReviewView);
        // Colors take the attribute value or the default just set, e.g. with no tabTextColorNormal
        // attribute the label color stays #CCCCCC.
        final int attributeTabTextColorNormal = typeAry.getColor(R.styleable.MarketReviewView_tabTextColorNormal, this.tabTextColorNormal);
        final int attributeTabTextColorSelect = typeAry.getColor(R.styleable.MarketReviewView_tabTextColorSelect, this.tabTextColorSelect);
        // Drawables and strings come back null when the attribute is absent, which the checks
        // below use to keep the defaults.
        final Drawable attributeTab1NormalDrawable = typeAry.getDrawable(R.styleable.MarketReviewView_tab1NormalDrawable);
        final Drawable attributeTab1SelectDrawable = typeAry.getDrawable(R.styleable.MarketReviewView_tab1SelectDrawable);
        final Drawable attributeTab2NormalDrawable = typeAry.getDrawable(R.styleable.MarketReviewView_tab2NormalDrawable);
        final Drawable attributeTab2SelectDrawable = typeAry.getDrawable(R.styleable.MarketReviewView_tab2SelectDrawable);
        final String attributeTab1H5Url = typeAry.getString(R.styleable.MarketReviewView_tab1H5Url);
        final String attributeTab2H5Url = typeAry.getString(R.styleable.MarketReviewView_tab2H5Url);
        final String attributeTab1Name = typeAry.getString(R.styleable.MarketReviewView_tab1Name);
        final String attributeTab2Name = typeAry.getString(R.styleable.MarketReviewView_tab2Name);
        this.tabTextColorNormal = attributeTabTextColorNormal;
        this.tabTextColorSelect = attributeTabTextColorSelect;
        if (attributeTab1NormalDrawable != null) {
            this.tab1NormalDrawable = attributeTab1NormalDrawable;
        }

        if (attributeTab1SelectDrawable != null) {
            this.tab1SelectDrawable = attributeTab1SelectDrawable;
        }

        if (attributeTab2NormalDrawable != null) {
            this.tab2NormalDrawable = attributeTab2NormalDrawable;
        }

        if (attributeTab2SelectDrawable != null) {
            this.tab2SelectDrawable = attributeTab2SelectDrawable;
        }

        if (attributeTab1H5Url != null) {
            this.tab1H5Url = attributeTab1H5Url;
        }

        if (attributeTab2H5Url != null) {
            this.tab2H5Url = attributeTab2H5Url;
        }

        if (attributeTab1Name != null) {
            this.tab1Name = attributeTab1Name;
        }

        if (attributeTab2Name != null) {
            this.tab2Name = attributeTab2Name;
        }

        // Recycled only after every value is read; the TypedArray must not be touched afterward.
        typeAry.recycle();
        // With attachToRoot true the layout's children become children of this view and the call
        // returns this view.
        this.rootMRVView = LayoutInflater.from(context).inflate(R.layout.incl_market_review_tap_top, this, true);
        // Only the settings text and content frame are null-checked here; the other lookups are
        // checked lazily by their getters, which throw on first use if an id was not found.
        this.settingTextView = Objects.requireNonNull(this.getRootMRVView().findViewById(R.id.tvSetting));
        this.fl_content = Objects.requireNonNull(this.getRootMRVView().findViewById(R.id.fl_content));
        this.ll_nav = this.getRootMRVView().findViewById(R.id.ll_nav);
        this.csl_tab1 = this.getRootMRVView().findViewById(R.id.csl_tab1);
        this.csl_tab2 = this.getRootMRVView().findViewById(R.id.csl_tab2);
        this.iv_tab1 = this.getRootMRVView().findViewById(R.id.iv_tab1);
        this.iv_tab2 = this.getRootMRVView().findViewById(R.id.iv_tab2);
        this.tv_tab1 = this.getRootMRVView().findViewById(R.id.tv_tab1);
        this.tv_tab2 = this.getRootMRVView().findViewById(R.id.tv_tab2);
        // Both tabs start with their labels and unselected icons; text colors stay as the layout
        // sets them until the first selection.
        this.getTv_tab1().setText(this.tab1Name);
        this.getTv_tab2().setText(this.tab2Name);
        this.getIv_tab1().setImageDrawable(this.tab1NormalDrawable);
        this.getIv_tab2().setImageDrawable(this.tab2NormalDrawable);
        // Clicks map tab 1 to position 0 and tab 2 to position 1; no tab is selected until one of
        // these fires.
        this.getCsl_tab1().setOnClickListener((v) -> {
            this.setTabSelection(0);
        });
        this.getCsl_tab2().setOnClickListener((v) -> {
            this.setTabSelection(1);
        });
    }

    /**
     * Makes position the visible tab in one fragment transaction: each tab is first reset to its
     * normal icon and color and each existing fragment hidden, then the chosen one is highlighted
     * and shown. Clicking the current tab again hides and reshows its fragment within the same
     * transaction. A position other than 0 or 1 would leave both tabs unselected and nothing
     * shown.
     */
    private void setTabSelection(int position) {
        this.mCurrentSelectPosition = position;
        this.getIv_tab1().setImageDrawable(this.tab1NormalDrawable);
        this.getIv_tab2().setImageDrawable(this.tab2NormalDrawable);
        this.getTv_tab1().setTextColor(this.tabTextColorNormal);
        this.getTv_tab2().setTextColor(this.tabTextColorNormal);
        // Throws if setMActivity has not been called; by then the tab visuals have already been
        // reset, but no fragment has been touched.
        FragmentTransaction fragmentTransaction = this.getMActivity().getSupportFragmentManager().beginTransaction();
        // Hiding both before the switch keeps at most one fragment visible.
        if (this.tab1Fragment != null) {
            fragmentTransaction.hide(this.tab1Fragment);
        }

        if (this.tab2Fragment != null) {
            fragmentTransaction.hide(this.tab2Fragment);
        }

        switch (position) {
            case 0:
                this.getIv_tab1().setImageDrawable(this.tab1SelectDrawable);
                this.getTv_tab1().setTextColor(this.tabTextColorSelect);
                // First visit creates the fragment from a WebBean carrying this tab's address and
                // adds it to the content frame; later visits only show the kept instance, so its
                // page state survives switching tabs.
                if (this.tab1Fragment == null) {
                    WebBean webBean = new WebBean();
                    webBean.url = this.tab1H5Url;
                    this.tab1Fragment = CommonWebsFragment.newInstance(webBean);
                    fragmentTransaction.add(R.id.fl_content, this.tab1Fragment);
                } else {
                    fragmentTransaction.show(this.tab1Fragment);
                }
                break;
            case 1:
                this.getIv_tab2().setImageDrawable(this.tab2SelectDrawable);
                this.getTv_tab2().setTextColor(this.tabTextColorSelect);
                if (this.tab2Fragment == null) {
                    WebBean webBean = new WebBean();
                    webBean.url = this.tab2H5Url;
                    this.tab2Fragment = CommonWebsFragment.newInstance(webBean);
                    fragmentTransaction.add(R.id.fl_content, this.tab2Fragment);
                } else {
                    fragmentTransaction.show(this.tab2Fragment);
                }
        }

        // commit schedules the transaction on the main thread rather than running it at once, and
        // it throws IllegalStateException if the activity has already saved its state.
        fragmentTransaction.commit();
    }

    /**
     * Returns the same view as getRootMRVView.
     */
    public final View getMRVRootView() {
        return this.getRootMRVView();
    }

    /**
     * Exposes the settings label so a host can set its text or listener; fails like
     * getSettingTextView if the field is unset.
     */
    public final TextView getMRVSettingTextView() {
        return this.getSettingTextView();
    }

    public final int getMCurrentSelectPosition() {
        return this.mCurrentSelectPosition;
    }

    /**
     * Late-init style access: throws UninitializedPropertyAccessException naming mActivity when
     * the field is null.
     */
    public final AppCompatActivity getMActivity() {
        AppCompatActivity activity = this.mActivity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
        }
        return activity;
    }

    /**
     * Rejects null through Intrinsics before storing; must be called before the first tab click.
     */
    public final void setMActivity(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.mActivity = activity;
    }

    /**
     * Only stores the index; tab icons, colors and fragments are not updated.
     */
    public final void setMCurrentSelectPosition(int position) {
        this.mCurrentSelectPosition = position;
    }

    /**
     * Fires only while this view is registered as an observer of the activity's lifecycle; on
     * destroy it unregisters itself so that lifecycle no longer holds this view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.getMActivity().getLifecycle().removeObserver(this);
    }

    /**
     * Registered for ON_RESUME but does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
    }

    /**
     * Like every view getter below, throws UninitializedPropertyAccessException with the field's
     * name when the field is null; each matching setter rejects null before assigning.
     */
    public final View getRootMRVView() {
        View view = this.rootMRVView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootMRVView");
        }
        return view;
    }

    public final void setRootMRVView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.rootMRVView = view;
    }

    public final TextView getSettingTextView() {
        TextView view = this.settingTextView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingTextView");
        }
        return view;
    }

    public final void setSettingTextView(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.settingTextView = view;
    }

    public final ConstraintLayout getCsl_tab1() {
        ConstraintLayout layout = this.csl_tab1;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("csl_tab1");
        }
        return layout;
    }

    public final void setCsl_tab1(ConstraintLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.csl_tab1 = layout;
    }

    public final ConstraintLayout getCsl_tab2() {
        ConstraintLayout layout = this.csl_tab2;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("csl_tab2");
        }
        return layout;
    }

    public final void setCsl_tab2(ConstraintLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.csl_tab2 = layout;
    }

    public final ImageView getIv_tab1() {
        ImageView view = this.iv_tab1;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_tab1");
        }
        return view;
    }

    public final void setIv_tab1(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.iv_tab1 = view;
    }

    public final ImageView getIv_tab2() {
        ImageView view = this.iv_tab2;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_tab2");
        }
        return view;
    }

    public final void setIv_tab2(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.iv_tab2 = view;
    }

    public final TextView getTv_tab1() {
        TextView view = this.tv_tab1;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_tab1");
        }
        return view;
    }

    public final void setTv_tab1(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.tv_tab1 = view;
    }

    public final TextView getTv_tab2() {
        TextView view = this.tv_tab2;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_tab2");
        }
        return view;
    }

    public final void setTv_tab2(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.tv_tab2 = view;
    }

    public final FrameLayout getFl_content() {
        FrameLayout layout = this.fl_content;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fl_content");
        }
        return layout;
    }

    public final void setFl_content(FrameLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.fl_content = layout;
    }

    public final LinearLayout getLl_nav() {
        LinearLayout layout = this.ll_nav;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ll_nav");
        }
        return layout;
    }

    public final void setLl_nav(LinearLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.ll_nav = layout;
    }
}
