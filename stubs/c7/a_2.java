// Stand-in for Crashlytics' BreadcrumbHandler, under the name the code uses.
package c7;

public interface a_2 {
}
