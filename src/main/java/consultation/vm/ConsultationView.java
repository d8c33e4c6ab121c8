/*
 * Callback contract through which a consultation screen exposes error display, loading state, back
 * navigation, dismissal and its Context.
 */
package consultation.vm;

import android.content.Context;

public interface ConsultationView {
    void showError(String message);

    void setLoading(boolean isLoading);

    void hideLoading();

    void onBackPressed();

    Context getViewContext();

    void dismiss();
}
