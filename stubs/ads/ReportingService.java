// Stand-in for the ad SDK's reporting service, under the name the code uses.
package ads;

public interface ReportingService {
}
