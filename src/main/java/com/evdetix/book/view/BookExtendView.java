/*
 * Displays one related product: a circular head image, name, intro and product-type label, plus an
 * optional vertical list of its episodes that can be played in place. loadData stores the response
 * and fills the views. A tap on any header view jumps to the product's target and reports an
 * operate event to a hosting BookDetailsActivity. While attached to a window, the view listens on
 * the playing_pause channel; on a playing message it re-marks which episode matches the audio
 * player's current bean, and the same matching runs when the list is first built.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.book.R;
import com.evdetix.book.adapter.HomeFreeAdapter;
import com.evdetix.book.bean.ExtendProductResp;
import com.evdetix.book.bean.HomeGoods;
import com.evdetix.book.details.BookDetailsActivity;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.RecycleViewDivider;
import com.evdetix.lib_common.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class BookExtendView extends ConstraintLayout {


    private Context mContext;
    private ImageView item_book_iv_head;
    private TextView item_book_tv_name;
    private TextView item_book_tv_desc;
    private RecyclerView rv_item_book;
    private HomeFreeAdapter adapter;
    private ShapeTextView stv_item_book_label;
    /**
     * Last response given to loadData. The shared click listener and the play observer both read
     * it, so loadData must run before either one fires.
     */
    private ExtendProductResp mExtendProductResp;
    /**
     * Built once in init, so attach and detach register and remove the very same instance.
     */
    private Observer<String> mPlayObserver;


    public BookExtendView(Context context) {
        this(context, null);
    }

    public BookExtendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookExtendView(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.book_extend_product_layout, this, true);
        item_book_iv_head = view.findViewById(R.id.item_book_iv_head);
        item_book_tv_name = view.findViewById(R.id.item_book_tv_name);
        item_book_tv_desc = view.findViewById(R.id.item_book_tv_desc);
        stv_item_book_label = view.findViewById(R.id.stv_item_book_label);
        rv_item_book = view.findViewById(R.id.rv_item_book);
        rv_item_book.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds the divider only when no decoration exists yet, so a second divider never stacks on
        // the first.
        if (rv_item_book.getItemDecorationCount() == 0) {
            rv_item_book.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1,
                    R.color.public_color_0xfff3f3f3));
        }
        // All four header views share one listener, so tapping the image, name, intro or chip has
        // the same effect.
        item_book_iv_head.setOnClickListener(listener);
        item_book_tv_name.setOnClickListener(listener);
        item_book_tv_desc.setOnClickListener(listener);
        stv_item_book_label.setOnClickListener(listener);
        // Registered with observeForever only while the view is attached to a window.
        mPlayObserver = mStringEventBus -> {
            // the adapter exists only once loadData has shown a non-empty episode list
            if ("playing".equals(mStringEventBus) && adapter != null && adapter.getData().size() != 0) {
                EpisodeResp currentBean = AudioHelper.getInstance(mContext).getCurrentBean();
                if (currentBean != null) {
                    // Matches on both serial id and episode id. An episode with the same episode
                    // id in another serial stays unmarked, and every other episode is reset to not
                    // playing.
                    for (HomeGoods homeGoods : mExtendProductResp.getEpisodeList()) {
                        if (currentBean.getSerialId().equals(homeGoods.getSerialId())
                                && currentBean.getEpisodeId().equals(homeGoods.getEpisodeId())) {
                            homeGoods.setPlay(true);
                        } else {
                            homeGoods.setPlay(false);
                        }
                    }
                }

                // Redraws even when the player has no current bean; in that case the flags keep
                // their previous values.
                adapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever has no lifecycle owner, so the removal in onDetachedFromWindow is what
        // stops events from reaching a detached view.
        LiveEventBus.get("playing_pause", String.class).observeForever(mPlayObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        LiveEventBus.get("playing_pause", String.class).removeObserver(mPlayObserver);
        super.onDetachedFromWindow();
    }

    private final View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The label's current text, which is the product name set in loadData, serves as the
            // analytics source name.
            IntentManager.schemeJump(mContext, mExtendProductResp.getJumpTo(),
                    SensorsManager.newInstance().setContentSourceInfo(null,stv_item_book_label.getText().toString()));

            contentDetailOperateBuriedPoint(stv_item_book_label.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Forwards the event only when the view's context is a BookDetailsActivity; in any other host
     * the event is dropped.
     */
    private void contentDetailOperateBuriedPoint(String type) {
        if (mContext instanceof BookDetailsActivity) {
            ((BookDetailsActivity) mContext).contentDetailOperateBuriedPoint(type);
        }
    }

    public void loadData(ExtendProductResp data){
        this.mExtendProductResp = data;
        ImageLoaderManager.getInstance().loadHttpCircle(data.getPic(),item_book_iv_head,R.mipmap.public_icon_defult_circle,R.mipmap.public_icon_defult_circle);
        item_book_tv_name.setText(data.getName());
        item_book_tv_desc.setText(data.getIntro());
        // The ids from getProductNameResId and getProductThemeColorId go straight into getString
        // and getColor, so both must be valid resource ids for every product type shown.
        stv_item_book_label.setText(mContext.getString(ProductManager.newInstance().getProductNameResId(data.getProductType())));
        stv_item_book_label.setSolidColor(mContext.getResources().getColor(ProductManager.newInstance().getProductThemeColorId(data.getProductType())));
        stv_item_book_label.setClickColor(mContext.getResources().getColor(ProductManager.newInstance().getProductThemeColorId(data.getProductType())));

        // An empty episode list hides the list and returns before any adapter is made, leaving the
        // adapter field as it was.
        if (data.getEpisodeList().size() == 0) {
            rv_item_book.setVisibility(GONE);
            return;
        }

        rv_item_book.setVisibility(VISIBLE);
        adapter = new HomeFreeAdapter(data.getEpisodeList());
        adapter.setSource("0");
        adapter.setOnItemClickListener((adapter, view, position) -> {

                // Reports the play tap, with the play string prefixed to the label text, before
                // the tap is checked.
                contentDetailOperateBuriedPoint(getResources().getString(R.string.public_play) + stv_item_book_label.getText().toString());
                HomeGoods homeGoods = data.getEpisodeList().get(position);
                XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));

                // Tapping the episode that is already playing does nothing more, so playback is
                // not restarted.
                if (AudioHelper.getInstance(mContext).checkIsCurPlay(homeGoods.getEpisodeId())) {
                    return;
                }
                // Closes tracking for the current audio, then starts the tapped episode with a
                // fixed page label as its source.
                AudioHelper.getInstance(mContext).audioStopBuriedPoint();
                AudioHelper.getInstance(mContext).playAudioCallback(homeGoods.getSerialId(), homeGoods.getEpisodeId(), "图书详情页");
        });
        // Marks the playing episode before setAdapter, so the first draw already highlights it.
        // For example, with current serial S and episode E, only the entry holding both S and E is
        // flagged true.
        EpisodeResp currentBean = AudioHelper.getInstance(mContext).getCurrentBean();
        if (currentBean != null) {
            for (HomeGoods homeGoods : data.getEpisodeList()) {
                if (currentBean.getSerialId().equals(homeGoods.getSerialId())
                        && currentBean.getEpisodeId().equals(homeGoods.getEpisodeId())) {
                    homeGoods.setPlay(true);
                } else {
                    homeGoods.setPlay(false);
                }
            }
        }

        rv_item_book.setAdapter(adapter);


    }
}
