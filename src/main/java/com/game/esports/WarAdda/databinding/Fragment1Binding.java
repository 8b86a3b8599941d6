/*
 * Resolves the views of a scrolling form layout into typed fields: a header bar, a card, label
 * texts, two text inputs and a button. inflate builds the tree from the layout resource and passes
 * it to bind, and bind can also be called directly on an existing tree. bind searches for every
 * child once and builds the object only when all of them are present. An instance therefore never
 * holds a null field.
 */
package com.game.esports.WarAdda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.esports.WarAdda.R;

public final class Fragment1Binding implements ViewBinding {
  /**
   * A NestedScrollView, so the whole form scrolls as one unit. getRoot returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final ConstraintLayout appBar;

  /**
   * One of two EditText fields. Reading from the wrong one goes unnoticed, because both have the
   * same type.
   */
  @NonNull
  public final EditText enterUpiId;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView totalBalances;

  @NonNull
  public final TextView upiLabel;

  @NonNull
  public final EditText withDrawUpi;

  /**
   * An AppCompatButton, not a Material button, so Material-only button methods are not available
   * on it.
   */
  @NonNull
  public final AppCompatButton withdrawUpiBtn;

  /**
   * Private, so only bind creates instances, and it does so only after every view was found.
   */
  private Fragment1Binding(@NonNull NestedScrollView rootView, @NonNull TextView amountLabel,
      @NonNull ConstraintLayout appBar, @NonNull EditText enterUpiId,
      @NonNull CardView mainCard, @NonNull TextView name, @NonNull TextView pageTitle,
      @NonNull TextView totalBalances, @NonNull TextView upiLabel,
      @NonNull EditText withDrawUpi, @NonNull AppCompatButton withdrawUpiBtn) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.appBar = appBar;
    this.enterUpiId = enterUpiId;
    this.mainCard = mainCard;
    this.name = name;
    this.pageTitle = pageTitle;
    this.totalBalances = totalBalances;
    this.upiLabel = upiLabel;
    this.withDrawUpi = withDrawUpi;
    this.withdrawUpiBtn = withdrawUpiBtn;
  }

  /**
   * Returns the same scroll view on every call. This is the view a fragment returns as its
   * content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attachment is always false here. When
    // attachToParent is true, parent must be non-null, because addView is called on it before
    // bind.
    View root = inflater.inflate(R.layout.fragment_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment1Binding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups run in field order, so only the first missing view is reported. If amountLabel and
      // withdrawUpiBtn are both absent, the message names amountLabel.
      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.enterUpiId;
      EditText enterUpiId = ViewBindings.findChildViewById(rootView, id);
      if (enterUpiId == null) {
        break missingId;
      }

      id = R.id.mainCard;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.totalBalances;
      TextView totalBalances = ViewBindings.findChildViewById(rootView, id);
      if (totalBalances == null) {
        break missingId;
      }

      id = R.id.upiLabel;
      TextView upiLabel = ViewBindings.findChildViewById(rootView, id);
      if (upiLabel == null) {
        break missingId;
      }

      id = R.id.withDrawUpi;
      EditText withDrawUpi = ViewBindings.findChildViewById(rootView, id);
      if (withDrawUpi == null) {
        break missingId;
      }

      id = R.id.withdrawUpiBtn;
      AppCompatButton withdrawUpiBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawUpiBtn == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new Fragment1Binding((NestedScrollView) rootView, amountLabel, appBar, enterUpiId,
          mainCard, name, pageTitle, totalBalances, upiLabel, withDrawUpi, withdrawUpiBtn);
    }
    // id holds the id of the failed lookup, which getResourceName expands to its full
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
