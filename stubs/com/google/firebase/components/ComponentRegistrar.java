// Stand-in for firebase-components' ComponentRegistrar, under the name the code uses.
package com.google.firebase.components;

import java.util.List;

import components.Component;

public interface ComponentRegistrar {

    List<Component<?>> getComponents();
}
