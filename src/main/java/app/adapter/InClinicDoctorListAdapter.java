/*
 * Fills one card per InClinicDoctorListData in a RecyclerView: photo, name, rating, languages,
 * speciality, experience, availability, clinic, degree and fee. Clicks on the more-languages link,
 * the clinic location and the book button are passed to InClinicDoctorListListener. A click on the
 * card itself is handled here: the doctor is saved as JSON in preferences, an analytics event is
 * logged and the app routes to the profile screen. The analytics helper comes from Koin through a
 * lazy delegate, so it is resolved on first use. setDoctorList swaps the list and redraws every
 * row.
 */
package app.adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.InClinicDoctorListData;

import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consult.StringIds;

import app.binding2.ClinicDoctorCardBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.ranges.IntRange;

import routing.RouteLauncher;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import app.resources2.CommonUtils;
import app.resources2.ResourceIds;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements KoinComponent so the initializer lambdas can reach a Koin instance through getKoin.
 */
public final class InClinicDoctorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {
    /**
     * The list is held by reference, not copied. It is replaced only by setDoctorList.
     */
    private ArrayList<InClinicDoctorListData> doctorList;
    private Context context;
    private Application application;
    private InClinicDoctorListListener inClinicDoctorListListener;
    /**
     * Resolves the AnalyticsLogger the first time getFireBaseAnalyticsHelper runs, with no
     * qualifier and no parameters.
     */
    private final Lazy fireBaseAnalyticsHelperDelegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new FireBaseAnalyticsInitializer(this, null, null));
    private final Lazy webEngageHelperDelegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new WebEngageInitializer(this, null, null));

    /**
     * The first call triggers the Koin lookup. Here that happens on the first card click.
     */
    private final AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelperDelegate.getValue();
    }

    /**
     * Each argument is checked for null and the call throws if one is missing.
     */
    public InClinicDoctorListAdapter(Context context, Application application, ArrayList<InClinicDoctorListData> doctorList, InClinicDoctorListListener inClinicDoctorListListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(doctorList, "doctorList");
        Intrinsics.checkNotNullParameter(inClinicDoctorListListener, "inClinicDoctorListListener");
        this.doctorList = doctorList;
        this.context = context;
        this.application = application;
        this.inClinicDoctorListListener = inClinicDoctorListListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row uses this one layout and viewType is ignored. The cast below relies on this
        // layout's binding class being ClinicDoctorCardBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.row_inclinic_doctor_item, parent, false);
        // Throws if inflation returned null, before the cast is attempted.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        ClinicDoctorCardBinding rowInClinicDoctorItemBinding = (ClinicDoctorCardBinding) binding;
        return new DoctorViewHolder(rowInClinicDoctorItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = doctorList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        InClinicDoctorListData resultDoctorList = (InClinicDoctorListData) obj;
        RecyclerView.ViewHolder docListViewHolder = holder;
        // A null photo URL is passed on as an empty string. The drawable is the fallback image.
        ConsultationUtils.loadCircularImage(this.context, CommonUtils.nullToEmpty(resultDoctorList.getDoctor().getProfilePic()), ((DoctorViewHolder) docListViewHolder).getBinding().doctorImage, DrawableRes.ic_prescription_illustration, true);
        ((DoctorViewHolder) docListViewHolder).getBinding().doctorName.setText(resultDoctorList.getDoctor().getDoctorName());
        ((DoctorViewHolder) docListViewHolder).getBinding().doctorRating.setRating((float) resultDoctorList.getDoctor().getRatings());
        // Copied into a List so that index ranges can be sliced from it.
        List langiesList = CollectionsKt.toList(resultDoctorList.getDoctor().getLanguagesKnown());
        if (resultDoctorList.getDoctor().getLanguagesKnown().size() > 2) {
            // When there are more than two languages, only the first two are shown inline. For
            // example, [English, Hindi, Tamil, Telugu] shows "English, Hindi" and keeps "Tamil,
            // Telugu" for the link. A limit of -1 means the "..." truncation is never applied.
            String lang = CollectionsKt.joinToString(CollectionsKt.slice(langiesList, new IntRange(0, 1)), ", ", "", "", -1, "...", null);
            String moreLang = CollectionsKt.joinToString(CollectionsKt.slice(langiesList, new IntRange(2, langiesList.size() - 1)), ", ", "", "", -1, "...", null);
            // The link text is the plus string followed by the hidden count, e.g. 4 languages
            // gives a count of 2.
            SpannableString content = new SpannableString(this.context.getString(StringIds.plus) + (resultDoctorList.getDoctor().getLanguagesKnown().size() - 2));
            // The underline covers the whole text so that it reads as a link.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            ((DoctorViewHolder) docListViewHolder).getBinding().languages.setText(CommonUtils.nullToEmpty(lang));
            ((DoctorViewHolder) docListViewHolder).getBinding().moreLanguages.setVisibility(View.VISIBLE);
            ((DoctorViewHolder) docListViewHolder).getBinding().moreLanguages.setText(content);
            ((DoctorViewHolder) docListViewHolder).getBinding().moreLanguages.setOnClickListener(view -> handleMoreLanguageClick(this, moreLang, docListViewHolder, view));
        } else {
            // Joins every language. An empty list gives IntRange(0, -1), which slices to nothing,
            // so the text is "". The link is hidden so a recycled row does not keep an older
            // count.
            String lang2 = CollectionsKt.joinToString(CollectionsKt.slice(langiesList, new IntRange(0, langiesList.size() - 1)), ", ", "", "", -1, "...", null);
            ((DoctorViewHolder) docListViewHolder).getBinding().languages.setText(lang2);
            ((DoctorViewHolder) docListViewHolder).getBinding().moreLanguages.setVisibility(View.GONE);
        }
        // Builds the string "latitude,longitude", e.g. 12.97 and 77.59 become "12.97,77.59". The
        // listener receives it unparsed.
        String location = resultDoctorList.getClinic().getCoordinates().getLatitude() + "," + resultDoctorList.getClinic().getCoordinates().getLongitude();
        ((DoctorViewHolder) docListViewHolder).getBinding().clinicLocation.setOnClickListener(view -> handleLocationClick(this, docListViewHolder, location, view));
        ((DoctorViewHolder) docListViewHolder).getBinding().speciality.setText(CommonUtils.nullToEmpty(resultDoctorList.getDoctor().getSpeciality()));
        ((DoctorViewHolder) docListViewHolder).getBinding().speciality.setText(CommonUtils.nullToEmpty(resultDoctorList.getDoctor().getSpeciality()));
        ((DoctorViewHolder) docListViewHolder).getBinding().experience.setText(this.context.getString(StringIds.text_exp, new Object[]{resultDoctorList.getDoctor().getTotalExperience()}));
        // Both branches set all five views. A recycled row therefore
        // never keeps the previous doctor's availability state.
        if (resultDoctorList.getNextAvailable().isAvialable()) {
            ((DoctorViewHolder) docListViewHolder).getBinding().nextAvailableText.setText(CommonUtils.nullToEmpty(resultDoctorList.getNextAvailable().getDisplaytext()));
            ((DoctorViewHolder) docListViewHolder).getBinding().nextAvailableText.setVisibility(View.VISIBLE);
            ((DoctorViewHolder) docListViewHolder).getBinding().nextAvailableLabel.setVisibility(View.VISIBLE);
            ((DoctorViewHolder) docListViewHolder).getBinding().unavailableLabel.setVisibility(View.GONE);
            ((DoctorViewHolder) docListViewHolder).getBinding().bookButton.setVisibility(View.VISIBLE);
            ((DoctorViewHolder) docListViewHolder).getBinding().disabledBookButton.setVisibility(View.GONE);
        } else {
            ((DoctorViewHolder) docListViewHolder).getBinding().nextAvailableText.setVisibility(View.GONE);
            ((DoctorViewHolder) docListViewHolder).getBinding().nextAvailableLabel.setVisibility(View.GONE);
            ((DoctorViewHolder) docListViewHolder).getBinding().bookButton.setVisibility(View.GONE);
            ((DoctorViewHolder) docListViewHolder).getBinding().unavailableLabel.setVisibility(View.VISIBLE);
            ((DoctorViewHolder) docListViewHolder).getBinding().disabledBookButton.setVisibility(View.VISIBLE);
        }
        ((DoctorViewHolder) docListViewHolder).getBinding().clinicName.setText(CommonUtils.nullToEmpty(resultDoctorList.getClinic().getName()));
        ((DoctorViewHolder) docListViewHolder).getBinding().clinicAddress.setText(CommonUtils.nullToEmpty(resultDoctorList.getClinic().getFullAddress()));
        ((DoctorViewHolder) docListViewHolder).getBinding().degree.setText(resultDoctorList.getDoctor().getDegree().isEmpty() ? "" : resultDoctorList.getDoctor().getDegree().size() == 1 ? (String) resultDoctorList.getDoctor().getDegree().get(0) : resultDoctorList.getDoctor().getDegree().get(0) + ", " + resultDoctorList.getDoctor().getDegree().get(1));
        TextView textView = ((DoctorViewHolder) docListViewHolder).getBinding().consultationFee;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // A fee of 500 is shown as "₹ 500 /-". The fee goes through String.valueOf first, so the
        // %s slot receives its plain text.
        String format = String.format("₹ %s /-", Arrays.copyOf(new Object[]{String.valueOf(resultDoctorList.getDoctor().getConsultationFee())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView.setText(format);
        ((DoctorViewHolder) docListViewHolder).getBinding().bookButton.setOnClickListener(view -> handleBookClick(this, resultDoctorList, view));
        // No slot available: the click is consumed without any action.
        ((DoctorViewHolder) docListViewHolder).getBinding().disabledBookButton.setOnClickListener(view -> { });
        ((DoctorViewHolder) docListViewHolder).getBinding().doctorCard.setOnClickListener(view -> handleDoctorCardClick(this, resultDoctorList, view));
    }

    /**
     * The bound lambdas forward to these static helpers, passing the adapter in as this$0 together
     * with their captured values.
     */
    private static final void handleMoreLanguageClick(InClinicDoctorListAdapter this$0, String moreLang, RecyclerView.ViewHolder docListViewHolder, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(moreLang, "$moreLang");
        Intrinsics.checkNotNullParameter(docListViewHolder, "$docListViewHolder");
        // Passes the comma-joined hidden languages and this row's binding, so the listener can
        // anchor whatever it shows on the card.
        this$0.inClinicDoctorListListener.onMoreLanguageClick(moreLang, ((DoctorViewHolder) docListViewHolder).getBinding());
    }

    private static final void handleLocationClick(InClinicDoctorListAdapter this$0, RecyclerView.ViewHolder docListViewHolder, String location, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(docListViewHolder, "$docListViewHolder");
        Intrinsics.checkNotNullParameter(location, "$location");
        // Passes the row binding along with the "lat,lng" string built at bind time.
        this$0.inClinicDoctorListListener.onLocationClick(((DoctorViewHolder) docListViewHolder).getBinding(), location);
    }

    private static final void handleBookClick(InClinicDoctorListAdapter this$0, InClinicDoctorListData resultDoctorList, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(resultDoctorList, "$resultDoctorList");
        // Passes the full doctor record, not only an id.
        this$0.inClinicDoctorListListener.onDoctorClick(resultDoctorList);
    }

    private static final void handleDoctorCardClick(InClinicDoctorListAdapter this$0, InClinicDoctorListData resultDoctorList, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(resultDoctorList, "$resultDoctorList");
        this$0.openDoctorProfile(resultDoctorList);
    }

    @Override
    public int getItemCount() {
        return this.doctorList.size();
    }

    /**
     * Replaces the reference and redraws every row. Later changes to the passed list affect the
     * adapter.
     */
    public final void setDoctorList(ArrayList<InClinicDoctorListData> doctorList) {
        Intrinsics.checkNotNullParameter(doctorList, "doctorList");
        this.doctorList = doctorList;
        notifyDataSetChanged();
    }

    public static final class DoctorViewHolder extends RecyclerView.ViewHolder {
        private final ClinicDoctorCardBinding rowInClinicDoctorItemBinding;

        public DoctorViewHolder(ClinicDoctorCardBinding rowInClinicDoctorItemBinding) {
            super(rowInClinicDoctorItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(rowInClinicDoctorItemBinding, "rowInClinicDoctorItemBinding");
            this.rowInClinicDoctorItemBinding = rowInClinicDoctorItemBinding;
        }

        public final ClinicDoctorCardBinding getBinding() {
            return this.rowInClinicDoctorItemBinding;
        }
    }

    /**
     * Covers three kinds of click. The card click and the disabled book button are handled inside
     * the adapter instead.
     */
    public interface InClinicDoctorListListener {
        void onDoctorClick(InClinicDoctorListData doctor);

        void onLocationClick(ClinicDoctorCardBinding binding, String location);

        void onMoreLanguageClick(String moreLanguages, ClinicDoctorCardBinding binding);
    }

    private final void openDoctorProfile(InClinicDoctorListData resultDoctorList) {
        // The full record is stored as JSON before navigating. The intent below carries only the
        // doctor id.
        NetmedsPreferences.getInstance(this.context).setInClinicDoctorListData(new Gson().toJson(resultDoctorList));
        // Logs the category and action names for a card click. This is also the first use that
        // triggers the lazy Koin lookup.
        getFireBaseAnalyticsHelper().logConsultationEvent("Consultation In-Clinic", "cic_choosedoc_doccard_clk");
        Intent i = new Intent();
        i.putExtra("INTENT_KEY_FROM_DOCTOR_ID", resultDoctorList.getDoctor().getId());
        // The target route comes from a string resource, and the intent carries the extra
        // INTENT_KEY_FROM_DOCTOR_ID.
        RouteLauncher.navigateWithIntent(this.context.getString(ResourceIds.route_inClinic_doctor_profile_activity), i, this.context);
    }

    @Override
    public Koin getKoin() {
        // Uses the KoinComponent default, which returns the global Koin instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
