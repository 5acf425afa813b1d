// Stand-in for protobuf's schema registry (Protobuf); nothing is looked up in it here.
package ads;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
}
