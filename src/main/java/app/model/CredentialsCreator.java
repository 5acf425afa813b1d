/*
 * Rebuilds a Credentials from a Parcel written by Credentials.writeToParcel. It validates the
 * object header to learn where the object ends, reads one field header after another up to that
 * position, stores the strings for ids 1 to 3, and then checks that it stopped exactly at the end.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // A field whose id never appears, such as one written as null, stays null in the result.
    String first = null;
    String second = null;
    String third = null;
    int s = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < s) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      char fieldId = (char) header;
      // If an id appears more than once, the value read last is the one kept.
      if (fieldId != '\001') {
        if (fieldId != '\002') {
          if (fieldId != '\003') {
            // Any id other than 1 to 3 is handed to SafeParcelReader.skipUnknownField instead of
            // being read.
            SafeParcelReader.skipUnknownField(parcel, header);
            continue;
          }
          third = SafeParcelReader.createString(parcel, header);
          continue;
        }
        second = SafeParcelReader.createString(parcel, header);
        continue;
      } else {
        first = SafeParcelReader.createString(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, s);
    return new Credentials(first, second, third);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Credentials[size];
  }
}
