/*
 * Lists family members horizontally behind a leading "add" cell and marks the member saved as the
 * current choice. Row 0 is the add cell and row n shows list element n-1, so the count is the list
 * size plus one. The choice lives in NetmedsPreferences as JSON: each member bind reads and parses
 * it again, and a tap on a member writes the new JSON and redraws all rows so the badge moves.
 * Tapping the add cell calls the callback and logs an event through an AnalyticsLogger resolved
 * lazily from Koin by FnfMemberAnalyticsInitializer.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.binding2.ScalableImageBaseBinding;
import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consult.StringIds;
import app.consultation.FamilyMember;
import app.consultation.FnfHealthMeasures;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.FNFMember;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import java.util.List;

/**
 * Shows a leading "add" cell and then one cell per family member. The chosen member is kept in
 * NetmedsPreferences as JSON, and that saved member drives which row gets the badge.
 */
public final class FnfMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {

    /**
     * Holds only members; the add cell is not in the list, hence the offset of one in
     * onBindViewHolder and getItemCount.
     */
    private final List<FnfHealthMeasures> fnfMemberDetailsList;
    /**
     * Provides the Context used for the add text, for preferences and for image loading, and
     * receives the add-cell tap.
     */
    private final FnfMemberCallback callback;
    private int userClickPosition;
    private final Lazy analyticsHelperDelegate =
            LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new FnfMemberAnalyticsInitializer(this, null, null));

    public FnfMemberAdapter(List<FnfHealthMeasures> fnfMemberDetailsList, FnfMemberCallback callback) {
        Intrinsics.checkNotNullParameter(fnfMemberDetailsList, "fnfMemberDetailsList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.fnfMemberDetailsList = fnfMemberDetailsList;
        this.callback = callback;
        userClickPosition = -1;
    }

    private final AnalyticsLogger analyticsHelper() {
        return (AnalyticsLogger) analyticsHelperDelegate.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    // Position 0 is the "add" entry; family members start at position 1.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FnfMemberViewHolder viewHolder = (FnfMemberViewHolder) holder;
        // The ObjectRef lets the click lambda read whichever item this branch selects; for the add
        // cell it keeps the fresh empty FnfHealthMeasures.
        Ref.ObjectRef details = new Ref.ObjectRef();
        details.element = new FnfHealthMeasures();
        if (position == 0) {
            // The add cell always shows full opacity and no badge, resetting whatever a recycled
            // holder last showed.
            viewHolder.getBinding().text.setText(callback.getContext().getText(StringIds.txt_add));
            viewHolder.getBinding().image.setImageResource(DrawableRes.ehr_add_circle_shape);
            viewHolder.getBinding().badgeImage.setVisibility(View.GONE);
            viewHolder.getBinding().text.setAlpha(1.0F);
        } else {
            details.element = fnfMemberDetailsList.get(position - 1);
            // The badge needs both this row's member and a saved member; otherwise the row is
            // dimmed to half opacity.
            if (((FnfHealthMeasures) details.element).getFnfMember() != null && getSavedFnfMember() != null) {
                FamilyMember memberInfo = ((FnfHealthMeasures) details.element).getFnfMember();
                Integer memberId = memberInfo != null ? memberInfo.getId() : null;
                FNFMember member = getSavedFnfMember();
                // areEqual tolerates a null row id; with saved id 7, the row whose member id is 7
                // gets the badge at full opacity and every other row stays at 0.5.
                if (Intrinsics.areEqual(memberId, member != null ? Integer.valueOf(member.getId()) : null) && position != 0) {
                    viewHolder.getBinding().badgeImage.setVisibility(View.VISIBLE);
                    viewHolder.getBinding().text.setAlpha(1.0F);
                } else {
                    viewHolder.getBinding().badgeImage.setVisibility(View.GONE);
                    viewHolder.getBinding().text.setAlpha(0.5F);
                }
            } else {
                viewHolder.getBinding().badgeImage.setVisibility(View.GONE);
                viewHolder.getBinding().text.setAlpha(0.5F);
            }

            // Photo first, then a gender icon, else the placeholder.
            memberImage:
            {
                // Gender is matched without regard to case, so "Female" selects the woman icon; a
                // photo URL wins over gender, and each match leaves the block through the break.
                if (((FnfHealthMeasures) details.element).getFnfMember() != null) {
                    FamilyMember memberInfo = ((FnfHealthMeasures) details.element).getFnfMember();
                    if (!TextUtils.isEmpty(memberInfo != null ? memberInfo.getFileURL() : null)) {
                        Context context = callback.getContext();
                        FamilyMember memberInfo2 = ((FnfHealthMeasures) details.element).getFnfMember();
                        String kDocumentFile = memberInfo2 != null ? memberInfo2.getFileURL() : null;
                        // A non-empty file URL is loaded as a circular image with
                        // DrawableRes.ic_prescription_illustration as the drawable argument.
                        ConsultationUtils.loadCircularImage(context, kDocumentFile, viewHolder.getBinding().image, DrawableRes.ic_prescription_illustration, true);
                        break memberImage;
                    }
                }
                if (((FnfHealthMeasures) details.element).getFnfMember() != null) {
                    FamilyMember memberInfo = ((FnfHealthMeasures) details.element).getFnfMember();
                    if ((memberInfo != null ? memberInfo.getGender() : null) != null) {
                        FamilyMember memberInfo2 = ((FnfHealthMeasures) details.element).getFnfMember();
                        if (StringsKt.equals(memberInfo2 != null ? memberInfo2.getGender() : null, "male", true)) {
                            viewHolder.getBinding().image.setImageResource(DrawableResources.ic_man_icon);
                            break memberImage;
                        }
                    }
                }
                if (((FnfHealthMeasures) details.element).getFnfMember() != null) {
                    FamilyMember memberInfo3 = ((FnfHealthMeasures) details.element).getFnfMember();
                    if ((memberInfo3 != null ? memberInfo3.getGender() : null) != null) {
                        FamilyMember memberInfo4 = ((FnfHealthMeasures) details.element).getFnfMember();
                        if (StringsKt.equals(memberInfo4 != null ? memberInfo4.getGender() : null, "female", true)) {
                            viewHolder.getBinding().image.setImageResource(DrawableResources.ic_woman_icon);
                            break memberImage;
                        }
                    }
                }
                if (((FnfHealthMeasures) details.element).getFnfMember() != null) {
                    FamilyMember memberInfo5 = ((FnfHealthMeasures) details.element).getFnfMember();
                    if ((memberInfo5 != null ? memberInfo5.getGender() : null) != null) {
                        FamilyMember memberInfo6 = ((FnfHealthMeasures) details.element).getFnfMember();
                        // Any other non-null gender, and a null gender or member, ends with
                        // ic_unspec_nodata.
                        if (StringsKt.equals(memberInfo6 != null ? memberInfo6.getGender() : null, "others", true)) {
                            viewHolder.getBinding().image.setImageResource(DrawableResources.ic_other_gender);
                        } else {
                            viewHolder.getBinding().image.setImageResource(DrawableRes.ic_unspec_nodata);
                        }
                    } else {
                        viewHolder.getBinding().image.setImageResource(DrawableRes.ic_unspec_nodata);
                    }
                } else {
                    viewHolder.getBinding().image.setImageResource(DrawableRes.ic_unspec_nodata);
                }
            }

            TextView textView = viewHolder.getBinding().text;
            // Resolves to the member's name when it is non-empty and to an empty string otherwise,
            // including when there is no member.
            String fnfName = ((FnfHealthMeasures) details.element).getFnfMember() != null ? !TextUtils.isEmpty(((FnfHealthMeasures) details.element).getFnfMember() != null ? ((FnfHealthMeasures) details.element).getFnfMember().getName() : null) ? ((FnfHealthMeasures) details.element).getFnfMember() != null ? ((FnfHealthMeasures) details.element).getFnfMember().getName() : null : "" : "";
            textView.setText(CommonUtils.nullToEmpty(fnfName));
        }

        // Set on every row, the add cell included; the lambda captures this position and the
        // details reference chosen above.
        viewHolder.getBinding().content.setOnClickListener(view -> onAddOrSelectClick(position, this, details, view));
    }

    /**
     * Position 0 calls onAddMemberClick and then logs the add event; any other position saves its
     * member, or a new empty FamilyMember when the row has none.
     */
    private static final void onAddOrSelectClick(int i, FnfMemberAdapter fnfMemberAdapter, Ref.ObjectRef details, View view) {
        Intrinsics.checkNotNullParameter(fnfMemberAdapter, "this$0");
        Intrinsics.checkNotNullParameter(details, "$details");
        if (i == 0) {
            fnfMemberAdapter.callback.onAddMemberClick();
            fnfMemberAdapter.analyticsHelper().logConsultationEvent("Consultation In-Clinic", "cic_bookapmnt_add_clk");
        } else {
            fnfMemberAdapter.saveSelectedMember(((FnfHealthMeasures) details.element).getFnfMember() != null ? ((FnfHealthMeasures) details.element).getFnfMember() : new FamilyMember());
        }
    }

    private final FNFMember getSavedFnfMember() {
        // Reads the preference on every call; an empty value is handed to Gson as an empty string,
        // and callers treat a null result as no saved member.
        return new Gson().fromJson(TextUtils.isEmpty(NetmedsPreferences.getInstance(callback.getContext()).getFnfMember()) ? "" : NetmedsPreferences.getInstance(callback.getContext()).getFnfMember(), FNFMember.class);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    private final void saveSelectedMember(FamilyMember familyMember) {
        // Writes a FamilyMember as JSON that getSavedFnfMember reads back as FNFMember, so only
        // matching JSON fields, such as the id compared in onBindViewHolder, carry over; the full
        // refresh then moves the badge.
        NetmedsPreferences.getInstance(callback.getContext()).setFnfMember(new Gson().toJson(familyMember));
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.row_ehr_add_family_horizontal, parent, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(...)");
        return new FnfMemberViewHolder((ScalableImageBaseBinding) dataBinding);
    }

    @Override
    public int getItemCount() {
        // One extra for the add cell, so an empty member list still shows one row.
        return fnfMemberDetailsList.size() + 1;
    }

    public static final class FnfMemberViewHolder extends RecyclerView.ViewHolder {

        private final ScalableImageBaseBinding binding;

        public FnfMemberViewHolder(ScalableImageBaseBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ScalableImageBaseBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * getContext must return a usable Context, since bind, click and preference access all depend
     * on it.
     */
    public interface FnfMemberCallback {
        Context getContext();
        void onAddMemberClick();
    }
}
