/*
 * Callback contract with one completion signal and per-entry string key/value reports.
 */
package ads;

public interface ResultListener {
    void onComplete();

    void onValue(String key, String value);
}
