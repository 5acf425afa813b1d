// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class QueueFactory extends WiredFactory {
    public static final QueueFactory INSTANCE = new QueueFactory();

    private QueueFactory() {
        super(0);
    }

    public QueueFactory(Object a) {
        super(0, a);
    }
}
