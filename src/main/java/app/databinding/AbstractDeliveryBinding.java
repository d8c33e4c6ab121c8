/*
 * Declares the views of a delivery screen as public final fields: date and month texts with a
 * calendar layout, a name and an order status text, two recycler views, a next-delivery block, a
 * most-selling block with a view-all text, and two buttons. A concrete subclass locates each view
 * and hands it to the constructor, which stores each one once. The class itself binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractDeliveryBinding extends ViewDataBinding {

	public final RelativeLayout calendarLayout;
	public final LatoTextView dateText;
	public final LinearLayout navigationLayout;
	public final LinearLayout nextIssueDeliveryLayout;
	public final LinearLayout mostSellingLayout;
	public final LatoTextView monthText;
	public final LatoTextView nameText;
	public final LatoTextView nextIssueDeliveryText;
	public final LatoTextView orderStatusText;
	public final RecyclerView recyclerView;
	public final RecyclerView mostSellingRecyclerView;
	public final Button secondButton;
	public final Button manageButton;
	public final LatoTextView viewAllText;

	/**
	 * Arguments arrive in a fixed positional order that a subclass must match exactly. Several of
	 * them share a type, so swapping two LatoTextView or LinearLayout arguments still compiles but
	 * wires the wrong view to the field.
	 */
	protected AbstractDeliveryBinding(Object dataBindingComponent, View root, int localFieldCount, RelativeLayout calendarLayout, LatoTextView dateText, LinearLayout navigationLayout, LinearLayout nextIssueDeliveryLayout, LinearLayout mostSellingLayout, LatoTextView monthText, LatoTextView nameText, LatoTextView nextIssueDeliveryText, LatoTextView orderStatusText, RecyclerView recyclerView, RecyclerView mostSellingRecyclerView, Button secondButton, Button manageButton, LatoTextView viewAllText) {
		super(dataBindingComponent, root, localFieldCount);
		this.calendarLayout = calendarLayout;
		this.dateText = dateText;
		this.navigationLayout = navigationLayout;
		this.nextIssueDeliveryLayout = nextIssueDeliveryLayout;
		this.mostSellingLayout = mostSellingLayout;
		this.monthText = monthText;
		this.nameText = nameText;
		this.nextIssueDeliveryText = nextIssueDeliveryText;
		this.orderStatusText = orderStatusText;
		this.recyclerView = recyclerView;
		this.mostSellingRecyclerView = mostSellingRecyclerView;
		this.secondButton = secondButton;
		this.manageButton = manageButton;
		this.viewAllText = viewAllText;
	}
}
