package app.analytics;

import app.crash.x_2;

public class ReportSenderHolder {

  /**
   * The constructor keeps no reference to core, so instances hold no state.
   */
  public ReportSenderHolder(
      x_2 core) {}
}
