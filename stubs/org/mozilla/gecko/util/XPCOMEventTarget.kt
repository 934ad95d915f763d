// Stand-in for GeckoView's org.mozilla.gecko.util.XPCOMEventTarget (not on Maven Central): the
// launcher thread, one daemon thread running tasks in order.
package org.mozilla.gecko.util

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object XPCOMEventTarget {
    private val launcher: Executor = Executors.newSingleThreadExecutor { task ->
        Thread(task, "GeckoLauncher").apply { isDaemon = true }
    }

    @JvmStatic
    fun launcherThread(): Executor = launcher
}
