/*
 * Fills one incoming chat bubble with the sender name, the formatted time, and either text or an
 * attachment shown as an image preview or a document card. bind copies its arguments into fields,
 * updateContentVisibility picks a layout from the message type, and prepareAttachment and
 * showAttachment set attachmentUrl, which the two click listeners read later. Rows are reused, so
 * bind resets attachmentUrl before anything else can read it. Downloads are handed to the
 * MessageAdapterListener together with the row position.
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
import app.consult.StringIds;

import app.binding2.ImageCardBaseBinding;

import app.consultation.ConsultationChat;

import app.analytics.DateTimeUtils;

import app.resources2.CountdownViewModel;

import app.listener.MessageAdapterListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LeftChatViewModel extends CountdownViewModel {
    @SuppressLint("StaticFieldLeak")
    private Context context;
    private ConsultationChat message;
    private MessageAdapterListener messageAdapterListener;
    private int position;
    private ImageCardBaseBinding leftChatItemBinding;
    private String attachmentUrl = "";

    public LeftChatViewModel(Application application) {
        super(application);
    }

    public void bind(Context context, ImageCardBaseBinding itemBinding,
                     final ConsultationChat message, final MessageAdapterListener messageAdapterListener, int position) {
        this.context = context;
        this.message = message;
        this.leftChatItemBinding = itemBinding;
        this.messageAdapterListener = messageAdapterListener;
        this.position = position;
        // Turns off the adapter's progress indicator each time a row is bound.
        this.messageAdapterListener.showProgress(false);

        // With no type, the attachment views are hidden and no attachment URL is kept from a
        // recycled row.
        attachmentUrl = "";
        if (message.getType() != null) {
            updateContentVisibility();
        } else {
            leftChatItemBinding.leftImage.setVisibility(View.GONE);
            leftChatItemBinding.container.setVisibility(View.GONE);
        }
        // An empty or missing doctor name falls back to the doctor-assistant label.
        leftChatItemBinding.actionText.setText(TextUtils.isEmpty(message.getDoctorName())
                ? context.getResources().getString(StringIds.text_doctor_assistant)
                : message.getDoctorName());

        if (message.getTime() != null) {
            String time = message.getTime();
            // Converts the stored timestamp from the 24-hour "yyyy-MM-dd'T'HH:mm:ss" pattern to a
            // 12-hour "hh:mm a" time. A null time leaves the old text in place, but
            // updateTimeVisibility then hides the view.
            leftChatItemBinding.subtitleText.setText(DateTimeUtils.getInstance().reformatDate(time,
                    "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a"));
        }

        // The image preview opens attachmentUrl, passing the message body as the second argument;
        // a tap does nothing while attachmentUrl is empty.
        leftChatItemBinding.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(attachmentUrl)) {
                    messageAdapterListener
                            .openAttachment(attachmentUrl, message.getMessage());
                }
            }
        });

        // The document card checks attachmentUrl, but it opens the message's image URI with an
        // empty second argument.
        leftChatItemBinding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(attachmentUrl)) {
                    messageAdapterListener
                            .openAttachment(message.getImageUri(), "");
                }
            }
        });

        updateTimeVisibility();
    }

    private void updateContentVisibility() {
        // Any type other than exactly "text" is treated as an attachment.
        if (message.getType().equals("text")) {
            leftChatItemBinding.titleText.setVisibility(View.VISIBLE);
            leftChatItemBinding.leftImage.setVisibility(View.GONE);
            leftChatItemBinding.container.setVisibility(View.GONE);
        } else {
            prepareAttachment();
        }
    }

    private void prepareAttachment() {
        leftChatItemBinding.titleText.setVisibility(View.GONE);
        // In an incoming message the body itself is the attachment URL.
        attachmentUrl = !(message.getMessage() == null || TextUtils.isEmpty(message.getMessage()))
                ? message.getMessage() : "";
        showAttachment();
    }

    private void showAttachment() {

        // Matches substrings, not suffixes, and tests image extensions first. A URL holding ".png"
        // anywhere, even in a query, is shown as an image.
        if (attachmentUrl.contains(".jpg") || attachmentUrl.contains(".jpeg") ||
                attachmentUrl.contains(".png") || attachmentUrl.contains(".webp")) {
            leftChatItemBinding.container.setVisibility(View.GONE);
            leftChatItemBinding.leftImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(attachmentUrl)
                    .apply(buildGlideOptions())
                    .into(leftChatItemBinding.leftImage);
        } else if (attachmentUrl.contains(".doc") ||
                attachmentUrl.contains(".docx") || attachmentUrl.contains(".pdf")) {
            leftChatItemBinding.leftImage.setVisibility(View.GONE);
            leftChatItemBinding.container.setVisibility(View.VISIBLE);
            leftChatItemBinding.detailText.setText(message.getMessage());

            // A download is requested only when there is no local image URI and the message is not
            // marked downloaded, so rebinding the row does not start it again.
            if (message.getImageUri() == null && !message.isAttachmentDownloaded()) {
                messageAdapterListener.downloadAttachment(message, this.position);
            }
        } else {
            leftChatItemBinding.container.setVisibility(View.GONE);
            leftChatItemBinding.leftImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(attachmentUrl)
                    .apply(buildGlideOptions())
                    .into(leftChatItemBinding.leftImage);

            if (!message.isAttachmentDownloaded()) {
                messageAdapterListener.downloadAttachment(message, this.position);
            }
        }
    }

    /**
     * The placeholder and the error image are the same circular drawable. DiskCacheStrategy.ALL
     * caches both the source and the transformed image, which speeds up rebinding.
     */
    private RequestOptions buildGlideOptions() {
        return new RequestOptions().
                placeholder(DrawableRes.ic_circular).
                error(DrawableRes.ic_circular).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                priority(Priority.HIGH);
    }

    private void updateTimeVisibility() {
        leftChatItemBinding.subtitleText.setVisibility(message.getTime() != null ?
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
