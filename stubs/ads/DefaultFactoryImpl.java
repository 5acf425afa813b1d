// Stand-in for the ad SDK's default factory.
package ads;

public final class DefaultFactoryImpl implements FactoryHolder {

    public DefaultFactoryImpl(int kind) {
    }
}
