/*
 * Checks that ServiceLoaders finds exactly one MainDispatcherFactory and one
 * CoroutineExceptionHandler, and that each works. The dispatcher must run a launched block on the
 * Android main looper, and the handler must carry the standard handler key. It runs under a plain
 * Application, so no app startup code takes part.
 */
package unnamed

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceLoadersTest {
    @OptIn(InternalCoroutinesApi::class)
    @Test
    fun eachIteratorYieldsOneWorkingInstance() {
        val factories = ServiceLoaders.loadMainDispatcherFactories().asSequence().toList()
        assertEquals(1, factories.size)
        var ranOn: Looper? = null
        CoroutineScope((factories[0] as MainDispatcherFactory).createDispatcher(emptyList())).launch { ranOn = Looper.myLooper() }
        // The launched block waits on the paused main looper until it is idled, so ranOn is set
        // only here.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Looper.getMainLooper(), ranOn)

        val handlers = ServiceLoaders.loadExceptionHandlers().asSequence().toList()
        assertEquals(1, handlers.size)
        assertEquals(CoroutineExceptionHandler, (handlers[0] as CoroutineExceptionHandler).key)
    }
}
