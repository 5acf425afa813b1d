// Stand-in for Play services' ClientSettings (play-services-base).
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
