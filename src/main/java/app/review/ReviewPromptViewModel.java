/*
 * Holds the observable state of a review prompt for data binding: a prompt text, a button label
 * and visibility flags for the button, the text input and a progress bar. Three state methods
 * switch between a hidden ask-later state, a review-entry state and a thank-you state that offers
 * a store review. Each notifies binding only for the properties it changes. The progress bar is
 * set on its own through setProgressBarVisibility.
 */
package app.review;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.resources2.BindingBR;
import app.resources2.ResourceIds;

public class ReviewPromptViewModel extends BaseObservable {
    /**
     * Used to load the string resources for each state.
     */
    private final Context mContext;

    private String textAskThanks;
    private String buttonText;
    private int mButtonVisibility;
    private int mEditTextVisibility;
    private int mProgressBarVisibility;

    /**
     * Starts with everything hidden and the same texts that showSubmitReview sets, so showing the
     * entry state changes only visibility on first use.
     */
    public ReviewPromptViewModel(Context context) {
        mContext = context;

        textAskThanks = mContext.getString(ResourceIds.text_ask_me_later);
        buttonText = mContext.getString(ResourceIds.text_submit_review);
        mButtonVisibility = View.GONE;
        mEditTextVisibility = View.GONE;
        mProgressBarVisibility = View.GONE;
    }

    @Bindable
    public String getButtonText() {
        return buttonText;
    }

    @Bindable
    public int getButtonVisibility() {
        return mButtonVisibility;
    }

    @Bindable
    public int getEditTextVisibility() {
        return mEditTextVisibility;
    }

    @Bindable
    public int getProgressBarVisibility() {
        return mProgressBarVisibility;
    }

    @Bindable
    public String getTextAskThanks() {
        return textAskThanks;
    }

    /**
     * No other method touches the progress bar, so callers show and hide it themselves.
     */
    public void setProgressBarVisibility(int visibility) {
        this.mProgressBarVisibility = visibility;
        notifyPropertyChanged(BindingBR.progressBarVisibility);
    }

    /**
     * Leaves buttonText unchanged, so it keeps whichever label was last set; the button is hidden
     * anyway.
     */
    public void resetToAskLater() {
        textAskThanks = mContext.getString(ResourceIds.text_ask_me_later);
        mButtonVisibility = View.GONE;
        mEditTextVisibility = View.GONE;
        notifyPropertyChanged(BindingBR.textAskThanks);
        notifyPropertyChanged(BindingBR.buttonVisibility);
        notifyPropertyChanged(BindingBR.editTextVisibility);
    }

    /**
     * Shows the text input and button with the submit label, restoring both texts in case
     * showThankYou replaced them.
     */
    public void showSubmitReview() {
        mEditTextVisibility = View.VISIBLE;
        textAskThanks = mContext.getString(ResourceIds.text_ask_me_later);
        buttonText = mContext.getString(ResourceIds.text_submit_review);
        mButtonVisibility = View.VISIBLE;
        notifyPropertyChanged(BindingBR.editTextVisibility);
        notifyPropertyChanged(BindingBR.textAskThanks);
        notifyPropertyChanged(BindingBR.buttonText);
        notifyPropertyChanged(BindingBR.buttonVisibility);
    }

    /**
     * Hides the text input but keeps the button visible, relabelled for a store review beside the
     * thank-you text.
     */
    public void showThankYou() {
        mEditTextVisibility = View.GONE;
        textAskThanks = mContext.getString(ResourceIds.text_thank_you);
        buttonText = mContext.getString(ResourceIds.text_review_on_store);
        mButtonVisibility = View.VISIBLE;
        notifyPropertyChanged(BindingBR.editTextVisibility);
        notifyPropertyChanged(BindingBR.textAskThanks);
        notifyPropertyChanged(BindingBR.buttonText);
        notifyPropertyChanged(BindingBR.buttonVisibility);
    }
}
