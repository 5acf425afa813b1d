// Stand-in for Firebase's Deferred (a dependency that may arrive later); no methods here, OptionalProvider has
// whenAvailable.
package com.google.firebase.inject;

public interface Deferred<T> {
}
