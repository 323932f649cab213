/*
 * One language from the server, shown by name in LanguageActivity's list.
 */
package com.depo.escapbdym.callback;

public final class LanguageItem {
    private String name;

    // The list row shows the name.
    @Override
    public String toString() {
        return name;
    }
}
