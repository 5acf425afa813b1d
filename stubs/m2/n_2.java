// Stand-in for LibGDX's TextureAtlas, under the name the game uses (also reached as animation.n_2 and
// animation.TextureAtlas): the regions of an .atlas file, with their page textures' sizes.
package m2;

import animation.AtlasFile;
import animation.TextureRegion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import gdx.files.FileHandle;

public class n_2 implements g3.d_2 {
    public final List<l2.k_2> textures = new ArrayList<>();
    public final g3.a_2<a_2> regions = new g3.a_2<>();

    /** An atlas region (TextureAtlas.AtlasRegion): a region with its name, index and packing data. */
    public static class a_2 extends TextureRegion {
        public String name;
        public int index;
        public int[] splits;

        public a_2(l2.k_2 texture, int x, int y, int width, int height) {
            super(texture, x, y, width, height);
        }
    }

    public n_2(FileHandle packFile) {
        this(new AtlasFile.Parser(packFile, packFile.parent()));
    }

    public n_2(AtlasFile.Parser data) {
        Map<AtlasFile.Parser.Page, l2.k_2> pageTextures = new HashMap<>();
        for (AtlasFile.Parser.Page page : data.pages) {
            l2.k_2 texture = new l2.k_2(page.textureFile);
            textures.add(texture);
            pageTextures.put(page, texture);
        }
        for (AtlasFile.Parser.Region r : data.regions) {
            boolean rotated = r.degrees == 90;
            a_2 region = new a_2(pageTextures.get(r.page), r.x, r.y,
                    rotated ? r.height : r.width, rotated ? r.width : r.height);
            region.name = r.name;
            region.index = r.index;
            region.splits = r.splits;
            regions.e(region);
        }
    }

    /** findRegion: the first region of this name, or null. */
    public a_2 d(String name) {
        for (int i = 0; i < regions.u; i++) {
            if (regions.get(i).name.equals(name)) return regions.get(i);
        }
        return null;
    }

    /** All regions of this name, in index order. */
    public g3.a_2<a_2> findRegions(String name) {
        List<a_2> found = new ArrayList<>();
        for (int i = 0; i < regions.u; i++) {
            if (regions.get(i).name.equals(name)) found.add(regions.get(i));
        }
        found.sort((p, q) -> Integer.compare(p.index, q.index));
        g3.a_2<a_2> result = new g3.a_2<>(true, Math.max(found.size(), 1), a_2.class);
        for (a_2 region : found) result.e(region);
        return result;
    }

    /** A nine-patch from the region's split data, or null when the region is missing. */
    public g_2 createPatch(String name) {
        a_2 region = d(name);
        if (region == null) return null;
        return new g_2(region, region.splits[0], region.splits[1], region.splits[2], region.splits[3]);
    }

    public a_2 add(String name) {
        return d(name);
    }

    public g_2 find(String name) {
        return createPatch(name);
    }

    public g3.a_2<a_2> addAnimation(String name) {
        return findRegions(name);
    }

    public void dispose() {
        for (l2.k_2 texture : textures) texture.dispose();
    }

    @Override
    public void f() {
        dispose();
    }
}
