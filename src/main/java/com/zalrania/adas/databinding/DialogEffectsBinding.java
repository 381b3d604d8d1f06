/*
 * Gives typed access to the views of the dialog_effects layout: a recycler list, a guideline, two
 * tab text views and a plain view. Both inflate overloads build the tree and pass its root to
 * bind, which finds each child by id and throws on the first one that is absent. bind can also
 * wrap a tree inflated elsewhere. getRoot returns the ConstraintLayout root to hand to a dialog or
 * parent.
 */
package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;

public final class DialogEffectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tabAnimBtn;

  @NonNull
  public final TextView tabFilterBtn;

  @NonNull
  public final View view;

  private DialogEffectsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView filterRv,
      @NonNull Guideline guideline2, @NonNull TextView tabAnimBtn, @NonNull TextView tabFilterBtn,
      @NonNull View view) {
    this.rootView = rootView;
    this.filterRv = filterRv;
    this.guideline2 = guideline2;
    this.tabAnimBtn = tabAnimBtn;
    this.tabFilterBtn = tabFilterBtn;
    this.view = view;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params. Attaching always happens
    // through the explicit addView below, so attachToParent true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEffectsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup. When a lookup returns null, the break leaves id holding
    // that view's id and skips the remaining lookups.
    missingId: {
      id = R.id.filterRv;
      RecyclerView filterRv = rootView.findViewById(id);
      if (filterRv == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tabAnimBtn;
      TextView tabAnimBtn = rootView.findViewById(id);
      if (tabAnimBtn == null) {
        break missingId;
      }

      id = R.id.tabFilterBtn;
      TextView tabFilterBtn = rootView.findViewById(id);
      if (tabFilterBtn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout, such as one of
      // this layout's children.
      return new DialogEffectsBinding((ConstraintLayout) rootView, filterRv, guideline2, tabAnimBtn,
          tabFilterBtn, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
