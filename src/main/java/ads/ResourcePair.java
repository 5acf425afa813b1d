/*
 * Pairs an EngineState with a SettingsBundle in two final fields.
 */
package ads;

public final class ResourcePair {
    public final EngineState engine;
    public final SettingsBundle settings;

    public ResourcePair(EngineState engine, SettingsBundle settings) {
        this.engine = engine;
        this.settings = settings;
    }
}
