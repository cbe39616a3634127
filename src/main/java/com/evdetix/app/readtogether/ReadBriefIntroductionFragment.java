/*
 * Shows a book club's introduction tab from a SerialDetailResp that arrives through the
 * activity-scoped ReadTogetherViewModel. onFragmentCreated binds the views and sets up the reader
 * list, then observes getBookClubDetailFgt. Each emission reapplies the reader list, the time
 * range, the rich intro, the syllabus picture, the purchase text and the tutor button. The
 * syllabus bitmap loads asynchronously through Glide, and its box is capped at the height that
 * UIUtils.getDp(390) returns. Clicks on the tutor button or on a reader post a
 * BookClubdetailLiveEvent on "bookclubdetail" and then open a scheme link through
 * IntentManager.schemeJump.
 */
package com.evdetix.app.readtogether;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evdetix.app.R;
import com.evdetix.app.adapter.ReadingPersonAdapter;
import com.evdetix.app.common.ui.weigets.OpenOrCloseWebView;
import com.evdetix.app.ebook.base.BaseFragment;
import com.evdetix.book.view.TopCropImageView;
import com.evdetix.lib_base.ext.UIUtils;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.DataUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ReadBriefIntroductionFragment extends BaseFragment {
    public ReadTogetherViewModel mViewModel;
    ConstraintLayout read_time_view;
    RecyclerView recycler_person;
    TextView stv_home_serial_product, text_buy_tip, text_purchaseInfo;
    FrameLayout outline_layout;
    RelativeLayout check_all_outline;
    TextView text_da_gang, text_start_end_time;
    /**
     * One adapter instance lives for the whole fragment; each emission replaces its data rather
     * than creating a new adapter.
     */
    ReadingPersonAdapter readingPersonAdapter = new ReadingPersonAdapter();
    OpenOrCloseWebView tvReadIntro;//简介
    TopCropImageView iv_outline;
    private String mParam1;//仅仅是占位符
    /**
     * Pixel height of the last syllabus bitmap Glide delivered; it is written only in
     * onResourceReady.
     */
    private float yLength;
    private ShapeTextView stv_check_all;

    public ReadBriefIntroductionFragment() {
        // Required empty public constructor
        super(R.layout.fragment_read_brief_introduction);
    }
    @Override
    public void onFragmentCreated(View view, @Nullable Bundle savedInstanceState) {
        // Reads the value that newInstance stored under "param1"; without arguments the field
        // stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
        }
        read_time_view = view.findViewById(R.id.read_time_view);
        stv_home_serial_product = view.findViewById(R.id.stv_home_serial_product);
        text_buy_tip = view.findViewById(R.id.text_buy_tip);
        text_purchaseInfo = view.findViewById(R.id.text_purchaseInfo);
        tvReadIntro = view.findViewById(R.id.tv_read_intro);
        outline_layout = view.findViewById(R.id.outline_layout);
        iv_outline = view.findViewById(R.id.iv_outline);
        check_all_outline = view.findViewById(R.id.check_all_outline);
        stv_check_all = view.findViewById(R.id.stv_check_all);
        text_da_gang = view.findViewById(R.id.text_da_gang);
        text_start_end_time = view.findViewById(R.id.text_start_end_time);


        recycler_person = view.findViewById(R.id.recycler_person);
        // A horizontal layout is the starting state, and every emission chooses the layout again
        // from the reader count.
        recycler_person.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycler_person.setAdapter(readingPersonAdapter);
        // The provider is scoped to the activity, so this fragment shares one ViewModel instance
        // and its LiveData with the activity and with sibling fragments.
        mViewModel = new ViewModelProvider(getLifecycleActivity()).get(ReadTogetherViewModel.class);
        // The observer is bound to this fragment's lifecycle. It calls isEmpty and equals
        // directly, so the detail object, its person list and the string fields it reads must be
        // non-null.
        mViewModel.getBookClubDetailFgt().observe(this, bookClubDetail -> {
            Log.d("zdl","===ReadBriefIntroductionFragment======getBookClubDetailFgt===77==");
            readingPersonAdapter.setNewData(bookClubDetail.getPersonList());
            // Exactly one reader switches to a vertical list in single-item mode. Zero, two or
            // more readers use the horizontal strip; for example, three readers scroll sideways.
            if (bookClubDetail.getPersonList().size() == 1) {
                recycler_person.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
                readingPersonAdapter.setSingleItem(true);
            } else {
                recycler_person.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false));
                readingPersonAdapter.setSingleItem(false);
            }
            // The range is shown only when both timestamps are present. Each is formatted by
            // DataUtils.longToTime and the two are joined with "-"; if either is empty, the
            // previous text stays.
            if (!bookClubDetail.commencedBeginAt.isEmpty() && !bookClubDetail.commencedEndAt.isEmpty()) {
                String startTime = DataUtils.longToTime(bookClubDetail.commencedBeginAt);
                String endTime = DataUtils.longToTime(bookClubDetail.commencedEndAt);
                text_start_end_time.setText(startTime + "-" + endTime);
            }

            // Nothing in this fragment sets read_time_view visible again, so once status "3" or
            // showDefModules "0" hides it, it stays hidden for later emissions.
            if (bookClubDetail.bookClubStatus.equals("3")) {
                read_time_view.setVisibility(View.GONE);
            }
            if (bookClubDetail.richIntro.isEmpty()) {
                tvReadIntro.setVisibility(View.GONE);
            } else {
                tvReadIntro.showTheme("12","#FFFFFF");
                tvReadIntro.setRecommendData(null);
                tvReadIntro.setData(bookClubDetail.richIntro);
                tvReadIntro.setVisibility(View.VISIBLE);
            }

            if (bookClubDetail.getShowDefModules().equals("0")) {
                read_time_view.setVisibility(View.GONE);
            }
            // All three syllabus views are reset to GONE first, so an emission without a picture
            // hides a picture shown by an earlier one.
            outline_layout.setVisibility(View.GONE);
            text_da_gang.setVisibility(View.GONE);
            stv_check_all.setVisibility(View.GONE);
            if (!bookClubDetail.syllabusPic.isEmpty()) {
                text_da_gang.setVisibility(View.VISIBLE);
                stv_check_all.setVisibility(View.VISIBLE);
                outline_layout.setVisibility(View.VISIBLE);
                setIntensiveReadingInfo(bookClubDetail);
            }
            // These two views are only ever hidden here; the text is still set even when it is
            // empty.
            if (bookClubDetail.purchaseInfo.isEmpty()) {
                text_buy_tip.setVisibility(View.GONE);
                text_purchaseInfo.setVisibility(View.GONE);
            }
            text_purchaseInfo.setText(bookClubDetail.purchaseInfo);
            // The listener is set again on each emission and captures that emission's object, so
            // the preview route "/mine/preview_activity" receives a one-element "imageList"
            // holding the latest syllabusPic.
            stv_check_all.setOnClickListener(v -> {
                ArrayList<String> imageList = new ArrayList();
                imageList.add( bookClubDetail.syllabusPic);
                Log.d("zdl","=============IntroFragment==========171========");
                ARouter.getInstance().build("/mine/preview_activity")
                        .withStringArrayList("imageList",imageList)
                        .navigation();
                // Reports the click to the Sensors Data tracker by hand from inside the lambda
                // listener.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            boolean isDisplayCourseTutor = false;
            // Access comes either from buying or from a yearly pass that is both included ("1")
            // and valid ("1"). For example, not bought, bookClubYearInclude "1" and isCardValid
            // "0" gives false.
            if (bookClubDetail.isBought() || (bookClubDetail.bookClubYearInclude.equals("1") && bookClubDetail.isCardValid.equals("1"))) {
                isDisplayCourseTutor = true;
            } else {
                isDisplayCourseTutor = false;
            }

            // The tutor button needs three things: a logged-in user, access, and a non-empty
            // tutorJumpTo.
            if (UserManager.newInstance().isLogin() && isDisplayCourseTutor == true) {
                if (bookClubDetail.tutorJumpTo.isEmpty()) {
                    stv_home_serial_product.setVisibility(View.GONE);
                } else {
                    stv_home_serial_product.setVisibility(View.VISIBLE);
                }
            } else {
                stv_home_serial_product.setVisibility(View.GONE);
            }
        });
        //添加助教
        stv_home_serial_product.setOnClickListener(v -> {
            Log.d("zdl","======bookclubdetail=====我传递了====157==");
            // The event id is the current time in milliseconds as a string, the type is "简介" and
            // the element is "添加助教". The post happens before the jump.
            LiveEventBus.get("bookclubdetail", BookClubdetailLiveEvent.class).post(new BookClubdetailLiveEvent(""+System.currentTimeMillis()  , "简介", "添加助教","" ));
            IntentManager.schemeJump(getLifecycleActivity(), mViewModel.getBookClubDetailFgt().getValue().tutorJumpTo);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        readingPersonAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Log.d("zdl","======bookclubdetail=====我传递了====162==");
            // A reader tap posts the same kind of event with the element "领读官", then jumps to that
            // reader's getJumpTo link, looked up by the tapped position.
            LiveEventBus.get("bookclubdetail", BookClubdetailLiveEvent.class).post(new BookClubdetailLiveEvent(""+System.currentTimeMillis()  , "简介", "领读官","" ));
            IntentManager.schemeJump(getLifecycleActivity(), readingPersonAdapter.getData().get(position).getJumpTo());
        });
    }

    /**
     * Packs param1 into the arguments Bundle, which onFragmentCreated reads back.
     */
    public static ReadBriefIntroductionFragment newInstance(String param1) {
        ReadBriefIntroductionFragment fragment = new ReadBriefIntroductionFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    private void setIntensiveReadingInfo(SerialDetailResp detailInfo) {
        // The request runs asynchronously and its callback updates the views later. A slow earlier
        // load can therefore finish after a newer emission's load.
        Glide.with(getLifecycleActivity())
                .asBitmap()
                .load(detailInfo.syllabusPic)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        yLength = resource.getHeight();
                        // The bitmap's pixel height is compared with the value returned by
                        // getDp(390). If that value is 1170, a 2000-pixel-tall image gets a
                        // 1170-high box, while an 800-pixel image gets WRAP_CONTENT.
                        int px390 = UIUtils.getDp(390);
                        if (yLength > px390) {
                            outline_layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px390));
                            iv_outline.setImageBitmap(resource);
                        } else {
                            outline_layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            iv_outline.setImageBitmap(resource);
                        }
                    }

                    // Nothing is cleared here, so the last bitmap stays on iv_outline.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}
