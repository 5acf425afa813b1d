// Stand-in for an ad SDK open listener.
package com.google.android.gms.internal.ads;

public interface OpenListener {
    void onOpen();
}
