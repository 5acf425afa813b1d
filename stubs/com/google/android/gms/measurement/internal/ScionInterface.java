// Stand-in for the measurement SDK's scion interface (what AppMeasurement calls on the SDK).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface ScionInterface {

    void beginAdUnitExposure(String key);

    long generateEventId();

    void clearConditionalUserProperty(String origin, String name, Bundle params);

    List getConditionalUserProperties(String origin, String name);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    String getAppInstanceId();

    String getCurrentScreenClass();

    int getMaxUserProperties(String name);

    void setConditionalUserProperty(Bundle params);

    String getCurrentScreenName();

    String getGmpAppId();

    void logEvent(String origin, String name, Bundle params);

    void endAdUnitExposure(String key);
}
