// Stand-in for the measurement service's binder result callback, under the name the code uses.
package app.data;

public interface ResultCallback {
}
