/*
 * Holds typed references to twelve views of the home layout plus its root ConstraintLayout, among
 * them a bottom navigation view, a fragment container, a RecyclerView, an image slider and a
 * shimmer layout. The inflate methods delegate to bind, which looks up all twelve views by id in a
 * fixed order and throws a NullPointerException naming the first one missing, so every field of a
 * returned binding is non-null. Callers reach the views through the public final fields and hand
 * getRoot to the activity.
 */
package com.game.esports.WarAdda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.game.esports.WarAdda.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for R.layout.activity_main (home screen).
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and filled once by the constructor, so a binding always refers to
   * one inflated view tree.
   */
  @NonNull
  public final TextView balance;

  @NonNull
  public final CardView cardViewNotify;

  @NonNull
  public final BottomNavigationView chipNavigation;

  /**
   * The Java name is the camelCase form of the layout id fragment_container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView gameRecy;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final CardView navCard;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final LinearLayout walletContainer;

  /**
   * Private; instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull CardView cardViewNotify, @NonNull BottomNavigationView chipNavigation,
      @NonNull FrameLayout fragmentContainer, @NonNull RecyclerView gameRecy,
      @NonNull ImageSlider imageSlider, @NonNull NestedScrollView mainScrollView,
      @NonNull CardView navCard, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvNotification,
      @NonNull LinearLayout walletContainer) {
    this.rootView = rootView;
    this.balance = balance;
    this.cardViewNotify = cardViewNotify;
    this.chipNavigation = chipNavigation;
    this.fragmentContainer = fragmentContainer;
    this.gameRecy = gameRecy;
    this.imageSlider = imageSlider;
    this.mainScrollView = mainScrollView;
    this.navCard = navCard;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvNotification = tvNotification;
    this.walletContainer = walletContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout so callers get the concrete root type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params from the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterwards, so bind receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of the field names; when several views are missing, the
    // first in this order is the one reported.
    missingId: {
      // id is reassigned before every lookup so that, on a miss, it names exactly the view that
      // failed.
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.cardViewNotify;
      CardView cardViewNotify = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNotify == null) {
        break missingId;
      }

      id = R.id.chipNavigation;
      BottomNavigationView chipNavigation = ViewBindings.findChildViewById(rootView, id);
      if (chipNavigation == null) {
        break missingId;
      }

      // The id keeps its underscore here; only the Java field name is camelCased.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.gameRecy;
      RecyclerView gameRecy = ViewBindings.findChildViewById(rootView, id);
      if (gameRecy == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.navCard;
      CardView navCard = ViewBindings.findChildViewById(rootView, id);
      if (navCard == null) {
        break missingId;
      }

      // A library view type is found the same way as a framework view; only the declared type
      // differs.
      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.walletContainer;
      LinearLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical order; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, balance, cardViewNotify,
          chipNavigation, fragmentContainer, gameRecy, imageSlider, mainScrollView, navCard,
          shimmerViewContainer, toolbar, tvNotification, walletContainer);
    }
    // getResourceName gives the id in its full "package:id/name" form, and the exception carries
    // that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
