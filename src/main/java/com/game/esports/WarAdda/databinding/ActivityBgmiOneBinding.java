/*
 * Binds the views of the activity_bgmi_one layout to typed final fields on a ConstraintLayout
 * root. The inflate overloads build the tree from that layout and hand its root to bind. bind
 * checks twenty-seven required child IDs in fixed order and builds the instance only when all of
 * them are found; otherwise it throws, naming the first missing ID. Because the constructor is
 * private, bind is the only source of instances, and getRoot returns the root bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.game.esports.WarAdda.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityBgmiOneBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout after all lookups succeed, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * Held as a plain View, so bind accepts any view class under this ID, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View bottomBar;

  @NonNull
  public final MaterialCardView bottomBarContainer;

  /**
   * Typed as a TextView despite its prefix, so the element under this ID needs only to be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView btnEntryPrice;

  /**
   * Typed as a LinearLayout, so the element under this ID must be a LinearLayout or a subclass, or
   * the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnShowParticipants;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView entryfee;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final MaterialButton joinBtn;

  @NonNull
  public final TextView joinText;

  @NonNull
  public final TextView matchMap;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final TextView perkill;

  @NonNull
  public final TextView playerWisePrize;

  @NonNull
  public final TextView prizepool;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final ImageView roomIdCopy;

  @NonNull
  public final LinearLayout roomLayout;

  @NonNull
  public final TextView roomPass;

  @NonNull
  public final ImageView roomPassCopy;

  /**
   * bind only finds this RecyclerView. It displays no rows until a layout manager and an adapter
   * are set on it.
   */
  @NonNull
  public final RecyclerView rulesRecy;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView teamType;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView toolText;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Only bind calls this constructor, after checking every argument for null. Several neighbouring
   * parameters are TextViews, so the argument order in bind's call must match this list, or views
   * would land in the wrong fields without any compile error.
   */
  private ActivityBgmiOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull View bottomBar, @NonNull MaterialCardView bottomBarContainer,
      @NonNull TextView btnEntryPrice, @NonNull LinearLayout btnShowParticipants,
      @NonNull NestedScrollView contentLayout, @NonNull TextView dateTxt, @NonNull TextView entryfee,
      @NonNull ImageView imageView5, @NonNull MaterialButton joinBtn, @NonNull TextView joinText,
      @NonNull TextView matchMap, @NonNull TextView matchName, @NonNull TextView perkill,
      @NonNull TextView playerWisePrize, @NonNull TextView prizepool, @NonNull TextView roomId,
      @NonNull ImageView roomIdCopy, @NonNull LinearLayout roomLayout, @NonNull TextView roomPass,
      @NonNull ImageView roomPassCopy, @NonNull RecyclerView rulesRecy,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView teamType,
      @NonNull TextView timeTxt, @NonNull TextView toolText, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bottomBar = bottomBar;
    this.bottomBarContainer = bottomBarContainer;
    this.btnEntryPrice = btnEntryPrice;
    this.btnShowParticipants = btnShowParticipants;
    this.contentLayout = contentLayout;
    this.dateTxt = dateTxt;
    this.entryfee = entryfee;
    this.imageView5 = imageView5;
    this.joinBtn = joinBtn;
    this.joinText = joinText;
    this.matchMap = matchMap;
    this.matchName = matchName;
    this.perkill = perkill;
    this.playerWisePrize = playerWisePrize;
    this.prizepool = prizepool;
    this.roomId = roomId;
    this.roomIdCopy = roomIdCopy;
    this.roomLayout = roomLayout;
    this.roomPass = roomPass;
    this.roomPassCopy = roomPassCopy;
    this.rulesRecy = rulesRecy;
    this.shimmerViewContainer = shimmerViewContainer;
    this.teamType = teamType;
    this.timeTxt = timeTxt;
    this.toolText = toolText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgmiOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgmiOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent, and bind needs that root. The parent, when given, still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_bgmi_one, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent therefore requires a
    // non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twenty-seven IDs in alphabetical order, from backArrow to toolbar. The first null
   * breaks out of the labeled block, and the code after the block throws. For example, if both
   * roomPass and joinBtn were absent, joinBtn is checked earlier, so the message names joinBtn and
   * roomPass is never searched for.
   */
  @NonNull
  public static ActivityBgmiOneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this label leaves id set to the ID whose lookup failed. The block's final
    // statement is a return, so the throw after it runs only after a break.
    missingId: {
      id = R.id.backArrow;
      // findChildViewById looks only at views beneath rootView. The inferred result type means a
      // view with this ID but the wrong class throws ClassCastException here instead of returning
      // null.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomBarContainer;
      MaterialCardView bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.btnEntryPrice;
      TextView btnEntryPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnEntryPrice == null) {
        break missingId;
      }

      id = R.id.btnShowParticipants;
      LinearLayout btnShowParticipants = ViewBindings.findChildViewById(rootView, id);
      if (btnShowParticipants == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.entryfee;
      TextView entryfee = ViewBindings.findChildViewById(rootView, id);
      if (entryfee == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.joinBtn;
      MaterialButton joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.joinText;
      TextView joinText = ViewBindings.findChildViewById(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.matchMap;
      TextView matchMap = ViewBindings.findChildViewById(rootView, id);
      if (matchMap == null) {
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

      id = R.id.playerWisePrize;
      TextView playerWisePrize = ViewBindings.findChildViewById(rootView, id);
      if (playerWisePrize == null) {
        break missingId;
      }

      id = R.id.prizepool;
      TextView prizepool = ViewBindings.findChildViewById(rootView, id);
      if (prizepool == null) {
        break missingId;
      }

      id = R.id.roomId;
      TextView roomId = ViewBindings.findChildViewById(rootView, id);
      if (roomId == null) {
        break missingId;
      }

      id = R.id.roomIdCopy;
      ImageView roomIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (roomIdCopy == null) {
        break missingId;
      }

      id = R.id.roomLayout;
      LinearLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.roomPass;
      TextView roomPass = ViewBindings.findChildViewById(rootView, id);
      if (roomPass == null) {
        break missingId;
      }

      id = R.id.roomPassCopy;
      ImageView roomPassCopy = ViewBindings.findChildViewById(rootView, id);
      if (roomPassCopy == null) {
        break missingId;
      }

      id = R.id.rulesRecy;
      RecyclerView rulesRecy = ViewBindings.findChildViewById(rootView, id);
      if (rulesRecy == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.teamType;
      TextView teamType = ViewBindings.findChildViewById(rootView, id);
      if (teamType == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.toolText;
      TextView toolText = ViewBindings.findChildViewById(rootView, id);
      if (toolText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ConstraintLayout is the one check
      // not covered by the missingId path.
      return new ActivityBgmiOneBinding((ConstraintLayout) rootView, backArrow, bottomBar,
          bottomBarContainer, btnEntryPrice, btnShowParticipants, contentLayout, dateTxt, entryfee,
          imageView5, joinBtn, joinText, matchMap, matchName, perkill, playerWisePrize, prizepool,
          roomId, roomIdCopy, roomLayout, roomPass, roomPassCopy, rulesRecy, shimmerViewContainer,
          teamType, timeTxt, toolText, toolbar);
    }
    // Converts the failing integer ID into its package:type/entry resource name, so the message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps the @NonNull guarantees on bind and on
    // both inflate overloads, since they return its result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
