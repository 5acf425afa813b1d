// Stand-in for LibGDX's FileHandleResolver, under the name app.game.PayloadAdapter uses.
package resolvers;

public interface Options {
    k2.a_2 resolve(String fileName);
}
