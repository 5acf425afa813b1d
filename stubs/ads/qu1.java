// Stand-in for protobuf's schema registry (nothing is looked up in it here), under the name the code uses.
package ads;

public final class qu1 {
    public static final qu1 c = new qu1();
}
