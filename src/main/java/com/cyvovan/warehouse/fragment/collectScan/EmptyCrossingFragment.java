/*
 * Shows a pull-to-refresh list of empty crossing entries and hands the tapped entry back through
 * the default EventBus. initData wires the swipe layout and creates the presenter with this
 * fragment as its callback, then getData shows a progress dialog and asks the presenter for the
 * list. The presenter answers through getEmptyCrossing, which swaps in the new data, builds a
 * fresh adapter and attaches the click handler. Both the first load and every pull-to-refresh go
 * through getData. ButterKnife binds the view fields in onCreateView and releases them in
 * onDestroyView.
 */
package com.cyvovan.warehouse.fragment.collectScan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.EmptyCrossingPresenter.EmptyCrossingPresenterImpl;
import com.cyvovan.warehouse.Warehouse.EmptyCrossingPresenter.IEmptyCrossingPresenter;
import com.cyvovan.warehouse.adapter.EmptyCrossingListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.EmptyCrossingEvent;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IEmptyCrossing;
import com.cyvovan.warehouse.model.EmptyCrossingModel;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EmptyCrossingFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IEmptyCrossing {


    @BindView(R.id.empty_crossing_list)
    RecyclerView emptyCrossingList;
    @BindView(R.id.empty_crossing_swipe)
    SwipeRefreshLayout emptyCrossingSwipe;
    /**
     * Holds the binding made in onCreateView. onDestroyView calls unbind on it, which nulls the
     * list and swipe fields, so they must not be used after that.
     */
    Unbinder unbinder;


    private IEmptyCrossingPresenter iEmptyCrossingPresenter;
    private EmptyCrossingListAdapter emptyCrossingListAdapter;
    /**
     * Replaced rather than refilled on each successful load. The click handler reads from this
     * field, so it stays the same list the current adapter shows.
     */
    private List<EmptyCrossingModel.data> listData = new ArrayList<>();

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_empty_crossing, null);
        title = "空道口列表";
        return view;
    }


    /**
     * Removes right-hand bar items after the base navigation setup. reloadView does the same, so
     * the items stay hidden when the view is shown again.
     */
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a fixed scene number before any loading starts.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        SwipeRefreshUtil.setSiwpeLayout(emptyCrossingSwipe, getActivity(), this);
        // The presenter must exist before getData, which calls it. It reports back to this
        // fragment through IEmptyCrossing.getEmptyCrossing.
        iEmptyCrossingPresenter = new EmptyCrossingPresenterImpl(this);
        getData();
    }


    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void getEmptyCrossing(EmptyCrossingModel emptyCrossingModel) {
        // A null model returns at once, so the progress dialog and the refresh spinner are left
        // running.
        if (emptyCrossingModel == null) {
            return;
        }

        if (emptyCrossingModel.isSuccess()) {
            // Empties the old list object, which the previous adapter still holds, then points the
            // field at the list from the response.
            listData.clear();
            listData = emptyCrossingModel.getData();
            // Each load builds a new adapter instead of notifying the old one. setOnClick has to
            // run afterwards because it registers on this new adapter.
            emptyCrossingListAdapter = new EmptyCrossingListAdapter(getActivity(), listData);
            emptyCrossingList.setAdapter(emptyCrossingListAdapter);
            setOnClick();

        } else {
            showToast(emptyCrossingModel.getMsg());
        }
        // Reached on both success and failure, so the dialog and the swipe spinner stop either
        // way.
        stopProgressDialog();
        emptyCrossingSwipe.setRefreshing(false);
    }

    /**
     * Shows the progress dialog first. getEmptyCrossing hides it when the result arrives.
     */
    private void getData() {
        startProgressDialog("加载中...");
        iEmptyCrossingPresenter.getEmptyCrossingList("http://wms-service.example:8801/wms-app/");
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binds the view fields against the root view returned by the base class.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Sets up a vertical, non-reversed list with a divider decoration and the default item
     * animations.
     */
    private void setRecycleView() {
        emptyCrossingList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        emptyCrossingList.setItemAnimator(new DefaultItemAnimator());
        emptyCrossingList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    private void setOnClick() {

        emptyCrossingListAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Posts the chosen entry and then closes this screen, so any subscriber gets the
                // entry as the fragment is popped. position indexes listData, which matches the
                // adapter built from it.
                EventBus.getDefault().post(new EmptyCrossingEvent(listData.get(position)));
                popFragment();
            }

            // Long presses do nothing.
            @Override
            public void onLongClick(int position) {

            }
        });

    }
}
