/*
 * Shows an in-clinic doctor's profile and answers the callbacks of InClinicDoctorProfileViewModel.
 * onCreate inflates the binding and reads the doctor id from the launching intent. It hands that
 * id, the preferences and the analytics logger to the ViewModel, then observes the ViewModel's
 * doctor-details LiveData and passes each emission back to it. showDoctorDetails stores the
 * details and fills the rating, photo, languages, about, super speciality, awards, experience and
 * education sections, hiding each card whose data is empty. Education, experience and awards start
 * collapsed, and toggle callbacks rebuild them from the stored details and existing adapters.
 */
package com.obretia.netmeds.consultation.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.Awards;
import com.obretia.netmeds.base.model.Education;
import com.obretia.netmeds.base.model.Experience;
import com.obretia.netmeds.base.model.Gallery;
import com.obretia.netmeds.base.model.ResultDoctorFullDetails;
import com.obretia.netmeds.base.utils.Popup.PopupBuilder;
import com.obretia.netmeds.base.zoomdismiss.ImageViewer;

import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consult.StringIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.adapter.EducationAdapter;
import app.adapter.ExperienceAdapter;
import app.adapter.GalleryAdapter;

import kotlin.collections.CollectionsKt;

import app.binding2.BaseDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.common.ExpandTextKt;
import app.common.UiExtensionsKt;

import routing.RouteLauncher;

import app.consultation.DoctorFullDetailsResponse;

import app.resources2.ColorResources;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

import consultation.vm.InClinicDoctorProfileViewModel;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;

import kotlin.jvm.internal.Ref;

import kotlin.ranges.IntRange;

public final class InClinicDoctorProfileActivity extends BaseViewModelActivity<InClinicDoctorProfileViewModel> implements InClinicDoctorProfileViewModel.InClinicDoctorProfileCallback, GalleryAdapter.GalleryClickListener {

    private BaseDataBinding mBinding;
    private InClinicDoctorProfileViewModel viewModel;
    private ImageViewer imageViewer;
    /**
     * Stays empty when the intent carries no extras or no doctor id, so the ViewModel never
     * receives null.
     */
    private String doctorId = "";
    /**
     * Set only by showDoctorDetails; the toggle callbacks and finishScreen read it afterwards.
     */
    private ResultDoctorFullDetails resultDoctorFullDetails;
    /**
     * False means the education list holds only its first entry; openReviews flips it after each
     * rebuild.
     */
    private boolean isEducationExpand;
    private boolean isExperienceExpand;
    /**
     * Replaced rather than mutated on each toggle, then pushed into the matching adapter.
     */
    private ArrayList<Education> educationList;
    private ArrayList<Experience> experienceList;
    private EducationAdapter educationAdapter;
    private ExperienceAdapter experienceAdapter;
    /**
     * SYNCHRONIZED lazies defer the Koin lookup until the first getter call, and resolve it once
     * even if several threads read it.
     */
    private final Lazy webEngageHelper$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WebEngageHelperFactory(this, null, null));
    private final Lazy fireBaseAnalyticsHelper$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FirebaseAnalyticsHelperFactory(this,null, null));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything else runs, because every later step and callback
        // writes through mBinding.
        mBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_inclinic_doctor_profile);
        // Must run before initViewModel, since the ViewModel is initialised with doctorId.
        readDoctorIdFromIntent();
        initViewModel();
        // Binding the ViewModel after init lets the layout's expressions see an initialised
        // instance.
        mBinding.setViewModel(viewModel);
    }

    public final void readDoctorIdFromIntent() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            doctorId = getIntent().getStringExtra("INTENT_KEY_FROM_DOCTOR_ID");
            doctorId = doctorId == null ? "":doctorId;
        }
    }

    protected InClinicDoctorProfileViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(InClinicDoctorProfileViewModel.class);
        // Passes this activity as the callback, which is how the ViewModel reaches the methods
        // below. Reading the analytics logger here performs its first Koin lookup.
        viewModel.init(this,NetmedsPreferences.getInstance(this),doctorId,getFirebaseAnalyticsHelper());
        // Observing with the activity as owner ties delivery to its lifecycle, so emissions stop
        // once it is destroyed.
        viewModel.getDocFullDetailLiveData().observe(this, new DoctorDetailsObserver());
        return viewModel;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    public void finishScreen() {
        // The Boolean from the inherited login check is unboxed in the if below. When it is true,
        // the selection is tracked and the slot booking route opens; otherwise the screen just
        // closes.
        Boolean applyMedicate = checkLoginAndRedirect("FROM_IN_CLINIC_CONSULTATION", null);
        if (applyMedicate) {
            // Tracking needs the loaded details, so it is skipped if they have not arrived yet.
            if (resultDoctorFullDetails != null) {
                getWebEngageHelper().trackDoctorSelectedFromProfile(resultDoctorFullDetails, "inclinic");
            }
            RouteLauncher.navigate(getContext().getString(ResourceIds.route_inClinic_slot_booking_activity), getContext());
        } else {
            finish();
        }
    }

    @Override
    public void dialNumber(String phoneNumber) {
        try {
            String toDial = "tel:" + phoneNumber;
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(toDial));
            startActivity(intent);
        } catch (Exception e) {
            // Failures, such as no app to handle the intent, are logged to Crashlytics instead of
            // crashing the screen.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getClinicDail", e.getMessage(), e);
        }
    }

    @Override
    public void openReviews() {
        // Toggles the education list between its first entry and the full list
        if (isEducationExpand) {
            mBinding.imageFirst.setImageResource(DrawableRes.ic_view_all_right);
            // Collapsing keeps only the first entry. That needs setupEducation to have built
            // educationList and educationAdapter from a non-empty list, which is also the only
            // case where this card is visible.
            Education educationLimited = educationList.get(0);
            educationList = new ArrayList<>();
            educationList.add(educationLimited);
            mBinding.textSubheader.setText(getText(StringIds.txt_revamped_view_all));
        } else {
            mBinding.imageFirst.setImageResource(DrawableRes.ic_view_all_down);
            educationList = resultDoctorFullDetails.getExperienceandeducation().getEducation();
            mBinding.textSubheader.setText(getText(StringIds.txt_inclinic_view_less));
        }
        educationAdapter.updateEducationList(educationList);
        isEducationExpand = !isEducationExpand;
    }

    @Override
    public void openDirections(String address) {
        try {
            // Uri.encode escapes the address so spaces and commas survive as a single query value;
            // "12 Main St" becomes "12%20Main%20St".
            String businessWithLatLng = "https://www.google.com/maps/search/?api=1&query=" + Uri.encode(address);
            Uri uri = Uri.parse(businessWithLatLng);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getClinicDirection", e.getMessage(), e);
        }
    }

    @Override
    public void showDoctorDetails(ResultDoctorFullDetails resultDoctorFullDetails) {
        // Stored first because every setup method below reads the field rather than the parameter.
        this.resultDoctorFullDetails = resultDoctorFullDetails;
        // A null rating leaves the bar at whatever value it already had.
        if (resultDoctorFullDetails.getReviewsandratings().getRatings() != null) {
            mBinding.ratingBar.setRating(resultDoctorFullDetails.getReviewsandratings().getRatings().floatValue());
        }
        // A missing picture becomes an empty string, so the image loader is never given null.
        String doctorPic = CommonUtils.nullToEmpty(resultDoctorFullDetails.getPersonalDetails().getProfilePic());
        ConsultationUtils.loadCircularImage(InClinicDoctorProfileActivity.this, doctorPic, mBinding.iconImage, DrawableResources.ic_man_icon, true);
        setupLanguages();
        bindAbout();
        setupSuperSpeciality();
        setupAwards();
        setupExperience();
        setupEducation();
        if (resultDoctorFullDetails != null) {
            getWebEngageHelper().trackDoctorProfileViewed(this.resultDoctorFullDetails, "inclinic");
        }
    }

    @Override
    public void openClinics() {
        // Toggles the experience list between its first entry and the full list
        if (isExperienceExpand) {
            mBinding.imageSecond.setImageResource(DrawableRes.ic_view_all_right);
            // Like openReviews, collapsing relies on setupExperience having created experienceList
            // and experienceAdapter.
            Experience experienceLimited = experienceList.get(0);
            experienceList = new ArrayList<>();
            experienceList.add(experienceLimited);
            mBinding.textHeader.setText(getText(StringIds.txt_revamped_view_all));
        } else {
            mBinding.imageSecond.setImageResource(DrawableRes.ic_view_all_down);
            experienceList = resultDoctorFullDetails.getExperienceandeducation().getExperience();
            mBinding.textHeader.setText(getText(StringIds.txt_inclinic_view_less));
        }
        experienceAdapter.updateExperiences(experienceList);
        isExperienceExpand = !isExperienceExpand;
    }

    @Override
    public void openBooking() {
        finish();
    }

    @Override
    public void showNetworkState(boolean isVisible) {
        // The two views are always set to opposite visibility: connected shows the scroll content
        // and hides dividerBottom.
        mBinding.scrollContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mBinding.dividerBottom.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showGallery(ArrayList<Gallery> doctorImages) {
        // The activity is both context and click listener, so taps on an image arrive in
        // onGalleryClick.
        GalleryAdapter galleryAdapter = new GalleryAdapter(doctorImages, this, this);
        mBinding.listFour.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.listFour.setAdapter(galleryAdapter);
    }

    @Override
    public void onGalleryClick(ArrayList<Gallery> galleryList, int position) {
        // Builds a URL list that drops entries without a URL and shifts the start index back once
        // for each dropped entry before the tapped one. With URLs [a, null, c] and position 2,
        // list is [a, c] and startPosition becomes 1, which still points at c.
        if (!galleryList.isEmpty()) {
            ArrayList<String> list = new ArrayList<>();
            int startPosition = position;
            int index = 0;
            for (Gallery galleryImgList : galleryList) {
                if (galleryImgList.getUrl() != null) {
                    list.add(galleryImgList.getUrl() != null ? galleryImgList.getUrl() : "");
                } else if (index < position) {
                    startPosition--;
                }
                index++;
            }
            // The viewer opens only if at least one image has a URL.
            if (!list.isEmpty()) {
                imageViewer = new ImageViewer.Builder(this, list)
                        .withStartPosition(startPosition)
                        .build();
                imageViewer.show();
            }
        }
    }

    // Shows the first two languages inline; the rest open in a popup
    private void setupLanguages() {
        // A mutable copy, so slicing below works on its own list.
        List<String> languageList = CollectionsKt.toMutableList(resultDoctorFullDetails.getPersonalDetails().getLanguages());
        if (!resultDoctorFullDetails.getPersonalDetails().getLanguages().isEmpty()) {
            // Example with [English, Hindi, Tamil, Telugu]: textEmail shows "English, Hindi", and
            // textTax shows the plus string followed by 2, underlined. Tapping it pops up "Tamil,
            // Telugu". The -1 limit passed to joinToString means no entries are cut off.
            if (resultDoctorFullDetails.getPersonalDetails().getLanguages().size() > 2) {
                // IntRange is inclusive, so 0..1 takes exactly the first two languages.
                String language1 = CollectionsKt.joinToString(CollectionsKt.slice(languageList, new IntRange(0, 1)), ", ", "", "", -1, "...", null);
                String language2 = CollectionsKt.joinToString(CollectionsKt.slice(languageList, new IntRange(2, languageList.size() - 1)), ", ", "", "", -1, "...", null);
                String moreLang = getString(StringIds.plus) + (resultDoctorFullDetails.getPersonalDetails().getLanguages().size() - 2);
                SpannableString moreSpan = new SpannableString(moreLang);
                // The underline covers the whole span, from 0 to its length.
                moreSpan.setSpan(new UnderlineSpan(), 0, moreSpan.length(), 0);

                mBinding.textEmail.setText(language1);
                mBinding.textTax.setVisibility(View.VISIBLE);
                mBinding.textTax.setText(moreSpan);

                mBinding.textTax.setOnClickListener(v -> {
                    showLanguagesPopup(language2);
                });
            } else {
                // With one or two languages all are joined inline and textTax is left untouched.
                // An empty list sets neither view.
                String language = CollectionsKt.joinToString(CollectionsKt.slice(languageList, new IntRange(0, languageList.size() - 1)), ", ", "", "", -1, "...", null);
                mBinding.textEmail.setText(language);
            }
        }
    }

    // With more than three awards only the first three are shown until expanded
    private void setupAwards() {
        List<String> awardsList = new ArrayList<>();
        List<String> initialAwardsList = new ArrayList<>();
        if (!resultDoctorFullDetails.getAwards().isEmpty()) {
            int count = 0;
            for (Awards item : resultDoctorFullDetails.getAwards()) {
                // Null description or year becomes empty, so an award with only a description
                // reads "description, ".
                String description = item.getDescription() != null ? item.getDescription() : "";
                String year = item.getYear() != null ? item.getYear() : "";
                awardsList.add(description + ", " + year);
                // initialAwardsList is filled only when there are more than three awards;
                // otherwise it stays empty and textDate is hidden, so it is never shown.
                if (resultDoctorFullDetails.getAwards().size() > 3) {
                    if (count < 3) {
                        initialAwardsList.add((item.getDescription() != null ? item.getDescription() : "") + ", " + (item.getYear() != null ? item.getYear() : ""));
                    }
                }
                count = count + 1;
            }

            mBinding.cardSecond.setVisibility(View.VISIBLE);
            // The collapsed list goes in first when there are more than three awards. With five
            // awards, three bullets show until textDate is tapped.
            mBinding.textDuration.setText(resultDoctorFullDetails.getAwards().size() > 3 ? UiExtensionsKt.buildColoredBulletList(initialAwardsList, mBinding.textDuration.getContext(), ColorResources.colour_75_black) : UiExtensionsKt.buildColoredBulletList(awardsList, mBinding.textDuration.getContext(), ColorResources.colour_75_black));
            mBinding.textDate.setVisibility(resultDoctorFullDetails.getAwards().size() > 3 ? View.VISIBLE : View.GONE);
            // The Ref is shared by every click on textDate. It starts false, so the first tap
            // expands.
            Ref.BooleanRef toggle = new Ref.BooleanRef();
            mBinding.textDate.setOnClickListener(v -> toggleAwards(toggle, InClinicDoctorProfileActivity.this, initialAwardsList, awardsList, v));
        } else {
            mBinding.cardSecond.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the bullet text from one of the two prebuilt lists, swaps the read-more or
     * read-less label, and flips the shared flag. True means the full list is currently shown.
     */
    private static final void toggleAwards(Ref.BooleanRef toggle, InClinicDoctorProfileActivity activity, List initialAwardsList, List awardsList, View v) {
        if (toggle.element) {
            activity.mBinding.textDuration.setText(UiExtensionsKt.buildColoredBulletList(initialAwardsList, activity.mBinding.textDate.getContext(), ColorResources.colour_75_black));
            activity.mBinding.textDate.setText(activity.mBinding.textDate.getContext().getResources().getString(ResourceIds.text_read_more));
            toggle.element = false;
        } else {
            activity.mBinding.textDuration.setText(UiExtensionsKt.buildColoredBulletList(awardsList, activity.mBinding.textDate.getContext(), ColorResources.colour_75_black));
            activity.mBinding.textDate.setText(activity.mBinding.textDate.getContext().getResources().getString(ResourceIds.text_read_less));
            toggle.element = true;
        }
    }

    private void setupExperience() {
        if (!resultDoctorFullDetails.getExperienceandeducation().getExperience().isEmpty()) {
            mBinding.cardFifth.setVisibility(View.VISIBLE);
            experienceList = new ArrayList<>();
            // Only the first entry is loaded, matching isExperienceExpand starting false.
            // openClinics later swaps in the full list.
            experienceList.add(resultDoctorFullDetails.getExperienceandeducation().getExperience().get(0));

            experienceAdapter = new ExperienceAdapter(experienceList);

            mBinding.listTwo.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.listTwo.setAdapter(experienceAdapter);
        } else {
            mBinding.cardFifth.setVisibility(View.GONE);
        }
    }

    private void setupEducation() {
        if (!resultDoctorFullDetails.getExperienceandeducation().getEducation().isEmpty()) {
            mBinding.cardFourth.setVisibility(View.VISIBLE);
            educationList = new ArrayList<>();
            // Starts with the first entry only, matching isEducationExpand starting false;
            // openReviews expands it later.
            educationList.add(resultDoctorFullDetails.getExperienceandeducation().getEducation().get(0));

            educationAdapter = new EducationAdapter(educationList);

            mBinding.listOne.setLayoutManager(new LinearLayoutManager(this));
            mBinding.listOne.setAdapter(educationAdapter);
        } else {
            mBinding.cardFourth.setVisibility(View.GONE);
        }
    }

    private void setupSuperSpeciality() {
        // The card shows only for non-null, non-empty text.
        if (resultDoctorFullDetails.getPersonalDetails().getSuperSpeciality() != null && resultDoctorFullDetails.getPersonalDetails().getSuperSpeciality().length() != 0) {
            mBinding.cardEighth.setVisibility(View.VISIBLE);
            LatoTextView view =mBinding.textFooter;
            view.setText(resultDoctorFullDetails.getPersonalDetails().getSuperSpeciality());

            Context context = view.getContext();
            // Same read-more setup and arguments as bindAbout, applied to textFooter.
            ExpandTextKt.readMoreTextView(context, view, 4, "Read More", true, false);
        } else {
            mBinding.cardEighth.setVisibility(View.GONE);
        }
    }

    private void showLanguagesPopup(final String moreLang) {
        PopupBuilder popup = new PopupBuilder(InClinicDoctorProfileActivity.this);
        // Anchored below the "+N" label and dismissed by a touch inside or outside. It wraps its
        // content in both directions.
        popup.anchorView(mBinding.textTax).text(moreLang)
                .dismissOnOutsideTouch(true)
                .gravity(Gravity.BOTTOM)
                .dismissOnInsideTouch(true)
                .width(RecyclerView.LayoutParams.WRAP_CONTENT)
                .height(RecyclerView.LayoutParams.WRAP_CONTENT)
                .build().show();
    }

    private void bindAbout() {
        // Hidden when the about text is null or empty.
        if (resultDoctorFullDetails.getPersonalDetails().getAbout() != null && resultDoctorFullDetails.getPersonalDetails().getAbout().length() != 0) {
            mBinding.cardFirst.setVisibility(View.VISIBLE);
            LatoTextView view = mBinding.textPrice;
            view.setText(resultDoctorFullDetails.getPersonalDetails().getAbout());
            Context context = view.getContext();
            ExpandTextKt.readMoreTextView(context, view, 4, "Read More", true, false);
        } else {
            mBinding.cardFirst.setVisibility(View.GONE);
        }
    }

    private AnalyticsLogger getFirebaseAnalyticsHelper() {
        // The cast is needed because the Lazy is raw; the first call resolves the logger through
        // FirebaseAnalyticsHelperFactory.
        return (AnalyticsLogger) fireBaseAnalyticsHelper$delegate.getValue();
    }

    private WebEngageHelper getWebEngageHelper() {
        // The first call resolves the helper through WebEngageHelperFactory.
        return (WebEngageHelper) webEngageHelper$delegate.getValue();
    }

    /**
     * Forwards every LiveData emission to the ViewModel, passing null when the response itself is
     * null, then rebinds so the layout re-reads the ViewModel.
     */
    private final class DoctorDetailsObserver implements Observer<DoctorFullDetailsResponse> {

        @Override
        public void onChanged(DoctorFullDetailsResponse doctorFullDetailsResponse) {
            viewModel.onDocFullDetailAvailable(doctorFullDetailsResponse != null ? doctorFullDetailsResponse.getResultDoctorFullDetails() : null);
            mBinding.setViewModel(viewModel);
        }
    }
}
