/*
 * Binds a pull-to-refresh layout that holds a list, a container and a text view, and returns typed
 * references to them. inflate creates the tree and passes it to bind, which finds the three
 * children by id and treats the root itself as the refresh view. If a child is missing, bind
 * throws instead of returning.
 */
package com.game.esports.WarAdda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.esports.WarAdda.R;

public final class FragmentBgmiUpcomingBinding implements ViewBinding {
  /**
   * The refresh layout at the top of the tree, returned by getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView bgmiMatchRecy;

  @NonNull
  public final LinearLayout shimmerContainer;

  /**
   * The same object as rootView. Changes made through either reference act on one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so instances come only from bind once all three children are found.
   */
  private FragmentBgmiUpcomingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView bgmiMatchRecy, @NonNull LinearLayout shimmerContainer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.bgmiMatchRecy = bgmiMatchRecy;
    this.shimmerContainer = shimmerContainer;
    this.swipeRefresh = swipeRefresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgmiUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgmiUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be
    // non-null, because addView is called on it before bind.
    View root = inflater.inflate(R.layout.fragment_bgmi__upcoming_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgmiUpcomingBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // bind checks bgmiMatchRecy first, then shimmerContainer, then tvNoData, and reports only
      // the first one that is missing.
      id = R.id.bgmiMatchRecy;
      RecyclerView bgmiMatchRecy = ViewBindings.findChildViewById(rootView, id);
      if (bgmiMatchRecy == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      LinearLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a child search, so it can never reach the
      // missing-view path and id is not updated for it. A root of another type throws
      // ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentBgmiUpcomingBinding((SwipeRefreshLayout) rootView, bgmiMatchRecy,
          shimmerContainer, swipeRefresh, tvNoData);
    }
    // id holds whichever of the three ids failed, expanded to its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
