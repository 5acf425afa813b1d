// Stand-in for the ad SDK reporter info (only passed around here), under the name the code uses.
package report;

public class ReporterInfo {
}
