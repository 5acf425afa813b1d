package animation;

public class RegionAttrParser implements AtlasFile.Parser.AttrHandler {
    public final String[] parts;
    @Override
    public void apply(Object object) {
        AtlasFile.Parser.Region region = (AtlasFile.Parser.Region) object;
        // parts[0] is skipped. parts needs at least five entries, and entries 1 to 4 must be
        // integers, or parsing or indexing throws.
        region.x = Integer.parseInt(parts[1]);
        region.y = Integer.parseInt(parts[2]);
        region.width = Integer.parseInt(parts[3]);
        region.height = Integer.parseInt(parts[4]);
    }

    public RegionAttrParser(AtlasFile.Parser parser, String[] parts) {
        this.parts = parts;
    }
}
