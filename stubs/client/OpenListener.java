// Stand-in for an ad SDK open listener, under the name the code uses.
package client;

public interface OpenListener {
    void onOpen();
}
