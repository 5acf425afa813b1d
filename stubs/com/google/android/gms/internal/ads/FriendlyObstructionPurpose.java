// Stand-in for the ad SDK's friendly-obstruction purpose of a viewability session (OMID style); only NOT_VISIBLE is
// used.
package com.google.android.gms.internal.ads;

public enum FriendlyObstructionPurpose {
    NOT_VISIBLE
}
