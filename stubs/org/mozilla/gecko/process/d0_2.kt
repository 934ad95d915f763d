// Stand-in for an obfuscated GeckoView interface: a child process's service, by name and bind.
package org.mozilla.gecko.process

import org.mozilla.gecko.process.ServiceAllocator.PriorityLevel

interface d0_2 {
    fun d(): String

    fun m(serviceProvider: g0_2, priorityLevel: PriorityLevel): Boolean
}
