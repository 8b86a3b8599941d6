/*
 * Gives typed access to the eight child views of layout result_match under its card root. Among
 * them are texts for date, name, prize pool, per-kill amount and button label, an image, and two
 * clickable LinearLayouts. inflate builds the card and delegates to bind. bind checks the children
 * in a fixed order and returns the binding only when all eight exist, otherwise it throws naming
 * the first missing id.
 */
package com.game.esports.WarAdda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.esports.WarAdda.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.result_match (one result card).
 */
public final class ResultMatchBinding implements ViewBinding {
  /**
   * Held as a MaterialCardView because bind casts the root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView matchImage;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final LinearLayout matchResultBtn;

  @NonNull
  public final LinearLayout matchWatchBtn;

  @NonNull
  public final TextView perkill;

  @NonNull
  public final TextView prizepool;

  private ResultMatchBinding(@NonNull MaterialCardView rootView, @NonNull TextView btnText,
      @NonNull TextView dateTxt, @NonNull ImageView matchImage, @NonNull TextView matchName,
      @NonNull LinearLayout matchResultBtn, @NonNull LinearLayout matchWatchBtn,
      @NonNull TextView perkill, @NonNull TextView prizepool) {
    this.rootView = rootView;
    this.btnText = btnText;
    this.dateTxt = dateTxt;
    this.matchImage = matchImage;
    this.matchName = matchName;
    this.matchResultBtn = matchResultBtn;
    this.matchWatchBtn = matchWatchBtn;
    this.perkill = perkill;
    this.prizepool = prizepool;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the card itself is returned; parent, if given, sets its layout
    // params, and addView below attaches only on request.
    View root = inflater.inflate(R.layout.result_match, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnText, dateTxt, matchImage, matchName, matchResultBtn, matchWatchBtn, perkill,
    // prizepool; id is reassigned before each, so if both matchImage and prizepool were absent
    // only matchImage is reported.
    missingId: {
      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.matchImage;
      ImageView matchImage = ViewBindings.findChildViewById(rootView, id);
      if (matchImage == null) {
        break missingId;
      }

      id = R.id.matchName;
      TextView matchName = ViewBindings.findChildViewById(rootView, id);
      if (matchName == null) {
        break missingId;
      }

      id = R.id.matchResultBtn;
      LinearLayout matchResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (matchResultBtn == null) {
        break missingId;
      }

      id = R.id.matchWatchBtn;
      LinearLayout matchWatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (matchWatchBtn == null) {
        break missingId;
      }

      id = R.id.perkill;
      TextView perkill = ViewBindings.findChildViewById(rootView, id);
      if (perkill == null) {
        break missingId;
      }

      id = R.id.prizepool;
      TextView prizepool = ViewBindings.findChildViewById(rootView, id);
      if (prizepool == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a MaterialCardView throws
      // ClassCastException here.
      return new ResultMatchBinding((MaterialCardView) rootView, btnText, dateTxt, matchImage,
          matchName, matchResultBtn, matchWatchBtn, perkill, prizepool);
    }
    // id still holds the lookup that failed, and getResourceName turns it into text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
