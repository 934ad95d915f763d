// Stand-in for GeckoView's org.mozilla.gecko.process.ServiceAllocator (not on Maven Central): only
// its priority levels, each with the Context.bindService flag it adds.
package org.mozilla.gecko.process

import android.content.Context

class ServiceAllocator {
    enum class PriorityLevel(private val androidFlag: Int) {
        FOREGROUND(Context.BIND_IMPORTANT),
        BACKGROUND(0),
        IDLE(Context.BIND_WAIVE_PRIORITY);

        fun getAndroidFlag(): Int = androidFlag
    }
}
