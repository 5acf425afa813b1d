// Stand-in for protobuf-lite's message builder (GeneratedMessageLite.Builder).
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

    public ProtoMessage build() {
        built = true;
        return instance;
    }

}
