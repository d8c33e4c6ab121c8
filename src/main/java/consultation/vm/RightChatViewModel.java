/*
 * Fills one outgoing chat bubble, much like the incoming one, but the attachment URL comes from
 * the message's image URI. Rows with an empty body or type are hidden, and editable messages get a
 * dropdown that leads to editing. bind copies its arguments into fields, then
 * updateContentVisibility and showAttachment set attachmentUrl, which the click listeners read
 * later. Downloads and edits go to the MessageAdapterListener together with the row position.
 */
package consultation.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import app.consult.DrawableRes;

import app.binding2.ConsultCardBindingBase;

import app.consultation.ConsultationChat;

import app.analytics.DateTimeUtils;

import app.resources2.CountdownViewModel;
import app.resources2.DrawableResources;

import app.listener.MessageAdapterListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RightChatViewModel extends CountdownViewModel {
    @SuppressLint("StaticFieldLeak")
    private Context context;
    private ConsultationChat message;
    private MessageAdapterListener messageAdapterListener;
    private int position;
    private ConsultCardBindingBase rightChatItemBinding;
    private String attachmentUrl = "";

    public RightChatViewModel(Application application) {
        super(application);
    }

    public void bind(Context context, ConsultCardBindingBase itemBinding,
                     ConsultationChat message, final MessageAdapterListener messageAdapterListener, int position) {
        this.context = context;
        this.message = message;
        this.rightChatItemBinding = itemBinding;
        this.messageAdapterListener = messageAdapterListener;
        this.position = position;
        // Turns off the adapter's progress indicator each time a row is bound.
        this.messageAdapterListener.showProgress(false);
        // An empty body or type hides the whole card and returns before any listener is set; the
        // card is made visible again on the next bind that passes this check.
        if (message != null && (TextUtils.isEmpty(message.getMessage()) || TextUtils.isEmpty(message.getType()))) {
            this.rightChatItemBinding.cardView.setVisibility(View.GONE);
            return;
        }
        this.rightChatItemBinding.cardView.setVisibility(View.VISIBLE);
        if (message != null && message.getType() != null) {
            updateContentVisibility();
        }

        if (message != null && message.getTime() != null) {
            String time = message.getTime();
            // Converts the stored timestamp from the 24-hour "yyyy-MM-dd'T'HH:mm:ss" pattern to a
            // 12-hour "hh:mm a" time.
            rightChatItemBinding.textTwo.setText(DateTimeUtils.getInstance().reformatDate(time,
                    "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a"));
        }

        // Both the preview and the document card open attachmentUrl with the message body, and do
        // nothing while attachmentUrl is empty.
        rightChatItemBinding.iconOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(attachmentUrl)) {
                    messageAdapterListener
                            .openAttachment(attachmentUrl, message.getMessage());
                }
            }
        });

        rightChatItemBinding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(attachmentUrl)) {
                    messageAdapterListener
                            .openAttachment(attachmentUrl, message.getMessage());
                }
            }
        });

        // Editable messages get a trailing dropdown icon and a tap that passes position and
        // message to onEditMessage. Other messages have both cleared, so a reused row loses them.
        if (message != null && message.isEditable()) {
            rightChatItemBinding.textOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableResources.ic_drop_down_v2, 0);
            rightChatItemBinding.textOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    messageAdapterListener.onEditMessage(position, message);
                }
            });
        } else {
            rightChatItemBinding.textOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            rightChatItemBinding.textOne.setOnClickListener(null);
        }

        updateTimeVisibility();
    }

    private void updateContentVisibility() {
        if (message.getType().equals("text")) {
            rightChatItemBinding.textOne.setVisibility(View.VISIBLE);
            rightChatItemBinding.iconOne.setVisibility(View.GONE);
            rightChatItemBinding.containerLayout.setVisibility(View.GONE);
        } else {
            prepareAttachment();
        }
    }

    private void prepareAttachment() {
        rightChatItemBinding.textOne.setVisibility(View.GONE);
        // In an outgoing message the image URI is the attachment path, while the body is shown as
        // the document label.
        attachmentUrl = !(message.getImageUri() == null || TextUtils.isEmpty(message.getImageUri()))
                ? message.getImageUri() : "";
        showAttachment();
    }

    private void showAttachment() {
        if (attachmentUrl.contains(".jpg") || attachmentUrl.contains(".jpeg") ||
                attachmentUrl.contains(".png") || attachmentUrl.contains(".webp")) {
            rightChatItemBinding.containerLayout.setVisibility(View.GONE);
            rightChatItemBinding.iconOne.setVisibility(View.VISIBLE);
            Glide.with(context).load(attachmentUrl)
                    .apply(buildGlideOptions())
                    .into(rightChatItemBinding.iconOne);
        } else if (attachmentUrl.contains(".doc") ||
                attachmentUrl.contains(".docx") || attachmentUrl.contains(".pdf")) {
            // Documents show the message body on the card; unlike the fallback branch, this one
            // requests no download.
            rightChatItemBinding.iconOne.setVisibility(View.GONE);
            rightChatItemBinding.containerLayout.setVisibility(View.VISIBLE);
            rightChatItemBinding.textThree.setText(message.getMessage());
        } else {
            // Any other URI, including an empty one, is loaded as an image, and a download is
            // requested whenever the message is not marked downloaded.
            rightChatItemBinding.containerLayout.setVisibility(View.GONE);
            rightChatItemBinding.iconOne.setVisibility(View.VISIBLE);
            Glide.with(context).load(attachmentUrl)
                    .apply(buildGlideOptions())
                    .into(rightChatItemBinding.iconOne);
            if (!message.isAttachmentDownloaded()) {
                messageAdapterListener.downloadAttachment(message, this.position);
            }
        }
    }

    private RequestOptions buildGlideOptions() {
        return new RequestOptions().
                placeholder(DrawableRes.ic_circular).
                error(DrawableRes.ic_circular).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                priority(Priority.HIGH);
    }

    private void updateTimeVisibility() {
        rightChatItemBinding.textTwo.setVisibility(message.getTime() != null ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Returns an empty string instead of null when there is no message or its body is empty.
     */
    public String getMessageText() {
        return message != null && !TextUtils.isEmpty(message.getMessage()) ?
                message.getMessage() : "";
    }

}
