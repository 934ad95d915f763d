package billing

import app.core.MultiHolder
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the connection to the billing service: a MultiHolder listens for setup and disconnects,
 * a disconnect retries with growing delays up to maxRetries.
 */
class BillingManager(private val client: BillingClient, val scope: CoroutineScope, val maxRetries: Int = 3) {
    val connectionState = ConnectionState()
    var retryCount = 0
    var purchases: List<String> = emptyList()
        private set
    private val listener = MultiHolder(this, 2)

    fun connect() {
        client.startConnection(listener::onBillingSetupFinished, listener::retryConnect)
    }

    fun queryPurchases() {
        purchases = client.queryPurchases()
    }

    class ConnectionState {
        private val state = MutableStateFlow(false)
        val connected: StateFlow<Boolean> = state

        /** Sets connected when the state is expect (any state for null); says whether it was set. */
        fun update(expect: Boolean?, connected: Boolean): Boolean {
            if (expect == null) {
                state.value = connected
                return true
            }
            return state.compareAndSet(expect, connected)
        }
    }
}
