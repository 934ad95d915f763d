package com.webtoapp.core.i18n

/** The app's user-facing texts. */
object Strings {
    const val saveSuccess = "Saved"
    const val saveFailed = "Save failed"
    const val portManagerAllKilled = "Stopped %d local servers"
    const val failedCreateCategory = "Failed to create category: %s"
}
