// Stand-in for a Tink parameters builder; it keeps what it is given, under the name the code uses.
package ads;

public final class yu {
    public uj1 x;

    public yu(int size) {
    }

    public void m(int value) {
    }

    public void q(int value) {
    }

    public void x() {
    }

    public yu E() {
        return this;
    }
}
