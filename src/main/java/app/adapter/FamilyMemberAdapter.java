/*
 * Lists family members as selectable rows and keeps the chosen one in preferences. Each bind
 * compares the row's member id with the member stored as JSON in NetmedsPreferences to show a
 * tick. A row tap writes that member back as JSON, notifies the MemberSelectListener and logs an
 * analytics event. The analytics logger comes lazily from Koin through AnalyticsLoggerProvider, so
 * it is resolved on the first tap, not at construction.
 */
package app.adapter;

import static app.resources2.CommonUtils.nullToEmpty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.FNFMember;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;

import app.binding2.TitledSplitBinding;

import app.common.UiExtensionsKt;

import app.consult.DrawableRes;
import app.consult.LayoutRes;

import app.consultation.FamilyMember;
import app.consultation.FnfHealthMeasures;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import java.util.List;

public final class FamilyMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements KoinComponent {

    private final Context context;
    private final MemberSelectListener listener;
    private final List<FnfHealthMeasures> fnfMemberDetailsList;

    /**
     * The adapter is a KoinComponent but not a scope component, so the provider resolves the
     * logger from the Koin root scope with no qualifier or parameters, and the lazy delegate keeps
     * that one instance.
     */
    private final Lazy fireBaseAnalyticsHelper$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(),
            new AnalyticsLoggerProvider(this, null, null));

    private AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) fireBaseAnalyticsHelper$delegate.getValue();
    }

    public FamilyMemberAdapter(Context context, List<FnfHealthMeasures> fnfMemberDetails, MemberSelectListener listener) {
        this.context = context;
        this.fnfMemberDetailsList = fnfMemberDetails;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TitledSplitBinding titledSplitBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                LayoutRes.ehr_add_family_adapter_item, parent, false);
        return new FamilyMemberViewHolder(titledSplitBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FnfHealthMeasures fnfHealthMeasures = fnfMemberDetailsList.get(position);
        FamilyMemberViewHolder memberViewHolder = ((FamilyMemberViewHolder) holder);
        // A row without a member, or no stored member, shows the empty tick; the stored JSON is
        // parsed afresh on each getLoggedInMember call.
        if ((fnfHealthMeasures.getFnfMember() == null) || (getLoggedInMember() == null)) {
            memberViewHolder.getBinding().leftImage.setImageResource(DrawableRes.ic_ehr_untick);
        } else if (Intrinsics.areEqual(fnfHealthMeasures.getFnfMember().getId(), getLoggedInMember().getId())) {
            memberViewHolder.getBinding().leftImage.setImageResource(DrawableRes.ic_ehr_tick);
        } else {
            memberViewHolder.getBinding().leftImage.setImageResource(DrawableRes.ic_ehr_untick);
        }
        ImageView ehrImage = memberViewHolder.getBinding().rightImage;
        UiExtensionsKt.loadUserAvatar(
                ehrImage,
                fnfHealthMeasures.getFnfMember() != null ? fnfHealthMeasures.getFnfMember().getFilesafeFileId() : null,
                fnfHealthMeasures.getFnfMember() != null ? fnfHealthMeasures.getFnfMember().getGender() : null
        );
        memberViewHolder.getBinding().titleText.setText(nullToEmpty(
                fnfHealthMeasures.getFnfMember() != null &&
                        !TextUtils.isEmpty(fnfHealthMeasures.getFnfMember().getName()) ?
                        fnfHealthMeasures.getFnfMember().getName() : ""));
        // The relationship subtitle appears only when the member has a non-empty name; otherwise
        // the subtitle is blank.
        memberViewHolder.getBinding().subtitleText.setText(nullToEmpty((fnfHealthMeasures.getFnfMember() != null &&
                !TextUtils.isEmpty(fnfHealthMeasures.getFnfMember().getName())) ? (fnfHealthMeasures.getFnfMember() != null ?
                fnfHealthMeasures.getFnfMember().getRelationship() : null) : ""));
        // A row with no member still gets a listener, carrying a new empty FamilyMember, so
        // tapping it stores that empty member.
        memberViewHolder.getBinding().layoutContainer.setOnClickListener(new MemberClickListener(fnfHealthMeasures.getFnfMember() != null ?
                fnfHealthMeasures.getFnfMember() : new FamilyMember()));
    }

    @Override
    public int getItemCount() {
        return fnfMemberDetailsList.size();
    }

    /**
     * Ids are just positions, so they change whenever rows move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    private class MemberClickListener implements View.OnClickListener {

        private final FamilyMember fnfMember;

        public MemberClickListener(FamilyMember fnfMember) {
            this.fnfMember = fnfMember;
        }

        @Override
        public void onClick(View view) {
            // The member is stored before the listener is notified, and the analytics event is
            // logged last.
            NetmedsPreferences.getInstance(context).setFnfMember(new Gson().toJson(fnfMember));
            listener.onMemberSelected();
            getFireBaseAnalyticsHelper().logConsultationEvent("Consultation Home", "ch_slctmember_dd_clk");
        }
    }

    public static final class FamilyMemberViewHolder extends RecyclerView.ViewHolder {

        private final TitledSplitBinding binding;

        public FamilyMemberViewHolder(TitledSplitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final TitledSplitBinding getBinding() {
            return binding;
        }
    }

    /**
     * A missing or empty preference is parsed as "", for which Gson returns null, so callers must
     * handle a null member.
     */
    private FNFMember getLoggedInMember() {
        String memberString = !TextUtils.isEmpty(NetmedsPreferences.getInstance(context).getFnfMember()) ?
                NetmedsPreferences.getInstance(context).getFnfMember() :
                "";
        return (new Gson()).fromJson(memberString, FNFMember.class);
    }

    public interface MemberSelectListener {
        void onMemberSelected();
    }

    /**
     * Uses Koin's default implementation, which returns the globally started Koin instance.
     */
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
