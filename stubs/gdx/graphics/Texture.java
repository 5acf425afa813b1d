// Stand-in for LibGDX's Texture. No GL: it keeps only the image size.
package gdx.graphics;

import android.graphics.BitmapFactory;

import java.io.InputStream;
import gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class Texture implements Disposable {
    public final FileHandle file;
    public int width;
    public int height;

    public Texture(FileHandle file) {
        this.file = file;
        // Only the PNG/JPEG header is decoded, to learn the size.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try (InputStream in = file.read()) {
            BitmapFactory.decodeStream(in, null, opts);
        } catch (java.io.IOException e) {
            throw new GdxRuntimeException("Couldn't load file: " + file, e);
        }
        width = Math.max(opts.outWidth, 0);
        height = Math.max(opts.outHeight, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setFilter(int minFilter, int magFilter) {
    }

    public void dispose() {
    }

    /** The file's path, as LibGDX's Texture names itself; the game compares it with asset names. */
    @Override
    public String toString() {
        return file == null ? super.toString() : file.path();
    }
}
