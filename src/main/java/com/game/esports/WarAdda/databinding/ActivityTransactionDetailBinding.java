/*
 * Binds the activity_transaction_detail layout to typed view references. inflate builds the view
 * tree from the layout and hands its root to bind. bind looks up thirteen required views by id
 * under that root and packs them into one immutable holder, together with the root cast to
 * NestedScrollView. Callers read the public final fields and pass getRoot() to whatever displays
 * the screen. If any of the thirteen ids is absent, bind throws rather than returning a partial
 * binding.
 */
package com.game.esports.WarAdda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.esports.WarAdda.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Only bind calls the private constructor, and bind first checks every view for null, so no field
 * of an instance ever holds null.
 */
public final class ActivityTransactionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it typed as NestedScrollView rather
   * than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final MaterialCardView cardView28;

  @NonNull
  public final MaterialButton contactSupport;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView discription;

  @NonNull
  public final TextView method;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final RelativeLayout payStatusCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView type;

  private ActivityTransactionDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView amountTxt, @NonNull ImageView backArrow,
      @NonNull MaterialCardView cardView28, @NonNull MaterialButton contactSupport,
      @NonNull TextView dateTime, @NonNull TextView deviceName, @NonNull TextView discription,
      @NonNull TextView method, @NonNull TextView payStatus, @NonNull RelativeLayout payStatusCard,
      @NonNull Toolbar toolbar, @NonNull TextView transactionId, @NonNull TextView type) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.backArrow = backArrow;
    this.cardView28 = cardView28;
    this.contactSupport = contactSupport;
    this.dateTime = dateTime;
    this.deviceName = deviceName;
    this.discription = discription;
    this.method = method;
    this.payStatus = payStatus;
    this.payStatusCard = payStatusCard;
    this.toolbar = toolbar;
    this.transactionId = transactionId;
    this.type = type;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container to build its layout params from and stays
    // detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through the inflater would
    // return the parent instead of the new root; here parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_transaction_detail, parent, false);
    // Precondition: if attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in field order. For example, if amountTxt and backArrow are found but
      // cardView28 is absent, the break leaves id equal to R.id.cardView28, and the ten later
      // views are never searched.
      id = R.id.amountTxt;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself. If an id is duplicated, the first match in child order wins. A rootView that is
      // not a ViewGroup makes every lookup null, so amountTxt is reported missing.
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.cardView28;
      MaterialCardView cardView28 = ViewBindings.findChildViewById(rootView, id);
      if (cardView28 == null) {
        break missingId;
      }

      id = R.id.contactSupport;
      MaterialButton contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.discription;
      TextView discription = ViewBindings.findChildViewById(rootView, id);
      if (discription == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.payStatus;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.payStatusCard;
      RelativeLayout payStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (payStatusCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transactionId;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires this layout's NestedScrollView root; any other root type throws
      // ClassCastException even when all thirteen views were found.
      return new ActivityTransactionDetailBinding((NestedScrollView) rootView, amountTxt, backArrow,
          cardView28, contactSupport, dateTime, deviceName, discription, method, payStatus,
          payStatusCard, toolbar, transactionId, type);
    }
    // getResourceName turns the saved int into its full name, such as package:id/cardView28, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
