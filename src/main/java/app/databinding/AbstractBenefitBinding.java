/*
 * Holds the three views of a benefit row, a title text and a value text inside a table row, as
 * public final fields that the constructor sets once for a concrete binding to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TableRow;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractBenefitBinding extends ViewDataBinding {

	public final LatoTextView titleText;
	public final TableRow rowLayout;
	public final LatoTextView valueText;

	protected AbstractBenefitBinding(Object dataBindingComponent, View root, int localFieldCount, LatoTextView titleText, TableRow rowLayout, LatoTextView valueText) {
		super(dataBindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.rowLayout = rowLayout;
		this.valueText = valueText;
	}
}
