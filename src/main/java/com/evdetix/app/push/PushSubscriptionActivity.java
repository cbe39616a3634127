/*
 * Shows one switch row for each push category that PushSubscriptionManager returns, and writes
 * each toggle back to it. initView hides the action bar, inflates and installs the layout itself,
 * wires the back icon and hands the category list to a private adapter. Each switch change first
 * stores the per-category flag, then calls applySubscription, then records the tap for analytics.
 */
package com.evdetix.app.push;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.databinding.ActivityPushSubscriptionBinding;
import com.evdetix.app.databinding.ItemPushSubscriptionBinding;
import com.evdetix.lib_base.ui.activity.Base3Activity;
import com.evdetix.lib_common.push.PushSubscriptionManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class PushSubscriptionActivity extends Base3Activity<ActivityPushSubscriptionBinding> {

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        // initData is empty, so all binding and list setup for this screen happens here.
        binding = ActivityPushSubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imageView5.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The adapter keeps this list as given and is never notified of changes, so the rows
        // reflect the categories as they stand at this moment.
        List<PushSubscriptionManager.Category> categories = PushSubscriptionManager.getCategories();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(new SubscriptionAdapter(categories));
    }

    /**
     * Binds each category's name and description and a switch whose state is read from and written
     * to PushSubscriptionManager by category id; the item count is the list size.
     */
    private static class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.VH> {
        private final List<PushSubscriptionManager.Category> data;

        SubscriptionAdapter(List<PushSubscriptionManager.Category> data) {
            this.data = data;
        }

        static class VH extends RecyclerView.ViewHolder {
            final ItemPushSubscriptionBinding binding;

            VH(ItemPushSubscriptionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemPushSubscriptionBinding binding = ItemPushSubscriptionBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new VH(binding);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            PushSubscriptionManager.Category category = data.get(position);
            holder.binding.name.setText(category.name);
            holder.binding.desc.setText(category.desc);

            // 初始开关状态
            holder.binding.sw.setOnCheckedChangeListener(null);
            // The listener was cleared on the line above, so setting the saved state on a recycled
            // row does not fire the previous row's listener and store the value under another
            // category's id.
            holder.binding.sw.setChecked(PushSubscriptionManager.isSubscribed(
                    holder.binding.getRoot().getContext(), category.id));

            // 监听开关（增加埋点）
            holder.binding.sw.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The flag is stored before applySubscription is called, so the apply call runs
                // after the new value for this category is saved.
                PushSubscriptionManager.setSubscribed(buttonView.getContext(), category.id, isChecked);
                PushSubscriptionManager.applySubscription(buttonView.getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
