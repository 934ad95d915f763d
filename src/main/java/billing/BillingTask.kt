package billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Queries the manager's purchases. (completion and id are unused.) */
class BillingTask(
    private val manager: BillingManager,
    completion: Continuation<*>?,
    id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.queryPurchases()
    }
}
