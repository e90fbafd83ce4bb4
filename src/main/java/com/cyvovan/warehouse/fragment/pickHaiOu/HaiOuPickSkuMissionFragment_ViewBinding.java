/*
 * Fills the fragment's annotated view fields with views found by id in the source view. It also
 * routes taps on the search button to the fragment's onClick through a debouncing listener. unbind
 * undoes both and may be called only once.
 */
package com.cyvovan.warehouse.fragment.pickHaiOu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvovan.warehouse.R;

public class HaiOuPickSkuMissionFragment_ViewBinding implements Unbinder {
	private HaiOuPickSkuMissionFragment target;

	/**
	 * Kept so that unbind can remove the search button's click listener.
	 */
	private View view2131297022;

	public HaiOuPickSkuMissionFragment_ViewBinding(final HaiOuPickSkuMissionFragment target, View source) {
		this.target = target;

		View view;
		// Each lookup fails with an error naming the field if the id is missing or the view has
		// the wrong type.
		target.haiouPickMissionEdit = Utils.findRequiredViewAsType(source, R.id.haiou_pick_mission_edit, "field 'haiouPickMissionEdit'", EditText.class);
		target.haiouPickMissionList = Utils.findRequiredViewAsType(source, R.id.haiou_pick_mission_list, "field 'haiouPickMissionList'", RecyclerView.class);
		target.haiouPickMissionSwipe = Utils.findRequiredViewAsType(source, R.id.haiou_pick_mission_swipe, "field 'haiouPickMissionSwipe'", SwipeRefreshLayout.class);
		target.haiouPickMissionNoData = Utils.findRequiredViewAsType(source, R.id.haiou_pick_mission_no_data, "field 'haiouPickMissionNoData'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.haiou_pick_mission_search_button, "method 'onClick'");
		view2131297022 = view;
		// The debouncing listener suppresses repeated taps that arrive close together, so one
		// burst of taps starts only one search.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
	}

	@Override
	public void unbind() {
		HaiOuPickSkuMissionFragment target = this.target;
		// A second call throws, because target is set to null just below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.haiouPickMissionEdit = null;
		target.haiouPickMissionList = null;
		target.haiouPickMissionSwipe = null;
		target.haiouPickMissionNoData = null;

		view2131297022.setOnClickListener(null);
		view2131297022 = null;
	}
}
