/*
 * Shows a bottom sheet of family members, listing FnfHealthMeasures items in a vertical
 * RecyclerView through FamilyMemberAdapter, which calls back onMemberSelected. The header text,
 * the visibility of the add-member area and the EHRFamilyListener all come from constructor
 * arguments, and null ones are rejected. The close icon only dismisses. Tapping the add area
 * dismisses, tells the listener and logs an analytics event, while picking a member tells the
 * listener and then dismisses. The analytics logger is fetched from Koin through
 * FirebaseAnalyticsProvider on its first use.
 */
package com.obretia.netmeds.consultation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obretia.netmeds.base.BaseBottomSheetFragment;

import app.adapter.FamilyMemberAdapter;

import app.analytics.AnalyticsLogger;

import app.binding2.EhrFamilyFragmentBinding;

import app.consultation.FnfHealthMeasures;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EHRFamilyFragment extends BaseBottomSheetFragment implements FamilyMemberAdapter.MemberSelectListener {
    public interface EHRFamilyListener {
        void onMemberListClosed();
        void onAddMemberRequested();
    }

    /**
     * Handed to the adapter as given.
     */
    private final List<FnfHealthMeasures> fnfMemberDetailsList;
    private final EHRFamilyListener listener;
    /**
     * When true the add-member area is GONE, so its click handler can't fire.
     */
    private final boolean isFromMyConsultation;
    private final String homePopupHeader;
    private EhrFamilyFragmentBinding binding;
    /**
     * SYNCHRONIZED runs the provider at most once, even on concurrent first access, and every
     * later getValue returns the same logger. The provider gets this fragment as its component and
     * no qualifier or parameters.
     */
    private final Lazy fireBaseAnalyticsHelperDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FirebaseAnalyticsProvider(this, null, null));

    /**
     * Throws if the list, listener or header is null; isFromMyConsultation is a primitive and
     * needs no check.
     */
    public EHRFamilyFragment(List<FnfHealthMeasures> fnfMemberDetailsList, EHRFamilyListener listener, boolean isFromMyConsultation, String homePopupHeader) {
        Intrinsics.checkNotNullParameter(fnfMemberDetailsList, "fnfMemberDetailsList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(homePopupHeader, "homePopupHeader");
        this.fnfMemberDetailsList = fnfMemberDetailsList;
        this.listener = listener;
        this.isFromMyConsultation = isFromMyConsultation;
        this.homePopupHeader = homePopupHeader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // setupViews reads binding, so it has to run after this assignment.
        EhrFamilyFragmentBinding inflate = EhrFamilyFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = inflate;
        setupViews();
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding = null;
        }
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Every step re-reads binding and would throw if onCreateView had not set it first.
     */
    private final void setupViews() {
        EhrFamilyFragmentBinding ehrFamilyFragmentBinding = binding;
        EhrFamilyFragmentBinding ehrFamilyFragmentBinding2 = null;
        if (ehrFamilyFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ehrFamilyFragmentBinding = null;
        }
        ehrFamilyFragmentBinding.relationText.setText(homePopupHeader);
        EhrFamilyFragmentBinding ehrFamilyFragmentBinding3 = binding;
        if (ehrFamilyFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ehrFamilyFragmentBinding3 = null;
        }
        ehrFamilyFragmentBinding3.contentLayout.setVisibility(isFromMyConsultation ? View.GONE : View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        EhrFamilyFragmentBinding ehrFamilyFragmentBinding4 = binding;
        if (ehrFamilyFragmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ehrFamilyFragmentBinding4 = null;
        }
        ehrFamilyFragmentBinding4.familyList.setLayoutManager(linearLayoutManager);
        FragmentActivity activity = getActivity();
        // With no activity the adapter is null and the list has no rows.
        FamilyMemberAdapter familyMemberAdapter = activity == null ? null : new FamilyMemberAdapter(activity, fnfMemberDetailsList, this);
        EhrFamilyFragmentBinding ehrFamilyFragmentBinding5 = binding;
        if (ehrFamilyFragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ehrFamilyFragmentBinding5 = null;
        }
        ehrFamilyFragmentBinding5.familyList.setAdapter(familyMemberAdapter);

        EhrFamilyFragmentBinding ehrFamilyFragmentBinding6 = binding;
        if (ehrFamilyFragmentBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ehrFamilyFragmentBinding6 = null;
        }
        // Captured once and used by both click listeners below.
        EHRFamilyFragment eHRFamilyFragment = EHRFamilyFragment.this;
        ehrFamilyFragmentBinding6.iconImage.setOnClickListener((View.OnClickListener) (view) -> onCloseClick(eHRFamilyFragment, view));

        EhrFamilyFragmentBinding ehrFamilyFragmentBinding7 = binding;
        if (ehrFamilyFragmentBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            ehrFamilyFragmentBinding2 = ehrFamilyFragmentBinding7;
        }
        ehrFamilyFragmentBinding2.contentLayout.setOnClickListener((View.OnClickListener) (view) -> onAddMemberClick(eHRFamilyFragment, view));
    }

    /**
     * The close icon dismisses without telling the listener, so onMemberListClosed is not called
     * on this path.
     */
    private static final void onCloseClick(EHRFamilyFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismissAllowingStateLoss();
    }

    /**
     * Order is dismissAllowingStateLoss, then the listener, then the analytics event. The logger is resolved on its
     * first use here.
     */
    private static final void onAddMemberClick(EHRFamilyFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismissAllowingStateLoss();
        fragment.listener.onAddMemberRequested();
        AnalyticsLogger analytics = fragment.getAnalytics();
        // Logged with a fixed screen name and event key. If Koin has no AnalyticsLogger, this
        // lookup throws after the sheet has already been dismissed and the listener told.
        analytics.logConsultationEvent("Consultation Home", "ch_slctmember_dd_add_clk");
    }

    /**
     * The listener is notified before dismissAllowingStateLoss, the reverse of onAddMemberClick.
     */
    @Override
    public void onMemberSelected() {
        listener.onMemberListClosed();
        dismissAllowingStateLoss();
    }

    /**
     * Resolved once through the lazy delegate; the cast matches the class
     * FirebaseAnalyticsProvider asks Koin for.
     */
    private final AnalyticsLogger getAnalytics() {
        return (AnalyticsLogger) fireBaseAnalyticsHelperDelegate.getValue();
    }
}
