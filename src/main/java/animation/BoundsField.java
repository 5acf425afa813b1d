package animation;

import gdx.graphics.g2d.AtlasFile;

public class BoundsField implements AtlasFile.TextureAtlasData.Field {
    public final String[] entry;
    @Override
    public void parse(Object object) {
        AtlasFile.TextureAtlasData.Region region = (AtlasFile.TextureAtlasData.Region) object;
        // entry[0] is skipped. entry needs at least five entries, and entries 1 to 4 must be
        // integers, or parsing or indexing throws.
        region.left = Integer.parseInt(entry[1]);
        region.top = Integer.parseInt(entry[2]);
        region.width = Integer.parseInt(entry[3]);
        region.height = Integer.parseInt(entry[4]);
    }

    public BoundsField(AtlasFile.TextureAtlasData parser, String[] parts) {
        this.entry = parts;
    }
}
