// Holder of the stand-in for LibGDX's TextureAtlas.TextureAtlasData (the .atlas text format), which LibGDX nests in
// TextureAtlas; the field parsers animation.BoundsField and animation.OrigField implement its Field.
package gdx.graphics.g2d;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import gdx.files.FileHandle;
import animation.BoundsField;
import animation.OrigField;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * LibGDX reads a page's size, format, filter, repeat and pma lines into its Page; this reader
 * skips them all, so a Page here holds only its texture file.
 */
public class AtlasFile {

    /** Reads the pages and regions of an .atlas file, in both the current and the legacy layout. */
    public static class TextureAtlasData {
        public final List<Page> pages = new ArrayList<>();
        public final List<Region> regions = new ArrayList<>();

        /** One field parser of a region or page line. */
        public interface Field {
            void parse(Object object);
        }

        public static class Page {
            public FileHandle textureFile;
        }

        public static class Region {
            public Page page;
            public String name;
            public int left;
            public int top;
            public int width;
            public int height;
            /** Original (unpacked) width and height, from "orig". */
            public int originalWidth;
            public int originalHeight;
            public int index = -1;
            public int degrees;
            public int[] splits;
        }

        public TextureAtlasData(FileHandle packFile, FileHandle imagesDir) {
            // The parsers keep a reference to this array and read it when applied.
            final String[] entry = new String[5];
            Map<String, Field> regionFields = new HashMap<>();
            regionFields.put("bounds", new BoundsField(this, entry));
            regionFields.put("orig", new OrigField(this, entry));
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(packFile.read(), StandardCharsets.UTF_8), 1024)) {
                String line = reader.readLine();
                while (line != null && line.trim().isEmpty()) line = reader.readLine();
                Page page = null;
                while (line != null) {
                    if (line.trim().isEmpty()) {
                        page = null;
                        line = reader.readLine();
                    } else if (page == null) {
                        page = new Page();
                        page.textureFile = imagesDir.child(line.trim());
                        while (readEntry(entry, line = reader.readLine()) > 0) {
                        }
                        pages.add(page);
                    } else {
                        Region region = new Region();
                        region.page = page;
                        region.name = line.trim();
                        int count;
                        while ((count = readEntry(entry, line = reader.readLine())) > 0) {
                            Field field = regionFields.get(entry[0]);
                            if (field != null) {
                                field.parse(region);
                            } else {
                                legacyField(region, entry, count);
                            }
                        }
                        regions.add(region);
                    }
                }
            } catch (IOException | RuntimeException ex) {
                throw new GdxRuntimeException("Error reading texture atlas file: " + packFile, ex);
            }
        }

        private static void legacyField(Region region, String[] entry, int count) {
            switch (entry[0]) {
                case "xy":
                    region.left = Integer.parseInt(entry[1]);
                    region.top = Integer.parseInt(entry[2]);
                    break;
                case "size":
                    region.width = Integer.parseInt(entry[1]);
                    region.height = Integer.parseInt(entry[2]);
                    break;
                case "rotate":
                    String value = entry[1];
                    region.degrees = value.equals("true") ? 90 : value.equals("false") ? 0 : Integer.parseInt(value);
                    break;
                case "index":
                    region.index = Integer.parseInt(entry[1]);
                    break;
                case "split":
                    int[] values = new int[count];
                    for (int i = 0; i < count; i++) values[i] = Integer.parseInt(entry[i + 1]);
                    region.splits = values;
                    break;
                // Keys handled nowhere here, such as offsets, offset and pad, are dropped without
                // error; LibGDX's reader stores offsets and pads, and keeps other keys as named
                // values on the region.
                default:
                    break;
            }
        }

        /** Splits "key: a, b, c" into entry[0] = key and entry[1..] = the values; 0 when the line is no entry. */
        static int readEntry(String[] entry, String line) {
            if (line == null) return 0;
            line = line.trim();
            if (line.isEmpty()) return 0;
            int colon = line.indexOf(':');
            if (colon == -1) return 0;
            entry[0] = line.substring(0, colon).trim();
            int i = 1;
            for (int lastMatch = colon + 1; ; i++) {
                int comma = line.indexOf(',', lastMatch);
                if (comma == -1 || i == 4) {
                    entry[i] = line.substring(lastMatch).trim();
                    return i;
                }
                entry[i] = line.substring(lastMatch, comma).trim();
                lastMatch = comma + 1;
            }
        }
    }
}
