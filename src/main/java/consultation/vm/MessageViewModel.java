/*
 * Holds one chat message for a notification-style row and styles the row from the message's own
 * background and text colour. Binding also disables chat input through the adapter listener.
 */
package consultation.vm;

import android.app.Application;
import android.text.TextUtils;

import app.binding2.DoctorItemBindingBase;

import app.consultation.ConsultationChat;

import app.resources2.CountdownViewModel;

import app.listener.MessageAdapterListener;

public class MessageViewModel extends CountdownViewModel {
    private ConsultationChat message;

    public MessageViewModel(Application application) {
        super(application);
    }

    public String getMessageText() {
        // Returns an empty string when no message has been bound or its text is empty.
        return message != null && !TextUtils.isEmpty(message.getMessage()) ? message.getMessage() : "";
    }

    public void bind(ConsultationChat id, DoctorItemBindingBase chatListItemBinding, MessageAdapterListener messageAdapterListener) {
        message = id;
        // Every bind disables chat input, and this class never turns it back on.
        messageAdapterListener.setChatInputEnabled(false);
        chatListItemBinding.ltvDoctorItem.setBackgroundResource(id.getNotificationBackground());
        chatListItemBinding.ltvDoctorItem.setTextColor(id.getNotificationTextColor());
    }
}
