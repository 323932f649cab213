// Stand-in for a library's list of strings kept in the preferences under one key.
package storage;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public final class StoredStringList {
    public final List<String> items = new ArrayList<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public StoredStringList(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
