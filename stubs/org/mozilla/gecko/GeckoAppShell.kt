// Stand-in for GeckoView's org.mozilla.gecko.GeckoAppShell (not on Maven Central): holds the
// application context set by the app.
package org.mozilla.gecko

import android.content.Context

object GeckoAppShell {
    private var context: Context? = null

    @JvmStatic
    fun setApplicationContext(context: Context) {
        this.context = context
    }

    @JvmStatic
    fun getApplicationContext(): Context = context ?: throw IllegalStateException("No application context")
}
