/*
 * Writes fields in the format ParcelReader reads. A field of unknown size is opened with
 * beginField, filled, and closed with endField, which patches the size in afterwards; nesting
 * works as long as each endField gets the start its own beginField returned.
 */
package i7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes fields under ids. Each field starts with a header int: the field id in the low 16 bits
 * and the size in bytes in the high 16 bits, or 0xFFFF there and the size in the next int.
 */
public final class ParcelWriter {

    /** Opens a field (or the object, id 20293) of a size not known yet; returns where it starts. */
    public static int beginField(Parcel parcel, int id) {
        // id must fit in the low 16 bits, or it would spill into the size marker.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the field opened at start: its size goes into the int before start. */
    public static void endField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        // Example: begun at position 0, start is 8; after 12 bytes of content end is 20, so 12
        // goes at position 4.
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A null value is left out, or written as an empty field when writeNull is set. */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                // A bare id has zero high bits, so the reader sees size 0 and returns null.
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeString(value);
        endField(parcel, start);
    }

    /** A null value is left out, or written as an empty field when writeNull is set. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginField(parcel, id);
        value.writeToParcel(parcel, flags);
        endField(parcel, start);
    }
}
