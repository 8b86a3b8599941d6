/*
 * Binds a constraint-based form layout with two labelled text inputs, two buttons, a card and
 * header and note texts, and returns typed references to them. inflate builds the tree from the
 * layout resource and hands it to bind, which finds each child by id once and treats the root
 * itself as one of the fields. If any child is missing, bind throws, so an instance never holds a
 * null field.
 */
package com.game.esports.WarAdda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.esports.WarAdda.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemGameUsernameBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final MaterialButton confirmBtn;

  /**
   * One of two TextInputEditText fields. Each sits inside one of the TextInputLayout fields below,
   * which carry hint and error state, while text is read from the edit texts.
   */
  @NonNull
  public final TextInputEditText gameId;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView noteTxt;

  /**
   * The same object as rootView, not a separate child layout.
   */
  @NonNull
  public final ConstraintLayout paymentSumConstraint;

  @NonNull
  public final TextInputLayout tilGameId;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextInputEditText usernameEdt;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ItemGameUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull CardView cardViewMain,
      @NonNull MaterialButton confirmBtn, @NonNull TextInputEditText gameId,
      @NonNull TextView headerTitle, @NonNull TextView noteTxt,
      @NonNull ConstraintLayout paymentSumConstraint, @NonNull TextInputLayout tilGameId,
      @NonNull TextInputLayout tilUsername, @NonNull TextInputEditText usernameEdt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cardViewMain = cardViewMain;
    this.confirmBtn = confirmBtn;
    this.gameId = gameId;
    this.headerTitle = headerTitle;
    this.noteTxt = noteTxt;
    this.paymentSumConstraint = paymentSumConstraint;
    this.tilGameId = tilGameId;
    this.tilUsername = tilUsername;
    this.usernameEdt = usernameEdt;
  }

  /**
   * Returns the same layout each time. This is the view to set as a dialog's or holder's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attach is always false here. When
    // attachToParent is true, parent must be non-null, because addView is called on it before
    // bind.
    View root = inflater.inflate(R.layout.item_game_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameUsernameBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups follow field order, so with both cancelBtn and usernameEdt absent, the message
      // names cancelBtn.
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cardViewMain;
      CardView cardViewMain = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMain == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.gameId;
      TextInputEditText gameId = ViewBindings.findChildViewById(rootView, id);
      if (gameId == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.noteTxt;
      TextView noteTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteTxt == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a child search, so id is not updated and no
      // missing-view error can come from this step. A root of another type throws
      // ClassCastException here.
      ConstraintLayout paymentSumConstraint = (ConstraintLayout) rootView;

      id = R.id.tilGameId;
      TextInputLayout tilGameId = ViewBindings.findChildViewById(rootView, id);
      if (tilGameId == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.usernameEdt;
      TextInputEditText usernameEdt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdt == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both the rootView and paymentSumConstraint fields
      // hold this one object.
      return new ItemGameUsernameBinding((ConstraintLayout) rootView, cancelBtn, cardViewMain,
          confirmBtn, gameId, headerTitle, noteTxt, paymentSumConstraint, tilGameId, tilUsername,
          usernameEdt);
    }
    // id is the id of the lookup that failed, turned into its full package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
