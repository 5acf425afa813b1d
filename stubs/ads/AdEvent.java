// Stand-in for an ad SDK event; it carries nothing.
package ads;

public class AdEvent {
}
