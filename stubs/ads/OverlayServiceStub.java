// Stand-in for the binder stub class of the LMD overlay service interface, reduced to its one static int (0 here).
package ads;

public final class OverlayServiceStub {
    public static final int MARKER = 0;
}
