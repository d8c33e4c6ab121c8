/*
 * Binds a list of family-member health records into rows, each with an avatar, a name, a
 * relationship and a tick that marks the member currently saved in preferences. Binding reads the
 * saved member back from its JSON form. A row tap writes that row's member as JSON into the same
 * preference, runs the caller's updateFamilyProfile callback and logs an analytics event. The
 * analytics logger comes from Koin through a lazy property, so it is only resolved on the first
 * tap.
 */
package app.family;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.FNFMember;

import app.consult.DrawableRes;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.List;

import app.common.UiExtensionsKt;

import app.consultation.FamilyMember;
import app.consultation.FnfHealthMeasures;

import app.resources2.CommonUtils;

import app.analytics.AnalyticsLogger;

import app.resources3.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

import app.databinding2.RelativeIconBinding;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.mp.KoinPlatformTools;
import kotlin.jvm.functions.Function0;

import app.analytics.NetmedsPreferences;

/**
 * Lists family members and ticks the row whose id matches the member stored in NetmedsPreferences.
 * Tapping a row stores that member and calls updateFamilyProfile.
 */
public final class FnfMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {

    private final Context context;

    private final List<FnfHealthMeasures> fnfMemberDetailsList;
    private final Function0<Unit> updateFamilyProfile;
    /**
     * Created with AnalyticsLoggerProvider and no qualifier or parameters, using Koin's platform
     * default lazy mode.
     */
    private final Lazy<AnalyticsLogger> analyticsHelperDelegate;

    public FnfMemberAdapter(Context context, List<FnfHealthMeasures> fnfMemberDetailsList, Function0<Unit> updateFamilyProfile) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fnfMemberDetailsList, "fnfMemberDetailsList");
        Intrinsics.checkNotNullParameter(updateFamilyProfile, "updateFamilyProfile");
        this.context = context;
        this.fnfMemberDetailsList = fnfMemberDetailsList;
        this.updateFamilyProfile = updateFamilyProfile;
        this.analyticsHelperDelegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new AnalyticsLoggerProvider(this, null, null));
    }

    /**
     * Parses the saved member JSON with Gson. When nothing is stored, an empty string is parsed,
     * which Gson turns into null, and binding then leaves every row unticked.
     */
    private final FNFMember getLoggedInMember() {
        return new Gson().fromJson(!TextUtils.isEmpty(NetmedsPreferences.getInstance(this.context).getFnfMember())
                ? NetmedsPreferences.getInstance(this.context).getFnfMember() : "", FNFMember.class);
    }

    private final AnalyticsLogger getAnalyticsHelper() {
        return this.analyticsHelperDelegate.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public int getItemCount() {
        return this.fnfMemberDetailsList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow the list order rather than the members.
        return position;
    }

    /**
     * Captures the row's member at bind time, so a tap saves the member shown when the row was
     * last bound.
     */
    private final class MemberClickListener implements View.OnClickListener {

        private final FamilyMember familyMember;

        public MemberClickListener(FamilyMember familyMember) {
            this.familyMember = familyMember;
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // The member is saved before the callback runs, so a rebind started from the callback
            // already finds it through getLoggedInMember.
            NetmedsPreferences.getInstance(FnfMemberAdapter.this.context).setFnfMember(new Gson().toJson(familyMember));
            FnfMemberAdapter.this.getUpdateFamilyProfile().invoke();
            FnfMemberAdapter.this.getAnalyticsHelper().logConsultationEvent("Consultation Home", "ch_slctmember_dd_clk");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        FnfHealthMeasures detail = fnfMemberDetailsList.get(position);
        MemberViewHolder memberViewHolder = (MemberViewHolder) holder;

        // A row is ticked only when both the row's member and the saved member exist and their ids
        // are equal by equals after the saved id is boxed. For example, row id 12 and saved id 12
        // tick the row, while a missing saved member unticks every row.
        if (detail.getFnfMember() != null && getLoggedInMember() != null) {
            FNFMember loggedInMember = getLoggedInMember();
            if (Intrinsics.areEqual(detail.getFnfMember() != null ? detail.getFnfMember().getId() : null, loggedInMember != null ? Integer.valueOf(loggedInMember.getId()) : null)) {
                memberViewHolder.getBinding().leftIcon.setImageResource(DrawableRes.ic_ehr_tick);
            } else {
                memberViewHolder.getBinding().leftIcon.setImageResource(DrawableRes.ic_ehr_untick);
            }
        } else {
            memberViewHolder.getBinding().leftIcon.setImageResource(DrawableRes.ic_ehr_untick);
        }

        ImageView imageView = memberViewHolder.getBinding().rightIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "ehrImage");
        UiExtensionsKt.loadUserAvatar(imageView, detail.getFnfMember() != null ? detail.getFnfMember().getFilesafeFileId() : null, detail.getFnfMember() != null ? detail.getFnfMember().getGender() : null);
        // Name and relationship both fall back to an empty string when the row has no member, and
        // the relationship is shown only when the name is non-empty.
        memberViewHolder.getBinding().titleText.setText(CommonUtils.nullToEmpty(detail.getFnfMember() != null && !TextUtils.isEmpty(detail.getFnfMember().getName()) ? detail.getFnfMember().getName() : ""));
        memberViewHolder.getBinding().subtitleText.setText(CommonUtils.nullToEmpty(detail.getFnfMember() != null && !TextUtils.isEmpty(detail.getFnfMember().getName()) ? detail.getFnfMember().getRelationship() : ""));
        FamilyMember fnfMember = detail.getFnfMember();
        // A row without a member still gets a listener, holding a new empty FamilyMember whose
        // JSON is what a tap would save.
        if (fnfMember == null) {
            fnfMember = new FamilyMember();
        }
        memberViewHolder.getBinding().container.setOnClickListener(new MemberClickListener(fnfMember));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflated binding is cast to RelativeIconBinding, so the layout must produce that
        // binding type or the cast throws ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutIds.ehr_family_adapter_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new MemberViewHolder((RelativeIconBinding) binding);
    }

    public static final class MemberViewHolder extends RecyclerView.ViewHolder {

        private final RelativeIconBinding binding;

        public MemberViewHolder(RelativeIconBinding relativeIconBinding) {
            super(relativeIconBinding.getRoot());
            Intrinsics.checkNotNullParameter(relativeIconBinding, "binding");
            this.binding = relativeIconBinding;
        }

        public final RelativeIconBinding getBinding() {
            return this.binding;
        }
    }

    public final Function0<Unit> getUpdateFamilyProfile() {
        return this.updateFamilyProfile;
    }

}
