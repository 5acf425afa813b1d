// Stand-in for the measurement SDK's conditional user property, under the name the code uses.
package l6;

public final class c_2 {
    public final String appId, origin, triggerEventName;
    public final b6_2 property;
    public final long creationTimestamp, triggerTimeout, timeToLive;
    public final boolean active;
    public final p_2 triggeredEvent, timedOutEvent, expiredEvent;

    public c_2(String appId, String origin, b6_2 property, long creationTimestamp, boolean active, String triggerEventName,
            p_2 triggeredEvent, long triggerTimeout, p_2 timedOutEvent, long timeToLive, p_2 expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggeredEvent = triggeredEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
