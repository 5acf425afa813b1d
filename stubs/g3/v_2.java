// Stand-in for LibGDX's StringBuilder (a CharSequence text buffer), under the name the game uses.
package g3;

public class v_2 implements CharSequence {
    private final java.lang.StringBuilder text;

    public v_2() {
        text = new java.lang.StringBuilder();
    }

    public v_2(int capacity) {
        text = new java.lang.StringBuilder(Math.max(capacity, 0));
    }

    /** append(String) */
    public v_2 f(String value) {
        text.append(value);
        return this;
    }

    /** append(char) */
    public v_2 e(char value) {
        text.append(value);
        return this;
    }

    public v_2 append(Object value) {
        text.append(value);
        return this;
    }

    public void clear() {
        text.setLength(0);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
