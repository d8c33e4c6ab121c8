/*
 * Connects the pincode popup to an address callback. Three click callbacks and one text forwarder,
 * each created with its own id, call back into this object, which dispatches by id to the current
 * addressListener. The constructor builds those forwarders and calls invalidateAll, which sets
 * dirty bit 4, and the next executeBindings sees that bit and attaches the watcher and the three
 * click listeners. Setting the listener later only sets bit 1, since every handler reads the field
 * at event time. A null listener turns taps and text changes into no-ops.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.address3.AddressViewModel;
import app.address3.AddressViewModel.AddressCallback;
import app.resources2.BindingBR;
import app.resources2.ViewIds;
import app.ui.textwatch.ClickCallback;
import app.ui.textwatch.TextChangeForwarder;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class PincodeSelectionBindingImpl extends PincodeSelectionBinding implements ClickCallback.Listener, TextChangeForwarder.ItemTextChangeListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 are absent here: the old-address image, add-address button, pincode field and
    // hide row are filled by mapBindings from their tags, which the constructor clears.
    sViewsWithIds.put(ViewIds.ll_old_address, 5);
    sViewsWithIds.put(ViewIds.txt_header_info, 6);
    sViewsWithIds.put(ViewIds.txt_sub_info, 7);
    sViewsWithIds.put(ViewIds.rv_address_list, 8);
    sViewsWithIds.put(ViewIds.view, 9);
    sViewsWithIds.put(ViewIds.progress_bar, 10);
    sViewsWithIds.put(ViewIds.tv_enter_pincode_label, 11);
    sViewsWithIds.put(ViewIds.txt_pin_code_availability_info, 12);
    sViewsWithIds.put(ViewIds.tv_apply, 13);
    sViewsWithIds.put(ViewIds.pincode_message, 14);
    sViewsWithIds.put(ViewIds.img_detect_location, 15);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ImageView oldAddressImage;

  /**
   * Row whose tap reaches hideAddresses through callback id 4.
   */
  @NonNull
  private final TableRow hideAddressesRow;

  // OnClickListener Callbacks
  @Nullable
  private final android.view.View.OnClickListener showAddressesCallback;
  @Nullable
  private final android.view.View.OnClickListener hideAddressesCallback;
  @Nullable
  private final android.view.View.OnClickListener showLoaderCallback;

  // Listeners
  @Nullable
  private final TextViewBindingAdapter.OnTextChanged pincodeTextWatcher;
  /**
   * Bit 1 marks a listener change and bit 4 marks listeners still to attach; the field starts with
   * all bits set.
   */
  private long mDirtyFlags = -1L;

  public PincodeSelectionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any earlier bits; only bit 4 matters to executeBindings.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setAddressListener(@Nullable AddressCallback AddressListener) {
    this.addressListener = AddressListener;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BindingBR.addressListener);
    super.requestRebind();
  }

  @Override
  public void setPincodeViewModel(@Nullable AddressViewModel PincodeViewModel) {
    // Only stores the model: no dirty bit, notification or rebind follows, so executeBindings does
    // not react to it.
    this.pincodeViewModel = PincodeViewModel;
  }

  @Override
  public final void onClick(int callbackId, android.view.View callbackArg) {
    app.address3.AddressViewModel.AddressCallback addressListener;
    // Ids match the constructor: 1 comes from the old-address image, 2 from the add-address button
    // and 4 from the hide row. Id 3 belongs to the text forwarder, and any other id falls through
    // and does nothing.
    switch(callbackId) {
      case 1:  {
        // Read once per event so the null check and the call see the same object.
        addressListener = this.addressListener;
        // addressListener != null
        boolean addressListenerJavaLangObjectNull = false;



        addressListenerJavaLangObjectNull = (addressListener) != (null);
        if (addressListenerJavaLangObjectNull) {



          addressListener.showAddressesLoaded();
        }
        break;
      }
      case 2:  {
        addressListener = this.addressListener;
        // addressListener != null
        boolean addressListenerJavaLangObjectNull = false;



        addressListenerJavaLangObjectNull = (addressListener) != (null);
        if (addressListenerJavaLangObjectNull) {



          addressListener.showLoader();
        }
        break;
      }
      case 4:  {
        addressListener = this.addressListener;
        // addressListener != null
        boolean addressListenerJavaLangObjectNull = false;



        addressListenerJavaLangObjectNull = (addressListener) != (null);
        if (addressListenerJavaLangObjectNull) {



          addressListener.hideAddresses();
        }
        break;
      }
    }
  }

  @Override
  public final void onItemTextChanged(int index, CharSequence s, int start, int before, int count) {
    app.address3.AddressViewModel.AddressCallback addressListener = this.addressListener;

    boolean addressListenerJavaLangObjectNull = false;



    addressListenerJavaLangObjectNull = (addressListener) != (null);
    if (addressListenerJavaLangObjectNull) {



      addressListener.setPincodeText(s);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: setAddressListener on a bound popup yields flags 1, and 1 & 4 is zero, so the
    // attached listeners stay as they are; only the first pass or a later invalidateAll re-wires
    // them.
    if ((dirtyFlags & 0x4L) != 0) {

      // Passes only the on-changed hook; the before and after hooks and the attribute-changed
      // listener are null.
      TextViewBindingAdapter.setTextWatcher(this.pincodeEditText, null, this.pincodeTextWatcher, null, null);
      this.oldAddressImage.setOnClickListener(showAddressesCallback);
      this.hideAddressesRow.setOnClickListener(hideAddressesCallback);
      this.addNewAddressButton.setOnClickListener(showLoaderCallback);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private PincodeSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent constructor, not slot order; for example slot 2, the
    // add-address button, arrives as the eighth view.
    super(bindingComponent, root, 0, (LatoEditText) bindings[3], (ImageView) bindings[15], (LinearLayout) bindings[5], (LatoTextView) bindings[14], (ProgressBar) bindings[10], (RecyclerView) bindings[8], (LatoTextView) bindings[13], (LatoTextView) bindings[2], (LatoTextView) bindings[11], (LatoTextView) bindings[6], (LatoTextView) bindings[12], (LatoTextView) bindings[7], (View) bindings[9]);
    // Valid only after super has stored the field, so these tag clears must stay below the super
    // call.
    this.pincodeEditText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.oldAddressImage = (ImageView) bindings[1];
    this.oldAddressImage.setTag(null);
    this.hideAddressesRow = (TableRow) bindings[4];
    this.hideAddressesRow.setTag(null);
    this.addNewAddressButton.setTag(null);
    setRootTag(root);
    // listeners
    hideAddressesCallback = new app.ui.textwatch.ClickCallback(this, 4);
    pincodeTextWatcher = new app.ui.textwatch.TextChangeForwarder(this, 3);
    showAddressesCallback = new app.ui.textwatch.ClickCallback(this, 1);
    showLoaderCallback = new app.ui.textwatch.ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BindingBR.addressListener == variableId) {
      // Throws ClassCastException if the value is not an AddressCallback.
      setAddressListener((AddressCallback) variable);
      return true;
    }
    if (BindingBR.pincodeViewModel == variableId) {
      setPincodeViewModel((AddressViewModel) variable);
      return true;
    }
    return false;
  }
}
