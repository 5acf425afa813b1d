// Stand-in for an ad SDK object that holds a factory.
package ads;

public class FactoryOwner {
    public FactoryHolder factoryHolder;
}
