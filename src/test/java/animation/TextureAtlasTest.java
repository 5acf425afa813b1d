package animation;

import static org.junit.Assert.assertEquals;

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
    public void subRegionIsRelativeToItsParent() throws Exception {
        m2.n_2 atlas = atlas("tiny.png\nsize:64,32\nstar\nbounds:16,8,16,16\n");

        TextureRegion part = new TextureRegion(atlas.d("star"), 4, 4, 8, 8);
        assertEquals(20f / 64, part.left, 0f);
        assertEquals(12f / 32, part.top, 0f);
        assertEquals(8, part.regionHeight);
    }
}
