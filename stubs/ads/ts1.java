// Stand-in for protobuf's ExtensionRegistryLite (the Tink messages have no extensions), under the name the code uses.
package ads;

public final class ts1 {
    public static final ts1 b = new ts1();
    public static final ts1 c = b;
}
