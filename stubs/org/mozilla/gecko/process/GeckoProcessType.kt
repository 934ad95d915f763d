// Stand-in for GeckoView's org.mozilla.gecko.process.GeckoProcessType (not on Maven Central).
package org.mozilla.gecko.process

enum class GeckoProcessType(private val processName: String) {
    PARENT("default"),
    CONTENT("tab"),
    GPU("gpu"),
    SOCKET("socket");

    override fun toString(): String = processName
}
