/*
 * Shows a list of ConsultationChat entries as a RecyclerView, choosing a different card layout for
 * each entry from its role string. getItemViewType turns the role into an integer,
 * onCreateViewHolder inflates the data-binding layout for that integer and wraps it in a holder,
 * and onBindViewHolder casts the holder back and fills it. Most row kinds are filled by a view
 * model created for that bind. The video, doctor count, doctor profile and payment package rows
 * are filled directly here. Clicks go out through the shared MessageAdapterListener. intentFrom
 * and medicineInfoResponse are read at bind time, and a Handler with short-lived threads makes the
 * video row's status text blink.
 */
package app.adapter;

import android.app.Application;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseCrashlyticsHelper;
import app.binding2.AbstractDoctorListBinding;
import app.binding2.BaseConsultationCardBinding;
import app.binding2.BaseRatingBinding;
import app.binding2.CardBaseBinding;
import app.binding2.ChatHeaderBinding;
import app.binding2.ConsultCardBindingBase;
import app.binding2.InflatorVideoViewBinding;
import app.binding2.InflatorDoctorProfileBinding;
import app.binding2.DoctorConsultBinding;
import app.binding2.DoctorItemBindingBase;
import app.binding2.ImageCardBaseBinding;
import app.binding2.InflatePaymentPackageBinding;
import app.binding2.LabelContainerBinding;
import app.binding2.SimpleListBindingBase;
import app.binding2.ViewModelBaseBinding;
import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consult.PluralsRes;
import app.consult.StringIds;
import app.consultation.ConsultationChat;
import app.consultation.PaymentPackage;
import app.consultation.DoctorDetails;
import app.consultation.MedicineInfoResponse;
import app.listener.MessageAdapterListener;
import app.resources2.CommonUtils;
import com.obretia.netmeds.base.utils.Popup;
import consultation.vm.DialogViewModel;
import consultation.vm.DoctorInfoViewModel;
import consultation.vm.LeftChatViewModel;
import consultation.vm.MessageBackgroundViewModel;
import consultation.vm.MessageItemViewModel;
import consultation.vm.MessageViewModel;
import consultation.vm.PremiumDoctorMessageViewModel;
import consultation.vm.PrescriptionCardViewModel;
import consultation.vm.RatingViewModel;
import consultation.vm.RightChatViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter whose three overrides must agree. Each integer returned by getItemViewType must lead
 * onCreateViewHolder to the holder class that onBindViewHolder casts to for that same integer, or
 * the cast throws ClassCastException.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as passed in, not copied, so removeMessage changes the caller's list too. It must be
     * non-null for getItemViewType, onBindViewHolder and getItemCount.
     */
    private List<ConsultationChat> messageList;
    private final MessageAdapterListener messageAdapterListener;
    private final Context context;
    private final Application application;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that created
     * the adapter. blinkLoop relies on this to toggle the view back on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Handed to each medicine or lab test view model when it is bound. A new value only reaches
     * rows bound after the change.
     */
    private String intentFrom;
    /**
     * Passed into every PrescriptionCardViewModel built in onBindViewHolder. It stays null until
     * setMedicineInfoResponse is called, and rows already bound keep the value they were given.
     */
    private MedicineInfoResponse medicineInfoResponse;

    /**
     * Only stores its arguments. The context is used for resources and image loading, and the
     * application is passed to every view model created in onBindViewHolder.
     */
    public MessageAdapter(Context context, List<ConsultationChat> messageList, MessageAdapterListener messageAdapterListener, Application application) {
        this.messageList = messageList;
        this.context = context;
        this.messageAdapterListener = messageAdapterListener;
        this.application = application;
    }

    /**
     * Maps the entry's role string to a view type. Any role not listed falls to 1, which is bound
     * as a left-side chat row.
     */
    @Override
    public int getItemViewType(int position) {
        ConsultationChat savedMessage = messageList.get(position);
        // A String switch compares with equals, so matching is exact and case-sensitive: "Video"
        // gives 17 but "video" gives 1, and "premium notification" needs the space. A null role
        // throws NullPointerException here.
        switch (savedMessage.getFromRole()) {
            case "header":
                return 0;
            case "user":
                return 2;
            case "list":
                return 3;
            case "notification":
                return 5;
            case "typing":
                return 6;
            case "medicine":
                return 7;
            case "labtest":
                return 8;
            case "follow_up":
                return 10;
            case "Video":
                return 17;
            case "doctor_count":
                return 15;
            case "doctor_profile":
                return 22;
            case "payment_plan":
                return 4;
            case "rating":
                return 9;
            case "premium notification":
                return 20;
            case "payment_package":
                return 21;
            default:
                return 1;
        }
    }

    /**
     * Inflates the layout for the view type and wraps its binding in the matching holder. Types 1
     * and anything unknown reach the default branch and get a left chat holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // attachToParent is false because RecyclerView attaches the returned holder's view
                // itself.
                ChatHeaderBinding headerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.layout_header, parent, false);
                return new HeaderViewHolder(headerItemBinding);
            case 2:
                ConsultCardBindingBase rightChatItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflator_right_chat_item, parent, false);
                return new RightChatViewHolder(rightChatItemBinding);
            case 3:
                AbstractDoctorListBinding doctorItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflator_doctor_list, parent, false);
                return new DoctorListViewHolder(doctorItemBinding);
            case 5:
                DoctorItemBindingBase notificationItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflator_notification, parent, false);
                return new NotificationViewHolder(notificationItemBinding);
            case 6:
                ViewModelBaseBinding typingBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflator_typing_view, parent, false);
                return new TypingViewHolder(typingBinding);
            // A default label may sit anywhere in a switch. It is still taken only when no case
            // label matches, so types 7 through 22 below are unaffected by its position.
            default:
                ImageCardBaseBinding leftChatItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflator_left_chat_item, parent, false);
                return new LeftChatViewHolder(leftChatItemBinding);
            // Medicine (7) and lab test (8) rows share one layout. They differ only by the flag
            // passed to PrescriptionCardViewModel in onBindViewHolder.
            case 7:
            case 8:
                CardBaseBinding inflateOrderMedicineBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflate_order_medicine, parent, false);
                return new OrderMedicineViewHolder(inflateOrderMedicineBinding);
            case 9:
                BaseRatingBinding baseRatingBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflate_rating_view, parent, false);
                return new RatingViewHolder(baseRatingBinding);
            case 20:
                SimpleListBindingBase inflatorPersonalDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflator_premium_notification, parent, false);
                return new MessageAdapter.PremiumNotificationViewHolder(inflatorPersonalDetailsBinding);
            case 10:
                DoctorConsultBinding inflateFollowUpBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.follow_up_in_chat, parent, false);
                return new FollowUpViewHolder(inflateFollowUpBinding);
            case 17:
                InflatorVideoViewBinding videoViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflator_video_view, parent, false);
                return new VideoViewHolder(videoViewBinding);
            case 15:
                LabelContainerBinding baseConsultationCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflate_doctor_count, parent, false);
                return new DoctorCountViewHolder(baseConsultationCardBinding);
            case 22:
                InflatorDoctorProfileBinding doctorProfileBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflator_doctor_profile, parent, false);
                return new DoctorProfileViewHolder(doctorProfileBinding);
            case 4:
                BaseConsultationCardBinding uploadReportsBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflator_personal_details, parent, false);
                return new MessageAdapter.PersonalDetailsViewHolder(uploadReportsBaseBinding);
            case 21:
                InflatePaymentPackageBinding inflatePaymentPackageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflate_payment_package, parent, false);
                return new MessageAdapter.PaymentPackageViewHolder(inflatePaymentPackageBinding);
        }
    }

    /**
     * Read by onBindViewHolder for the medicine and lab test rows.
     */
    public String getIntentFrom() {
        return intentFrom;
    }

    /**
     * Drops one entry and animates its removal. Other rows are not rebound, so positions they
     * captured at bind time are not updated.
     */
    public void removeMessage(int position) {

        // Skips a null list, an empty list or a null entry. A position outside 0 to size-1 on a
        // non-empty list still throws IndexOutOfBoundsException from get.
        if (messageList != null && messageList.size() > 0 && messageList.get(position) != null) {
            messageList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Holds the binding for view type 4. The static binding accessor is how onBindViewHolder
     * reaches it, and the same pattern is used by every holder here except the header.
     */
    static class PersonalDetailsViewHolder extends RecyclerView.ViewHolder {
        final private BaseConsultationCardBinding inflatorPersonalDetailsBinding;

        PersonalDetailsViewHolder(BaseConsultationCardBinding viewBinding) {
            super(viewBinding.getRoot());
            inflatorPersonalDetailsBinding = viewBinding;
        }

        static BaseConsultationCardBinding binding(PersonalDetailsViewHolder holder) {
            return holder.inflatorPersonalDetailsBinding;
        }
    }

    /**
     * Only stores the value. It takes effect for medicine or lab test rows bound after this call.
     */
    public void setIntentFrom(String intentFrom) {
        this.intentFrom = intentFrom;
    }

    /**
     * Set this before those rows are bound, because each bind reads the field once when creating
     * its view model.
     */
    public void setMedicineInfoResponse(MedicineInfoResponse medicineInfoResponse) {
        this.medicineInfoResponse = medicineInfoResponse;
    }

    /**
     * Holder for view type 20. Its binding is given a MessageBackgroundViewModel on each bind.
     */
    class PremiumNotificationViewHolder extends RecyclerView.ViewHolder {
        final private SimpleListBindingBase inflatorPremiumNotificationBinding;

        PremiumNotificationViewHolder(SimpleListBindingBase viewBinding) {
            super(viewBinding.getRoot());
            inflatorPremiumNotificationBinding = viewBinding;
        }

        static SimpleListBindingBase binding(PremiumNotificationViewHolder holder) {
            return holder.inflatorPremiumNotificationBinding;
        }
    }

    /**
     * Holder for view type 21. Unlike most rows, it is filled field by field in
     * bindPaymentPackage.
     */
    class PaymentPackageViewHolder extends RecyclerView.ViewHolder {
        final private InflatePaymentPackageBinding inflatePaymentPackageBinding;

        PaymentPackageViewHolder(InflatePaymentPackageBinding viewBinding) {
            super(viewBinding.getRoot());
            inflatePaymentPackageBinding = viewBinding;
        }

        static InflatePaymentPackageBinding binding(PaymentPackageViewHolder holder) {
            return holder.inflatePaymentPackageBinding;
        }
    }


    /**
     * Click handler for the video row's title. It reports a close action to the listener through
     * the static accessor rather than the field.
     */
    private class ActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            getMessageAdapterListener(MessageAdapter.this).onCloseClicked();
        }
    }

    /**
     * Rebuilds the row's state on every bind, because holders are recycled across positions and
     * may still show another entry's content. Most branches create a fresh view model, let it fill
     * the binding, and then store it on the binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConsultationChat savedMessage = messageList.get(position);
        // The type is recomputed from the same entry, so it matches the type the holder was
        // created for as long as the entry's role has not changed since.
        switch (getItemViewType(position)) {
            case 0:
                // The header row shows only what its layout contains, so nothing is bound.
                break;
            case 2:
                RightChatViewHolder rightChatHolder = (RightChatViewHolder) holder;
                // A new view model per bind means no state carries over from the entry this holder
                // showed before.
                RightChatViewModel rightChatViewModel = new RightChatViewModel(application);
                rightChatViewModel.bind(context, RightChatViewHolder.binding(rightChatHolder), savedMessage, messageAdapterListener, position);
                RightChatViewHolder.binding(rightChatHolder).setItem(rightChatViewModel);
                break;
            case 10:
                FollowUpViewHolder followUpViewHolder = (FollowUpViewHolder) holder;
                DoctorInfoViewModel doctorInfoViewModel = new DoctorInfoViewModel(application);
                doctorInfoViewModel.bind(context, savedMessage, FollowUpViewHolder.binding(followUpViewHolder));
                FollowUpViewHolder.binding(followUpViewHolder).setAppointmentViewModel(doctorInfoViewModel);
                break;
            case 20:
                PremiumNotificationViewHolder premiumNotificationViewHolder = (PremiumNotificationViewHolder) holder;
                // The premium flag goes to the constructor, so the view model knows the doctor
                // type before bindMessageStyle styles the row.
                MessageBackgroundViewModel messageBackgroundViewModel = new MessageBackgroundViewModel(application, savedMessage.isPremiumDoctor());
                messageBackgroundViewModel.bindMessageStyle(savedMessage, PremiumNotificationViewHolder.binding(premiumNotificationViewHolder), messageAdapterListener);
                PremiumNotificationViewHolder.binding(premiumNotificationViewHolder).setViewModel(messageBackgroundViewModel);
                break;
            case 5:
                NotificationViewHolder notificationHolder = (NotificationViewHolder) holder;
                MessageViewModel messageViewModel = new MessageViewModel(application);
                messageViewModel.bind(savedMessage, NotificationViewHolder.binding(notificationHolder), messageAdapterListener);
                NotificationViewHolder.binding(notificationHolder).setDoctorItemModel(messageViewModel);
                break;
            case 1:
                LeftChatViewHolder leftChatHolder = (LeftChatViewHolder) holder;
                LeftChatViewModel leftChatViewModel = new LeftChatViewModel(application);
                leftChatViewModel.bind(context, LeftChatViewHolder.binding(leftChatHolder), savedMessage, messageAdapterListener, position);
                LeftChatViewHolder.binding(leftChatHolder).setViewModel(leftChatViewModel);
                break;
            case 7:
                OrderMedicineViewHolder orderMedicineViewHolder = (OrderMedicineViewHolder) holder;
                // The true flag marks a medicine row. intentFrom is set after the view model is
                // attached to the binding, so the view model receives it only once binding has
                // been done.
                PrescriptionCardViewModel viewModel = new PrescriptionCardViewModel(application, medicineInfoResponse, true);
                viewModel.bind(context, savedMessage, OrderMedicineViewHolder.binding(orderMedicineViewHolder), messageAdapterListener);
                OrderMedicineViewHolder.binding(orderMedicineViewHolder).setViewModel(viewModel);
                viewModel.setIntentFrom(getIntentFrom());
                break;
            case 8:
                OrderMedicineViewHolder orderMedicineViewHolder1 = (OrderMedicineViewHolder) holder;
                // Same as the medicine branch, but with the flag false for a lab test row.
                PrescriptionCardViewModel viewModel1 = new PrescriptionCardViewModel(application, medicineInfoResponse, false);
                viewModel1.bind(context, savedMessage, OrderMedicineViewHolder.binding(orderMedicineViewHolder1), messageAdapterListener);
                OrderMedicineViewHolder.binding(orderMedicineViewHolder1).setViewModel(viewModel1);
                viewModel1.setIntentFrom(getIntentFrom());
                break;
            case 3:
                DoctorListViewHolder doctorlistHolder = (DoctorListViewHolder) holder;
                PremiumDoctorMessageViewModel premiumDoctorMessageViewModel = new PremiumDoctorMessageViewModel(application, savedMessage.isPremiumDoctor());
                premiumDoctorMessageViewModel.bindMessage(context, DoctorListViewHolder.binding(doctorlistHolder), savedMessage, messageAdapterListener);
                DoctorListViewHolder.binding(doctorlistHolder).setViewModel(premiumDoctorMessageViewModel);
                break;
            case 9:
                RatingViewHolder ratingViewHolder = (RatingViewHolder) holder;
                // The listener goes to the constructor here, whereas the other view models get it
                // through bind.
                RatingViewModel ratingViewModel = new RatingViewModel(application, messageAdapterListener);
                ratingViewModel.bind(context, savedMessage, RatingViewHolder.binding(ratingViewHolder));
                RatingViewHolder.binding(ratingViewHolder).setViewModel(ratingViewModel);
                break;
            case 6:
                TypingViewHolder typingViewHolder = (TypingViewHolder) holder;
                DialogViewModel dialogViewModel = new DialogViewModel(application);
                // No chat entry is used. The typing indicator only gets its default state and the
                // listener.
                dialogViewModel.applyDefaultState(messageAdapterListener);
                TypingViewHolder.binding(typingViewHolder).setViewModel(dialogViewModel);
                break;
            case 4:
                // A null entry leaves the holder untouched, so it keeps whatever it last showed.
                if (savedMessage == null) {
                    return;
                }
                PersonalDetailsViewHolder personalDetailsViewHolder = (PersonalDetailsViewHolder) holder;
                MessageItemViewModel messageItemViewModel = new MessageItemViewModel(application);
                messageItemViewModel.bind(context, savedMessage, PersonalDetailsViewHolder.binding(personalDetailsViewHolder), messageAdapterListener, position);
                PersonalDetailsViewHolder.binding(personalDetailsViewHolder).setViewModel(messageItemViewModel);
                break;
            case 17:
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

                // Returns before any view is touched, so a recycled holder keeps the previous
                // video row's content.
                if (savedMessage == null) {
                    return;
                }

                // The doctor image is loaded only when the doctor information and its image are
                // present. Otherwise iconImage is loaded with an empty url and shows the placeholder.
                if (savedMessage.getDoctorInformation() != null && savedMessage.getDoctorInformation().getImage() != null) {
                    ConsultationUtils.loadGlideImage(context, CommonUtils.nullToEmpty(savedMessage.getDoctorInformation().getImage()), VideoViewHolder.binding(videoViewHolder).iconImage, DrawableRes.ic_circular, true);
                } else {
                    ConsultationUtils.loadGlideImage(context, "", VideoViewHolder.binding(videoViewHolder).iconImage, DrawableRes.ic_circular, true);
                }
                // Fixes which parts of the card are shown: the image, price and status texts are
                // visible, and time, email, speciality, fee and the content layout are hidden.
                // Setting these explicitly keeps a recycled holder from showing another row's
                // visibility.
                ConsultationUtils.setViewVisible(VideoViewHolder.binding(videoViewHolder).iconImage, true);
                ConsultationUtils.setViewVisible(VideoViewHolder.binding(videoViewHolder).priceText, true);
                ConsultationUtils.setViewVisible(VideoViewHolder.binding(videoViewHolder).statusText, true);
                ConsultationUtils.setViewVisible(VideoViewHolder.binding(videoViewHolder).iconImage, true);
                ConsultationUtils.setViewVisible(VideoViewHolder.binding(videoViewHolder).timeText, false);
                ConsultationUtils.setViewVisible(VideoViewHolder.binding(videoViewHolder).emailText, false);
                ConsultationUtils.setViewVisible(VideoViewHolder.binding(videoViewHolder).specialityText, false);
                ConsultationUtils.setViewVisible(VideoViewHolder.binding(videoViewHolder).feeText, false);
                ConsultationUtils.setViewVisible(VideoViewHolder.binding(videoViewHolder).contentLayout, false);
                // priceText and statusText show the selected date and time. A null value becomes
                // an empty string.
                VideoViewHolder.binding(videoViewHolder).priceText.setText(CommonUtils.nullToEmpty(savedMessage.getSelectedDate()));
                VideoViewHolder.binding(videoViewHolder).statusText.setText(CommonUtils.nullToEmpty(savedMessage.getSelectedTime()));
                // A bind starts a blink chain on statusText only when none is running. See startBlinking.
                ensureBlinking(VideoViewHolder.binding(videoViewHolder).statusText);
                // Fills the four heading texts when at least four headings exist. Otherwise those
                // texts keep their earlier values.
                bindPrescriptionItems(VideoViewHolder.binding(videoViewHolder), savedMessage);
                // The title, which closes the consultation when tapped, is hidden when the entry's
                // show-hide flag is true.
                VideoViewHolder.binding(videoViewHolder).titleText.setVisibility(savedMessage.isShowHideVideoJoin() ? View.GONE : View.VISIBLE);
                // A new listener replaces the previous one on each bind.
                VideoViewHolder.binding(videoViewHolder).titleText.setOnClickListener(new ActionClickListener());

                break;
            case 15:
                DoctorCountViewHolder doctorCountViewHolder = (DoctorCountViewHolder) holder;
                // The doctor count label shows the entry's message text, or an empty string when
                // the message is null.
                DoctorCountViewHolder.binding(doctorCountViewHolder).label.setText(CommonUtils.nullToEmpty(savedMessage.getMessage()));
                break;
            case 21:
                PaymentPackageViewHolder paymentPackageViewHolder = (PaymentPackageViewHolder) holder;
                // Rows with no entry or no package are left as they were.
                if (savedMessage == null || savedMessage.getPaymentPackage() == null) {
                    return;
                }
                bindPaymentPackage(paymentPackageViewHolder, savedMessage.getPaymentPackage(), savedMessage, position);
                break;
            case 22:
                DoctorProfileViewHolder doctorProfileViewHolder = (DoctorProfileViewHolder) holder;
                // Doctor information must be non-null here, because its fields are read with no
                // check.
                DoctorDetails doctorDetails = savedMessage.getDoctorInformation();
                DoctorProfileViewHolder.binding(doctorProfileViewHolder).nameText.setText(CommonUtils.nullToEmpty(doctorDetails.getName()));
                ConsultationUtils.loadCircularImage(context, CommonUtils.nullToEmpty(doctorDetails.getImage()), DoctorProfileViewHolder.binding(doctorProfileViewHolder).profilePic, DrawableRes.ic_prescription_illustration, true);
                DoctorProfileViewHolder.binding(doctorProfileViewHolder).degreeText.setText(doctorDetails.getDegree());
                DoctorProfileViewHolder.binding(doctorProfileViewHolder).experienceText.setText(context.getResources().getString(StringIds.text_exp, doctorDetails.getExperience()));
                DoctorProfileViewHolder.binding(doctorProfileViewHolder).typeText.setText(doctorDetails.getSpecialityTitle());
                // Copied so that subList views and joins work on a separate list. getLanguages
                // must not return null.
                List<String> languages = new ArrayList<>(doctorDetails.getLanguages());
                if (languages.isEmpty()) {
                    DoctorProfileViewHolder.binding(doctorProfileViewHolder).languageLayout.setVisibility(View.GONE);
                } else {
                    DoctorProfileViewHolder.binding(doctorProfileViewHolder).languageLayout.setVisibility(View.VISIBLE);
                    // With more than two languages, the first two are shown inline and the rest go
                    // into a popup. For example, English, Hindi, Tamil and Telugu show "English,
                    // Hindi", a link made of the plus string followed by 2, and a popup listing
                    // "Tamil, Telugu".
                    if (doctorDetails.getLanguages().size() > 2) {
                        String firstLang = TextUtils.join(", ", languages.subList(0, 2));
                        String restLang = TextUtils.join(", ", languages.subList(2, languages.size()));
                        SpannableString plusText = new SpannableString(context.getString(StringIds.plus) + (languages.size() - 2));
                        // The underline covers the whole plus text so that it looks tappable.
                        plusText.setSpan(new UnderlineSpan(), 0, plusText.length(), 0);
                        DoctorProfileViewHolder.binding(doctorProfileViewHolder).languageText.setText(CommonUtils.nullToEmpty(firstLang));
                        DoctorProfileViewHolder.binding(doctorProfileViewHolder).moreLanguagesText.setVisibility(View.VISIBLE);
                        DoctorProfileViewHolder.binding(doctorProfileViewHolder).moreLanguagesText.setText(plusText);
                        // The lambda captures this bind's remaining languages. Rebinding sets a
                        // new listener with new text.
                        DoctorProfileViewHolder.binding(doctorProfileViewHolder).moreLanguagesText.setOnClickListener(v -> showPopup(doctorProfileViewHolder, restLang, v));
                    } else {
                        String allLanguages = TextUtils.join(", ", languages);
                        DoctorProfileViewHolder.binding(doctorProfileViewHolder).languageText.setText(allLanguages);
                        DoctorProfileViewHolder.binding(doctorProfileViewHolder).moreLanguagesText.setVisibility(View.GONE);
                        // Clears the listener a recycled holder may still carry from a doctor with
                        // more than two languages.
                        DoctorProfileViewHolder.binding(doctorProfileViewHolder).moreLanguagesText.setOnClickListener(null);
                    }
                }
                // An empty or null rating shows zero stars. Any other value must parse as a float
                // or parseFloat throws NumberFormatException.
                DoctorProfileViewHolder.binding(doctorProfileViewHolder).ratingBar.setRating(TextUtils.isEmpty(doctorDetails.getRating()) ? 0f : Float.parseFloat(doctorDetails.getRating()));
                // The consultations block is shown only for a positive count. For example, 12
                // gives the count text "12", and the plural string is picked with quantity 12 and
                // is also formatted with 12.
                if (doctorDetails.getCaseCompleted() > 0) {
                    DoctorProfileViewHolder.binding(doctorProfileViewHolder).consultationsLayout.setVisibility(View.VISIBLE);
                    DoctorProfileViewHolder.binding(doctorProfileViewHolder).consultationsCount.setText(String.format(Locale.getDefault(), "%d", doctorDetails.getCaseCompleted()));
                    DoctorProfileViewHolder.binding(doctorProfileViewHolder).consultationsText.setText(context.getResources().getQuantityString(PluralsRes.txt_plural_consultation, doctorDetails.getCaseCompleted(), doctorDetails.getCaseCompleted()));
                } else {
                    DoctorProfileViewHolder.binding(doctorProfileViewHolder).consultationsLayout.setVisibility(View.GONE);
                }
                // Tapping view profile hands the doctor's id to the listener through
                // notifyDoctorSelected.
                DoctorProfileViewHolder.binding(doctorProfileViewHolder).viewProfileButton.setOnClickListener(v -> notifyDoctorSelected(doctorDetails, v));
                break;
        }
    }

    /**
     * Starts one blink cycle on a background thread. Together with blinkLoop and toggleVisibility
     * it repeats every second until the view is detached, and every call adds another independent
     * chain.
     */
    private void startBlinking(TextView textView) {
        new Thread(() -> blinkLoop(textView)).start();
    }

    /**
     * The view's tag marks a running blink chain. Only a null tag starts one, so repeated binds
     * and attaches do not stack chains on the same text. The tag is cleared in toggleVisibility
     * once the view is detached.
     */
    private void ensureBlinking(TextView textView) {
        if (textView.getTag() == null) {
            textView.setTag(Boolean.TRUE);
            startBlinking(textView);
        }
    }

    /**
     * Runs on the Handler's thread. Each step flips the text between VISIBLE and INVISIBLE and
     * schedules the next step. INVISIBLE keeps the text's space, so the layout does not jump.
     */
    private void toggleVisibility(TextView textView) {
        if (!textView.isAttachedToWindow()) {
            // Clearing the tag ends this chain and lets ensureBlinking start a new one when the
            // view is attached again.
            textView.setTag(null);
            return;
        }
        if (textView.getVisibility() == View.VISIBLE) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        // Queues the next step one second later, which keeps the chain going while the view stays
        // attached.
        startBlinking(textView);
    }

    /**
     * Static accessor used by ActionClickListener to reach the adapter's listener.
     */
    static MessageAdapterListener getMessageAdapterListener(MessageAdapter object) {
        return object.messageAdapterListener;
    }

    /**
     * Runs on a new thread for each step. It waits about one second and then posts the visibility
     * toggle to the Handler, because views are changed through the Handler's thread and not from
     * this thread.
     */
    private void blinkLoop(TextView textView) {
        try {
            Thread.sleep(1000);
        } catch (Exception ex) {
            FirebaseCrashlyticsHelper.getInstance().logException("blink", ex);
        }
        handler.post(() -> toggleVisibility(textView));
    }

    /**
     * Shows the remaining languages in a popup below the more languages text. The popup closes on
     * a touch outside it and sizes itself to its content.
     */
    private static void showPopup(DoctorProfileViewHolder doctorProfileViewHolder, String languages, View v) {
        new Popup.PopupBuilder(v.getContext())
                .anchorView(DoctorProfileViewHolder.binding(doctorProfileViewHolder).moreLanguagesText)
                .text(languages).dismissOnOutsideTouch(true).gravity(Gravity.BOTTOM)
                .animated(true).width(LinearLayout.LayoutParams.WRAP_CONTENT).height(LinearLayout.LayoutParams.WRAP_CONTENT)
                .build().show();
    }

    /**
     * The doctor id must be a decimal integer string, or parseInt throws NumberFormatException.
     * The view argument is not used.
     */
    private void notifyDoctorSelected(DoctorDetails doctorDetails, View view) {
        messageAdapterListener.onDoctorSelected(Integer.parseInt(doctorDetails.getDoctorId()));
    }

    /**
     * Counts all entries, the header and typing rows included.
     */
    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Restarts blinking for a video row that comes back on screen, since the chain stopped and
     * cleared the tag when the view was detached.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof VideoViewHolder) {
            ensureBlinking(VideoViewHolder.binding((VideoViewHolder) holder).statusText);
        }
    }


    /**
     * Holder for view type 2, which is bound through RightChatViewModel.
     */
    class RightChatViewHolder extends RecyclerView.ViewHolder {
        final private ConsultCardBindingBase rightChatItemBinding;

        RightChatViewHolder(ConsultCardBindingBase viewBinding) {
            super(viewBinding.getRoot());
            rightChatItemBinding = viewBinding;
        }

        static ConsultCardBindingBase binding(RightChatViewHolder holder) {
            return holder.rightChatItemBinding;
        }
    }

    /**
     * Holder for view type 1 and for every unknown role, bound through LeftChatViewModel.
     */
    class LeftChatViewHolder extends RecyclerView.ViewHolder {
        final private ImageCardBaseBinding leftChatItemBinding;

        LeftChatViewHolder(ImageCardBaseBinding viewBinding) {
            super(viewBinding.getRoot());
            leftChatItemBinding = viewBinding;

        }

        static ImageCardBaseBinding binding(LeftChatViewHolder holder) {
            return holder.leftChatItemBinding;
        }
    }

    /**
     * Holder for view type 5, bound through MessageViewModel.
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder {
        final private DoctorItemBindingBase notificationBinding;

        NotificationViewHolder(DoctorItemBindingBase viewBinding) {
            super(viewBinding.getRoot());
            notificationBinding = viewBinding;

        }

        static DoctorItemBindingBase binding(NotificationViewHolder holder) {
            return holder.notificationBinding;
        }
    }

    /**
     * Holder for view type 3, bound through PremiumDoctorMessageViewModel.
     */
    class DoctorListViewHolder extends RecyclerView.ViewHolder {
        final private AbstractDoctorListBinding doctorListBinding;

        DoctorListViewHolder(AbstractDoctorListBinding viewBinding) {
            super(viewBinding.getRoot());
            doctorListBinding = viewBinding;

        }

        static AbstractDoctorListBinding binding(DoctorListViewHolder holder) {
            return holder.doctorListBinding;
        }
    }

    /**
     * Holder for view type 6, bound through DialogViewModel.
     */
    class TypingViewHolder extends RecyclerView.ViewHolder {
        final private ViewModelBaseBinding typingViewBinding;

        TypingViewHolder(ViewModelBaseBinding viewBinding) {
            super(viewBinding.getRoot());
            typingViewBinding = viewBinding;

        }

        static ViewModelBaseBinding binding(TypingViewHolder holder) {
            return holder.typingViewBinding;
        }
    }

    /**
     * Holder shared by view types 7 and 8. The flag on the view model decides which kind of row it
     * shows.
     */
    class OrderMedicineViewHolder extends RecyclerView.ViewHolder {
        final private CardBaseBinding inflateOrderMedicineBinding;

        OrderMedicineViewHolder(CardBaseBinding viewBinding) {
            super(viewBinding.getRoot());
            inflateOrderMedicineBinding = viewBinding;

        }

        static CardBaseBinding binding(OrderMedicineViewHolder holder) {
            return holder.inflateOrderMedicineBinding;
        }
    }

    /**
     * Holder for view type 9, bound through RatingViewModel.
     */
    class RatingViewHolder extends RecyclerView.ViewHolder {
        final private BaseRatingBinding inflateRatingViewBinding;

        RatingViewHolder(BaseRatingBinding viewBinding) {
            super(viewBinding.getRoot());
            inflateRatingViewBinding = viewBinding;

        }

        static BaseRatingBinding binding(RatingViewHolder holder) {
            return holder.inflateRatingViewBinding;
        }
    }

    /**
     * Holder for view type 10, bound through DoctorInfoViewModel.
     */
    class FollowUpViewHolder extends RecyclerView.ViewHolder {
        final private DoctorConsultBinding followUpInChatBinding;

        FollowUpViewHolder(DoctorConsultBinding viewBinding) {
            super(viewBinding.getRoot());
            followUpInChatBinding = viewBinding;

        }

        static DoctorConsultBinding binding(FollowUpViewHolder holder) {
            return holder.followUpInChatBinding;
        }
    }

    /**
     * Holder for view type 17. Its binding is used both in onBindViewHolder and in
     * onViewAttachedToWindow to reach the blinking status text.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        final private InflatorVideoViewBinding inflatorVideoViewBinding;

        VideoViewHolder(InflatorVideoViewBinding viewBinding) {
            super(viewBinding.getRoot());
            inflatorVideoViewBinding = viewBinding;

        }

        static InflatorVideoViewBinding binding(VideoViewHolder holder) {
            return holder.inflatorVideoViewBinding;
        }
    }

    /**
     * Holder for view type 15. Only its label is set.
     */
    class DoctorCountViewHolder extends RecyclerView.ViewHolder {
        final private LabelContainerBinding inflateDoctorCountBinding;

        DoctorCountViewHolder(LabelContainerBinding viewBinding) {
            super(viewBinding.getRoot());
            inflateDoctorCountBinding = viewBinding;

        }

        static LabelContainerBinding binding(DoctorCountViewHolder holder) {
            return holder.inflateDoctorCountBinding;
        }
    }

    /**
     * Holder for view type 22. The showPopup method also reads it to anchor the language popup.
     */
    static class DoctorProfileViewHolder extends RecyclerView.ViewHolder {
        final private InflatorDoctorProfileBinding inflatorDoctorProfileBinding;

        DoctorProfileViewHolder(InflatorDoctorProfileBinding viewBinding) {
            super(viewBinding.getRoot());
            inflatorDoctorProfileBinding = viewBinding;

        }

        static InflatorDoctorProfileBinding binding(DoctorProfileViewHolder holder) {
            return holder.inflatorDoctorProfileBinding;
        }
    }

    /**
     * Holder for view type 0. It keeps no binding because nothing is bound into the header.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(ChatHeaderBinding viewBinding) {
            super(viewBinding.getRoot());

        }
    }

    /**
     * Handles a tap on the payment package action button while a coupon is applied. It reports the
     * position and entry captured at bind time.
     */
    private void onApplyClick(int position, ConsultationChat message, View view) {
        messageAdapterListener.onActionClicked(position, message);
    }

    /**
     * Attached to the action button while no coupon is applied, when the button is hidden. It
     * reports the same event as the other two click handlers.
     */
    private void onRemoveClick(int position, ConsultationChat message, View view) {
        messageAdapterListener.onActionClicked(position, message);
    }

    /**
     * Handles a tap on the info button of an editable package row, again reporting the bind-time
     * position and entry.
     */
    private void onInfoClick(int position, ConsultationChat message, View view) {
        messageAdapterListener.onActionClicked(position, message);
    }

    /**
     * Copies the first four heading values into the video card's count, phone, rating and address
     * texts, in that order. Any headings after the fourth are ignored.
     */
    private void bindPrescriptionItems(InflatorVideoViewBinding videoViewBinding, ConsultationChat consultationChat) {
        // Four headings are shown, so fewer than four cannot be bound
        if (consultationChat == null || consultationChat.getHeadings() == null || consultationChat.getHeadings().size() < 4) {
            return;
        }

        // A null heading value shows as an empty string. A null heading object would throw.
        videoViewBinding.countText.setText(CommonUtils.nullToEmpty(consultationChat.getHeadings().get(0).getValue()));
        videoViewBinding.phoneText.setText(CommonUtils.nullToEmpty(consultationChat.getHeadings().get(1).getValue()));
        videoViewBinding.ratingText.setText(CommonUtils.nullToEmpty(consultationChat.getHeadings().get(2).getValue()));
        videoViewBinding.addressText.setText(CommonUtils.nullToEmpty(consultationChat.getHeadings().get(3).getValue()));
    }

    /**
     * Fills a payment package card from the package and its entry. Visibility is set for each view
     * on every call so that recycled holders do not keep another package's state.
     */
    private void bindPaymentPackage(PaymentPackageViewHolder viewHolder, PaymentPackage paymentPackage, ConsultationChat message, int position) {
        PaymentPackageViewHolder.binding(viewHolder).checkBox.setChecked(paymentPackage.isChecked());
        PaymentPackageViewHolder.binding(viewHolder).titleText.setText(CommonUtils.nullToEmpty(paymentPackage.getTitle()));
        // Price rule: a non-empty result price wins, then a non-empty price, and otherwise the
        // text is empty. For example, result price "" and price "499" give "₹499".
        if (!TextUtils.isEmpty(paymentPackage.getResultPrice())) {
            PaymentPackageViewHolder.binding(viewHolder).priceText.setText(String.format(Locale.getDefault(), "%s%s", "₹", paymentPackage.getResultPrice()));
        } else if (paymentPackage.getPrice() != null) {
            PaymentPackageViewHolder.binding(viewHolder).priceText.setText(!TextUtils.isEmpty(paymentPackage.getPrice()) ? String.format(Locale.getDefault(), "%s%s", "₹", paymentPackage.getPrice()) : "");
        } else {
            PaymentPackageViewHolder.binding(viewHolder).priceText.setText("");
        }
        // The struck-through price follows the same rule: the rupee sign is added only when the
        // strike price is non-empty.
        PaymentPackageViewHolder.binding(viewHolder).strikePriceText.setText(!TextUtils.isEmpty(paymentPackage.getStrikePrice()) ? String.format(Locale.getDefault(), "%s%s", "₹", paymentPackage.getStrikePrice()) : "");
        // Uses the offer percentage when a coupon is applied and the offer otherwise. For example,
        // "20" gives "20% Off". The doubled percent sign in the format is a literal percent sign.
        PaymentPackageViewHolder.binding(viewHolder).offerText.setText(String.format( "%s%% Off", CommonUtils.nullToEmpty(paymentPackage.isCouponApplied() ? paymentPackage.getOfferPercentage() : paymentPackage.getOffer())));
        // The offer is made INVISIBLE rather than GONE when it is empty or exactly "0", so it
        // still holds its space in the layout.
        PaymentPackageViewHolder.binding(viewHolder).offerText.setVisibility(paymentPackage.isCouponApplied() ? ((!TextUtils.isEmpty(paymentPackage.getOfferPercentage()) && !paymentPackage.getOfferPercentage().equals("0")) ? View.VISIBLE : View.INVISIBLE) : (!TextUtils.isEmpty(paymentPackage.getOffer()) && !paymentPackage.getOffer().equals("0")) ? View.VISIBLE : View.INVISIBLE);
        PaymentPackageViewHolder.binding(viewHolder).validText.setText(CommonUtils.nullToEmpty(paymentPackage.getValid()));
        PaymentPackageViewHolder.binding(viewHolder).specialityText.setText(String.format(Locale.getDefault(), "%s%s", context.getResources().getString(StringIds.txt_speciality_), CommonUtils.nullToEmpty(paymentPackage.getSpecialityName())));
        // OR-ing the strike-through flag into the existing flags keeps the text's other paint
        // flags, and repeating it on each bind changes nothing further.
        PaymentPackageViewHolder.binding(viewHolder).strikePriceText.setPaintFlags(PaymentPackageViewHolder.binding(viewHolder).strikePriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ConsultationUtils.loadCircularImage(context, CommonUtils.nullToEmpty(paymentPackage.getImageUrl()), PaymentPackageViewHolder.binding(viewHolder).couponImage, DrawableRes.ic_prescription_illustration, false);
        if (TextUtils.isEmpty(paymentPackage.getValid()) && TextUtils.isEmpty(paymentPackage.getSpecialityName())) {
            // Both valid and specialityName are null or empty, hide both
            PaymentPackageViewHolder.binding(viewHolder).validText.setVisibility(View.GONE);
            PaymentPackageViewHolder.binding(viewHolder).specialityText.setVisibility(View.GONE);
        } else {
            // With at least one of valid and specialityName present, each is shown only when
            // non-empty. The speciality also needs package id 2, so any other id hides it even
            // when it has a name.
            PaymentPackageViewHolder.binding(viewHolder).validText.setVisibility(TextUtils.isEmpty(paymentPackage.getValid()) ? View.GONE : View.VISIBLE);
            PaymentPackageViewHolder.binding(viewHolder).specialityText.setVisibility(!TextUtils.isEmpty(paymentPackage.getSpecialityName()) && paymentPackage.getId() == 2 ? View.VISIBLE : View.GONE);
        }

        // With a coupon applied the action button is shown and wired to onApplyClick. Otherwise it
        // is hidden, and the handler it carries is onRemoveClick.
        if (paymentPackage.isCouponApplied()) {
             PaymentPackageViewHolder.binding(viewHolder).actionButton.setVisibility(View.VISIBLE);
            PaymentPackageViewHolder.binding(viewHolder).actionButton.setOnClickListener(v -> onApplyClick(position,message,v));
        } else {
            PaymentPackageViewHolder.binding(viewHolder).actionButton.setVisibility(View.GONE);
            PaymentPackageViewHolder.binding(viewHolder).actionButton.setOnClickListener(v -> onRemoveClick(position,message,v));
        }
        // The button text is the coupon code in upper case followed by " Applied!". For example,
        // "save10" gives "SAVE10 Applied!", and a null code gives " Applied!".
        PaymentPackageViewHolder.binding(viewHolder).actionButton.setText(String.format("%s Applied!", CommonUtils.nullToEmpty(paymentPackage.getCouponCode()).toUpperCase()));
        // The info button exists only for editable entries. Its listener is cleared otherwise, so
        // a recycled holder cannot fire for the wrong entry.
        if (message.isEditable()) {
            PaymentPackageViewHolder.binding(viewHolder).infoButton.setVisibility(View.VISIBLE);
            PaymentPackageViewHolder.binding(viewHolder).infoButton.setOnClickListener(v -> onInfoClick(position,message,v));
        } else {
            PaymentPackageViewHolder.binding(viewHolder).infoButton.setVisibility(View.GONE);
            PaymentPackageViewHolder.binding(viewHolder).infoButton.setOnClickListener(null);

        }
        // The code block is shown only while no coupon is applied and a code exists.
        if (paymentPackage.isCouponApplied() || TextUtils.isEmpty(paymentPackage.getCode())) {
            PaymentPackageViewHolder.binding(viewHolder).codeLayout.setVisibility(View.GONE);
        } else {
            PaymentPackageViewHolder.binding(viewHolder).codeLayout.setVisibility(View.VISIBLE);
        }

        PaymentPackageViewHolder.binding(viewHolder).codeText.setText(CommonUtils.nullToEmpty(paymentPackage.getCode()));
        // The recommended flag is hidden only for package id 1 and shown for every other id.
        PaymentPackageViewHolder.binding(viewHolder).recommendedFlag.setVisibility(paymentPackage.getId() == 1 ? View.GONE : View.VISIBLE);
    }
}
