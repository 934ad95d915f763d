package util

import org.mozilla.gecko.process.GeckoProcessType

/** Class names of the child-process services: one per process type, plus an optional suffix. */
object ServiceNames {
    private const val PREFIX = "org.mozilla.gecko.process.GeckoChildProcessServices$"

    @JvmStatic
    @JvmOverloads
    fun build(processType: GeckoProcessType, suffix: String = ""): String {
        return PREFIX + processType.toString() + suffix
    }
}
