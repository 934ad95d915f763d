// Stand-in for an obfuscated GeckoView class: the ServiceConnection to a child process; it keeps
// the service's binder while connected.
package org.mozilla.gecko.process

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

open class g0_2 : ServiceConnection {
    var binder: IBinder? = null
        private set

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        binder = service
    }

    override fun onServiceDisconnected(name: ComponentName) {
        binder = null
    }
}
