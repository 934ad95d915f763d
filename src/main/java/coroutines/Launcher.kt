package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Launcher {
    /**
     * Starts block in scope. Bit 1 of defaults means "no context given": the scope's own context
     * is used. (Bit 2, the start mode, is always the default start.)
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job {
        val extra = if ((defaults and 1) != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(extra, block = block)
    }
}
