// Stand-in for the ad SDK's default factory, under the name the code uses.
package ads;

public final class DefaultFactoryImpl implements FactoryHolder {

    public DefaultFactoryImpl(int kind) {
    }
}
