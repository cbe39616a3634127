/*
 * Builds a card for sharing a selected book passage and the reader's note as an image, with a
 * bottom panel for choosing a font and a color template before sharing. The nested Builder
 * collects the text, book details and link inputs, copies them onto a new view and then calls
 * init, which inflates the layout, wires the controls and applies the saved font and color
 * choices. The font view and color list call back into setTextFont, changePosition and
 * setContentThemeColor to restyle the card in place. Confirming stores the chosen template and
 * font on the application object so the next card opens with them, and shows the share platform
 * list. Picking a platform captures the card as a bitmap and saves or shares it.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.common.ui.weigets.HeadNickEntity;
import com.evdetix.app.common.ui.weigets.HeadNickView3;
import com.evdetix.app.common.ui.weigets.IdeaParagraphSpacingSpan;
import com.evdetix.lib_common.share.ShareManager;
import com.evdetix.lib_common.share.ShareParam;
import com.evdetix.lib_common.utils.BitmapUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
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
 * ebook选中想法分享
 */
@Deprecated
public class EBookSelectedIdeaShareView extends RelativeLayout implements View.OnClickListener {
    /**
     * Values copied in by Builder.build before init runs, since init reads them once to fill the
     * card.
     */
    private String bookName = "";
    private String bookCoverUrl = "";
    private String author = "";
    private String userName = "";
    private String content = "";
    private String idea ="";
    private String serialId ="";
    /**
     * Color templates in display order, filled by getColorData during init; changePosition and
     * setContentThemeColor index into it and need it to be filled first.
     */
    private ArrayList<ShareColorBean> list;
    private ShareColorAdapter shareColorAdapter;
    /**
     * Index of the selected color template in list; init seeds it from the application-wide choice
     * and commit writes it back.
     */
    private int tempSelectedColorType=0;
    /**
     * Tag of the selected font as understood by EbookFontView; updated by setTextFont and
     * persisted on commit.
     */
    private String tempSelectedFontType= "ebook_my_font_system";
    /**
     * jumpTo and shareUrl decide the link encoded in the QR code; see the URL choice in init.
     */
    private String jumpTo = "";
    private String shareUrl = "";
    /**
     * Divider view found by R.id.line, recolored per template in setContentThemeColor; init's
     * local variable of the same name refers to the inflated root instead.
     */
    private View view;

    public EBookSelectedIdeaShareView(Context context) {
        this(context,null);
    }

    public EBookSelectedIdeaShareView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Only stores the context; the layout is not inflated here, so a view made through these
     * constructors has no children until init runs, which only Builder.build does.
     */
    public EBookSelectedIdeaShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Collects the card's inputs with chained setters; build is the only path that fills the
     * view's fields and calls init.
     */
    public static class Builder {
        private String bookName = "";
        private String bookCoverUrl = "";
        private String author = "";
        private String userName = "";
        private String content ="";
        private String idea ="";
        private String chapter ="";
        private String serialId ="";
        private boolean isNight;
        private String jumpTo = "";
        private String shareUrl = "";

        private OnShareEBookSelectedListener mShareListener;

        public Builder() {
        }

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

        public Builder setIdea(String idea) {
            // Turns each literal backslash-n pair in the incoming text into a real line break,
            // then trims; a null argument throws here.
            this.idea = idea.replaceAll("\\\\n","\n").trim();
            return this;
        }

        public Builder setContent(String content) {
            // Same newline unescaping and trimming as setIdea, applied to the excerpted passage.
            this.content = content.replaceAll("\\\\n","\n").trim();
            return this;
        }

        public Builder setChapter(String chapter) {
            // Removes only the first literal backslash-n pair, not every one, then trims.
            this.chapter = chapter.replaceFirst("\\\\n","").trim();
            return this;
        }

        public Builder setSerialId(String serialId){
            this.serialId = serialId;
            return this;
        }

        public Builder setOnShareEBookSelectedListener(OnShareEBookSelectedListener shareListener) {
            this.mShareListener = shareListener;
            return this;
        }

        /**
         * Fields are assigned before init because init reads bookName, content, idea, shareUrl,
         * jumpTo and serialId immediately to fill the card and build the QR code.
         */
        public EBookSelectedIdeaShareView build(Context context) {
            EBookSelectedIdeaShareView eBookSelectedIdeaShareView = new EBookSelectedIdeaShareView(context);
            eBookSelectedIdeaShareView.author = author;
            eBookSelectedIdeaShareView.bookName = bookName;
            eBookSelectedIdeaShareView.bookCoverUrl = bookCoverUrl;
            eBookSelectedIdeaShareView.userName = userName;
            eBookSelectedIdeaShareView.content =content;
            eBookSelectedIdeaShareView.idea =idea;
            eBookSelectedIdeaShareView.serialId=serialId;
            eBookSelectedIdeaShareView.isNight= isNight;
            eBookSelectedIdeaShareView.jumpTo = jumpTo;
            eBookSelectedIdeaShareView.shareUrl = shareUrl;
            eBookSelectedIdeaShareView.setOnShareEBookSelectedListener(mShareListener);
            eBookSelectedIdeaShareView.init(context);
            return eBookSelectedIdeaShareView;
        }



        public Builder setNight(boolean night) {
            isNight =night;
            return this;
        }

        public Builder setJumpTo(String jumpTo) {
            this.jumpTo = jumpTo;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }
    }

    private TextView tv_guide_language,tv_share_book_hint;
    private ScrollView share_root;
    private ConstraintLayout mRootView,clGoodsContainer;

    private ImageView ivShareLogo,ivShareLine;
    private Context mContext;
    private TextView share_tv_book_name;
    private TextView share_tv_book_author;
    private TextView tv_idea_content;
    private HeadNickView3 headNickView;
    private TextView ebook_font_view_lable;
    private TextView ebook_color_view_lable;
    private View ebook_share_button_divider;
    private ShapeConstraintLayout scl_ebook_select_template;
    private EbookFontView ebook_font_view;
    private RecyclerView ebook_color_view;
    private ShapeConstraintLayout scl_ebook_share_list;
    private ShapeConstraintLayout scl_ebook_share_button;
    private ShapeConstraintLayout scl_ebook_share_content;
    private TextView share_tv_cancel;
    private TextView share_tv_commit;
    private boolean isNight;

    private TextView share_tv_book_content;
    private ShareListView slv_ebook_share;
    private RelativeLayout share_sv_root;

    private void init(Context context) {
        // Restores the template index and font tag saved by the last commit, so the card opens in
        // the user's previous style.
        tempSelectedColorType= KooReaderApplication.getAppContext().shareColorPosition;
        tempSelectedFontType= KooReaderApplication.getAppContext().shareFontType;
        // Inflates with this view as parent and attaches it, so the returned view is this layout
        // and every findViewById below searches inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ebook_idea_share_layout, this, true);
        headNickView = view.findViewById(R.id.headNickView);
        ebook_font_view_lable = view.findViewById(R.id.ebook_font_view_lable);
        ebook_color_view_lable = view.findViewById(R.id.ebook_color_view_lable);
        scl_ebook_share_button = view.findViewById(R.id.scl_ebook_share_button);
        share_sv_root = view.findViewById(R.id.share_sv_root);
        tv_guide_language = view.findViewById(R.id.tv_guide_language);
        share_root = view.findViewById(R.id.share_root);
        mRootView = view.findViewById(R.id.rootView);
        this.view = view.findViewById(R.id.line);
        slv_ebook_share = view.findViewById(R.id.slv_ebook_share);
        ivShareLogo = view.findViewById(R.id.ivShareLogo);
        ivShareLine = view.findViewById(R.id.ivIdeaShareLine);
        clGoodsContainer = view.findViewById(R.id.clGoodsContainer);
        // Type 0 is passed to the share list; its meaning lives in ShareListView.
        slv_ebook_share.setShareType(0);
        slv_ebook_share.setOnClickListener((ShareListView.OnClickListener) sharePlatform -> {
            // The bitmap is captured from share_sv_root before anything else so the image reflects
            // the card exactly as styled at the moment of the click.
            Bitmap bitmap = BitmapUtils.printScreenScrollView(share_sv_root);
            // The listener is told to cancel even on a successful platform pick, so the host
            // learns that the panel is done before saving or sharing starts.
            if (mShareListener != null) {
                mShareListener.onCancelShare();
            }
            // The "native" choice writes the image to the gallery under a millisecond timestamp
            // name, for example 1700000000000.png; every other platform goes through ShareManager.
            if ("native".equals(sharePlatform)){
                BitmapUtils.saveImageToGallery(mContext, bitmap, System.currentTimeMillis()+".png");
            }else {
                ShareParam param = new ShareParam();
                param.setBitmap(bitmap);
                param.setSharePlatform(sharePlatform);
                // When no bitmap was captured the generic share call is used, with a result
                // listener that shows a success toast; otherwise the bitmap is handed over
                // directly.
                if (param.getBitmap() == null) {
                    ShareManager.getInstance().setOnShareResultListener(new ShareManager.OnShareResultListener() {
                        @Override
                        public void onShareSuccess(String shareMedia) {
                            ToastUtils.makeLongText(com.evdetix.lib_common.R.string.public_share_success);
                        }

                        @Override
                        public void onShareError() {
                        }
                    }).share(new SoftReference<>((FragmentActivity) mContext), param);
                } else {
                    ShareManager.getInstance().shareBitmap(new SoftReference<>((FragmentActivity) mContext), param.getSharePlatform(), param.getBitmap());
                }
            }
        });
        ImageView share_iv_book_logo = view.findViewById(R.id.share_iv_book_logo);
        share_tv_book_name = view.findViewById(R.id.share_tv_book_name);
        share_tv_book_author = view.findViewById(R.id.share_tv_book_author);
        tv_share_book_hint = view.findViewById(R.id.tv_share_book_hint);
        ImageView share_iv_book_code = view.findViewById(R.id.share_iv_book_code);
        share_tv_book_content = view.findViewById(R.id.share_tv_book_content);
        tv_idea_content = view.findViewById(R.id.tv_idea_content);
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
        // Each font pick in the font view is routed to setTextFont, which restyles the note text
        // and records the new tag.
        ebook_font_view.setSetFontType(new EbookFontView.SetFontType() {
            @Override
            public void setFont(Typeface typeface, String tag) {
                setTextFont(typeface,tag);
            }
        });
        // Marks the saved font as current in the picker before the first setTextFont call below.
        ebook_font_view.setData(tempSelectedFontType);
        ebook_color_view = view.findViewById(R.id.ebook_color_view);
        // Horizontal row of color swatches, each offset 3dp on its right by SpaceItemDecoration.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        ebook_color_view.setLayoutManager(linearLayoutManager);
        int spacingInPixels = ScreenUtils.dp2px(context, 3);
        ebook_color_view.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        shareColorAdapter=new ShareColorAdapter();
        shareColorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                changePosition(position);
                setContentThemeColor(position);

            }
        });
        ebook_color_view.setAdapter(shareColorAdapter);
        // getColorData also assigns list, so list is non-null from here on; the adapter and the
        // color methods share that one list.
        shareColorAdapter.setNewData(getColorData());

        share_tv_book_name.setText(bookName);
        // The excerpted passage in content goes to tv_idea_content, while the note in idea goes to
        // share_tv_book_content via setTextFont; both get a paragraph spacing span of 25.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content.trim());
        IdeaParagraphSpacingSpan paragraphSpacingSpan25 = new IdeaParagraphSpacingSpan(25);
        spannableString.setSpan(paragraphSpacingSpan25, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_idea_content.setText(spannableString);
        share_tv_book_author.setText(author);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String dateStr = simpleDateFormat.format(new Date());
        String url ;
        if (!TextUtils.isEmpty(shareUrl)){
            url = shareUrl;
        }else if(TextUtils.isEmpty(jumpTo)){
            url = KooReaderApplication.getAppContext().getBaseShareUrl() +"ebook/"+serialId;
        }else {
            Uri uri = Uri.parse(jumpTo);
            url = KooReaderApplication.getAppContext().getBaseShareUrl() +"book/"+uri.getQueryParameter("kid");
        }
        // The QR code is drawn 61dp square; if creation returns null the image view keeps whatever
        // the layout gives it.
        Bitmap qrCodeBitmap = BitmapUtils.createQRCode(url,0,ScreenUtils.dp2px(context, 61),true);
        if(null != qrCodeBitmap){
            share_iv_book_code.setImageBitmap(qrCodeBitmap);
        }
        ImageLoaderManager.getInstance().loadRoundedCorner(bookCoverUrl,share_iv_book_logo,ScreenUtils.dp2px(context,2));
        // The panel always starts in the day palette here; isNight from the Builder is not read by
        // init.
        setThemeColor(false);
        setTextFont(ebook_font_view.getTypeface(tempSelectedFontType),tempSelectedFontType);
        // Header entry shows the user's avatar, name and an excerpt date caption in yyyy.MM.dd
        // form, formatted from the current time above.
        HeadNickEntity myInfoEntity =new HeadNickEntity(UserManager.newInstance().getUserAvatar(),userName,"摘录于 "+dateStr,UserManager.newInstance().getLevelPic(),"",UserManager.newInstance().isCanDistribute(),false,null,null);
        headNickView.setup(myInfoEntity, ScreenUtils.dp2px(context,44), ScreenUtils.dp2px(context,8), 16f, getResources().getColor(R.color.public_color_0xff121212), false, 12f, getResources().getColor(R.color.public_color_0xff969696),ScreenUtils.dp2px(context,6),ScreenUtils.dp2px(context,4), true, ScreenUtils.dp2px(context,40), false,false,10);
        // Applies the restored template: changePosition overrides the default selected flag set in
        // getColorData, then setContentThemeColor paints the card to match.
        changePosition(tempSelectedColorType);
        setContentThemeColor(tempSelectedColorType);
        // Posted after a 5ms delay so the scroll runs once the ScrollView has laid out its
        // content; the card opens scrolled down by 40dp.
        share_root.postDelayed(new Runnable() {
            @Override
            public void run() {
                share_root.scrollTo(0,ScreenUtils.dp2px(mContext,40));
            }
        },5);
    }

    /**
     * Called both at init and on every font pick; it stores the tag, sets the typeface and
     * rebuilds the spanned note text so the paragraph spacing span is reapplied.
     */
    private void setTextFont(final Typeface typeface, String tempSelectedFontType) {
        this.tempSelectedFontType = tempSelectedFontType;
        share_tv_book_content.setTypeface(typeface);
        share_tv_book_content.getPaint();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(idea);
        IdeaParagraphSpacingSpan paragraphSpacingSpan25 = new IdeaParagraphSpacingSpan(25);
        spannableString.setSpan(paragraphSpacingSpan25, 0,spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        share_tv_book_content.setText(spannableString);
    }

    /**
     * Sets the selected flag on exactly the item at position and clears the rest; an out-of-range
     * position leaves no swatch marked. Requires list to be filled by getColorData first.
     */
    private void changePosition(int position) {
        tempSelectedColorType=position;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == position);
        }
        shareColorAdapter.notifyDataSetChanged();
    }

    /**
     * Creates a new list on each call and stores it in the field, replacing any list the adapter
     * was built with earlier. Display order is bean3, bean4, bean2, bean1, so index 0 is the
     * 0xfff6edde resource, 1 is 0xfffafafa, 2 is 0xff3c3d60 and 3 is 0xff813237.
     */
    public ArrayList<ShareColorBean> getColorData() {
        list = new ArrayList<>();
        ShareColorBean bean1 = new ShareColorBean();
        bean1.setColorId(R.color.public_color_0xff813237);
        bean1.setSelected(false);
        ShareColorBean bean2 = new ShareColorBean();
        bean2.setColorId(R.color.public_color_0xff3c3d60);
        bean2.setSelected(true);
        ShareColorBean bean3 = new ShareColorBean();
        bean3.setColorId(R.color.public_color_0xfff6edde);
        bean3.setSelected(false);
        ShareColorBean bean4 = new ShareColorBean();
        bean4.setColorId(R.color.public_color_0xfffafafa);
        bean4.setSelected(false);
        list.add(bean3);
        list.add(bean4);
        list.add(bean2);
        list.add(bean1);
        return list;
    }

    /**
     * Colors only the control panel around the card (template box, button bar, labels and share
     * list), choosing between the two fixed palettes; the card itself is colored by
     * setContentThemeColor.
     */
    public void setThemeColor(boolean nightIsSelect){
        if (nightIsSelect){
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

        }else {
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
        slv_ebook_share.setThemeColor(nightIsSelect);

    }

    /**
     * Paints the card from list[templatePosition], then adjusts by index: 0 and 1 get dark text
     * and the first line and logo icons, 2 and 3 get light text and the second icons. Index 0
     * re-sets the background to 0xfff6edde and index 3 replaces the list color with 0x363F55. An
     * index outside list throws.
     */
    public void setContentThemeColor(int templatePosition){
        scl_ebook_share_content.setSolidColor(getResources().getColor(list.get(templatePosition).getColorId()));
        scl_ebook_share_content.setClickColor(getResources().getColor(list.get(templatePosition).getColorId()));
        mRootView.setBackgroundColor(getResources().getColor(list.get(templatePosition).getColorId()));
        if (templatePosition==1 || templatePosition==0){
            if (templatePosition==0){
                view.setBackgroundColor(getResources().getColor(R.color.public_color_0xfff0e4d0));
                clGoodsContainer.setBackgroundResource(R.drawable.public_idea_share_bill_goods_bg_yellow);
                scl_ebook_share_content.setSolidColor(getResources().getColor(R.color.public_color_0xfff6edde));
                scl_ebook_share_content.setClickColor(getResources().getColor(R.color.public_color_0xfff6edde));
                mRootView.setBackgroundColor(getResources().getColor(R.color.public_color_0xfff6edde));
            }else {
                view.setBackgroundColor(getResources().getColor(R.color.public_color_0xffeeeeee));
                clGoodsContainer.setBackgroundResource(R.drawable.public_idea_share_bill_goods_bg_white);
            }
            headNickView.setTitleColor(getResources().getColor(R.color.public_color_0xff121212));
            share_tv_book_content.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
            share_tv_book_name.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
            share_tv_book_author.setTextColor(getResources().getColor(R.color.public_color_0xff969696));
            tv_share_book_hint.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
            headNickView.setSubTitleColor(getResources().getColor(R.color.public_color_0xff969696));
            tv_guide_language.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
            tv_idea_content.setTextColor(getResources().getColor(R.color.public_color_0xff4a4a4a));
            ivShareLine.setImageResource(R.mipmap.icon_idea_share_line);
            ivShareLogo.setImageResource(R.mipmap.icon_idea_share_logo);
        }else {
            if (templatePosition==2){
                view.setBackgroundColor(getResources().getColor(R.color.public_color_0xff2b2b2b));
                clGoodsContainer.setBackgroundResource(R.drawable.public_idea_share_bill_goods_bg_black);
            }else {
                view.setBackgroundColor(getResources().getColor(R.color.public_color_0x303748));
                clGoodsContainer.setBackgroundResource(R.drawable.public_idea_share_bill_goods_bg_blue);
                scl_ebook_share_content.setSolidColor(getResources().getColor(R.color.public_color_0x363F55));
                scl_ebook_share_content.setClickColor(getResources().getColor(R.color.public_color_0x363F55));
                mRootView.setBackgroundColor(getResources().getColor(R.color.public_color_0x363F55));
            }
            headNickView.setTitleColor(getResources().getColor(R.color.public_color_0xfff6edde));
            share_tv_book_content.setTextColor(getResources().getColor(R.color.public_color_0xfff6edde));
            share_tv_book_name.setTextColor(getResources().getColor(R.color.public_color_0xfff6edde));
            share_tv_book_author.setTextColor(getResources().getColor(R.color.public_color_0xB5AC9E));
            tv_share_book_hint.setTextColor(getResources().getColor(R.color.public_color_0xfff6edde));
            headNickView.setSubTitleColor(getResources().getColor(R.color.public_color_0xB5AC9E));
            tv_guide_language.setTextColor(getResources().getColor(R.color.public_color_0xfff6edde));
            tv_idea_content.setTextColor(getResources().getColor(R.color.public_color_0xC2B8A9));
            ivShareLine.setImageResource(R.mipmap.icon_idea_share_line_2);
            ivShareLogo.setImageResource(R.mipmap.icon_idea_share_logo_2);
        }
    }

    @Override
    public void onClick(View v) {
        // Three views use this listener: cancel, commit and the button divider; the divider has no
        // branch and is only tracked.
        int id = v.getId();
        if (id == R.id.share_tv_cancel) {
            // Cancel reaches the listener only while the template panel is showing; after commit
            // hides that panel, cancel does nothing beyond tracking.
            if(scl_ebook_select_template.getVisibility()==View.VISIBLE){
                if(mShareListener!=null){
                    mShareListener.onCancelShare();
                }
            }
        } else if (id == R.id.share_tv_commit) {
            // Commit swaps the template panel for the share list and saves the current template
            // and font application-wide for later cards.
            setTemplateView();
            KooReaderApplication.getAppContext().shareColorPosition=tempSelectedColorType;
            KooReaderApplication.getAppContext().shareFontType=tempSelectedFontType;
        }
        // Every click, including the divider, is reported to the analytics auto-tracker after
        // handling.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Switches the bottom panel from template choice to platform choice; nothing in this class
     * makes the template panel visible again.
     */
    private void setTemplateView() {
        scl_ebook_share_list.setVisibility(View.VISIBLE);
        scl_ebook_select_template.setVisibility(View.GONE);
        share_tv_commit.setVisibility(View.GONE);
        ebook_share_button_divider.setVisibility(View.GONE);
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Adds the spacing only on the right of each swatch, so the last item also gets a
            // trailing gap.
            outRect.right = space;
        }
    }

    /**
     * Receives onCancelShare both from the cancel button and after any share platform is picked;
     * may be null, and every call site checks for that.
     */
    private OnShareEBookSelectedListener mShareListener;

    public void setOnShareEBookSelectedListener(OnShareEBookSelectedListener shareEBookSelectedListener){
        mShareListener = shareEBookSelectedListener;
    }

    public interface OnShareEBookSelectedListener {

        void onCancelShare();

    }

}
