/*
 * Binder-style service contract, since it extends IInterface, for logging events and bundles,
 * setting and reading user properties and conditional user properties, and managing data and
 * uploads; most calls take an AppMetadataParcel as their last argument.
 */
package app.data;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;
import com.google.android.gms.measurement.internal.AppMetadataParcel;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

public interface MeasurementServiceInterface extends IInterface {
    /**
     * Returns a byte array for the given event and id; the encoding is up to the implementation.
     */
    byte[] getEventBytes(EventParcel params, String id);

    String getAppInstanceId(AppMetadataParcel callback);

    void clearData(AppMetadataParcel callback);

    /**
     * The record is the UserPropertyRecord parcelable, so it can cross a Binder boundary.
     */
    void setConditionalUserProperty(UserPropertyRecord record, AppMetadataParcel callback);

    void logEventWithParams(UserAttributeParcel event, AppMetadataParcel callback);

    /**
     * The three strings are passed through untyped; their meaning is set by the implementation.
     */
    void logEvent(long timestamp, String first, String second, String third);

    List getUserPropertyValues(String first, String second, String third, boolean flag);

    void initialize(AppMetadataParcel callback);

    List getConditionalUserPropertiesByOrigin(String first, String second, String third);

    void getGmpAppId(AppMetadataParcel callback);

    List getUserProperties(String first, String second, boolean flag, AppMetadataParcel callback);

    void logBundle(Bundle bundle, AppMetadataParcel callback);

    void storeEvent(EventParcel params, AppMetadataParcel callback);

    List getConditionalUserProperties(String first, String second, AppMetadataParcel callback);

    void startUpload(AppMetadataParcel callback);
}
