/*
 * Shows an online doctor's profile screen and hands the view-model layer a view to call back into.
 * onCreate inflates the data-bound layout, reads the doctor id from the launching intent and
 * builds the view model, passing it this activity, preferences, the id and an analytics helper. An
 * observer on the view model's detail LiveData forwards each response to the view model and
 * rebinds it. showDoctorDetails then fills the rating, photo and the about, super-speciality,
 * awards, languages, experience and education sections from the stored ResultDoctorFullDetails.
 * Two toggles expand and collapse the education and experience lists, and another callback routes
 * to the consultation chat.
 */
package com.obretia.netmeds.consultation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.Awards;
import com.obretia.netmeds.base.model.Education;
import com.obretia.netmeds.base.model.Experience;
import com.obretia.netmeds.base.model.Gallery;
import com.obretia.netmeds.base.model.ResultDoctorFullDetails;
import com.obretia.netmeds.base.utils.Popup;
import com.obretia.netmeds.base.zoomdismiss.ImageViewer;

import app.adapter.EducationAdapter;
import app.adapter.ExperienceAdapter;
import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.binding2.ProductDetailBinding;
import app.common.ExpandTextKt;
import app.common.UiExtensionsKt;
import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consult.StringIds;
import app.consult2.ConsultationStore;
import app.consultation.DoctorFullDetailsResponse;
import app.resources2.ColorResources;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import consultation.vm.OnlineDoctorProfileViewModel;
import routing.RouteLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Ref;

import kotlin.ranges.IntRange;

/**
 * Implements DoctorProfileView, so its public overrides are the callbacks the view-model side can
 * drive; most of them read resultDoctorFullDetails and mBinding, so they assume onCreate and
 * showDoctorDetails have already run.
 */
public final class OnlineDoctorProfileActivity extends BaseViewModelActivity<OnlineDoctorProfileViewModel>
        implements OnlineDoctorProfileViewModel.DoctorProfileView {

    private OnlineDoctorProfileViewModel viewModel;
    private ProductDetailBinding mBinding;
    /**
     * Set by showDoctorDetails; every show* helper and both expand toggles read it, and none of
     * them checks it for null.
     */
    private ResultDoctorFullDetails resultDoctorFullDetails;
    private EducationAdapter educationAdapter;
    private ExperienceAdapter experienceAdapter;
    /**
     * Holds either a one-item list with only the first education entry, or the response's own full
     * list while expanded.
     */
    private ArrayList<Education> educationList;
    private ArrayList<Experience> experienceList;
    /**
     * Stays -1 when the launching intent has no extras, and that value is still passed to the view
     * model.
     */
    private long doctorId = -1;
    /**
     * Flipped after each education toggle: false means the collapsed one-entry list is shown, true
     * means the full list.
     */
    private boolean isEducationExpand;
    private boolean isExperienceExpand;
    /**
     * Created on first use under a lock, so the helper is built once even if first touched from
     * more than one thread.
     */
    private final Lazy fireBaseAnalyticsHelper$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FireBaseAnalyticsHelperProvider(this, null, null));
    private final AnalyticsLogger getFireBaseAnalyticsHelper() { return (AnalyticsLogger) this.fireBaseAnalyticsHelper$delegate.getValue(); }
    private final Lazy webEngageHelper$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WebEngageHelperProvider(this, null,  null));
    private final WebEngageHelper getWebEngageHelper() { return (WebEngageHelper) this.webEngageHelper$delegate.getValue(); }

    /**
     * Shows a small popup below the languages "+N" link that closes on a touch inside or outside
     * it; showLanguages uses it to list the hidden languages.
     */
    private void showSnackbar(String message) {
        new Popup.PopupBuilder(this)
                .anchorView(mBinding.priceText)
                .text(message)
                .dismissOnOutsideTouch(true)
                .gravity(Gravity.BOTTOM)
                .dismissOnInsideTouch(true)
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .build()
                .show();
    }

    private final void showAbout() {
        // Null and empty text are treated alike and hide the whole card, so no blank section is
        // left on screen.
        if (this.resultDoctorFullDetails.getPersonalDetails().getAbout() == null ||
                this.resultDoctorFullDetails.getPersonalDetails().getAbout().length() == 0) {
            this.mBinding.couponCard.setVisibility(View.GONE);
            return;
        }
        this.mBinding.couponCard.setVisibility(View.VISIBLE);
        LatoTextView tvAbout = this.mBinding.couponText;
        tvAbout.setText(this.resultDoctorFullDetails.getPersonalDetails().getAbout());
        Context context = tvAbout.getContext();
        // Asks the shared helper to cut the text at 4 lines behind a "Read More" link.
        ExpandTextKt.readMoreTextView(context, tvAbout, 4, "Read More", true, false);
    }

    /**
     * Builds two bullet lists: fullAwards with every award, and readMoreAwards with only the first
     * three, filled only when there are more than three.
     */
    private final void showAwards() {
        List fullAwards = new ArrayList();
        List readMoreAwards = new ArrayList();
        if (this.resultDoctorFullDetails.getAwards().isEmpty()) {
            this.mBinding.deliveryCard.setVisibility(View.GONE);
            return;
        }

        // count is the zero-based index of the current award, so count < 3 picks the first three.
        int count = 0;
        String description = "";
        String year = "";
        Iterator iterator = this.resultDoctorFullDetails.getAwards().iterator();
        while (iterator.hasNext()) {
            Awards awards = (Awards)iterator.next();
            if (awards.getDescription() == null) {
                description = "";
            } else {
                description = awards.getDescription();
            }

            if (awards.getYear() == null) {
                year = "";
            } else {
                year = awards.getYear();
            }

            // Each entry reads "description, year" with a null part replaced by an empty string,
            // so an award with no year gives "Best Surgeon, ".
            fullAwards.add(description + ", " + year);
            // With five awards fullAwards ends with 5 entries and readMoreAwards with 3; with
            // three or fewer readMoreAwards stays empty and is never displayed.
            if ((this.resultDoctorFullDetails.getAwards().size() > 3) && (count < 3)) {
                if (awards.getDescription() == null) {
                    description = "";
                } else {
                    description = awards.getDescription();
                }

                if (awards.getYear() == null) {
                    year = "";
                } else {
                    year = awards.getYear();
                }

                readMoreAwards.add(description + ", " + year);
            }
            count++;
        }
        this.mBinding.deliveryCard.setVisibility(View.VISIBLE);
        TextView tvAwards = this.mBinding.compositionText;
        if (this.resultDoctorFullDetails.getAwards().size() > 3) {
            tvAwards.setText(UiExtensionsKt.buildColoredBulletList(readMoreAwards, tvAwards.getContext(), ColorResources.colour_75_black));
        } else {
            tvAwards.setText(UiExtensionsKt.buildColoredBulletList(fullAwards, tvAwards.getContext(), ColorResources.colour_75_black));
        }

        // The read-more link is only needed when the short list hides entries, so it shows for
        // more than three awards.
        this.mBinding.deliveryText.setVisibility(this.resultDoctorFullDetails.getAwards().size() > 3 ? View.VISIBLE : View.GONE);
        // true while the full awards list is shown
        Ref.BooleanRef toggle = new Ref.BooleanRef();
        // The first click shows the full list and switches the link to "read less", because toggle
        // starts false; each later click swaps back and forth.
        this.mBinding.deliveryText.setOnClickListener(v -> {
            if (toggle.element) {
                this.mBinding.compositionText.setText(UiExtensionsKt.buildColoredBulletList(readMoreAwards, this.mBinding.deliveryText.getContext(), ColorResources.colour_75_black));
                this.mBinding.deliveryText.setText(this.mBinding.deliveryText.getContext().getResources().getString(ResourceIds.text_read_more));
                toggle.element = false;
            } else {
                this.mBinding.compositionText.setText(UiExtensionsKt.buildColoredBulletList(fullAwards, this.mBinding.deliveryText.getContext(), ColorResources.colour_75_black));
                this.mBinding.deliveryText.setText(this.mBinding.deliveryText.getContext().getResources().getString(ResourceIds.text_read_less));
                toggle.element = true;
            }
        });
    }

    /**
     * Only the first education entry is shown at first; showLoadError later swaps the full list
     * into the same adapter.
     */
    private final void showEducation() {
        if (this.resultDoctorFullDetails.getExperienceandeducation().getEducation().isEmpty()) {
            this.mBinding.reviewCard.setVisibility(View.GONE);
            return;
        }
        this.mBinding.reviewCard.setVisibility(View.VISIBLE);
        this.educationList = new ArrayList<>();
        this.educationList.add(this.resultDoctorFullDetails.getExperienceandeducation().getEducation().get(0));
        this.educationAdapter = new EducationAdapter(this.educationList);
        // The list gets its layout manager and adapter here, so the education toggle relies on
        // this having run with a non-empty list, or educationAdapter is still null.
        this.mBinding.reviewList.setLayoutManager(new LinearLayoutManager(this));
        this.mBinding.reviewList.setAdapter(this.educationAdapter);
    }

    /**
     * Same pattern as showEducation for experience: one entry to start, with openDoctorReviews
     * swapping the full list in and out.
     */
    private final void showExperience() {
        if (this.resultDoctorFullDetails.getExperienceandeducation().getExperience().isEmpty()) {
            this.mBinding.ratingCard.setVisibility(View.GONE);
            return;
        }
        this.mBinding.ratingCard.setVisibility(View.VISIBLE);
        this.experienceList = new ArrayList<>();
        this.experienceList.add(this.resultDoctorFullDetails.getExperienceandeducation().getExperience().get(0));
        this.experienceAdapter = new ExperienceAdapter(this.experienceList);
        this.mBinding.variantList.setLayoutManager(new LinearLayoutManager(this.getViewContext()));
        this.mBinding.variantList.setAdapter(this.experienceAdapter);
    }

    /**
     * An empty language list leaves the value text and the "+N" link as the layout set them.
     */
    private final void showLanguages() {
        List fullLanguageList = CollectionsKt.toList(this.resultDoctorFullDetails.getPersonalDetails().getLanguages());
        if (!this.resultDoctorFullDetails.getPersonalDetails().getLanguages().isEmpty()) {
            List tempList1;
            int size = fullLanguageList.size();
            // With five languages A to E, the line reads "A, B", the link reads the plus string
            // followed by 3, and tapping it pops up "C, D, E".
            if (this.resultDoctorFullDetails.getPersonalDetails().getLanguages().size() > 2) {
                // first two languages inline, the rest behind a "+N" link
                List tempList2 = CollectionsKt.slice(fullLanguageList, new IntRange(0, 1));
                tempList1 = CollectionsKt.slice(fullLanguageList, new IntRange(2, size - 1));
                // A limit of -1 turns truncation off, so the "..." marker is never added.
                String singleLine = CollectionsKt.joinToString(tempList2, ", ", "", "", -1, "...", null);
                final String moreLang = CollectionsKt.joinToString(tempList1, ", ", "", "", -1, "...", null);
                StringBuilder stringBuilder = new StringBuilder(getString(StringIds.plus));
                // The count after the plus sign is the number of languages beyond the first two.
                stringBuilder.append(this.resultDoctorFullDetails.getPersonalDetails().getLanguages().size() - 2);
                String displayText = stringBuilder.toString();
                SpannableString connectString = new SpannableString(displayText);
                // The underline across the whole "+N" text marks it as a tappable link.
                connectString.setSpan(new UnderlineSpan(), 0, connectString.length(), 0);
                this.mBinding.manufacturerValue.setText(singleLine);
                this.mBinding.priceText.setVisibility(View.VISIBLE);
                this.mBinding.priceText.setText(connectString);
                this.mBinding.priceText.setOnClickListener(v -> this.showSnackbar(moreLang));
            } else {
                // Two or fewer languages are all joined on one line, and the "+N" link keeps its
                // layout visibility.
                this.mBinding.manufacturerValue.setText(CollectionsKt.joinToString(CollectionsKt.slice(fullLanguageList,
                        new IntRange(0, size - 1)), ", ", "", "", -1, "...", null));
            }
        }
    }

    /**
     * Mirrors showAbout for the super-speciality card: null or empty hides it; otherwise the text
     * is cut at 4 lines behind "Read More".
     */
    private final void showSuperSpeciality() {
        if (this.resultDoctorFullDetails.getPersonalDetails().getSuperSpeciality() == null ||
                this.resultDoctorFullDetails.getPersonalDetails().getSuperSpeciality().length() == 0) {
            this.mBinding.detailsCard.setVisibility(View.GONE);
            return;
        }
        this.mBinding.detailsCard.setVisibility(View.VISIBLE);
        LatoTextView tvSuperSpeciality = this.mBinding.ratingText;
        tvSuperSpeciality.setText(this.resultDoctorFullDetails.getPersonalDetails().getSuperSpeciality());
        Context context = tvSuperSpeciality.getContext();
        ExpandTextKt.readMoreTextView(context, tvSuperSpeciality, 4, "Read More",
                true, false);
    }

    /**
     * Toggles the education list between its first entry and the full list, updating the arrow
     * icon and the view-all or view-less label to match.
     */
    @Override
    public void showLoadError() {
        if (this.isEducationExpand) {
            this.mBinding.backIcon.setImageResource(DrawableRes.ic_view_all_right);
            // Collapsing keeps the first entry and puts it in a new list instead of clearing the
            // current one, which at this point is the response's own list and must stay whole for
            // the next expand.
            Education education = this.educationList.get(0);
            ArrayList<Education> collapsedList = new ArrayList<>();
            this.educationList = collapsedList;
            this.educationList.add(education);
            this.mBinding.reviewCountText.setText(this.getText(StringIds.txt_revamped_view_all));
        } else {
            this.mBinding.backIcon.setImageResource(DrawableRes.ic_view_all_down);
            this.educationList = this.resultDoctorFullDetails.getExperienceandeducation().getEducation();
            this.mBinding.reviewCountText.setText(this.getText(StringIds.txt_inclinic_view_less));
        }

        this.educationAdapter.updateEducationList(this.educationList);
        // The flag flips only after the adapter is updated, so it always describes what is now on
        // screen.
        this.isEducationExpand = !this.isEducationExpand;
    }

    @Override
    public void showDoctorDetails(ResultDoctorFullDetails doctorFullDetails) {
        this.resultDoctorFullDetails = doctorFullDetails;
        float rating;

        // A missing rating leaves the bar at whatever value it already has; the inner null check
        // repeats the outer one, so 0 is never used here.
        if (this.resultDoctorFullDetails.getReviewsandratings().getRatings() != null) {
            RatingBar ratingBar = this.mBinding.ratingBar;
            Double ratings = this.resultDoctorFullDetails.getReviewsandratings().getRatings();
            rating = ratings !=null ? (float)ratings.doubleValue() : 0.0F;
            ratingBar.setRating(rating);
        }
        // A null picture URL becomes an empty string, and the man icon is passed as the
        // placeholder image.
        CommonUtils.loadImage(this, CommonUtils.nullToEmpty(this.resultDoctorFullDetails.getPersonalDetails().getProfilePic()),
                this.mBinding.favoriteIcon, DrawableResources.ic_man_icon, true);
        showAbout();
        showSuperSpeciality();
        showAwards();
        showLanguages();
        showExperience();
        showEducation();
        // Analytics is sent after all sections are filled, tagged with the "online" consultation
        // type.
        if (this.resultDoctorFullDetails != null) {
            this.getWebEngageHelper().trackDoctorProfileViewed(this.resultDoctorFullDetails, "online");
        }
    }

    /**
     * Same collapse and expand logic as showLoadError, applied to the experience list, its icon
     * and its label.
     */
    @Override
    public void openDoctorReviews() {
        if (this.isExperienceExpand) {
            this.mBinding.shareIcon.setImageResource(DrawableRes.ic_view_all_right);
            Experience experience = this.experienceList.get(0);
            ArrayList<Experience> collapsedList = new ArrayList<>();
            this.experienceList = collapsedList;
            this.experienceList.add(experience);
            this.mBinding.sellerText.setText(this.getText(StringIds.txt_revamped_view_all));
        } else {
            this.mBinding.shareIcon.setImageResource(DrawableRes.ic_view_all_down);
            this.experienceList = this.resultDoctorFullDetails.getExperienceandeducation().getExperience();
            this.mBinding.sellerText.setText(this.getText(StringIds.txt_inclinic_view_less));
        }

        this.experienceAdapter.updateExperiences(this.experienceList);
        this.isExperienceExpand = !this.isExperienceExpand;
    }

    /**
     * Goes on to the consultation chat only when the base class's login check returns true;
     * otherwise this screen just closes.
     */
    @Override
    public void openAppointment() {
        Intent intent = this.getIntent();
        // The activity's own launching intent is reused, so its extras, such as the doctor id, go
        // on with the new extras added below.
        Boolean notGuestUser = this.checkLoginAndRedirect("FROM_ONLINE_CONSULTATION", intent);
        if (notGuestUser) {
            if (this.resultDoctorFullDetails != null) {
                this.getWebEngageHelper().trackDoctorSelectedFromProfile(this.resultDoctorFullDetails, "online");
            }

            // When the shared store holds a consultation history, the chat is opened as a repeat
            // consultation, with that history sent as JSON text in an extra.
            if (ConsultationStore.INSTANCE.getHistoryResponse() != null) {
                intent.putExtra("INTENT_FROM", "CONSULT_AGAIN");
                intent.putExtra("CONSULTATION_HISTORY", (new Gson()).toJson(ConsultationStore.INSTANCE.getHistoryResponse()));
                // NEW_TASK with CLEAR_TOP means an existing chat activity in the stack is brought
                // forward and the ones above it are removed, instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                RouteLauncher.navigateWithIntent(this.getResources().getString(
                        ResourceIds.route_chatv2_activity), intent, this);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                RouteLauncher.navigateWithIntent(this.getResources().getString(
                        ResourceIds.route_chatv2_activity), intent, this);
            }
        } else {
            this.finish();
        }
    }

    /**
     * Closes the screen first and then logs the profile back-arrow click event.
     */
    @Override
    public void openConsultationChat() {
        this.finish();
        this.getFireBaseAnalyticsHelper().logConsultationEvent("Consultation Online", "co_docprofile_backarrow_clk");
    }

    /**
     * While loading, the top divider is shown and the scroll content is hidden; once loading ends
     * the two swap.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        if (isRefreshing) {
            this.mBinding.topDivider.setVisibility(View.VISIBLE);
        } else {
            this.mBinding.topDivider.setVisibility(View.GONE);
        }
        this.mBinding.scrollView.setVisibility(isRefreshing ? View.GONE : View.VISIBLE);
    }

    /**
     * Collects the gallery's non-null image URLs and opens the zoomable viewer at the given
     * position; an empty gallery or one with no URLs opens nothing.
     */
    @Override
    public void openGallery(ArrayList<Gallery> gallery, int position) {
        if (!gallery.isEmpty()) {
            ArrayList<String> list = new ArrayList<>();
            Iterator iterator = gallery.iterator();

            while (iterator.hasNext()) {
                Gallery gallery1 = (Gallery) iterator.next();
                if (gallery1.getUrl() != null) {
                    String url;
                    if (gallery1.getUrl() == null) {
                        url = "";
                    } else {
                        url = gallery1.getUrl();
                    }

                    list.add(url);
                }
            }

            if (!list.isEmpty()) {
                ImageViewer dialog = new ImageViewer.Builder(this, list)
                        .withStartPosition(position)
                        .build();
                dialog.show();
            }
        }
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(this);
    }

    /**
     * The order matters: the binding must exist before the view model is set on it, and
     * readDoctorId must run before initViewModel, which passes doctorId on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_online_doctor_profile);
        this.readDoctorId();
        this.initViewModel();
        this.mBinding.setViewModel(viewModel);
    }

    /**
     * The id is read only when extras exist; without a matching key getLongExtra returns the -1
     * default.
     */
    public final void readDoctorId() {
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            this.doctorId = this.getIntent().getLongExtra("INTENT_KEY_FROM_DOCTOR_ID", -1L);
        }
    }

    /**
     * The view model is scoped to this activity, so the provider returns the same instance across
     * configuration changes, and initialize is called again each time this runs.
     */
    protected OnlineDoctorProfileViewModel initViewModel() {
        this.viewModel = new ViewModelProvider(this).get(OnlineDoctorProfileViewModel.class);
        viewModel.initialize(this, NetmedsPreferences.getInstance(this),
                this.doctorId, this.getFireBaseAnalyticsHelper());
        // Observing with this activity as the lifecycle owner means updates arrive only while it
        // is started and stop when it is destroyed.
        viewModel.getDocFullDetailLiveData().observe(this,
                new OnlineDoctorProfileActivity.ProfileObserver());
        return this.viewModel;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Forwards each detail response to the view model and rebinds it so the layout's binding
     * expressions pick up the new data.
     */
    private final class ProfileObserver implements Observer<DoctorFullDetailsResponse> {

        @Override
        public void onChanged(DoctorFullDetailsResponse response) {
            // A null response is passed on as null details rather than skipped.
            viewModel.setDoctorFullDetails(response != null ? response.getResultDoctorFullDetails() : null);
            mBinding.setViewModel(viewModel);
        }
    }
}
