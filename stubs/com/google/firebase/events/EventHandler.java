// Stand-in for Firebase's events EventHandler.
package com.google.firebase.events;

public interface EventHandler {

    void handle(Event result);
}
