// Stand-in for the ad web view video controller owner, under the name the code uses.
package ads;

public interface PageStateProvider {
    com.google.android.gms.internal.ads.m3_2 getVideoController();
}
