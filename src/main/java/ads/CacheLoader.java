package ads;

import com.google.android.gms.internal.ads.ErrorReporter;
import com.google.android.gms.internal.ads.DebugLog;

public final class CacheLoader implements Function {
    public final int type;
    public final CacheOwner owner;

    public CacheLoader(CacheOwner cacheOwner, int type) {
        this.type = type;
        if (type != 1) {
            this.owner = cacheOwner;
        } else {
            this.owner = cacheOwner;
        }
    }

    @Override
    public final Object apply(Object object) {
        // The type decides how the argument is read. 0 expects a CacheKeyException from a failed
        // lookup, and any other value expects a CacheRequest. A mismatched argument throws
        // ClassCastException.
        switch (this.type) {
            default:
                CacheRequest request = (CacheRequest)object;
                CacheResult result = new CacheResult(request, new CacheKeyHolder(request.cacheKey));
                // The result is also stored on the owner, replacing any earlier one.
                this.owner.cacheResult = result;
                return result;
            case 0:
                // The cache key lookup failed: fall back to the owner's legacy key.
                ErrorReporter.report("", (CacheKeyException)object);
                DebugLog.log("Failed to get a cache key, reverting to legacy flow.");
                CacheOwner fallbackOwner = this.owner;
                // This path has no request, so the result carries null in its place.
                CacheResult fallback = new CacheResult(null, fallbackOwner.getLegacyKey());
                fallbackOwner.cacheResult = fallback;
                return fallbackOwner.cacheResult;
        }
    }
}
