// Stand-in for a module of the media engine's dependency graph (no members; AppComponent takes two and keeps
// neither).
package ads;

public class ConfigModule {
}
