package app.game;

import assets.Encoder;
import assets.Type;
import collection.Array2;
import files.Buffer;
import loaders.Adapter;
import resolvers.Options;

// Loads a file's contents as a Payload.
public class PayloadAdapter extends Adapter {
    public static class PayloadType extends Type<Payload> {
    }

    public Payload payload;

    public PayloadAdapter(Options opts) {
        super(opts);
    }

    @Override
    public void write(Encoder encoder, String path, Buffer buffer, Type type) {
        this.payload = null;
        // Keeps the loaded payload until read takes it; each write replaces any earlier one.
        this.payload = new Payload(buffer);
    }

    @Override
    public Object read(Encoder encoder, String path, Buffer buffer, Type type) {
        Payload result = payload;
        // Clearing after hand-off means a second read without a new write returns null.
        this.payload = null;
        return result;
    }

    @Override
    public Array2 createSchema(String path, Buffer buffer, Type type) {
        return null;
    }
}
