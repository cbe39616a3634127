/*
 * Gives the activity_pay layout a typed handle: twenty-two views, from the header bar and scroll
 * container to the app's own pay widgets, become public final fields beside the private root.
 * inflate creates the view tree and bind resolves every field. bind looks up twenty-one ids below
 * the root in a fixed order and casts the root itself for payRoot. The private constructor only
 * stores what bind passes it, so a returned binding never has a null field; a layout missing any
 * searched id throws a NullPointerException naming the first one missing.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.evdetix.app.common.ui.weigets.ShowAddressView;
import com.evdetix.app.pay.widgets.ParticipantComponentView;
import com.evdetix.app.pay.widgets.PayDetailView;
import com.evdetix.app.pay.widgets.PayGiftView;
import com.evdetix.app.pay.widgets.PayGoodsView;
import com.evdetix.app.pay.widgets.PayTotalView;
import com.evdetix.app.pay.widgets.PayVipView;
import com.evdetix.lib_common.view.MultiStateLayout;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * The top view of the inflated layout and the value getRoot returns; payRoot refers to this same
   * object.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clPayMessage;

  public final CommonHeaderBar headerBar;

  public final ImageView imageSelect;

  public final AppCompatImageView ivTopClose;

  public final LinearLayout llPayHint;

  public final LinearLayout llService;

  public final MultiStateLayout multiStateLayout;

  public final NestedScrollView nestedScrollView;

  public final ParticipantComponentView participantComponentView;

  public final PayDetailView payDetailView;

  public final PayGoodsView payGoodsView;

  /**
   * Not found by id: bind fills it with the root cast to ConstraintLayout, so payRoot and
   * getRoot() are the same view.
   */
  public final ConstraintLayout payRoot;

  public final PayTotalView payTotalView;

  public final PayVipView payVipView;

  public final PayGiftView pgvPayGift;

  public final RecyclerView rvPayMethod;

  public final ShowAddressView savPayAddress;

  public final TextView textService;

  public final TextView tvMessage;

  public final TextView tvPayHint;

  public final AppCompatTextView tvPayMessage;

  public final TextView tvPurchaseNotes;

  /**
   * Parameters follow the field order exactly. bind is the only caller, and each argument it
   * passes has either passed a null check or is the root itself.
   */
  private ActivityPayBinding(ConstraintLayout rootView, ConstraintLayout clPayMessage,
      CommonHeaderBar headerBar, ImageView imageSelect, AppCompatImageView ivTopClose,
      LinearLayout llPayHint, LinearLayout llService, MultiStateLayout multiStateLayout,
      NestedScrollView nestedScrollView, ParticipantComponentView participantComponentView,
      PayDetailView payDetailView, PayGoodsView payGoodsView, ConstraintLayout payRoot,
      PayTotalView payTotalView, PayVipView payVipView, PayGiftView pgvPayGift,
      RecyclerView rvPayMethod, ShowAddressView savPayAddress, TextView textService,
      TextView tvMessage, TextView tvPayHint, AppCompatTextView tvPayMessage,
      TextView tvPurchaseNotes) {
    this.rootView = rootView;
    this.clPayMessage = clPayMessage;
    this.headerBar = headerBar;
    this.imageSelect = imageSelect;
    this.ivTopClose = ivTopClose;
    this.llPayHint = llPayHint;
    this.llService = llService;
    this.multiStateLayout = multiStateLayout;
    this.nestedScrollView = nestedScrollView;
    this.participantComponentView = participantComponentView;
    this.payDetailView = payDetailView;
    this.payGoodsView = payGoodsView;
    this.payRoot = payRoot;
    this.payTotalView = payTotalView;
    this.payVipView = payVipView;
    this.pgvPayGift = pgvPayGift;
    this.rvPayMethod = rvPayMethod;
    this.savPayAddress = savPayAddress;
    this.textService = textService;
    this.tvMessage = tvMessage;
    this.tvPayHint = tvPayHint;
    this.tvPayMessage = tvPayMessage;
    this.tvPurchaseNotes = tvPurchaseNotes;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root is built without parent layout params and is left
   * unattached.
   */
  public static ActivityPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root itself; parent, when
    // given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // addView runs only on request. Passing true with a null parent fails at this call, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPayBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result below breaks out of this block with id still naming the failed lookup,
    // skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.cl_pay_message;
      ConstraintLayout clPayMessage = ViewBindings.findChildViewById(rootView, id);
      if (clPayMessage == null) {
        break missingId;
      }

      id = R.id.headerBar;
      CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.image_select;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.iv_top_close;
      AppCompatImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.ll_pay_hint;
      LinearLayout llPayHint = ViewBindings.findChildViewById(rootView, id);
      if (llPayHint == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.multiStateLayout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      // findChildViewById searches each child's whole subtree, so nested views like this one are
      // found wherever they sit under the root.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.participant_component_view;
      ParticipantComponentView participantComponentView = ViewBindings.findChildViewById(rootView, id);
      if (participantComponentView == null) {
        break missingId;
      }

      id = R.id.payDetailView;
      PayDetailView payDetailView = ViewBindings.findChildViewById(rootView, id);
      if (payDetailView == null) {
        break missingId;
      }

      id = R.id.payGoodsView;
      PayGoodsView payGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (payGoodsView == null) {
        break missingId;
      }

      // The lookup never examines the root, so the root's own view cannot be found by id; it is
      // cast instead, and a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout payRoot = (ConstraintLayout) rootView;

      id = R.id.payTotalView;
      PayTotalView payTotalView = ViewBindings.findChildViewById(rootView, id);
      if (payTotalView == null) {
        break missingId;
      }

      id = R.id.payVipView;
      PayVipView payVipView = ViewBindings.findChildViewById(rootView, id);
      if (payVipView == null) {
        break missingId;
      }

      id = R.id.pgvPayGift;
      PayGiftView pgvPayGift = ViewBindings.findChildViewById(rootView, id);
      if (pgvPayGift == null) {
        break missingId;
      }

      id = R.id.rv_pay_method;
      RecyclerView rvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPayMethod == null) {
        break missingId;
      }

      id = R.id.savPayAddress;
      ShowAddressView savPayAddress = ViewBindings.findChildViewById(rootView, id);
      if (savPayAddress == null) {
        break missingId;
      }

      id = R.id.text_service;
      TextView textService = ViewBindings.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_pay_hint;
      TextView tvPayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayHint == null) {
        break missingId;
      }

      id = R.id.tvPayMessage;
      AppCompatTextView tvPayMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMessage == null) {
        break missingId;
      }

      id = R.id.tv_purchase_notes;
      TextView tvPurchaseNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNotes == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. rootView is cast again for the private
      // root field, giving the same object as payRoot.
      return new ActivityPayBinding((ConstraintLayout) rootView, clPayMessage, headerBar,
          imageSelect, ivTopClose, llPayHint, llService, multiStateLayout, nestedScrollView,
          participantComponentView, payDetailView, payGoodsView, payRoot, payTotalView, payVipView,
          pgvPayGift, rvPayMethod, savPayAddress, textService, tvMessage, tvPayHint, tvPayMessage,
          tvPurchaseNotes);
    }
    // Example: a layout without tv_pay_hint leaves id equal to R.id.tv_pay_hint after the break,
    // so the message ends with a resource name of the form package:id/tv_pay_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
