/*
 * Holds an "MLLT" metadata frame: spacing between reference points in MPEG frames, bytes and
 * milliseconds, plus two per-reference deviation arrays. The frame is sent through a Parcel by
 * writeToParcel and rebuilt by the Parcel constructor through CREATOR, so both must keep the same
 * field order. Equality and hashing compare all five fields, with the arrays compared by content.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MpegLocationLookupTableFrame extends MetadataFrame {
    /**
     * Used by the Android Parcel framework to rebuild frames through the Parcel constructor.
     */
    public static final Parcelable.Creator<MpegLocationLookupTableFrame> CREATOR = new MpegLocationLookupTableFrameCreator();
    public final int bytesBetweenReference;
    public final int[] bytesDeviations;
    public final int mpegFramesBetweenReference;
    public final int millisecondsBetweenReference;
    public final int[] millisecondsDeviations;

    /**
     * Reads in exactly writeToParcel's order, three ints then two arrays; changing one order
     * without the other shifts every value.
     */
    public MpegLocationLookupTableFrame(Parcel parcel) {
        super("MLLT");
        this.mpegFramesBetweenReference = parcel.readInt();
        this.bytesBetweenReference = parcel.readInt();
        this.millisecondsBetweenReference = parcel.readInt();
        this.bytesDeviations = parcel.createIntArray();
        this.millisecondsDeviations = parcel.createIntArray();
    }

    public MpegLocationLookupTableFrame(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        super("MLLT");
        this.mpegFramesBetweenReference = i;
        this.bytesBetweenReference = i2;
        this.millisecondsBetweenReference = i3;
        this.bytesDeviations = iArr;
        this.millisecondsDeviations = iArr2;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class; the arrays are compared element by element, so two frames
        // holding separate but equal arrays are equal.
        if (obj != null && MpegLocationLookupTableFrame.class == obj.getClass()) {
            MpegLocationLookupTableFrame mpegLocationLookupTableFrame = (MpegLocationLookupTableFrame) obj;
            if (this.mpegFramesBetweenReference == mpegLocationLookupTableFrame.mpegFramesBetweenReference && this.bytesBetweenReference == mpegLocationLookupTableFrame.bytesBetweenReference && this.millisecondsBetweenReference == mpegLocationLookupTableFrame.millisecondsBetweenReference && Arrays.equals(this.bytesDeviations, mpegLocationLookupTableFrame.bytesDeviations) && Arrays.equals(this.millisecondsDeviations, mpegLocationLookupTableFrame.millisecondsDeviations)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain seeded with 527 (17 * 31) over the same fields equals uses, with
        // the arrays hashed by content, so equal frames hash equal. Example: all ints 0 and null
        // arrays give 527 * 31 * 31 * 31 * 31.
        int hashCode = ((((this.mpegFramesBetweenReference + 527) * 31) + this.bytesBetweenReference) * 31 + this.millisecondsBetweenReference) * 31;
        return ((hashCode + Arrays.hashCode(this.bytesDeviations)) * 31) + Arrays.hashCode(this.millisecondsDeviations);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.mpegFramesBetweenReference);
        parcel.writeInt(this.bytesBetweenReference);
        parcel.writeInt(this.millisecondsBetweenReference);
        parcel.writeIntArray(this.bytesDeviations);
        parcel.writeIntArray(this.millisecondsDeviations);
    }
}
