/*
 * Binds a spinner row layout whose root is a lone TextView, so the binding holds only that root.
 * Both inflate overloads end in bind, which checks the root for null and casts it.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvatro.speakandtranslate.voice.translator.R;

public final class LeftSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LeftSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root and not parent, because attaching is done here instead.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.left_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the view is not a TextView, the cast throws ClassCastException. The null case was handled
    // above with a NullPointerException whose message is rootView.
    return new LeftSpinnerItemBinding((TextView) rootView);
  }
}
