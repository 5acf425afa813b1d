/*
 * Maps paths to file handles by location kind; resolve asks for the internal file first and falls
 * back to a local handle.
 */
package app.input;

import gdx.files.FileHandle;

public interface Files {
    enum FileType {
        Classpath,

        Internal,

        External,

        Absolute,

        Local
    }

    FileHandle internal(String path);

    FileHandle external(String path);


    String getLocalStoragePath();

    String getExternalStoragePath();

    FileHandle getFileHandle(String fileName, FileType type);

    /** An internal file if it exists, else a local one. */
    default FileHandle resolve(String path) {
        FileHandle handle = internal(path);
        // Only the internal handle is checked with exists(); the local handle is returned whether
        // or not it exists.
        return handle.exists() ? handle : getFileHandle(path, FileType.Local);
    }
}
