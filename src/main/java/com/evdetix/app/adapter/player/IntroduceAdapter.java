/*
 * Shows a RecyclerView list of introduction entries, each with a title and a body text that can be
 * toggled between three lines ending in an ellipsis and up to 200 lines. The adapter and every
 * view holder share one list, and each entry's expanded flag is kept on the entry itself through
 * isShrink and setShrink. The holder's arrow click flips that flag and resizes the text at once,
 * while onBindViewHolder reads the flag back to restore line count and arrow angle on a recycled
 * row. Row clicks go to a listener set through setOnItemClickListener, which must be set before
 * holders are created.
 */
package com.evdetix.app.adapter.player;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.player.IntroduceBeanResp;
import com.evdetix.app.utils.TextJustification;

import java.util.List;

public class IntroduceAdapter extends RecyclerView.Adapter<IntroduceAdapter.IntroduceViewHolder>{

    private Context context;
    /**
     * The same list object is handed to each holder, and it is edited in place by getItemCount
     * removals and by setShrink calls from the holders.
     */
    private List<IntroduceBeanResp> introduceBeanList;

    public IntroduceAdapter(Context context, List<IntroduceBeanResp> introduceBeanList) {
        this.context = context;
        this.introduceBeanList = introduceBeanList;
    }

    @Override
    public IntroduceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_player_introduce_list,parent,false);
        // The listener is passed as it stands now; a holder built while it is still null never
        // reports row clicks.
        return new IntroduceViewHolder(view,mOnItemClickListener,introduceBeanList);
    }

    @Override
    public void onBindViewHolder(final IntroduceViewHolder holder, int position) {
        holder.item_player_introduce_tv_title.setText(introduceBeanList.get(position).getTitle());
        if(introduceBeanList.get(position).getText() != null && introduceBeanList.get(position).getText().length() > 100){
            holder.item_player_introduce_tv_text.setText(introduceBeanList.get(position).getText());
        }else {
            holder.item_player_introduce_tv_text.setText(introduceBeanList.get(position).getText());
        }
        // Restore this item's expand state, since a recycled holder keeps the previous row's.
        boolean expanded = introduceBeanList.get(position).isShrink();
        if (expanded) {
            holder.item_player_introduce_tv_text.setMaxLines(200);
            holder.item_player_introduce_tv_text.setEllipsize(null);
        } else {
            holder.item_player_introduce_tv_text.setMaxLines(3);
            holder.item_player_introduce_tv_text.setEllipsize(TextUtils.TruncateAt.END);
        }
        // A zero-length rotation with fill-after snaps the arrow straight to -180 degrees when
        // expanded, or 0 when collapsed, matching where the 200 ms click animations in onClick
        // leave it.
        RotateAnimation arrow = new RotateAnimation(0, expanded ? -180 : 0, Animation.RESTART
                , 0.5f, Animation.RESTART, 0.5f);
        arrow.setDuration(0);
        arrow.setFillEnabled(true);
        arrow.setFillAfter(true);
        holder.item_player_introduce_iv_shrink.startAnimation(arrow);
        // After the next layout pass, the text is replaced by what TextJustification.autoSplitText
        // returns, unless that is empty. The listener removes itself first, so it runs once per
        // bind.
        holder.item_player_introduce_tv_text.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        holder.item_player_introduce_tv_text.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        String newText = TextJustification.autoSplitText(holder.item_player_introduce_tv_text);
                        if (!TextUtils.isEmpty(newText)) {
                            holder.item_player_introduce_tv_text.setText(newText);
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Entries whose text is exactly "" are dropped from the shared list before counting, while
        // a null text is kept. For example, texts a, "", "", b: at index 1 the first "" is
        // removed, the index steps back, the second "" now sits at 1 and is removed too, leaving a
        // size of 2.
        int size = introduceBeanList.size();
        for(int i = 0 ; i<introduceBeanList.size() ; i++){
            if("".equals(introduceBeanList.get(i).getText())){
                size-- ;
                introduceBeanList.remove(i) ;
                // stay on this index, the next item has shifted into it
                i-- ;
            }
        }
        return size;
    }

    public static class IntroduceViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{

        @BindView(R.id.item_player_introduce_tv_title)TextView item_player_introduce_tv_title;
        @BindView(R.id.item_player_introduce_tv_text)TextView item_player_introduce_tv_text;
        @BindView(R.id.item_player_introduce_tv_more)TextView item_player_introduce_tv_more;
        @BindView(R.id.item_player_introduce_iv_shrink)ImageView item_player_introduce_iv_shrink;
        @BindView(R.id.item_player_introduce_ll)RelativeLayout item_player_introduce_ll;
        /**
         * Captured once in the constructor, so later setOnItemClickListener calls do not reach
         * this holder.
         */
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
        private List<IntroduceBeanResp> introduceBeanList ;

        public IntroduceViewHolder(View convertView , OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener , List<IntroduceBeanResp> introduceBeanList ) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            item_player_introduce_ll.setOnClickListener(this);
            item_player_introduce_iv_shrink.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener= mOnRecyclerViewItemClickListener ;
            this.introduceBeanList = introduceBeanList ;
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at click time, so the entry used is the one currently
            // bound to this holder, not the one from when it was created.
            switch (v.getId()){
                case R.id.item_player_introduce_ll://简介
                    if (mOnRecyclerViewItemClickListener != null){
                        mOnRecyclerViewItemClickListener.onItemClick(v , getAdapterPosition());
                    }
                        break;
                case R.id.item_player_introduce_iv_shrink://展开收缩
                    // A true isShrink means expanded here. The arrow turns from -180 back to 0,
                    // the flag clears and the text collapses to 3 lines with an ellipsis; the else
                    // branch does the reverse. The text change is immediate, and only the arrow
                    // animates, over 200 ms.
                    if ((introduceBeanList.get(getAdapterPosition())).isShrink()){
                        Animation rotateAnimation = new RotateAnimation(-180,0, Animation.RESTART
                                , 0.5f, Animation.RESTART, 0.5f);
                        rotateAnimation.setDuration(200);
                        rotateAnimation.setFillAfter(true);
                        rotateAnimation.setFillEnabled(true);
                        item_player_introduce_iv_shrink.startAnimation(rotateAnimation);
                        introduceBeanList.get(getAdapterPosition()).setShrink(false);
                        item_player_introduce_tv_text.setMaxLines(3);
                        item_player_introduce_tv_text.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        introduceBeanList.get(getAdapterPosition()).setShrink(true);
                        RotateAnimation ra=new RotateAnimation(0,-180, Animation.RESTART  , 0.5f, Animation.RESTART, 0.5f);
                        ra.setDuration(200);
                        ra.setFillEnabled(true);//在动画完成时更改执行动画的对象的属性
                        ra.setFillAfter(true);
                        item_player_introduce_iv_shrink.startAnimation(ra);
                        item_player_introduce_tv_text.setMaxLines(200);
                        item_player_introduce_tv_text.setEllipsize(null);
                    }
                    break;
            }
        }
    }

    // 声明自定义的接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    // 声明接口变量
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    // 自定义的方法，设置item的点击监听
    public void setOnItemClickListener(
            OnRecyclerViewItemClickListener listener) {
        // Only holders created after this call see the listener, because each holder copies it in
        // its constructor.
        this.mOnItemClickListener = listener;
    }


}
