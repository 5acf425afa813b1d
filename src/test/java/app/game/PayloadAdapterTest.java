/*
 * Checks PayloadAdapter, a loader that reads a text file into a Payload. Through AssetManager,
 * load only queues the file, and it is available after finishLoading. Called directly, the adapter
 * reports no dependencies and reads in loadAsync. Its first loadSync hands over the text, and a
 * second call gets null.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.input.Files.FileType;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import gdx.assets.AssetManager;
import gdx.assets.loaders.FileHandleResolver;
import gdx.files.FileHandle;

public class PayloadAdapterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FileHandleResolver resolver() {
        // Names are resolved under the rule's temp folder, which JUnit makes for each test and
        // then deletes.
        return name -> new FileHandle(new File(folder.getRoot(), name), FileType.Absolute);
    }

    @Test
    public void assetManagerLoadsAWordListAsPayload() throws Exception {
        // The words are written in the platform default charset, and the expected string in the
        // assertion below uses the same characters.
        Files.write(folder.newFile("words.txt").toPath(), "apple\nbanana\n".getBytes(Charset.defaultCharset()));
        AssetManager manager = new AssetManager(resolver());
        // Without this loader, the manager would have nothing to load the Payload type with.
        manager.setLoader(Payload.class, new PayloadAdapter(resolver()));

        manager.load("words.txt", Payload.class);
        // load only queues the file, so nothing is loaded until finishLoading runs the queue.
        assertFalse(manager.isLoaded("words.txt"));
        manager.finishLoading();

        assertTrue(manager.isLoaded("words.txt"));
        // The two lines and their trailing newline come back unchanged, so the adapter neither
        // trims nor splits the text.
        assertEquals("apple\nbanana\n", manager.get("words.txt", Payload.class).payload);
    }

    @Test
    public void readHandsThePayloadOverOnce() throws Exception {
        Files.write(folder.newFile("vulgar.txt").toPath(), "x".getBytes(Charset.defaultCharset()));
        PayloadAdapter adapter = new PayloadAdapter(resolver());
        FileHandle file = resolver().resolve("vulgar.txt");

        // Null dependencies let a task go straight on to the async step.
        assertNull(adapter.getDependencies("vulgar.txt", file, null));
        // loadAsync must run before loadSync, because loadSync only returns what this step read.
        adapter.loadAsync(null, "vulgar.txt", file, null);
        assertEquals("x", ((Payload) adapter.loadSync(null, "vulgar.txt", file, null)).payload);
        // The second call returns null, so the payload is handed over only once per load.
        assertNull(adapter.loadSync(null, "vulgar.txt", file, null));
    }
}
