package app.data;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Binder-facing contract. Record and event arguments cross it as Parcelables, using the field-id
 * formats defined in their Creator classes.
 */
public interface MeasurementServiceInterface extends IInterface {
    byte[] getEventBytes(EventParams params, String id);

    String getAppInstanceId(ResultCallback callback);

    void clearData(ResultCallback callback);

    void setConditionalUserProperty(UserPropertyRecord record, ResultCallback callback);

    void logEventWithParams(Event event, ResultCallback callback);

    /**
     * Takes no callback and returns nothing, so callers get no result back.
     */
    void logEvent(long timestamp, String first, String second, String third);

    List getUserPropertyValues(String first, String second, String third, boolean flag);

    void initialize(ResultCallback callback);

    List getConditionalUserPropertiesByOrigin(String first, String second, String third);

    void getGmpAppId(ResultCallback callback);

    List getUserProperties(String first, String second, boolean flag, ResultCallback callback);

    void logBundle(Bundle bundle, ResultCallback callback);

    void storeEvent(EventParams params, ResultCallback callback);

    List getConditionalUserProperties(String first, String second, ResultCallback callback);

    void startUpload(ResultCallback callback);
}
