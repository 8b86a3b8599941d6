/*
 * Binds the activity_wallet layout, whose root is a FrameLayout, to twenty-three required child
 * views. These include text, card, image and layout views, a GridLayout, a NestedScrollView and a
 * ShimmerFrameLayout. inflate builds the tree and passes its root to bind. bind looks up each id
 * in field order and returns one immutable holder only when every view is present; otherwise it
 * throws with the name of the first missing id. Callers read the public fields and hand getRoot()
 * to whatever displays the screen.
 */
package com.game.esports.WarAdda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.game.esports.WarAdda.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot() typed as FrameLayout, so callers get the root without
   * a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final CardView addMoneyBtn;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView balanceTxt;

  @NonNull
  public final TextView bonusBalanceTxt;

  @NonNull
  public final TextView cashBalanceTxt;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView depoBalanceTxt;

  @NonNull
  public final ConstraintLayout depositSavedCard;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView icBank;

  @NonNull
  public final ImageView icHistory;

  @NonNull
  public final ImageView icPay;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final NestedScrollView mainContentLayout;

  @NonNull
  public final LinearLayout savedCards;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final GridLayout statsGrid;

  @NonNull
  public final ConstraintLayout transactionHistoryCard;

  @NonNull
  public final TextView winBalanceTxt;

  @NonNull
  public final CardView withdrawMoneyBtn;

  @NonNull
  public final ConstraintLayout withdrawSavedCard;

  /**
   * Only bind calls this constructor, after checking each argument for null, so all twenty-four
   * final fields stay non-null for the life of the binding.
   */
  private ActivityWalletBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionButtons, @NonNull CardView addMoneyBtn,
      @NonNull ImageView backArrow, @NonNull TextView balanceTxt,
      @NonNull TextView bonusBalanceTxt, @NonNull TextView cashBalanceTxt,
      @NonNull TextView currencySymbol, @NonNull TextView depoBalanceTxt,
      @NonNull ConstraintLayout depositSavedCard, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView icBank, @NonNull ImageView icHistory, @NonNull ImageView icPay,
      @NonNull TextView lblTotal, @NonNull CardView mainCard,
      @NonNull NestedScrollView mainContentLayout, @NonNull LinearLayout savedCards,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull GridLayout statsGrid,
      @NonNull ConstraintLayout transactionHistoryCard, @NonNull TextView winBalanceTxt,
      @NonNull CardView withdrawMoneyBtn, @NonNull ConstraintLayout withdrawSavedCard) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.addMoneyBtn = addMoneyBtn;
    this.backArrow = backArrow;
    this.balanceTxt = balanceTxt;
    this.bonusBalanceTxt = bonusBalanceTxt;
    this.cashBalanceTxt = cashBalanceTxt;
    this.currencySymbol = currencySymbol;
    this.depoBalanceTxt = depoBalanceTxt;
    this.depositSavedCard = depositSavedCard;
    this.headerLayout = headerLayout;
    this.icBank = icBank;
    this.icHistory = icHistory;
    this.icPay = icPay;
    this.lblTotal = lblTotal;
    this.mainCard = mainCard;
    this.mainContentLayout = mainContentLayout;
    this.savedCards = savedCards;
    this.shimmerViewContainer = shimmerViewContainer;
    this.statsGrid = statsGrid;
    this.transactionHistoryCard = transactionHistoryCard;
    this.winBalanceTxt = winBalanceTxt;
    this.withdrawMoneyBtn = withdrawMoneyBtn;
    this.withdrawSavedCard = withdrawSavedCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout size attributes have no container to build
    // LayoutParams from, and the view is left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because doing so would return the parent instead of
    // the inflated root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // Precondition: a true flag needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // There are twenty-three lookups in field order. For example, if every view but statsGrid
      // exists, the first eighteen succeed, id is left as R.id.statsGrid, and the last four are
      // never looked up.
      id = R.id.actionButtons;
      LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.addMoneyBtn;
      CardView addMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyBtn == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.balanceTxt;
      TextView balanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (balanceTxt == null) {
        break missingId;
      }

      id = R.id.bonusBalanceTxt;
      TextView bonusBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (bonusBalanceTxt == null) {
        break missingId;
      }

      id = R.id.cashBalanceTxt;
      TextView cashBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceTxt == null) {
        break missingId;
      }

      id = R.id.currencySymbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.depoBalanceTxt;
      TextView depoBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (depoBalanceTxt == null) {
        break missingId;
      }

      id = R.id.depositSavedCard;
      ConstraintLayout depositSavedCard = ViewBindings.findChildViewById(rootView, id);
      if (depositSavedCard == null) {
        break missingId;
      }

      // R.id values are shared across the app's layouts, so this id is the same int that the
      // history binding resolves to a LinearLayout; here the found view must be a
      // ConstraintLayout.
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icBank;
      ImageView icBank = ViewBindings.findChildViewById(rootView, id);
      if (icBank == null) {
        break missingId;
      }

      id = R.id.icHistory;
      ImageView icHistory = ViewBindings.findChildViewById(rootView, id);
      if (icHistory == null) {
        break missingId;
      }

      id = R.id.icPay;
      ImageView icPay = ViewBindings.findChildViewById(rootView, id);
      if (icPay == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.mainCard;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      // The search covers only descendants of rootView, so this NestedScrollView must sit inside
      // the FrameLayout root, not be the root.
      NestedScrollView mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.savedCards;
      LinearLayout savedCards = ViewBindings.findChildViewById(rootView, id);
      if (savedCards == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      // findChildViewById returns its result cast to the declared type, so a view with this id
      // that is not a ShimmerFrameLayout throws ClassCastException here rather than being reported
      // missing.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.statsGrid;
      GridLayout statsGrid = ViewBindings.findChildViewById(rootView, id);
      if (statsGrid == null) {
        break missingId;
      }

      id = R.id.transactionHistoryCard;
      ConstraintLayout transactionHistoryCard = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryCard == null) {
        break missingId;
      }

      id = R.id.winBalanceTxt;
      TextView winBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (winBalanceTxt == null) {
        break missingId;
      }

      id = R.id.withdrawMoneyBtn;
      CardView withdrawMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyBtn == null) {
        break missingId;
      }

      id = R.id.withdrawSavedCard;
      ConstraintLayout withdrawSavedCard = ViewBindings.findChildViewById(rootView, id);
      if (withdrawSavedCard == null) {
        break missingId;
      }

      // The cast accepts any FrameLayout, subclasses included, and throws ClassCastException for
      // any other root type.
      return new ActivityWalletBinding((FrameLayout) rootView, actionButtons, addMoneyBtn,
          backArrow, balanceTxt, bonusBalanceTxt, cashBalanceTxt, currencySymbol, depoBalanceTxt,
          depositSavedCard, headerLayout, icBank, icHistory, icPay, lblTotal, mainCard,
          mainContentLayout, savedCards, shimmerViewContainer, statsGrid, transactionHistoryCard,
          winBalanceTxt, withdrawMoneyBtn, withdrawSavedCard);
    }
    // Resources are consulted only on failure, after the labelled block is left with id set to the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
