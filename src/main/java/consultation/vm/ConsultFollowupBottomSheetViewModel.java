/*
 * Holds the state of a consultation follow-up bottom sheet on top of CountdownViewModel. The state
 * is a context, a binding, a listener of the nested FollowupListener type, a consultation history
 * response, and a first-position flag with a start position of zero.
 */
package consultation.vm;

import android.app.Application;
import android.content.Context;

import app.binding2.DualTextBinding;
import app.consultation.ConsultationHistoryResponse;

import app.resources2.CountdownViewModel;

public class ConsultFollowupBottomSheetViewModel extends CountdownViewModel {

    private boolean checkFirstPositionForFirstTime = false;
    private Context context;
    private DualTextBinding consultFollowupBottomSheetBinding;
    private static final int START_POSITION = 0;
    private FollowupListener consultationFollowBottomSheetViewModelListener;
    private ConsultationHistoryResponse followUpResponse;

    /**
     * Only passes the application to CountdownViewModel, so every field except the explicitly
     * initialised ones starts as null.
     */
    public ConsultFollowupBottomSheetViewModel(Application application) {
        super(application);
    }

    public void showFollowUpOptions() {
        throw null;
    }

    public void hideFollowUpOptions() {
        throw null;
    }

    public interface FollowupListener {

    }

}
