/*
 * Defines a callback contract with start, error, completion and success hooks.
 */
package app.consult;

public interface ConsultationCallback {

    void onStart();
    void onError(String msg);
    void onComplete();
    void onSuccess(String success);
}
