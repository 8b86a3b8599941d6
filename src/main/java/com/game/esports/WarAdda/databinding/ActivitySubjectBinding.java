/*
 * Exposes the twenty-one views of the activity_subject layout, rooted in a NestedScrollView, as
 * typed final fields. These include a shimmer container, a RecyclerView, three top1/top2/top3
 * groups of Amount, Image and Name views, and assorted layouts and labels. The inflate overloads
 * build the view tree and hand its root to bind, which resolves each id in declaration order and
 * constructs the binding only if none is missing. Callers then use getRoot as the screen's content
 * and the fields for direct access.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySubjectBinding implements ViewBinding {
  /**
   * bind casts the given view to NestedScrollView, so the layout must use that class as its top
   * element or bind throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout customHeader;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * The field only holds the view; it shows nothing until screen code sets a layout manager and an
   * adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerViewLeaderboard;

  /**
   * The binding only references this shimmer container; starting or stopping its animation is left
   * to callers.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView titleMain;

  /**
   * Each topN group pairs two TextViews with a CircleImageView. Fields follow the alphabetical
   * order of their ids, so top1Amount comes before top1Image and top1Name.
   */
  @NonNull
  public final TextView top1Amount;

  @NonNull
  public final CircleImageView top1Image;

  @NonNull
  public final TextView top1Name;

  @NonNull
  public final TextView top2Amount;

  @NonNull
  public final CircleImageView top2Image;

  @NonNull
  public final TextView top2Name;

  @NonNull
  public final TextView top3Amount;

  @NonNull
  public final CircleImageView top3Image;

  @NonNull
  public final TextView top3Name;

  @NonNull
  public final LinearLayout topThreeLayout;

  @NonNull
  public final ImageView trophyIcon;

  /**
   * Stores the root and twenty-one views in the order bind finds them, with no checks of its own;
   * the non-null guarantee comes from bind.
   */
  private ActivitySubjectBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout customHeader,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull RecyclerView recyclerViewLeaderboard,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textView38,
      @NonNull TextView textView39, @NonNull TextView titleMain, @NonNull TextView top1Amount,
      @NonNull CircleImageView top1Image, @NonNull TextView top1Name, @NonNull TextView top2Amount,
      @NonNull CircleImageView top2Image, @NonNull TextView top2Name, @NonNull TextView top3Amount,
      @NonNull CircleImageView top3Image, @NonNull TextView top3Name,
      @NonNull LinearLayout topThreeLayout, @NonNull ImageView trophyIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.customHeader = customHeader;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.recyclerViewLeaderboard = recyclerViewLeaderboard;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.titleMain = titleMain;
    this.top1Amount = top1Amount;
    this.top1Image = top1Image;
    this.top1Name = top1Name;
    this.top2Amount = top2Amount;
    this.top2Image = top2Image;
    this.top2Name = top2Name;
    this.top3Amount = top3Amount;
    this.top3Image = top3Image;
    this.top3Name = top3Name;
    this.topThreeLayout = topThreeLayout;
    this.trophyIcon = trophyIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays unattached, so the caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred because inflating with attachment on would return the parent
    // instead of this layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The view variables are declared inside the labeled block, so they are out of scope at the
    // throw below; only id carries information past a break.
    missingId: {
      // contentLayout is checked first, so a layout missing both contentLayout and trophyIcon
      // reports only contentLayout. trophyIcon's absence shows up only once contentLayout is
      // present.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.customHeader;
      ConstraintLayout customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.recyclerViewLeaderboard;
      RecyclerView recyclerViewLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeaderboard == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.titleMain;
      TextView titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }

      id = R.id.top1Amount;
      TextView top1Amount = ViewBindings.findChildViewById(rootView, id);
      if (top1Amount == null) {
        break missingId;
      }

      id = R.id.top1Image;
      // Assigning to a CircleImageView variable makes a differently typed element with this id
      // fail here with ClassCastException rather than come back as null.
      CircleImageView top1Image = ViewBindings.findChildViewById(rootView, id);
      if (top1Image == null) {
        break missingId;
      }

      id = R.id.top1Name;
      TextView top1Name = ViewBindings.findChildViewById(rootView, id);
      if (top1Name == null) {
        break missingId;
      }

      id = R.id.top2Amount;
      TextView top2Amount = ViewBindings.findChildViewById(rootView, id);
      if (top2Amount == null) {
        break missingId;
      }

      id = R.id.top2Image;
      CircleImageView top2Image = ViewBindings.findChildViewById(rootView, id);
      if (top2Image == null) {
        break missingId;
      }

      id = R.id.top2Name;
      TextView top2Name = ViewBindings.findChildViewById(rootView, id);
      if (top2Name == null) {
        break missingId;
      }

      id = R.id.top3Amount;
      TextView top3Amount = ViewBindings.findChildViewById(rootView, id);
      if (top3Amount == null) {
        break missingId;
      }

      id = R.id.top3Image;
      CircleImageView top3Image = ViewBindings.findChildViewById(rootView, id);
      if (top3Image == null) {
        break missingId;
      }

      id = R.id.top3Name;
      TextView top3Name = ViewBindings.findChildViewById(rootView, id);
      if (top3Name == null) {
        break missingId;
      }

      id = R.id.topThreeLayout;
      LinearLayout topThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topThreeLayout == null) {
        break missingId;
      }

      id = R.id.trophyIcon;
      // This is the final check; reaching the return below means all twenty-one ids resolved.
      ImageView trophyIcon = ViewBindings.findChildViewById(rootView, id);
      if (trophyIcon == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly. Many arguments share the TextView or
      // LinearLayout type, so a swapped pair still compiles but points fields at the wrong views.
      return new ActivitySubjectBinding((NestedScrollView) rootView, contentLayout, customHeader,
          linearLayout6, linearLayout7, linearLayout8, recyclerViewLeaderboard,
          shimmerViewContainer, textView38, textView39, titleMain, top1Amount, top1Image, top1Name,
          top2Amount, top2Image, top2Name, top3Amount, top3Image, top3Name, topThreeLayout,
          trophyIcon);
    }
    // Runs only after a break, with id holding the failed lookup; for example, a name ending in
    // id/recyclerViewLeaderboard when that view is absent. The NullPointerException matches the
    // non-null contract of the fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
