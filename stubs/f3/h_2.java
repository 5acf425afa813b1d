// Stand-in for LibGDX's Layout (widgets that size themselves), under the obfuscated name of its package:
// e() = pref width, k() = pref height, q() = layout, a() = invalidate.
package f3;

public interface h_2 {
    float e();

    float k();

    float getMinWidth();

    float getMinHeight();

    float getMaxWidth();

    float getMaxHeight();

    void q();

    void a();

    void invalidateHierarchy();

    void validate();
}
