/*
 * Holds three final strings in a form that Android can pass in a Parcel. writeToParcel writes them
 * as SafeParcel fields with ids 1, 2 and 3 inside one object header, and CredentialsCreator,
 * reached through CREATOR, reads those ids back into a new instance, so the ids on both sides must
 * stay matched.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Credentials extends AbstractSafeParcelable {

  public static final Parcelable.Creator<Credentials> CREATOR = new CredentialsCreator();
  public final String first;
  public final String second;
  public final String third;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int i = SafeParcelWriter.beginObject(parcel, 20293);
    // With the last argument false, a null string is left out of the parcel, and the reader then
    // keeps that field null.
    SafeParcelWriter.writeString(parcel, 1, this.first, false);
    SafeParcelWriter.writeString(parcel, 2, this.second, false);
    SafeParcelWriter.writeString(parcel, 3, this.third, false);
    // Must receive the i returned by SafeParcelWriter.beginObject above, so the two calls stay
    // paired.
    SafeParcelWriter.finishObject(parcel, i);
  }

  public Credentials(String first, String second, String third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
