// Replacement for an obfuscated networking library: a request's listener, told of the parsed
// response or of the error. Both do nothing unless overridden.
package e.c.e;

import org.json.JSONArray;

public interface b {
    default void onResponse(JSONArray response) {
    }

    default void onError(Exception error) {
    }
}
