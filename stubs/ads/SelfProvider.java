// Stand-in for the dependency-injection instance provider of a component's self (an InstanceProvider) (Dagger-like), under the name the code uses.
package ads;

public final class SelfProvider extends InstanceProvider {
    public SelfProvider(Object component) {
        super(component);
    }
}
