/*
 * Binds a list of HistoryConsultation records into a RecyclerView using one of two row layouts,
 * chosen once at construction by isPreviousConsultation. onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the holder back to that type and fills it from the record at
 * the position. With isViewAll, the rows are cut to the first ViewAllSize entries, and the divider
 * rule in the previous layout follows the same cut. A tap on a row calls the
 * ConsultationClickListener with that record. In the previous layout the tap also sends an
 * analytics event through a WebEngageHelper that Koin supplies lazily on first use, and binding
 * errors are logged to Crashlytics instead of being thrown.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.obretia.netmeds.base.model.DocData;

import app.binding2.BaseSpecialityBinding;
import app.binding2.ProfileItemBinding;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consultation.HistoryConsultation;

import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;

import java.util.List;

public final class ConsultationHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements org.koin.core.component.KoinComponent {
    private final Context context;
    /**
     * The list is held as given, not copied, and every bind and count reads it, so the caller must
     * notify the adapter after changing it.
     */
    private final List<HistoryConsultation> consultationHistoryList;
    private final boolean isViewAll;
    private final boolean isPreviousConsultation;
    /**
     * Must be non-null, because both tap handlers call it without a check.
     */
    private final ConsultationClickListener lister;
    /**
     * The row cap is used only when isViewAll is true, by getItemCount and the divider rule. A cap
     * of 0 shows no rows.
     */
    private final int ViewAllSize;
    /**
     * Kotlin lazy holding the WebEngageHelper. It is resolved through Koin the first time
     * getWebEngageHelper runs, so building the adapter does not touch the Koin container.
     */
    private final kotlin.Lazy webEngageHelperDelegate;

    /**
     * The first call forces the lazy delegate, and later calls return the same instance.
     */
    private final WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelperDelegate.getValue();
    }

    public ConsultationHistoryAdapter(Context context, List<HistoryConsultation> consultationHistoryList, boolean isViewAll, boolean isPreviousConsultation, ConsultationClickListener lister) {
        // Uses a viewAllSize of 3, so with isViewAll the list shows at most 3 rows.
        this(context, consultationHistoryList, isViewAll, isPreviousConsultation, lister, 3);
    }

    /**
     * isPreviousConsultation fixes the row layout for the adapter's whole life, because both
     * onCreateViewHolder and onBindViewHolder branch on it.
     */
    public ConsultationHistoryAdapter(Context context, List<HistoryConsultation> consultationHistoryList, boolean isViewAll, boolean isPreviousConsultation, ConsultationClickListener lister, int viewAllSize) {
        this.context = context;
        this.consultationHistoryList = consultationHistoryList;
        this.isViewAll = isViewAll;
        this.isPreviousConsultation = isPreviousConsultation;
        this.lister = lister;
        this.ViewAllSize = viewAllSize;
        // The provider gets this adapter as its KoinComponent, with no qualifier and no
        // parameters. The adapter is not a KoinScopeComponent, so the lookup goes through
        // getKoin() to the root scope.
        this.webEngageHelperDelegate = kotlin.LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), new WebEngageHelperProvider(this, null, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int titleVisibility;
        int contentVisibility;
        int dividerVisibility;
        int nameVisibility;
        // Any exception while binding is caught at the end, logged and dropped; examples are a
        // holder of the other type or a position past the list. The row keeps whatever was set
        // before the failure.
        try {
            if (this.isPreviousConsultation) {
                HistoryConsultation consultationHistory = this.consultationHistoryList.get(position);
                // The cast holds because onCreateViewHolder makes this holder type whenever
                // isPreviousConsultation is true.
                PreviousConsultationViewHolder previousConsultationViewHolder = (PreviousConsultationViewHolder) holder;
                // The placeholder and the error drawable are the same circular icon, so a row
                // shows it while the image loads and when the load fails. circleCrop trims the
                // photo to a circle.
                RequestOptions requestOptions = new RequestOptions().circleCrop().placeholder(DrawableRes.ic_circular).error(DrawableRes.ic_circular).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).priority(Priority.HIGH);
                RequestManager requestManager = Glide.with(this.context);
                // A missing DocData or a blank image falls back to an empty string rather than
                // null. Each text field below uses the same kind of fallback, so a recycled row
                // never keeps the previous row's text.
                String imageUrl = consultationHistory.getDocData() != null && !TextUtils.isEmpty(consultationHistory.getDocData().getImage()) ? consultationHistory.getDocData().getImage() : "";
                requestManager.load(imageUrl).apply(requestOptions).into(previousConsultationViewHolder.getPreviousConsultationBinding().iconImage);
                previousConsultationViewHolder.getPreviousConsultationBinding().statusText.setText(consultationHistory.getDocData() != null && !TextUtils.isEmpty(consultationHistory.getDocData().getName()) ? consultationHistory.getDocData().getName() : "");
                View titleText = previousConsultationViewHolder.getPreviousConsultationBinding().titleText;
                // The title and content blocks are shown only when the doctor has a non-empty name.
                if (consultationHistory.getDocData() != null && !TextUtils.isEmpty(consultationHistory.getDocData().getName())) {
                    titleVisibility = View.VISIBLE;
                } else {
                    titleVisibility = View.GONE;
                }
                titleText.setVisibility(titleVisibility);
                View contentLayout = previousConsultationViewHolder.getPreviousConsultationBinding().contentLayout;
                if (consultationHistory.getDocData() != null && !TextUtils.isEmpty(consultationHistory.getDocData().getName())) {
                    contentVisibility = View.VISIBLE;
                } else {
                    contentVisibility = View.GONE;
                }
                contentLayout.setVisibility(contentVisibility);
                TextView noteText = previousConsultationViewHolder.getPreviousConsultationBinding().noteText;
                noteText.setText(consultationHistory.getDocData() != null && !TextUtils.isEmpty(consultationHistory.getDocData().getSpeciality()) ? consultationHistory.getDocData().getSpeciality() : "");
                previousConsultationViewHolder.getPreviousConsultationBinding().dateText.setText(!TextUtils.isEmpty(consultationHistory.getCreationDate()) ? consultationHistory.getCreationDate() : "");
                // The subtitle label and the name text both hide when the patient name is blank.
                // The name's own visibility is applied further down, after the divider and amount.
                previousConsultationViewHolder.getPreviousConsultationBinding().subtitleText.setVisibility(!TextUtils.isEmpty(consultationHistory.getPatientName()) ? View.VISIBLE : View.GONE);
                previousConsultationViewHolder.getPreviousConsultationBinding().nameText.setText(!TextUtils.isEmpty(consultationHistory.getPatientName()) ? consultationHistory.getPatientName() : "");
                previousConsultationViewHolder.getPreviousConsultationBinding().totalText.setText(!TextUtils.isEmpty(consultationHistory.getTotal()) ? consultationHistory.getTotal() : "");
                // The last visible row has no divider
                if ((this.isViewAll && position == this.ViewAllSize - 1) || position == this.consultationHistoryList.size() - 1) {
                    dividerVisibility = View.GONE;
                } else {
                    dividerVisibility = View.VISIBLE;
                }
                previousConsultationViewHolder.getPreviousConsultationBinding().dividerView.setVisibility(dividerVisibility);
                TextView amountText = previousConsultationViewHolder.getPreviousConsultationBinding().amountText;
                // A blank amount is hidden with GONE rather than just emptied, so the row keeps no
                // space for it.
                amountText.setVisibility(!TextUtils.isEmpty(consultationHistory.getAmount()) ? View.VISIBLE : View.GONE);
                amountText.setText(!TextUtils.isEmpty(consultationHistory.getAmount()) ? consultationHistory.getAmount() : "");
                TextView nameText = previousConsultationViewHolder.getPreviousConsultationBinding().nameText;
                if (TextUtils.isEmpty(consultationHistory.getPatientName())) {
                    nameVisibility = View.GONE;
                } else {
                    nameVisibility = View.VISIBLE;
                }
                nameText.setVisibility(nameVisibility);
                // The record is captured at each bind, so a recycled view always reports the row
                // it currently shows.
                previousConsultationViewHolder.getPreviousConsultationBinding().footerLayout.setOnClickListener(view -> onBindViewHolder$lambda$0(this, consultationHistory, view));
                return;
            }
            // Reached only when isPreviousConsultation is false. The cast relies on
            // onCreateViewHolder having built a MyConsultationViewHolder.
            HistoryConsultation allConsultationHistory = this.consultationHistoryList.get(position);
            MyConsultationViewHolder myConsultationViewHolder = (MyConsultationViewHolder) holder;
            RequestOptions requestOptions2 = new RequestOptions().circleCrop().placeholder(DrawableRes.ic_circular).error(DrawableRes.ic_circular).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).priority(Priority.HIGH);
            RequestManager requestManager2 = Glide.with(this.context);
            String imageUrl = allConsultationHistory.getDocData() != null && !TextUtils.isEmpty(allConsultationHistory.getDocData().getImage()) ? allConsultationHistory.getDocData().getImage() : "";
            requestManager2.load(imageUrl).apply(requestOptions2).into(myConsultationViewHolder.getMyConsulationActivityBinding().ivSpecialityBadge);
            myConsultationViewHolder.getMyConsulationActivityBinding().textSpecialityDoctor.setText(allConsultationHistory.getDocData() != null && !TextUtils.isEmpty(allConsultationHistory.getDocData().getName()) ? allConsultationHistory.getDocData().getName() : "");
            // textSpecialityDesc is shown or hidden by whether the doctor's name is present, but
            // it gets no text here. The name itself goes into textSpecialityDoctor.
            myConsultationViewHolder.getMyConsulationActivityBinding().textSpecialityDesc.setVisibility(allConsultationHistory.getDocData() != null && !TextUtils.isEmpty(allConsultationHistory.getDocData().getName()) ? View.VISIBLE : View.GONE);
            myConsultationViewHolder.getMyConsulationActivityBinding().textSpecialityPrice.setText(allConsultationHistory.getDocData() != null && !TextUtils.isEmpty(allConsultationHistory.getDocData().getSpeciality()) ? allConsultationHistory.getDocData().getSpeciality() : "");
            myConsultationViewHolder.getMyConsulationActivityBinding().textSpecialityTime.setText(!TextUtils.isEmpty(allConsultationHistory.getCreationDate()) ? allConsultationHistory.getCreationDate() : "");
            myConsultationViewHolder.getMyConsulationActivityBinding().textSpecialityTag.setVisibility(!TextUtils.isEmpty(allConsultationHistory.getPatientName()) ? View.VISIBLE : View.GONE);
            myConsultationViewHolder.getMyConsulationActivityBinding().textSpecialityName.setText(!TextUtils.isEmpty(allConsultationHistory.getPatientName()) ? allConsultationHistory.getPatientName() : "");
            myConsultationViewHolder.getMyConsulationActivityBinding().textSpecialityInfo.setText(!TextUtils.isEmpty(allConsultationHistory.getTotal()) ? allConsultationHistory.getTotal() : "");
            myConsultationViewHolder.getMyConsulationActivityBinding().textSpecialityName.setVisibility(!TextUtils.isEmpty(allConsultationHistory.getPatientName()) ? View.VISIBLE : View.GONE);
            // The tap in this layout only forwards the record to the listener and sends no
            // analytics event.
            myConsultationViewHolder.getMyConsulationActivityBinding().llSpecialityDetails.setOnClickListener(view -> onBindViewHolder$lambda$1(this, allConsultationHistory, view));
            myConsultationViewHolder.getMyConsulationActivityBinding().textSpecialityNote.setVisibility(!TextUtils.isEmpty(allConsultationHistory.getAmount()) ? View.VISIBLE : View.GONE);
            myConsultationViewHolder.getMyConsulationActivityBinding().textSpecialityNote.setText(!TextUtils.isEmpty(allConsultationHistory.getAmount()) ? allConsultationHistory.getAmount() : "");
            // Types 7 and 8 show the chat icon, type 9 shows the clinic location
            if (allConsultationHistory.getConsultationTypeId() != null) {
                Integer e2 = allConsultationHistory.getConsultationTypeId();
                Integer e3 = allConsultationHistory.getConsultationTypeId();
                // Both variables read the same id, so the test is whether it equals 7 or 8.
                // llSpeciality is first made visible, then hidden again when there is no last
                // message, so its final state follows the message alone. The fee view is hidden in
                // this branch.
                if ((e2 != null && e2.intValue() == 7) || (e3 != null && e3.intValue() == 8)) {
                    myConsultationViewHolder.getMyConsulationActivityBinding().ivSpecialityIcon.setImageResource(DrawableRes.ic_chat_icon);
                    myConsultationViewHolder.getMyConsulationActivityBinding().textSpecialityFee.setVisibility(View.GONE);
                    myConsultationViewHolder.getMyConsulationActivityBinding().llSpeciality.setVisibility(View.VISIBLE);
                    myConsultationViewHolder.getMyConsulationActivityBinding().textSpecialityStatus.setText(!TextUtils.isEmpty(allConsultationHistory.getLastMessage()) ? allConsultationHistory.getLastMessage() : "");
                    myConsultationViewHolder.getMyConsulationActivityBinding().llSpeciality.setVisibility(TextUtils.isEmpty(allConsultationHistory.getLastMessage()) ? View.GONE : View.VISIBLE);
                    // The early return keeps the fall-through reset at the end from hiding
                    // llSpeciality again.
                    return;
                }
            }
            if (allConsultationHistory.getConsultationTypeId() != null) {
                Integer e4 = allConsultationHistory.getConsultationTypeId();
                if (e4 != null && e4.intValue() == 9) {
                    myConsultationViewHolder.getMyConsulationActivityBinding().ivSpecialityIcon.setImageResource(DrawableRes.ic_grey_locaction_icon);
                    myConsultationViewHolder.getMyConsulationActivityBinding().textSpecialityFee.setVisibility(View.VISIBLE);
                    myConsultationViewHolder.getMyConsulationActivityBinding().llSpeciality.setVisibility(View.VISIBLE);
                    TextView modeText = myConsultationViewHolder.getMyConsulationActivityBinding().textSpecialityStatus;
                    // A non-empty clinic name gets a trailing comma, so a name "A" shows as "A,",
                    // followed by the address that goes into textSpecialityFee. A missing DocData,
                    // clinic or name gives an empty string.
                    String name = (allConsultationHistory.getDocData() != null && allConsultationHistory.getDocData().getClinic() != null && !TextUtils.isEmpty(allConsultationHistory.getDocData().getClinic().getName())) ? allConsultationHistory.getDocData().getClinic().getName() + "," : "";
                    modeText.setText(name);
                    myConsultationViewHolder.getMyConsulationActivityBinding().textSpecialityFee.setText((allConsultationHistory.getDocData() != null && allConsultationHistory.getDocData().getClinic() != null && !TextUtils.isEmpty(allConsultationHistory.getDocData().getClinic().getAddress())) ? allConsultationHistory.getDocData().getClinic().getAddress() : "");
                    return;
                }
            }
            // Any other type id, or none, hides both the llSpeciality block and the fee view.
            // Every branch sets these two views, so a recycled row does not carry over their state
            // from an earlier row.
            myConsultationViewHolder.getMyConsulationActivityBinding().llSpeciality.setVisibility(View.GONE);
            myConsultationViewHolder.getMyConsulationActivityBinding().textSpecialityFee.setVisibility(View.GONE);
        } catch (Exception e5) {
            // The exception is not rethrown, so RecyclerView goes on binding the other rows.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("PrevoiusConsultationAdapter_onBindViewHolder", e5.getMessage(), e5);
        }
    }

    /**
     * Runs on a footer tap in the previous layout. The listener is called before tracking, so a
     * failure while resolving the helper or sending the event is logged without blocking the
     * selection.
     */
    private static final void onBindViewHolder$lambda$0(ConsultationHistoryAdapter consultationHistoryAdapter, HistoryConsultation historyConsultation, View view) {
        consultationHistoryAdapter.lister.onConsultationSelected(historyConsultation);
        try {
            WebEngageHelper webEngageHelper = consultationHistoryAdapter.getWebEngageHelper();
            DocData docData = historyConsultation.getDocData();
            // A null DocData sends a null doctor name, and the consultation id is passed as
            // stored.
            webEngageHelper.trackMyConsultationClickedOnConsultationHomeScreen(docData != null ? docData.getName() : null, historyConsultation.getConsultationId());
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("ConsultationBannerAdapter_Banners clicked on consultation homescreen", e2.getMessage(), e2);
        }
    }

    /**
     * Footer handler for the other layout, which does selection only.
     */
    private static final void onBindViewHolder$lambda$1(ConsultationHistoryAdapter consultationHistoryAdapter, HistoryConsultation historyConsultation, View view) {
        consultationHistoryAdapter.lister.onConsultationSelected(historyConsultation);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; the flag alone picks previous_consultation with ProfileItemBinding
        // or my_consultation_adapter with BaseSpecialityBinding. The casts expect each layout to
        // produce that binding class.
        if (this.isPreviousConsultation) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.previous_consultation, parent, false);
            return new PreviousConsultationViewHolder((ProfileItemBinding) binding);
        }
        ViewDataBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.my_consultation_adapter, parent, false);
        return new MyConsultationViewHolder((BaseSpecialityBinding) binding2);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // Koin's default implementation, which returns the Koin instance of the default context.
        // WebEngageHelperProvider reaches the root scope through it.
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Example: with isViewAll and a cap of 3, a list of 10 gives 3 and a list of 2 gives 2.
     * Without isViewAll, every entry is counted.
     */
    @Override
    public int getItemCount() {
        // With isViewAll the count is ViewAllSize, capped at the number of entries in the list.
        return this.isViewAll ? Math.min(this.ViewAllSize, this.consultationHistoryList.size()) : this.consultationHistoryList.size();
    }

    /**
     * Holder for the my_consultation_adapter layout. It keeps the generated binding so that
     * onBindViewHolder can reach the row's views directly.
     */
    public static final class MyConsultationViewHolder extends RecyclerView.ViewHolder {
        private final BaseSpecialityBinding myConsulationActivityBinding;

        public MyConsultationViewHolder(BaseSpecialityBinding myConsulationActivityBinding) {
            super(myConsulationActivityBinding.getRoot());
            this.myConsulationActivityBinding = myConsulationActivityBinding;
        }

        public final BaseSpecialityBinding getMyConsulationActivityBinding() {
            return this.myConsulationActivityBinding;
        }
    }

    /**
     * Callback that receives the record bound to a tapped row, from either layout.
     */
    public interface ConsultationClickListener {
        void onConsultationSelected(HistoryConsultation historyConsultation);
    }

    /**
     * Holder for the previous_consultation layout, built only when isPreviousConsultation is true.
     */
    public static final class PreviousConsultationViewHolder extends RecyclerView.ViewHolder {
        private final ProfileItemBinding previousConsultationBinding;

        public PreviousConsultationViewHolder(ProfileItemBinding previousConsultationBinding) {
            super(previousConsultationBinding.getRoot());
            this.previousConsultationBinding = previousConsultationBinding;
        }

        public final ProfileItemBinding getPreviousConsultationBinding() {
            return this.previousConsultationBinding;
        }
    }
}
