/*
 * Wraps the exit_dialog layout: a title, two buttons, a container and an included sub-layout, each
 * held in a final field. inflate builds the tree and passes its root to bind, and bind can also be
 * called on a tree that already exists. bind checks the five children in a fixed order and builds
 * the instance only when all of them are found. Otherwise it throws, naming the first missing ID.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Button exitNoBtn;

  /**
   * The binding of an included sub-layout rather than a View; the views inside it are reached
   * through that binding's fields.
   */
  @NonNull
  public final NativeMainAdShimmerBinding exitShimmer;

  @NonNull
  public final Button exitYesBtn;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Button exitNoBtn,
      @NonNull NativeMainAdShimmerBinding exitShimmer, @NonNull Button exitYesBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.exitNoBtn = exitNoBtn;
    this.exitShimmer = exitShimmer;
    this.exitYesBtn = exitYesBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that any attaching happens explicitly below; if attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to the ID that was searched, and that value is
    // used to build the error message below.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.exitNoBtn;
      Button exitNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitNoBtn == null) {
        break missingId;
      }

      id = R.id.exitShimmer;
      // Kept as a plain View because it is an include root; it is wrapped on the next step, and a
      // throw from that wrapping stops the remaining checks.
      View exitShimmer = ViewBindings.findChildViewById(rootView, id);
      if (exitShimmer == null) {
        break missingId;
      }
      NativeMainAdShimmerBinding binding_exitShimmer = NativeMainAdShimmerBinding.bind(exitShimmer);

      id = R.id.exitYesBtn;
      Button exitYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitYesBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the dialog root itself to be a ConstraintLayout, or ClassCastException
      // is thrown.
      return new ExitDialogBinding((ConstraintLayout) rootView, constraintLayout2, exitNoBtn,
          binding_exitShimmer, exitYesBtn, title);
    }
    // Converts the numeric ID into its package:id/entry name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
