// Stand-in for Crashlytics' disabled breadcrumb source, under the name the code uses.
package c7;

public final class c_2 implements b_2 {
}
