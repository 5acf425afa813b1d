// Stand-in for Crashlytics' file marker (a named empty file in the crash data folder), under a name of this project.
package app.crash;

import java.io.File;

public final class CrashMarker {

    private final File folder;
    private final String name;

    public CrashMarker(File folder, String name) {
        this.folder = folder;
        this.name = name;
    }

    public File file() {
        return new File(folder, name);
    }
}
