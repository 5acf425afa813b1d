// Stand-in for Crashlytics' DisabledBreadcrumbSource.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public final class DisabledBreadcrumbSource implements BreadcrumbSource {
}
