package retry

import billing.BillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits delayMs, then connects the manager again. */
class DelayedTask(private val delayMs: Long, private val manager: BillingManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        manager.connect()
    }
}
