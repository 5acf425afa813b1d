// Stand-in for LibGDX's InternalFileHandleResolver, under the name the game passes to its payload loader:
// resolves asset names to files in the app's assets (through the Gdx files).
package app.io;

public class BufferSource implements resolvers.Options {
    /** The game passes 0; every value resolves to internal files. */
    public BufferSource(int mode) {
    }

    @Override
    public k2.a_2 resolve(String fileName) {
        return e.m_2.files.internal(fileName);
    }
}
