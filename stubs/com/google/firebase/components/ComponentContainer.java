// Stand-in for firebase-components' ComponentContainer (only get(Class)).
package com.google.firebase.components;

public interface ComponentContainer {

    <T> T get(Class<T> type);
}
