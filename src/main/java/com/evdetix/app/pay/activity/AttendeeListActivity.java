/*
 * Shows the user's attendees and lets them tick up to a limit to return to the caller. Preselected
 * ids and the limit come from the launch URI's query or from string extras. The selection lives in
 * the adapter's idsList, shared by item taps, the delete confirm and results from
 * AddAttendeeActivity, which may append a new id. The action button opens the add screen on an
 * empty list, otherwise checks the count and returns the chosen ids joined by commas plus the
 * matching beans as JSON; each insert, edit or delete reloads the list through the view model.
 */
package com.evdetix.app.pay.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.lifecycle.CommonLifecycle;
import com.evdetix.app.databinding.ActivityAttendeeListBinding;
import com.evdetix.app.databinding.ViewAttendeeBottomAddBinding;
import com.evdetix.app.order.data.entity.AttendeeBean;
import com.evdetix.app.pay.adapter.AttendeeAdapter;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.utils.ToastUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AttendeeListActivity extends BaseActivity<ActivityAttendeeListBinding> {
    /**
     * Used for both add and edit launches, so onActivityResult treats them alike.
     */
    private static final int REQUEST_CODE_ADD_ATTENDEE = 101;

    /**
     * Comma-joined ids, so "a,b" becomes an idsList of "a" and "b".
     */
    String ids;
    private RecyclerView recyclerView;
    private View emptyView;
    private TextView tvAction;
    private List<AttendeeBean> attendeeList = new ArrayList<>();
    private MainKtViewModel mViewModel;
    /**
     * Kept as a string and parsed only when the action button is pressed with a non-empty list.
     */
    private String totalNum;
    private AttendeeAdapter adapter;
    private ViewAttendeeBottomAddBinding footView;

    @Override
    public void initData() {
        //设置底部留白
        CommonLifecycle commonLifecycle = CommonApp.Companion.getLifecycleMap().get(this);
        if (commonLifecycle != null) {
            commonLifecycle.setBottomSpace(this, 50);
        }
        adapter = new AttendeeAdapter(attendeeList);
        //读取传入的选中ids（逗号拼接）和可选人数上限sum
        if (getIntent().getData() != null) {
            ids = getIntent().getData().getQueryParameter("ids");
            totalNum = getIntent().getData().getQueryParameter("sum");
        } else {
            ids = getIntent().getStringExtra("ids");
            totalNum = getIntent().getStringExtra("sum");
        }

        Log.d("zdl", "==AttendeeListActivity====totalNum======" + totalNum);
        // Null or empty ids leave the adapter's idsList unchanged; copying into a new ArrayList
        // lets ids be added and removed, which the fixed-size Arrays.asList view would not allow.
        if (ids != null && ids.length() != 0) {
            String[] stringArray = ids.split(",");
            List<String> strings = Arrays.asList(stringArray);
            adapter.idsList = new ArrayList<>(strings);
        }

        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.ll_empty);
        tvAction = findViewById(R.id.tv_action);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        //条目内部点击事件
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Edit passes the tapped bean with isDefault false; the edit screen then sets its
            // switch from the loaded detail.
            if (view.getId() == R.id.iv_edit) {
                //编辑到场人
                Intent intent = new Intent(AttendeeListActivity.this, AddAttendeeActivity.class);
                intent.putExtra("isEdit", true);
                intent.putExtra("isDefault", false);
                intent.putExtra("attendee_bean", attendeeList.get(position));
                startActivityForResult(intent, REQUEST_CODE_ADD_ATTENDEE);
            } else if (view.getId() == R.id.text_delete) {
                MultiButtonBean multiButtonBean = new MultiButtonBean("是否删除到场人？", getString(R.string.public_ok))
                        .setButtonNumber(2)
                        .setNegativeInfo(getString(R.string.public_cancel));
                MultiButtonDialog multiButtonDialog = new MultiButtonDialog(multiButtonBean);
                multiButtonDialog.setOnPositiveListener(() -> {
                    // The id is read when the user confirms, from the position captured at tap
                    // time; it leaves the selection first, and the removal result then reloads the
                    // list.
                    String removedId = attendeeList.get(position).getId();
                    this.adapter.idsList.remove(removedId);
                    mViewModel.removeParticipant(removedId);
                });
                showMultiButtonDialog(multiButtonDialog, "确认添加该到场人吗？");

            } else if (view.getId() == R.id.iv_select) {
                //切换到场人选中状态
                AttendeeBean bean = this.adapter.getData().get(position);
                // A tap toggles membership, and the full refresh redraws each row's check state.
                if (this.adapter.idsList.contains(bean.getId())) {
                    this.adapter.idsList.remove(bean.getId());
                } else {
                    this.adapter.idsList.add(bean.getId());
                }
                this.adapter.notifyDataSetChanged();
            }
        });

        //列表为空时跳转添加，否则校验人数并回传选中的到场人
        tvAction.setOnClickListener(v -> {

            //跳转添加到场人
            if (adapter.getData().size() == 0) {
                Intent intent = new Intent(AttendeeListActivity.this, AddAttendeeActivity.class);
                intent.putExtra("isDefault", true);
                intent.putExtra("isEdit", false);
                startActivityForResult(intent, REQUEST_CODE_ADD_ATTENDEE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            //根据选择人数判断是否可以提交
            Log.d("zdl", "======totalNum======" + totalNum);
            Log.d("zdl", "========adapter.idsList.size()=====" + adapter.idsList.size());
            // More than the limit shows a long toast and keeps the screen open; exactly the limit
            // passes, so limit "2" with two ticks is accepted.
            if (adapter.idsList.size() > Integer.valueOf(totalNum)) {
                ToastUtils.makeLongText("当前订单最多添加" + totalNum + "位到场人，请核对信息");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Each id gets a trailing comma that the substring below removes, so "a" and "b" give
            // "a,b".
            String ids = "";
            for (int i = 0; i < adapter.idsList.size(); i++) {
                ids += adapter.idsList.get(i) + ",";
            }
            // Beans are collected in list order, not selection order, and a selected id with no
            // loaded bean adds nothing.
            List<AttendeeBean> selectedBean = new ArrayList<>();
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.idsList.contains(adapter.getData().get(i).getId())) {
                    selectedBean.add(adapter.getData().get(i));
                }
            }
            //回传选中结果
            if (adapter.idsList.size() != 0) {
                String key = ids.substring(0, ids.length() - 1);
                Intent intent = new Intent();
                intent.putExtra("ids", key);
                Gson gson = new Gson();
                intent.putExtra("attendee_list", gson.toJson(selectedBean));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.makeShortText("请选择到场人");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        getBinding().ivTitleLeft.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //列表底部的添加按钮
        footView = ViewAttendeeBottomAddBinding.inflate(getLayoutInflater());
        footView.flAdd.setOnClickListener(v -> {
            //跳转添加到场人
            Intent intent = new Intent(AttendeeListActivity.this, AddAttendeeActivity.class);
            intent.putExtra("isEdit", false);
            startActivityForResult(intent, REQUEST_CODE_ADD_ATTENDEE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mViewModel = new MainViewModelFactory().create(MainKtViewModel.class);
        // A null list keeps the current rows but still refreshes the empty state and the button
        // label.
        mViewModel.getMParticipantListLiveData().observe(this, list -> {
            if (list != null) {
                attendeeList.clear();
                attendeeList.addAll(list);
                adapter.notifyDataSetChanged();
            }
            updateListState();
        });

        // Any removal result reloads the whole list.
        mViewModel.getMRemoveParticipantLiveData().observe(this, result -> mViewModel.getParticipantList());
        //初始化加载数据
        mViewModel.getParticipantList();
        // Runs before the load returns, so the screen starts in its empty state.
        updateListState();
    }

    private void updateListState() {
        if (attendeeList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            tvAction.setText("添加到场人");
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        // The label follows the adapter's data: confirm text with rows, add text without.
        tvAction.setText(adapter.getData().size() != 0 ? "确定" : "添加到场人");
        // Removing first keeps at most one footer across repeated calls.
        adapter.removeAllFooterView();
        if (adapter.getData().size() != 0) {
            adapter.addFooterView(footView.getRoot());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD_ATTENDEE && resultCode == RESULT_OK) {
            // An insert returns the new id, which is ticked so it shows selected after the reload;
            // an edit returns no id and only reloads.
            if (data != null && data.getStringExtra("id") != null) {
                adapter.idsList.add(data.getStringExtra("id"));
            }
            mViewModel.getParticipantList();
        }
    }


    @Override
    public ActivityAttendeeListBinding getViewBinding() {
        return ActivityAttendeeListBinding.inflate(getLayoutInflater());
    }
}
