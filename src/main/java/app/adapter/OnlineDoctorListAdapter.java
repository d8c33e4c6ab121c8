/*
 * Binds each doctor from a DoctorListResponseV2 into a data-bound row showing photo, name, rating,
 * languages, speciality, experience, consultation count and degrees. Row clicks are forwarded to
 * the OnlineDoctorListListener given at construction, and the profile and consult-now clicks log
 * analytics events first. The two analytics helpers come from Koin through FirebaseAnalyticsLazy
 * and WebEngageLazy. They are resolved only on the first click that needs them, so a list that is
 * never tapped never looks them up. Binding and counting both read the same response list.
 */
package app.adapter;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.analytics.WebEngageHelper;
import app.binding2.DoctorSummaryBinding;
import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consult.PluralsRes;
import app.consult.StringIds;
import app.consultation.DoctorListResponseV2;
import app.resources2.CommonUtils;

import com.obretia.netmeds.base.model.ResultDoctor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import java.util.List;

/**
 * Implements KoinComponent so the lazy helper lookups can reach the Koin instance through getKoin.
 */
public final class OnlineDoctorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {

    private Context context;
    private Application application;
    private DoctorListResponseV2 doctorListResponseV2;
    private OnlineDoctorListListener onlineDoctorListListener;
    /**
     * The first getValue runs the Koin lookup, and later calls return the same stored instance.
     */
    private final Lazy fireBaseAnalyticsHelper$delegate;
    private final Lazy webEngageHelper$delegate;

    public OnlineDoctorListAdapter(Context context, Application application, DoctorListResponseV2 result, OnlineDoctorListListener onlineDoctorListListener) {
        super();
        // The adapter itself is the KoinComponent for both lookups; a null qualifier and null
        // parameters ask for the unqualified binding.
        this.fireBaseAnalyticsHelper$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new FirebaseAnalyticsLazy(this, null, null));
        this.webEngageHelper$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new WebEngageLazy(this, null, null));
        this.doctorListResponseV2 = result;
        this.context = context;
        this.application = application;
        this.onlineDoctorListListener = onlineDoctorListListener;
    }

    private final AnalyticsLogger getFirebaseAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelper$delegate.getValue();
    }

    private final WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelper$delegate.getValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes the same list that getItemCount sizes, so it stays in range as long
        // as that list is unchanged between notifications.
        ResultDoctor resultDoctorList = this.doctorListResponseV2.getResultDoctorList().get(position);
        DoctorViewHolder vh = (DoctorViewHolder) holder;
        ConsultationUtils.loadCircularImage(this.context, CommonUtils.nullToEmpty(resultDoctorList.getDoctor().getProfilepic()), vh.getBinding().logoImage, DrawableRes.ic_prescription_illustration, true);
        vh.getBinding().ratingText.setText(CommonUtils.nullToEmpty(resultDoctorList.getDoctor().getDoctorname()));
        RatingBar ratingBar = vh.getBinding().ratingBar;
        Double ratings = resultDoctorList.getDoctor().getRatings();
        // A missing rating shows as an empty bar of 0 stars.
        ratingBar.setRating(ratings != null ? (float) ratings.doubleValue() : 0.0f);
        // toList takes a copy, so the slicing and size checks below work on one snapshot.
        List languages = CollectionsKt.toList(resultDoctorList.getDoctor().getLanguagesknown());
        // For an empty list this is -1, which makes the range in the else branch empty.
        int lastIndex = languages.size() - 1;
        // More than two languages: show the first two and a "+N" link that reports the rest
        if (languages.size() > 2) {
            // With four languages [A, B, C, D], this line gives "A, B" and the next gives "C, D".
            // A limit of -1 means no truncation, so the "..." marker never appears.
            String firstLanguages = CollectionsKt.joinToString(CollectionsKt.slice(languages, new IntRange(0, 1)), ", ", "", "", -1, "...", null);
            String otherLanguages = CollectionsKt.joinToString(CollectionsKt.slice(languages, new IntRange(2, lastIndex)), ", ", "", "", -1, "...", null);
            // The label is the plus string followed by the hidden count; for example, five
            // languages give 3.
            SpannableString spannableString = new SpannableString(this.context.getString(StringIds.plus) + (languages.size() - 2));
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            vh.getBinding().feeText.setText(CommonUtils.nullToEmpty(firstLanguages));
            vh.getBinding().sloganText.setVisibility(View.VISIBLE);
            vh.getBinding().sloganText.setText(spannableString);
            // The hidden languages reach the listener as one comma-joined string, together with
            // this row's binding.
            vh.getBinding().sloganText.setOnClickListener(view -> onMoreLanguageClicked(OnlineDoctorListAdapter.this, otherLanguages, vh, view));
        } else {
            // For zero languages the range 0..-1 is empty and the text is blank; for one or two,
            // all of them are joined, e.g. "A, B".
            String allLanguages = CollectionsKt.joinToString(CollectionsKt.slice(languages, new IntRange(0, lastIndex)), ", ", "", "", -1, "...", null);
            vh.getBinding().feeText.setText(allLanguages);
            // The label is hidden and its click cleared, because a recycled holder may still carry
            // the visibility and listener from a row with more languages.
            vh.getBinding().sloganText.setVisibility(View.GONE);
            vh.getBinding().sloganText.setOnClickListener(null);
        }
        vh.getBinding().reviewText.setText(CommonUtils.nullToEmpty(String.valueOf(resultDoctorList.getDoctor().getSpeciality())));
        vh.getBinding().yearsText.setText(this.context.getString(StringIds.text_exp, resultDoctorList.getDoctor().getTotalexperience()));
        // The info row shows only for a non-null, non-zero count; both null and 0 hide it.
        if (resultDoctorList.getDoctor().getConsultCount() != null) {
            Integer consultCount = resultDoctorList.getDoctor().getConsultCount();
            if (consultCount == null || consultCount.intValue() != 0) {
                vh.getBinding().infoLayout.setVisibility(View.VISIBLE);
                Integer consultCount2 = resultDoctorList.getDoctor().getConsultCount();
                int consultCount3 = consultCount2 != null ? consultCount2 : 0;
                vh.getBinding().specialityText.setText(String.valueOf(consultCount3));
                // The plural form follows the count, e.g. 1 selects the singular quantity, and the
                // same number is formatted into the text.
                String quantityString = this.context.getResources().getQuantityString(PluralsRes.txt_plural_consultation, consultCount3, Integer.valueOf(consultCount3));
                vh.getBinding().nameText.setText(quantityString);
            } else {
                vh.getBinding().infoLayout.setVisibility(View.GONE);
            }
        } else {
            vh.getBinding().infoLayout.setVisibility(View.GONE);
        }
        TextView textView = vh.getBinding().cityText;
        String degreeText = "";
        // At most the first two degrees are shown: [X] gives "X" and [X, Y, Z] gives "X, Y". An
        // empty list keeps the blank default.
        if (!resultDoctorList.getDoctor().getDegree().isEmpty()) {
            degreeText = resultDoctorList.getDoctor().getDegree().size() == 1 ? resultDoctorList.getDoctor().getDegree().get(0) : resultDoctorList.getDoctor().getDegree().get(0) + ", " + resultDoctorList.getDoctor().getDegree().get(1);
        }
        textView.setText(degreeText);
        // Listeners are reset on every bind so a recycled row always acts on the doctor it
        // currently shows.
        vh.getBinding().cardBottom.setOnClickListener(v -> onViewProfileClicked(this, resultDoctorList, v));
        vh.getBinding().cardTop.setOnClickListener(v -> onConsultNowClicked(this, resultDoctorList, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, because RecyclerView attaches the row itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.row_online_doctor, parent, false);
        return new DoctorViewHolder((DoctorSummaryBinding) inflate);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public int getItemCount() {
        // One row per doctor in the response.
        return this.doctorListResponseV2.getResultDoctorList().size();
    }

    /**
     * Callbacks implemented by whatever hosts the list; the adapter only forwards row clicks to
     * them.
     */
    public interface OnlineDoctorListListener {
        void onMoreLanguageClick(String lang, DoctorSummaryBinding binding);

        void onViewProfile(ResultDoctor result);

        void onConsultNow(ResultDoctor result);
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches its views directly.
     */
    public static final class DoctorViewHolder extends RecyclerView.ViewHolder {
        private final DoctorSummaryBinding rowOnlineDoctorBinding;

        public DoctorViewHolder(DoctorSummaryBinding rowOnlineDoctorBinding) {
            super(rowOnlineDoctorBinding.getRoot());
            this.rowOnlineDoctorBinding = rowOnlineDoctorBinding;
        }

        public final DoctorSummaryBinding getBinding() {
            return this.rowOnlineDoctorBinding;
        }
    }

    /**
     * Passes only the languages beyond the first two, as built in onBindViewHolder.
     */
    private static final void onMoreLanguageClicked(OnlineDoctorListAdapter this$0, String otherLanguages, DoctorViewHolder vh, View it) {
        this$0.onlineDoctorListListener.onMoreLanguageClick(otherLanguages, vh.getBinding());
    }

    private static final void onViewProfileClicked(OnlineDoctorListAdapter this$0, ResultDoctor resultDoctor, View it) {
        // The event is logged before the listener runs; a first profile click is also where the
        // analytics helper is resolved if no earlier click did it.
        this$0.getFirebaseAnalyticsHelper().logConsultationEvent("Consultation Online", "co_choosedoc_viewproflie_clk");
        this$0.onlineDoctorListListener.onViewProfile(resultDoctor);
    }

    private static final void onConsultNowClicked(OnlineDoctorListAdapter this$0, ResultDoctor resultDoctor, View it) {
        // Consult-now records the chosen doctor with WebEngage and logs an analytics event, then
        // notifies the listener.
        this$0.getWebEngageHelper().trackDoctorSelected(resultDoctor);
        this$0.getFirebaseAnalyticsHelper().logConsultationEvent("Consultation Online", "co_choosedoc_consultnow_clk");
        this$0.onlineDoctorListListener.onConsultNow(resultDoctor);
    }
}
