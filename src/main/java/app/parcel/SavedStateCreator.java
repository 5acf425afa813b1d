package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelReader;

public final class SavedStateCreator implements Parcelable.Creator {
   /**
    * Creates a {@link ParcelState} object from a provided {@link Parcel}.
    *
    * @param parcel A {@link Parcel} containing all saved state data for `ParcelState`.
    * @return A {@link ParcelState} object created from the parcel.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectEnd(parcel);

      boolean firstFlag = false;
      boolean secondFlag = false;
      boolean thirdFlag = false;
      boolean[] firstFlags = null;
      boolean[] secondFlags = null;

      while (parcel.dataPosition() < end) {
         int n = parcel.readInt();
         switch ((char) n) {
            default: {
               ParcelReader.skipField(parcel, n);
               break;
            }
            case '\u0005': {
               secondFlags = ParcelReader.readBooleanArray(parcel, n);
               break;
            }
            case '\u0004': {
               firstFlags = ParcelReader.readBooleanArray(parcel, n);
               break;
            }
            case '\u0003': {
               thirdFlag = ParcelReader.readBoolean(parcel, n);
               break;
            }
            case '\u0002': {
               secondFlag = ParcelReader.readBoolean(parcel, n);
               break;
            }
            case '\u0001': {
               firstFlag = ParcelReader.readBoolean(parcel, n);
               break;
            }
         }
      }

      ParcelReader.checkEnd(parcel, end);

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
