// Stand-in for the ad SDK's ad component graph the component builder makes; it keeps only its parent graph.
package com.google.android.gms.internal.ads;

import ads.Converter;
import ads.ParentComponent;
import ads.RequestConfig;

public final class AdComponentImpl implements AdComponent {
    public final ParentComponent parent;

    public AdComponentImpl(ParentComponent parent, AdModule module, Parser parser, Mapper mapper, Converter converter, RequestConfig config, Object extra, Object extra2) {
        this.parent = parent;
    }
}
