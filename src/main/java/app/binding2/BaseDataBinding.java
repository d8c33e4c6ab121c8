/*
 * Holds typed, final references to the views of one layout for a data binding driven by an
 * InClinicDoctorProfileViewModel. A subclass resolves the views and passes them into the
 * constructor. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view in its field. How a view model becomes view updates is
 * left to the abstract setViewModel. The protected viewModel field is available for that, and
 * nothing in this class reads it.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.InClinicDoctorProfileViewModel;

/**
 * Abstract because applying a view model to the views is left to each subclass. The view fields
 * are public, so callers can reach any view directly once the binding exists.
 */
public abstract class BaseDataBinding extends ViewDataBinding {

	/**
	 * Eight CardView fields follow. Like every view field here they are final, so a binding points
	 * at the same views for its whole life and cannot be repointed after construction.
	 */
	@NonNull
	public final CardView cardFirst;

	@NonNull
	public final CardView cardSecond;

	@NonNull
	public final CardView cardThird;

	@NonNull
	public final CardView cardFourth;

	@NonNull
	public final CardView cardFifth;

	@NonNull
	public final CardView cardSixth;

	@NonNull
	public final CardView cardSeventh;

	@NonNull
	public final CardView cardEighth;

	@NonNull
	public final View dividerTop;

	@NonNull
	public final View dividerBottom;

	@NonNull
	public final LinearLayout containerLayout;

	@NonNull
	public final AppCompatImageView iconImage;

	@NonNull
	public final RatingBar ratingBar;

	/**
	 * Three RecyclerViews here, with listFour further down. Nothing in this class sets an adapter
	 * on any of them.
	 */
	@NonNull
	public final RecyclerView listOne;

	@NonNull
	public final RecyclerView listTwo;

	@NonNull
	public final RecyclerView listThree;

	@NonNull
	public final LinearLayout layoutFirst;

	@NonNull
	public final ImageView imageFirst;

	@NonNull
	public final ImageView imageSecond;

	@NonNull
	public final LinearLayout layoutSecond;

	@NonNull
	public final LinearLayout layoutThird;

	@NonNull
	public final LinearLayout layoutFourth;

	@NonNull
	public final LinearLayout layoutFifth;

	@NonNull
	public final LinearLayout layoutSixth;

	@NonNull
	public final NestedScrollView scrollContainer;

	@NonNull
	public final RecyclerView listFour;

	/**
	 * The text fields are typed as LatoTextView rather than a plain TextView, so the constructor
	 * only accepts that type for each of them.
	 */
	@NonNull
	public final LatoTextView textHeader;

	@NonNull
	public final LatoTextView textSubheader;

	@NonNull
	public final LatoTextView textPrice;

	@NonNull
	public final LatoTextView textDiscount;

	@NonNull
	public final LatoTextView textDuration;

	@NonNull
	public final LatoTextView textDate;

	@NonNull
	public final LatoTextView textTime;

	@NonNull
	public final LatoTextView textName;

	@NonNull
	public final LatoTextView textStatus;

	@NonNull
	public final LatoTextView textDescription;

	@NonNull
	public final LatoTextView textNote;

	@NonNull
	public final LatoTextView textAddress;

	@NonNull
	public final LatoTextView textPhone;

	@NonNull
	public final LatoTextView textEmail;

	@NonNull
	public final LatoTextView textState;

	@NonNull
	public final LatoTextView textZip;

	@NonNull
	public final LatoTextView textCountry;

	@NonNull
	public final LatoTextView textTotal;

	@NonNull
	public final LatoTextView textTax;

	@NonNull
	public final LatoTextView textFee;

	@NonNull
	public final LatoTextView textAction;

	@NonNull
	public final LatoTextView textFooter;

	@NonNull
	public final LatoTextView textBadge;

	/**
	 * Not final and not set in the constructor, so it stays null until a subclass assigns it.
	 */
	protected InClinicDoctorProfileViewModel viewModel;

	/**
	 * Views are matched by position only. Many parameters share a type, so swapping two CardView
	 * or LatoTextView arguments still compiles but wires each field to the wrong view. The caller
	 * must keep its argument order in step with this parameter list.
	 */
	protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount, CardView cardFirst, CardView cardSecond, CardView cardThird, CardView cardFourth, CardView cardFifth, CardView cardSixth, CardView cardSeventh, CardView cardEighth, View dividerTop, View dividerBottom, LinearLayout containerLayout, AppCompatImageView iconImage, RatingBar ratingBar, RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree, LinearLayout layoutFirst, ImageView imageFirst, ImageView imageSecond, LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth, LinearLayout layoutSixth, NestedScrollView scrollContainer, RecyclerView listFour, LatoTextView textHeader, LatoTextView textSubheader, LatoTextView textPrice, LatoTextView textDiscount, LatoTextView textDuration, LatoTextView textDate, LatoTextView textTime, LatoTextView textName, LatoTextView textStatus, LatoTextView textDescription, LatoTextView textNote, LatoTextView textAddress, LatoTextView textPhone, LatoTextView textEmail, LatoTextView textState, LatoTextView textZip, LatoTextView textCountry, LatoTextView textTotal, LatoTextView textTax, LatoTextView textFee, LatoTextView textAction, LatoTextView textFooter, LatoTextView textBadge) {
		// localFieldCount tells ViewDataBinding how many observable fields to track. The super
		// call has to come first, before any field is assigned.
		super(bindingComponent, root, localFieldCount);
		this.cardFirst = cardFirst;
		this.cardSecond = cardSecond;
		this.cardThird = cardThird;
		this.cardFourth = cardFourth;
		this.cardFifth = cardFifth;
		this.cardSixth = cardSixth;
		this.cardSeventh = cardSeventh;
		this.cardEighth = cardEighth;
		this.dividerTop = dividerTop;
		this.dividerBottom = dividerBottom;
		this.containerLayout = containerLayout;
		this.iconImage = iconImage;
		this.ratingBar = ratingBar;
		this.listOne = listOne;
		this.listTwo = listTwo;
		this.listThree = listThree;
		this.layoutFirst = layoutFirst;
		this.imageFirst = imageFirst;
		this.imageSecond = imageSecond;
		this.layoutSecond = layoutSecond;
		this.layoutThird = layoutThird;
		this.layoutFourth = layoutFourth;
		this.layoutFifth = layoutFifth;
		this.layoutSixth = layoutSixth;
		this.scrollContainer = scrollContainer;
		this.listFour = listFour;
		this.textHeader = textHeader;
		this.textSubheader = textSubheader;
		this.textPrice = textPrice;
		this.textDiscount = textDiscount;
		this.textDuration = textDuration;
		this.textDate = textDate;
		this.textTime = textTime;
		this.textName = textName;
		this.textStatus = textStatus;
		this.textDescription = textDescription;
		this.textNote = textNote;
		this.textAddress = textAddress;
		this.textPhone = textPhone;
		this.textEmail = textEmail;
		this.textState = textState;
		this.textZip = textZip;
		this.textCountry = textCountry;
		this.textTotal = textTotal;
		this.textTax = textTax;
		this.textFee = textFee;
		this.textAction = textAction;
		this.textFooter = textFooter;
		this.textBadge = textBadge;
	}

	/**
	 * Marked Nullable, so implementations must accept null as well as a real view model.
	 */
	public abstract void setViewModel( @Nullable InClinicDoctorProfileViewModel viewModel);

}
