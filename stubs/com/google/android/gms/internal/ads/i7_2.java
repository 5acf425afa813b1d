// Stand-in for Tink's KeyData.KeyMaterialType proto enum, under the name the code uses.
package com.google.android.gms.internal.ads;

public enum i7_2 {
    UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE
}
