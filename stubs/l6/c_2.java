// Stand-in for the measurement SDK's conditional user property, under the name the code uses.
package l6;

public final class c_2 {
    public c_2(String appId, String origin, b6_2 property, long creationTimestamp, boolean active, String triggerEventName,
            p_2 triggeredEvent, long triggerTimeout, p_2 timedOutEvent, long timeToLive, p_2 expiredEvent) {
    }
}
