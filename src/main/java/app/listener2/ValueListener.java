/*
 * Callback that receives a changed string value plus one extra string.
 */
package app.listener2;

public interface ValueListener {

    void onValueChanged(String value, final String extra);
}
