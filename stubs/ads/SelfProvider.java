// Stand-in for the Dagger-style instance provider of a component's self (an InstanceProvider).
package ads;

public final class SelfProvider extends InstanceProvider {
    public SelfProvider(Object component) {
        super(component);
    }
}
