/*
 * Lists family members with a photo or gender icon, a name and a relationship, and forwards taps
 * to a FnfMemberListener. onCreateViewHolder stores the parent's context, which every later bind
 * and click handler uses, so a holder must be created before any bind. Each holder binds itself
 * from getAdapterPosition and captures that position in its click listeners; when a listener
 * fires, it looks the member up again in the shared list. Long press is offered only for members
 * that are not self and needs a network connection.
 */
package app.adapter3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.config.AppConfig;
import app.databinding3.AdapterHealthRecordsRowItemBinding;
import com.bumptech.glide.load.model.GlideUrl;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.obretia.netmeds.base.model.FNFMember;
import com.obretia.netmeds.base.model.FNFMembersDetails;

import java.util.List;
import java.util.Map;

public class FnfMembersAdapter extends RecyclerView.Adapter<FnfMembersAdapter.FnfMemberViewHolder> {

    private final FnfMemberListener callback;
    private final List<FNFMembersDetails> healthRecordsList;
    /**
     * Set in onCreateViewHolder and null until the first holder is created.
     */
    private Context context;

    public FnfMembersAdapter(FnfMemberListener callback, List<FNFMembersDetails> contentHealthRecordsList) {
        this.callback = callback;
        this.healthRecordsList = contentHealthRecordsList;
    }

    /**
     * @param viewHolder to bind data to views
     */
    @Override
    public void onBindViewHolder(FnfMemberViewHolder viewHolder, int position) {
        // The holder reads its own getAdapterPosition() instead of position.
        viewHolder.bindMember();
    }

    @Override
    public FnfMemberViewHolder onCreateViewHolder(ViewGroup viewgroup, int type) {
        context = viewgroup.getContext();
        AdapterHealthRecordsRowItemBinding iconTextBinding = DataBindingUtil.inflate(LayoutInflater.from(viewgroup.getContext()),
                LayoutRes.adapter_health_records_row_item, viewgroup, false);

        return new FnfMemberViewHolder(iconTextBinding);
    }

    /**
     * Removes the item from the caller's own list, which is held rather than copied, then redraws
     * every row instead of animating a single removal.
     */
    public void removeItem(int position) {
        healthRecordsList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return healthRecordsList.size();
    }

    public interface FnfMemberListener {
        /**
         * Called when a member is long-clicked
         *
         * @param familyMemberDetails - the family Member selected
         * @param position            - the adapter position of member
         */
        void onFnfMemberLongClick(FNFMembersDetails familyMemberDetails, int position);

        /**
         * Called when a member is clicked
         *
         * @param familyMemberDetails - the family Member selected
         */
        void onFnfMemberClick(FNFMembersDetails familyMemberDetails);
    }

    public class FnfMemberViewHolder extends RecyclerView.ViewHolder {
        private final AdapterHealthRecordsRowItemBinding binding;

        public FnfMemberViewHolder(AdapterHealthRecordsRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The position is fixed when the row is bound; a row bound at position 2 reports member 2
         * when long-pressed.
         */
        private View.OnLongClickListener createLongClickListener(int adapterPosition) {
            return view -> onMemberLongClick(adapterPosition, view);
        }

        /**
         * For example, "son_in_law" becomes "son in law"; text without an underscore is returned
         * unchanged.
         */
        private String formatRelationship(String relationship) {
            return relationship.contains("_") ? relationship.replace("_", " ") : relationship;
        }

        /**
         * Appends the file id to the configured base URL, and getLabelMap supplies the request
         * headers.
         */
        private GlideUrl createProfileImageRequest(String filesafeFileId) {
            return new GlideUrl(AppConfig.getInstance().getProperty("EHR_User_image_url") + filesafeFileId
                    , this::getLabelMap);
        }

        private boolean isFemale(String gender) {
            return gender.equalsIgnoreCase(context.getString(StringIds.text_female));
        }

        /**
         * Checked before isFemale in bindMember; a gender matching neither localized label gets
         * the common family icon.
         */
        private boolean isMale(String gender) {
            return gender.equalsIgnoreCase(context.getString(StringIds.text_male));
        }

        /**
         * With a connection, the member and its position go to the listener. Without one, a short
         * snackbar anchored on the arrow image reports the missing network. It returns true in
         * both cases, so the long press is consumed and no click follows.
         */
        private boolean onMemberLongClick(int adapterPosition, View view) {
            if (NetworkUtils.isNetworkConnected(context)) {
                callback.onFnfMemberLongClick(healthRecordsList.get(adapterPosition), adapterPosition);
            } else {
                Snackbar noInternetSnack = Snackbar.make(binding.arrowImage, context.getResources().getString(ResourceIds.text_no_network_error_message), Snackbar.LENGTH_SHORT);
                noInternetSnack.getView().setBackgroundColor(ContextCompat.getColor(context, ColorResources.colorDarkBlueGrey));
                noInternetSnack.show();
            }
            return true;
        }

        /**
         * A raw Map read from preferences, used as the header source for each profile image
         * request.
         */
        private Map getLabelMap() {
            return NetmedsPreferences.getInstance(context).getMorningStarEhrHeaderMap();
        }

        /**
         * @param adapterPosition - adapter position of member
         */
        private void onMemberClick(int adapterPosition, View view) {
            callback.onFnfMemberClick(healthRecordsList.get(adapterPosition));
        }

        private View.OnClickListener createClickListener(int adapterPosition) {
            return view -> onMemberClick(adapterPosition, view);
        }

        /**
         * Reads the member at getAdapterPosition rather than the position that onBindViewHolder
         * received.
         */
        public void bindMember() {
            FNFMembersDetails familyMemberDetailsList = healthRecordsList.get(getAdapterPosition());
            FNFMember fnfMember = familyMemberDetailsList.getFnfMember();

            // When the member is null, the image and the long-click listener are not touched; only
            // the texts, the click listener and the separator below are set.
            if (fnfMember != null) {
                // A stored file id takes precedence over the gender icon. With neither, the image
                // is cleared.
                Glide.with(context).clear(binding.iconImage);
                if (!TextUtils.isEmpty(fnfMember.getFilesafeFileId())) {
                    Glide.with(context).load(createProfileImageRequest(fnfMember.getFilesafeFileId())).placeholder(DrawableResources.ic_no_image).into(binding.iconImage);
                } else if (!TextUtils.isEmpty(fnfMember.getGender())) {
                    binding.iconImage.setImageDrawable(ContextCompat.getDrawable(context,
                            isMale(fnfMember.getGender()) ? DrawableResources.ic_family_male : isFemale(fnfMember.getGender()) ? DrawableResources.ic_family_female : DrawableResources.ic_family_common));
                }

                // Self has no long-click action. The listener is cleared explicitly because
                // holders are reused across rows and would otherwise keep an earlier one.
                if (!fnfMember.isSelf()) {
                    binding.getRoot().setOnLongClickListener(createLongClickListener(getAdapterPosition()));
                } else {
                    binding.getRoot().setOnLongClickListener(null);
                }
            }

            // The name is blank when the member or the name is missing; otherwise it is lowercased
            // before toTitleCase.
            binding.titleText.setText(fnfMember != null && !TextUtils.isEmpty(fnfMember.getName()) ? CommonUtils.toTitleCase(fnfMember.getName().toLowerCase()) : "");
            // The relationship is lowercased and its underscores become spaces before toTitleCase;
            // "SON_IN_LAW" reaches it as "son in law".
            binding.subtitleText.setText(fnfMember != null && !TextUtils.isEmpty(fnfMember.getRelationship()) ? CommonUtils.toTitleCase(formatRelationship(fnfMember.getRelationship().toLowerCase())) : "");
            binding.getRoot().setOnClickListener(createClickListener(getAdapterPosition()));
            // Only the last row hides its separator: with 3 members, position 2 is not less than
            // 2, so its separator is gone.
            binding.separatorView.setVisibility(getAdapterPosition() < getItemCount() - 1 ? View.VISIBLE : View.GONE);
        }
    }

}
