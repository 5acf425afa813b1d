// Stand-in for LibGDX's AssetLoaderParameters, under the name app.game.PayloadAdapter uses.
package assets;

public class Type<T> {
}
