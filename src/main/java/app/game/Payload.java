/*
 * Holds a string that starts empty, is given directly, or is decoded from a file's bytes with the
 * default charset.
 */
package app.game;

import gdx.files.FileHandle;

public class Payload {
    public String payload;

    public Payload() {
        payload = new String("".getBytes());
    }

    public Payload(String payload) {
        this.payload = payload;
    }

    public Payload(FileHandle buffer) {
        payload = new String(buffer.readBytes());
    }
}
