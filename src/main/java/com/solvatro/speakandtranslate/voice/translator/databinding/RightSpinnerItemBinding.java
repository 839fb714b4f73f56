/*
 * Wraps a layout whose root is a single TextView, built either by inflate or by bind on an
 * existing view, and hands that view back through getRoot.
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

public final class RightSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RightSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RightSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new view itself, not the parent. It still
    // gets layout params from the parent, and addView attaches it afterwards.
    View root = inflater.inflate(R.layout.right_spinner_item, parent, false);
    if (attachToParent) {
      // A null parent throws here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails unless the view is a TextView.
    return new RightSpinnerItemBinding((TextView) rootView);
  }
}
