/*
 * Parcelable record of a conditional user property: name, origin, the attribute value, creation
 * time, an active flag, a trigger event name, and events for trigger, timeout and expiry.
 * writeToParcel writes these as SafeParcel fields with ids 2 through 12, and
 * UserPropertyRecordCreator, reached through CREATOR, reads them back by the same ids and passes
 * them to the full constructor.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

public final class UserPropertyRecord extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UserPropertyRecord> CREATOR = new UserPropertyRecordCreator();
    public boolean active;
    public long creationTimestamp;
    public UserAttributeParcel userAttribute;
    /**
     * Only expiredEvent, triggerEvent and timeToLive are final; the other fields can be reassigned
     * after construction.
     */
    public final EventParcel expiredEvent;
    public String name;
    public String origin;
    public EventParcel timedOutEvent;
    public final long timeToLive;
    public String triggerEventName;
    public final EventParcel triggerEvent;
    public long triggerTimeout;

    /**
     * Shallow copy: userAttribute and the three EventParcel fields are shared with the source, not
     * duplicated.
     */
    public UserPropertyRecord(UserPropertyRecord user) {
        this.name = user.name;
        this.origin = user.origin;
        this.userAttribute = user.userAttribute;
        this.creationTimestamp = user.creationTimestamp;
        this.active = user.active;
        this.triggerEventName = user.triggerEventName;
        this.triggerEvent = user.triggerEvent;
        this.triggerTimeout = user.triggerTimeout;
        this.timedOutEvent = user.timedOutEvent;
        this.timeToLive = user.timeToLive;
        this.expiredEvent = user.expiredEvent;
    }

    /**
     * Stores every argument as given with no checks; the creator calls it with fields read from a
     * Parcel, any missing field left at null, 0 or false.
     */
    public UserPropertyRecord(final String name, final String origin, final UserAttributeParcel event, final long creationTimestamp, final boolean active, final String triggerEventName, final EventParcel triggerEvent, final long triggerTimeout, final EventParcel timedOutEvent, final long timeToLive, final EventParcel expiredEvent) {
        super();
        this.name = name;
        this.origin = origin;
        this.userAttribute = event;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject writes the object header and returns its start position, and finishObject at
        // the end fills in the total length from that position, so every field must be written
        // between the two calls.
        int start = SafeParcelWriter.beginObject(parcel, 20293);
        // With the last argument false, a null string or parcelable is left out entirely and the
        // reader keeps its null default for that id.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeString(parcel, 3, this.origin, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.userAttribute, flags, false);
        // Primitive fields are written by hand: a header int first, then the value, matching what
        // the reader's readLong and readBoolean expect for that id.
        parcel.writeInt(524293);
        parcel.writeLong(this.creationTimestamp);
        parcel.writeInt(262150);
        // The boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(this.active ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.triggerEvent, flags, false);
        parcel.writeInt(524297);
        parcel.writeLong(this.triggerTimeout);
        SafeParcelWriter.writeParcelable(parcel, 10, this.timedOutEvent, flags, false);
        parcel.writeInt(524299);
        parcel.writeLong(this.timeToLive);
        SafeParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags, false);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
