/*
 * Feeds a ViewPager2 three guide pages, each a new LifeGuideFragment built with its page index.
 */
package com.velbedor.cloud.based.protection.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velbedor.cloud.based.protection.ui.guide.LifeGuideFragment;

public final class GuideViewPageAdapter extends FragmentStateAdapter {

    public GuideViewPageAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0: {
                fragment = new LifeGuideFragment(0);
                break;
            }
            case 1: {
                fragment = new LifeGuideFragment(1);
                break;
            }
            case 2: {
                fragment = new LifeGuideFragment(2);
                break;
            }
            // This is reached only for a position outside 0..2, and it falls back to page 0.
            default: {
                fragment = new LifeGuideFragment(0);
                break;
            }
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // This count has to match the explicit cases above, or extra pages would all repeat page
        // 0.
        return 3;
    }

}
