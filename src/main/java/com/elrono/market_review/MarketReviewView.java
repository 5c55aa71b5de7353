/*
 * Builds a two-tab navigator whose tabs each host a web page fragment in one shared content area.
 * The constructor reads tab labels, icons, text colors and page URLs from XML attributes, inflates
 * the layout into this view and wires each tab container to setTabSelection. Each click runs the
 * onSwitch callback and restyles both tabs. It then uses the activity given to setMActivity to
 * hide both fragments and show the chosen one, creating and adding it on first use. mActivity must
 * therefore be set before the first click.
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

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Objects;

import app.webui.WebBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarketReviewView extends FrameLayout implements LifecycleObserver {
    /**
     * Invoked first on every tab click, even on the tab already selected, before any field or view
     * changes.
     */
    public Function0<Unit> onSwitch;

    /**
     * Index of the last clicked tab; it is 0 before any click, although no tab is shown yet.
     */
    public int mCurrentSelectPosition;

    /**
     * Read only when a tab's fragment is first created, so changing a URL later does not affect an
     * existing fragment.
     */
    public String tab1H5Url = "http://webapp.example/#/pages/page1/index";
    public String tab2H5Url = "http://webapp.example/#/pages/page2/index";

    public String tab1Name = "首页";
    public String tab2Name = "工具";

    public Drawable tab1NormalDrawable = getResources().getDrawable(R.mipmap.ic_tab1_normal);
    public Drawable tab2NormalDrawable = getResources().getDrawable(R.mipmap.ic_tab2_normal);
    public Drawable tab1SelectDrawable = getResources().getDrawable(R.mipmap.ic_tab1_select);
    public Drawable tab2SelectDrawable = getResources().getDrawable(R.mipmap.ic_tab2_select);

    /**
     * The constructor always overwrites these with getColor, using the same fallbacks.
     */
    public int tabTextColorNormal = Color.parseColor("#CCCCCC");
    public int tabTextColorSelect = Color.parseColor("#4E8FFF");

    public View rootMRVView;
    public TextView settingTextView;
    /**
     * Null until the tab is first selected, then reused on each later selection.
     */
    public CommonWebsFragment mTab1Fragment;
    public CommonWebsFragment mTab2Fragment;

    /**
     * Aliases for getSettingTextView and getRootMRVView.
     */
    public final TextView getMRVSettingTextView() {
        return getSettingTextView();
    }

    public final int getMCurrentSelectPosition() {
        return mCurrentSelectPosition;
    }

    public final CommonWebsFragment getMTab1Fragment() {
        return mTab1Fragment;
    }

    public final CommonWebsFragment getMTab2Fragment() {
        return mTab2Fragment;
    }

    public final View getMRVRootView() {
        return getRootMRVView();
    }

    public final Function0<Unit> getOnSwitch() {
        return onSwitch;
    }

    public final void setOnSwitch(Function0<Unit> onSwitch) {
        this.onSwitch = onSwitch;
    }

    public LinearLayout ll_nav;
    public ConstraintLayout csl_tab1;
    public ImageView iv_tab1;
    public TextView tv_tab1;
    public ConstraintLayout csl_tab2;
    public ImageView iv_tab2;
    public TextView tv_tab2;
    public FrameLayout fl_content;
    /**
     * Must be set before the first tab click, since setTabSelection uses it without a null check;
     * onDestroy tolerates null.
     */
    public AppCompatActivity mActivity;

    public MarketReviewView(Context context) {
        this(context, null);
    }

    public MarketReviewView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Removes this view from the activity's lifecycle observers when that lifecycle is destroyed;
     * nothing is done if mActivity is unset.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        ComponentActivity activity = getMActivity();
        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
    }

    public MarketReviewView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MarketReviewView);
        tabTextColorNormal = typedArray.getColor(
                R.styleable.MarketReviewView_tabTextColorNormal,
                Color.parseColor("#CCCCCC")
        );
        tabTextColorSelect = typedArray.getColor(
                R.styleable.MarketReviewView_tabTextColorSelect,
                Color.parseColor("#4E8FFF")
        );

        Drawable tab1Normal = typedArray.getDrawable(R.styleable.MarketReviewView_tab1NormalDrawable);
        if (tab1Normal != null) {
            tab1NormalDrawable = tab1Normal;
        }
        Drawable tab1Select = typedArray.getDrawable(R.styleable.MarketReviewView_tab1SelectDrawable);
        if (tab1Select != null) {
            tab1SelectDrawable = tab1Select;
        }
        Drawable tab2Normal = typedArray.getDrawable(R.styleable.MarketReviewView_tab2NormalDrawable);
        if (tab2Normal != null) {
            tab2NormalDrawable = tab2Normal;
        }
        Drawable tab2Select = typedArray.getDrawable(R.styleable.MarketReviewView_tab2SelectDrawable);
        if (tab2Select != null) {
            tab2SelectDrawable = tab2Select;
        }

        String tab1Url = typedArray.getString(R.styleable.MarketReviewView_tab1H5Url);
        if (tab1Url != null) {
            tab1H5Url = tab1Url;
        }
        String tab2Url = typedArray.getString(R.styleable.MarketReviewView_tab2H5Url);
        if (tab2Url != null) {
            tab2H5Url = tab2Url;
        }
        String tab1Title = typedArray.getString(R.styleable.MarketReviewView_tab1Name);
        if (tab1Title != null) {
            tab1Name = tab1Title;
        }
        String tab2Title = typedArray.getString(R.styleable.MarketReviewView_tab2Name);
        if (tab2Title != null) {
            tab2Name = tab2Title;
        }
        typedArray.recycle();
        // With attachToRoot true, inflate returns this view itself, so rootMRVView is this and the
        // lookups below search its new children.
        rootMRVView =
                LayoutInflater.from(context).inflate(R.layout.incl_market_review_normal, this, true);

        // Only this lookup is not wrapped in requireNonNull, so a layout without tvSetting leaves
        // it null, while a missing tab view throws here.
        settingTextView = rootMRVView.findViewById(R.id.tvSetting);
        fl_content = Objects.requireNonNull(rootMRVView.findViewById(R.id.fl_content));
        ll_nav = Objects.requireNonNull(rootMRVView.findViewById(R.id.ll_nav));
        csl_tab1 = Objects.requireNonNull(rootMRVView.findViewById(R.id.csl_tab1));
        iv_tab1 = Objects.requireNonNull(rootMRVView.findViewById(R.id.iv_tab1));
        tv_tab1 = Objects.requireNonNull(rootMRVView.findViewById(R.id.tv_tab1));
        csl_tab2 = Objects.requireNonNull(rootMRVView.findViewById(R.id.csl_tab2));
        iv_tab2 = Objects.requireNonNull(rootMRVView.findViewById(R.id.iv_tab2));
        tv_tab2 = Objects.requireNonNull(rootMRVView.findViewById(R.id.tv_tab2));

        // No tab is selected, no fragment is added and text colors are not applied here, so the
        // layout's own colors show until the first click.
        tv_tab1.setText(tab1Name);
        tv_tab2.setText(tab2Name);

        iv_tab1.setImageDrawable(tab1NormalDrawable);
        iv_tab2.setImageDrawable(tab2NormalDrawable);

        csl_tab1.setOnClickListener(view -> setTabSelection(0));
        csl_tab2.setOnClickListener(view -> setTabSelection(1));
    }

    /**
     * Worked case: a first click on the second tab passes index 1, hides nothing because both
     * fragments are null, highlights that tab and adds a new fragment for tab2H5Url. A later click
     * on index 0 hides that fragment and adds one for tab1H5Url. Any index other than 0 or 1 would
     * leave both tabs plain and both fragments hidden.
     */
    private final void setTabSelection(int index) {
        Function0<Unit> onSwitch = this.onSwitch;
        if (onSwitch != null) {
            onSwitch.invoke();
        }
        mCurrentSelectPosition = index;
        // Both tabs are reset to the normal look first, so only the selected branch below
        // highlights one.
        getIv_tab1().setImageDrawable(tab1NormalDrawable);
        getIv_tab2().setImageDrawable(tab2NormalDrawable);
        getTv_tab1().setTextColor(tabTextColorNormal);
        getTv_tab2().setTextColor(tabTextColorNormal);
        FragmentTransaction mFragmentTransaction =
                getMActivity().getSupportFragmentManager().beginTransaction();
        // Hiding both before the switch means only the fragment shown or added below stays
        // visible.
        if (mTab1Fragment != null) {
            mFragmentTransaction.hide(mTab1Fragment);
        }
        if (mTab2Fragment != null) {
            mFragmentTransaction.hide(mTab2Fragment);
        }
        switch (index) {
            case 0: {
                getIv_tab1().setImageDrawable(tab1SelectDrawable);
                getTv_tab1().setTextColor(tabTextColorSelect);
                if (mTab1Fragment == null) {
                    WebBean webBean = new WebBean();
                    webBean.url = tab1H5Url;
                    mTab1Fragment = CommonWebsFragment.newInstance(webBean);
                    mFragmentTransaction.add(R.id.fl_content, mTab1Fragment);
                } else {
                    // An existing fragment is shown again rather than recreated, so its instance
                    // and view are kept.
                    mFragmentTransaction.show(mTab1Fragment);
                }
                break;
            }
            case 1: {
                getIv_tab2().setImageDrawable(tab2SelectDrawable);
                getTv_tab2().setTextColor(tabTextColorSelect);
                if (mTab2Fragment == null) {
                    WebBean webBean = new WebBean();
                    webBean.url = tab2H5Url;
                    mTab2Fragment = CommonWebsFragment.newInstance(webBean);
                    mFragmentTransaction.add(R.id.fl_content, mTab2Fragment);
                } else {
                    mFragmentTransaction.show(mTab2Fragment);
                }
                break;
            }
        }
        // commit schedules the transaction instead of running it at once, and it throws if the
        // activity has already saved its state.
        mFragmentTransaction.commit();
    }

    public final ConstraintLayout getCsl_tab1() {
        return csl_tab1;
    }

    public final ConstraintLayout getCsl_tab2() {
        return csl_tab2;
    }

    public final FrameLayout getFl_content() {
        return fl_content;
    }

    public final ImageView getIv_tab1() {
        return iv_tab1;
    }

    public final ImageView getIv_tab2() {
        return iv_tab2;
    }

    public final LinearLayout getLl_nav() {
        return ll_nav;
    }

    public final AppCompatActivity getMActivity() {
        return mActivity;
    }

    public final View getRootMRVView() {
        return rootMRVView;
    }

    public final TextView getSettingTextView() {
        return settingTextView;
    }

    public final TextView getTv_tab1() {
        return tv_tab1;
    }

    public final TextView getTv_tab2() {
        return tv_tab2;
    }

    /**
     * Only replaces the field; the click listeners stay on the containers found in the
     * constructor.
     */
    public final void setCsl_tab1(ConstraintLayout csl_tab1) {
        this.csl_tab1 = csl_tab1;
    }

    public final void setCsl_tab2(ConstraintLayout csl_tab2) {
        this.csl_tab2 = csl_tab2;
    }

    public final void setFl_content(FrameLayout fl_content) {
        this.fl_content = fl_content;
    }

    /**
     * setTabSelection reaches the tab icons and labels through their getters, so views set with
     * these setters are the ones it restyles.
     */
    public final void setIv_tab1(ImageView iv_tab1) {
        this.iv_tab1 = iv_tab1;
    }

    public final void setIv_tab2(ImageView iv_tab2) {
        this.iv_tab2 = iv_tab2;
    }

    public final void setLl_nav(LinearLayout ll_nav) {
        this.ll_nav = ll_nav;
    }

    /**
     * Supplies the fragment manager used on every tab click.
     */
    public final void setMActivity(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Only the field changes; no tab is restyled and no fragment is shown.
     */
    public final void setMCurrentSelectPosition(int mCurrentSelectPosition) {
        this.mCurrentSelectPosition = mCurrentSelectPosition;
    }

    /**
     * A fragment set here is shown, not added, the next time its tab is selected.
     */
    public final void setMTab1Fragment(CommonWebsFragment mTab1Fragment) {
        this.mTab1Fragment = mTab1Fragment;
    }

    public final void setMTab2Fragment(CommonWebsFragment mTab2Fragment) {
        this.mTab2Fragment = mTab2Fragment;
    }

    /**
     * Replacing the root does not re-run the child lookups, so the tab fields keep their original
     * views.
     */
    public final void setRootMRVView(View rootMRVView) {
        this.rootMRVView = rootMRVView;
    }

    public final void setSettingTextView(TextView settingTextView) {
        this.settingTextView = settingTextView;
    }

    public final void setTv_tab1(TextView tv_tab1) {
        this.tv_tab1 = tv_tab1;
    }

    public final void setTv_tab2(TextView tv_tab2) {
        this.tv_tab2 = tv_tab2;
    }
}
