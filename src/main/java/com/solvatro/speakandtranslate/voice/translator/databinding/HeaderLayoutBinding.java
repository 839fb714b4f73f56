/*
 * Binds the header_layout tree, an image and a text view under a ConstraintLayout root, into final
 * fields. inflate builds the tree and calls bind, and bind can also be given an existing root. A
 * result is returned only when both children are present.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headertv;

  /**
   * Private, so instances come only from bind with both views already checked.
   */
  private HeaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerImage,
      @NonNull TextView headertv) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.headertv = headertv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached explicitly, and only when
    // asked, in which case parent must not be null.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // If the image is missing, the text view is never searched; id keeps the image's ID for the
    // error message.
    missingId: {
      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headertv;
      TextView headertv = ViewBindings.findChildViewById(rootView, id);
      if (headertv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw.
      return new HeaderLayoutBinding((ConstraintLayout) rootView, headerImage, headertv);
    }
    // Gives the readable package:id/entry name of the first ID not found, used in the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
