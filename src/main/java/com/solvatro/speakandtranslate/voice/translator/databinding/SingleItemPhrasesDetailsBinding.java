/*
 * Holds typed references to the views of the single_item_phrases_details layout, whose CardView
 * root has two ImageViews, a nested ConstraintLayout and two TextViews beneath it. Callers obtain
 * an instance from either inflate overload, which inflates the layout and passes its root to bind,
 * or call bind directly on a view already inflated from that layout. bind looks up all five
 * children and only then calls the private constructor, so every public field is set and non-null
 * for the life of the object.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

public final class SingleItemPhrasesDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnSpeaker;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtTarget;

  private SingleItemPhrasesDetailsBinding(@NonNull CardView rootView, @NonNull ImageView btnCopy,
      @NonNull ImageView btnSpeaker, @NonNull ConstraintLayout constraintLayout20,
      @NonNull TextView txtSource, @NonNull TextView txtTarget) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnSpeaker = btnSpeaker;
    this.constraintLayout20 = constraintLayout20;
    this.txtSource = txtSource;
    this.txtTarget = txtTarget;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemPhrasesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemPhrasesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_item_phrases_details, parent, false);
    // Attachment happens here rather than in inflate, so bind always receives the layout's own
    // root instead of the parent that inflate returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemPhrasesDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // When several children are missing, the lookup order below decides which one is named: with
    // both txt_source and txt_target absent, the message names txt_source.
    missingId: {
      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_speaker;
      ImageView btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.txt_source;
      TextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txt_target;
      TextView txtTarget = ViewBindings.findChildViewById(rootView, id);
      if (txtTarget == null) {
        break missingId;
      }

      return new SingleItemPhrasesDetailsBinding((CardView) rootView, btnCopy, btnSpeaker,
          constraintLayout20, txtSource, txtTarget);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like :id/btn_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
