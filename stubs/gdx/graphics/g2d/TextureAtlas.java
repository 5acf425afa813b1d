// Stand-in for LibGDX's TextureAtlas: the regions of an .atlas file, with their page textures' sizes.
package gdx.graphics.g2d;

import animation.TextureRegion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import gdx.files.FileHandle;
import gdx.graphics.Texture;
import gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class TextureAtlas implements Disposable {
    public final List<Texture> textures = new ArrayList<>();
    public final Array<AtlasRegion> regions = new Array<>();

    /** An atlas region: a region with its name, index and packing data. */
    public static class AtlasRegion extends TextureRegion {
        public String name;
        public int index;
        public int[] splits;

        public AtlasRegion(Texture texture, int x, int y, int width, int height) {
            super(texture, x, y, width, height);
        }
    }

    public TextureAtlas(FileHandle packFile) {
        this(new AtlasFile.TextureAtlasData(packFile, packFile.parent()));
    }

    public TextureAtlas(AtlasFile.TextureAtlasData data) {
        Map<AtlasFile.TextureAtlasData.Page, Texture> pageTextures = new HashMap<>();
        for (AtlasFile.TextureAtlasData.Page page : data.pages) {
            Texture texture = new Texture(page.textureFile);
            textures.add(texture);
            pageTextures.put(page, texture);
        }
        for (AtlasFile.TextureAtlasData.Region r : data.regions) {
            boolean rotated = r.degrees == 90;
            AtlasRegion region = new AtlasRegion(pageTextures.get(r.page), r.left, r.top,
                    rotated ? r.height : r.width, rotated ? r.width : r.height);
            region.name = r.name;
            region.index = r.index;
            region.splits = r.splits;
            regions.add(region);
        }
    }

    /** The first region of this name, or null. */
    public AtlasRegion findRegion(String name) {
        for (int i = 0; i < regions.size; i++) {
            if (regions.get(i).name.equals(name)) return regions.get(i);
        }
        return null;
    }

    /** All regions of this name, in index order. */
    public Array<AtlasRegion> findRegions(String name) {
        List<AtlasRegion> found = new ArrayList<>();
        for (int i = 0; i < regions.size; i++) {
            if (regions.get(i).name.equals(name)) found.add(regions.get(i));
        }
        found.sort((p, q) -> Integer.compare(p.index, q.index));
        Array<AtlasRegion> result = new Array<>(true, Math.max(found.size(), 1), AtlasRegion.class);
        for (AtlasRegion region : found) result.add(region);
        return result;
    }

    /** A nine-patch from the region's split data, or null when the region is missing. */
    public NinePatch createPatch(String name) {
        AtlasRegion region = findRegion(name);
        if (region == null) return null;
        return new NinePatch(region, region.splits[0], region.splits[1], region.splits[2], region.splits[3]);
    }

    public void dispose() {
        for (Texture texture : textures) texture.dispose();
    }

}
