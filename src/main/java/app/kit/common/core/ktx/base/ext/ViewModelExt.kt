/*
 * Gets a Koin-made, saved-state-aware view model for an activity, and saves one string into the
 * app's SharedPreferences store.
 */
package app.kit.common.core.ktx.base.ext

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.click.common.data.local.prefs.AppPrefs
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * The activity's view model of that class, made by Koin.
 */
fun <T : ViewModel> ComponentActivity.getActivityScopeViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
): T = getStateViewModel(qualifier, clazz = clazz, parameters = parameters)

/**
 * The value goes through AppPrefs.store.put, which stores non-Boolean values with toString() and
 * applies the write asynchronously.
 */
fun saveString(key: String, value: String) {
    AppPrefs.store.put(key, value)
}
