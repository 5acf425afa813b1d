package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.m_2;

import g5.a_2;

public final class Credentials extends a_2 {

  public static final Parcelable.Creator<Credentials> CREATOR = new CredentialsCreator();
  public final String first;
  public final String second;
  public final String third;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    String first = this.first;
    // Fields are written under ids 1, 2 and 3; CredentialsCreator reads them back by the same ids.
    int i = m_2.k(parcel, 20293);
    m_2.f(parcel, 1, first, false);
    m_2.f(parcel, 2, this.second, false);
    m_2.f(parcel, 3, this.third, false);
    // Must receive the i returned by m_2.k above, so the two calls stay paired.
    m_2.s(parcel, i);
  }

  public Credentials(String first, String second, String third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
