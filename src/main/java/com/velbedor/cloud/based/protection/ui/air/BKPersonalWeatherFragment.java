/*
 * Shows a vertical list of daily forecasts. The short list comes from the weather view model, and
 * two marker beans of item types 1 and 2 follow it. Clicking the type-1 marker swaps in the longer
 * list or switches back, re-appends both markers and flips the arrow icons inside that item;
 * rvState records which list is shown. The view model, adapter and markers are all created lazily
 * on first use. Views are found through a per-hierarchy cache that onDestroyView clears.
 */
package com.velbedor.cloud.based.protection.ui.air;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.ext.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbedor.cloud.based.protection.R;
import com.velbedor.cloud.based.protection.adapter.BKWeather15DayMultiItemAdapter;
import com.velbedor.cloud.based.protection.bean.BKWeather15DayBean;
import com.velbedor.cloud.based.protection.ui.base.BaseFragment;
import com.velbedor.cloud.based.protection.vm.BKWeatherViewModel;
import com.weather.icon.util.WeatherIconResolver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * <p>
 * 近十五天的天气
 */
public final class BKPersonalWeatherFragment extends BaseFragment {

    /**
     * Holds views found by findCachedViewById, keyed by id; entries are valid only for the current
     * view hierarchy.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Built on first access, which calls requireActivity, so it must not be read before the
     * fragment is attached.
     */
    private final Lazy<BKWeather15DayMultiItemAdapter> fifteenAdapterLazy =
            LazyKt.lazy(() -> new BKWeather15DayMultiItemAdapter(requireActivity()));

    /**
     * The two markers appended after every list; each lazy returns the same instance for the
     * fragment's lifetime, so the item types set in initView persist.
     */
    private final Lazy<BKWeather15DayBean> weatherBean1Lazy = LazyKt.lazy(WeatherBean1Producer.INSTANCE);

    private final Lazy<BKWeather15DayBean> weatherBean2Lazy = LazyKt.lazy(WeatherBean2Producer.INSTANCE);

    /**
     * True while the longer list is shown; it starts false to match initView.
     */
    private boolean rvState;

    private final Lazy<BKWeatherViewModel> weatherVMLazy;

    private final BKWeather15DayBean getWeatherBean1() {
        return this.weatherBean1Lazy.getValue();
    }

    private final BKWeather15DayBean getWeatherBean2() {
        return this.weatherBean2Lazy.getValue();
    }

    public BKPersonalWeatherFragment() {
        Function0 factoryProducer = WeatherViewModelFactoryProducer.INSTANCE;

        // The view model lives in the store from ApplicationViewModelStoreProducer rather than in
        // this fragment's own store, so it outlives the fragment and is shared with other users of
        // that store.
        this.weatherVMLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BKWeatherViewModel.class),
                ApplicationViewModelStoreProducer.INSTANCE,
                factoryProducer == null ? DefaultFactoryProducer.INSTANCE : factoryProducer);
    }

    private final BKWeatherViewModel getWeatherVM() {
        return this.weatherVMLazy.getValue();
    }

    private final BKWeather15DayMultiItemAdapter getFifteenAdapter() {
        return this.fifteenAdapterLazy.getValue();
    }

    private final void setListener() {
        getFifteenAdapter().setOnItemClickListener((adapter, view, i) -> onFifteenItemClick(this, adapter, view, i));
    }

    /**
     * Toggles the list between the short and the full forecast when the expand item is clicked.
     */
    private static final void onFifteenItemClick(BKPersonalWeatherFragment fragment, BaseQuickAdapter adapter, View view, int i) {
        boolean isVisible = true;
        // Only the type-1 marker toggles; clicks on forecast rows or on the type-2 marker do
        // nothing.
        if (adapter.getItemViewType(i) == 1) {
            if (fragment.rvState) {
                BaseQuickAdapter fifteenAdapter = fragment.getFifteenAdapter();
                // setList replaces every item, so both markers are added again; otherwise the
                // toggle item would vanish.
                fifteenAdapter.setList(fragment.getWeatherVM().lessWeatherList);
                fifteenAdapter.addData(fragment.getWeatherBean1());
                fifteenAdapter.addData(fragment.getWeatherBean2());

                // view is the clicked item, so the arrows are searched inside it; requireNonNull
                // throws if its layout lacks them.
                ViewUtils.setVisible(true, Objects.requireNonNull(view.findViewById(R.id.iv_15day_down)));
                ViewUtils.setVisible(false, Objects.requireNonNull(view.findViewById(R.id.iv_15day_up)));
                isVisible = false;
            } else {
                BaseQuickAdapter fifteenAdapter = fragment.getFifteenAdapter();
                fifteenAdapter.setList(fragment.getWeatherVM().moreWeatherList);
                fifteenAdapter.addData(fragment.getWeatherBean1());
                fifteenAdapter.addData(fragment.getWeatherBean2());

                ViewUtils.setVisible(false, Objects.requireNonNull(view.findViewById(R.id.iv_15day_down)));
                ViewUtils.setVisible(true, Objects.requireNonNull(view.findViewById(R.id.iv_15day_up)));
            }
            // Example: from false, a click shows moreWeatherList and stores true; the next click
            // shows lessWeatherList and stores false.
            fragment.rvState = isVisible;
        }
    }


    @Override
    public void initData() {

    }


    @Override
    public int setLayoutResId() {
        return R.layout.fragment_personal_weather;
    }

    @Override
    public void initView() {
        // Set before the markers are added, so getItemViewType reports 1 and 2, the values the
        // click handler checks.
        getWeatherBean1().setItemType(1);
        getWeatherBean2().setItemType(2);
        // Needs the root view to exist, because a null from findCachedViewById would throw when
        // used here.
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.rv_weather_fifteen);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(getFifteenAdapter());
        Log.e("wey", "less weather: " + getWeatherVM().lessWeatherList + " && more weather: " + getWeatherVM().moreWeatherList);
        BaseQuickAdapter fifteenAdapter = getFifteenAdapter();
        fifteenAdapter.setList(getWeatherVM().lessWeatherList);
        fifteenAdapter.addData(getWeatherBean1());
        fifteenAdapter.addData(getWeatherBean2());

        ViewUtils.setImageRes(
                WeatherIconResolver.getIconRes(this),
                (ImageView) findCachedViewById(R.id.iv_fifteen_logo)
        );
        ((Toolbar) findCachedViewById(R.id.title_fifteen_weather_guide)).setVisibility(View.GONE);

        setListener();

    }

    @Override
    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Looks a view up by id in the fragment's root view and caches the result.
     */
    @Override
    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            // A missing root or id gives null and is not cached, so a later call looks again.
            if (root == null || (view = root.findViewById(id)) == null) {
                return null;
            }
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so a recreated view is not served stale entries.
        clearFindViewByIdCache();
    }


}
