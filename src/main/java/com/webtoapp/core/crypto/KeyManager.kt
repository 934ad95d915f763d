package com.webtoapp.core.crypto

import android.content.Context

/** The app's one key manager, bound to the application context. */
class KeyManager private constructor(val context: Context) {
    companion object {
        @Volatile
        private var instance: KeyManager? = null

        @JvmStatic
        fun getInstance(context: Context): KeyManager =
            instance ?: synchronized(this) {
                instance ?: KeyManager(context.applicationContext ?: context).also { instance = it }
            }
    }
}
