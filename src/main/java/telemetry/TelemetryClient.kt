package telemetry

import android.os.IBinder

/** A connection to the telemetry service over binder; getService() gives its service proxy. */
class TelemetryClient(private val binder: IBinder) {
    private var service: TelemetryServiceProxy? = null

    fun getService(): TelemetryServiceProxy {
        return service ?: TelemetryServiceProxy(binder).also { service = it }
    }
}
