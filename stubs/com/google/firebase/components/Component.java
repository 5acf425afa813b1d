// Stand-in for firebase-components' Component (what a registrar offers and how it is made), built here through a
// public constructor instead of the builder.
package com.google.firebase.components;

import java.util.Set;

public final class Component<T> {

    public final String name;
    public final Set<Class<? super T>> providedInterfaces;
    public final Set<?> dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory<T> factory;
    public final Set<Class<?>> publishedEvents;

    public Component(String name, Set<Class<? super T>> interfaces, Set<?> dependencies, int instantiation, int type, ComponentFactory<T> factory, Set<Class<?>> attributes) {
        this.name = name;
        this.providedInterfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = attributes;
    }
}
