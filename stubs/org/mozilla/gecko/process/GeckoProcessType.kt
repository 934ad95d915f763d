// Stand-in for GeckoView's org.mozilla.gecko.process.GeckoProcessType (not on Maven Central).
package org.mozilla.gecko.process

enum class GeckoProcessType {
    PARENT,
    CONTENT,
    GPU,
    SOCKET,
}
