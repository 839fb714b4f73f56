/*
 * Holds typed references for a list row with two text views, textOriginal and textTranslated, four
 * ImageView controls (bookmark, copy, share, speaker) and a nested ConstraintLayout, all under a
 * ConstraintLayout root. Inflating reads R.layout.single_item_favorite and passes the root to
 * bind. bind must find all seven children by id before a binding is built, so a constructed
 * binding never holds a null view.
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

public final class SingleItemFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBookmark;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnSpeaker;

  /**
   * A child found by its own id beneath the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView textOriginal;

  @NonNull
  public final TextView textTranslated;

  private SingleItemFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBookmark, @NonNull ImageView btnCopy, @NonNull ImageView btnShare,
      @NonNull ImageView btnSpeaker, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView textOriginal, @NonNull TextView textTranslated) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.btnSpeaker = btnSpeaker;
    this.constraintLayout2 = constraintLayout2;
    this.textOriginal = textOriginal;
    this.textTranslated = textTranslated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row's ConstraintLayout root, not parent, which bind
    // needs. parent must be non-null when attachToParent is true, since it is attached by hand.
    View root = inflater.inflate(R.layout.single_item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_bookmark, btn_copy, btn_share, btn_speaker, constraintLayout2, text_original,
    // text_translated. For example, if btn_share and text_original are both missing, id stops at
    // btn_share and only that id is named.
    missingId: {
      id = R.id.btn_bookmark;
      ImageView btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_speaker;
      ImageView btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.text_original;
      TextView textOriginal = ViewBindings.findChildViewById(rootView, id);
      if (textOriginal == null) {
        break missingId;
      }

      id = R.id.text_translated;
      TextView textTranslated = ViewBindings.findChildViewById(rootView, id);
      if (textTranslated == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout root of any other type throws
      // ClassCastException even when every child was found.
      return new SingleItemFavoriteBinding((ConstraintLayout) rootView, btnBookmark, btnCopy,
          btnShare, btnSpeaker, constraintLayout2, textOriginal, textTranslated);
    }
    // The message ends with the missing id in package:id/name form, for example id/btn_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
