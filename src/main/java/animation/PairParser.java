package animation;

public class PairParser implements AtlasFile.Parser.AttrHandler {
    public final String[] parts;
    @Override
    public void apply(Object object) {
        // Reads parts[1] and parts[2] as integers, so parts needs at least three entries.
        AtlasFile.Parser.Region region = (AtlasFile.Parser.Region) object;
        region.pairFirst = Integer.parseInt(parts[1]);
        region.pairSecond = Integer.parseInt(parts[2]);
    }

    public PairParser(AtlasFile.Parser parser, String[] parts) {
        this.parts = parts;
    }
}
