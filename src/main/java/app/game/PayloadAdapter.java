package app.game;

import assets.Encoder;
import assets.Type;
import g3.a_2;
import f2.b_2;
import resolvers.Options;

// Loads a file's contents as a Payload.
public class PayloadAdapter extends b_2 {
    public static class PayloadType extends Type<Payload> {
    }

    public Payload payload;

    public PayloadAdapter(Options opts) {
        super(opts);
    }

    @Override
    public void write(Encoder encoder, String path, k2.a_2 buffer, Type type) {
        this.payload = null;
        // Keeps the loaded payload until read takes it; each write replaces any earlier one.
        this.payload = new Payload(buffer);
    }

    @Override
    public Object read(Encoder encoder, String path, k2.a_2 buffer, Type type) {
        Payload result = payload;
        // Clearing after hand-off means a second read without a new write returns null.
        this.payload = null;
        return result;
    }

    @Override
    public a_2 createSchema(String path, k2.a_2 buffer, Type type) {
        return null;
    }
}
