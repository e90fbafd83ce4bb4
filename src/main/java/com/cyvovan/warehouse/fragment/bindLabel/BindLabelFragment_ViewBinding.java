/*
 * Binds the five views of a BindLabelFragment's layout to its fields and sends search-button taps
 * to the fragment's onViewClicked(View), whose switch on the view id runs the search. The
 * constructor fails if a view is missing or has the wrong type. unbind clears the fields and the
 * button's listener and may run only once.
 */
package com.cyvovan.warehouse.fragment.bindLabel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class BindLabelFragment_ViewBinding implements Unbinder {
  private BindLabelFragment target;

  /**
   * Holds the search button so that unbind can remove its listener after the fragment's field has
   * been cleared.
   */
  private View view7f0900cb;

  public BindLabelFragment_ViewBinding(final BindLabelFragment target, View source) {
    this.target = target;

    target.bindLabelEdit = Utils.findRequiredViewAsType(source, R.id.bind_label_edit, "field 'bindLabelEdit'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.bind_label_search_button, "field 'bindLabelSearchButton' and method 'onViewClicked'");
    target.bindLabelSearchButton = Utils.castView(view, R.id.bind_label_search_button, "field 'bindLabelSearchButton'", Button.class);
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bindLabelLabelText = Utils.findRequiredViewAsType(source, R.id.bind_label_label_text, "field 'bindLabelLabelText'", TextView.class);
    target.bindLabelShopText = Utils.findRequiredViewAsType(source, R.id.bind_label_shop_text, "field 'bindLabelShopText'", AppCompatAutoCompleteTextView.class);
    // The complete button is bound but gets no listener here. Submitting goes through the
    // fragment's navigation bar item instead.
    target.bindLabelCompleteButton = Utils.findRequiredViewAsType(source, R.id.bind_label_complete_button, "field 'bindLabelCompleteButton'", Button.class);
  }

  @Override
  public void unbind() {
    BindLabelFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindLabelEdit = null;
    target.bindLabelSearchButton = null;
    target.bindLabelLabelText = null;
    target.bindLabelShopText = null;
    target.bindLabelCompleteButton = null;

    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
  }
}
