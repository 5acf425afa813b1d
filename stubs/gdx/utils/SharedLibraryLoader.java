// Stand-in for LibGDX's SharedLibraryLoader. Nothing native is loaded here: the stand-ins are plain Java.
package gdx.utils;

public class SharedLibraryLoader {
    public void load(String libraryName) {
    }
}
