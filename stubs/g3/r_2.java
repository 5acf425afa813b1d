// Stand-in for LibGDX's SharedLibraryLoader, under the name the code uses. Nothing native is loaded here:
// the stand-ins are plain Java.
package g3;

public class r_2 {
    /** load(libraryName) */
    public void c(String libraryName) {
    }
}
