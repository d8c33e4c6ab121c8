/*
 * Bridges a call-options layout to its host: setup stores a CallOptionsListener and a chat flag,
 * and each click handler forwards to exactly one listener method. setup must run before any click,
 * since the handlers dereference listener without a null check.
 */
package app.viewmodel;

import android.app.Application;
import android.view.View;

import app.resources2.BaseViewModel;

public class CallOptionsViewModel extends BaseViewModel {

    private CallOptionsListener listener;
    private boolean isChatEnable;

    public CallOptionsViewModel(Application application) {
        super(application);

    }

    public void setup(CallOptionsListener collapsableLayoutListener, boolean isChatEnable) {
        this.listener = collapsableLayoutListener;
        this.isChatEnable = isChatEnable;
    }

    /**
     * return chat visibility
     *
     * @return the visibility of the chat option
     */
    public int getChatVisibility() {
        // GONE rather than INVISIBLE, so a hidden chat option also gives up its layout space.
        return isChatEnable ? View.VISIBLE : View.GONE;
    }

    public void onEmailClicked() {
        listener.onEmailAction();
    }

    public void onCallClicked() {
        listener.call();
    }

    public void onChatClicked() {
        listener.onChatAction();
    }

    public void onHelpClicked() {
        listener.onHelpAction();
    }

    public interface CallOptionsListener {
        void onEmailAction();

        void onHelpAction();

        void call();

        void onChatAction();
    }
}
