/*
 * Builds a match card from its layout resource and gives callers typed references to the card and
 * to each view inside it. Both inflate overloads create the view tree and pass it to bind, and a
 * caller can also pass bind a view tree it already has. bind looks up every child by id once, so
 * later code reads the fields without searching again. If any child is missing, bind throws and no
 * instance is made, so every public field of an instance is set.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class BgmiMatchDesignBinding implements ViewBinding {
  /**
   * The card at the top of the inflated tree. It is private and reached only through getRoot,
   * which returns it as a MaterialCardView so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView centerDivider;

  @NonNull
  public final TextView dateTxt;

  /**
   * Declared as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView entryFee;

  /**
   * bind finds this among the root's descendants, so it is a different card from rootView even
   * though both have the same type.
   */
  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final MaterialButton joinBtn;

  @NonNull
  public final TextView liveIndicator;

  @NonNull
  public final TextView matchIdLabel;

  @NonNull
  public final TextView matchIdTxt;

  @NonNull
  public final ImageView matchImages;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final TextView perkill;

  @NonNull
  public final TextView prizepool;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView regStatus;

  @NonNull
  public final TextView registrationStatus;

  @NonNull
  public final TextView slotsCountTxt;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView timeTxt;

  /**
   * Private, so instances come only from bind, which has already checked each argument. The
   * constructor just stores the references and checks nothing.
   */
  private BgmiMatchDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView centerDivider, @NonNull TextView dateTxt, @NonNull View divider,
      @NonNull TextView entryFee, @NonNull MaterialCardView imageContainer,
      @NonNull MaterialButton joinBtn, @NonNull TextView liveIndicator,
      @NonNull TextView matchIdLabel, @NonNull TextView matchIdTxt, @NonNull ImageView matchImages,
      @NonNull TextView matchName, @NonNull TextView perkill, @NonNull TextView prizepool,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView regStatus,
      @NonNull TextView registrationStatus, @NonNull TextView slotsCountTxt,
      @NonNull LinearLayout statsLayout, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.centerDivider = centerDivider;
    this.dateTxt = dateTxt;
    this.divider = divider;
    this.entryFee = entryFee;
    this.imageContainer = imageContainer;
    this.joinBtn = joinBtn;
    this.liveIndicator = liveIndicator;
    this.matchIdLabel = matchIdLabel;
    this.matchIdTxt = matchIdTxt;
    this.matchImages = matchImages;
    this.matchName = matchName;
    this.perkill = perkill;
    this.prizepool = prizepool;
    this.progressBar = progressBar;
    this.regStatus = regStatus;
    this.registrationStatus = registrationStatus;
    this.slotsCountTxt = slotsCountTxt;
    this.statsLayout = statsLayout;
    this.timeTxt = timeTxt;
  }

  /**
   * Returns the same card on every call. This is the view to add to a container, set as content or
   * keep in a list holder.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * Use the three-argument overload when the parent is known.
   */
  @NonNull
  public static BgmiMatchDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgmiMatchDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. The attach flag is always
    // false here, and the real attachment happens below. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.bgmi_match_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids, not only a view made by inflate. The root
   * must also be a MaterialCardView.
   */
  @NonNull
  public static BgmiMatchDesignBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // order is reported. For example, if both dateTxt and timeTxt are absent, the message names
      // dateTxt.
      id = R.id.centerDivider;
      TextView centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.entryFee;
      TextView entryFee = ViewBindings.findChildViewById(rootView, id);
      if (entryFee == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.joinBtn;
      MaterialButton joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.liveIndicator;
      TextView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.matchIdLabel;
      TextView matchIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchIdLabel == null) {
        break missingId;
      }

      id = R.id.matchIdTxt;
      TextView matchIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (matchIdTxt == null) {
        break missingId;
      }

      id = R.id.matchImages;
      ImageView matchImages = ViewBindings.findChildViewById(rootView, id);
      if (matchImages == null) {
        break missingId;
      }

      id = R.id.matchName;
      TextView matchName = ViewBindings.findChildViewById(rootView, id);
      if (matchName == null) {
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

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.regStatus;
      TextView regStatus = ViewBindings.findChildViewById(rootView, id);
      if (regStatus == null) {
        break missingId;
      }

      id = R.id.registrationStatus;
      TextView registrationStatus = ViewBindings.findChildViewById(rootView, id);
      if (registrationStatus == null) {
        break missingId;
      }

      id = R.id.slotsCountTxt;
      TextView slotsCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (slotsCountTxt == null) {
        break missingId;
      }

      id = R.id.statsLayout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // MaterialCardView fails here with ClassCastException, not with the missing-view message.
      return new BgmiMatchDesignBinding((MaterialCardView) rootView, centerDivider, dateTxt,
          divider, entryFee, imageContainer, joinBtn, liveIndicator, matchIdLabel, matchIdTxt,
          matchImages, matchName, perkill, prizepool, progressBar, regStatus, registrationStatus,
          slotsCountTxt, statsLayout, timeTxt);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the full package:id/entry name of that view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
