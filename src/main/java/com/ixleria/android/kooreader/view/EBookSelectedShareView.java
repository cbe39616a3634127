/*
 * Builds a scrollable share card for a selected book passage. The nested Builder collects book,
 * quote and user data, copies it into a new view and only then calls init, which inflates the
 * layout, fills the card and wires its controls. In the template step the user picks a font and
 * one of four background entries; changePosition and setContentThemeColor keep the list selection
 * and the card palette in step, and setTextFont redraws the quote. Commit hides the template
 * panel, shows the platform list and stores the chosen colour and font on the application object,
 * where the next init picks them up. Picking a platform captures the card as a bitmap and either
 * saves it to the gallery or passes it to ShareManager.
 */
package com.ixleria.android.kooreader.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.common.ui.weigets.HeadNickEntity;
import com.evdetix.app.common.ui.weigets.HeadNickView3;
import com.evdetix.app.common.ui.weigets.IdeaParagraphSpacingSpan;
import com.evdetix.lib_common.share.ShareManager;
import com.evdetix.lib_common.share.ShareParam;
import com.evdetix.lib_common.utils.BitmapUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShareListView;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.klibrary.ui.android.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.view.EbookFontView;
import com.lanvetix.view.ShareColorBean;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 电子书选择分享
 */

public class EBookSelectedShareView extends RelativeLayout implements View.OnClickListener {
    /**
     * Used by the share callbacks, which cast it to FragmentActivity, and by the delayed scroll; a
     * context that is not a FragmentActivity makes that cast throw ClassCastException once a
     * non-native platform is picked.
     */
    private Context mContext;
    /**
     * Data fields are assigned by Builder.build before init reads them; the empty-string defaults
     * mean init's isEmpty checks see empty, not null, unless a setter was passed null.
     */
    private String bookName = "";
    private String bookCoverUrl = "";
    private String author = "";
    private String userName = "";
    private String content = "";
    private String subContent = "";
    private String serialId = "";
    /**
     * Colour entries behind the adapter, created by getColorData; index i holds the bean whose
     * position is i, so changePosition can select by index.
     */
    private ArrayList<ShareColorBean> list;
    /**
     * Template panel with the font and colour pickers; its visibility also decides whether cancel
     * still reaches the listener.
     */
    private ShapeConstraintLayout scl_ebook_select_template;


    private ShapeConstraintLayout scl_ebook_share_content;

    private ConstraintLayout clGoodsContainer;
    private ConstraintLayout mRootView;
    private HeadNickView3 headNickView;
    private TextView share_tv_book_content;

    private TextView share_tv_book_name;
    private TextView share_tv_book_author;
    private TextView tv_share_book_hint;

    private TextView share_tv_cancel;
    private TextView share_tv_commit;
    private ScrollView share_root;
    /**
     * Container captured as the shared image, so everything laid out inside it ends up in the
     * bitmap.
     */
    private RelativeLayout share_sv_root;
    private TextView tv_idea_content;
    private TextView tv_guide_language;

    private ShapeConstraintLayout scl_ebook_share_list;
    private ShapeConstraintLayout scl_ebook_share_button;
    private ImageView ivShareLogo;
    private View line;
    private EbookFontView ebook_font_view;
    private RecyclerView ebook_color_view;
    private ShareColorAdapter shareColorAdapter;
    private TextView ebook_font_view_lable;
    private TextView ebook_color_view_lable;
    private View ebook_share_button_divider;
    /**
     * Receives the close request; set by Builder.build before init runs.
     */
    private OnShareEBookSelectedListener mShareListener;
    private ShareListView slv_ebook_share;
    private boolean isNight;
    /**
     * Inputs for the QR link choice in init; productType also drives the cover corner mark and the
     * hint text.
     */
    private String jumpTo = "";
    private String shareUrl = "";
    private String productType = "";

    /**
     * Constructors only store the context and inflate nothing; init, called only from
     * Builder.build, creates the children, so a view made directly has null child fields.
     */
    public EBookSelectedShareView(Context context) {
        this(context, null);
    }

    public EBookSelectedShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EBookSelectedShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Must run after every data field is set, because it reads them once to fill the views; it
     * first loads the colour position and font tag saved by the last commit so the pickers reopen
     * on them.
     */
    private void init(Context context) {
        tempSelectedColorType = KooReaderApplication.getAppContext().shareColorPosition;
        tempSelectedFontType = KooReaderApplication.getAppContext().shareFontType;

        // Inflating with attachToRoot true returns this layout itself, so the lookups below search
        // its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ebook_idea_share_layout, this, true);
        headNickView = view.findViewById(R.id.headNickView);
        clGoodsContainer = view.findViewById(R.id.clGoodsContainer);
        ebook_font_view_lable = view.findViewById(R.id.ebook_font_view_lable);
        ebook_color_view_lable = view.findViewById(R.id.ebook_color_view_lable);
        scl_ebook_share_button = view.findViewById(R.id.scl_ebook_share_button);
        share_sv_root = view.findViewById(R.id.share_sv_root);
        tv_guide_language = view.findViewById(R.id.tv_guide_language);
        ivShareLogo = view.findViewById(R.id.ivShareLogo);
        share_root = view.findViewById(R.id.share_root);

        mRootView = view.findViewById(R.id.rootView);
        line = view.findViewById(R.id.line);
        tv_idea_content = view.findViewById(R.id.tv_idea_content);
        slv_ebook_share = view.findViewById(R.id.slv_ebook_share);
        slv_ebook_share.setShareType(0);
        slv_ebook_share.setOnClickListener(new ShareListView.OnClickListener() {
            @Override
            public void onItemClick(String platform) {
                // Captured before the host is asked to close, so the bitmap shows the current font
                // and palette.
                Bitmap bitmap = BitmapUtils.printScreenScrollView(share_sv_root);
                // The host is told to close for every platform choice, local saving included.
                mShareListener.onCancelShare();
                if ("native".equals(platform)) {
                    // The tag "native" means save locally; the file is named with the current time
                    // in milliseconds followed by .png.
                    BitmapUtils.saveImageToGallery(mContext, bitmap, System.currentTimeMillis() + ".png");
                } else {
                    ShareParam shareParam = new ShareParam();
                    shareParam.setBitmap(bitmap);
                    shareParam.setSharePlatform(platform);
                    // When capture gave no bitmap, the generic share call is used with a listener
                    // that toasts on success and ignores errors; otherwise the bitmap goes
                    // straight to shareBitmap.
                    if (shareParam.getBitmap() == null) {
                        ShareManager.getInstance().setOnShareResultListener(new ShareManager.OnShareResultListener() {
                            @Override
                            public void onShareSuccess(String platform) {
                                ToastUtils.makeLongText(com.evdetix.lib_common.R.string.public_share_success);
                            }

                            @Override
                            public void onShareError() {
                            }
                        }).share(new SoftReference<>(((FragmentActivity) mContext)), shareParam);
                    } else {
                        ShareManager.getInstance().shareBitmap(new SoftReference<>(((FragmentActivity) mContext)), shareParam.getSharePlatform(), shareParam.getBitmap());
                    }
                }
            }
        });

        CornerMarkImageView share_iv_book_logo = view.findViewById(R.id.share_iv_book_logo);
        share_tv_book_name = view.findViewById(R.id.share_tv_book_name);
        share_tv_book_author = view.findViewById(R.id.share_tv_book_author);
        tv_share_book_hint = view.findViewById(R.id.tv_share_book_hint);

        ImageView share_iv_book_code = view.findViewById(R.id.share_iv_book_code);
        share_tv_book_content = view.findViewById(R.id.share_tv_book_content);
        scl_ebook_share_content = view.findViewById(R.id.scl_ebook_share_content);

        share_tv_cancel = view.findViewById(R.id.share_tv_cancel);
        share_tv_cancel.setOnClickListener(this);
        share_tv_commit = view.findViewById(R.id.share_tv_commit);
        share_tv_commit.setOnClickListener(this);
        ebook_share_button_divider = view.findViewById(R.id.ebook_share_button_divider);
        ebook_share_button_divider.setOnClickListener(this);

        scl_ebook_share_list = view.findViewById(R.id.scl_ebook_share_list);
        scl_ebook_select_template = view.findViewById(R.id.scl_ebook_select_template);
        ebook_font_view = view.findViewById(R.id.ebook_font_view);
        // Picker choices go through setTextFont so the recorded tag and the shown typeface stay
        // together.
        ebook_font_view.setSetFontType(new EbookFontView.SetFontType() {
            @Override
            public void setFont(Typeface typeface, String tag) {
                setTextFont(typeface, tag);
            }
        });
        // Preselects the font tag restored from the last commit.
        ebook_font_view.setData(tempSelectedFontType);
        ebook_color_view = view.findViewById(R.id.ebook_color_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        ebook_color_view.setLayoutManager(layoutManager);
        // Leaves a 3dp gap to the right of each colour chip.
        int space = ScreenUtils.dp2px(context, 3);
        ebook_color_view.addItemDecoration(new SpaceItemDecoration(space));
        shareColorAdapter = new ShareColorAdapter();
        // The adapter position equals the bean's position value, so it is first recorded and
        // marked by changePosition, then used as the palette key.
        shareColorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                changePosition(position);
                setContentThemeColor(position);
            }
        });
        ebook_color_view.setAdapter(shareColorAdapter);
        // Creates list; must precede changePosition further down, which indexes it.
        shareColorAdapter.setNewData(getColorData());


        share_tv_book_name.setText(bookName);
        share_tv_book_author.setText(author);
        // Extra text is shown with 25-unit paragraph spacing plus its divider line; when empty
        // both views are hidden.
        if (!TextUtils.isEmpty(subContent)) {

            SpannableStringBuilder ideaPart1 = new SpannableStringBuilder(subContent.trim());
            IdeaParagraphSpacingSpan spacingSpan = new IdeaParagraphSpacingSpan(25);
            ideaPart1.setSpan(spacingSpan, 0, ideaPart1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_idea_content.setText(ideaPart1);
            tv_idea_content.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            tv_idea_content.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        // Subtitle date, formatted as year, month and day separated by dots.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String time = simpleDateFormat.format(new Date());
        String url;

        if (!TextUtils.isEmpty(shareUrl)) {
            url = shareUrl;
        } else {
            if (TextUtils.isEmpty(jumpTo)) {
                url = KooReaderApplication.getAppContext().getBaseShareUrl() + "ebook/" + serialId;
            } else {
                Uri uri = Uri.parse(jumpTo);
                String kId = uri.getQueryParameter("kid");
                url = KooReaderApplication.getAppContext().getBaseShareUrl() + "book/" + kId;
            }
        }
        // QR code is 56dp square; if creation returns null the image view keeps its layout
        // content.
        Bitmap bmp = BitmapUtils.createQRCode(url, 0, ScreenUtils.dp2px(context, 56), true);
        if (bmp != null) {
            share_iv_book_code.setImageBitmap(bmp);
        }

        CornerMarkImageEntity cornerMarkImageEntity = new CornerMarkImageEntity();
        cornerMarkImageEntity.setPicUrl(bookCoverUrl);
        cornerMarkImageEntity.setProductType(productType);
        share_iv_book_logo.setData(cornerMarkImageEntity);

        Log.d("EBookShare","====EBookSelectedShareView=========productType=="+productType);

        // Only productType "12" replaces the hint text; other values keep the layout's text.
        if (!TextUtils.isEmpty(productType)) {
            if (productType.equals("12")) {
                tv_share_book_hint.setText("湛庐新奇点CLUB · 与最聪明的人共同进化");
            }
        }

        // Applies the day colours to the panels around the card; the quote view gets its text only
        // through setTextFont, so the following call is what first fills it.
        setThemeColor(false);
        setTextFont(ebook_font_view.getTypeface(tempSelectedFontType), tempSelectedFontType);

        HeadNickEntity headNickEntity = new HeadNickEntity(UserManager.newInstance().getUserAvatar(), userName, "摘录于 " + time, UserManager.newInstance().getLevelPicDark(),
                "", UserManager.newInstance().isCanDistribute(), UserManager.newInstance().isCheersVip(),
                UserManager.newInstance().getUserVipPic(), UserManager.newInstance().getCanDistributePic());

        // The dark header colours given here are replaced by setContentThemeColor when the
        // restored entry is 2 or 3.
        headNickView.setup(headNickEntity, ScreenUtils.dp2px(context, 50), ScreenUtils.dp2px(context, 10), 16f,
                getResources().getColor(R.color.public_color_0xff121212), true, 12f,
                getResources().getColor(R.color.public_color_0x99121212), ScreenUtils.dp2px(context, 16),
                ScreenUtils.dp2px(context, 51), true, ScreenUtils.dp2px(context, 14), false
                , false, 10);

        // Opens on the colour saved at the last commit and marks that entry as selected.
        changePosition(tempSelectedColorType);
        // Repaints the card to match the restored entry.
        setContentThemeColor(tempSelectedColorType);

        // Deferred by 5 ms so the scroll happens after init has returned; it moves the content
        // down by 40dp.
        share_root.postDelayed(new Runnable() {
            @Override
            public void run() {
                share_root.scrollTo(0, ScreenUtils.dp2px(mContext, 40));
            }
        }, 5);
    }

    /**
     * Current font tag; this default is replaced by the saved tag in init and then by each picker
     * choice, and commit stores it on the application object.
     */
    private String tempSelectedFontType = "ebook_my_font_system";

    /**
     * Records the tag, sets the typeface, then rebuilds the quote from content with a 25-unit
     * paragraph spacing span covering the whole text.
     */
    private void setTextFont(Typeface typeface, String tag) {
        tempSelectedFontType = tag;
        share_tv_book_content.setTypeface(typeface);
        SpannableStringBuilder ideaPart1 = new SpannableStringBuilder(content);
        IdeaParagraphSpacingSpan spacingSpan = new IdeaParagraphSpacingSpan(25);
        ideaPart1.setSpan(spacingSpan, 0, ideaPart1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        share_tv_book_content.setText(ideaPart1);
    }

    /**
     * Index into list and palette key for setContentThemeColor; saved on commit.
     */
    private int tempSelectedColorType = 0;

    /**
     * Sets the selected flag on only the entry at position, e.g. 2 selects the third bean and
     * clears the rest; a value outside 0 to 3 clears every flag but is still stored. Needs list
     * from getColorData.
     */
    private void changePosition(int position) {
        tempSelectedColorType = position;
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setSelected(true);
            } else {
                list.get(i).setSelected(false);
            }
        }
        shareColorAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a new list on each call and replaces the field, so the adapter must hold this same
     * list for changePosition's flags to show. Beans are added in position order 0, 1, 2, 3,
     * making list index equal to position; the selected flag set here on position 2 is overwritten
     * by changePosition in init.
     */
    public ArrayList<ShareColorBean> getColorData() {
        list = new ArrayList<>();
        ShareColorBean shareColorBean0 = new ShareColorBean();
        shareColorBean0.setColorId(R.color.public_color_0xff813237);
        shareColorBean0.setPosition(3);
        shareColorBean0.setSelected(false);
        ShareColorBean shareColorBean1 = new ShareColorBean();
        shareColorBean1.setColorId(R.color.public_color_0xff3c3d60);
        shareColorBean1.setPosition(2);
        shareColorBean1.setSelected(true);

        ShareColorBean shareColorBean2 = new ShareColorBean();
        shareColorBean2.setColorId(R.color.public_color_0xfff6edde);
        shareColorBean2.setPosition(0);
        shareColorBean2.setSelected(false);
        ShareColorBean shareColorBean3 = new ShareColorBean();
        shareColorBean3.setColorId(R.color.public_color_0xfffafafa);
        shareColorBean3.setPosition(1);
        shareColorBean3.setSelected(false);

        list.add(shareColorBean2);
        list.add(shareColorBean3);
        list.add(shareColorBean1);
        list.add(shareColorBean0);
        return list;
    }

    /**
     * Colours only the controls around the card: template panel, button bar, labels and share
     * list; the card itself is coloured by setContentThemeColor.
     */
    public void setThemeColor(boolean isNight) {
        if (isNight) {
            scl_ebook_select_template.setClickColor(getResources().getColor(R.color.public_color_0xff252525));
            scl_ebook_select_template.setSolidColor(getResources().getColor(R.color.public_color_0xff252525));

            scl_ebook_share_button.setClickColor(getResources().getColor(R.color.public_color_0xff121212));
            scl_ebook_share_button.setSolidColor(getResources().getColor(R.color.public_color_0xff121212));

            ebook_color_view_lable.setTextColor(getResources().getColor(R.color.public_white));
            ebook_font_view_lable.setTextColor(getResources().getColor(R.color.public_white));
            share_tv_cancel.setTextColor(getResources().getColor(R.color.public_white));
            share_tv_commit.setTextColor(getResources().getColor(R.color.public_white));

            scl_ebook_share_list.setClickColor(getResources().getColor(R.color.public_color_0xff252525));
            scl_ebook_share_list.setSolidColor(getResources().getColor(R.color.public_color_0xff252525));
        } else {
            scl_ebook_select_template.setClickColor(getResources().getColor(R.color.white));
            scl_ebook_select_template.setSolidColor(getResources().getColor(R.color.white));

            scl_ebook_share_button.setClickColor(getResources().getColor(R.color.public_white));
            scl_ebook_share_button.setSolidColor(getResources().getColor(R.color.public_white));

            ebook_color_view_lable.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
            ebook_font_view_lable.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
            share_tv_cancel.setTextColor(getResources().getColor(R.color.public_black));
            share_tv_commit.setTextColor(getResources().getColor(R.color.public_black));

            scl_ebook_share_list.setClickColor(getResources().getColor(R.color.public_white));
            scl_ebook_share_list.setSolidColor(getResources().getColor(R.color.public_white));
        }
        slv_ebook_share.setThemeColor(isNight);
    }

    /**
     * Maps position to a card palette: 0 and 1 are light backgrounds with dark text, the white
     * goods background, dark level icon and first logo; 2 and every other value use a dark
     * background with white text, the blue goods background, light level icon and second logo.
     * setSolidAndClickColor receives a colour resource id, while mRootView receives the resolved
     * colour.
     */
    public void setContentThemeColor(int position) {
        if (position == 1 || position == 0) {
            if (position == 0) {
                scl_ebook_share_content.setSolidAndClickColor(R.color.public_color_0xfff6edde);
                mRootView.setBackgroundColor(getResources().getColor(R.color.public_color_0xfff6edde));
            } else {
                scl_ebook_share_content.setSolidAndClickColor(R.color.public_color_0xfffafafa);
                mRootView.setBackgroundColor(getResources().getColor(R.color.public_color_0xfffafafa));
            }
            // Settings shared by both light palettes.
            line.setBackgroundColor(getResources().getColor(R.color.public_color_0x0f121212));
            clGoodsContainer.setBackgroundResource(R.drawable.public_idea_share_bill_goods_bg_white);
            headNickView.setTitleColor(getResources().getColor(R.color.public_color_0xff121212));
            share_tv_book_content.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
            share_tv_book_name.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
            share_tv_book_author.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
            tv_share_book_hint.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
            tv_guide_language.setTextColor(getResources().getColor(R.color.public_color_0x99121212));
            headNickView.setSubTextColor(getResources().getColor(R.color.public_color_0x99121212));
            headNickView.setLevelPic(UserManager.newInstance().getLevelPicDark());
            tv_idea_content.setTextColor(getResources().getColor(R.color.public_color_0x99121212));
            ivShareLogo.setImageResource(R.mipmap.icon_idea_share_logo);

        } else if (position == 2) {
            scl_ebook_share_content.setSolidAndClickColor(R.color.public_color_0xff3c3d60);
            mRootView.setBackgroundColor(getResources().getColor(R.color.public_color_0xff3c3d60));
            line.setBackgroundColor(getResources().getColor(R.color.public_color_0x0fe9eaea));
            clGoodsContainer.setBackgroundResource(R.drawable.public_idea_share_bill_goods_bg_blue);
            headNickView.setTitleColor(getResources().getColor(R.color.public_white));
            share_tv_book_content.setTextColor(getResources().getColor(R.color.public_white));
            share_tv_book_name.setTextColor(getResources().getColor(R.color.public_white));
            share_tv_book_author.setTextColor(getResources().getColor(R.color.public_white));
            tv_share_book_hint.setTextColor(getResources().getColor(R.color.public_white));
            headNickView.setSubTextColor(getResources().getColor(R.color.public_color_0x99ffffff));
            headNickView.setLevelPic(UserManager.newInstance().getLevelPicLight());
            tv_guide_language.setTextColor(getResources().getColor(R.color.public_color_0x99ffffff));
            tv_idea_content.setTextColor(getResources().getColor(R.color.public_color_0x99ffffff));
            ivShareLogo.setImageResource(R.mipmap.icon_idea_share_logo_2);
        } else {
            scl_ebook_share_content.setSolidAndClickColor(R.color.public_color_0xff813237);
            mRootView.setBackgroundColor(getResources().getColor(R.color.public_color_0xff813237));
            line.setBackgroundColor(getResources().getColor(R.color.public_color_0x0fe9eaea));
            clGoodsContainer.setBackgroundResource(R.drawable.public_idea_share_bill_goods_bg_blue);
            headNickView.setTitleColor(getResources().getColor(R.color.public_white));
            share_tv_book_content.setTextColor(getResources().getColor(R.color.public_white));
            share_tv_book_name.setTextColor(getResources().getColor(R.color.public_white));
            share_tv_book_author.setTextColor(getResources().getColor(R.color.public_white));
            tv_share_book_hint.setTextColor(getResources().getColor(R.color.public_white));
            headNickView.setSubTextColor(getResources().getColor(R.color.public_color_0x99ffffff));
            headNickView.setLevelPic(UserManager.newInstance().getLevelPicLight());
            tv_guide_language.setTextColor(getResources().getColor(R.color.public_color_0x99ffffff));
            tv_idea_content.setTextColor(getResources().getColor(R.color.public_color_0x99ffffff));
            ivShareLogo.setImageResource(R.mipmap.icon_idea_share_logo_2);
        }
    }


    /**
     * Cancel and commit have behaviour; the divider only gets click tracking.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.share_tv_cancel) {
            // Cancel closes only while the template panel is visible; once commit has hidden it,
            // cancel does nothing here.
            if (scl_ebook_select_template.getVisibility() == VISIBLE) {
                if (mShareListener != null) {
                    mShareListener.onCancelShare();
                }
            }
        } else if (id == R.id.share_tv_commit) {
            // Switches to the platform list and saves both choices so the next init restores them.
            setTemplateView();
            KooReaderApplication.getAppContext().shareColorPosition = tempSelectedColorType;
            KooReaderApplication.getAppContext().shareFontType = tempSelectedFontType;
        }
        // Tracking runs for every click, including the divider.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows the platform list and hides the template panel, commit button and divider; nothing in
     * this class makes them visible again.
     */
    private void setTemplateView() {
        scl_ebook_share_list.setVisibility(VISIBLE);
        scl_ebook_select_template.setVisibility(GONE);
        share_tv_commit.setVisibility(GONE);
        ebook_share_button_divider.setVisibility(GONE);
    }

    /**
     * Adds space pixels to the right of every item, the last one included, and nothing on other
     * sides.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = space;
        }
    }


    /**
     * Called when the share UI should close: on cancel while the template is visible, and after
     * each platform choice.
     */
    public interface OnShareEBookSelectedListener {
        void onCancelShare();
    }

    public void setOnShareEBookSelectedListener(OnShareEBookSelectedListener listener) {
        mShareListener = listener;
    }


    /**
     * Collects inputs with empty-string defaults; build copies them into a new view and calls init
     * last, so setters used after build do not affect that view.
     */
    public static class Builder {
        private String bookName = "";
        private String bookCoverUrl = "";
        private String author = "";
        private String userName = "";
        private String content = "";
        private String subContent = "";
        private String chapter = "";
        private String serialId = "";
        private String jumpTo = "";
        private String shareUrl = "";
        private OnShareEBookSelectedListener mShareListener;
        private boolean isNight;
        private String productType = "";

        public Builder setBookName(String bookName) {
            this.bookName = bookName;
            return this;
        }

        public Builder setBookCoverUrl(String bookCoverUrl) {
            this.bookCoverUrl = bookCoverUrl;
            return this;
        }

        public Builder setAuthor(String author) {
            this.author = author;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        /**
         * Input must not be null. Replaces each ▩ with [插图], turns each literal backslash followed
         * by n into a real newline, then trims; e.g. the characters a\nb become a, newline, b.
         */
        public Builder setSubContent(String subContent) {
            subContent = subContent.replace("▩", "[插图]");
            this.subContent = subContent.replaceAll("\\\\n", "\n").trim();
            return this;
        }

        /**
         * Same cleanup as setSubContent: marker replaced, literal backslash-n turned into
         * newlines, result trimmed.
         */
        public Builder setContent(String content) {
            content = content.replace("▩", "[插图]");
            this.content = content.replaceAll("\\\\n", "\n").trim();
            return this;
        }

        /**
         * Removes only the first literal backslash followed by n, then trims; input must not be
         * null.
         */
        public Builder setChapter(String chapter) {
            this.chapter = chapter.replaceFirst("\\\\n", "").trim();
            return this;
        }

        public Builder setSerialId(String serialId) {
            this.serialId = serialId;
            return this;
        }

        public Builder setOnShareEBookSelectedListener(OnShareEBookSelectedListener listener) {
            this.mShareListener = listener;
            return this;
        }

        /**
         * Copies the fields and the listener before init, because init reads them all once;
         * reordering would show empty text and a wrong link.
         */
        public EBookSelectedShareView build(Context context) {
            EBookSelectedShareView eBookSelectedShareView = new EBookSelectedShareView(context);
            eBookSelectedShareView.author = author;
            eBookSelectedShareView.bookName = bookName;
            eBookSelectedShareView.bookCoverUrl = bookCoverUrl;
            eBookSelectedShareView.userName = userName;
            eBookSelectedShareView.content = content;
            eBookSelectedShareView.subContent = subContent;
            eBookSelectedShareView.serialId = serialId;
            eBookSelectedShareView.isNight = isNight;
            eBookSelectedShareView.jumpTo = jumpTo;
            eBookSelectedShareView.shareUrl = shareUrl;
            eBookSelectedShareView.productType = productType;
            eBookSelectedShareView.setOnShareEBookSelectedListener(mShareListener);
            eBookSelectedShareView.init(context);
            return eBookSelectedShareView;
        }

        public Builder setNight(boolean isNight) {
            this.isNight = isNight;
            return this;
        }

        /**
         * Parsed as a URI in init only when shareUrl is empty.
         */
        public Builder setJumpTo(String jumpTo) {
            this.jumpTo = jumpTo;
            return this;
        }

        /**
         * A non-empty value is used as the QR link unchanged.
         */
        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        /**
         * Feeds the cover corner mark and the check for "12" that swaps the hint text.
         */
        public Builder setProductType(String productType) {
            this.productType =productType;
            return this;
        }

    }


}
