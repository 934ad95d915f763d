package telemetry

import android.os.IBinder

/** Client side of the telemetry service: the interface token and the binder calls go to. */
class TelemetryServiceProxy(val remote: IBinder) {
    val descriptor: String = DESCRIPTOR

    companion object {
        const val DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService"
    }
}
