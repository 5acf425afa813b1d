package app.shop;

import java.util.LinkedHashMap;
import java.util.Map;

/** The store's packs by product id: "01" removes ads, "02"-"05" bundles, "06"-"11" coins. */
public final class PackCatalog {
    public static final Map<String, CoinPack> packs = new LinkedHashMap<>();
}
