/*
 * Holds typed references to the views of the dialog_more layout: a ConstraintLayout with a
 * background view and four image and text pairs named contact, contract, multiplex and resolution.
 * Callers get an instance either from inflate, which creates the tree, or from bind on an existing
 * tree. In both cases bind performs every lookup before the constructor runs. The fields are
 * final, so replacing a view in the tree later does not update them.
 */
package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;

public final class DialogMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView contact;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final ImageView contract;

  @NonNull
  public final TextView contractText;

  @NonNull
  public final ImageView multiplex;

  @NonNull
  public final TextView multiplexText;

  @NonNull
  public final ImageView resolution;

  @NonNull
  public final TextView resolutionText;

  /**
   * All nine child references arrive already checked, since bind is the only caller of this
   * private constructor.
   */
  private DialogMoreBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView contact, @NonNull TextView contactText, @NonNull ImageView contract,
      @NonNull TextView contractText, @NonNull ImageView multiplex, @NonNull TextView multiplexText,
      @NonNull ImageView resolution, @NonNull TextView resolutionText) {
    this.rootView = rootView;
    this.background = background;
    this.contact = contact;
    this.contactText = contactText;
    this.contract = contract;
    this.contractText = contractText;
    this.multiplex = multiplex;
    this.multiplexText = multiplexText;
    this.resolution = resolution;
    this.resolutionText = resolutionText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    // Attaching through inflate's own flag would make it return the parent, which bind would then
    // receive as the root. Adding the view here keeps root as the inflated layout, but this step
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups run in declaration order. For example, if only contract_text and resolution are
    // absent, the block breaks at contract_text and never searches for resolution.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.contact;
      ImageView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_text;
      TextView contactText = rootView.findViewById(id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.contract;
      ImageView contract = rootView.findViewById(id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.contract_text;
      TextView contractText = rootView.findViewById(id);
      if (contractText == null) {
        break missingId;
      }

      id = R.id.multiplex;
      ImageView multiplex = rootView.findViewById(id);
      if (multiplex == null) {
        break missingId;
      }

      id = R.id.multiplex_text;
      TextView multiplexText = rootView.findViewById(id);
      if (multiplexText == null) {
        break missingId;
      }

      id = R.id.resolution;
      ImageView resolution = rootView.findViewById(id);
      if (resolution == null) {
        break missingId;
      }

      id = R.id.resolution_text;
      TextView resolutionText = rootView.findViewById(id);
      if (resolutionText == null) {
        break missingId;
      }

      return new DialogMoreBinding((ConstraintLayout) rootView, background, contact, contactText,
          contract, contractText, multiplex, multiplexText, resolution, resolutionText);
    }
    // Reaching here means one required id matched neither the root nor any descendant. The
    // exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
