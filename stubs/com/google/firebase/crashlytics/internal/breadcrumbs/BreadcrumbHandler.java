// Stand-in for Crashlytics' BreadcrumbHandler (no methods here).
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
