/*
 * Backs a subject input form: each button forwards to the SubjectListener, and submit first checks
 * the bound input text. setup must run before any click, since every handler dereferences
 * listener.
 */
package app.viewmodel;

import android.app.Application;

import app.databinding3.EditFormBinding;
import app.resources2.BaseViewModel;

public class SubjectInputViewModel extends BaseViewModel {

    private EditFormBinding binding;
    private SubjectListener listener;
    private String subject;

    public SubjectInputViewModel(Application application) {
        super(application);
    }

    public void onCancelClicked() {
        listener.onCancel();
    }

    public void onSubmitClicked() {
        // Whitespace-only input counts as empty, but a non-empty subject is passed on untrimmed,
        // with its leading and trailing spaces.
        if (binding.inputText.getText().toString().trim().isEmpty()) {
            listener.onEmptySubject();
        } else {
            listener.onSubmit(binding.inputText.getText().toString());
        }
    }

    public void onDismissClicked() {
        listener.onCancel();
    }

    /**
     * Returns subject value
     *
     * @return String
     */
    public String getSubject() {
        // Returns the value given to setup, not the text currently in the input.
        return subject;
    }

    public void setup(EditFormBinding binding, SubjectListener listener, String subject) {
        this.binding = binding;
        this.listener = listener;
        this.subject = subject;
    }

    public interface SubjectListener {
        void onSubmit(String subject);

        void onEmptySubject();

        void onCancel();
    }
}
