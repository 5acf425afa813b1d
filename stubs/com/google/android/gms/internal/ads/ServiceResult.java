// Stand-in for an ads-internal service result; it has no content here.
package com.google.android.gms.internal.ads;

public class ServiceResult {
}
