package com.velbedor.cloud.based.protection.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velbedor.cloud.based.protection.ui.BKProgressDialogFragment;

/**
 * Inflates setLayoutResId(), then runs initView() and initData() once the view exists.
 */
public abstract class BaseFragment extends Fragment {
    public abstract int setLayoutResId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public View findCachedViewById(int viewId) {
        View root = getView();
        return root == null ? null : root.findViewById(viewId);
    }

    public void clearFindViewByIdCache() {
    }

    /**
     * The dialog on screen, one restored with this fragment included, is found by its tag in the
     * child fragment manager: that one stays, and only without it a new one is shown.
     */
    public void showProgressDialog(int messageResId) {
        if (findProgressDialog() == null) {
            BKProgressDialogFragment.Companion.newInstance().show(getChildFragmentManager(), messageResId, false);
        }
    }

    public void dismissProgressDialog() {
        BKProgressDialogFragment progressDialog = findProgressDialog();
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    private BKProgressDialogFragment findProgressDialog() {
        return (BKProgressDialogFragment) getChildFragmentManager().findFragmentByTag(BKProgressDialogFragment.TAG);
    }
}
