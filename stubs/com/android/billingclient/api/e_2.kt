// Stand-in for Play Billing's obfuscated BillingResult (Google Maven only): a response code and a
// debug message.
package com.android.billingclient.api

class e_2(@JvmField val a: Int, @JvmField val b: String)
