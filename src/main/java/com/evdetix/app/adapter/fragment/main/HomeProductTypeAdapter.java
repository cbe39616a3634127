/*
 * Shows the home screen's category tiles, each with a name and an image, in a RecyclerView, and
 * routes a tapped tile by its string id. A tile with an empty id does nothing. Every other tap
 * first logs a UMeng event carrying the tile name, then opens a fixed screen, asks a listener to
 * load the paper-book page, or shows an upgrade toast. The host registers that listener with
 * setOnLoadYouzanListener; until it does, the paper-book tile only logs its event.
 */
package com.evdetix.app.adapter.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdetix.app.R;
import com.evdetix.app.activity.ebook.EBookListActivity;
import com.evdetix.app.activity.main.ClassfiyActivity;
import com.evdetix.app.activity.main.HomeBookActivity;
import com.evdetix.app.activity.main.HomeLessonActivity;
import com.evdetix.app.bean.fragment.HomeBeanResp;
import com.evdetix.app.constant.ConstantCode;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.RecyclerViewHolder;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeProductTypeAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * Null until the host calls setOnLoadYouzanListener, so the paper-book branch checks it before
     * use.
     */
    private HomeAdapter.OnLoadYouzanListener mOnLoadYouzanListener;

    private Context mContext;
    /**
     * May be null; getItemCount then reports zero, so no row is ever bound.
     */
    private List<HomeBeanResp.ResultBean> result;

    public HomeProductTypeAdapter(Context context, List<HomeBeanResp.ResultBean> result) {
        mContext = context;
        this.result = result;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same tile layout.
        return RecyclerViewHolder.createViewHolder(mContext, null, R.layout.item_fragment_home_product_type_info);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        HomeBeanResp.ResultBean resultBean = result.get(position);
        holder.setText(R.id.home_product_type_info_tv_name, resultBean.getName());
        ImageLoader.load(mContext, resultBean.getPiiic(), ((ImageView) holder.getView(R.id.home_product_type_info_iv_image)), R.mipmap.ic_home_product_type_def);
        // The listener captures the bind-time position, and setClick re-reads the list at that
        // index when tapped.
        holder.setOnClickListener(R.id.itme_home_product_type_root_all, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClick(position);
            }
        });
    }

    private void setClick(int position) {
        HomeBeanResp.ResultBean resultBean = result.get(position);
        String id = resultBean.getId();
        // A null or empty id skips both the analytics event and any navigation.
        if (!TextUtils.isEmpty(id)) {
            Map<String, String> map = new HashMap<>();
            map.put("name", resultBean.getName());
            // Sent before the switch, so ids that fall to the default toast are still logged.
            UMengUtils.eventBuriedPoint(R.string.v1_main_guidance, map);

            // The ids are compared as strings. For example, "9998" opens the e-book list, while
            // "1", "15" and "20" all open the lesson screen.
            switch (id) {
                case "24":
                    IntentUtils.jumpToActivity(mContext, HomeBookActivity.class);
                    break;
                case "9998"://电子书
                    IntentUtils.jumpToActivity(mContext, EBookListActivity.class);
                    break;
                case "9999"://纸质书
                    // Logged even when no listener is set, in which case this event is the only
                    // effect.
                    MobclickAgent.onEvent(mContext, "v1_main_home_paperbook");
                    if(mOnLoadYouzanListener != null){
                        mOnLoadYouzanListener.onLoadUrl();
                    }
                    break;
                case "9997"://超级会员
                    // Existing super VIP members go to their member screen; everyone else gets the
                    // introduction web page.
                    if (UserUtils.isSuperVip(mContext)) {
                        //跳转到会员详情页
                        IntentUtils.startSuperVipActivity(mContext);
                    } else {
                        IntentUtils.startH5Activity(mContext, ConstantCode.SUPER_VIP_INTRODUCE_URL, "超级会员卡");
                    }
                    break;
                case "9996"://分类
                    IntentUtils.jumpToActivity(mContext, ClassfiyActivity.class);
                    break;
                case "20":
                case "15":
                case "1":
                    // The lesson screen receives the tile's id and name as the "id" and "name"
                    // extras.
                    Intent intent = new Intent(mContext, HomeLessonActivity.class);
                    intent.putExtra("id", resultBean.getId());
                    intent.putExtra("name", resultBean.getName());
                    mContext.startActivity(intent);
                    break;
                default:
                    // Reached by any id this build does not know, and asks the user to update the
                    // app.
                    ToastUtil.makeShortText(mContext, "请更新最新版本体验");
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return result != null ? result.size() : 0;
    }

    public void setOnLoadYouzanListener(HomeAdapter.OnLoadYouzanListener onLoadYouzanListener) {
        mOnLoadYouzanListener = onLoadYouzanListener;
    }
}
