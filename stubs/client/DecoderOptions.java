// Stand-in for ads-internal decoder options, under the name the code uses.
package client;

public interface DecoderOptions {
}
