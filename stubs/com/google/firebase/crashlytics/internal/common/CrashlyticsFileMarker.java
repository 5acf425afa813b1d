// Stand-in for Crashlytics' CrashlyticsFileMarker (a named empty file in the crash data folder).
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public final class CrashlyticsFileMarker {

    private final File folder;
    private final String markerName;

    public CrashlyticsFileMarker(File folder, String name) {
        this.folder = folder;
        this.markerName = name;
    }

    public File getMarkerFile() {
        return new File(folder, markerName);
    }
}
