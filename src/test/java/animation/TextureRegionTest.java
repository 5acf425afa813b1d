package animation;

import static org.junit.Assert.assertEquals;

import app.input.Files.FileType;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import gdx.files.FileHandle;

@RunWith(RobolectricTestRunner.class)
public class TextureRegionTest {

    @Test
    public void subRegionIsRelativeToItsParent() {
        // The loading picture, 96 x 96 pixels.
        l2.k_2 texture = new l2.k_2(new FileHandle(new File("src/main/assets/textures/loading_bg.png"), FileType.Absolute));
        TextureRegion part = new TextureRegion(new TextureRegion(texture, 16, 8, 16, 16), 4, 4, 8, 8);
        assertEquals(20f / 96, part.left, 1e-6f);
        assertEquals(12f / 96, part.top, 1e-6f);
        assertEquals(8, part.regionHeight);
    }
}
