/*
 * Lists the user's diagnostics rewards. onCreate observes the view model's reward LiveData and
 * swaps in a fresh adapter on each emission, and each refreshOnResume call attaches API state
 * observers and asks the view model to refresh. A tapped row opens a scratch card fragment, and
 * that fragment's callback refreshes the view model again so the list can reload.
 */
package com.obretia.netmeds.diagnostics_v2.ui.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractRewardItemBinding
import app.databinding2.CollapsingToolbarBinding
import app.resources2.ResourceIds
import app.resources3.AppExtensionsKt.setVisible
import app.resources3.LayoutIds
import app.reward.Coupon
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import diagnostics.rewards.viewmodel.DiagnosticRewardViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The diagnostics rewards of the user (layout activity_diag_rewards). Tapping a reward opens its
 * scratch card, which leads on to the reward's details.
 */
class DiagnosticRewardsActivity : KBaseViewModelActivity() {

    private val viewModel: DiagnosticRewardViewModel by viewModel()
    private lateinit var binding: CollapsingToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_diag_rewards)
        setupToolbar(binding.toolbar, getString(ResourceIds.title_my_rewards))
        binding.recyclerViewDiaRewards.layoutManager = LinearLayoutManager(this)
        // A null list becomes empty. Each emission builds a new adapter over that list, with
        // openReward as the row click handler.
        viewModel.diagRewardMutableLiveData.observe(this) { rewards ->
            binding.recyclerViewDiaRewards.adapter = RewardsAdapter(rewards.orEmpty(), ::openReward)
        }
    }

    override fun refreshOnResume() {
        setApiStateObservers(viewModel, binding.rewardProgressBar, null, null)
        viewModel.refresh()
    }

    /**
     * The content and the error view are always toggled opposite each other.
     */
    override fun showNoNetworkView(show: Boolean) {
        setVisible(binding.lytViewContent, !show)
        setVisible(binding.networkErrorView, show)
    }

    override fun showWebApiErrorView(show: Boolean) {
        setVisible(binding.lytViewContent, !show)
        setVisible(binding.apiErrorView, show)
    }

    private fun openReward(reward: Coupon) {
        // The fragment gets the application and the tapped coupon. Its callback triggers the same
        // refresh as a resume, and the tag names the sheet in the fragment manager.
        DiagnosticScratchCardFragment(application, reward) { viewModel.refresh() }
            .show(supportFragmentManager, "DiagnosticScratchCardFragment")
    }

    /** One row per reward: its name and what it gives. */
    private class RewardsAdapter(
        private val rewards: List<Coupon>,
        private val onRewardClicked: (Coupon) -> Unit
    ) : RecyclerView.Adapter<RewardsAdapter.RewardHolder>() {

        class RewardHolder(val binding: AbstractRewardItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RewardHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.reward_item, parent, false)
        )

        override fun onBindViewHolder(holder: RewardHolder, position: Int) {
            val reward = rewards[position]
            holder.binding.rewardTitle.text = reward.name
            holder.binding.itemText.text = reward.description
            /**
             * Every row but the last shows a divider. With three rewards, positions 0 and 1 show
             * it and position 2 hides it.
             */
            setVisible(holder.binding.divider, position != rewards.size - 1)
            /**
             * The listener captures this row's coupon, so a recycled holder gets a new listener on
             * each bind.
             */
            holder.binding.root.setOnClickListener { onRewardClicked(reward) }
        }

        override fun getItemCount() = rewards.size
    }
}
