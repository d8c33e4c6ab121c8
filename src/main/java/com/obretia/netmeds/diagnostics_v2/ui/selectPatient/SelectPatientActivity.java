/*
 * Asks the login, EHR and patient view models for the user's family members, lets one be picked as
 * the patient, checks that member's details and passes it to the address route. onCreate binds the
 * views and observes the view model's family LiveData, handing each EhrFamilyResult to
 * onEHRFamilyResponse. That method refreshes the stored member from the matching entry, rebuilds
 * the list adapter and saves the result's vital configs into the stored configuration.
 * refreshOnResume chains logins, plus an EHR session setup when no EHR header map is stored,
 * before calling fetchEhrMembers. Picking a row rewrites the stored member and reruns
 * updateContinueState, which shows at most one error snackbar and enables or greys out Continue.
 */
package com.obretia.netmeds.diagnostics_v2.ui.selectPatient;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.EHRVitalConfigs;
import com.obretia.netmeds.base.model.FNFMember;

import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.booking.model.DiagnosticsConfigResponse;
import app.booking.model.DiagnosticsErrorMessage;
import app.cart3.TextExpandKt;
import app.cart4.CheckoutStateHolder;
import app.common.UiExtensionsKt;
import app.consultation.EhrFamilyResult;
import app.consultation.FamilyMember;
import app.consultation.FnfHealthMeasures;
import app.databinding2.SelectPatientBindingBase;
import app.diagnostics.cart.DiagnosticsCartHelper;
import app.resources2.ColorResources;
import app.resources2.ResourceIds;
import app.resources3.AppExtensionsKt;
import app.resources3.LayoutIds;
import diagnostics.ehr.DiagnosticsEhrViewModel;
import diagnostics.home.DiagnosticsLoginViewModel;
import diagnostics.selectpatient.SelectPatientViewModel;
import ehr.ui.SelectedPatientAdapter;
import routing.RouteLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Screen for choosing which family member a diagnostics booking is for. The chosen member is kept
 * as JSON in the NetmedsPreferences "fnfMember" entry, and every read goes through
 * getSelectedMember(). Continue works only while updateContinueState() finds that member valid.
 */
public final class SelectPatientActivity extends KBaseViewModelActivity {

    /**
     * Set in onCreate from the inflated layout. Every view access below goes through it, so
     * nothing that touches it may run before onCreate.
     */
    private SelectPatientBindingBase binding;
    private final Lazy viewModel$delegate;
    private final Lazy diagnosticsLoginViewModel$delegate;
    /**
     * Holds the one error snackbar currently shown, or null. updateContinueState and the edit-row
     * callback dismiss it before a new one can replace it.
     */
    private Snackbar errorSnackBar;
    private final Lazy basePreference$delegate;
    private final Lazy diagnosticsCartHelper$delegate;
    private final Lazy diagnosticsEHRViewmodel$delegate;

    /**
     * Public static bridges like this one give the anonymous callbacks below access to private
     * members through an explicit activity argument.
     */
    public static final Snackbar getErrorSnackBar(SelectPatientActivity activity) {
        return activity.errorSnackBar;
    }

    public static final SelectPatientViewModel getActivityViewModel(SelectPatientActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Only builds the lazy holders. Nothing is resolved until a getter first reads one, and for
     * the view models that must be after the activity can supply its ViewModelStore and default
     * creation extras.
     */
    public SelectPatientActivity() {
        super();
        Lazy lazy;
        Lazy lazy2;
        Lazy lazy3;
        Lazy lazy4;
        Lazy lazy5;
        // NONE mode does no locking, so this delegate is not guarded against two threads making
        // the first read at the same time.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModel>() {
            @Override
            public ViewModel invoke() {
                ComponentActivity owner = SelectPatientActivity.this;
                Qualifier qualifier = null;
                Function0 extrasProducer = null;
                Function0 parameters = null;
                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras creationExtras;
                // extrasProducer is always null here, so the condition short-circuits and the
                // activity's default creation extras are used.
                if ((extrasProducer == null) || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
                    creationExtras = owner.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass kClass = Reflection.getOrCreateKotlinClass(SelectPatientViewModel.class);
                // Resolved through the activity's ViewModelStore, so the instance lives as long as
                // that store rather than as long as this activity object.
                return GetViewModelKt.resolveViewModel(kClass, viewModelStore, null, creationExtras, qualifier, scope, parameters);
            }
        });
        this.viewModel$delegate = lazy;
        lazy2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModel>() {
            @Override
            public ViewModel invoke() {
                ComponentActivity owner = SelectPatientActivity.this;
                Qualifier qualifier = null;
                Function0 extrasProducer = null;
                Function0 parameters = null;
                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras creationExtras;
                if ((extrasProducer == null) || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
                    creationExtras = owner.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass kClass = Reflection.getOrCreateKotlinClass(DiagnosticsLoginViewModel.class);
                return GetViewModelKt.resolveViewModel(kClass, viewModelStore, null, creationExtras, qualifier, scope, parameters);
            }
        });
        this.diagnosticsLoginViewModel$delegate = lazy2;
        // Unlike the view-model delegates, SYNCHRONIZED mode guards the first read with a lock.
        // The value is a plain get from the activity's Koin scope and is not kept in the
        // ViewModelStore.
        lazy3 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<Object>() {
            @Override
            public Object invoke() {
                ComponentCallbacks componentCallbacks = SelectPatientActivity.this;
                Qualifier qualifier = null;
                Function0 parameters = null;
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), qualifier, parameters);
            }
        });
        this.basePreference$delegate = lazy3;
        lazy4 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<Object>() {
            @Override
            public Object invoke() {
                ComponentCallbacks componentCallbacks = SelectPatientActivity.this;
                Qualifier qualifier = null;
                Function0 parameters = null;
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(DiagnosticsCartHelper.class), qualifier, parameters);
            }
        });
        this.diagnosticsCartHelper$delegate = lazy4;
        lazy5 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModel>() {
            @Override
            public ViewModel invoke() {
                ComponentActivity owner = SelectPatientActivity.this;
                Qualifier qualifier = null;
                Function0 extrasProducer = null;
                Function0 parameters = null;
                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras creationExtras;
                if ((extrasProducer == null) || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
                    creationExtras = owner.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass kClass = Reflection.getOrCreateKotlinClass(DiagnosticsEhrViewModel.class);
                return GetViewModelKt.resolveViewModel(kClass, viewModelStore, null, creationExtras, qualifier, scope, parameters);
            }
        });
        this.diagnosticsEHRViewmodel$delegate = lazy5;
    }

    /**
     * Selected-member reads and writes and the EHR header map go through this instance. The
     * configuration update in onEHRFamilyResponse uses NetmedsPreferences.getInstance instead.
     */
    private final NetmedsPreferences getBasePreference() {
        return (NetmedsPreferences) this.basePreference$delegate.getValue();
    }

    /**
     * finish only asks for the screen to close and does not end this method, so both analytics
     * calls below still run.
     */
    private static final void onBackClicked(SelectPatientActivity activity, View view) {
        activity.finish();
        // Each tracker call has its own try, so a failure in one is logged to Crashlytics and the
        // other still runs.
        try {
            activity.getFireBaseAnalyticsHelper().logFireSectionEvent("dia_PageBack", "Select Patient Page");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_PageBack", e.getMessage(), e);
        }
        try {
            activity.getWebEngageHelper().trackSectionEvent("dia_PageBackButton", "Select Patient Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_PageBackButton", e2.getMessage(), e2);
        }
    }

    private static final void onContinueClicked(SelectPatientActivity activity, View view) {
        // The intent carries IS_FROM_DIAGNOSTICS set to true, LAB_ID copied from the intent that
        // opened this screen (null if that extra is absent) and the selected member as JSON. The
        // member is parsed from preferences once here and again on the next line, so both uses
        // read the same stored value.
        Intent putExtra = new Intent().putExtra("IS_FROM_DIAGNOSTICS", true).putExtra("LAB_ID", activity.getIntent().getStringExtra("LAB_ID")).putExtra("FAMILY_MEMBER_DATA", new Gson().toJson(activity.getSelectedMember()));
        activity.getCartHelper().setSelectedUser(activity.getSelectedMember());
        // Navigation is requested after setSelectedUser, so the cart helper already holds the
        // member at that point.
        RouteLauncher.navigateWithIntent(activity.getString(ResourceIds.route_address_activity), putExtra, activity);
        try {
            activity.getFireBaseAnalyticsHelper().logFireSectionEvent("dia_Continue_selMem", "Select Patient Page");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_Continue_selMem", e.getMessage(), e);
        }
        try {
            activity.getWebEngageHelper().trackSectionEvent("dia_Continue_selMem", "Select Patient Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_Continue_selMem", e2.getMessage(), e2);
        }
    }

    private static final void onAddMemberClicked(SelectPatientActivity activity, View view) {
        // Unlike launchEhrMemberForm, the form is not marked as an edit; as there, it returns here once saved.
        RouteLauncher.navigateWithIntent(activity.getResources().getString(ResourceIds.route_node_ehr_add_update_user), new Intent().putExtra("IS_FROM_DIAGNOSTIC", true), activity);
        try {
            activity.getFireBaseAnalyticsHelper().logFireSectionEvent("dia_AddMem_selMem", "Select Patient Page");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_AddMem_selMem", e.getMessage(), e);
        }
        try {
            activity.getWebEngageHelper().trackSectionEvent("dia_AddMem_selMem", "Select Patient Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_AddMem_selMem", e2.getMessage(), e2);
        }
    }

    public static final void passFamilyResponse(SelectPatientActivity activity, EhrFamilyResult it) {
        activity.onEHRFamilyResponse(it);
    }

    /**
     * Runs for each family result delivered to the observer set in onCreate. With a null or empty
     * member list it returns without changing the screen. Otherwise it shows the Continue and
     * add-member cards, refreshes the stored member, rebuilds the list and updates the stored
     * configuration.
     */
    private final void onEHRFamilyResponse(EhrFamilyResult familyResult) {
        Collection memberList = familyResult.getMemberList();
        if (!(memberList == null || memberList.isEmpty())) {
            this.binding.continueButtonCard.setVisibility(View.VISIBLE);
            this.binding.addFamilyMemberCard.setVisibility(View.VISIBLE);
            FNFMember selectedMember = getSelectedMember();
            List<FnfHealthMeasures> memberList2 = familyResult.getMemberList();
            if (memberList2 != null) {
                // Store the first family member that matches the currently selected member
                Iterator<FnfHealthMeasures> it = memberList2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    FnfHealthMeasures next = it.next();
                    boolean noMatch = true;
                    FamilyMember fnfMember = next.getFnfMember();
                    // Matches on id through Objects.equals, with the selected id boxed as an
                    // Integer. Example: stored member id 42, entries with ids 17 and 42 → the loop
                    // stops at the second entry, saves its member and revalidates. If no entry
                    // matches, nothing is saved and updateContinueState is not run from here, so
                    // Continue keeps its earlier state.
                    if (Objects.equals(fnfMember != null ? fnfMember.getId() : null, selectedMember != null ? Integer.valueOf(selectedMember.getId()) : null)) {
                        noMatch = false;
                    }
                    if (!noMatch) {
                        // Writes FamilyMember JSON that getSelectedMember later reads back as
                        // FNFMember. The two types need matching Gson field names for the values
                        // to carry over.
                        getBasePreference().setFnfMember(new Gson().toJson(next.getFnfMember()));
                        updateContinueState();
                        break;
                    }
                }
            }
            // A new layout manager and adapter are set on every result, so each delivery rebuilds
            // the list from scratch.
            this.binding.patientList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            RecyclerView recyclerView = this.binding.patientList;
            List<FnfHealthMeasures> memberList3 = familyResult.getMemberList();
            if (memberList3 == null) {
                // The fallback keeps the stream below from ever running on null.
                memberList3 = new ArrayList<>();
            }
            FNFMember selectedMember2 = getSelectedMember();
            // The adapter receives the members in list order, the selected id (null when nothing
            // is stored), a callback for picking a row and a callback for editing one.
            recyclerView.setAdapter(new SelectedPatientAdapter(memberList3.stream().map(FnfHealthMeasures::getFnfMember).collect(java.util.stream.Collectors.toList()), selectedMember2 != null ? Integer.valueOf(selectedMember2.getId()) : null, new Function1<FamilyMember, Unit>() {
                @Override
                public Unit invoke(FamilyMember it) {
                    // Picking a row replaces the stored member with that row's member and
                    // revalidates at once, so the Continue button and any error reflect the new
                    // pick.
                    SelectPatientActivity.getBasePreferenceOf(SelectPatientActivity.this).setFnfMember(new Gson().toJson(it));
                    SelectPatientActivity.refreshContinueState(SelectPatientActivity.this);
                    return Unit.INSTANCE;
                }
            }, new Function2<FamilyMember, Boolean, Unit>() {
                @Override
                public Unit invoke(FamilyMember member, Boolean openProfileEditor) {
                    // The row shows the member; the form is filled from that member's whole record.
                    final FnfHealthMeasures ehrMember = familyResult.getMemberList().stream()
                            .filter(measures -> measures.getFnfMember() == member).findFirst().orElse(null);
                    Snackbar snackbar = SelectPatientActivity.getErrorSnackBar(SelectPatientActivity.this);
                    if (snackbar != null) {
                        snackbar.dismiss();
                    }
                    // openProfileEditor set to true goes to the edit-profile route instead of the
                    // EHR member form.
                    if (openProfileEditor) {
                        SelectPatientActivity.openEditProfileFor(SelectPatientActivity.this);
                    } else {
                        Map<String, String> ehrConfigMap = SelectPatientActivity.getBasePreferenceOf(SelectPatientActivity.this).getMorningStarEhrHeaderMap();
                        // With a non-empty stored EHR header map the form opens straight away. A
                        // null or empty map takes the session path below.
                        if (ehrConfigMap != null && !ehrConfigMap.isEmpty()) {
                            SelectPatientActivity.openEhrMemberForm(SelectPatientActivity.this, ehrMember);
                        } else {
                            // Load the EHR configuration first, then open the member form
                            SelectPatientActivity.this.setProgressVisible(true);
                            SelectPatientActivity.getEhrViewModelOf(SelectPatientActivity.this).createEHRSession(new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    // The progress indicator is hidden only here, inside the
                                    // session callback.
                                    SelectPatientActivity.this.setProgressVisible(false);
                                    SelectPatientActivity.openEhrMemberForm(SelectPatientActivity.this, ehrMember);
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    }
                    return Unit.INSTANCE;
                }
            }));
            NetmedsPreferences instance = NetmedsPreferences.getInstance(this);
            // Round-trips the stored configuration through Gson: parse it, replace ehrVitalConfigs
            // with the result's vital configs (an empty EHRVitalConfigs when the result has none),
            // then write the whole object back. Only what ConfigurationResponse declares survives
            // the rewrite.
            Object i = new Gson().fromJson(NetmedsPreferences.getInstance(this).getConfiguration(), ConfigurationResponse.class);
            ConfigurationResponse configurationResponse = (ConfigurationResponse) i;
            configurationResponse.getResult().setEhrVitalConfigs(familyResult.getVitalConfig() != null ? familyResult.getVitalConfig() : new EHRVitalConfigs());
            instance.setConfiguration(new Gson().toJson(configurationResponse));
        }
    }

    /**
     * Validates the stored member and sets Continue to match. The checks run in a fixed order, and
     * only the first one that fails shows its configured message: first a missing gender, or no
     * date of birth together with age 0; then a name that fails hasOnlyLettersAndSpaces; then an
     * age outside 5..120. With no stored member every flag stays false and Continue is enabled.
     */
    private final void updateContinueState() {
        boolean ageOutOfRange;
        int ageGenderFails;
        int nameFails;
        // The old error is dismissed up front, so a member that now passes leaves no stale error
        // on screen.
        Snackbar snackbar = this.errorSnackBar;
        if (snackbar != null) {
            snackbar.dismiss();
        }
        FNFMember selectedMember = getSelectedMember();
        boolean canContinue = true;
        if (selectedMember != null) {
            CharSequence gender = selectedMember.getGender();
            if (gender != null && gender.length() != 0) {
                CharSequence dateOfBirth = selectedMember.getDateOfBirth();
                // Either a non-empty date of birth or a non-zero age is enough here. Example:
                // gender set, no date of birth, age 0 → ageGenderFails is 1. That member would
                // also fail the range check, but only the age-gender message is shown.
                if ((dateOfBirth != null && dateOfBirth.length() != 0) || selectedMember.getAge() != 0) {
                    ageGenderFails = 0;
                } else {
                    ageGenderFails = 1;
                }
            } else {
                ageGenderFails = 1;
            }
            nameFails = TextExpandKt.hasOnlyLettersAndSpaces(selectedMember.getName()) ? 0 : 1;
            // Example: age 4 fails, 5 and 120 pass, and 121 fails.
            int age = selectedMember.getAge();
            // Only ages from 5 to 120 are accepted
            ageOutOfRange = !(5 <= age && age < 121);
        } else {
            nameFails = 0;
            ageGenderFails = 0;
            ageOutOfRange = false;
        }
        if (ageGenderFails != 0) {
            // Each message comes from the diagnostics configuration on the view model. If the
            // config, its error entry or the title is null, no snackbar appears, but Continue is
            // still disabled below.
            DiagnosticsConfigResponse diagnosticsConfigResponse = getViewModel().getDiagnosticsConfigResponse();
            if (diagnosticsConfigResponse != null) {
                DiagnosticsErrorMessage ehrAgeGenderError = diagnosticsConfigResponse.getEhrAgeGenderError();
                if (ehrAgeGenderError != null) {
                    String title = ehrAgeGenderError.getTitle();
                    if (title != null) {
                        showErrorMessage(title);
                    }
                }
            }
        } else if (nameFails != 0) {
            DiagnosticsConfigResponse diagnosticsConfigResponse2 = getViewModel().getDiagnosticsConfigResponse();
            if (diagnosticsConfigResponse2 != null) {
                DiagnosticsErrorMessage ehrCustomerNameError = diagnosticsConfigResponse2.getEhrCustomerNameError();
                if (ehrCustomerNameError != null) {
                    String title = ehrCustomerNameError.getTitle();
                    if (title != null) {
                        showErrorMessage(title);
                    }
                }
            }
        } else if (ageOutOfRange) {
            DiagnosticsConfigResponse diagnosticsConfigResponse3 = getViewModel().getDiagnosticsConfigResponse();
            if (diagnosticsConfigResponse3 != null) {
                DiagnosticsErrorMessage ehrUnderAgeError = diagnosticsConfigResponse3.getEhrUnderAgeError();
                if (ehrUnderAgeError != null) {
                    String title = ehrUnderAgeError.getTitle();
                    if (title != null) {
                        showErrorMessage(title);
                    }
                }
            }
        }
        if (ageGenderFails != 0 || nameFails != 0 || ageOutOfRange) {
            canContinue = false;
        }
        // Disabling only stops clicks and changes the tint: tealish when the member is valid,
        // colorEbony80 when not. The listener set in onCreate stays attached.
        this.binding.continueButtonCard.setClickable(canContinue);
        CardView cardView = this.binding.continueButtonCard;
        AppExtensionsKt.setBackgroundTintColor(cardView, canContinue ? app.resources3.ColorResources.tealish : ColorResources.colorEbony80);
    }

    public final void showErrorMessage(String message) {
        // The field is replaced without dismissing the old snackbar, so callers dismiss first.
        this.errorSnackBar = Snackbar.make(this.binding.buttonLayout, message, Snackbar.LENGTH_INDEFINITE);
        Snackbar snackbar = this.errorSnackBar;
        if (snackbar != null) {
            snackbar.setAnchorView(this.binding.buttonLayout);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, ColorResources.colorBlack));
            snackbar.setText(message);
            // The error stays visible until it is dismissed by the screen itself
            snackbar.setBehavior(new BaseTransientBottomBar.Behavior() {
                @Override
                public boolean canSwipeDismissView(View child) {
                    return false;
                }
            });
            snackbar.setTextColor(ContextCompat.getColor(this, ColorResources.white));
            snackbar.show();
        }
    }

    private final SelectPatientViewModel getViewModel() {
        return (SelectPatientViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Parses the stored JSON on every call, so each caller gets a fresh FNFMember. A null or empty
     * stored value is swapped for an empty string before parsing. updateContinueState and
     * onEHRFamilyResponse null-check the result.
     */
    private final FNFMember getSelectedMember() {
        Gson gson = new Gson();
        CharSequence fnfMember = getBasePreference().getFnfMember();
        return gson.fromJson(fnfMember != null && fnfMember.length() != 0 ? getBasePreference().getFnfMember() : "", FNFMember.class);
    }

    private final DiagnosticsLoginViewModel getEfamViewModel() {
        return (DiagnosticsLoginViewModel) this.diagnosticsLoginViewModel$delegate.getValue();
    }

    private final DiagnosticsCartHelper getCartHelper() {
        return (DiagnosticsCartHelper) this.diagnosticsCartHelper$delegate.getValue();
    }

    private final DiagnosticsEhrViewModel getEhrViewModel() {
        return (DiagnosticsEhrViewModel) this.diagnosticsEHRViewmodel$delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is set before anything else because the listeners and the family-result
        // callback all read it.
        ViewDataBinding i = DataBindingUtil.setContentView(this, LayoutIds.activity_select_patient);
        this.binding = (SelectPatientBindingBase) i;
        SelectPatientActivity selectPatientActivity = this;
        this.binding.backArrow.setOnClickListener(view -> onBackClicked(selectPatientActivity, view));
        this.binding.continueButtonCard.setOnClickListener(view -> onContinueClicked(selectPatientActivity, view));
        this.binding.addFamilyMemberCard.setOnClickListener(view -> onAddMemberClicked(selectPatientActivity, view));
        SelectPatientViewModel viewModel = getViewModel();
        ProgressBar progressBar = this.binding.progressBar;
        // Connects the base class's API-state handling to this view model, the progress bar, and
        // the cart helper's loader and network-error LiveData.
        setApiStateObservers(viewModel, progressBar, getCartHelper().getLoaderLiveData(), getCartHelper().getShowNetworkError());
        LiveData fnfMemberDetailsLiveData = getViewModel().getFnfMemberDetailsLiveData();
        Function1<EhrFamilyResult, Unit> familyResponseCallback = new Function1<EhrFamilyResult, Unit>() {
            @Override
            public Unit invoke(EhrFamilyResult familyResult) {
                SelectPatientActivity.passFamilyResponse(selectPatientActivity, familyResult);
                return Unit.INSTANCE;
            }
        };
        // Observed with this activity as lifecycle owner, so results are delivered only while it
        // is started, and the observer is removed on destroy.
        fnfMemberDetailsLiveData.observe(selectPatientActivity, new FunctionObserver(familyResponseCallback));
    }

    private final void launchEhrMemberForm(FnfHealthMeasures fnfHealthMeasures) {
        String string = getResources().getString(ResourceIds.route_node_ehr_add_update_user);
        // Opens the shared add/update form in edit mode (EHR_IS_ADD_NEW_USER set to false), with
        // the whole FnfHealthMeasures record passed as JSON.
        Intent putExtra = new Intent().putExtra("EHR_IS_ADD_NEW_USER", false).putExtra("IS_FROM_DIAGNOSTIC", true).putExtra("EHR_USER_DETAILS", new Gson().toJson(fnfHealthMeasures));
        RouteLauncher.navigateWithIntent(string, putExtra, this);
    }

    private final void openEditProfile() {
        RouteLauncher.navigate(getResources().getString(ResourceIds.route_edit_profile), this);
    }

    @Override
    public void showNoNetworkView(boolean isVisible) {
        // The network and API error views each trade places with the toolbar: while one is shown
        // the toolbar is gone, and hiding it brings the toolbar back.
        RelativeLayout relativeLayout = this.binding.toolbarLayout;
        UiExtensionsKt.setVisibleOrGone(relativeLayout, !isVisible);
        View view = this.binding.networkErrorView;
        UiExtensionsKt.setVisibleOrGone(view, isVisible);
    }

    @Override
    public void showWebApiErrorView(boolean isVisible) {
        RelativeLayout relativeLayout = this.binding.toolbarLayout;
        UiExtensionsKt.setVisibleOrGone(relativeLayout, !isVisible);
        View view = this.binding.apiErrorView;
        UiExtensionsKt.setVisibleOrGone(view, isVisible);
    }

    @Override
    protected void refreshOnResume() {
        Function0<Unit> configCallback = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Map<String, String> ehrConfigMap = SelectPatientActivity.getBasePreferenceOf(SelectPatientActivity.this).getMorningStarEhrHeaderMap();
                // The header map is read when the first login finishes, not when refreshOnResume
                // starts, so a map saved during that login is seen here.
                if (ehrConfigMap != null && !ehrConfigMap.isEmpty()) {
                    SelectPatientActivity.getLoginViewModelOf(SelectPatientActivity.this).startLogin(
                            SelectPatientActivity.getActivityViewModel(SelectPatientActivity.this), false, false, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    SelectPatientActivity.getActivityViewModel(SelectPatientActivity.this).fetchEhrMembers();
                                    return Unit.INSTANCE;
                                }
                            });
                } else {
                    // Load the EHR configuration before requesting the diagnostics configuration again
                    SelectPatientActivity.getEhrViewModelOf(SelectPatientActivity.this).createEHRSession(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            SelectPatientActivity.getLoginViewModelOf(SelectPatientActivity.this).startLogin(
                                    SelectPatientActivity.getActivityViewModel(SelectPatientActivity.this), false, false, new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            SelectPatientActivity.getActivityViewModel(SelectPatientActivity.this).fetchEhrMembers();
                                            return Unit.INSTANCE;
                                        }
                                    });
                            return Unit.INSTANCE;
                        }
                    });
                }
                return Unit.INSTANCE;
            }
        };
        // The first login uses the diagnostics view model with both flags false. Everything else
        // in the refresh hangs off configCallback.
        getEfamViewModel().startLogin(getViewModel(), false, false, configCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared add-new-user flag in CheckoutStateHolder, so it is not left set after
        // this screen is gone.
        CheckoutStateHolder.setDiagnosticsSelectPatientAddNewUser(false);
    }

    public static final void refreshContinueState(SelectPatientActivity activity) {
        activity.updateContinueState();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public static final void openEhrMemberForm(SelectPatientActivity activity, FnfHealthMeasures fnfHealthMeasures) {
        activity.launchEhrMemberForm(fnfHealthMeasures);
    }

    public static final void openEditProfileFor(SelectPatientActivity activity) {
        activity.openEditProfile();
    }

    public static final NetmedsPreferences getBasePreferenceOf(SelectPatientActivity activity) {
        return activity.getBasePreference();
    }

    public static final DiagnosticsEhrViewModel getEhrViewModelOf(SelectPatientActivity activity) {
        return activity.getEhrViewModel();
    }

    public static final DiagnosticsLoginViewModel getLoginViewModelOf(SelectPatientActivity activity) {
        return activity.getEfamViewModel();
    }
}
