package consultation.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.view.View;

import app.analytics.DateTimeUtils;
import app.binding2.BaseConsultationCardBinding;
import app.consultation.ConsultationChat;
import app.listener.MessageAdapterListener;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;

/**
 * Binds one chat message card: its time, personal details, edit icon and edit click.
 */
public class MessageItemViewModel extends CountdownViewModel {

    @SuppressLint("StaticFieldLeak")
    private Context context;
    private ConsultationChat message;
    private MessageAdapterListener messageAdapterListener;
    private BaseConsultationCardBinding inflatorPersonalDetailsBinding;
    int position;

    public MessageItemViewModel(Application application) {
        super(application);
    }

    /**
     * Updates the time text to be shown only if there is a time input for the chat
     */
    private void updateTimeVisibility() {
        // The time text is shown only for a non-null time, which matches when bind sets it.
        inflatorPersonalDetailsBinding.textCardTitle.setVisibility(message.getTime() != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds the context, message details and edit icon (optional) for the message item to be shown
     * on the UI
     *
     * @param context           Context from an activity or the application
     * @param message           Details of the message, including the text that is to be displayed
     * @param inflatorPersonalDetailsBinding The view containing all the relevant items such as the message text,
     *                          edit icon, timestamp etc that will be used to provide data to the user
     * @param messageAdapterListener  The listener used for communication between the view and the
     *                          the classes that implement the listener
     */
    public void bind(Context context, ConsultationChat message, BaseConsultationCardBinding inflatorPersonalDetailsBinding,
                     MessageAdapterListener messageAdapterListener, int position) {
        this.context = context;
        this.message = message;
        this.messageAdapterListener = messageAdapterListener;
        this.position = position;
        this.inflatorPersonalDetailsBinding = inflatorPersonalDetailsBinding;
        // Converts the stored time for display. For example, a value ending in T14:05:00 shows as
        // 02:05 PM.
        if (message.getTime() != null) {
            String messageTime = message.getTime();
            inflatorPersonalDetailsBinding.textCardTitle.setText(DateTimeUtils.getInstance()
                    .reformatDate(messageTime, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a"));
        }
        updateTimeVisibility();
        // Without personal details, the name, college and domain are cleared, and the edit icon
        // and click listener are removed.
        if (message.getPersonalDetails() == null) {
            inflatorPersonalDetailsBinding.textCardDoctor.setText("");
            inflatorPersonalDetailsBinding.textCardNote.setText("");
            inflatorPersonalDetailsBinding.textCardDate.setText("");
            inflatorPersonalDetailsBinding.cardIcon.setVisibility(View.INVISIBLE);
            inflatorPersonalDetailsBinding.cardRoot.setOnClickListener(null);
            return;
        }
        inflatorPersonalDetailsBinding.textCardDoctor.setText(CommonUtils.nullToEmpty(message.getPersonalDetails().getPersonDetails()));
        inflatorPersonalDetailsBinding.textCardNote.setText(CommonUtils.nullToEmpty(message.getPersonalDetails().getSpeciality()));
        inflatorPersonalDetailsBinding.textCardDate.setText(CommonUtils.nullToEmpty(message.getPersonalDetails().getName()));
        // INVISIBLE keeps the icon's space, so the layout stays the same for editable and
        // read-only messages.
        inflatorPersonalDetailsBinding.cardIcon.setVisibility(message.isEditable() ? View.VISIBLE : View.INVISIBLE);
        inflatorPersonalDetailsBinding.cardRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editability is checked at click time, and the position used is the one passed to
                // this bind call.
                if (message.isEditable())
                    messageAdapterListener.onMessageItemClick(position);
            }
        });
    }
}
