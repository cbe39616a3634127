/*
 * Builds typed references to the views of R.layout.activity_ebook_details so activity code can use
 * them without calling findViewById itself. The inflate overloads create the view tree and pass
 * its root to bind. bind looks up each required id under that root in a fixed order. If all are
 * found, it hands every view to the constructor; otherwise it throws, naming the first id that was
 * missing. A binding holds nothing but these references, and getRoot returns the top
 * ConstraintLayout for the caller to show or attach.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.OpenOrCloseWebView;
import com.evdetix.app.common.ui.weigets.SpecialPriceView;
import com.evdetix.book.R;
import com.evdetix.book.view.CommentListView;
import com.evdetix.book.view.ExperienceCardView;
import com.evdetix.book.view.GuessLikeView;
import com.evdetix.book.view.OpenOrCloseTextView;
import com.evdetix.book.view.RelatedLiveView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.TopicView;
import com.evdetix.lib_common.view.VipView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root. Every public field is
 * final and set once, so a binding always points at the tree it was bound to. Inflating again
 * gives a new binding over new views and never updates an old one.
 */
public final class ActivityEbookDetailsBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout. bind casts the incoming root to this type, so a layout whose top element
     * is some other class fails with a ClassCastException rather than the missing-id error.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ExperienceCardView bookExperienceCard;

    @NonNull
    public final ConstraintLayout clActiveTime;

    @NonNull
    public final ConstraintLayout clAddShoppingCart;

    @NonNull
    public final ConstraintLayout clEbookHeadView;

    @NonNull
    public final CommentListView ebookCommentView;

    /**
     * A ConstraintLayout Group draws nothing itself; it applies properties such as visibility to
     * the views whose ids it references. Changing this one field can therefore show or hide
     * several views of the layout together.
     */
    @NonNull
    public final Group ebookLiveGroup;

    @NonNull
    public final GuessLikeView guessLikeView;

    /**
     * Holds a nested binding, not a View. bind finds the view with id iGiftCollectBook and wraps
     * it with ViewGiftCollectBookBinding.bind, so callers reach the inner views through this
     * object.
     */
    @NonNull
    public final ViewGiftCollectBookBinding iGiftCollectBook;

    @NonNull
    public final View introRootViewBg;

    @NonNull
    public final ImageView ivEbookFree;

    @NonNull
    public final ImageView ivEbookName;

    @NonNull
    public final ImageView ivShoppingCart;

    @NonNull
    public final View lineView1;

    @NonNull
    public final View lineView2;

    @NonNull
    public final View lineView3;

    @NonNull
    public final View lineView4;

    @NonNull
    public final View lineView5;

    @NonNull
    public final View lineView6;

    @NonNull
    public final View lineView7;

    @NonNull
    public final View lineViewInput;

    @NonNull
    public final View lineViewLive;

    @NonNull
    public final LinearLayout llEbookAuther;

    /**
     * Declared as TextView even though its name starts with ll like the LinearLayout fields. The
     * type here is what bind assigns the lookup to, so code that treats it as a LinearLayout will
     * not compile.
     */
    @NonNull
    public final TextView llEbookFree;

    @NonNull
    public final LinearLayout llEbookLike;

    @NonNull
    public final LinearLayout llEbookTranslator;

    @NonNull
    public final LinearLayout llIntensivePrice;

    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final OpenOrCloseTextView octvEbookCatalog;

    @NonNull
    public final OpenOrCloseWebView octvEbookDesc;

    @NonNull
    public final RelatedLiveView relatedLiveView;

    @NonNull
    public final RelativeLayout rlEbookInputComment;

    @NonNull
    public final RecyclerView rvEbookLike;

    @NonNull
    public final RecyclerView rvIntroSpeaker;

    @NonNull
    public final RecyclerView rvTranslator;

    @NonNull
    public final FrameLayout scFreeMembership;

    @NonNull
    public final ShapeConstraintLayout scFreeMembershipBuy;

    @NonNull
    public final AppCompatTextView textFreeMembership;

    @NonNull
    public final AppCompatTextView textFreeMembershipBug;

    @NonNull
    public final View titleView;

    @NonNull
    public final TopicView topicView;

    @NonNull
    public final TextView tvActiveText;

    @NonNull
    public final TextView tvActiveTime;

    @NonNull
    public final TextView tvAddShoppingCart;

    @NonNull
    public final TextView tvEbookAuther;

    @NonNull
    public final TextView tvEbookDesc;

    @NonNull
    public final TextView tvEbookInputComment;

    @NonNull
    public final TextView tvEbookLike;

    @NonNull
    public final TextView tvEbookName;

    @NonNull
    public final TextView tvEbookNumberOfWord;

    @NonNull
    public final TextView tvEbookNumberOfWordTips;

    @NonNull
    public final SpecialPriceView tvEbookPrice;

    @NonNull
    public final TextView tvEbookReaderNumber;

    @NonNull
    public final TextView tvEbookSize;

    @NonNull
    public final TextView tvEbookTranslator;

    @NonNull
    public final TextView tvShoppingCartNum;

    @NonNull
    public final TextView tvSoldOut;

    @NonNull
    public final AppCompatTextView tvStartRead;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VipView vvBecomeSuperMember;

    /**
     * Called only from bind, after every argument has been found non-null; it does no checks of
     * its own. It depends on the argument order in bind matching these parameters exactly. Many
     * neighbours share a type (lineView1 to lineView7, the TextViews), so a swapped pair would
     * still compile but wire the wrong view to a field.
     */
    private ActivityEbookDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExperienceCardView bookExperienceCard, @NonNull ConstraintLayout clActiveTime,
            @NonNull ConstraintLayout clAddShoppingCart, @NonNull ConstraintLayout clEbookHeadView,
            @NonNull CommentListView ebookCommentView, @NonNull Group ebookLiveGroup,
            @NonNull GuessLikeView guessLikeView, @NonNull ViewGiftCollectBookBinding iGiftCollectBook,
            @NonNull View introRootViewBg, @NonNull ImageView ivEbookFree, @NonNull ImageView ivEbookName,
            @NonNull ImageView ivShoppingCart, @NonNull View lineView1, @NonNull View lineView2,
            @NonNull View lineView3, @NonNull View lineView4, @NonNull View lineView5,
            @NonNull View lineView6, @NonNull View lineView7, @NonNull View lineViewInput,
            @NonNull View lineViewLive, @NonNull LinearLayout llEbookAuther, @NonNull TextView llEbookFree,
            @NonNull LinearLayout llEbookLike, @NonNull LinearLayout llEbookTranslator,
            @NonNull LinearLayout llIntensivePrice, @NonNull MultiStateLayout multiStateLayout,
            @NonNull NestedScrollView nestedScrollView, @NonNull OpenOrCloseTextView octvEbookCatalog,
            @NonNull OpenOrCloseWebView octvEbookDesc, @NonNull RelatedLiveView relatedLiveView,
            @NonNull RelativeLayout rlEbookInputComment, @NonNull RecyclerView rvEbookLike,
            @NonNull RecyclerView rvIntroSpeaker, @NonNull RecyclerView rvTranslator,
            @NonNull FrameLayout scFreeMembership, @NonNull ShapeConstraintLayout scFreeMembershipBuy,
            @NonNull AppCompatTextView textFreeMembership, @NonNull AppCompatTextView textFreeMembershipBug,
            @NonNull View titleView, @NonNull TopicView topicView, @NonNull TextView tvActiveText,
            @NonNull TextView tvActiveTime, @NonNull TextView tvAddShoppingCart,
            @NonNull TextView tvEbookAuther, @NonNull TextView tvEbookDesc,
            @NonNull TextView tvEbookInputComment, @NonNull TextView tvEbookLike,
            @NonNull TextView tvEbookName, @NonNull TextView tvEbookNumberOfWord,
            @NonNull TextView tvEbookNumberOfWordTips, @NonNull SpecialPriceView tvEbookPrice,
            @NonNull TextView tvEbookReaderNumber, @NonNull TextView tvEbookSize,
            @NonNull TextView tvEbookTranslator, @NonNull TextView tvShoppingCartNum,
            @NonNull TextView tvSoldOut, @NonNull AppCompatTextView tvStartRead,
            @NonNull TextView tvTitle, @NonNull VipView vvBecomeSuperMember) {
        // Plain reference assignments in parameter order. No view is re-parented or configured, so
        // each field points at a view that still belongs to the tree under rootView.
        this.rootView = rootView;
        this.bookExperienceCard = bookExperienceCard;
        this.clActiveTime = clActiveTime;
        this.clAddShoppingCart = clAddShoppingCart;
        this.clEbookHeadView = clEbookHeadView;
        this.ebookCommentView = ebookCommentView;
        this.ebookLiveGroup = ebookLiveGroup;
        this.guessLikeView = guessLikeView;
        this.iGiftCollectBook = iGiftCollectBook;
        this.introRootViewBg = introRootViewBg;
        this.ivEbookFree = ivEbookFree;
        this.ivEbookName = ivEbookName;
        this.ivShoppingCart = ivShoppingCart;
        this.lineView1 = lineView1;
        this.lineView2 = lineView2;
        this.lineView3 = lineView3;
        this.lineView4 = lineView4;
        this.lineView5 = lineView5;
        this.lineView6 = lineView6;
        this.lineView7 = lineView7;
        this.lineViewInput = lineViewInput;
        this.lineViewLive = lineViewLive;
        this.llEbookAuther = llEbookAuther;
        this.llEbookFree = llEbookFree;
        this.llEbookLike = llEbookLike;
        this.llEbookTranslator = llEbookTranslator;
        this.llIntensivePrice = llIntensivePrice;
        this.multiStateLayout = multiStateLayout;
        this.nestedScrollView = nestedScrollView;
        this.octvEbookCatalog = octvEbookCatalog;
        this.octvEbookDesc = octvEbookDesc;
        this.relatedLiveView = relatedLiveView;
        this.rlEbookInputComment = rlEbookInputComment;
        this.rvEbookLike = rvEbookLike;
        this.rvIntroSpeaker = rvIntroSpeaker;
        this.rvTranslator = rvTranslator;
        this.scFreeMembership = scFreeMembership;
        this.scFreeMembershipBuy = scFreeMembershipBuy;
        this.textFreeMembership = textFreeMembership;
        this.textFreeMembershipBug = textFreeMembershipBug;
        this.titleView = titleView;
        this.topicView = topicView;
        this.tvActiveText = tvActiveText;
        this.tvActiveTime = tvActiveTime;
        this.tvAddShoppingCart = tvAddShoppingCart;
        this.tvEbookAuther = tvEbookAuther;
        this.tvEbookDesc = tvEbookDesc;
        this.tvEbookInputComment = tvEbookInputComment;
        this.tvEbookLike = tvEbookLike;
        this.tvEbookName = tvEbookName;
        this.tvEbookNumberOfWord = tvEbookNumberOfWord;
        this.tvEbookNumberOfWordTips = tvEbookNumberOfWordTips;
        this.tvEbookPrice = tvEbookPrice;
        this.tvEbookReaderNumber = tvEbookReaderNumber;
        this.tvEbookSize = tvEbookSize;
        this.tvEbookTranslator = tvEbookTranslator;
        this.tvShoppingCartNum = tvShoppingCartNum;
        this.tvSoldOut = tvSoldOut;
        this.tvStartRead = tvStartRead;
        this.tvTitle = tvTitle;
        this.vvBecomeSuperMember = vvBecomeSuperMember;
    }

    /**
     * Returns the very ConstraintLayout that was passed to bind, the same object on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for when there is no container yet: it inflates with a null parent and no
     * attaching. With no parent, the layout_ attributes on the layout's root element are not
     * turned into layout params until the caller adds the root somewhere, for example with
     * setContentView.
     */
    @NonNull
    public static ActivityEbookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. parent may be null only when attachToParent is false,
     * because attaching dereferences it.
     */
    @NonNull
    public static ActivityEbookDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller wants the view attached. The
        // inflater still uses a non-null parent to build the root's layout params. Attaching
        // happens explicitly below so that inflate returns the layout's own root rather than the
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_ebook_details, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, using the layout params made during
            // inflation. A null parent with attachToParent true throws NullPointerException here,
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a tree that is already inflated from this layout. Each required id is looked up once
     * under rootView, in the order listed, and the first miss stops everything. A tree lacking
     * several views reports only the earliest in this order. For example, a tree missing both
     * cl_active_time and tv_sold_out reports cl_active_time.
     */
    @NonNull
    public static ActivityEbookDetailsBinding bind(@NonNull View rootView) {
        // Shared by all lookups. Each step writes its id here before searching, so after an early
        // exit from the block this variable still holds the id of the view that was not found.
        int id;
        // A labeled block, not a loop. break missingId jumps straight past the return to the error
        // path below. The block ends in a return, so control leaves it normally only when every
        // view was found.
        missingId: {
            id = R.id.bookExperienceCard;
            // findChildViewById is generic, so its result is cast to the declared local type on
            // assignment. If a view with this id exists but has another class, a
            // ClassCastException is thrown here rather than taking the missing-id path.
            ExperienceCardView bookExperienceCard = ViewBindings.findChildViewById(rootView, id);
            // null means no view under rootView carries this id. Every field is required, so this
            // and every other null result is fatal.
            if (bookExperienceCard == null) {
                break missingId;
            }

            id = R.id.cl_active_time;
            ConstraintLayout clActiveTime = ViewBindings.findChildViewById(rootView, id);
            if (clActiveTime == null) {
                break missingId;
            }

            id = R.id.cl_add_shopping_cart;
            ConstraintLayout clAddShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (clAddShoppingCart == null) {
                break missingId;
            }

            id = R.id.cl_ebook_head_view;
            ConstraintLayout clEbookHeadView = ViewBindings.findChildViewById(rootView, id);
            if (clEbookHeadView == null) {
                break missingId;
            }

            id = R.id.ebook_comment_view;
            CommentListView ebookCommentView = ViewBindings.findChildViewById(rootView, id);
            if (ebookCommentView == null) {
                break missingId;
            }

            id = R.id.ebook_live_group;
            Group ebookLiveGroup = ViewBindings.findChildViewById(rootView, id);
            if (ebookLiveGroup == null) {
                break missingId;
            }

            id = R.id.guessLikeView;
            GuessLikeView guessLikeView = ViewBindings.findChildViewById(rootView, id);
            if (guessLikeView == null) {
                break missingId;
            }

            id = R.id.iGiftCollectBook;
            // Found as a plain View because this step checks only that the id exists; the typed
            // wrapping comes next.
            View iGiftCollectBook = ViewBindings.findChildViewById(rootView, id);
            if (iGiftCollectBook == null) {
                break missingId;
            }
            // Wraps the found view in its own binding, where any checking of the views inside it
            // takes place. An exception thrown from that call leaves this method directly and
            // never reaches the missing-id message below.
            ViewGiftCollectBookBinding binditGiftCollectBook = ViewGiftCollectBookBinding.bind(iGiftCollectBook);

            id = R.id.intro_root_view_bg;
            View introRootViewBg = ViewBindings.findChildViewById(rootView, id);
            if (introRootViewBg == null) {
                break missingId;
            }

            id = R.id.iv_ebook_free;
            ImageView ivEbookFree = ViewBindings.findChildViewById(rootView, id);
            if (ivEbookFree == null) {
                break missingId;
            }

            id = R.id.iv_ebook_name;
            ImageView ivEbookName = ViewBindings.findChildViewById(rootView, id);
            if (ivEbookName == null) {
                break missingId;
            }

            id = R.id.iv_shopping_cart;
            ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (ivShoppingCart == null) {
                break missingId;
            }

            // The seven lineView entries, lineViewInput and lineViewLive are bound as plain View.
            // Only their ids matter, and any view class in the layout satisfies the assignment.
            id = R.id.line_view1;
            View lineView1 = ViewBindings.findChildViewById(rootView, id);
            if (lineView1 == null) {
                break missingId;
            }

            id = R.id.line_view2;
            View lineView2 = ViewBindings.findChildViewById(rootView, id);
            if (lineView2 == null) {
                break missingId;
            }

            id = R.id.line_view3;
            View lineView3 = ViewBindings.findChildViewById(rootView, id);
            if (lineView3 == null) {
                break missingId;
            }

            id = R.id.line_view4;
            View lineView4 = ViewBindings.findChildViewById(rootView, id);
            if (lineView4 == null) {
                break missingId;
            }

            id = R.id.line_view5;
            View lineView5 = ViewBindings.findChildViewById(rootView, id);
            if (lineView5 == null) {
                break missingId;
            }

            id = R.id.line_view6;
            View lineView6 = ViewBindings.findChildViewById(rootView, id);
            if (lineView6 == null) {
                break missingId;
            }

            id = R.id.line_view7;
            View lineView7 = ViewBindings.findChildViewById(rootView, id);
            if (lineView7 == null) {
                break missingId;
            }

            id = R.id.line_view_input;
            View lineViewInput = ViewBindings.findChildViewById(rootView, id);
            if (lineViewInput == null) {
                break missingId;
            }

            id = R.id.line_view_live;
            View lineViewLive = ViewBindings.findChildViewById(rootView, id);
            if (lineViewLive == null) {
                break missingId;
            }

            id = R.id.ll_ebook_auther;
            LinearLayout llEbookAuther = ViewBindings.findChildViewById(rootView, id);
            if (llEbookAuther == null) {
                break missingId;
            }

            id = R.id.ll_ebook_free;
            TextView llEbookFree = ViewBindings.findChildViewById(rootView, id);
            if (llEbookFree == null) {
                break missingId;
            }

            id = R.id.ll_ebook_like;
            LinearLayout llEbookLike = ViewBindings.findChildViewById(rootView, id);
            if (llEbookLike == null) {
                break missingId;
            }

            id = R.id.ll_ebook_translator;
            LinearLayout llEbookTranslator = ViewBindings.findChildViewById(rootView, id);
            if (llEbookTranslator == null) {
                break missingId;
            }

            id = R.id.ll_intensive_price;
            LinearLayout llIntensivePrice = ViewBindings.findChildViewById(rootView, id);
            if (llIntensivePrice == null) {
                break missingId;
            }

            id = R.id.multiStateLayout;
            MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.octv_ebook_catalog;
            OpenOrCloseTextView octvEbookCatalog = ViewBindings.findChildViewById(rootView, id);
            if (octvEbookCatalog == null) {
                break missingId;
            }

            // The description entry is an OpenOrCloseWebView, while the catalog entry just above
            // is an OpenOrCloseTextView. If the layout declares the other class for either id, the
            // failure is a ClassCastException at this assignment, not the missing-id error.
            id = R.id.octv_ebook_desc;
            OpenOrCloseWebView octvEbookDesc = ViewBindings.findChildViewById(rootView, id);
            if (octvEbookDesc == null) {
                break missingId;
            }

            id = R.id.relatedLiveView;
            RelatedLiveView relatedLiveView = ViewBindings.findChildViewById(rootView, id);
            if (relatedLiveView == null) {
                break missingId;
            }

            id = R.id.rl_ebook_input_comment;
            RelativeLayout rlEbookInputComment = ViewBindings.findChildViewById(rootView, id);
            if (rlEbookInputComment == null) {
                break missingId;
            }

            id = R.id.rv_ebook_like;
            RecyclerView rvEbookLike = ViewBindings.findChildViewById(rootView, id);
            if (rvEbookLike == null) {
                break missingId;
            }

            id = R.id.rv_intro_speaker;
            RecyclerView rvIntroSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (rvIntroSpeaker == null) {
                break missingId;
            }

            id = R.id.rv_translator;
            RecyclerView rvTranslator = ViewBindings.findChildViewById(rootView, id);
            if (rvTranslator == null) {
                break missingId;
            }

            // Bound as a FrameLayout, unlike sc_free_membership_buy just below, which is a
            // ShapeConstraintLayout. Each local type must match the class the layout declares for
            // that id.
            id = R.id.sc_free_membership;
            FrameLayout scFreeMembership = ViewBindings.findChildViewById(rootView, id);
            if (scFreeMembership == null) {
                break missingId;
            }

            id = R.id.sc_free_membership_buy;
            ShapeConstraintLayout scFreeMembershipBuy = ViewBindings.findChildViewById(rootView, id);
            if (scFreeMembershipBuy == null) {
                break missingId;
            }

            id = R.id.text_free_membership;
            AppCompatTextView textFreeMembership = ViewBindings.findChildViewById(rootView, id);
            if (textFreeMembership == null) {
                break missingId;
            }

            id = R.id.text_free_membership_bug;
            AppCompatTextView textFreeMembershipBug = ViewBindings.findChildViewById(rootView, id);
            if (textFreeMembershipBug == null) {
                break missingId;
            }

            // Read only as a View. The element behind this id may be of any class, so callers who
            // need more than View methods must cast it themselves.
            id = R.id.title_view;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.topicView;
            TopicView topicView = ViewBindings.findChildViewById(rootView, id);
            if (topicView == null) {
                break missingId;
            }

            id = R.id.tv_active_text;
            TextView tvActiveText = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveText == null) {
                break missingId;
            }

            id = R.id.tv_active_time;
            TextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveTime == null) {
                break missingId;
            }

            id = R.id.tv_add_shopping_cart;
            TextView tvAddShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (tvAddShoppingCart == null) {
                break missingId;
            }

            id = R.id.tv_ebook_auther;
            TextView tvEbookAuther = ViewBindings.findChildViewById(rootView, id);
            if (tvEbookAuther == null) {
                break missingId;
            }

            id = R.id.tv_ebook_desc;
            TextView tvEbookDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvEbookDesc == null) {
                break missingId;
            }

            id = R.id.tv_ebook_input_comment;
            TextView tvEbookInputComment = ViewBindings.findChildViewById(rootView, id);
            if (tvEbookInputComment == null) {
                break missingId;
            }

            id = R.id.tv_ebook_like;
            TextView tvEbookLike = ViewBindings.findChildViewById(rootView, id);
            if (tvEbookLike == null) {
                break missingId;
            }

            id = R.id.tv_ebook_name;
            TextView tvEbookName = ViewBindings.findChildViewById(rootView, id);
            if (tvEbookName == null) {
                break missingId;
            }

            id = R.id.tv_ebook_number_of_word;
            TextView tvEbookNumberOfWord = ViewBindings.findChildViewById(rootView, id);
            if (tvEbookNumberOfWord == null) {
                break missingId;
            }

            id = R.id.tv_ebook_number_of_word_tips;
            TextView tvEbookNumberOfWordTips = ViewBindings.findChildViewById(rootView, id);
            if (tvEbookNumberOfWordTips == null) {
                break missingId;
            }

            id = R.id.tv_ebook_price;
            SpecialPriceView tvEbookPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvEbookPrice == null) {
                break missingId;
            }

            id = R.id.tv_ebook_reader_number;
            TextView tvEbookReaderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvEbookReaderNumber == null) {
                break missingId;
            }

            id = R.id.tv_ebook_size;
            TextView tvEbookSize = ViewBindings.findChildViewById(rootView, id);
            if (tvEbookSize == null) {
                break missingId;
            }

            id = R.id.tv_ebook_translator;
            TextView tvEbookTranslator = ViewBindings.findChildViewById(rootView, id);
            if (tvEbookTranslator == null) {
                break missingId;
            }

            id = R.id.tv_shopping_cart_num;
            TextView tvShoppingCartNum = ViewBindings.findChildViewById(rootView, id);
            if (tvShoppingCartNum == null) {
                break missingId;
            }

            id = R.id.tv_sold_out;
            TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
            if (tvSoldOut == null) {
                break missingId;
            }

            // Ids here mix camelCase (tvStartRead, tvTitle, topicView) with snake_case
            // (tv_sold_out), but every field name is camelCase. To find a field's element in the
            // layout, search for the id as written in these R.id references, not for the field
            // name.
            id = R.id.tvStartRead;
            AppCompatTextView tvStartRead = ViewBindings.findChildViewById(rootView, id);
            if (tvStartRead == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is the last lookup. Getting past it means every id above was found non-null.
            id = R.id.vv_become_super_member;
            VipView vvBecomeSuperMember = ViewBindings.findChildViewById(rootView, id);
            if (vvBecomeSuperMember == null) {
                break missingId;
            }

            // rootView is cast only at this point, so a root of the wrong class shows up only
            // after all child lookups have succeeded. Arguments must follow the constructor's
            // parameters one for one, with binditGiftCollectBook filling the iGiftCollectBook
            // slot.
            return new ActivityEbookDetailsBinding((ConstraintLayout) rootView, bookExperienceCard,
                    clActiveTime, clAddShoppingCart, clEbookHeadView, ebookCommentView, ebookLiveGroup,
                    guessLikeView, binditGiftCollectBook, introRootViewBg, ivEbookFree, ivEbookName,
                    ivShoppingCart, lineView1, lineView2, lineView3, lineView4, lineView5, lineView6,
                    lineView7, lineViewInput, lineViewLive, llEbookAuther, llEbookFree, llEbookLike,
                    llEbookTranslator, llIntensivePrice, multiStateLayout, nestedScrollView,
                    octvEbookCatalog, octvEbookDesc, relatedLiveView, rlEbookInputComment, rvEbookLike,
                    rvIntroSpeaker, rvTranslator, scFreeMembership, scFreeMembershipBuy,
                    textFreeMembership, textFreeMembershipBug, titleView, topicView, tvActiveText,
                    tvActiveTime, tvAddShoppingCart, tvEbookAuther, tvEbookDesc, tvEbookInputComment,
                    tvEbookLike, tvEbookName, tvEbookNumberOfWord, tvEbookNumberOfWordTips, tvEbookPrice,
                    tvEbookReaderNumber, tvEbookSize, tvEbookTranslator, tvShoppingCartNum, tvSoldOut,
                    tvStartRead, tvTitle, vvBecomeSuperMember);
        }
        // Reached only through break missingId, so id holds the lookup that returned null.
        // getResourceName turns it into the full package:type/entry name for the message. This
        // local reuses the label's name, which Java allows because labels and variables live in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers of bind and both inflate overloads
        // never get a partial binding. The message carries the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
