/*
 * Extension properties that find views of the fragment's current view by id. Each read searches
 * the view again. requireView throws when there is no view, so reading one before the view is
 * created or after it is destroyed fails.
 */
package kotlinx.android.synthetic.main.fragment_personal

import android.view.View
import androidx.fragment.app.Fragment
import com.velbedor.cloud.based.protection.R

// The views of layout fragment_personal that PersonalFragment uses, looked up in its view.
val Fragment.cstl_fifteen_weather: View get() = requireView().findViewById(R.id.cstl_fifteen_weather)
val Fragment.cstl_life_guide: View get() = requireView().findViewById(R.id.cstl_life_guide)
val Fragment.cstl_perpetual_calendar: View get() = requireView().findViewById(R.id.cstl_perpetual_calendar)
val Fragment.rl_ys: View get() = requireView().findViewById(R.id.rl_ys)
val Fragment.rl_user: View get() = requireView().findViewById(R.id.rl_user)
val Fragment.rl_feedback: View get() = requireView().findViewById(R.id.rl_feedback)
val Fragment.cstl_message: View get() = requireView().findViewById(R.id.cstl_message)
val Fragment.personal_smart_header: View get() = requireView().findViewById(R.id.personal_smart_header)
