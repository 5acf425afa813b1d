// Stand-in for an ad SDK object that holds a factory, under the name the code uses.
package ads;

public class FactoryOwner {
    public FactoryHolder factoryHolder;
}
