// Stand-in for Tink's KeyData.KeyMaterialType proto enum.
package com.google.android.gms.internal.ads;

public enum KeyMaterialType {
    UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE
}
