// Stand-in for Crashlytics' BreadcrumbSource (no methods here).
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
}
