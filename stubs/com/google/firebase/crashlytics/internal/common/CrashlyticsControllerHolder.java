// A second stand-in for Crashlytics' CrashlyticsCore, as the crash-marker check sees it: only its controller.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsControllerHolder {

    public final CrashlyticsController controller;

    public CrashlyticsControllerHolder(CrashlyticsController handler) {
        this.controller = handler;
    }
}
