/*
 * Holds typed references to thirty-two views of the match-joining layout plus its root
 * NestedScrollView: text fields for balances, fees and join state, a CardView used as the join
 * control, two ConstraintLayout sections, and five numbered series of four views each. The inflate
 * methods delegate to bind, which looks up every view by id in alphabetical order and throws a
 * NullPointerException naming the first one missing, so no field of a returned binding is null.
 * Callers use the public final fields directly and hand getRoot to the activity.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.esports.WarAdda.R;

/**
 * Binding for R.layout.activity_match_joining.
 */
public final class ActivityMatchJoiningBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so the layout scrolls as one piece.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Most fields are TextView; reading one of them as another type needs a cast the binding does
   * not give.
   */
  @NonNull
  public final TextView balanceInfoTxt;

  @NonNull
  public final TextView bonusBalance;

  @NonNull
  public final TextView depoBalance;

  @NonNull
  public final TextView entryFee;

  /**
   * gameId, positionNo, teamNo, username and the team layouts each come as four fields numbered 1
   * to 4; the binding stores them and gives the numbers no further meaning.
   */
  @NonNull
  public final TextView gameId1;

  @NonNull
  public final TextView gameId2;

  @NonNull
  public final TextView gameId3;

  @NonNull
  public final TextView gameId4;

  /**
   * Declared as CardView, not Button; click listeners still attach to it since it is a View.
   */
  @NonNull
  public final CardView joinBtn;

  @NonNull
  public final TextView joinText;

  /**
   * paymentSumConstraint and successConstraint are separate ConstraintLayout sections, each held
   * as its own field.
   */
  @NonNull
  public final ConstraintLayout paymentSumConstraint;

  @NonNull
  public final TextView pleaseWaitTxt;

  @NonNull
  public final TextView positionNo1;

  @NonNull
  public final TextView positionNo2;

  @NonNull
  public final TextView positionNo3;

  @NonNull
  public final TextView positionNo4;

  @NonNull
  public final ConstraintLayout successConstraint;

  /**
   * The team layouts are numbered in the name's middle, team1Layout to team4Layout, unlike the
   * other series that end in the digit.
   */
  @NonNull
  public final ConstraintLayout team1Layout;

  @NonNull
  public final ConstraintLayout team2Layout;

  @NonNull
  public final ConstraintLayout team3Layout;

  @NonNull
  public final ConstraintLayout team4Layout;

  @NonNull
  public final TextView teamNo1;

  @NonNull
  public final TextView teamNo2;

  @NonNull
  public final TextView teamNo3;

  @NonNull
  public final TextView teamNo4;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final TextView username1;

  @NonNull
  public final TextView username2;

  @NonNull
  public final TextView username3;

  @NonNull
  public final TextView username4;

  @NonNull
  public final TextView winBalance;

  /**
   * Private; instances come only from bind. Thirty of the parameters are TextView, so swapping two
   * of them here or in bind's call compiles cleanly but binds the wrong views.
   */
  private ActivityMatchJoiningBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView balanceInfoTxt, @NonNull TextView bonusBalance,
      @NonNull TextView depoBalance, @NonNull TextView entryFee, @NonNull TextView gameId1,
      @NonNull TextView gameId2, @NonNull TextView gameId3, @NonNull TextView gameId4,
      @NonNull CardView joinBtn, @NonNull TextView joinText,
      @NonNull ConstraintLayout paymentSumConstraint, @NonNull TextView pleaseWaitTxt,
      @NonNull TextView positionNo1, @NonNull TextView positionNo2, @NonNull TextView positionNo3,
      @NonNull TextView positionNo4, @NonNull ConstraintLayout successConstraint,
      @NonNull ConstraintLayout team1Layout, @NonNull ConstraintLayout team2Layout,
      @NonNull ConstraintLayout team3Layout, @NonNull ConstraintLayout team4Layout,
      @NonNull TextView teamNo1, @NonNull TextView teamNo2, @NonNull TextView teamNo3,
      @NonNull TextView teamNo4, @NonNull TextView totalBalance, @NonNull TextView totalFee,
      @NonNull TextView username1, @NonNull TextView username2, @NonNull TextView username3,
      @NonNull TextView username4, @NonNull TextView winBalance) {
    // Assignments only; no lookup or check happens here, since bind has done both.
    this.rootView = rootView;
    this.balanceInfoTxt = balanceInfoTxt;
    this.bonusBalance = bonusBalance;
    this.depoBalance = depoBalance;
    this.entryFee = entryFee;
    this.gameId1 = gameId1;
    this.gameId2 = gameId2;
    this.gameId3 = gameId3;
    this.gameId4 = gameId4;
    this.joinBtn = joinBtn;
    this.joinText = joinText;
    this.paymentSumConstraint = paymentSumConstraint;
    this.pleaseWaitTxt = pleaseWaitTxt;
    this.positionNo1 = positionNo1;
    this.positionNo2 = positionNo2;
    this.positionNo3 = positionNo3;
    this.positionNo4 = positionNo4;
    this.successConstraint = successConstraint;
    this.team1Layout = team1Layout;
    this.team2Layout = team2Layout;
    this.team3Layout = team3Layout;
    this.team4Layout = team4Layout;
    this.teamNo1 = teamNo1;
    this.teamNo2 = teamNo2;
    this.teamNo3 = teamNo3;
    this.teamNo4 = teamNo4;
    this.totalBalance = totalBalance;
    this.totalFee = totalFee;
    this.username1 = username1;
    this.username2 = username2;
    this.username3 = username3;
    this.username4 = username4;
    this.winBalance = winBalance;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returned as NestedScrollView so callers get the concrete root type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMatchJoiningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params from the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchJoiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterwards, so bind receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_match_joining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchJoiningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of the field names; if both joinBtn and winBalance were
    // missing, the message would name joinBtn.
    missingId: {
      // id is reassigned before every lookup so that, on a miss, it still names the view that
      // failed when the break leaves the block.
      id = R.id.balanceInfoTxt;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when none matches.
      TextView balanceInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfoTxt == null) {
        break missingId;
      }

      id = R.id.bonusBalance;
      TextView bonusBalance = ViewBindings.findChildViewById(rootView, id);
      if (bonusBalance == null) {
        break missingId;
      }

      id = R.id.depoBalance;
      TextView depoBalance = ViewBindings.findChildViewById(rootView, id);
      if (depoBalance == null) {
        break missingId;
      }

      id = R.id.entryFee;
      TextView entryFee = ViewBindings.findChildViewById(rootView, id);
      if (entryFee == null) {
        break missingId;
      }

      // The four gameId lookups run one after another, so a missing gameId2 is reported before any
      // later series is checked.
      id = R.id.gameId1;
      TextView gameId1 = ViewBindings.findChildViewById(rootView, id);
      if (gameId1 == null) {
        break missingId;
      }

      id = R.id.gameId2;
      TextView gameId2 = ViewBindings.findChildViewById(rootView, id);
      if (gameId2 == null) {
        break missingId;
      }

      id = R.id.gameId3;
      TextView gameId3 = ViewBindings.findChildViewById(rootView, id);
      if (gameId3 == null) {
        break missingId;
      }

      id = R.id.gameId4;
      TextView gameId4 = ViewBindings.findChildViewById(rootView, id);
      if (gameId4 == null) {
        break missingId;
      }

      // The declared type decides the view class expected for this id; the lookup returns whatever
      // view carries it.
      id = R.id.joinBtn;
      CardView joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.joinText;
      TextView joinText = ViewBindings.findChildViewById(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.paymentSumConstraint;
      ConstraintLayout paymentSumConstraint = ViewBindings.findChildViewById(rootView, id);
      if (paymentSumConstraint == null) {
        break missingId;
      }

      id = R.id.pleaseWaitTxt;
      TextView pleaseWaitTxt = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitTxt == null) {
        break missingId;
      }

      id = R.id.positionNo1;
      TextView positionNo1 = ViewBindings.findChildViewById(rootView, id);
      if (positionNo1 == null) {
        break missingId;
      }

      id = R.id.positionNo2;
      TextView positionNo2 = ViewBindings.findChildViewById(rootView, id);
      if (positionNo2 == null) {
        break missingId;
      }

      id = R.id.positionNo3;
      TextView positionNo3 = ViewBindings.findChildViewById(rootView, id);
      if (positionNo3 == null) {
        break missingId;
      }

      id = R.id.positionNo4;
      TextView positionNo4 = ViewBindings.findChildViewById(rootView, id);
      if (positionNo4 == null) {
        break missingId;
      }

      id = R.id.successConstraint;
      ConstraintLayout successConstraint = ViewBindings.findChildViewById(rootView, id);
      if (successConstraint == null) {
        break missingId;
      }

      // The team layouts come between successConstraint and teamNo1 because "team1Layout" sorts
      // before "teamNo1".
      id = R.id.team1Layout;
      ConstraintLayout team1Layout = ViewBindings.findChildViewById(rootView, id);
      if (team1Layout == null) {
        break missingId;
      }

      id = R.id.team2Layout;
      ConstraintLayout team2Layout = ViewBindings.findChildViewById(rootView, id);
      if (team2Layout == null) {
        break missingId;
      }

      id = R.id.team3Layout;
      ConstraintLayout team3Layout = ViewBindings.findChildViewById(rootView, id);
      if (team3Layout == null) {
        break missingId;
      }

      id = R.id.team4Layout;
      ConstraintLayout team4Layout = ViewBindings.findChildViewById(rootView, id);
      if (team4Layout == null) {
        break missingId;
      }

      id = R.id.teamNo1;
      TextView teamNo1 = ViewBindings.findChildViewById(rootView, id);
      if (teamNo1 == null) {
        break missingId;
      }

      id = R.id.teamNo2;
      TextView teamNo2 = ViewBindings.findChildViewById(rootView, id);
      if (teamNo2 == null) {
        break missingId;
      }

      id = R.id.teamNo3;
      TextView teamNo3 = ViewBindings.findChildViewById(rootView, id);
      if (teamNo3 == null) {
        break missingId;
      }

      id = R.id.teamNo4;
      TextView teamNo4 = ViewBindings.findChildViewById(rootView, id);
      if (teamNo4 == null) {
        break missingId;
      }

      id = R.id.totalBalance;
      TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.totalFee;
      TextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      // username1 to username4 follow totalFee and precede winBalance in the alphabetical order.
      id = R.id.username1;
      TextView username1 = ViewBindings.findChildViewById(rootView, id);
      if (username1 == null) {
        break missingId;
      }

      id = R.id.username2;
      TextView username2 = ViewBindings.findChildViewById(rootView, id);
      if (username2 == null) {
        break missingId;
      }

      id = R.id.username3;
      TextView username3 = ViewBindings.findChildViewById(rootView, id);
      if (username3 == null) {
        break missingId;
      }

      id = R.id.username4;
      TextView username4 = ViewBindings.findChildViewById(rootView, id);
      if (username4 == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all thirty-two views were found.
      id = R.id.winBalance;
      TextView winBalance = ViewBindings.findChildViewById(rootView, id);
      if (winBalance == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the root cast throws ClassCastException
      // if the layout's root is not a NestedScrollView.
      return new ActivityMatchJoiningBinding((NestedScrollView) rootView, balanceInfoTxt,
          bonusBalance, depoBalance, entryFee, gameId1, gameId2, gameId3, gameId4, joinBtn,
          joinText, paymentSumConstraint, pleaseWaitTxt, positionNo1, positionNo2, positionNo3,
          positionNo4, successConstraint, team1Layout, team2Layout, team3Layout, team4Layout,
          teamNo1, teamNo2, teamNo3, teamNo4, totalBalance, totalFee, username1, username2,
          username3, username4, winBalance);
    }
    // getResourceName gives the id in its full "package:id/name" form, and the exception carries
    // that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
