package parcels

/** Parcel helper; MARKER is read before a payload is written. */
object ParcelCompat {
    @JvmField
    val MARKER = Any()
}
