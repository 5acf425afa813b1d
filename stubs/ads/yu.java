// Stand-in for a Tink parameters builder; it keeps what it is given, under the name the code uses.
package ads;

public final class yu {
    public final int size;
    public int m;
    public int q;
    public boolean x0;
    public uj1 x;

    public yu(int size) {
        this.size = size;
    }

    public void m(int value) {
        this.m = value;
    }

    public void q(int value) {
        this.q = value;
    }

    public void x() {
        this.x0 = true;
    }

    public yu E() {
        return this;
    }
}
