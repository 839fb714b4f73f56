/*
 * Holds typed references to the six children of the activity_permission layout, so callers avoid
 * repeated id lookups. inflate builds the view tree and passes its root to bind, and bind can also
 * be called on a root inflated elsewhere. bind looks each id up in a fixed order and fails on the
 * first one that is missing. Otherwise it passes all the views to the private constructor.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type matches the cast performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button; the lookup in bind is generic, so if this type does not match
   * the layout element, the assignment there throws ClassCastException.
   */
  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llNotifications;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNotNow,
      @NonNull Button btnPermission, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llNotifications, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnPermission = btnPermission;
    this.llCamera = llCamera;
    this.llNotifications = llNotifications;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent and still return the root itself; adding it to the parent happens below only if
    // requested.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so the two arguments must be given
      // together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each null lookup breaks out with id holding the missing view; if btnPermission and llCamera
    // are both absent, btnPermission is reported because it is checked first.
    missingId: {
      id = R.id.btnNotNow;
      TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnPermission;
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llNotifications;
      LinearLayout llNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNotifications == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnNotNow, btnPermission,
          llCamera, llNotifications, textView3, textView4);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
