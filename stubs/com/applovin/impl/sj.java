// Stand-in for an AppLovin setting: a name and its value.
package com.applovin.impl;

public final class sj {
    public final String name;
    public final Object value;

    private sj(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public static sj a(String name, Long value) {
        return new sj(name, value);
    }
}
