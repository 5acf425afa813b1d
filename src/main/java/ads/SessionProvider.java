/*
 * Builds a new SessionHandle on each get() from the SessionModule for its source's context,
 * pairing the module's clock with the factory it yields; the source must be a
 * ContextModuleFactory.
 */
package ads;

public final class SessionProvider implements ValueFactory {
    public final ValueSource provider;

    @Override
    public final SessionHandle get() {
        SessionModule module = SessionModule.from(((ContextModuleFactory) provider).context());
        SessionFactorySource sessionFactory = (SessionFactorySource) module.factoryProvider.get();
        return new SessionHandle(module.clock, sessionFactory);
    }

    public SessionProvider(ValueSource provider) {
        this.provider = provider;
    }
}
