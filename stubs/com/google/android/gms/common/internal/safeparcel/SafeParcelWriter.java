// Stand-in for Play services' SafeParcelWriter (play-services-basement).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes fields in the SafeParcel layout: each field starts with a header int holding the field id
 * in its low 16 bits and the payload size in its high 16 bits; 0xFFFF there means the size follows
 * as an int. An object is a field of id 20293 whose size covers all its fields.
 */
public final class SafeParcelWriter {

    /** Writes a header with a size placeholder and returns the position where the payload starts. */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Patches the size written by beginObject to cover everything written since. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        finishObject(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginObject(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObject(parcel, start);
    }

    public static void writeBooleanArray(Parcel parcel, int id, boolean[] value, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeBooleanArray(value);
        finishObject(parcel, start);
    }

    /** A null value is left out, or written as an empty field when writeNull is set. */
    private static void writeNullField(Parcel parcel, int id, boolean writeNull) {
        if (writeNull) {
            parcel.writeInt(id);
        }
    }
}
