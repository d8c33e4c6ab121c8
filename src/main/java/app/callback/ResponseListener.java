/*
 * Reports a request's outcome as cancel, success or failure, the latter two passing a string map
 * and page flag.
 */
package app.callback;

import java.util.Map;

public interface ResponseListener {
    void onCancel();
    void onSuccess(Map<String, String> stringMap, int pageFlag);
    void onFailure(Map<String, String> stringMap, int pageFlag);
}
