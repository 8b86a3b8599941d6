/*
 * Gives the activity_refer layout's twenty views typed, final fields, so screen code can set texts
 * and click handlers on them directly. Instances come only from bind. The inflate overloads create
 * the root with attachment deferred, optionally add it to a parent, then pass it to bind, which
 * looks up each view by id in declaration order. A binding is returned only when every lookup
 * succeeds, so each public field is non-null for the life of the instance.
 */
package com.game.esports.WarAdda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.esports.WarAdda.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityReferBinding implements ViewBinding {
  /**
   * The layout's top element, returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout codeBox;

  /**
   * copyBtn, like referBtn, is a TextView rather than a Button; only referWhatsapp is typed as
   * Button.
   */
  @NonNull
  public final TextView copyBtn;

  /**
   * Typed as plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View headerBg;

  @NonNull
  public final CardView heroCard;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView icon1Title;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView icon2Title;

  /**
   * The CircleImageView type is checked when bind assigns the lookup result, so an icon_img
   * element of a different class fails there with ClassCastException.
   */
  @NonNull
  public final CircleImageView iconImg;

  @NonNull
  public final TextView lblHow;

  @NonNull
  public final TextView referBtn;

  @NonNull
  public final TextView referLabel;

  @NonNull
  public final Button referWhatsapp;

  @NonNull
  public final TextView refercodeTxt;

  @NonNull
  public final ConstraintLayout step1;

  @NonNull
  public final ConstraintLayout step2;

  @NonNull
  public final TextView subTitleTxt;

  @NonNull
  public final TextView tcHeader;

  @NonNull
  public final TextView titleTxt;

  /**
   * Takes the root plus the twenty views in the order bind finds them and stores them without
   * checks, relying on bind for non-null values.
   */
  private ActivityReferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull ConstraintLayout codeBox,
      @NonNull TextView copyBtn, @NonNull View headerBg, @NonNull CardView heroCard,
      @NonNull ImageView icon1, @NonNull TextView icon1Title, @NonNull ImageView icon2,
      @NonNull TextView icon2Title, @NonNull CircleImageView iconImg, @NonNull TextView lblHow,
      @NonNull TextView referBtn, @NonNull TextView referLabel, @NonNull Button referWhatsapp,
      @NonNull TextView refercodeTxt, @NonNull ConstraintLayout step1,
      @NonNull ConstraintLayout step2, @NonNull TextView subTitleTxt, @NonNull TextView tcHeader,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.codeBox = codeBox;
    this.copyBtn = copyBtn;
    this.headerBg = headerBg;
    this.heroCard = heroCard;
    this.icon1 = icon1;
    this.icon1Title = icon1Title;
    this.icon2 = icon2;
    this.icon2Title = icon2Title;
    this.iconImg = iconImg;
    this.lblHow = lblHow;
    this.referBtn = referBtn;
    this.referLabel = referLabel;
    this.referWhatsapp = referWhatsapp;
    this.refercodeTxt = refercodeTxt;
    this.step1 = step1;
    this.step2 = step2;
    this.subTitleTxt = subTitleTxt;
    this.tcHeader = tcHeader;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller is responsible for placing getRoot() in the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here because inflating with attachment on would return the
    // parent, and bind needs the layout's own root. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first missing id stops the search. For example, with
      // code_box absent, id is left at R.id.code_box and none of copyBtn through titleTxt are
      // looked up.
      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.code_box;
      ConstraintLayout codeBox = ViewBindings.findChildViewById(rootView, id);
      if (codeBox == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.header_bg;
      // Any View subclass matches here, so header_bg may be any element type in the layout.
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.hero_card;
      CardView heroCard = ViewBindings.findChildViewById(rootView, id);
      if (heroCard == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon1_title;
      TextView icon1Title = ViewBindings.findChildViewById(rootView, id);
      if (icon1Title == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon2_title;
      TextView icon2Title = ViewBindings.findChildViewById(rootView, id);
      if (icon2Title == null) {
        break missingId;
      }

      id = R.id.icon_img;
      CircleImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.lbl_how;
      TextView lblHow = ViewBindings.findChildViewById(rootView, id);
      if (lblHow == null) {
        break missingId;
      }

      id = R.id.referBtn;
      TextView referBtn = ViewBindings.findChildViewById(rootView, id);
      if (referBtn == null) {
        break missingId;
      }

      id = R.id.referLabel;
      TextView referLabel = ViewBindings.findChildViewById(rootView, id);
      if (referLabel == null) {
        break missingId;
      }

      id = R.id.referWhatsapp;
      Button referWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (referWhatsapp == null) {
        break missingId;
      }

      id = R.id.refercodeTxt;
      TextView refercodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (refercodeTxt == null) {
        break missingId;
      }

      id = R.id.step1;
      ConstraintLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      ConstraintLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.subTitleTxt;
      TextView subTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTxt == null) {
        break missingId;
      }

      id = R.id.tc_header;
      TextView tcHeader = ViewBindings.findChildViewById(rootView, id);
      if (tcHeader == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Neighbours often
      // share a type, such as step1 and step2 as ConstraintLayout, so a swap would still compile.
      return new ActivityReferBinding((ConstraintLayout) rootView, bottomBar, codeBox, copyBtn,
          headerBg, heroCard, icon1, icon1Title, icon2, icon2Title, iconImg, lblHow, referBtn,
          referLabel, referWhatsapp, refercodeTxt, step1, step2, subTitleTxt, tcHeader, titleTxt);
    }
    // getResourceName turns the numeric id into its resource name for the message. If the id
    // cannot be resolved in these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
