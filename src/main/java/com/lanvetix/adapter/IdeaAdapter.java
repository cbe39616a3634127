/*
 * Backs a ListView of idea entries (IdeaBook) for a book and handles likes on them. setData
 * replaces the list. getView binds each row's text, comment and like counts, and head views, then
 * wires row, comment and like clicks to the ShowListener. A like click toggles the button, looks
 * up or builds a Nice record through NiceDao, adjusts the shown count, and hands the record to
 * onGiveLike. getAllIdeaByBook separately fills mNiceSet with the ids of ideas the current user
 * has liked in this book. The adapter itself only reads from the database.
 */
package com.lanvetix.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldevex.greendao.gen.NiceDao;
import com.evdetix.app.common.data.entity.VipHeadEntity;
import com.evdetix.app.common.ui.weigets.HeadNickEntity;
import com.evdetix.app.common.ui.weigets.HeadNickView;
import com.evdetix.app.common.ui.weigets.VipHeadView;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.android.util.DateUtil;
import com.ixleria.klibrary.ui.android.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.Nice;
import com.lanvetix.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 想法 adapter
 */
public class IdeaAdapter extends BaseAdapter
{
    private static final String TAG = "IdeaAdapter";
    private Context context;
    /**
     * setData copies items into this list rather than keeping the caller's list, so later changes
     * to that list don't reach the adapter until setData runs again.
     */
    private List<IdeaBook> mData;
    private NiceDao niceDao;
    private LayoutInflater mInflater;
    private ShowListener showListener;
    private String userId;
    /**
     * Idea ids, as strings, that the current user has liked; rebuilt on each getAllIdeaByBook
     * call.
     */
    private Set<String> mNiceSet;


    public IdeaAdapter(Context context, NiceDao niceDao,String userId, ShowListener showListener
    ) {
        this.context = context;
        mData = new ArrayList<>();
        // Falls back to the application's shared DAO session when no NiceDao is passed in.
        if (niceDao != null) {
            this.niceDao = niceDao;
        } else {
            this.niceDao = KooReaderApplication.getAppContext().getKooReaderDaoSession().getNiceDao();
        }
        this.showListener = showListener;
        // The user id is read from UserManager here and read again before each query or like, so a
        // login change after construction is picked up.
        this.userId = UserManager.newInstance().getUserId();
        mInflater = LayoutInflater.from(context);
        mNiceSet = new HashSet<>();
    }

    /**
     * Clears and refills the existing list so getData keeps returning the same list object;
     * notifyDataSetChanged then redraws the rows.
     */
    public void setData(List<IdeaBook> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public List<IdeaBook> getData() {
        return mData;
    }

    /**
     * Builds one IN query with a placeholder per loaded idea, binding the values through args. It
     * expects mData to be non-empty, because the book id is taken from the first item, so all
     * loaded ideas are treated as belonging to one book. With two ideas the SQL is "select idea_id
     * from nice where idea_id in(?,?) and book_id=? and user_id = ?" with four args.
     */
    public void getAllIdeaByBook() {
        mNiceSet.clear();
        userId = UserManager.newInstance().getUserId();
        StringBuilder sbIdeaIds = new StringBuilder();
        List<String> args = new ArrayList<>();
        sbIdeaIds.append("select idea_id from nice where idea_id in(");
        for (IdeaBook mIdeaBook : mData) {
            sbIdeaIds.append("?,");
            args.add(String.valueOf(mIdeaBook.getIdea_id()));
        }
        // Drops the comma left after the last placeholder.
        sbIdeaIds.deleteCharAt(sbIdeaIds.length() - 1);
        sbIdeaIds.append(") and book_id=? and user_id = ?");
        args.add(String.valueOf(mData.get(0).getBook_id()));
        args.add(String.valueOf(userId));
        // Each returned idea_id is added to the set, so duplicate rows collapse; the cursor is
        // closed once read.
        Cursor c = niceDao.getDatabase().rawQuery(sbIdeaIds.toString(), args.toArray(new String[0]));
        while (c.moveToNext()) {
            mNiceSet.add(c.getString(c.getColumnIndex(NiceDao.Properties.Idea_id.columnName)));
        }
        c.close();
    }

    @Override
    public boolean isEmpty() {
        return mData.size() == 0;
    }

    public void clear() {
        mData.clear();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public IdeaBook getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses the row view and its holder from the tag when convertView is given, inflating only
     * for new rows. Listeners are reattached on every bind so they capture the current position
     * and item.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View mView = convertView;
        final ViewHolder holder;
        if (convertView == null) {
            mView = mInflater.inflate(R.layout.item_idea, null);
            holder = new ViewHolder(mView);
            mView.setTag(holder);
        } else {
            holder = (ViewHolder) mView.getTag();
        }
        final IdeaBook ideaBook = mData.get(position);
        holder.textviewItemComment.setText(String.valueOf(ideaBook.getCommentCount()));
        // A blank name is shown as the literal "name".
        HeadNickEntity headNickEntity = new HeadNickEntity(null, TextUtils.isEmpty(ideaBook.getName())? "name":ideaBook.getName(), "", ideaBook.getLevelPic(),"" , false, ideaBook.isUserVip(),
                null, null);
        holder.headNickView.setup(headNickEntity, 0, ScreenUtils.dp2px(context, 34),
                ScreenUtils.dp2px(context, 8), 12f, context.getResources().getColor(R.color.public_color_0xffb4b4b4),
                false, 0f, 0, 0, ScreenUtils.dp2px(context, 4), 0, ScreenUtils.dp2px(context, 40), false, false);
        holder.textView.setText(ideaBook.getIdea_content());
        // The activated state means "liked by me"; any non-zero mynice counts as liked.
        holder.checkboxItemUp.setActivated(ideaBook.getMynice() != 0);
        holder.checkboxItemUp.setText(String.valueOf(ideaBook.getNiceCount()));
        VipHeadEntity vipHeadEntity = new VipHeadEntity();
        vipHeadEntity.setPic(ideaBook.getImage_url());
        vipHeadEntity.setShowVip(ideaBook.isUserVip());
        holder.head.setData(vipHeadEntity);
        mView.findViewById(R.id.cvIdea).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListener.onItemClick(ideaBook,position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.textviewItemComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListener.showCommentDialog(ideaBook,position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.checkboxItemUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not logged in, it opens login and leaves the button and count unchanged.
                if (!UserManager.newInstance().isLogin())
                {
                    JumpToLogin.jumpToLogin();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                userId = UserManager.newInstance().getUserId();
                // activate is the state before the click, so true means the user is removing a
                // like.
                boolean activate = v.isActivated();
                v.setActivated(!activate);

                Nice nice = null;
                if (activate) {
                    // Takes the user's most recent Nice row for this book and idea.
                    nice = niceDao.queryBuilder().where(NiceDao.Properties.Book_id.eq(ideaBook.getBook_id()))
                            .where(NiceDao.Properties.Idea_id.eq(ideaBook.getIdea_id()))
                            .where(NiceDao.Properties.User_id.eq(userId))
                            .orderDesc(NiceDao.Properties.Create_time)
                            .limit(1)
                            .unique();

                    // The count is read back from the button text, so it reflects earlier clicks
                    // on this row. For example, "1" becomes "0", and "0" stays "0" rather than
                    // going negative.
                    int js = Integer.parseInt(holder.checkboxItemUp.getText().toString());
                    // With no stored record there is nothing to pass on, so only the count changes
                    // and onGiveLike is not called.
                    if (nice == null) {
                        js = js > 1 ? js-1 : 0;
                        holder.checkboxItemUp.setText(String.valueOf(js));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Status -1 marks the record as withdrawn; both branches set upSerSuccess to
                    // 1.
                    nice.setStatus(-1);
                    nice.setUpSerSuccess(1);

                    js = js > 1 ? js-1 : 0;
                    holder.checkboxItemUp.setText(String.valueOf(js));
                } else {
                    // Liking builds a fresh record with status 0, the current time, and a nice_id
                    // from DeviceUtils.getUniqueId. For example, a count of "4" then shows "5".
                    nice = new Nice();
                    nice.setBook_id(ideaBook.getBook_id());
                    nice.setCreate_time(DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss"));
                    nice.setUser_id(userId);
                    nice.setIdea_id(ideaBook.getIdea_id());
                    nice.setNice_id(DeviceUtils.getUniqueId(context));
                    nice.setDevice_type("Android");
                    nice.setStatus(0);
                    nice.setUpSerSuccess(1);

                    int js = Integer.parseInt(holder.checkboxItemUp.getText().toString());
                    holder.checkboxItemUp.setText(String.valueOf(js + 1));
                }
                // This is the only way the record reaches the caller.
                if (showListener != null) {
                    showListener.onGiveLike(nice,ideaBook);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return mView;
    }

    /**
     * Caches the row's child views so they are looked up once per inflated row.
     */
    private class ViewHolder {
        TextView textView;
        TextView textviewItemComment;
        TextView checkboxItemUp;

        HeadNickView headNickView;
        VipHeadView head;

        private ViewHolder(View view) {
            textView = (TextView) view.findViewById(R.id.textview_item_content);
            textviewItemComment = (TextView) view.findViewById(R.id.textview_item_comment);
            head = view.findViewById(R.id.imageview_item_head);
            headNickView = view.findViewById(R.id.headNickView);
            checkboxItemUp = (TextView) view.findViewById(R.id.checkbox_item_up);
        }
    }

    /**
     * Callbacks for row taps, comment taps, and like changes; the position is the adapter index of
     * the tapped row.
     */
    public interface ShowListener {

        void showCommentDialog(IdeaBook book,int position);

        void onItemClick(IdeaBook book,int position);

        void onGiveLike(Nice nice,IdeaBook book);
    }
}
