/*
 * Checks that a TextureRegion cut from another region takes its offsets from the parent and not
 * from the texture edge.
 */
package animation;

import static org.junit.Assert.assertEquals;

import app.input.Files.FileType;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import gdx.files.FileHandle;
import gdx.graphics.Texture;

@RunWith(RobolectricTestRunner.class)
public class TextureRegionTest {

    @Test
    public void subRegionIsRelativeToItsParent() {
        // The loading picture, 96 x 96 pixels.
        Texture texture = new Texture(new FileHandle(new File("src/main/assets/textures/loading_bg.png"), FileType.Absolute));
        // The sub-region starts at 16+4 = 20 across and 8+4 = 12 down in the 96-pixel texture, so
        // u = 20/96 and v = 12/96, and its height is the 8 asked for.
        TextureRegion part = new TextureRegion(new TextureRegion(texture, 16, 8, 16, 16), 4, 4, 8, 8);
        assertEquals(20f / 96, part.u, 1e-6f);
        assertEquals(12f / 96, part.v, 1e-6f);
        assertEquals(8, part.regionHeight);
    }
}
