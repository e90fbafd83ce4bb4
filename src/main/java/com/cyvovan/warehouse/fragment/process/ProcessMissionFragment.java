/*
 * Lists processing missions and opens a detail screen for the one tapped. initData fills listData
 * with five fixed missions, gives that list to the adapter and installs the item click handler.
 * The handler reads the tapped row from listData by position, packs its seven fields into a Bundle
 * under keys "data1" to "data7", and pushes a ProcessDetailFragment carrying it. initWidget
 * prepares the RecyclerView's layout manager, divider and animator, while the adapter is attached
 * only in initData.
 */
package com.cyvovan.warehouse.fragment.process;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.ProcessMissionListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.model.ProcessMissionListModel;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class ProcessMissionFragment extends SubFragment {
    @BindView(R.id.process_mission_edit)
    EditText processMissionEdit;
    @BindView(R.id.process_mission_search_button)
    Button processMissionSearchButton;
    @BindView(R.id.process_mission_list)
    RecyclerView processMissionList;
    @BindView(R.id.process_mission_swipe)
    SwipeRefreshLayout processMissionSwipe;
    /**
     * Both the adapter and the click handler read this list, so an adapter position indexes it
     * directly; any change to it must be reported to the adapter to keep positions matching.
     */
    private List<ProcessMissionListModel> listData = new ArrayList<>();
    /**
     * Assigned in initData; setOnClick calls a method on it, so it must exist before that call.
     */
    private ProcessMissionListAdapter missionListAdapter;
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_process_mission,null);
        title = "加工任务";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }
    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        setRecycleView(processMissionList);
    }

    @Override
    protected void reloadView() {
        super.reloadView();

    }
    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);
        // Fixed sample missions shown in the list
        ProcessMissionListModel listModel = new ProcessMissionListModel();
        ProcessMissionListModel listModel1 = new ProcessMissionListModel();
        ProcessMissionListModel listModel2 = new ProcessMissionListModel();
        ProcessMissionListModel listModel3 = new ProcessMissionListModel();
        ProcessMissionListModel listModel4 = new ProcessMissionListModel();
        listModel.setData1("6007323732");
        listModel.setData2("黑鱼");
        listModel.setData3("黑鱼头-中");
        listModel.setData4("斤");
        listModel.setData5("400");
        listModel.setData6("示例餐馆");
        listModel.setData7("示例供应商");
        listModel1.setData1("60073237233");
        listModel1.setData2("龙虾");
        listModel1.setData3("龙虾刺身");
        listModel1.setData4("个");
        listModel1.setData5("200");
        listModel1.setData6("示例餐馆");
        listModel1.setData7("示例供应商");
        listModel2.setData1("60073223232");
        listModel2.setData2("小龙虾");
        listModel2.setData3("小龙虾");
        listModel2.setData4("公斤");
        listModel2.setData5("100");
        listModel2.setData6("示例餐馆");
        listModel2.setData7("示例供应商");
        listModel3.setData1("6007323763");
        listModel3.setData2("菠菜");
        listModel3.setData3("菠菜");
        listModel3.setData4("斤");
        listModel3.setData5("20");
        listModel3.setData6("示例餐馆");
        listModel3.setData7("示例供应商");
        listModel4.setData1("6007323145");
        listModel4.setData2("豆腐");
        listModel4.setData3("豆腐");
        listModel4.setData4("斤");
        listModel4.setData5("10");
        listModel4.setData6("示例餐馆");
        listModel4.setData7("示例供应商");
        // Insertion order fixes the row order: position 0 is the first mission added and position
        // 4 the last.
        listData.add(listModel);
        listData.add(listModel1);
        listData.add(listModel2);
        listData.add(listModel3);
        listData.add(listModel4);
        missionListAdapter = new ProcessMissionListAdapter(getActivity(),listData);
        processMissionList.setAdapter(missionListAdapter);
        // Must follow the adapter's creation, because setOnClick registers its listener on
        // missionListAdapter.
        setOnClick();
    }
    private void setRecycleView(RecyclerView v) {
        // Divider thickness and colour are passed as resource ids, not pixel or colour values.
        v.addItemDecoration(new GridItemDividerDecoration(getActivity(),
                R.dimen.divider_height_0, R.color.divider_color));
        v.setItemAnimator(new DefaultItemAnimator());
        // Passing false keeps the list unreversed, so position 0 is drawn at the top.
        v.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
    }
    private void setOnClick() {
        missionListAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // For example, tapping position 0 stores "黑鱼" under data2, "黑鱼头-中" under data3,
                // "斤" under data4 and "400" under data5, which the detail screen shows as stock
                // code, product code, unit and count.
                Bundle bundle = new Bundle();
                // These keys must match exactly the ones ProcessDetailFragment reads, or that
                // screen receives null for the value.
                bundle.putString("data1", listData.get(position).getData1());
                bundle.putString("data2", listData.get(position).getData2());
                bundle.putString("data3", listData.get(position).getData3());
                bundle.putString("data4", listData.get(position).getData4());
                bundle.putString("data5", listData.get(position).getData5());
                bundle.putString("data6", listData.get(position).getData6());
                bundle.putString("data7", listData.get(position).getData7());
                // A new fragment and bundle are built for every tap, so each push carries its own
                // arguments.
                ProcessDetailFragment fragment = new ProcessDetailFragment();
                fragment.setArguments(bundle);
                pushFragment(ProcessMissionFragment.this,fragment);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * Called through the binding's click listener on the search button.
     */
    @OnClick(R.id.process_mission_search_button)
    public void onViewClicked() {
    }
}
