// Stand-in for protobuf-lite's message builder, under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.ProtoMessage;

public final class ProtoBuilder {
    public ProtoMessage instance;
    private boolean built;

    public ProtoBuilder(ProtoMessage message) {
        this.instance = message;
    }

    // Gives the builder its own copy before a change once a built message may share the instance.
    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public void m() {
        copyOnWrite();
    }

    public ProtoMessage build() {
        built = true;
        return instance;
    }

    public ProtoMessage k() {
        return build();
    }
}
