// Stand-in for firebase-encoders' FieldDescriptor (a field name and its annotations, such as @Protobuf); built here
// through a public constructor instead of the builder.
package com.google.firebase.encoders;

import java.util.Map;

public final class FieldDescriptor {

    /** The field's annotations, keyed by annotation type. */
    public final Map<Class<?>, Object> properties;

    /** The third argument is an unused marker. */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties, Object unused) {
        this.properties = properties;
    }
}
