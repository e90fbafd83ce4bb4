/*
 * Inspector-picker screen: it loads the assignable users once through the presenter and lists
 * them, with the list filtered live by the search text. dataList holds the full result and
 * dataShowList the filtered subset the adapter displays, so the adapter must be notified after
 * each change to dataShowList. Tapping a row posts the user as an AddPatrolUserEvent for the
 * patrol-creation screen and pops back to it.
 */
package com.cyvovan.warehouse.fragment.addPatrol;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.AddPatrolUserPresenter.AddPatrolUserPresenterImpl;
import com.cyvovan.warehouse.Warehouse.AddPatrolUserPresenter.IAddPatrolUserPresenter;
import com.cyvovan.warehouse.adapter.AddPatrolUserAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.AddPatrolUserEvent;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IAddPatrolUser;
import com.cyvovan.warehouse.model.AddPatrolUserModel;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddPatrolUserFragment extends SubFragment implements IAddPatrolUser {
  @BindView(R.id.add_patrol_user_edit)
  EditText addPatrolUserEdit;
  @BindView(R.id.add_patrol_user_search_button)
  Button addPatrolUserSearchButton;
  @BindView(R.id.add_patrol_user_list)
  RecyclerView addPatrolUserList;
  private AddPatrolUserAdapter addPatrolUserAdapter;
  private IAddPatrolUserPresenter iAddPatrolUserPresenter;
  /**
   * Full user list from the last successful response; filtering reads it but never changes it.
   */
  private List<AddPatrolUserModel.data> dataList = new ArrayList<>();
  /**
   * Rows currently shown; the adapter is built on this list, so it is cleared and refilled in
   * place rather than replaced.
   */
  private List<AddPatrolUserModel.data> dataShowList = new ArrayList<>();

  @Override
  protected View inflaterView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View parent = inflater.inflate(R.layout.fragment_add_patrol_user, null);
    title = "巡检人查询";
    return parent;
  }

  @Override
  public void setNavigationBar() {
    super.setNavigationBar();
    cleanRightBarItem();
  }

  @Override
  protected void initWidget(View parent) {
    super.initWidget(parent);
    setRecycleView();
    // Filters on each text change; the empty-text case restores the full list.
    addPatrolUserEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (!s.toString().isEmpty()) {
          if (dataList.size() > 0) {
            dataShowList.clear();
            for (AddPatrolUserModel.data temp : dataList) {
              // Case-sensitive substring match on the user name: typing "Li" keeps "Li Wei" but
              // not "li wei".
              if (temp.getUserName().contains(s.toString())) {
                dataShowList.add(temp);
              }
            }
            // The adapter may not exist yet if typing starts before the user list loads.
            if (addPatrolUserAdapter == null) {
              addPatrolUserAdapter =
                  new AddPatrolUserAdapter(getActivity(), dataShowList);
              addPatrolUserList.setAdapter(addPatrolUserAdapter);
            } else {
              addPatrolUserAdapter.notifyDataSetChanged();
            }
          } else {
            // With no users loaded, any non-empty search only shows this toast.
            showToast("当前仓库下无可巡检指派人！");
          }
        } else {
          // Cleared search text shows every user again.
          dataShowList.clear();
          dataShowList.addAll(dataList);
          if (addPatrolUserAdapter != null) {
            addPatrolUserAdapter.notifyDataSetChanged();
          }
        }
      }
    });
  }

  @Override
  protected void reloadView() {
    super.reloadView();
    cleanRightBarItem();
  }

  @Override
  protected void initData() {
    super.initData();
    CrashReport.setUserSceneTag(getActivity().getApplicationContext(),
        107954);
    iAddPatrolUserPresenter = new AddPatrolUserPresenterImpl(this);
    iAddPatrolUserPresenter.getAddPatrolUser("http://wms-service.example:8801/wms-app/");
  }

  @Override
  public void addPatrolUserList(AddPatrolUserModel appBaseResponseModel) {
    if (appBaseResponseModel == null) {
      return;
    }
    if (appBaseResponseModel.isSuccess()) {
      dataList.clear();
      dataShowList.clear();
      // dataList now points at the list from the response, and dataShowList receives a copy of its
      // entries.
      dataList = appBaseResponseModel.getData();
      dataShowList.addAll(dataList);
      // A new adapter is built on each successful load, so the item click listener has to be
      // attached again.
      addPatrolUserAdapter =
          new AddPatrolUserAdapter(getActivity(), dataShowList);
      addPatrolUserList.setAdapter(addPatrolUserAdapter);
      // Attached after the adapter is created, since setOnClick calls the adapter directly.
      setOnClick();
    } else {
      showToast(appBaseResponseModel.getMsg());
    }
    // The progress dialog is closed on success or failure, but not when the response is null.
    stopProgressDialog();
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

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  private void setRecycleView() {
    addPatrolUserList.addItemDecoration(
        new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
    addPatrolUserList.setItemAnimator(new DefaultItemAnimator());
    addPatrolUserList.setLayoutManager(new LinearLayoutManager(getActivity(),
        RecyclerView.VERTICAL, false));
  }

  private void setOnClick() {
    // Only plain clicks are handled; long clicks do nothing.
    addPatrolUserAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
      @Override
      public void onClick(int position) {
        // The position refers to dataShowList, the filtered list, so the picked user matches the
        // row that was tapped.
        EventBus.getDefault().post(new AddPatrolUserEvent(
            dataShowList.get(position)));
        popFragment();
      }

      @Override
      public void onLongClick(int position) {

      }
    });
  }

  /**
   * The search button only returns to the previous screen; filtering happens as the text changes.
   */
  @OnClick(R.id.add_patrol_user_search_button)
  public void onClick() {
    popFragment();
  }
}
