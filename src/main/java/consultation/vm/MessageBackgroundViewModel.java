package consultation.vm;

import android.app.Application;
import android.text.TextUtils;

import app.consult.ColorRes;
import app.consult.DrawableRes;

import app.binding2.SimpleListBindingBase;

import app.consultation.ConsultationChat;

import app.listener.MessageAdapterListener;

import androidx.core.content.ContextCompat;

import app.resources2.CountdownViewModel;

/**
 * MessageBackgroundViewModel is a view model responsible for applying
 * a fixed background and text colour to chat messages.
 */
public class MessageBackgroundViewModel extends CountdownViewModel {

    private ConsultationChat message;

    public MessageBackgroundViewModel(Application application, boolean isUserMessage) {
        super(application);
    }

    /**
     * Returns the message text if not empty
     */
    public String getMessageText() {
        // A null message or empty text gives an empty string.
        return (message != null && !TextUtils.isEmpty(message.getMessage()))
                ? message.getMessage()
                : "";
    }

    /**
     * Applies the background and text colour to the message view
     *
     * @param msg The message object
     * @param binding Shared view binding for message box
     */
    public void bindMessageStyle(ConsultationChat msg, SimpleListBindingBase binding, MessageAdapterListener messageAdapterListener) {
        // The message is stored so that getMessageText reflects the most recent binding.
        this.message = msg;

        messageAdapterListener.setItemClickable(false);

                // The background and text colour come from the application context and are the
                // same for every message.
                binding.container.setBackground(
                        ContextCompat.getDrawable(getApplication(), DrawableRes.color_accent_rectangle_transparent_bg)
                );

                binding.titleText.setTextColor(
                        ContextCompat.getColor(getApplication(), ColorRes.colorDarkBlueGrey)
                );
            }
}
