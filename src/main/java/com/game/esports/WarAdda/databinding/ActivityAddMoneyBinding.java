/*
 * Binds the views of the activity_add_money layout to typed final fields, so callers can reach
 * each view without calling findViewById themselves. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind looks up every required child by ID in a fixed
 * order. It then either returns a fully populated instance or throws, naming the first ID it could
 * not find. The constructor is private and only bind calls it, so every field of an existing
 * instance is set.
 */
package com.game.esports.WarAdda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.game.esports.WarAdda.R;

public final class ActivityAddMoneyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to FrameLayout
   * only after every child lookup has succeeded, so the layout's top-level element must be a
   * FrameLayout or that cast fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * img1 through img12 are twelve ImageViews, each found under the ID of the same name. The
   * numbers in the names do not set the lookup order, which runs img1, img10, img11, img12, img2
   * and onward, so a missing img10 is reported before a missing img2.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  /**
   * mainContentLayout and shimmerViewContainer are both required and both live in the same tree.
   * Nothing here changes their visibility, so whichever one should show must be chosen by the code
   * that uses this binding.
   */
  @NonNull
  public final ConstraintLayout mainContentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * sub1 through sub12 are twelve required TextViews, looked up in the same string order as the
   * images. Removing any one of these IDs from the layout makes bind throw.
   */
  @NonNull
  public final TextView sub1;

  @NonNull
  public final TextView sub10;

  @NonNull
  public final TextView sub11;

  @NonNull
  public final TextView sub12;

  @NonNull
  public final TextView sub2;

  @NonNull
  public final TextView sub3;

  @NonNull
  public final TextView sub4;

  @NonNull
  public final TextView sub5;

  @NonNull
  public final TextView sub6;

  @NonNull
  public final TextView sub7;

  @NonNull
  public final TextView sub8;

  @NonNull
  public final TextView sub9;

  /**
   * title1 through title12 complete the three sets of twelve, giving forty required child lookups
   * in all, including backArrow, headerLayout, mainContentLayout and shimmerViewContainer.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title10;

  @NonNull
  public final TextView title11;

  @NonNull
  public final TextView title12;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  @NonNull
  public final TextView title8;

  @NonNull
  public final TextView title9;

  /**
   * Many parameters share a type, so the argument order in bind's constructor call must match this
   * list exactly. A swapped pair would still compile but would wire, for example, title2 into the
   * title3 field. Only bind calls this constructor, and only after checking that every view is
   * non-null.
   */
  private ActivityAddMoneyBinding(@NonNull FrameLayout rootView, @NonNull ImageView backArrow,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView img1, @NonNull ImageView img10,
      @NonNull ImageView img11, @NonNull ImageView img12, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull ImageView img7, @NonNull ImageView img8,
      @NonNull ImageView img9, @NonNull ConstraintLayout mainContentLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView sub1,
      @NonNull TextView sub10, @NonNull TextView sub11, @NonNull TextView sub12,
      @NonNull TextView sub2, @NonNull TextView sub3, @NonNull TextView sub4,
      @NonNull TextView sub5, @NonNull TextView sub6, @NonNull TextView sub7,
      @NonNull TextView sub8, @NonNull TextView sub9, @NonNull TextView title1,
      @NonNull TextView title10, @NonNull TextView title11, @NonNull TextView title12,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4,
      @NonNull TextView title5, @NonNull TextView title6, @NonNull TextView title7,
      @NonNull TextView title8, @NonNull TextView title9) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.headerLayout = headerLayout;
    this.img1 = img1;
    this.img10 = img10;
    this.img11 = img11;
    this.img12 = img12;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.mainContentLayout = mainContentLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.sub1 = sub1;
    this.sub10 = sub10;
    this.sub11 = sub11;
    this.sub12 = sub12;
    this.sub2 = sub2;
    this.sub3 = sub3;
    this.sub4 = sub4;
    this.sub5 = sub5;
    this.sub6 = sub6;
    this.sub7 = sub7;
    this.sub8 = sub8;
    this.sub9 = sub9;
    this.title1 = title1;
    this.title10 = title10;
    this.title11 = title11;
    this.title12 = title12;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.title8 = title8;
    this.title9 = title9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent, and bind needs that root. A non-null parent still supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.activity_add_money, parent, false);
    // Attaching happens by hand after inflation. The parent must therefore be non-null whenever
    // attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the forty required IDs one at a time. Each null result breaks out of the labeled block,
   * which skips the return and lands on the throw after it. For example, if the layout lacked both
   * img2 and title5, the img2 lookup comes first, so the exception names img2 and title5 is never
   * looked up.
   */
  @NonNull
  public static ActivityAddMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // A break from this label leaves the block with id still holding the ID that failed. Control
    // cannot fall off the end of the block because the block ends in a return.
    missingId: {
      id = R.id.backArrow;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its result
      // type is inferred from the variable, so a view with this ID but an unrelated class fails
      // here with ClassCastException rather than producing null.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img10;
      ImageView img10 = ViewBindings.findChildViewById(rootView, id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img12;
      ImageView img12 = ViewBindings.findChildViewById(rootView, id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      ConstraintLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sub1;
      TextView sub1 = ViewBindings.findChildViewById(rootView, id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub10;
      TextView sub10 = ViewBindings.findChildViewById(rootView, id);
      if (sub10 == null) {
        break missingId;
      }

      id = R.id.sub11;
      TextView sub11 = ViewBindings.findChildViewById(rootView, id);
      if (sub11 == null) {
        break missingId;
      }

      id = R.id.sub12;
      TextView sub12 = ViewBindings.findChildViewById(rootView, id);
      if (sub12 == null) {
        break missingId;
      }

      id = R.id.sub2;
      TextView sub2 = ViewBindings.findChildViewById(rootView, id);
      if (sub2 == null) {
        break missingId;
      }

      id = R.id.sub3;
      TextView sub3 = ViewBindings.findChildViewById(rootView, id);
      if (sub3 == null) {
        break missingId;
      }

      id = R.id.sub4;
      TextView sub4 = ViewBindings.findChildViewById(rootView, id);
      if (sub4 == null) {
        break missingId;
      }

      id = R.id.sub5;
      TextView sub5 = ViewBindings.findChildViewById(rootView, id);
      if (sub5 == null) {
        break missingId;
      }

      id = R.id.sub6;
      TextView sub6 = ViewBindings.findChildViewById(rootView, id);
      if (sub6 == null) {
        break missingId;
      }

      id = R.id.sub7;
      TextView sub7 = ViewBindings.findChildViewById(rootView, id);
      if (sub7 == null) {
        break missingId;
      }

      id = R.id.sub8;
      TextView sub8 = ViewBindings.findChildViewById(rootView, id);
      if (sub8 == null) {
        break missingId;
      }

      id = R.id.sub9;
      TextView sub9 = ViewBindings.findChildViewById(rootView, id);
      if (sub9 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title10;
      TextView title10 = ViewBindings.findChildViewById(rootView, id);
      if (title10 == null) {
        break missingId;
      }

      id = R.id.title11;
      TextView title11 = ViewBindings.findChildViewById(rootView, id);
      if (title11 == null) {
        break missingId;
      }

      id = R.id.title12;
      TextView title12 = ViewBindings.findChildViewById(rootView, id);
      if (title12 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title7;
      TextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      id = R.id.title8;
      TextView title8 = ViewBindings.findChildViewById(rootView, id);
      if (title8 == null) {
        break missingId;
      }

      id = R.id.title9;
      TextView title9 = ViewBindings.findChildViewById(rootView, id);
      if (title9 == null) {
        break missingId;
      }

      // Reached only when all forty lookups have returned views. The cast to FrameLayout is the
      // one check outside the missingId path, and it throws ClassCastException if the root is
      // another kind of view.
      return new ActivityAddMoneyBinding((FrameLayout) rootView, backArrow, headerLayout, img1,
          img10, img11, img12, img2, img3, img4, img5, img6, img7, img8, img9, mainContentLayout,
          shimmerViewContainer, sub1, sub10, sub11, sub12, sub2, sub3, sub4, sub5, sub6, sub7, sub8,
          sub9, title1, title10, title11, title12, title2, title3, title4, title5, title6, title7,
          title8, title9);
    }
    // Turns the integer ID into its package:type/entry resource name, so the message shows a
    // readable ID such as one ending in id/img2.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps the @NonNull promise on bind and on both
    // inflate overloads, since they return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
