package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SavedStateCreator implements Parcelable.Creator {
   /**
    * Creates a {@link ParcelState} object from a provided {@link Parcel}.
    *
    * @param parcel A {@link Parcel} containing all saved state data for `ParcelState`.
    * @return A {@link ParcelState} object created from the parcel.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);

      boolean firstFlag = false;
      boolean secondFlag = false;
      boolean thirdFlag = false;
      boolean[] firstFlags = null;
      boolean[] secondFlags = null;

      while (parcel.dataPosition() < end) {
         int n = parcel.readInt();
         switch ((char) n) {
            default: {
               SafeParcelReader.skipUnknownField(parcel, n);
               break;
            }
            case '\u0005': {
               secondFlags = SafeParcelReader.createBooleanArray(parcel, n);
               break;
            }
            case '\u0004': {
               firstFlags = SafeParcelReader.createBooleanArray(parcel, n);
               break;
            }
            case '\u0003': {
               thirdFlag = SafeParcelReader.readBoolean(parcel, n);
               break;
            }
            case '\u0002': {
               secondFlag = SafeParcelReader.readBoolean(parcel, n);
               break;
            }
            case '\u0001': {
               firstFlag = SafeParcelReader.readBoolean(parcel, n);
               break;
            }
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);

      return new ParcelState(firstFlag, secondFlag, thirdFlag, firstFlags, secondFlags);
   }

   /**
    * Creates a new array of {@link ParcelState} objects.
    *
    * @param size The size of the array of saved state objects to create.
    * @return A new array of {@link ParcelState} objects with the given size.
    */
   @Override
   public final Object[] newArray(int size) {
      return new ParcelState[size];
   }
}
