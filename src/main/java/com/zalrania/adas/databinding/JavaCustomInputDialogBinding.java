/*
 * Wraps the view tree of the java_custom_input_dialog layout in typed references: a root
 * LinearLayout, four EditText inputs, six TextViews, two Buttons and one plain View. Callers can
 * inflate the layout through either inflate overload, or pass an already inflated tree to bind.
 * Both paths end in bind, which looks up every child by id. The binding is built only when all
 * thirteen lookups succeed, and its fields are final, so an instance never holds a null view and
 * always reflects the tree it was bound from.
 */
package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;

public final class JavaCustomInputDialogBinding implements ViewBinding {
  /**
   * The top of the inflated layout, returned by getRoot; bind casts the tree it receives to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View columnLine;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText messageFour;

  @NonNull
  public final TextView messageFourTips;

  @NonNull
  public final EditText messageName;

  @NonNull
  public final TextView messageOneTips;

  @NonNull
  public final EditText messageThree;

  @NonNull
  public final TextView messageThreeTips;

  @NonNull
  public final TextView messageTips;

  @NonNull
  public final TextView messageTwoTips;

  @NonNull
  public final Button negtive;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind is the only way in, which means every argument has already passed its
   * null check.
   */
  private JavaCustomInputDialogBinding(@NonNull LinearLayout rootView, @NonNull View columnLine,
      @NonNull EditText message, @NonNull EditText messageFour,
      @NonNull TextView messageFourTips, @NonNull EditText messageName,
      @NonNull TextView messageOneTips, @NonNull EditText messageThree,
      @NonNull TextView messageThreeTips, @NonNull TextView messageTips,
      @NonNull TextView messageTwoTips, @NonNull Button negtive, @NonNull Button positive,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.columnLine = columnLine;
    this.message = message;
    this.messageFour = messageFour;
    this.messageFourTips = messageFourTips;
    this.messageName = messageName;
    this.messageOneTips = messageOneTips;
    this.messageThree = messageThree;
    this.messageThreeTips = messageThreeTips;
    this.messageTips = messageTips;
    this.messageTwoTips = messageTwoTips;
    this.negtive = negtive;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JavaCustomInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JavaCustomInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent without
    // attaching. Inflate then returns the layout's own root for bind rather than the parent.
    View root = inflater.inflate(R.layout.java_custom_input_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JavaCustomInputDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; a complete
    // pass leaves through the return at its end instead.
    missingId: {
      id = R.id.column_line;
      View columnLine = rootView.findViewById(id);
      if (columnLine == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageFour;
      EditText messageFour = rootView.findViewById(id);
      if (messageFour == null) {
        break missingId;
      }

      id = R.id.messageFourTips;
      TextView messageFourTips = rootView.findViewById(id);
      if (messageFourTips == null) {
        break missingId;
      }

      id = R.id.messageName;
      EditText messageName = rootView.findViewById(id);
      if (messageName == null) {
        break missingId;
      }

      id = R.id.messageOneTips;
      TextView messageOneTips = rootView.findViewById(id);
      if (messageOneTips == null) {
        break missingId;
      }

      id = R.id.messageThree;
      EditText messageThree = rootView.findViewById(id);
      if (messageThree == null) {
        break missingId;
      }

      id = R.id.messageThreeTips;
      TextView messageThreeTips = rootView.findViewById(id);
      if (messageThreeTips == null) {
        break missingId;
      }

      id = R.id.messageTips;
      TextView messageTips = rootView.findViewById(id);
      if (messageTips == null) {
        break missingId;
      }

      id = R.id.messageTwoTips;
      TextView messageTwoTips = rootView.findViewById(id);
      if (messageTwoTips == null) {
        break missingId;
      }

      id = R.id.negtive;
      Button negtive = rootView.findViewById(id);
      if (negtive == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new JavaCustomInputDialogBinding((LinearLayout) rootView, columnLine, message,
          messageFour, messageFourTips, messageName, messageOneTips, messageThree,
          messageThreeTips, messageTips, messageTwoTips, negtive, positive, title);
    }
    // id still holds the value assigned just before the failed lookup, so the first missing view
    // in lookup order is the one reported. If messageFour were absent, the message would carry its
    // package-qualified resource name, and the later views up to title would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
