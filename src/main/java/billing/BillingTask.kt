package billing

import kotlinx.coroutines.CoroutineScope

/** Queries the manager's purchases. */
class BillingTask(private val manager: BillingManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.queryPurchases()
    }
}
