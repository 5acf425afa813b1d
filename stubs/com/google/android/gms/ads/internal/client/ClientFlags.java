// Stand-in for the ad SDK's client singleton that holds the flag reader.
package com.google.android.gms.ads.internal.client;

import ads.AdFlags;

public class ClientFlags {
    public static final ClientFlags INSTANCE = new ClientFlags();
    public final AdFlags reader = new AdFlags();
}
