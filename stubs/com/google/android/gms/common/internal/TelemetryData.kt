// Stand-in for Google Play services' com.google.android.gms.common.internal.TelemetryData (not on
// Maven Central): a Parcelable telemetry payload that writes its config version.
package com.google.android.gms.common.internal

import android.os.Parcel
import android.os.Parcelable

class TelemetryData(val configVersion: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(configVersion)
    }

    override fun describeContents(): Int = 0
}
