package retry

import billing.BillingManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits delayMs, then connects the manager again. (completion and id are unused.) */
class DelayedTask(
    private val delayMs: Long,
    private val manager: BillingManager,
    completion: Continuation<*>?,
    id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        manager.connect()
    }
}
