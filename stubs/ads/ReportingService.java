// Stand-in for the ad SDK's reporting service.
package ads;

public interface ReportingService {
}
