// Stand-in for LibGDX's StringBuilder (a CharSequence text buffer).
package gdx.utils;

public class StringBuilder implements CharSequence {
    private final java.lang.StringBuilder text;

    public StringBuilder() {
        text = new java.lang.StringBuilder();
    }

    public StringBuilder(int capacity) {
        text = new java.lang.StringBuilder(Math.max(capacity, 0));
    }

    public StringBuilder append(Object value) {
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
