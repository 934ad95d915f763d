// Stand-in for an obfuscated GeckoView class: a child process's info (b process type, c process
// key); its service is reached through a MultiHolder made here.
package org.mozilla.gecko.process

import app.core.MultiHolder

class h0_2(@JvmField val b: GeckoProcessType, @JvmField val c: String?) {
    fun service(): d0_2 = MultiHolder(this, 7)
}
