/*
 * Wraps one ConsentParams instance, taken by reference from the builder's mutable field when
 * constructed.
 */
package app.consent;

public class ConsentSettings {

    public final ConsentParams settings;

    public ConsentSettings(SettingsBuilder builder) {
        settings = builder.settings;
    }

    public static final class SettingsBuilder {
        public ConsentParams settings;
    }
}
