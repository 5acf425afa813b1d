// Stand-in for Firebase's events Event (no type or payload here).
package com.google.firebase.events;

public final class Event {
}
