// Stand-in for the ad SDK's consumer interface.
package ads;

public interface ValueConsumer {
    void accept(Object target);
}
