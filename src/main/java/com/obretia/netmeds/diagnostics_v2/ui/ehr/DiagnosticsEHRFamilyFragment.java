/*
 * Bottom sheet that lists family members for diagnostics EHR, with a close icon and a title that
 * starts adding a new member. onCreateView inflates the binding, then setupViews fills the
 * subtitle, shows or hides the title, and wires a vertical list adapter plus the click handlers.
 * Adding a member either opens the add/update user route at once or first asks the view model to
 * create an EHR session, whose callback opens it. When the list adapter invokes its
 * FamilyProfileUpdater, updateFamilyProfile notifies the caller and closes the sheet. The view
 * model and analytics logger are resolved from Koin only on first use.
 */
package com.obretia.netmeds.diagnostics_v2.ui.ehr;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.consultation.FnfHealthMeasures;
import app.databinding2.FamilyDiagnosticsBinding;
import app.family.FnfMemberAdapter;
import app.resources2.ResourceIds;

import com.obretia.netmeds.base.BaseBottomSheetFragment;

import diagnostics.ehr.DiagnosticsEhrViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import routing.RouteLauncher;

public final class DiagnosticsEHRFamilyFragment extends BaseBottomSheetFragment {
    /**
     * Passed directly to FnfMemberAdapter; the sheet never reads or changes it.
     */
    private final List<FnfHealthMeasures> fnfMemberDetailsList;
    /**
     * When true the title is hidden, and because the title carries the add click handler, adding a
     * member is not offered.
     */
    private final boolean isFromMyConsultation;
    /**
     * Shown in the subtitle; the constructor rejects null.
     */
    private final String homePopupHeader;
    /**
     * Run from updateFamilyProfile, which is reached when the list adapter invokes the
     * FamilyProfileUpdater it was given.
     */
    private final Function0<Unit> onUserUpdated;
    /**
     * NONE mode skips locking; its only reader, getViewModel, is reached from a click handler,
     * which runs on the main thread.
     */
    private final Lazy viewModel$delegate;
    /**
     * Synchronized lazy around the Koin lookup of AnalyticsLogger, first read on an add click.
     */
    private final Lazy fireBaseAnalyticsHelper$delegate;
    /**
     * Set in onCreateView; every read checks it and throws UninitializedPropertyAccessException if
     * it is still unset.
     */
    private FamilyDiagnosticsBinding binding;

    public DiagnosticsEHRFamilyFragment(List<FnfHealthMeasures> fnfMemberDetailsList,
                                        boolean isFromMyConsultation,
                                        String homePopupHeader,
                                        Function0<Unit> onUserUpdated){
        super();
        // Each non-primitive argument is checked here, so a null fails at construction rather than
        // later in setupViews or a click.
        Intrinsics.checkNotNullParameter(fnfMemberDetailsList, "fnfMemberDetailsList");
        Intrinsics.checkNotNullParameter(homePopupHeader, "homePopupHeader");
        Intrinsics.checkNotNullParameter(onUserUpdated, "onUserUpdated");
        this.fnfMemberDetailsList = fnfMemberDetailsList;
        this.isFromMyConsultation = isFromMyConsultation;
        this.homePopupHeader = homePopupHeader;
        this.onUserUpdated = onUserUpdated;

        // Neither delegate resolves anything yet, so building the sheet needs no Koin scope or
        // view model store; the owner producer returns this fragment, so the view model lives in
        // the sheet's own store.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,new ViewModelFactoryProvider(this,null, new FragmentOwnerProvider(this),null,null));
        fireBaseAnalyticsHelper$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnalyticsHelperProvider(this, null, null));
    }

    /**
     * Static bridge that lets FamilyProfileUpdater reach the private updateFamilyProfile.
     */
    public static final void notifyUserUpdated(DiagnosticsEHRFamilyFragment fragment) {
        fragment.updateFamilyProfile();
    }

    private static final void onCloseClicked(DiagnosticsEHRFamilyFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // dismissAllowingStateLoss does not throw if the host state was already saved; closing
        // does not call onUserUpdated.
        fragment.dismissAllowingStateLoss();
    }

    // Without an EHR session one is created first; the add-user screen opens afterwards.
    private static final void onAddClicked(DiagnosticsEHRFamilyFragment fragment, final View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Preferences are read on every click, so once a header map is stored the view model call
        // is skipped.
        if (!(NetmedsPreferences.getInstance(fragment.requireContext()).getMorningStarEhrHeaderMap() != null)) {
            fragment.getViewModel().createEHRSession(new AddUserCallback(fragment, it));
        } else {
            openAddUserScreen(fragment, it);
        }

        // Logged on both paths right after the click, before any session exists or the screen
        // opens.
        fragment.getAnalyticsHelper().logConsultationEvent("Consultation Home", "ch_slctmember_dd_add_clk");
    }

    /**
     * Public because AddUserCallback cannot call the private openAddUserScreen.
     */
    public static final void onAddUserClicked(DiagnosticsEHRFamilyFragment fragment, View it) {
        openAddUserScreen(fragment, it);
    }

    /**
     * The first call performs the Koin lookup; later calls return the cached logger.
     */
    private final AnalyticsLogger getAnalyticsHelper() {
        return (AnalyticsLogger) fireBaseAnalyticsHelper$delegate.getValue();
    }

    /**
     * The first call builds the view model through ViewModelFactoryProvider; later calls return
     * the same instance.
     */
    private final DiagnosticsEhrViewModel getViewModel() {
        return (DiagnosticsEhrViewModel) viewModel$delegate.getValue();
    }

    private final void setupViews() {
        // Must run after binding is assigned, as onCreateView does; each section below reloads the
        // field and rechecks it.
        FamilyDiagnosticsBinding binding2 = this.binding;

        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.subtitle.setText(this.homePopupHeader);

        FamilyDiagnosticsBinding binding3 = this.binding;

        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }

        binding3.title.setVisibility(this.isFromMyConsultation ? View.GONE : View.VISIBLE);
        FamilyDiagnosticsBinding binding4 = this.binding;

        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }

        // A new vertical LinearLayoutManager is created each time the view is built.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding4.recyclerView.setLayoutManager(layoutManager);
        FragmentActivity activity = this.getActivity();
        // The adapter receives the member list and a FamilyProfileUpdater bound to this sheet;
        // with no attached activity no adapter is built and setAdapter receives null.
        FnfMemberAdapter adapter = activity != null ? new FnfMemberAdapter(activity, this.fnfMemberDetailsList, new FamilyProfileUpdater(this)) : null;
        FamilyDiagnosticsBinding binding5 = this.binding;

        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        binding5.recyclerView.setAdapter(adapter);
        FamilyDiagnosticsBinding binding6 = this.binding;

        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        }
        binding6.icon.setOnClickListener((View.OnClickListener) (view) -> {
            DiagnosticsEHRFamilyFragment.onCloseClicked(this, view);
        });

        FamilyDiagnosticsBinding binding7 = this.binding;

        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding7 = null;
        }
        // The title acts as the add-member button.
        binding7.title.setOnClickListener((View.OnClickListener) (view) -> {
            onAddClicked(this, view);
        });
    }

    private static final void openAddUserScreen(DiagnosticsEHRFamilyFragment fragment, View it) {
        // The intent carries just two boolean extras, both true, marking a new user from
        // diagnostics; the route comes from a string resource and navigation uses the clicked
        // view's context, after which the sheet is dismissed.
        Intent intent = new Intent();
        intent.putExtra("EHR_IS_ADD_NEW_USER",true);
        intent.putExtra("IS_FROM_DIAGNOSTICS",true);
        RouteLauncher.navigateWithIntent(fragment.getResources().getString(ResourceIds.route_node_ehr_add_update_user), intent, it.getContext());
        fragment.dismissAllowingStateLoss();
    }


    private final void updateFamilyProfile() {
        // The caller is notified before dismissAllowingStateLoss() runs.
        this.onUserUpdated.invoke();
        // Reached only through notifyUserUpdated, that is, from the member list.
        this.dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the returned root is attached by the fragment framework.
        FamilyDiagnosticsBinding inflated = FamilyDiagnosticsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        // setupViews reads binding, so it must follow the assignment above.
        this.setupViews();
        ViewDataBinding rootBinding = this.binding;

        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootBinding = null;
        }

        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }


}
