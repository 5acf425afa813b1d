package app.game;

import k2.a_2;

public class Payload {
    public String payload;

    public Payload() {
        payload = new String("".getBytes());
    }

    public Payload(String payload) {
        this.payload = payload;
    }

    public Payload(a_2 buffer) {
        // Bytes are decoded with the platform default charset.
        payload = new String(buffer.readBytes());
    }
}
