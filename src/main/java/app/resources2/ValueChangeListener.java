/*
 * Callback that receives the new value first and the replaced value second.
 */
package app.resources2;

public interface ValueChangeListener {
    void onValuesChanged(int newValue, int oldValue);
}
