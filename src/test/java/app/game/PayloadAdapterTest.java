package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.input.FileResolver.FileType;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PayloadAdapterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private resolvers.Options resolver() {
        return name -> new k2.a_2(new File(folder.getRoot(), name), FileType.Absolute);
    }

    @Test
    public void assetManagerLoadsAWordListAsPayload() throws Exception {
        Files.write(folder.newFile("words.txt").toPath(), "apple\nbanana\n".getBytes(Charset.defaultCharset()));
        assets.Encoder manager = new assets.Encoder(resolver());
        manager.setLoader(Payload.class, new PayloadAdapter(resolver()));

        manager.load("words.txt", Payload.class);
        assertFalse(manager.isLoaded("words.txt"));
        manager.finish();

        assertTrue(manager.isLoaded("words.txt"));
        assertEquals("apple\nbanana\n", manager.get("words.txt", Payload.class).payload);
    }

    @Test
    public void readHandsThePayloadOverOnce() throws Exception {
        Files.write(folder.newFile("vulgar.txt").toPath(), "x".getBytes(Charset.defaultCharset()));
        PayloadAdapter adapter = new PayloadAdapter(resolver());
        k2.a_2 file = resolver().resolve("vulgar.txt");

        assertNull(adapter.createSchema("vulgar.txt", file, null));
        adapter.write(null, "vulgar.txt", file, null);
        assertEquals("x", ((Payload) adapter.read(null, "vulgar.txt", file, null)).payload);
        assertNull(adapter.read(null, "vulgar.txt", file, null));
    }
}
