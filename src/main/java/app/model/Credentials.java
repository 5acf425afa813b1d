package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelWriter;

import serialization.ParcelableBase;

public final class Credentials extends ParcelableBase {

  public static final Parcelable.Creator<Credentials> CREATOR = new CredentialsCreator();
  public final String first;
  public final String second;
  public final String third;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    String first = this.first;
    // Fields are written under ids 1, 2 and 3; CredentialsCreator reads them back by the same ids.
    int i = ParcelWriter.beginObject(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, first, false);
    ParcelWriter.writeString(parcel, 2, this.second, false);
    ParcelWriter.writeString(parcel, 3, this.third, false);
    // Must receive the i returned by ParcelWriter.beginObject above, so the two calls stay paired.
    ParcelWriter.finishObject(parcel, i);
  }

  public Credentials(String first, String second, String third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
