/*
 * Takes a CrashlyticsCore in its constructor but keeps no state.
 */
package app.analytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class ReportSenderHolder {

  public ReportSenderHolder(
      CrashlyticsCore core) {}
}
