// Stand-in for protobuf-javalite (its shrunk names): the base of the generated lite messages, with their default instances.
package com.google.protobuf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ooOo0Xooo0Xo_2 {
    private static final Map<Class<?>, ooOo0Xooo0Xo_2> defaultInstances = new ConcurrentHashMap<>();

    /** Registers the default instance of a message class. */
    public static void oo0Xoo0Xooo0Xo(Class<?> type, ooOo0Xooo0Xo_2 defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** The registered default instance of a message class, or null. */
    public static ooOo0Xooo0Xo_2 defaultInstanceOf(Class<?> type) {
        return defaultInstances.get(type);
    }

    /** A modifiable copy of a repeated field. */
    public static ooOoO0XoOO_2 oo0Xoo0Xoo0Xoo(ooOoO0XoOO_2 list) {
        return new i(list);
    }

    /**
     * The generated method table. A message that doesn't generate it answers only
     * NEW_MUTABLE_INSTANCE (a new instance of its class) and GET_DEFAULT_INSTANCE.
     */
    public Object oo0Xoo0XoOOo(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                try {
                    return getClass().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case GET_DEFAULT_INSTANCE:
                return defaultInstances.get(getClass());
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}
