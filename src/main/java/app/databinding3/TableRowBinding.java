/*
 * Binds one TableRow holding an icon, a name and a price, an editable quantity field and a delete
 * icon. A caller can read the typed quantity and attach a handler to the delete icon.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TableRowBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final LatoEditText quantityInput;
    public final TableRow tableRow;
    public final ImageView deleteIcon;
    public final LatoTextView nameText;
    public final LatoTextView priceText;

    /**
     * The three shared arguments reach ViewDataBinding before any view field is set, because Java
     * requires the super call first.
     */
    protected TableRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, LatoEditText quantityInput, TableRow tableRow, ImageView deleteIcon, LatoTextView nameText,
                              LatoTextView priceText) {
        super(bindingComponent, root, localFieldCount);

        this.iconImage = iconImage;
        this.quantityInput = quantityInput;
        this.tableRow = tableRow;
        this.deleteIcon = deleteIcon;
        this.nameText = nameText;
        this.priceText = priceText;
    }

}
