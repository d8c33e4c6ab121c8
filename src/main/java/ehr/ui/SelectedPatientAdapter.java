/*
 * Renders family members as selectable patient cards, where the chosen card shows an active check
 * icon and an edit button. onCreateViewHolder inflates a PatientCardBinding, and onBindViewHolder
 * passes each member to PatientViewHolder.bind, which compares it against the adapter's shared
 * selectMemberId. Tapping a card stores that member's id, calls onPatientSelected, rebinds every
 * row, then logs the tap to two analytics helpers that Koin resolves lazily on first use. Profile
 * photos load through Glide from a configured base URL plus the member's file id, with request
 * headers read from preferences.
 */
package ehr.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;
import app.config.AppConfig;
import app.consult.DrawableRes;
import app.consultation.FamilyMember;
import app.databinding2.PatientCardBinding;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources3.AppExtensionsKt;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;


import com.bumptech.glide.load.model.GlideUrl;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;
import org.koin.mp.KoinPlatformTools;

/**
 * A RecyclerView adapter for displaying patient information and handling related actions.
 * The class manages patient data, including names, genders, and images, and provides a way to handle
 * user interactions such as patient selection and editing.
 */
public final class SelectedPatientAdapter extends RecyclerView.Adapter<SelectedPatientAdapter.PatientViewHolder> implements KoinComponent {
    /**
     * Read by position in onBindViewHolder and by size in getItemCount; the adapter holds the
     * caller's list reference, so later changes to it appear only after a notify call.
     */
    private final List<FamilyMember> list;
    private final Function1<FamilyMember, Unit> onPatientSelected;
    private final Function2<FamilyMember, Boolean, Unit> onEditClicked;
    /**
     * Id of the chosen member, matched against FamilyMember.getId with equals, so it must use the
     * same boxed number type that getId returns. Null means nothing is preselected, and bind then
     * falls back to the self member; every card tap overwrites it.
     */
    private Number selectMemberId;
    /**
     * Neither helper is resolved at construction; the first getter call, made inside the card tap
     * handler, triggers the Koin lookup.
     */
    private final Lazy fireBaseAnalyticsHelper;
    private final Lazy webEngageHelper;

    private final AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelper.getValue();
    }

    private final WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelper.getValue();
    }

    /**
     * onPatientSelected fires both on a card tap and while binding the self row when no id is
     * preset; onEditClicked receives the member and whether it is the self member.
     */
    public SelectedPatientAdapter(
            List<FamilyMember> list,
            Number selectMemberId,
            final Function1<? super FamilyMember, Unit> onPatientSelected,
            final Function2<? super FamilyMember, ? super Boolean, Unit> onEditClicked
    ) {
        this.list = list;
        this.selectMemberId = selectMemberId;
        // The wildcard function types are narrowed with unchecked casts so they can be stored
        // under exact types; they are only ever invoked with FamilyMember and Boolean arguments,
        // which fit the original super bounds.
        this.onPatientSelected = (Function1<FamilyMember, Unit>) onPatientSelected;
        this.onEditClicked = (Function2<FamilyMember, Boolean, Unit>) onEditClicked;
        // Each lambda captures this adapter so that the resolver can choose the Koin scope from
        // it.
        this.fireBaseAnalyticsHelper = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), () -> resolveFireBaseAnalyticsHelper(this));
        this.webEngageHelper = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), () -> resolveWebEngageHelper(this));
    }

    /**
     * A KoinScopeComponent would use its own scope; this adapter implements only KoinComponent, so
     * the root scope of its Koin instance is used.
     */
    private static Object resolveFireBaseAnalyticsHelper(KoinComponent component) {
        Scope scope = component instanceof KoinScopeComponent
                ? ((KoinScopeComponent) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope();
        // A null qualifier and null parameters select the unnamed AnalyticsLogger definition.
        return scope.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null);
    }

    private static Object resolveWebEngageHelper(KoinComponent component) {
        Scope scope = component instanceof KoinScopeComponent
                ? ((KoinScopeComponent) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope();
        return scope.get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), null, null);
    }

    @Override
    public Koin getKoin() {
        // Delegates to the interface's default implementation, which supplies the globally started
        // Koin context.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onBindViewHolder(PatientViewHolder viewHolder, int position) {
        // RecyclerView supplies positions from 0 to getItemCount() - 1.
        FamilyMember member = list.get(position);
        viewHolder.bind(member);
    }

    @Override
    public PatientViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                LayoutIds.selected_patient_item,
                viewGroup,
                false
        );
        // The cast relies on selected_patient_item generating PatientCardBinding; any other
        // binding type would throw ClassCastException here.
        PatientCardBinding patientCardBinding = (PatientCardBinding) inflated;
        return new PatientViewHolder(patientCardBinding);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public final class PatientViewHolder extends RecyclerView.ViewHolder {
        private final PatientCardBinding binding;

        public PatientViewHolder(PatientCardBinding patientCardBinding) {
            super(patientCardBinding.getRoot());
            this.binding = patientCardBinding;
        }

        /**
         * Suppressed because the card tap handler calls notifyDataSetChanged instead of a ranged
         * notify.
         */
        @SuppressLint("NotifyDataSetChanged")
        public final void bind(final FamilyMember ehrMemberList) {
            String ageText;
            final PatientCardBinding binding = this.binding;
            final SelectedPatientAdapter selectedPatientAdapter = SelectedPatientAdapter.this;

            final FamilyMember ehrMember = ehrMemberList;
            // A null entry skips all binding work for the row.
            if (ehrMember != null) {

                if (selectedPatientAdapter.selectMemberId == null) {
                    // Without a preselected member, the self member is marked and reported as selected
                    AppCompatImageView appCompatImageView = binding.patientAdd;
                    Boolean isSelf = ehrMember.isSelf();
                    Boolean bool = Boolean.TRUE;
                    appCompatImageView.setImageResource(
                            Intrinsics.areEqual(isSelf, bool)
                                    ? app.resources2.DrawableResources.ic_check_circle
                                    : DrawableIds.ic_checkcircle_inactive
                    );
                    // This callback runs each time the self row is bound while selectMemberId is
                    // still null, including rebinds from scrolling, because bind itself never sets
                    // the id.
                    if (Intrinsics.areEqual(ehrMember.isSelf(), bool)) {
                        FamilyMember selectedMember = ehrMemberList;
                        if (selectedMember != null) {
                            selectedPatientAdapter.onPatientSelected.invoke(selectedMember);
                        }
                        AppExtensionsKt.setVisible(binding.patientEdit, true);
                    } else {
                        AppExtensionsKt.setVisible(binding.patientEdit, false);
                    }
                } else {
                    // Only this id-match path runs once a card has been tapped; a member whose id
                    // is null never matches, because selectMemberId is non-null on this path.
                    if (Intrinsics.areEqual(ehrMember.getId(), selectedPatientAdapter.selectMemberId)) {
                        binding.patientAdd.setImageResource(app.resources2.DrawableResources.ic_check_circle);
                        AppExtensionsKt.setVisible(binding.patientEdit, true);
                    } else {
                        binding.patientAdd.setImageResource(DrawableIds.ic_checkcircle_inactive);
                        AppExtensionsKt.setVisible(binding.patientEdit, false);
                    }
                }
                TextView patientNameView = binding.patientName;
                String name = ehrMember.getName();
                // A missing name is shown as empty text.
                String stringSafe = name == null ? "" : name;
                patientNameView.setText(stringSafe);
                TextView patientAge = binding.patientAge;
                CharSequence gender = ehrMember.getGender();
                // Example: gender "Male" with age 32 gives "Male, 32", with age 0 gives "Male",
                // and a missing gender or age gives empty text.
                if (gender == null || gender.length() == 0 || ehrMember.getAge() == null) {
                    ageText = "";
                } else {
                    Integer age = ehrMember.getAge();
                    if (age == null || age != 0) {
                        ageText = ehrMember.getGender() + ", " + ehrMember.getAge();
                    } else {
                        ageText = String.valueOf(ehrMember.getGender());
                    }
                }
                patientAge.setText(ageText);
                // Held separately so that the icon fallback below compares against a non-null
                // string.
                String genderOrEmpty = ehrMember.getGender();
                if (genderOrEmpty == null) {
                    genderOrEmpty = "";
                }

                // The id is stored before notifyDataSetChanged so the rebind marks this card and
                // clears the previous one. The two analytics calls sit in separate try blocks, so
                // a failure in one, including a failed Koin lookup, still lets the other run;
                // errors go to Crashlytics under the concatenated key.
                binding.cvPatient.setOnClickListener(view -> {
                    selectedPatientAdapter.selectMemberId = ehrMember.getId();
                    selectedPatientAdapter.onPatientSelected.invoke(ehrMember);
                    selectedPatientAdapter.notifyDataSetChanged();
                    try {
                        String eventName = "dia_MemSelected_selMem";
                        selectedPatientAdapter.getFireBaseAnalyticsHelper().logFireSectionEvent(
                                eventName,
                                "Select Patient Page"
                        );
                    } catch (Exception e) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "commonDiagnosticsRevampClickEvent" + "dia_MemSelected_selMem",
                                e.getMessage(),
                                e
                        );
                    }
                    try {
                        String eventName = "dia_MemSelected_selMem";
                        selectedPatientAdapter.getWebEngageHelper().trackSectionEvent(
                                eventName,
                                "Select Patient Page"
                        );
                    } catch (Exception e) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "commonDiagnosticsRevampClickEvent" + "dia_MemSelected_selMem",
                                e.getMessage(),
                                e
                        );
                    }
                });

                // Passes the bound member and a self flag that is true only when isSelf is
                // Boolean.TRUE, so a null value counts as false.
                binding.patientEdit.setOnClickListener(view -> {
                    selectedPatientAdapter.onEditClicked.invoke(ehrMemberList, Intrinsics.areEqual(ehrMember.isSelf(), Boolean.TRUE));
                });

                // Without a file id the icon comes from gender, matched case-insensitively against
                // "male", "female" and "others"; any other value, including empty, gets the
                // unspecified icon.
                CharSequence filesafeFileId = ehrMember.getFilesafeFileId();
                if (filesafeFileId == null || filesafeFileId.length() == 0) {
                    if (StringsKt.equals(genderOrEmpty, "male", true)) {
                        binding.patientImage.setImageResource(DrawableResources.ic_man_icon);
                    } else if (StringsKt.equals(genderOrEmpty, "female", true)) {
                        binding.patientImage.setImageResource(DrawableResources.ic_woman_icon);
                    } else if (StringsKt.equals(genderOrEmpty, "others", true)) {
                        binding.patientImage.setImageResource(DrawableResources.ic_other_gender);
                    } else {
                        binding.patientImage.setImageResource(DrawableResources.ic_unspec_nodata_icon);
                    }
                } else {
                    // The circle crop shapes the photo, the illustration serves as both the
                    // loading and the error image, and IMMEDIATE priority puts this request ahead
                    // of queued loads.
                    BaseRequestOptions priority =
                            new RequestOptions()
                                    .circleCrop()
                                    .placeholder(DrawableRes.ic_prescription_illustration)
                                    .error(DrawableRes.ic_prescription_illustration)
                                    .priority(Priority.IMMEDIATE);
                    RequestOptions requestOptions = (RequestOptions) priority;
                    RequestManager imagePath = Glide.with(binding.patientImage);
                    Object imageRequest;

                    if (!TextUtils.isEmpty(CommonUtils.nullToEmpty(ehrMember.getFilesafeFileId()))) {
                        String filesafeFileId2 = ehrMember.getFilesafeFileId();
                        Object imageRequest2 = filesafeFileId2;
                        if (filesafeFileId2 == null) {
                            imageRequest2 = "";
                        }
                        Context context = binding.patientImage.getContext();
                        // The file id is null-mapped again before it is used as the URL suffix.
                        imageRequest = selectedPatientAdapter.createImageRequest((String) imageRequest2, context);
                    } else {
                        // An Integer request makes Glide load the drawable resource rather than a
                        // URL.
                        imageRequest = Integer.valueOf(DrawableRes.ic_prescription_illustration);
                    }
                    // Glide.with(view) ties the request to the view's lifecycle, and into()
                    // replaces any earlier request on the same recycled ImageView.
                    imagePath.load(imageRequest).apply(requestOptions).into(binding.patientImage);
                }
            }
        }
    }

    /**
     * Example: with an "EHR_User_image_url" value of base/ and an imageId of abc, the request goes
     * to base/abc. Glide reads the headers when it fetches, not when the GlideUrl is built, so the
     * preference header map in effect at fetch time is used.
     */
    private final GlideUrl createImageRequest(final String imageId, final Context context) {
        return new GlideUrl(
                AppConfig.getInstance().getProperty("EHR_User_image_url") + imageId,
                new com.bumptech.glide.load.model.Headers() {
                    @Override
                    public Map<String, String> getHeaders() {
                        return NetmedsPreferences.getInstance(context).getMorningStarEhrHeaderMap();
                    }
                }
        );
    }
}
