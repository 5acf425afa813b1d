package animation;

import gdx.graphics.g2d.AtlasFile;

public class OrigField implements AtlasFile.TextureAtlasData.Field {
    public final String[] entry;
    @Override
    public void parse(Object object) {
        // Reads entry[1] and entry[2] as integers, so entry needs at least three entries.
        AtlasFile.TextureAtlasData.Region region = (AtlasFile.TextureAtlasData.Region) object;
        region.originalWidth = Integer.parseInt(entry[1]);
        region.originalHeight = Integer.parseInt(entry[2]);
    }

    public OrigField(AtlasFile.TextureAtlasData parser, String[] parts) {
        this.entry = parts;
    }
}
