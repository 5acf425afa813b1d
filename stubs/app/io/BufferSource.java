// Stand-in for LibGDX's InternalFileHandleResolver, under the name the game passes to its payload loader:
// resolves asset names to files in the app's assets (through the Gdx files).
package app.io;

public class BufferSource implements resolvers.Options {
    public final int mode;

    public BufferSource(int mode) {
        this.mode = mode;
    }

    @Override
    public k2.a_2 resolve(String fileName) {
        return e.m_2.files.internal(fileName);
    }
}
