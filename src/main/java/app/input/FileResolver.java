package app.input;

public interface FileResolver {
    /**
     * The FileType passed to getFileHandle states how fileName is resolved.
     */
    enum FileType {
        Classpath,

        Internal,

        External,

        Absolute,

        Local
    }

    k2.a_2 getInternalHandle(String path);

    k2.a_2 getExternalHandle(String path);


    String getLocalStoragePath();

    String getExternalStoragePath();

    k2.a_2 getFileHandle(String fileName, FileType type);

    default k2.a_2 internal(String path) {
        return getInternalHandle(path);
    }

    /** An internal file if it exists, else a local one. */
    default k2.a_2 resolve(String path) {
        k2.a_2 handle = getInternalHandle(path);
        return handle.exists() ? handle : getFileHandle(path, FileType.Local);
    }
}
