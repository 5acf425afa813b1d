// Stand-in for the binder stub class of the LMD overlay service interface; the code only reads its one static int (0
// here) to load the class.
package ads;

public final class OverlayServiceStub {
    public static final int MARKER = 0;
}
