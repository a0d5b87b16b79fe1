/*
 * Reads back fields in ParcelWriter's format: each method takes a header int the caller already
 * read, works out the field's size from it, and leaves the parcel past the field. A caller reads
 * the object header to get the end, reads headers and dispatches on field id until that end,
 * skipping unknown ids, then calls ensureAtEnd.
 */
package h5;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the fields that i7.ParcelWriter writes. Each read takes the header int already read, and
 * leaves the parcel at the end of that field.
 */
public final class ParcelReader {

    private static int size(Parcel parcel, int header) {
        // High 16 bits all set mean the size follows in the next int; otherwise they are the size,
        // e.g. header 0x00080002 gives size 8 for id 2.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads the object header (id 20293); returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        // The low 16 bits carry the id; the size int has been consumed already, so the returned
        // end counts from the first content byte.
        if ((char) header != 20293) {
            throw new BadParcelableException("Expected object header, got 0x"
                    + Integer.toHexString(header));
        }
        return parcel.dataPosition() + size;
    }

    /** A String, or null for an empty field. */
    public static String readString(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String value = parcel.readString();
        // Jumping to start plus size skips whatever the field holds beyond the string, so the next
        // header is read in the right place.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static long readLong(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readInt() != 0;
    }

    /** A parcelable read by creator, or null for an empty field. */
    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Skips a field that the reader does not know. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that the object was read up to its end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Read to " + parcel.dataPosition()
                    + ", but the object ends at " + end);
        }
    }
}
