// Stand-in for the ad SDK's receiver of ad events.
package ads;

public interface AdEventSink {
    void accept(AdEvent event);
}
