/*
 * Rebuilds a ConsentFlags by walking the parcel's fields up to the end position that the header
 * check returns. Each field fills one slot of a nine-slot array that starts all false, and the
 * array goes to the constructor in slot order.
 */
package s5;

import android.os.Parcel;
import android.os.Parcelable;

import app.consent.ConsentFlags;

/**
 * Reads a ConsentFlags back from its parcel: the flags under ids 1 to 9 go to the constructor in
 * id order; other ids are skipped.
 */
public final class ConsentFlagsCreator implements Parcelable.Creator<ConsentFlags> {

    @Override
    public ConsentFlags createFromParcel(Parcel parcel) {
        boolean[] flags = new boolean[9];
        int end = h5.ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id: a header of 0x00040003 gives id 3,
            // stored in flags[2]. A repeated id overwrites, so the last one wins, and an id never
            // seen leaves its flag false.
            int id = (char) header;
            if (id >= 1 && id <= flags.length) {
                flags[id - 1] = h5.ParcelReader.readBoolean(parcel, header);
            } else {
                h5.ParcelReader.skipUnknownField(parcel, header);
            }
        }
        h5.ParcelReader.ensureAtEnd(parcel, end);
        return new ConsentFlags(flags[0], flags[1], flags[2], flags[3], flags[4], flags[5],
                flags[6], flags[7], flags[8]);
    }

    @Override
    public ConsentFlags[] newArray(int size) {
        return new ConsentFlags[size];
    }
}
