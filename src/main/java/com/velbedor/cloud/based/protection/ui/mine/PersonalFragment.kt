/*
 * Builds the personal tab: once the layout named by setLayoutResId is in place, initView pads the
 * header views below the status bar and wires each row to its destination. Three rows open
 * activities through ActivityUtils, two open web pages through BKWebHelper with a key and a title,
 * and the feedback row is bound through BKRxUtils.doubleClick rather than ClickBinder.
 */
package com.velbedor.cloud.based.protection.ui.mine

import com.velbedor.cloud.based.protection.R
import com.velbedor.cloud.based.protection.ui.air.BKPersonalWeatherActivity
import com.velbedor.cloud.based.protection.ui.calendar.PerpetualCalendarActivity
import com.velbedor.cloud.based.protection.ui.guide.LifeGuideActivity
import com.velbedor.cloud.based.protection.ui.web.BKWebHelper
import com.velbedor.cloud.based.protection.util.BKRxUtils
import com.velbedor.cloud.based.protection.ui.base.BaseFragment
import common.bar.status.height.StatusBarUtils
import common.click.view.listener.ClickBinder
import com.blankj.utilcode.util.ActivityUtils
import common.view.layout.padding.PaddingHelper
import kotlinx.android.synthetic.main.fragment_personal.*

class PersonalFragment  : BaseFragment(){

    // The row views come from the synthetic fragment_personal accessors, so this must run after
    // the view exists, which is why initView calls it.
    private fun setClickListener(){
        ClickBinder.bindClick(cstl_fifteen_weather, {
            ActivityUtils.startActivity(BKPersonalWeatherActivity::class.java)
        })
        ClickBinder.bindClick(cstl_life_guide, {
            ActivityUtils.startActivity(LifeGuideActivity::class.java)
        })
        ClickBinder.bindClick(cstl_perpetual_calendar, {
            ActivityUtils.startActivity(PerpetualCalendarActivity::class.java)
        })
        // Uses the same key and title as BKAgreementDialog.Helper.showPrivacy, so this row and the
        // consent dialog's link open the same page.
        ClickBinder.bindClick(rl_ys, {
            BKWebHelper.showWeb1(
                requireContext(),
                "privacy_agreement",
                "隐私政策"
            )
        })
        ClickBinder.bindClick(rl_user, {
            BKWebHelper.showWeb1(
                context,
                "user_agreement",
                "用户协议"
            )
        })
        BKRxUtils.doubleClick(rl_feedback, object : BKRxUtils.OnEvent {
            override fun onEventClick() {
                ActivityUtils.startActivity(BKFeedbackActivity::class.java)
            }
        },1)
    }

    // Both header views get a top padding equal to the status-bar height, so their content starts
    // below the bar; refresh runs before the listeners are bound.
    override fun initView() {
        PaddingHelper.setTopPadding(
            StatusBarUtils.getStatusBarHeight(this),
            cstl_message)
        PaddingHelper.setTopPadding(
            StatusBarUtils.getStatusBarHeight(this),
            personal_smart_header)
        refresh()
        setClickListener()
    }

    override fun setLayoutResId(): Int {
        return R.layout.fragment_personal
    }

    override fun initData() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    private fun refresh(){
    }
}
