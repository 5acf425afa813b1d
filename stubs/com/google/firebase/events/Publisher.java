// Stand-in for Firebase's events Publisher (no publish method here).
package com.google.firebase.events;

public interface Publisher {
}
