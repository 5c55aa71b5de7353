/*
 * Template base fragment: onCreateView inflates the layout id that a subclass supplies, and
 * onViewCreated then runs initData, initViews and onViewsReady in that order. Subclasses must
 * provide getLayoutId and initViews, while the other two hooks are empty by default.
 */
package app.webui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseWebFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 获取 Fragment 专属的 LayoutInflater
        LayoutInflater layoutInflater = getLayoutInflater();

        // 初始化布局
        View contentView = inflateLayout(layoutInflater, getLayoutId());
        // A layout id of 0 or below yields null, so the fragment gets no view and onViewCreated is
        // not called.
        if (contentView == null) {
            Log.e("TAG-->>", "the fragment view inflater error, contentView is null");
        }

        return contentView;
    }

    // onViewCreated + initData + initViews + onViewsReady 核心逻辑
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 调用父类 onViewCreated
        super.onViewCreated(view, savedInstanceState);

        // 取出 Arguments
        getArguments();

        // 初始化数据（可选，需要时在子类重写）
        initData();

        // 初始化视图（子类必须实现）
        initViews(view);

        // 视图就绪后逻辑（可选，需要时在子类重写）
        onViewsReady();
    }

    // 抽象方法：子类必须实现
    public abstract int getLayoutId();

    /**
     * Receives the inflated root view, in which child views are looked up and set up.
     */
    public abstract void initViews(View rootView);

    // 可选方法：子类按需重写
    public  void initData() {
    }

    public  void onViewsReady() {
    }

    /**
     * 布局 id 大于 0 时膨胀布局，否则返回 null
     */
    public View inflateLayout(LayoutInflater layoutInflater, int layoutId) {
        // Inflating with a null root means the layout params on the layout's root element are not
        // resolved against any container.
        return layoutId > 0 ? layoutInflater.inflate(layoutId, null) : null;
    }

}
