// Stand-in for Crashlytics' BreadcrumbSource, under the name the code uses.
package c7;

public interface b_2 {
}
