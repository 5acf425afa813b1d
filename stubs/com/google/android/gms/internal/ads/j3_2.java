// Stand-in for the ad SDK's ad component graph, under the name the code uses.
package com.google.android.gms.internal.ads;

import ads.Converter;
import ads.ParentComponent;
import ads.RequestConfig;
import component.AdComponent;
import component.AdModule;
import mapping.Mapper;
import parsing.Parser;

public final class j3_2 implements AdComponent {
    public final ParentComponent parent;

    public j3_2(ParentComponent parent, AdModule module, Parser parser, Mapper mapper, Converter converter, RequestConfig config, Object extra, Object extra2) {
        this.parent = parent;
    }
}
