// Stand-in for the ad web view video controller owner.
package ads;

public interface PageStateProvider {
    com.google.android.gms.internal.ads.m3_2 getVideoController();
}
