/*
 * Binds a flat list of album course entries into rows: an "episode" entry becomes a playable audio
 * row, a "tuple" entry becomes a collapsible group that holds its own nested RecyclerView of child
 * lessons driven by SecondCoursesAdapter, and any other type gets a hidden row. Each group's open
 * state lives in secondShowArray, keyed by the parsed group id. On later binds, a completion
 * snapshot taken on the first setNewAlbumCourses call decides whether an open group should close.
 * Clicks open the audio player, practice list or web screens through intents, and group or child
 * actions post UnlockCoursesEvent on the default EventBus. Album id, scroll view, book details and
 * download listener come in through setters and are read at bind or click time.
 */
package com.evdetix.app.adapter.fragment.newalbum;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.activity.common.PracticeListActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.base.BaseBean;
import com.evdetix.app.bean.common.newablum.NewAlbumCoursesBeanResp;
import com.evdetix.app.event.UnlockCoursesEvent;
import com.evdetix.app.http.Api;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.RecyclerViewHolder;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses a single view type: every row inflates the same layout and only toggles which parts are
 * visible per entry type, so each bind must reset every view a previous entry may have changed on
 * a reused holder.
 */
public class CoursesAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private static final String TAG = CoursesAdapter.class.getCanonicalName();
    private Context mContext;
    /**
     * Backing list; setNewAlbumCourses may replace it, and getItemCount treats null as empty.
     */
    private ArrayList<NewAlbumCoursesBeanResp> newAlbumCourses;
    /**
     * Set to true once the first owned, unlocked, unfinished group opens itself during binding, so
     * later groups are not opened automatically; setUnfurled can reset or preset it.
     */
    private boolean isUnfurled=false;//一级是否展开
    /**
     * Cleared on the first setPlanData call whatever the group's state, so only the first group
     * row ever bound can be auto-unlocked, and only if it is owned and locked at that moment.
     */
    private boolean isFirstTupleLock=true;
    private String album_id;
    /**
     * Keyed by the group id parsed as an int; a missing key reads as false, so every group starts
     * closed.
     */
    private SparseBooleanArray secondShowArray;//二级是否显示
    /**
     * Completion flag of each group as seen on the first setNewAlbumCourses call; it is never
     * refreshed, so it acts as a baseline against each group's current completion.
     */
    private SparseBooleanArray isCompletedArray;
    /**
     * Guards the one-time capture of isCompletedArray.
     */
    private boolean isFirst=true;
    /**
     * Held weakly so the adapter does not keep the host scroll view alive; it stays null until
     * setScrollView is called, and the open and close helpers dereference it.
     */
    private WeakReference<ScrollView> scrollView;
    /**
     * Passed unchanged to the audio player intent for child episodes only.
     */
    private int titleType;
    /**
     * Fixed at 1 here with no setter, and sent with child episode intents.
     */
    private int productType=1;
    /**
     * Book details handed down to each child adapter when a group row binds.
     */
    private String author;
    private String authorType;
    private String bookPic;//书本的图标
    private String bookName;

    /**
     * Receives download taps from episode rows and, forwarded, from the child rows of every group;
     * while null, those taps do nothing.
     */
    private OnDownloadAudioListener mDownloadListenr;

    /**
     * Implemented by the host to act on a download tap for the given entry.
     */
    public interface OnDownloadAudioListener{
        void onDownloadAudio(BaseBean subscribeBookData);
    }


    /**
     * Keeps the given list as is; the completion baseline is captured only in setNewAlbumCourses,
     * not here.
     */
    public CoursesAdapter(Context context, ArrayList<NewAlbumCoursesBeanResp> newAlbumCourses) {
        this.mContext = context;
        this.newAlbumCourses = newAlbumCourses;
        secondShowArray = new SparseBooleanArray();
        isCompletedArray = new SparseBooleanArray();
    }

    /**
     * Inflates the shared row layout for every view type without passing the parent; the row width
     * is instead set to the screen width in onBindViewHolder.
     */
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecyclerViewHolder.createViewHolder(mContext, null,R.layout.item_newalbum_courses_layout);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {

        final NewAlbumCoursesBeanResp coursesBean = newAlbumCourses.get(position);

        final LinearLayout view = (LinearLayout)holder.getView(R.id.ll_courses_item);
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) view.getLayoutParams();
        // Applied on every bind so a reused holder keeps the full screen width; the cast assumes
        // the row's parent is a LinearLayout.
        layoutParams.width=ScreenUtils.getScreenWidth(mContext);
        view.setLayoutParams(layoutParams);

        // Unknown types keep their row but hide it, so adapter positions still match list indexes.
        switch (coursesBean.getType()){
            case "episode"://读书课
                view.setVisibility(View.VISIBLE);
                setEpisodeData(holder, coursesBean);
                break;
            case "tuple"://二级课程
                view.setVisibility(View.VISIBLE);
                setPlanData(holder, coursesBean, position);
                break;
            default:
                view.setVisibility(View.GONE);
                break;
        }

        // A new listener is set on each bind and captures this position's bean; the type is
        // checked again at click time.
        holder.setOnClickListener(R.id.ll_courses_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (coursesBean.getType()){
                    case "episode"://读书课
                        // An episode opens the player only when it is owned or has a preview clip;
                        // otherwise the click does nothing.
                        if (coursesBean.isOwned() || !TextUtils.isEmpty(coursesBean.getPreview_mp3())) {
                            Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
                            intent.putExtra("class_id", coursesBean.getId());
                            intent.putExtra("class_name", coursesBean.getName());
                            intent.putExtra("album_id", album_id);
                            intent.putExtra("before_activity", "bookdetail");
                            // The time string must be a decimal integer, or parseInt throws inside
                            // the click.
                            intent.putExtra("time", Integer.parseInt(coursesBean.getTime()));
                            intent.putExtra("index", position);
                            // Top-level episodes send -1 here, while child episodes send their
                            // group id from itemClick.
                            intent.putExtra("serialContentId", -1);
                            mContext.startActivity(intent);
                        }
                        break;
                    case "tuple"://二级课程
                        // Every group click is logged with its locked flag before any ownership
                        // check.
                        Map<String,String> map = new HashMap<>();
                        map.put("islocked",coursesBean.isLocked()+"");
                        UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_lesson_item,map);
                        // Only owned, unlocked groups toggle; a locked group shows the unlock hint
                        // and an unowned one shows the not-owned hint.
                        if (coursesBean.isOwned()) {
                            if (!coursesBean.isLocked()) {
                                LogUtils.d(TAG,"secondShowArray.get(coursesBeanId) = "
                                        +secondShowArray.get(Integer.parseInt(coursesBean.getId())));
                                // A group that is open closes and one that is closed opens, and
                                // the arrow rotates to match.
                                if(secondShowArray.get(Integer.parseInt(coursesBean.getId()))){
                                    setCheckClickHideAnimation(holder, coursesBean);
                                }else {
                                    setCheckClickShowAnimation(holder, coursesBean, position);
                                }
                            }else {
                                ToastUtil.makeLongText(mContext, mContext.getString(R.string.un_lock));
                            }
                        }else {
                            ToastUtil.makeLongText(mContext, R.string.courses_no_owne);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 设置读书课数据
     * @param holder
     * @param coursesBean
     */
    private void setEpisodeData(RecyclerViewHolder holder, final NewAlbumCoursesBeanResp coursesBean) {

        // Episode rows hide the group-only views and show the download button, because the holder
        // may last have shown a group.
        holder.setVisible(R.id.iv_newalbum_courses_completed, View.INVISIBLE);
        holder.setVisible(R.id.item_newalbum_iv_check_iv_download,View.VISIBLE);
        // The name is drawn in the darker color when playable (owned or previewable), in grey
        // otherwise, and may wrap to two lines.
        holder.setTextColor(R.id.tv_newalbum_name,coursesBean.getName(),coursesBean.isOwned()||!TextUtils.isEmpty(coursesBean.getPreview_mp3()) ? 0xFF333333:0xFF999999)
                .setMaxLines(R.id.tv_newalbum_name,2);

        // Played time, compared below against the duration in seconds; it must parse as an int.
        int playTime = Integer.parseInt(coursesBean.getTime());
        // Owned episodes read "收听" and others "试听"; the label is hidden when the episode is
        // neither owned nor previewable.
        holder.setText(R.id.item_newalbum_audiolist_tv_listenes,coursesBean.isOwned()?"收听":"试听");
        holder.setVisible(R.id.item_newalbum_audiolist_tv_listenes,coursesBean.isOwned()||!TextUtils.isEmpty(coursesBean.getPreview_mp3())?View.VISIBLE:View.GONE);
        if(coursesBean.isOwned()||!TextUtils.isEmpty(coursesBean.getPreview_mp3())){
            holder.setImageResource(R.id.item_bookdetail_audiolist_iv_play,R.mipmap.ico_switchover_play);//播放图片
        }else {
            holder.setImageResource(R.id.item_bookdetail_audiolist_iv_play,R.mipmap.ico_switchover_play_ban);
        }

        holder.setVisible(R.id.item_newalbum_iv_check, View.GONE);
        holder.setVisible(R.id.ll_newalbum_time, View.VISIBLE);
        holder.setVisible(R.id.second_recycler_view, View.GONE);

        // With no creation date, the date view is both cleared and collapsed so a reused holder
        // shows no stale date.
        if(TextUtils.isEmpty(coursesBean.getCreatedAt())){
            holder.setText(R.id.tv_newalbum_updata_time,"");
            holder.setVisible(R.id.tv_newalbum_updata_time,View.GONE);
        }else {
            holder.setText(R.id.tv_newalbum_updata_time, coursesBean.getCreatedAt());//时间
            holder.setVisible(R.id.tv_newalbum_updata_time,View.VISIBLE);
        }
        final int downloadState=coursesBean.getDownloadState();//下载状态

         // The download icon depends on state only for owned episodes. State 4 shows the completed
         // icon and state 2 the downloading icon. An empty mp3 address shows the not-downloaded
         // icon, and anything else shows the downloadable icon. Unowned episodes always get the
         // not-downloaded icon.
         if(coursesBean.isOwned()){
             if(downloadState==4){
                 holder.setImageResource(R.id.item_newalbum_iv_check_iv_download, R.mipmap.ico_switchover_dow_complete);//下载图片
             }else if(downloadState==2){
                 holder.setImageResource(R.id.item_newalbum_iv_check_iv_download, R.mipmap.ico_switchover_downloading);//下载中图标
             }else if(TextUtils.isEmpty(coursesBean.getMp3())){
                 holder.setImageResource(R.id.item_newalbum_iv_check_iv_download, R.mipmap.ico_switchover_not_download);//下载未开始的图片
             }else {
                 holder.setImageResource(R.id.item_newalbum_iv_check_iv_download, R.mipmap.ico_switchover_dow);
             }
         }else {
             holder.setImageResource(R.id.item_newalbum_iv_check_iv_download,R.mipmap.ico_switchover_not_download);//下载未开始的图片
         }

        // With no usable duration, the total-time view is hidden and progress shows as absolute
        // played time, with negative values clamped to zero.
        if(TextUtils.isEmpty(coursesBean.getDuration())||"00:00".equals(coursesBean.getDuration())){
            holder.setVisible(R.id.tv_newalbum_time,View.GONE);
            holder.setText(R.id.tv_newalbum_time,"");
            if(playTime<=0){
                playTime=0;
            }
            holder.setText(R.id.tv_newalbum_complete_time,"已播" + StringUtil.getYearMonthDayHourMinuteSecond(playTime));
        }else {
            holder.setVisible(R.id.tv_newalbum_time,View.VISIBLE);
            holder.setText(R.id.tv_newalbum_time,coursesBean.getDuration());//总的时间
            String[] time;
            double duration = 0;
            // Accepts both a full-width and an ASCII colon as the separator.
            if (coursesBean.getDuration().contains("：")) {
                time = coursesBean.getDuration().split("：");
            } else {
                time = coursesBean.getDuration().split(":");
            }
            // Converts to seconds. "01:02:03" gives 3723, "05:30" gives 330, and a bare number
            // such as "330" is taken as seconds; any other shape leaves duration at 0.
            if(time.length==3){
                duration = Integer.valueOf(time[0]) * 3600 + Integer.valueOf(time[1]) * 60 + Integer.valueOf(time[2]);
            }else if(time.length==2){
                duration = Integer.valueOf(time[0]) * 60 + Integer.valueOf(time[1]);
            }else if(StringUtil.isNumeric(coursesBean.getDuration())){
                int total = Integer.valueOf(coursesBean.getDuration());
                duration = total ;
            }
            // A zero or unknown value on either side shows 0% instead of dividing.
            if(playTime<=0||duration<=0){
                holder.setText(R.id.tv_newalbum_complete_time,"已播"+0+"%");
            }else {
                // Example: 165 played over a duration of 330 gives 50.0. 327 over 330 gives 99.09
                // after rounding half up to two places, and the 99 threshold then turns it into
                // 100.
                double timess = playTime / duration * 100;
                BigDecimal dimess = new BigDecimal(timess);
                double doub = dimess.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                if(doub>=99){
                    doub=100;
                }
                holder.setText(R.id.tv_newalbum_complete_time,"已播"+doub+"%");
            }
        }

        //读书课单击下载事件
        holder.setOnClickListener(R.id.item_newalbum_iv_check_iv_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Hands over the bean itself; the host decides what the tap does.
             if(mDownloadListenr!=null){
                 mDownloadListenr.onDownloadAudio(coursesBean);
             }
            }
        });
    }

    /**
     * 设置任务数据
     * @param holder
     * @param coursesBean
     * @param position
     */
    private void setPlanData(final RecyclerViewHolder holder, NewAlbumCoursesBeanResp coursesBean, final int position) {
        // The group id must parse as an int; it keys both state arrays and is handed to child
        // adapters and events.
        final int coursesBeanId=Integer.parseInt(coursesBean.getId());
        // For the first group row bound that is owned but locked, an UnlockCoursesEvent with child
        // id 0 is posted and the bean is unlocked locally, so this bind already shows it unlocked;
        // every later group keeps the lock state it was given.
        if(coursesBean.isOwned()&&coursesBean.isLocked()&&isFirstTupleLock){
            UnlockCoursesEvent event = new UnlockCoursesEvent();
            event.setPrentIndex(position);
            event.setType(coursesBean.getType());
            event.setTupleChildId(0);
            event.setSerialContentId(coursesBeanId);
            EventBus.getDefault().post(event);
            coursesBean.setLocked(false);
            isFirstTupleLock=false;
        }else {
            isFirstTupleLock=false;
        }
            // Group rows show the status badge and arrow and hide the episode-only views, undoing
            // any episode binding on a reused holder.
            holder.setVisible(R.id.iv_newalbum_courses_completed, View.VISIBLE);
            holder.setVisible(R.id.item_newalbum_audiolist_tv_listenes,View.GONE);
            holder.setVisible(R.id.item_newalbum_iv_check, View.VISIBLE);
            holder.setVisible(R.id.ll_newalbum_time, View.GONE);
            holder.setVisible(R.id.item_newalbum_iv_check_iv_download,View.GONE);

            // Three looks. Owned and completed shows the completed badge and a one-line name.
            // Owned, unlocked and unfinished shows the unfinished badge. Every other case,
            // including unowned groups and owned groups still locked, shows the lock icon and a
            // grey name.
            if(coursesBean.isOwned()&&coursesBean.isCompleted()){
                holder.setImageResource(R.id.iv_newalbum_courses_completed, R.mipmap.ic_newalbum_courses_completed);
                holder.setImageResource(R.id.item_newalbum_iv_check, R.mipmap.icon_newalbum_check);
                holder.setTextColor(R.id.tv_newalbum_name, coursesBean.getName(), 0xff333333)
                        .setMaxLines(R.id.tv_newalbum_name, 1);
            }else if(coursesBean.isOwned() && !coursesBean.isLocked()&&!coursesBean.isCompleted()){
                holder.setImageResource(R.id.iv_newalbum_courses_completed, R.mipmap.ic_newalbum_courses_unfinished);
                holder.setImageResource(R.id.item_newalbum_iv_check, R.mipmap.icon_newalbum_check);
                holder.setTextColor(R.id.tv_newalbum_name,coursesBean.getName(),0xff333333);
            }else{
                holder.setImageResource(R.id.iv_newalbum_courses_completed, R.mipmap.ic_newalbum_courses_unclear);
                holder.setImageResource(R.id.item_newalbum_iv_check, R.mipmap.ic_newalbum_courses_lock);
                holder.setTextColor(R.id.tv_newalbum_name,coursesBean.getName(),0xFF999999);
            }

            // Child lessons of this group; a null or empty list hides the nested view.
            ArrayList<NewAlbumCoursesBeanResp.SecondCoursesBean> secondCoursesList= (ArrayList) coursesBean.getTuple();
            if(secondCoursesList!=null&&secondCoursesList.size()>0){
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.second_recycler_view);
                recyclerView.setVisibility(View.VISIBLE);
                // A fresh child adapter is built on every bind and receives the book and group
                // details as they are at this moment.
                final SecondCoursesAdapter adapter = new SecondCoursesAdapter(mContext, secondCoursesList);
                adapter.setAlbum_id(album_id);
                adapter.setPrentId(coursesBeanId);
                adapter.setPrentIndex(position);
                adapter.setBookName(bookName);
                adapter.setAuthor(author);
                adapter.setBookPic(bookPic);//书本封面
                adapter.setAuthorType(authorType);
                adapter.setAllSize(coursesBean.getAllSize());
                adapter.setChannelId(coursesBean.getChannelId());
                // Nested scrolling is turned off so drags on the child list are not handed on as
                // nested scrolls.
                recyclerView.setNestedScrollingEnabled(false);
                // The divider is added only once, because the nested RecyclerView is reused along
                // with the holder.
                if(recyclerView.getItemDecorationCount()==0){
                    recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,1, ContextCompat.getColor(mContext,R.color.grayline)));
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapter);
                // Child clicks go to itemClick with this group's position and id captured at bind
                // time.
                adapter.setOnItemListener(new SecondCoursesAdapter.OnItemListener() {
                    @Override
                    public void onItemClick(View view, NewAlbumCoursesBeanResp.SecondCoursesBean secondCoursesBean, int pos) {
                       itemClick(adapter,secondCoursesBean,pos,position,coursesBeanId);
                    }
                });

                // Child download taps reach the same host listener as episode rows.
                adapter.setDownloadListener(new SecondCoursesAdapter.OnDownloadAudioListener() {
                    @Override
                    public void onDownloadAudio(BaseBean subscribeBookData) {
                        if(mDownloadListenr!=null){
                            mDownloadListenr.onDownloadAudio(subscribeBookData);
                        }
                    }
                });

            }else {
                holder.setVisible(R.id.second_recycler_view,View.GONE);
            }

            // Decides the group's open state on bind. The first unfinished group opens itself. A
            // group already open stays open unless its completion differs from the baseline in
            // isCompletedArray, in which case it closes. Every other case, including locked or
            // unowned groups, stays closed.
            if(coursesBean.isOwned()){
                if(!coursesBean.isLocked()){
                   if(!coursesBean.isCompleted()&&!isUnfurled){//未完成并且没展开过
                       isUnfurled=true;
                       setCheckClickShowAnimation(holder, coursesBean, position);
                   } else if(secondShowArray.get(coursesBeanId)){
                       // Example: a group recorded as unfinished that is now completed gives false
                       // ^ true = true and closes; if it is still unfinished, false ^ false keeps
                       // it open.
                       if(isCompletedArray.get(coursesBeanId)^coursesBean.isCompleted()){//已经展开过(又完成并且展开,消失,同理没完成的关闭)
                           setCheckClickHideAnimation(holder, coursesBean);
                       }else {
                           setCheckClickShowAnimation(holder, coursesBean, position);
                       }
                   }else {
                       holder.setVisible(R.id.second_recycler_view, View.GONE);
                   }
                }else {
                    holder.setVisible(R.id.second_recycler_view, View.GONE);
                }
            }else {
                holder.setVisible(R.id.second_recycler_view, View.GONE);
            }
    }

    /**
     * 二级的点击事件
     * @param adapter
     * @param secondCoursesBean
     * @param pos
     * @param position
     * @param coursesBeanId
     */
    private void itemClick(SecondCoursesAdapter adapter, NewAlbumCoursesBeanResp.SecondCoursesBean secondCoursesBean, int pos, int position, int coursesBeanId) {
        // The unlock event is posted before any screen opens, whatever the child type. It carries
        // the group id, child id, child type and the group's row position.
        UnlockCoursesEvent event = new UnlockCoursesEvent();
        event.setSerialContentId(coursesBeanId);
        event.setTupleChildId(Integer.parseInt(secondCoursesBean.getId()));
        event.setType(secondCoursesBean.getType());
        event.setPrentIndex(position);
        EventBus.getDefault().post(event);

        Intent intent=new Intent();
        // The child type picks the target: "episode" opens the audio player, "exercise" the
        // practice list, and "h5" or "exerciseUrl" the web screen; any other type opens nothing.
        if("episode".equals(secondCoursesBean.getType())){ //音频课程
            intent.setClass(mContext, TestAudioPlayActivity.class);
            intent.putExtra("class_id", secondCoursesBean.getId());
            intent.putExtra("class_name", secondCoursesBean.getName());
            intent.putExtra("album_id", album_id);
            intent.putExtra("before_activity", "bookdetail");
            intent.putExtra("time", Integer.parseInt(secondCoursesBean.getTime()));
            // This is the child's position inside its group, not the outer row position.
            intent.putExtra("index",pos);
            intent.putExtra("serialContentId", coursesBeanId);
            intent.putExtra("completed", secondCoursesBean.isCompleted());
            intent.putExtra("titleType",titleType);
            intent.putExtra("productType",productType);
            mContext.startActivity(intent);
        }else if("exercise".equals(secondCoursesBean.getType())){//习题
            intent.setClass(mContext, PracticeListActivity.class);
            intent.putExtra("titlename", secondCoursesBean.getName());
            intent.putExtra("completed", secondCoursesBean.isCompleted());
            // "exercise" and "h5" children get their relative URL prefixed with Api.URL_Cheers,
            // while "exerciseUrl" passes its URL unchanged.
            intent.putExtra("url", Api.URL_Cheers+secondCoursesBean.getUrl());
            intent.putExtra("id", secondCoursesBean.getId());
            intent.putExtra("episodeId", secondCoursesBean.getEpisodeId());
            intent.putExtra("serialId", album_id);
            intent.putExtra("serialContentId", coursesBeanId);
            intent.putExtra("cutPosition", position);
            intent.putExtra("tupleChildId", Integer.parseInt(secondCoursesBean.getId()));
            mContext.startActivity(intent);
        }else if("h5".equals(secondCoursesBean.getType())){//h5课堂
            intent.setClass(mContext, H5Activity.class);
            intent.putExtra("url",Api.URL_Cheers+secondCoursesBean.getUrl());
            intent.putExtra("titlename", secondCoursesBean.getName());
            intent.putExtra("flag","h5");
            intent.putExtra("serialContentId", coursesBeanId);
            intent.putExtra("tupleChildId", Integer.parseInt(secondCoursesBean.getId()));
            mContext.startActivity(intent);
            // A web lesson counts as completed as soon as it is opened, and only that child row is
            // refreshed; the group's own completion is not changed here.
            secondCoursesBean.setCompleted(true);
            adapter.notifyItemChanged(pos);
        }else if("exerciseUrl".equals(secondCoursesBean.getType())){
                    intent.setClass(mContext, H5Activity.class);
                    intent.putExtra("url",secondCoursesBean.getUrl());
                    intent.putExtra("titlename", secondCoursesBean.getName());
                    intent.putExtra("flag","exerciseUrl");
                    intent.putExtra("serialContentId", coursesBeanId);
                    intent.putExtra("tupleChildId", Integer.parseInt(secondCoursesBean.getId()));
            intent.putExtra("album_id", album_id);
                    mContext.startActivity(intent);
        }
    }

    /**
     * 设置组的点击动画
     * @param holder
     * @param coursesBean
     */
    private void setCheckClickAnimation(RecyclerViewHolder holder, NewAlbumCoursesBeanResp coursesBean) {
        // Toggles from the stored flag rather than a target state, turning the arrow from 0 to
        // -180 degrees when opening and back when closing; it does not scroll.
        Animation anim;
        if(!secondShowArray.get(Integer.parseInt(coursesBean.getId()))){
            secondShowArray.put(Integer.parseInt(coursesBean.getId()),true);
            anim = new RotateAnimation(0, -180, RotateAnimation.RESTART, 0.5f, RotateAnimation.RESTART, 0.5f);
            holder.setVisible(R.id.second_recycler_view,View.VISIBLE);
        }else {
            secondShowArray.put(Integer.parseInt(coursesBean.getId()),false);
            anim = new RotateAnimation(-180, 0, RotateAnimation.RESTART, 0.5f, RotateAnimation.RESTART, 0.5f);
            holder.setVisible(R.id.second_recycler_view, View.GONE);
        }
        // The 200 ms rotation keeps its end angle because fill-after is enabled, so the arrow
        // stays turned while the group is open.
        anim.setDuration(200);
        anim.setFillEnabled(true);
        anim.setFillAfter(true);
        holder.getView(R.id.item_newalbum_iv_check).startAnimation(anim);
    }

    /**
     * 设置组的展开动画
     * @param holder
     * @param coursesBean
     * @param position
     */
    private void setCheckClickShowAnimation(final RecyclerViewHolder holder, NewAlbumCoursesBeanResp coursesBean, final int position) {
        // Records the open state so later binds of this group keep it open.
        secondShowArray.put(Integer.parseInt(coursesBean.getId()),true);
        Animation anim = new RotateAnimation(0, -180, RotateAnimation.RESTART, 0.5f, RotateAnimation.RESTART, 0.5f);
        anim.setDuration(200);
        anim.setFillEnabled(true);
        anim.setFillAfter(true);
        holder.getView(R.id.item_newalbum_iv_check).startAnimation(anim);
        holder.setVisible(R.id.second_recycler_view,View.VISIBLE);
        // For the last row, the scroll is posted to run after work already queued on the scroll
        // view, so the child list, now visible, can have a height; it then scrolls down by that
        // height to reveal the children. Other rows request a zero scroll.
        if(position==newAlbumCourses.size()-1){
            scrollView.get().post(new Runnable() {
                @Override
                public void run() {
                    if(scrollView.get()!=null) {
                        int secondHeight=holder.getView(R.id.second_recycler_view).getHeight();
                        scrollView.get().smoothScrollBy(0, secondHeight);
                    }
                }
            });
        }else {
            if(scrollView.get()!=null) {
                scrollView.get().smoothScrollBy(0, 0);
            }
        }
    }

    /**
     * 设置组的消失动画
     * @param holder
     * @param coursesBean
     */
    private void setCheckClickHideAnimation(RecyclerViewHolder holder, NewAlbumCoursesBeanResp coursesBean) {
        // Records the closed state so later binds keep this group closed until it is toggled.
        secondShowArray.put(Integer.parseInt(coursesBean.getId()),false);
        Animation anim = new RotateAnimation(-180, 0, RotateAnimation.RESTART, 0.5f, RotateAnimation.RESTART, 0.5f);
        anim.setDuration(200);
        anim.setFillEnabled(true);
        anim.setFillAfter(true);
        holder.getView(R.id.item_newalbum_iv_check).startAnimation(anim);
        if(scrollView.get()!=null) {
            scrollView.get().smoothScrollBy(0, 0);
        }
        holder.setVisible(R.id.second_recycler_view, View.GONE);
    }

    /**
     * 设置组的动画
     * @param holder
     * @param coursesBean
     * @param fromDegrees 开始角度
     * @param toDegrees   结束角度
     * @param isShow      是否显示
     */
    private void setViewAnimation(RecyclerViewHolder holder, NewAlbumCoursesBeanResp coursesBean,int fromDegrees,int toDegrees,boolean isShow) {

        // Combined form of the open and close helpers with caller-chosen angles; it stores isShow
        // and only ever requests a zero scroll.
        secondShowArray.put(Integer.parseInt(coursesBean.getId()),isShow);
        Animation anim = new RotateAnimation(fromDegrees, toDegrees, RotateAnimation.RESTART, 0.5f, RotateAnimation.RESTART, 0.5f);
        anim.setDuration(200);
        anim.setFillEnabled(true);
        anim.setFillAfter(true);
        holder.getView(R.id.item_newalbum_iv_check).startAnimation(anim);
        if(scrollView.get()!=null) {
            scrollView.get().smoothScrollBy(0, 0);
        }
        holder.setVisible(R.id.second_recycler_view, isShow?View.VISIBLE:View.GONE);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return newAlbumCourses != null ? newAlbumCourses.size() : 0;
    }

    public void setAlbumId(String albumId) {
        album_id = albumId;
    }

    /**
     * Lets the host re-enable or suppress the automatic opening of the first unfinished group.
     */
    public void setUnfurled(boolean unfurled) {
        isUnfurled = unfurled;
    }

    /**
     * Replaces the list and rebinds every row. Only the first call records each group's completion
     * baseline, so later calls are compared against that first snapshot; group ids must parse as
     * ints.
     */
    public void setNewAlbumCourses(ArrayList<NewAlbumCoursesBeanResp> newAlbumCourses) {
        this.newAlbumCourses = newAlbumCourses;
        if(isFirst){
            for(NewAlbumCoursesBeanResp beanResp:newAlbumCourses){
                if("tuple".equals(beanResp.getType())){
                    isCompletedArray.put(Integer.parseInt(beanResp.getId()),beanResp.isCompleted());
                }
            }
            isFirst=false;
        }
        notifyDataSetChanged();
    }

    /**
     * Wraps the view weakly; it must be set before any group can open.
     */
    public void setScrollView(ScrollView scrollView) {
        this.scrollView=new WeakReference<>(scrollView);
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    /**
     * Each of these getters returns an empty string when its value was never set.
     */
    public String getBookName() {
        return bookName==null ?"":bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getAuthorType() {
        return authorType==null?"":authorType;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public String getAuthor() {
        return author==null?"":author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookPic(String bookPic) {
        this.bookPic = bookPic;
    }

    /**
     * Replaces any previous listener; passing null makes download taps do nothing.
     */
    public void setOnDownloadListener(OnDownloadAudioListener listenr){
        mDownloadListenr=listenr;
    }
}
