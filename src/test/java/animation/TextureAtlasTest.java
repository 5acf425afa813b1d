package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import app.input.FileResolver.FileType;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextureAtlasTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private m2.n_2 atlas(String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(folder.newFile("tiny.png"))) {
            Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File atlasFile = folder.newFile("tiny.atlas");
        Files.write(atlasFile.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return new m2.n_2(new k2.a_2(atlasFile, FileType.Absolute));
    }

    @Test
    public void regionsGetTheirBoundsOriginalSizeAndTextureCoordinates() throws Exception {
        m2.n_2 atlas = atlas("tiny.png\nsize:64,32\nfilter:Nearest,Nearest\n"
                + "star\nbounds:16,8,16,16\norig:20,18\n"
                + "panel\nbounds:32,0,24,24\nsplit:4,5,6,6\n");

        m2.n_2.a_2 star = atlas.d("star");
        assertEquals(64, star.texture.getWidth());
        assertEquals(32, star.texture.getHeight());
        assertEquals(16, star.regionWidth);
        assertEquals(0.25f, star.left, 0f);
        assertEquals(0.5f, star.right, 0f);
        assertEquals(0.75f, star.bottom, 0f);
        assertEquals(20, star.originalWidth);
        assertEquals(18, star.originalHeight);
        assertNull(atlas.d("missing"));

        m2.g_2 patch = atlas.createPatch("panel");
        assertEquals(4f, patch.k, 0f);
        assertEquals(5f, patch.l, 0f);
        assertEquals(15f, patch.m, 0f);
    }

    @Test
    public void indexedRegionsComeBackInIndexOrder() throws Exception {
        m2.n_2 atlas = atlas("tiny.png\nsize:64,32\n"
                + "frame\n  xy: 8, 0\n  size: 8, 8\n  index: 1\n"
                + "frame\n  xy: 0, 0\n  size: 8, 8\n  index: 0\n");

        g3.a_2<m2.n_2.a_2> frames = atlas.findRegions("frame");
        assertEquals(2, frames.u);
        assertEquals(0f, frames.get(0).left, 0f);
        assertEquals(0.125f, frames.get(1).left, 0f);
        assertEquals(8, frames.get(1).originalWidth);
    }

    @Test
    public void subRegionIsRelativeToItsParent() throws Exception {
        m2.n_2 atlas = atlas("tiny.png\nsize:64,32\nstar\nbounds:16,8,16,16\n");

        TextureRegion part = new TextureRegion(atlas.d("star"), 4, 4, 8, 8);
        assertEquals(20f / 64, part.left, 0f);
        assertEquals(12f / 32, part.top, 0f);
        assertEquals(8, part.regionHeight);
    }
}
