/*
 * Holds typed references to the views of the dialog_ebook_content_share_layout_new layout, so
 * callers reach each child through a public field instead of looking it up again. Both inflate
 * overloads inflate the layout and hand its root to bind, which looks up twenty-eight child views
 * by resource ID in a fixed sequence and passes them to the private constructor. If any lookup
 * comes back null, bind throws a NullPointerException naming the first ID it could not find, so a
 * returned instance never holds a null field. Apart from the views it was given, an instance keeps
 * no state.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.ui.view.EbookFontViewNew;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.view.ShareListView;
import com.ixleria.android.kooreader.view.LineSpaceExtraCompatTextView;
import com.ixleria.android.kooreader.view.LineSpaceExtraContainer;

/**
 * The constructor is private, so bind is the only way to get an instance, and holding one means
 * every lookup in bind has already succeeded.
 */
public final class DialogEbookContentShareLayoutNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout so callers
   * need no cast to use layout-specific methods.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ebookColorView;

  @NonNull
  public final TextView ebookColorViewLable;

  @NonNull
  public final EbookFontViewNew ebookFontView;

  @NonNull
  public final TextView ebookFontViewLable;

  /**
   * Typed as plain View, so only the methods common to every View are available through this field
   * without a cast.
   */
  @NonNull
  public final View ebookShareButtonDivider;

  @NonNull
  public final View ebookShareLine;

  @NonNull
  public final LinearLayout llEbookShare;

  @NonNull
  public final ShapeConstraintLayout sclEbookChangeTemplate;

  @NonNull
  public final ShapeConstraintLayout sclEbookSelectTemplate;

  @NonNull
  public final ShapeConstraintLayout sclEbookShareButton;

  @NonNull
  public final ShapeConstraintLayout sclEbookShareContent;

  @NonNull
  public final ShapeConstraintLayout sclEbookShareList;

  @NonNull
  public final ImageView shareIvBookCode;

  @NonNull
  public final ShapeTextView shareIvBookCodeBg;

  @NonNull
  public final ImageView shareIvBookLogo;

  @NonNull
  public final ImageView shareIvUserAvatar;

  @NonNull
  public final LineSpaceExtraContainer shareLsecContent;

  @NonNull
  public final ScrollView shareSvRoot;

  @NonNull
  public final TextView shareTvBookAuthor;

  @NonNull
  public final LineSpaceExtraCompatTextView shareTvBookContent;

  @NonNull
  public final TextView shareTvBookName;

  @NonNull
  public final TextView shareTvCancel;

  @NonNull
  public final TextView shareTvCommit;

  @NonNull
  public final TextView shareTvTime;

  @NonNull
  public final TextView shareTvUserName;

  @NonNull
  public final ShareListView slvEbookShare;

  @NonNull
  public final TextView tvEbookShareLable;

  @NonNull
  public final TextView tvShareBookHint;

  /**
   * The parameter order must match the argument order in bind's return statement. Many parameters
   * share a type, including ten TextView and five ShapeConstraintLayout parameters, so a swapped
   * pair would still compile but leave two fields pointing at each other's views.
   */
  private DialogEbookContentShareLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ebookColorView, @NonNull TextView ebookColorViewLable,
      @NonNull EbookFontViewNew ebookFontView, @NonNull TextView ebookFontViewLable,
      @NonNull View ebookShareButtonDivider, @NonNull View ebookShareLine,
      @NonNull LinearLayout llEbookShare, @NonNull ShapeConstraintLayout sclEbookChangeTemplate,
      @NonNull ShapeConstraintLayout sclEbookSelectTemplate,
      @NonNull ShapeConstraintLayout sclEbookShareButton,
      @NonNull ShapeConstraintLayout sclEbookShareContent,
      @NonNull ShapeConstraintLayout sclEbookShareList, @NonNull ImageView shareIvBookCode,
      @NonNull ShapeTextView shareIvBookCodeBg, @NonNull ImageView shareIvBookLogo,
      @NonNull ImageView shareIvUserAvatar, @NonNull LineSpaceExtraContainer shareLsecContent,
      @NonNull ScrollView shareSvRoot, @NonNull TextView shareTvBookAuthor,
      @NonNull LineSpaceExtraCompatTextView shareTvBookContent, @NonNull TextView shareTvBookName,
      @NonNull TextView shareTvCancel, @NonNull TextView shareTvCommit, @NonNull TextView shareTvTime,
      @NonNull TextView shareTvUserName, @NonNull ShareListView slvEbookShare,
      @NonNull TextView tvEbookShareLable, @NonNull TextView tvShareBookHint) {
    this.rootView = rootView;
    this.ebookColorView = ebookColorView;
    this.ebookColorViewLable = ebookColorViewLable;
    this.ebookFontView = ebookFontView;
    this.ebookFontViewLable = ebookFontViewLable;
    this.ebookShareButtonDivider = ebookShareButtonDivider;
    this.ebookShareLine = ebookShareLine;
    this.llEbookShare = llEbookShare;
    this.sclEbookChangeTemplate = sclEbookChangeTemplate;
    this.sclEbookSelectTemplate = sclEbookSelectTemplate;
    this.sclEbookShareButton = sclEbookShareButton;
    this.sclEbookShareContent = sclEbookShareContent;
    this.sclEbookShareList = sclEbookShareList;
    this.shareIvBookCode = shareIvBookCode;
    this.shareIvBookCodeBg = shareIvBookCodeBg;
    this.shareIvBookLogo = shareIvBookLogo;
    this.shareIvUserAvatar = shareIvUserAvatar;
    this.shareLsecContent = shareLsecContent;
    this.shareSvRoot = shareSvRoot;
    this.shareTvBookAuthor = shareTvBookAuthor;
    this.shareTvBookContent = shareTvBookContent;
    this.shareTvBookName = shareTvBookName;
    this.shareTvCancel = shareTvCancel;
    this.shareTvCommit = shareTvCommit;
    this.shareTvTime = shareTvTime;
    this.shareTvUserName = shareTvUserName;
    this.slvEbookShare = slvEbookShare;
    this.tvEbookShareLable = tvEbookShareLable;
    this.tvShareBookHint = tvShareBookHint;
  }

  /**
   * Returns the same LinearLayout that was passed to the constructor, narrowing the View return
   * type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root comes back detached and no
   * parent generates layout params for it; the caller has to add it to a view hierarchy itself.
   */
  @NonNull
  public static DialogEbookContentShareLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. When it is false, parent may be null and
   * is used only during inflation.
   */
  @NonNull
  public static DialogEbookContentShareLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching is done explicitly below. A non-null parent still lets the inflater build layout
    // params for the root from the layout's attributes.
    View root = inflater.inflate(R.layout.dialog_ebook_content_share_layout_new, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    // bind runs after the root has been added. If a required view is missing, the exception is
    // thrown with the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, for example by a dialog. The view must hold every ID below
   * among its descendants and be a LinearLayout itself, or this method throws.
   */
  @NonNull
  public static DialogEbookContentShareLayoutNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed check jump past the return to the error path. At that
    // point id still holds the ID of the lookup that failed, because it is reassigned just before
    // each lookup.
    missingId: {
      // Lookups run strictly in this order and stop at the first miss. If both ebook_color_view
      // and share_tv_time were absent, the exception would name ebook_color_view, since the block
      // exits at its check and the later ID is never tried.
      id = R.id.ebook_color_view;
      // findChildViewById returns null when no view has the ID. If a view with the ID exists but
      // is not a RecyclerView, the assignment fails with ClassCastException instead of reaching
      // the null check.
      RecyclerView ebookColorView = ViewBindings.findChildViewById(rootView, id);
      if (ebookColorView == null) {
        break missingId;
      }

      id = R.id.ebook_color_view_lable;
      TextView ebookColorViewLable = ViewBindings.findChildViewById(rootView, id);
      if (ebookColorViewLable == null) {
        break missingId;
      }

      id = R.id.ebook_font_view;
      EbookFontViewNew ebookFontView = ViewBindings.findChildViewById(rootView, id);
      if (ebookFontView == null) {
        break missingId;
      }

      id = R.id.ebook_font_view_lable;
      TextView ebookFontViewLable = ViewBindings.findChildViewById(rootView, id);
      if (ebookFontViewLable == null) {
        break missingId;
      }

      id = R.id.ebook_share_button_divider;
      View ebookShareButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (ebookShareButtonDivider == null) {
        break missingId;
      }

      id = R.id.ebook_share_line;
      View ebookShareLine = ViewBindings.findChildViewById(rootView, id);
      if (ebookShareLine == null) {
        break missingId;
      }

      id = R.id.ll_ebook_share;
      LinearLayout llEbookShare = ViewBindings.findChildViewById(rootView, id);
      if (llEbookShare == null) {
        break missingId;
      }

      id = R.id.scl_ebook_change_template;
      ShapeConstraintLayout sclEbookChangeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (sclEbookChangeTemplate == null) {
        break missingId;
      }

      id = R.id.scl_ebook_select_template;
      ShapeConstraintLayout sclEbookSelectTemplate = ViewBindings.findChildViewById(rootView, id);
      if (sclEbookSelectTemplate == null) {
        break missingId;
      }

      id = R.id.scl_ebook_share_button;
      ShapeConstraintLayout sclEbookShareButton = ViewBindings.findChildViewById(rootView, id);
      if (sclEbookShareButton == null) {
        break missingId;
      }

      id = R.id.scl_ebook_share_content;
      ShapeConstraintLayout sclEbookShareContent = ViewBindings.findChildViewById(rootView, id);
      if (sclEbookShareContent == null) {
        break missingId;
      }

      id = R.id.scl_ebook_share_list;
      ShapeConstraintLayout sclEbookShareList = ViewBindings.findChildViewById(rootView, id);
      if (sclEbookShareList == null) {
        break missingId;
      }

      id = R.id.share_iv_book_code;
      ImageView shareIvBookCode = ViewBindings.findChildViewById(rootView, id);
      if (shareIvBookCode == null) {
        break missingId;
      }

      id = R.id.share_iv_book_code_bg;
      ShapeTextView shareIvBookCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (shareIvBookCodeBg == null) {
        break missingId;
      }

      id = R.id.share_iv_book_logo;
      ImageView shareIvBookLogo = ViewBindings.findChildViewById(rootView, id);
      if (shareIvBookLogo == null) {
        break missingId;
      }

      id = R.id.share_iv_user_avatar;
      ImageView shareIvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shareIvUserAvatar == null) {
        break missingId;
      }

      id = R.id.share_lsec_content;
      LineSpaceExtraContainer shareLsecContent = ViewBindings.findChildViewById(rootView, id);
      if (shareLsecContent == null) {
        break missingId;
      }

      id = R.id.share_sv_root;
      ScrollView shareSvRoot = ViewBindings.findChildViewById(rootView, id);
      if (shareSvRoot == null) {
        break missingId;
      }

      id = R.id.share_tv_book_author;
      TextView shareTvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (shareTvBookAuthor == null) {
        break missingId;
      }

      id = R.id.share_tv_book_content;
      // The declared type is the reader library's LineSpaceExtraCompatTextView, so the view under
      // share_tv_book_content must be that class or a subclass for this assignment to succeed.
      LineSpaceExtraCompatTextView shareTvBookContent = ViewBindings.findChildViewById(rootView, id);
      if (shareTvBookContent == null) {
        break missingId;
      }

      id = R.id.share_tv_book_name;
      TextView shareTvBookName = ViewBindings.findChildViewById(rootView, id);
      if (shareTvBookName == null) {
        break missingId;
      }

      id = R.id.share_tv_cancel;
      TextView shareTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareTvCancel == null) {
        break missingId;
      }

      id = R.id.share_tv_commit;
      TextView shareTvCommit = ViewBindings.findChildViewById(rootView, id);
      if (shareTvCommit == null) {
        break missingId;
      }

      id = R.id.share_tv_time;
      TextView shareTvTime = ViewBindings.findChildViewById(rootView, id);
      if (shareTvTime == null) {
        break missingId;
      }

      id = R.id.share_tv_user_name;
      TextView shareTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (shareTvUserName == null) {
        break missingId;
      }

      id = R.id.slv_ebook_share;
      ShareListView slvEbookShare = ViewBindings.findChildViewById(rootView, id);
      if (slvEbookShare == null) {
        break missingId;
      }

      id = R.id.tv_ebook_share_lable;
      TextView tvEbookShareLable = ViewBindings.findChildViewById(rootView, id);
      if (tvEbookShareLable == null) {
        break missingId;
      }

      id = R.id.tv_share_book_hint;
      TextView tvShareBookHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBookHint == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups found a view. The cast throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new DialogEbookContentShareLayoutNewBinding((LinearLayout) rootView, ebookColorView,
          ebookColorViewLable, ebookFontView, ebookFontViewLable, ebookShareButtonDivider,
          ebookShareLine, llEbookShare, sclEbookChangeTemplate, sclEbookSelectTemplate,
          sclEbookShareButton, sclEbookShareContent, sclEbookShareList, shareIvBookCode,
          shareIvBookCodeBg, shareIvBookLogo, shareIvUserAvatar, shareLsecContent, shareSvRoot,
          shareTvBookAuthor, shareTvBookContent, shareTvBookName, shareTvCancel, shareTvCommit,
          shareTvTime, shareTvUserName, slvEbookShare, tvEbookShareLable, tvShareBookHint);
    }
    // Converts the numeric ID into its resource name in package:type/entry form, so the message
    // ends in something like id/share_tv_time rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and both inflate overloads are not forced
    // to catch it. The string shares the local name missingId with the block label, which Java
    // allows because labels and variables live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
