// Stand-in for Crashlytics' SettingsProvider (no methods here).
package com.google.firebase.crashlytics.internal.settings;

public interface SettingsProvider {
}
