/*
 * Fills a confirmation dialog's text for deleting either a saved card or a wallet, and passes
 * button clicks to a view callback. bind must run first: it stores the context, binding, callback,
 * item text and origin tag, then sets the text at once. The click methods rely on the callback
 * stored by bind. When the origin is "SAVED_CARDS" (any case) the title is left as it is;
 * otherwise it becomes the remove-wallet string. In both cases the item text is shown in bold in
 * the message.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import app.databinding3.DialogButtonsBinding;
import app.res.StringIds;
import app.resources2.BaseViewModel;

public class DeleteConfirmPresenter extends BaseViewModel {

    private DialogButtonsBinding binding;
    @SuppressLint("StaticFieldLeak")
    private Context context;

    private DeleteConfirmPresenter.DeleteConfirmView listener;
    private String value;
    /**
     * Compared to "SAVED_CARDS" without regard to case; any other value, null included, takes the
     * wallet branch.
     */
    private String clickFrom;

    public interface DeleteConfirmView {
        void onConfirmed();
        void onDismissRequested();
    }

    public DeleteConfirmPresenter(Application application) {
        super(application);
    }

    public void bind(Context context,
                     DialogButtonsBinding binding,
                     DeleteConfirmView dcListener,
                     String value,
                     String clickFrom) {

        this.context = context;
        this.binding = binding;

        this.listener = dcListener;
        this.value = value;
        this.clickFrom = clickFrom;
        updateButtons();
    }

    private void updateButtons() {
        if ("SAVED_CARDS".equalsIgnoreCase(clickFrom)) {
            binding.messageText.setText(buildDeleteMessage());
        } else {
            binding.titleText.setText(context.getString(StringIds.text_remove_wallet));
            binding.messageText.setText(buildDeleteMessage());
        }

    }

    private SpannableString buildDeleteMessage() {
        String dyStrFormat;
        String cardNumberWithStar;
        SpannableString spannableString;

        if ("SAVED_CARDS".equalsIgnoreCase(clickFrom)) {
            // The saved card value is wrapped in the masked-card format first, so the bold range
            // uses the wrapped text's length, not the raw value's.
            cardNumberWithStar = value;
            cardNumberWithStar = String.format(context.getString(StringIds.text_saved_card_secret_with_star), cardNumberWithStar);

            dyStrFormat = String.format(context.getString(StringIds.text_delete_saved_cards_with_text), cardNumberWithStar);
            spannableString = new SpannableString(dyStrFormat);

        } else {
            // value must be non-null here because toUpperCase is called on it.
            cardNumberWithStar = value;
            dyStrFormat = String.format(context.getString(StringIds.text_delete_wallet_with_text), cardNumberWithStar.toUpperCase());
            // dyStrFormat is a prefix of fullMessage, joined by one space, so span indices
            // measured on dyStrFormat still fit fullMessage.
            String fullMessage = String.format("%s %s", dyStrFormat, context.getString(StringIds.text_wallet_with_question));
            spannableString = new SpannableString(fullMessage);
        }

        // Bold the card / wallet name at the end of the message
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                dyStrFormat.length() - cardNumberWithStar.length(), // start
                dyStrFormat.length(), // end
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return spannableString;
    }

    public void onPositiveClick() {
        listener.onConfirmed();
    }

    public void onNegativeClick() {
        listener.onDismissRequested();
    }

    /**
     * Does the same as onPositiveClick: both call onConfirmed.
     */
    public void onConfirmClick() {
        listener.onConfirmed();
    }
}
