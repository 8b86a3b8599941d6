/*
 * Resolves the views of a scrolling form layout into typed fields: a header bar, a card, labels,
 * four text inputs and a button. inflate creates the view tree from the layout resource and hands
 * it to bind, and callers holding a tree may call bind directly. bind looks up each child once and
 * builds the object only when every one is found. This means code holding an instance can use any
 * field without a null check.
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

public final class Fragment2Binding implements ViewBinding {
  /**
   * The scroll view at the top of the tree, kept private and returned by getRoot with its own
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout appBar;

  /**
   * One of four EditText fields of the same type, so nothing in the types prevents reading the
   * wrong one.
   */
  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etHolderName;

  @NonNull
  public final EditText etIFSC;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView totalBalances;

  @NonNull
  public final EditText withdrawBankAc;

  /**
   * An AppCompatButton, not a Material button.
   */
  @NonNull
  public final AppCompatButton withdrawBankBtn;

  /**
   * Private, so every instance comes from bind after all the lookups have passed.
   */
  private Fragment2Binding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout appBar,
      @NonNull EditText etBankAccount, @NonNull EditText etHolderName, @NonNull EditText etIFSC,
      @NonNull CardView mainCard, @NonNull TextView name, @NonNull TextView pageTitle,
      @NonNull TextView totalBalances, @NonNull EditText withdrawBankAc,
      @NonNull AppCompatButton withdrawBankBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.etBankAccount = etBankAccount;
    this.etHolderName = etHolderName;
    this.etIFSC = etIFSC;
    this.mainCard = mainCard;
    this.name = name;
    this.pageTitle = pageTitle;
    this.totalBalances = totalBalances;
    this.withdrawBankAc = withdrawBankAc;
    this.withdrawBankBtn = withdrawBankBtn;
  }

  /**
   * Returns the same scroll view each time. This is the view a fragment returns as its content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachment is always false here. If
    // attachToParent is true, parent must be non-null, because addView is called on it before bind
    // runs.
    View root = inflater.inflate(R.layout.fragment_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment2Binding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first missing view. With both etIFSC and
      // withdrawBankBtn absent, only etIFSC is named.
      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.etBankAccount;
      EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.etHolderName;
      EditText etHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etHolderName == null) {
        break missingId;
      }

      id = R.id.etIFSC;
      EditText etIFSC = ViewBindings.findChildViewById(rootView, id);
      if (etIFSC == null) {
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

      id = R.id.withdrawBankAc;
      EditText withdrawBankAc = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankAc == null) {
        break missingId;
      }

      id = R.id.withdrawBankBtn;
      AppCompatButton withdrawBankBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankBtn == null) {
        break missingId;
      }

      // The cast comes after every lookup has passed. A root that is not a NestedScrollView throws
      // ClassCastException rather than the missing-view message.
      return new Fragment2Binding((NestedScrollView) rootView, appBar, etBankAccount, etHolderName,
          etIFSC, mainCard, name, pageTitle, totalBalances, withdrawBankAc, withdrawBankBtn);
    }
    // id still holds the id that failed, and getResourceName turns it into the full
    // package:id/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
