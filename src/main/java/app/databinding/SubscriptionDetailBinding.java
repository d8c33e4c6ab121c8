/*
 * Binds a subscription detail screen to a SubscriptionViewModel, on top of the views declared by
 * TabbedPagerBinding. The constructor takes 34 view slots from mapBindings, passes 29 to the
 * superclass, keeps five itself, and builds seven click listeners numbered 1 to 7. executeBindings
 * copies texts and button visibility from the model whenever a model change or a full rebind is
 * pending, and attaches the listeners only on a full rebind. Clicks return through onClick, which
 * calls the model by number.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableRow;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.reschedule.SubscriptionViewModel;
import app.subscription.repository.BR;
import app.subscription.repository.Id;
import app.widget.ClickHandler;

import com.google.android.material.tabs.TabLayout;
import com.obretia.netmeds.base.font.LatoTextView;

public class SubscriptionDetailBinding extends TabbedPagerBinding implements ClickHandler.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 13 to 33 come from these ids. Slots 0 to 12 are found through the layout's binding
	 * tags, and the clickable views and bound texts come from those slots.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(Id.api_error_view, 13);
		sViewsWithIds.put(Id.network_error_view, 14);
		sViewsWithIds.put(Id.subscription_parent_view, 15);
		sViewsWithIds.put(Id.rl_viewpager, 16);
		sViewsWithIds.put(Id.viewpager_back, 17);
		sViewsWithIds.put(Id.tabs, 18);
		sViewsWithIds.put(Id.viewpager, 19);
		sViewsWithIds.put(Id.relative_create_new_fill, 20);
		sViewsWithIds.put(Id.back, 21);
		sViewsWithIds.put(Id.lv_create_new_fill, 22);
		sViewsWithIds.put(Id.lv_savings, 23);
		sViewsWithIds.put(Id.tv_subscription_amount, 24);
		sViewsWithIds.put(Id.seekbar, 25);
		sViewsWithIds.put(Id.tv_no_delivers_one, 26);
		sViewsWithIds.put(Id.tv_no_delivers_two, 27);
		sViewsWithIds.put(Id.tv_no_delivers_three, 28);
		sViewsWithIds.put(Id.lv_benefit, 29);
		sViewsWithIds.put(Id.rv_benefit, 30);
		sViewsWithIds.put(Id.rocket_image, 31);
		sViewsWithIds.put(Id.lv_subscription_most_selling, 32);
		sViewsWithIds.put(Id.rv_subscription_most_selling, 33);
	}

	/**
	 * The numbers in these field names do not match the ids the listeners carry. The constructor
	 * pairs them; for example, mCallback17 gets id 1 and mCallback23 gets id 7.
	 */
	private final View.OnClickListener mCallback17;
	private final View.OnClickListener mCallback23;
	private final View.OnClickListener mCallback21;
	private final View.OnClickListener mCallback20;
	private final View.OnClickListener mCallback18;
	private final View.OnClickListener mCallback19;
	private final View.OnClickListener mCallback22;
	private final ImageView loginImage;
	private final LatoTextView benefitsButtonView;
	private final LatoTextView subscriptionButtonView;
	private final LatoTextView benefitsHeaderView;
	private final CardView benefitsButtonCard;
	/**
	 * Bit 0 marks a model change and bit 1 a full rebind. The initial -1 keeps hasPendingBindings
	 * true until invalidateAll runs.
	 */
	private long mDirtyFlags = -1L;

	public SubscriptionDetailBinding(DataBindingComponent bindingComponent, View root) {
		// The 34 slots must stay above the highest mapped slot, which is 33.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 2 instead of or-ing it in is enough, because every update that bit 0
			// triggers also runs for bit 1.
			mDirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setViewModel(SubscriptionViewModel viewModel) {
		this.viewModel = viewModel;
		// The bit is or-ed in under the lock that executeBindings uses to read and clear the
		// flags, so a model set in the middle of a rebind is picked up on the next pass.
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public final void onClick(int sourceId, View callbackView) {
		// By view: 1 (loginImage) and 5 (benefitsButtonCard) call showLoginPrompt. 2 (iconImage)
		// calls navigateToCart, as 4 does. 3 (titleText) and 7 (subscriptionButtonView) call
		// proceedToCart. 6 (noteText) calls viewAllSubscriptions. Each case reads the model once
		// and does nothing if it is null.
		switch (sourceId) {
			case 1: {
				SubscriptionViewModel vm = viewModel;
				if (vm != null) {
					vm.showLoginPrompt();
				}
				return;
			}
			case 2: {
				SubscriptionViewModel vm = viewModel;
				if (vm != null) {
					vm.navigateToCart();
				}
				return;
			}
			case 3: {
				SubscriptionViewModel vm = viewModel;
				if (vm != null) {
					vm.proceedToCart();
				}
				return;
			}
			case 4: {
				SubscriptionViewModel vm = viewModel;
				if (vm != null) {
					vm.navigateToCart();
				}
				return;
			}
			case 5: {
				SubscriptionViewModel vm = viewModel;
				if (vm != null) {
					vm.showLoginPrompt();
				}
				return;
			}
			case 6: {
				SubscriptionViewModel vm = viewModel;
				if (vm != null) {
					vm.viewAllSubscriptions();
				}
				return;
			}
			case 7: {
				SubscriptionViewModel vm = viewModel;
				if (vm != null) {
					vm.proceedToCart();
				}
				return;
			}
			default: {
				return;
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copying and clearing the flags under the lock means that flags set after this point
			// schedule another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		boolean hasBenefitsButton;
		boolean hasSubscriptionButton;
		// All text values start as null, so without a model every bound text is set to null.
		String savingsDescription = null;
		int benefitsButtonViewVs = View.VISIBLE;
		int subscriptionButtonViewVs = View.VISIBLE;
		String buttonText2 = null;
		String savingsSubheader = null;
		String benefitsButtonText = null;
		String benefitsHeader = null;
		String savingsHeader = null;
		SubscriptionViewModel vm = viewModel;

		// Bit 0: view model changed, bit 1: full rebind requested
		if ((dirtyFlags & 3L) != 0) {
			if (vm != null) {
				savingsHeader = vm.getSavingsHeader();
				benefitsButtonText = vm.getBenefitsButtonText();
				savingsSubheader = vm.getSavingsSubheader();
				hasBenefitsButton = vm.hasBenefitsButton();
				benefitsHeader = vm.getBenefitsHeader();
				hasSubscriptionButton = vm.hasSubscriptionButton();
				buttonText2 = vm.getButtonText2();
				savingsDescription = vm.getSavingsDescription();
			} else {
				// Without a model, both buttons count as absent and are hidden.
				hasBenefitsButton = false;
				hasSubscriptionButton = false;
			}
			if ((dirtyFlags & 3L) != 0) {
				dirtyFlags |= hasBenefitsButton ? 8L : 4L;
			}
			if ((dirtyFlags & 3L) != 0) {
				dirtyFlags |= hasSubscriptionButton ? 32L : 16L;
			}
			// A false flag removes the view from layout.
			benefitsButtonViewVs = (hasBenefitsButton) ? View.VISIBLE : View.GONE;
			subscriptionButtonViewVs = (hasSubscriptionButton) ? View.VISIBLE : View.GONE;
		}

		// Click listeners are only attached on a full rebind
		if ((dirtyFlags & 2L) != 0) {
			// Each listener carries the id that onClick switches on. For example,
			// closeImage gets id 4 and navigates to the cart.
			this.loginImage.setOnClickListener(this.mCallback17);
			this.subscriptionButtonView.setOnClickListener(this.mCallback23);
			this.benefitsButtonCard.setOnClickListener(this.mCallback21);
			this.closeImage.setOnClickListener(this.mCallback20);
			this.iconImage.setOnClickListener(this.mCallback18);
			this.titleText.setOnClickListener(this.mCallback19);
			this.noteText.setOnClickListener(this.mCallback22);
		}
		if ((dirtyFlags & 3L) != 0) {
			// For example, with hasBenefitsButton false and hasSubscriptionButton true,
			// benefitsButtonCard becomes GONE. subscriptionButtonView and titleText stay VISIBLE
			// and both show getButtonText2.
			TextViewBindingAdapter.setText(this.benefitsButtonView, benefitsButtonText);
			TextViewBindingAdapter.setText(this.subscriptionButtonView, buttonText2);
			this.subscriptionButtonView.setVisibility(subscriptionButtonViewVs);
			TextViewBindingAdapter.setText(this.benefitsHeaderView, benefitsHeader);
			// The benefits visibility is applied to benefitsButtonCard, not to benefitsButtonView.
			this.benefitsButtonCard.setVisibility(benefitsButtonViewVs);
			// titleText mirrors subscriptionButtonView in text, in visibility, and, through ids 3
			// and 7, in calling proceedToCart.
			TextViewBindingAdapter.setText(this.titleText, buttonText2);
			this.titleText.setVisibility(subscriptionButtonViewVs);
			// The values cross over here: subtitleText gets the savings header, while statusText
			// gets the savings subheader.
			TextViewBindingAdapter.setText(this.subtitleText, savingsHeader);
			TextViewBindingAdapter.setText(this.footerText, savingsDescription);
			TextViewBindingAdapter.setText(this.statusText, savingsSubheader);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	private SubscriptionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order must match the superclass constructor position by position. Many
		// arguments share the LatoTextView, LinearLayout or ImageView type, so a swap still
		// compiles but binds the wrong view.
		super(bindingComponent, root, 0, (View) bindings[13], (ImageView) bindings[21], (LinearLayout) bindings[0], (LinearLayout) bindings[29], (RelativeLayout) bindings[22], (LinearLayout) bindings[23], (LinearLayout) bindings[32], (ImageView) bindings[5], (View) bindings[14], (RelativeLayout) bindings[20], (LinearLayout) bindings[16], (TableRow) bindings[31], (RecyclerView) bindings[30], (RecyclerView) bindings[33], (SeekBar) bindings[25], (ImageView) bindings[2], (LinearLayout) bindings[15], (TabLayout) bindings[18], (LatoTextView) bindings[3], (LatoTextView) bindings[4], (LatoTextView) bindings[26], (LatoTextView) bindings[28], (LatoTextView) bindings[27], (LatoTextView) bindings[24], (LatoTextView) bindings[7], (LatoTextView) bindings[11], (LatoTextView) bindings[6], (ViewPager) bindings[19], (ImageView) bindings[17]);
		// Clears the binding tags on the views that this binding updates or wires with listeners.
		this.tabContainer.setTag(null);
		this.loginImage = (ImageView) bindings[1];
		this.loginImage.setTag(null);
		this.benefitsButtonView = (LatoTextView) bindings[10];
		this.benefitsButtonView.setTag(null);
		this.subscriptionButtonView = (LatoTextView) bindings[12];
		this.subscriptionButtonView.setTag(null);
		this.benefitsHeaderView = (LatoTextView) bindings[8];
		this.benefitsHeaderView.setTag(null);
		this.benefitsButtonCard = (CardView) bindings[9];
		this.benefitsButtonCard.setTag(null);
		this.closeImage.setTag(null);
		this.iconImage.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.footerText.setTag(null);
		this.noteText.setTag(null);
		this.statusText.setTag(null);
		setRootTag(root);
		// Ids 1 to 7 are the cases in onClick. A new listener needs a matching case, or
		// its clicks fall to default and are ignored.
		this.mCallback23 = new ClickHandler(this, 7);
		this.mCallback19 = new ClickHandler(this, 3);
		this.mCallback17 = new ClickHandler(this, 1);
		this.mCallback21 = new ClickHandler(this, 5);
		this.mCallback20 = new ClickHandler(this, 4);
		this.mCallback22 = new ClickHandler(this, 6);
		this.mCallback18 = new ClickHandler(this, 2);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any other variable id returns false and leaves the model unchanged.
		if (BR.viewModel == variableId) {
			setViewModel((SubscriptionViewModel) variable);
			return true;
		}
		return false;
	}
}
