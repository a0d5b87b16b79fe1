/*
 * Rebuilds a UriBundle from a Parcel and writes one back in the same field layout.
 * createFromParcel reads header-tagged fields up to the end position taken from the object header,
 * matching ids 1 to 6 to two strings, a long and three Uris. writeFields emits the same ids in
 * order between beginField and endField. A field missing from the parcel leaves null or 0 in the
 * built bundle.
 */
package app.consent;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class UriBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        String url = null;
        String dataUri = null;
        long time = 0;
        Uri icon = null;
        Uri page = null;
        Uri resource = null;

        // The returned end position bounds the read loop below.
        int end = h5.ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id; unknown ids are skipped, so
            // extra fields are tolerated.
            switch ((char) header) { // field id
                case 1:
                    url = h5.ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    dataUri = h5.ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    time = h5.ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    icon = h5.ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 5:
                    page = h5.ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 6:
                    resource = h5.ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                default:
                    h5.ParcelReader.skipUnknownField(parcel, header);
            }
        }

        // end is where the object ends; ensureAtEnd checks that reading stopped there.
        h5.ParcelReader.ensureAtEnd(parcel, end);
        return new UriBundle(url, dataUri, time, icon, page, resource);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UriBundle[size];
    }
    public static void writeFields(UriBundle bundle, Parcel parcel, int flags) {
        int start = i7.ParcelWriter.beginField(parcel, 20293);

        i7.ParcelWriter.writeString(parcel, 1, bundle.url, false);
        i7.ParcelWriter.writeString(parcel, 2, bundle.dataUri, false);
        long time = bundle.time;
        // 524291 is 0x80003: its low 16 bits give id 3, which createFromParcel reads with
        // readLong, and its upper half is 8, matching the eight bytes of the long written next.
        parcel.writeInt(524291);
        parcel.writeLong(time);
        i7.ParcelWriter.writeParcelable(parcel, 4, bundle.icon, flags, false);
        i7.ParcelWriter.writeParcelable(parcel, 5, bundle.page, flags, false);
        i7.ParcelWriter.writeParcelable(parcel, 6, bundle.resource, flags, false);

        // Closes the block that beginField opened at start.
        i7.ParcelWriter.endField(parcel, start);
    }
}
