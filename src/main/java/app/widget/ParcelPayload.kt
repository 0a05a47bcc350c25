package app.widget

import android.os.Parcel

/** Reads a length-prefixed byte array, a string and a long from a parcel. */
class ParcelPayload(parcel: Parcel) {
    val bytes: ByteArray
    val label: String
    val timestamp: Long

    init {
        // Read in written order; a negative size or null label throws.
        bytes = ByteArray(parcel.readInt())
            .also(parcel::readByteArray)
        label = parcel.readString()!!
        timestamp = parcel.readLong()
    }

}
