/*
 * Connects ReturnBackFragment to its layout. The constructor looks up sixteen views by id, writes
 * them into the fragment's fields, and sets click listeners on three views that all forward to the
 * fragment's single onClick, which tells them apart by id. unbind undoes both by clearing the
 * fields and removing the listeners, and it may run only once for each binding. The three
 * clickable views are also kept in this object's own fields, so their listeners can still be
 * removed after the fragment's fields are cleared.
 */
package com.cyvovan.warehouse.fragment.ReturnBackDetail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class ReturnBackFragment_ViewBinding implements Unbinder {
  private ReturnBackFragment target;

  private View checkSingleCodeCloseLayoutView;
  private View completeButtonView;
  private View returnTypeLayoutView;

  public ReturnBackFragment_ViewBinding(final ReturnBackFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the given
    // class, with the field named in the message.
    target.returnBackCustomerCode = Utils.findRequiredViewAsType(source, R.id.return_back_customer_code, "field 'returnBackCustomerCode'", TextView.class);
    target.returnBackReturnType = Utils.findRequiredViewAsType(source, R.id.return_back_return_type, "field 'returnBackReturnType'", TextView.class);
    target.returnBackCarrier = Utils.findRequiredViewAsType(source, R.id.return_back_carrier, "field 'returnBackCarrier'", EditText.class);
    target.returnBackTrackingNo = Utils.findRequiredViewAsType(source, R.id.return_back_trackingNo, "field 'returnBackTrackingNo'", EditText.class);
    target.returnBackOrderId = Utils.findRequiredViewAsType(source, R.id.return_back_orderId, "field 'returnBackOrderId'", EditText.class);
    target.returnBackCustomerAsnno1 = Utils.findRequiredViewAsType(source, R.id.return_back_customerAsnno1, "field 'returnBackCustomerAsnno1'", EditText.class);
    target.returnBackConsigneePhone = Utils.findRequiredViewAsType(source, R.id.return_back_consigneePhone, "field 'returnBackConsigneePhone'", EditText.class);
    target.returnBackConsigneeName = Utils.findRequiredViewAsType(source, R.id.return_back_consigneeName, "field 'returnBackConsigneeName'", EditText.class);
    target.returnBackToPayMoney = Utils.findRequiredViewAsType(source, R.id.return_back_toPayMoney, "field 'returnBackToPayMoney'", EditText.class);
    target.returnBackInvoiceNo = Utils.findRequiredViewAsType(source, R.id.return_back_invoiceNo, "field 'returnBackInvoiceNo'", EditText.class);
    target.returnBackShowDetailLayout = Utils.findRequiredViewAsType(source, R.id.return_back_show_detail_layout, "field 'returnBackShowDetailLayout'", LinearLayout.class);
    target.returnBackCloseText = Utils.findRequiredViewAsType(source, R.id.return_back_close_text, "field 'returnBackCloseText'", TextView.class);
    target.returnBackCloseImage = Utils.findRequiredViewAsType(source, R.id.return_back_close_image, "field 'returnBackCloseImage'", ImageView.class);
    // This view is both stored in a field and made clickable, so it is found once, cast for the
    // field and kept here for unbind.
    View view = Utils.findRequiredView(source, R.id.check_single_code_close_layout, "field 'checkSingleCodeCloseLayout' and method 'onClick'");
    target.checkSingleCodeCloseLayout = Utils.castView(view, R.id.check_single_code_close_layout, "field 'checkSingleCodeCloseLayout'", LinearLayout.class);
    checkSingleCodeCloseLayoutView = view;
    // Debouncing drops taps that come too soon after one already handled, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is bound as a plain field; the fragment is left to attach its adapter and layout
    // manager.
    target.returnBackList = Utils.findRequiredViewAsType(source, R.id.return_back_list, "field 'returnBackList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_back_complete_button, "field 'returnBackCompleteButton' and method 'onClick'");
    target.returnBackCompleteButton = Utils.castView(view, R.id.return_back_complete_button, "field 'returnBackCompleteButton'", Button.class);
    completeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return-type row is bound only for clicks; the fragment has no field for it, so this
    // binding holds the only reference needed to detach its listener.
    view = Utils.findRequiredView(source, R.id.return_back_return_type_layout, "method 'onClick'");
    returnTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnBackFragment target = this.target;
    // A second call throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its references to views that belong to a layout
    // no longer in use.
    target.returnBackCustomerCode = null;
    target.returnBackReturnType = null;
    target.returnBackCarrier = null;
    target.returnBackTrackingNo = null;
    target.returnBackOrderId = null;
    target.returnBackCustomerAsnno1 = null;
    target.returnBackConsigneePhone = null;
    target.returnBackConsigneeName = null;
    target.returnBackToPayMoney = null;
    target.returnBackInvoiceNo = null;
    target.returnBackShowDetailLayout = null;
    target.returnBackCloseText = null;
    target.returnBackCloseImage = null;
    target.checkSingleCodeCloseLayout = null;
    target.returnBackList = null;
    target.returnBackCompleteButton = null;

    // Listeners are removed from the kept views so a late tap cannot call onClick on a fragment
    // whose view fields are now null.
    checkSingleCodeCloseLayoutView.setOnClickListener(null);
    checkSingleCodeCloseLayoutView = null;
    completeButtonView.setOnClickListener(null);
    completeButtonView = null;
    returnTypeLayoutView.setOnClickListener(null);
    returnTypeLayoutView = null;
  }
}
