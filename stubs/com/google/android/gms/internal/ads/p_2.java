// Stand-in for an ads-internal service result, under the name the code uses.
package com.google.android.gms.internal.ads;

public class p_2 {
}
