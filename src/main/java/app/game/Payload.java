package app.game;

import files.Buffer;

public class Payload {
    public String payload;

    public Payload() {
        payload = new String("".getBytes());
    }

    public Payload(String payload) {
        this.payload = payload;
    }

    public Payload(Buffer buffer) {
        // Bytes are decoded with the platform default charset.
        payload = new String(buffer.readBytes());
    }
}
