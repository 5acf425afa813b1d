package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import g5.b_2;

public final class CredentialsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    String first = null;
    String second = null;
    String third = null;
    // Reading stops at position s; any field missing from the parcel stays null.
    int s = b_2.s(parcel);
    while (parcel.dataPosition() < s) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      char fieldId = (char) header;
      // Ids match those written by Credentials.writeToParcel.
      if (fieldId != '\001') {
        if (fieldId != '\002') {
          if (fieldId != '\003') {
            // Any id other than 1 to 3 is handed to b_2.r instead of being read.
            b_2.r(parcel, header);
            continue;
          }
          third = b_2.f(parcel, header);
          continue;
        }
        second = b_2.f(parcel, header);
        continue;
      } else {
        first = b_2.f(parcel, header);
      }
    }
    // Called with the same s once the loop ends.
    b_2.k(parcel, s);
    return new Credentials(first, second, third);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Credentials[size];
  }
}
