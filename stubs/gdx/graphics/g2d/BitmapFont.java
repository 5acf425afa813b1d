// Stand-in for LibGDX's BitmapFont: reads a BMFont text .fnt file (line height, base, glyph sizes, offsets, advances,
// kerning) and its page textures' sizes. No drawing.
package gdx.graphics.g2d;

import animation.TextureRegion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import gdx.files.FileHandle;
import gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

public class BitmapFont implements Disposable {
    public final BitmapFontData data;
    public final List<TextureRegion> regions = new ArrayList<>();

    /** Font metrics and glyphs. */
    public static class BitmapFontData {
        public boolean markupEnabled;
        public float lineHeight;
        public float base;
        public float capHeight;
        public float scaleX = 1f;
        public float scaleY = 1f;
        public final Map<Integer, Glyph> glyphs = new HashMap<>();
        public String[] imagePaths = new String[0];

        public Glyph getGlyph(char ch) {
            return glyphs.get((int) ch);
        }

        public void setScale(float scaleX, float scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }
    }

    /** One glyph of a font page. */
    public static class Glyph {
        public int id;
        public int width;
        public int height;
        public int xoffset;
        public int xadvance;
        final Map<Integer, Integer> kerning = new HashMap<>();

        public int getKerning(char next) {
            Integer k = kerning.get((int) next);
            return k == null ? 0 : k;
        }
    }

    public BitmapFont(FileHandle fontFile) {
        data = new BitmapFontData();
        parse(fontFile.readString("UTF-8"));
        FileHandle dir = fontFile.parent();
        for (String page : data.imagePaths) {
            Texture texture = new Texture(dir.child(page));
            regions.add(new TextureRegion(texture));
        }
    }

    private void parse(String text) {
        for (String line : text.split("\r?\n")) {
            Map<String, String> v = fields(line);
            String kind = v.get("");
            if (kind == null) continue;
            switch (kind) {
                case "common":
                    data.lineHeight = num(v, "lineHeight");
                    data.base = num(v, "base");
                    data.imagePaths = new String[(int) Math.max(1, num(v, "pages"))];
                    break;
                case "page":
                    int id = (int) num(v, "id");
                    if (id >= data.imagePaths.length) data.imagePaths = java.util.Arrays.copyOf(data.imagePaths, id + 1);
                    data.imagePaths[id] = v.get("file");
                    break;
                case "char": {
                    // Only id, size, x offset and advance are kept; LibGDX's Glyph also stores the
                    // y offset, the page and the source coordinates.
                    Glyph g = new Glyph();
                    g.id = (int) num(v, "id");
                    g.width = (int) num(v, "width");
                    g.height = (int) num(v, "height");
                    g.xoffset = (int) num(v, "xoffset");
                    g.xadvance = (int) num(v, "xadvance");
                    data.glyphs.put(g.id, g);
                    break;
                }
                case "kerning": {
                    Glyph first = data.glyphs.get((int) num(v, "first"));
                    if (first != null) first.kerning.put((int) num(v, "second"), (int) num(v, "amount"));
                    break;
                }
                default:
                    break;
            }
        }
        // Without a capital glyph of height above zero, capHeight stays at base; LibGDX instead
        // takes the tallest non-empty glyph, and it also subtracts padding, which this parser
        // never reads.
        data.capHeight = data.base;
        for (char ch : "MNBDCEFKAGHIJLOPQRSTUVWXZ".toCharArray()) {
            Glyph g = data.glyphs.get((int) ch);
            if (g != null && g.height > 0) {
                data.capHeight = g.height;
                break;
            }
        }
    }

    /** Splits `tag key=value key="quoted value"` into a map; the tag is stored under "". */
    private static Map<String, String> fields(String line) {
        Map<String, String> map = new HashMap<>();
        line = line.trim();
        if (line.isEmpty()) return map;
        int i = line.indexOf(' ');
        map.put("", i < 0 ? line : line.substring(0, i));
        while (i >= 0 && i < line.length()) {
            while (i < line.length() && line.charAt(i) == ' ') i++;
            int eq = line.indexOf('=', i);
            if (eq < 0) break;
            String key = line.substring(i, eq);
            int start = eq + 1;
            int end;
            String value;
            if (start < line.length() && line.charAt(start) == '"') {
                end = line.indexOf('"', start + 1);
                if (end < 0) end = line.length();
                value = line.substring(start + 1, end);
                end++;
            } else {
                end = line.indexOf(' ', start);
                if (end < 0) end = line.length();
                value = line.substring(start, end);
            }
            map.put(key, value);
            i = end;
        }
        return map;
    }

    private static float num(Map<String, String> v, String key) {
        String s = v.get(key);
        if (s == null) return 0;
        int comma = s.indexOf(',');
        return Float.parseFloat(comma < 0 ? s : s.substring(0, comma));
    }

    /**
     * An empty list gives null here; LibGDX's getRegion takes the first element of its Array,
     * which throws when the Array is empty.
     */
    public TextureRegion getRegion() {
        return regions.isEmpty() ? null : regions.get(0);
    }

    /**
     * Empty: LibGDX disposes the page textures the font owns.
     */
    public void dispose() {
    }

}
