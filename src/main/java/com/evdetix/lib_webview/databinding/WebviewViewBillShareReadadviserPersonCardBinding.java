/*
 * Binds the webview_view_bill_share_readadviser_person_card layout, a ScrollView root with
 * nineteen required children: a ShareBillFooterView, a ConstraintLayout, four LinearLayouts, six
 * plain View slots recommandGoods1 to recommandGoods6, five AppCompatTextViews, an
 * AppCompatImageView and viewLine. Both inflate overloads create the tree and pass it to bind.
 * bind checks every child in alphabetical field order and only then calls the private constructor.
 * Fields, parameters and lookups share that order, which keeps the long positional constructor
 * call aligned.
 */
package com.evdetix.lib_webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.ShareBillFooterView;
import com.evdetix.lib_webview.R;

public final class WebviewViewBillShareReadadviserPersonCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ShareBillFooterView billFooter;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llGoodsCotainer;

  @NonNull
  public final LinearLayout llInflute;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * The six recommandGoods fields are typed as plain View, so bind checks only that each ID
   * exists; callers must cast them to reach anything more specific.
   */
  @NonNull
  public final View recommandGoods1;

  @NonNull
  public final View recommandGoods2;

  @NonNull
  public final View recommandGoods3;

  @NonNull
  public final View recommandGoods4;

  @NonNull
  public final View recommandGoods5;

  @NonNull
  public final View recommandGoods6;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final AppCompatTextView tvInflute;

  @NonNull
  public final AppCompatTextView tvInfluteTitle;

  @NonNull
  public final AppCompatTextView tvNickName;

  /**
   * Typed AppCompatImageView, not a text view, and bind looks it up with that same type.
   */
  @NonNull
  public final AppCompatImageView tvUserAvatar;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, after every lookup returned non-null. The twenty arguments are
   * positional, and several share a type, so two swapped same-typed arguments would still compile
   * but assign the wrong views.
   */
  private WebviewViewBillShareReadadviserPersonCardBinding(@NonNull ScrollView rootView,
      @NonNull ShareBillFooterView billFooter, @NonNull ConstraintLayout clHead,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llGoodsCotainer,
      @NonNull LinearLayout llInflute, @NonNull LinearLayout llUserInfo,
      @NonNull View recommandGoods1, @NonNull View recommandGoods2, @NonNull View recommandGoods3,
      @NonNull View recommandGoods4, @NonNull View recommandGoods5, @NonNull View recommandGoods6,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDateTitle,
      @NonNull AppCompatTextView tvInflute, @NonNull AppCompatTextView tvInfluteTitle,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatImageView tvUserAvatar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.billFooter = billFooter;
    this.clHead = clHead;
    this.llDate = llDate;
    this.llGoodsCotainer = llGoodsCotainer;
    this.llInflute = llInflute;
    this.llUserInfo = llUserInfo;
    this.recommandGoods1 = recommandGoods1;
    this.recommandGoods2 = recommandGoods2;
    this.recommandGoods3 = recommandGoods3;
    this.recommandGoods4 = recommandGoods4;
    this.recommandGoods5 = recommandGoods5;
    this.recommandGoods6 = recommandGoods6;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvInflute = tvInflute;
    this.tvInfluteTitle = tvInfluteTitle;
    this.tvNickName = tvNickName;
    this.tvUserAvatar = tvUserAvatar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewViewBillShareReadadviserPersonCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewViewBillShareReadadviserPersonCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; adding happens next, and
    // only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.webview_view_bill_share_readadviser_person_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewViewBillShareReadadviserPersonCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // With billFooter present but clHead absent, the break leaves id at R.id.clHead, and the
      // remaining seventeen checks never run.
      id = R.id.billFooter;
      ShareBillFooterView billFooter = ViewBindings.findChildViewById(rootView, id);
      if (billFooter == null) {
        break missingId;
      }

      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llGoodsCotainer;
      LinearLayout llGoodsCotainer = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsCotainer == null) {
        break missingId;
      }

      id = R.id.llInflute;
      LinearLayout llInflute = ViewBindings.findChildViewById(rootView, id);
      if (llInflute == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.recommandGoods1;
      // Because the local is typed View, any view class under these six IDs is accepted; only
      // absence sends control to the error path.
      View recommandGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (recommandGoods1 == null) {
        break missingId;
      }

      id = R.id.recommandGoods2;
      View recommandGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (recommandGoods2 == null) {
        break missingId;
      }

      id = R.id.recommandGoods3;
      View recommandGoods3 = ViewBindings.findChildViewById(rootView, id);
      if (recommandGoods3 == null) {
        break missingId;
      }

      id = R.id.recommandGoods4;
      View recommandGoods4 = ViewBindings.findChildViewById(rootView, id);
      if (recommandGoods4 == null) {
        break missingId;
      }

      id = R.id.recommandGoods5;
      View recommandGoods5 = ViewBindings.findChildViewById(rootView, id);
      if (recommandGoods5 == null) {
        break missingId;
      }

      id = R.id.recommandGoods6;
      View recommandGoods6 = ViewBindings.findChildViewById(rootView, id);
      if (recommandGoods6 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      AppCompatTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvInflute;
      AppCompatTextView tvInflute = ViewBindings.findChildViewById(rootView, id);
      if (tvInflute == null) {
        break missingId;
      }

      id = R.id.tvInfluteTitle;
      AppCompatTextView tvInfluteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluteTitle == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvUserAvatar;
      // The generic return is checked against AppCompatImageView at this assignment, so another
      // view class under this ID throws ClassCastException, not the missing-view exception.
      AppCompatImageView tvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvatar == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the remaining failure is the cast, which throws
      // ClassCastException if the root is not a ScrollView.
      return new WebviewViewBillShareReadadviserPersonCardBinding((ScrollView) rootView, billFooter,
          clHead, llDate, llGoodsCotainer, llInflute, llUserInfo, recommandGoods1, recommandGoods2,
          recommandGoods3, recommandGoods4, recommandGoods5, recommandGoods6, tvDate, tvDateTitle,
          tvInflute, tvInfluteTitle, tvNickName, tvUserAvatar, viewLine);
    }
    // id is still the ID of the lookup that broke out, so the name in the message points at the
    // one absent child, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
