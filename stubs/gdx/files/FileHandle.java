// Stand-in for LibGDX's FileHandle: a file in the app's assets (Internal, read through Android's AssetManager) or on
// disk (Local, External, Absolute).
package gdx.files;

import android.content.res.AssetManager;

import app.input.Files.FileType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class FileHandle {
    public final FileType type;
    /** The path with forward slashes: the asset path of Internal handles, else the file's path. */
    public final String path;
    /** The file on disk for the other types. */
    public final File file;
    final AssetManager assets;

    public FileHandle(AssetManager assets, String path) {
        this.type = FileType.Internal;
        this.assets = assets;
        this.path = path.replace('\\', '/');
        this.file = new File(this.path);
    }

    public FileHandle(File file, FileType type) {
        this.type = type;
        this.assets = null;
        this.file = file;
        this.path = file.getPath().replace('\\', '/');
    }

    public String path() {
        return path;
    }

    public String name() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    public File file() {
        return file;
    }

    public boolean exists() {
        if (type == FileType.Classpath) return FileHandle.class.getResource("/" + path) != null;
        if (assets == null) return file.exists();
        try (InputStream in = assets.open(path)) {
            return true;
        } catch (IOException e) {
            try {
                String[] list = assets.list(path);
                return list != null && list.length > 0;
            } catch (IOException e2) {
                return false;
            }
        }
    }

    public InputStream read() {
        if (type == FileType.Classpath) {
            InputStream in = FileHandle.class.getResourceAsStream("/" + path);
            if (in == null) throw new GdxRuntimeException("File not found: " + path + " (Classpath)");
            return in;
        }
        try {
            return assets != null ? assets.open(path) : new FileInputStream(file);
        } catch (IOException e) {
            throw new GdxRuntimeException("Error reading file: " + path + " (" + type + ")", e);
        }
    }

    public byte[] readBytes() {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new GdxRuntimeException("Error reading file: " + this, e);
        }
    }

    public String readString(String charset) {
        return new String(readBytes(), Charset.forName(charset == null ? "UTF-8" : charset));
    }

    public FileHandle child(String name) {
        String childPath = path.isEmpty() ? name : path + "/" + name;
        // For a disk handle whose path is empty, java.io.File resolves the child against the
        // system default directory, which is "/" on Android, so parent() of a top-level file
        // followed by child("a") gives "/a"; LibGDX checks for the empty path and gives "a".
        return assets != null ? new FileHandle(assets, childPath) : new FileHandle(new File(file, name), type);
    }

    public FileHandle sibling(String name) {
        return parent().child(name);
    }

    public FileHandle parent() {
        int slash = path.lastIndexOf('/');
        String parentPath = slash < 0 ? "" : path.substring(0, slash);
        if (assets != null) return new FileHandle(assets, parentPath);
        File parent = file.getParentFile();
        // A file with no parent gets an empty path for every type here, Absolute included, while
        // LibGDX gives "/" for an Absolute handle.
        return new FileHandle(parent != null ? parent : new File(""), type);
    }

    @Override
    public String toString() {
        return path;
    }
}
