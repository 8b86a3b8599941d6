/*
 * Gives typed access to the layout_participants_sheet layout: a LinearLayout root holding a
 * ProgressBar and a RecyclerView. Both inflate overloads route through bind. bind resolves the
 * children in a fixed order, progress bar first and recycler second, and fails at once with the
 * resource name of the first child it cannot find.
 */
package com.game.esports.WarAdda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.esports.WarAdda.R;

public final class LayoutParticipantsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar sheetProgressBar;

  @NonNull
  public final RecyclerView sheetRecycler;

  private LayoutParticipantsSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar sheetProgressBar, @NonNull RecyclerView sheetRecycler) {
    this.rootView = rootView;
    this.sheetProgressBar = sheetProgressBar;
    this.sheetRecycler = sheetRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParticipantsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParticipantsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens separately so that the
    // returned view is the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.layout_participants_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParticipantsSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break leaves this labeled block it still names the
    // missing view. For example, if sheetProgressBar is found but sheetRecycler is not, the
    // message reports sheetRecycler's resource name.
    missingId: {
      id = R.id.sheetProgressBar;
      ProgressBar sheetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sheetProgressBar == null) {
        break missingId;
      }

      id = R.id.sheetRecycler;
      RecyclerView sheetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sheetRecycler == null) {
        break missingId;
      }

      return new LayoutParticipantsSheetBinding((LinearLayout) rootView, sheetProgressBar,
          sheetRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
