// Stand-in for an obfuscated AppLovin SDK class: a named value.
package com.applovin.impl.sdk.c;

public class b {
    public final String name;
    public final Object value;

    public b(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public static b a(String name, Object value) {
        return new b(name, value);
    }
}
