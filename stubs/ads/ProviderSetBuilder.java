// Stand-in for the dependency-injection set provider builder (a j4_2) (Dagger-like), under the name the code uses.
package ads;

public final class ProviderSetBuilder extends com.google.android.gms.internal.ads.j4_2 {
    public ProviderSetBuilder() {
        super(1, 0);
    }

    public void add(Object provider) {
        e(provider);
    }

    public SetProvider build() {
        return g();
    }
}
