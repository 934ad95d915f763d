// Stand-in for the Play Billing service (Google Maven only, a host not rebuilt here). It answers
// unpaid: no purchases unless the caller sets some. While the service is unavailable a connection
// attempt ends disconnected.
package com.android.billingclient.api

class BillingClient {
    var serviceAvailable = true
    var purchases: List<String> = emptyList()
    var connectionAttempts = 0
        private set

    fun startConnection(onSetupFinished: (BillingResult) -> Unit, onDisconnected: () -> Unit) {
        connectionAttempts++
        if (serviceAvailable) onSetupFinished(BillingResult(0, "")) else onDisconnected()
    }

    fun queryPurchases(): List<String> = purchases
}
