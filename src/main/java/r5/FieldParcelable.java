/*
 * Base for parcelables whose subclasses supply the writing; this class only fixes
 * describeContents.
 */
package r5;

import android.os.Parcelable;

/**
 * A parcelable value that writes its fields under ids inside one object header (see
 * i7.ParcelWriter and h5.ParcelReader). It holds no file descriptors.
 */
public abstract class FieldParcelable implements Parcelable {

    /**
     * Returns 0, a flag set with CONTENTS_FILE_DESCRIPTOR clear.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
