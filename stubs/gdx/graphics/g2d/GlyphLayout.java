// Stand-in for LibGDX's GlyphLayout: measures text with the font's real glyph advances, with markup skipping and word
// wrap.
package gdx.graphics.g2d;

import com.badlogic.gdx.utils.Pool;

/**
 * Only width and height are kept; LibGDX's GlyphLayout also builds runs of glyphs with positions
 * and colours, which reset frees.
 */
public class GlyphLayout implements Pool.Poolable {
    public float width;
    public float height;

    public void setText(BitmapFont font, CharSequence text) {
        setText(font, text, 0, false);
    }

    /** Measures text; with wrap, lines break at spaces so that none is wider than targetWidth where possible. */
    public void setText(BitmapFont font, CharSequence text, float targetWidth, boolean wrap) {
        BitmapFont.BitmapFontData data = font.data;
        String plain = data.markupEnabled ? stripMarkup(text) : text.toString();
        float maxWidth = 0;
        int count = 0;
        for (String line : plain.split("\n", -1)) {
            if (wrap && targetWidth > 0) {
                StringBuilder current = new StringBuilder();
                for (String word : line.split(" ", -1)) {
                    String candidate = current.length() == 0 ? word : current + " " + word;
                    if (current.length() > 0 && lineWidth(data, candidate) > targetWidth) {
                        maxWidth = Math.max(maxWidth, lineWidth(data, current));
                        count++;
                        current.setLength(0);
                        current.append(word);
                    } else {
                        current.setLength(0);
                        current.append(candidate);
                    }
                }
                maxWidth = Math.max(maxWidth, lineWidth(data, current));
            } else {
                maxWidth = Math.max(maxWidth, lineWidth(data, line));
            }
            count++;
        }
        width = maxWidth;
        height = (data.capHeight + (count - 1) * data.lineHeight) * data.scaleY;
    }

    static float lineWidth(BitmapFont.BitmapFontData data, CharSequence line) {
        float width = 0;
        BitmapFont.Glyph last = null;
        for (int i = 0; i < line.length(); i++) {
            BitmapFont.Glyph g = data.getGlyph(line.charAt(i));
            if (g == null) continue;
            if (last != null) width += last.getKerning(line.charAt(i));
            width += g.xadvance;
            last = g;
        }
        // The last glyph ends at its drawn edge, not at its advance.
        if (last != null && last.width > 0) width += last.xoffset + last.width - last.xadvance;
        return width * data.scaleX;
    }

    /** Drops colour tags such as [#ffffff] and [], keeping an escaped "[[" as "[". */
    static String stripMarkup(CharSequence text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '[') {
                if (i + 1 < text.length() && text.charAt(i + 1) == '[') {
                    out.append('[');
                    i++;
                    continue;
                }
                int close = indexOf(text, ']', i + 1);
                if (close >= 0) {
                    i = close;
                    continue;
                }
            }
            out.append(ch);
        }
        return out.toString();
    }

    private static int indexOf(CharSequence text, char ch, int from) {
        for (int i = from; i < text.length(); i++) {
            if (text.charAt(i) == ch) return i;
        }
        return -1;
    }

    @Override
    public void reset() {
        width = 0;
        height = 0;
    }
}
