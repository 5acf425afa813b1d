// Stand-in for the ad SDK's component builder checks.
package ads;

public final class BuilderChecks {
    public static void checkSet(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
