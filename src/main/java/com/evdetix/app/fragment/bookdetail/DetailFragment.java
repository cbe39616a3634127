/*
 * Fills a scrolling detail page from one BookDetailBeanResp that is passed in the fragment
 * arguments. A factory method puts the bean into the arguments and can also keep a MyViewPager.
 * init registers the content view with that pager, reads the bean back and calls setUpView.
 * setUpView goes through the banner, description, speaker, target, gain and notice sections in a
 * fixed order. It hides each picture or text block whose string is empty and loads the pictures
 * through Glide or ImageLoader. Everything here reads the @BindView fields, so it must run after
 * the views are bound.
 */
package com.evdetix.app.fragment.bookdetail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evdetix.app.R;
import com.evdetix.app.base.BaseFragment;
import com.evdetix.app.bean.common.BookDetailBeanResp;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.MyViewPager;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.view.CustomNestedScrollView;

public class DetailFragment extends BaseFragment {
    private static final String TAG = "DetailFragment";
    @BindView(R.id.scrollView)
    CustomNestedScrollView scrollView;
    @BindView(R.id.frg_special_data_banner)
    ImageView frgSpecialDataBanner;
    // description
    @BindView(R.id.tv_title_frg_special_data_description)
    TextView tvTitleFrgSpecialDataDescription;
    @BindView(R.id.frg_special_data_description_pic)
    ImageView frgSpecialDataDescriptionPic;
    @BindView(R.id.frg_special_data_description)
    TextView frgSpecialDataDescription;
    /**
     * Each divider line is shown or hidden with the text of the section that follows it, not with
     * the section it is named after. See setUpView for the pairs.
     */
    @BindView(R.id.frg_special_data_description_line)
    View frgSpecialDataDescriptionLine;

    // speaker
    @BindView(R.id.tv_title_frg_special_data_speaker)
    TextView tvTitleFrgSpecialDataSpeaker;
    @BindView(R.id.frg_special_data_author_pic)
    ImageView frgSpecialDataAuthorPic;
    // speaker description
    @BindView(R.id.tv_title_frg_special_data_speaker_desc)
    TextView tv_title_frg_special_data_speaker_desc;
    @BindView(R.id.frg_special_data_speaker)
    TextView frgSpecialDataSpeaker;
    @BindView(R.id.frg_special_data_speaker_line)
    View frgSpecialDataSpeakerLine;

    // target
    @BindView(R.id.tv_title_frg_special_data_listening_to)
    TextView tvTitleFrgSpecialDataListeningTo;
    @BindView(R.id.frg_special_data_target_pic)
    ImageView frgSpecialDataTargetPic;
    @BindView(R.id.frg_special_data_listening_to)
    TextView frgSpecialDataListeningTo;
    @BindView(R.id.frg_special_data_listening_to_line)
    View frgSpecialDataListeningToLine;

    // gain
    @BindView(R.id.tv_title_frg_special_data_you_will_receive)
    TextView tvTitleFrgSpecialDataYouWillReceive;
    @BindView(R.id.frg_special_data_gain_pic)
    ImageView frgSpecialDataGainPic;
    @BindView(R.id.frg_special_data_you_will_receive)
    TextView frgSpecialDataYouWillReceive;
    @BindView(R.id.frg_special_data_you_will_receive_line)
    View frgSpecialDataYouWillReceiveLine;

    // notice
    @BindView(R.id.tv_title_frg_special_data_purchase_notes)
    TextView tvTitleFrgSpecialDataPurchaseNotes;
    @BindView(R.id.frg_special_data_notice_pic)
    ImageView frgSpecialDataNoticePic;
    @BindView(R.id.frg_special_data_purchase_notes)
    TextView frgSpecialDataPurchaseNotes;

    /**
     * Filled in init from the arguments. If it is null, setUpView changes nothing and every view
     * keeps the state its layout gives it.
     */
    private BookDetailBeanResp bookDetailBean;
    /**
     * Held per instance. The one-argument newInstance leaves it null, so nothing is registered.
     */
    private MyViewPager mVp;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_bookdetail_detail;
    }

    /**
     * Left empty: all view setup happens in init, once the bean can be read from the arguments.
     */
    @Override
    protected void initView() {

    }

    /**
     * The order matters here: the bean must be read before setUpView uses it. Both factory methods
     * set arguments, so a fragment built any other way would fail on the getArguments() call with
     * a null pointer.
     */
    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Any exception from the pager registration is only printed, so the page still fills in
        // even when registration fails.
        try {
            if(mVp != null){
                // The content view is always registered at position 0, whatever page this fragment
                // actually sits on in the pager.
                mVp.setObjectForPosition(contentView, 0);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        bookDetailBean = (BookDetailBeanResp) getArguments().getSerializable("bookDetailBeanResp");
        setUpView();
    }

    /**
     * Stores the pager on the new fragment, so init can register with it.
     */
    public static Fragment newInstance(MyViewPager vp, BookDetailBeanResp bookDetailBeanResp) {
        Bundle args = new Bundle();
        DetailFragment fragment = new DetailFragment();
        // The pager is stored only in the field, not in the arguments. A fragment the framework
        // recreates from its arguments therefore comes back with mVp null and skips registration.
        fragment.mVp = vp;
        args.putSerializable("bookDetailBeanResp", bookDetailBeanResp);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the same fragment as the two-argument factory but sets no pager.
     */
    public static Fragment newInstance(BookDetailBeanResp bookDetailBeanResp) {
        Bundle args = new Bundle();
        DetailFragment fragment = new DetailFragment();
        args.putSerializable("bookDetailBeanResp", bookDetailBeanResp);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs mActivity and every bound view to be non-null. Each section follows the same pattern:
     * an empty picture URL hides the image view, and an empty text hides both its title and its
     * body.
     */
    private void setUpView() {
        // The screen height is the threshold for the per-picture height overrides below.
        int screenHeight = ScreenUtils.getScreenHeight(mActivity);
        if (bookDetailBean != null) {
            // banner
            String cover = bookDetailBean.getCover();
            // The banner is loaded as a raw bitmap rather than straight into the view, so that its
            // height can be sized from the bitmap's own proportions.
            if (!TextUtils.isEmpty(cover)) {
                // The load is asynchronous and writes nothing to the disk cache, so the callback
                // runs some time after setUpView has returned.
                Glide.with(getActivity()).asBitmap()
                        .load(bookDetailBean.getCover())
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                try {
                                    int width = resource.getWidth(); //原图宽度
                                    int height = resource.getHeight(); //原图高度

                                    // scale the banner height to the target width, keeping the bitmap's aspect ratio
                                    int targetWidth;
                                    // The description title's width is used when that view is
                                    // already laid out (width above 0); otherwise the full screen
                                    // width is used.
                                    if (tvTitleFrgSpecialDataDescription != null && tvTitleFrgSpecialDataDescription.getWidth() > 0) {
                                        targetWidth = tvTitleFrgSpecialDataDescription.getWidth();
                                    } else {
                                        targetWidth = ScreenUtils.getScreenWidth(getContext());
                                    }
                                    if (frgSpecialDataBanner != null) {
                                        ViewGroup.LayoutParams params = frgSpecialDataBanner.getLayoutParams();
                                        // The multiplication runs before the integer division so
                                        // the result stays precise. Example: a 1080x540 bitmap
                                        // with targetWidth 1000 gives 1000*540/1080 = 500.
                                        params.height = targetWidth * height / width;
                                        params.width = targetWidth;
                                        frgSpecialDataBanner.setImageBitmap(resource);
                                    }
                                } catch (NullPointerException ex) {
                                    ex.getMessage();
                                }
                            }
                        });
                // This runs straight away, before the bitmap arrives, so the banner is visible
                // with whatever it holds until the callback sets the image.
                frgSpecialDataBanner.setVisibility(View.VISIBLE);
            } else {
                frgSpecialDataBanner.setVisibility(View.GONE);
            }

            // description
            String description_pic = bookDetailBean.getDescription_pic();
            if (!TextUtils.isEmpty(description_pic)) {
                // The width is the screen width less 36 dp of side margins. For example, if dip2px
                // returns 108 for 36 dp on a 1080-pixel-wide screen, the width is 972.
                int width = ScreenUtils.getScreenWidth(mActivity) - ScreenUtil.dip2px(mActivity, 2 * 18);
                ImageLoader.fixedWidthHighLoad(mActivity, bookDetailBean.getDescription_pic(), width, frgSpecialDataDescriptionPic);
                frgSpecialDataDescriptionPic.setVisibility(View.VISIBLE);
                // The height from the bean replaces the layout height only when it is taller than
                // the screen. With a screen height of 1920, a value of 2500 is applied and a value
                // of 1500 leaves the layout height unchanged.
                if (bookDetailBean.getDescription_pic_height() > screenHeight) {
                    ViewGroup.LayoutParams params = frgSpecialDataDescriptionPic.getLayoutParams();
                    params.height = bookDetailBean.getDescription_pic_height();
                    frgSpecialDataDescriptionPic.setLayoutParams(params);
                }
            } else {
                frgSpecialDataDescriptionPic.setVisibility(View.GONE);
            }
            String description = bookDetailBean.getDescription();
            if (!TextUtils.isEmpty(description)) {
                frgSpecialDataDescription.setText(description);
                tvTitleFrgSpecialDataDescription.setVisibility(View.VISIBLE);
                frgSpecialDataDescription.setVisibility(View.VISIBLE);
            } else {
                tvTitleFrgSpecialDataDescription.setVisibility(View.GONE);
                frgSpecialDataDescription.setVisibility(View.GONE);
            }

            //speaker
            String author_pic = bookDetailBean.getAuthor_pic();
            if (!TextUtils.isEmpty(author_pic)) {
                // The speaker, target, gain and notice pictures all load through loadNoCache with
                // default_square_big as the fallback image. Each applies the same
                // taller-than-screen height rule as the description picture.
                ImageLoader.loadNoCache(getActivity(), bookDetailBean.getAuthor_pic(), frgSpecialDataAuthorPic, R.mipmap.default_square_big);
                frgSpecialDataAuthorPic.setVisibility(View.VISIBLE);
                if (bookDetailBean.getAuthor_pic_height() > screenHeight) {
                    ViewGroup.LayoutParams params = frgSpecialDataAuthorPic.getLayoutParams();
                    params.height = bookDetailBean.getAuthor_pic_height();
                    frgSpecialDataAuthorPic.setLayoutParams(params);
                }
            } else {
                frgSpecialDataAuthorPic.setVisibility(View.GONE);
            }

            String author = bookDetailBean.getAuthor();
            // The speaker block depends only on the author name. Without a name, the title, the
            // description and the name are all hidden, even if an author description exists.
            if (!TextUtils.isEmpty(author)) {
                String authorTitle = bookDetailBean.getAuthor_title();
                // An empty author_title falls back to the app's default speaker string.
                tvTitleFrgSpecialDataSpeaker.setText(TextUtils.isEmpty(authorTitle) ? getActivity().getString(R.string.The_speaker) : authorTitle);
                tvTitleFrgSpecialDataSpeaker.setVisibility(View.VISIBLE);
                // The name is hidden when the description already begins with it, so it is not
                // shown twice. For example, author "X" with description "X has taught..." hides
                // the name view.
                if (!TextUtils.isEmpty(bookDetailBean.getAuthor_desc())
                        && bookDetailBean.getAuthor_desc().startsWith(author)) {
                    frgSpecialDataSpeaker.setVisibility(View.GONE);
                } else {
                    frgSpecialDataSpeaker.setVisibility(View.VISIBLE);
                }
                tv_title_frg_special_data_speaker_desc.setText(bookDetailBean.getAuthor_desc());
                frgSpecialDataSpeaker.setText(author);
                tv_title_frg_special_data_speaker_desc.setVisibility(View.VISIBLE);
                // The description section's divider follows the speaker block, not the description
                // text.
                frgSpecialDataDescriptionLine.setVisibility(View.VISIBLE);
            } else {
                tvTitleFrgSpecialDataSpeaker.setVisibility(View.GONE);
                tv_title_frg_special_data_speaker_desc.setVisibility(View.GONE);
                frgSpecialDataSpeaker.setVisibility(View.GONE);
                frgSpecialDataDescriptionLine.setVisibility(View.GONE);
            }

            // target
            String target_pic = bookDetailBean.getTarget_pic();
            if (!TextUtils.isEmpty(target_pic)) {
                ImageLoader.loadNoCache(getActivity(), bookDetailBean.getTarget_pic(), frgSpecialDataTargetPic, R.mipmap.default_square_big);
                frgSpecialDataTargetPic.setVisibility(View.VISIBLE);
                if (bookDetailBean.getTarget_pic_height() > screenHeight) {
                    ViewGroup.LayoutParams params = frgSpecialDataTargetPic.getLayoutParams();
                    params.height = bookDetailBean.getTarget_pic_height();
                    frgSpecialDataTargetPic.setLayoutParams(params);
                }
            } else {
                frgSpecialDataTargetPic.setVisibility(View.GONE);
            }
            String target = bookDetailBean.getTarget();
            if (!TextUtils.isEmpty(target)) {
                frgSpecialDataListeningTo.setText(target);
                tvTitleFrgSpecialDataListeningTo.setVisibility(View.VISIBLE);
                frgSpecialDataListeningTo.setVisibility(View.VISIBLE);
                // The speaker divider follows the target text.
                frgSpecialDataSpeakerLine.setVisibility(View.VISIBLE);
            } else {
                tvTitleFrgSpecialDataListeningTo.setVisibility(View.GONE);
                frgSpecialDataListeningTo.setVisibility(View.GONE);
                frgSpecialDataSpeakerLine.setVisibility(View.GONE);
            }

            //gain
            String gain_pic = bookDetailBean.getGain_pic();
            if (!TextUtils.isEmpty(gain_pic)) {
                ImageLoader.loadNoCache(getActivity(), bookDetailBean.getGain_pic(), frgSpecialDataGainPic, R.mipmap.default_square_big);
                frgSpecialDataGainPic.setVisibility(View.VISIBLE);
                if (bookDetailBean.getGain_pic_height() > screenHeight) {
                    ViewGroup.LayoutParams params = frgSpecialDataGainPic.getLayoutParams();
                    params.height = bookDetailBean.getGain_pic_height();
                    frgSpecialDataGainPic.setLayoutParams(params);
                }
            } else {
                frgSpecialDataGainPic.setVisibility(View.GONE);
            }

            String gain = bookDetailBean.getGain();
            if (!TextUtils.isEmpty(gain)) {
                frgSpecialDataYouWillReceive.setText(gain);
                tvTitleFrgSpecialDataYouWillReceive.setVisibility(View.VISIBLE);
                frgSpecialDataYouWillReceive.setVisibility(View.VISIBLE);
                // The listening-to divider follows the gain text.
                frgSpecialDataListeningToLine.setVisibility(View.VISIBLE);
            } else {
                tvTitleFrgSpecialDataYouWillReceive.setVisibility(View.GONE);
                frgSpecialDataYouWillReceive.setVisibility(View.GONE);
                frgSpecialDataListeningToLine.setVisibility(View.GONE);
            }

            // notice
            String notice_pic = bookDetailBean.getNotice_pic();
            if (!TextUtils.isEmpty(notice_pic)) {
                ImageLoader.loadNoCache(getActivity(), bookDetailBean.getNotice_pic(), frgSpecialDataNoticePic, R.mipmap.default_square_big);
                frgSpecialDataNoticePic.setVisibility(View.VISIBLE);
                if (bookDetailBean.getNotice_pic_height() > screenHeight) {
                    ViewGroup.LayoutParams params = frgSpecialDataNoticePic.getLayoutParams();
                    params.height = bookDetailBean.getNotice_pic_height();
                    frgSpecialDataNoticePic.setLayoutParams(params);
                }
            } else {
                frgSpecialDataNoticePic.setVisibility(View.GONE);
            }

            String notice = bookDetailBean.getNotice();
            if (!TextUtils.isEmpty(notice)) {
                frgSpecialDataPurchaseNotes.setText(notice);
                tvTitleFrgSpecialDataPurchaseNotes.setVisibility(View.VISIBLE);
                frgSpecialDataPurchaseNotes.setVisibility(View.VISIBLE);
                // The you-will-receive divider follows the notice text. The notice section has no
                // divider of its own.
                frgSpecialDataYouWillReceiveLine.setVisibility(View.VISIBLE);
            } else {
                tvTitleFrgSpecialDataPurchaseNotes.setVisibility(View.GONE);
                frgSpecialDataPurchaseNotes.setVisibility(View.GONE);
                frgSpecialDataYouWillReceiveLine.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns the bound scroll view. It is null until the binding sets it and again after unbind.
     */
    public View getScrollableView() {
        return scrollView;
    }
}
