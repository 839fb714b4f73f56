/*
 * Binds the views of the noun layout to typed fields, so callers can reach them without looking
 * each one up. A caller either inflates the layout through one of the inflate methods, which pass
 * the new root to bind, or passes an already inflated root straight to bind. bind looks up every
 * required child by id in a fixed order and, if all are present, builds an immutable holder
 * through the private constructor. The first missing view stops the lookup with an exception that
 * names its resource, and getRoot later returns the root that was bound.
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

public final class FragmentNounBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind and is exposed only through getRoot; its type is
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, and bind only calls the
   * constructor after every lookup returned a view, so none of these fields is ever null.
   */
  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final ConstraintLayout row1;

  @NonNull
  public final ConstraintLayout row2;

  @NonNull
  public final ConstraintLayout row3;

  @NonNull
  public final ImageView speakerDef;

  @NonNull
  public final ImageView speakerExample;

  @NonNull
  public final ImageView speakerSynonyms;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView txtDefNoun;

  @NonNull
  public final TextView txtExampleNoun;

  @NonNull
  public final TextView txtSynonymsNoun;

  /**
   * Private, so bind is the only way to get an instance, which keeps the non-null guarantee on
   * every field.
   */
  private FragmentNounBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCopy,
      @NonNull ImageView btnShare, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ConstraintLayout constraintLayout17,
      @NonNull ConstraintLayout containerButtons, @NonNull ConstraintLayout row1,
      @NonNull ConstraintLayout row2, @NonNull ConstraintLayout row3,
      @NonNull ImageView speakerDef, @NonNull ImageView speakerExample,
      @NonNull ImageView speakerSynonyms, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView txtDefNoun,
      @NonNull TextView txtExampleNoun, @NonNull TextView txtSynonymsNoun) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout17 = constraintLayout17;
    this.containerButtons = containerButtons;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.speakerDef = speakerDef;
    this.speakerExample = speakerExample;
    this.speakerSynonyms = speakerSynonyms;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.txtDefNoun = txtDefNoun;
    this.txtExampleNoun = txtExampleNoun;
    this.txtSynonymsNoun = txtSynonymsNoun;
  }

  /**
   * Returns the same root instance on every call; this is the view to place in a hierarchy when no
   * inflate call attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached, so
   * the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentNounBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNounBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so that root is the layout's
    // own view and not the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_noun, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even freshly inflated views go through bind, so a layout that lacks a required id fails here
    // instead of later.
    return bind(root);
  }

  @NonNull
  public static FragmentNounBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor; id is updated before
    // each lookup, so after a break it still holds the id that was not found.
    missingId: {
      // Checks run in this fixed order, so only the first absent view is reported: if both
      // btn_share and row_1 are missing, the message names btn_share.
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

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.row_1;
      ConstraintLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row_2;
      ConstraintLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row_3;
      ConstraintLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.speaker_def;
      ImageView speakerDef = ViewBindings.findChildViewById(rootView, id);
      if (speakerDef == null) {
        break missingId;
      }

      id = R.id.speaker_example;
      ImageView speakerExample = ViewBindings.findChildViewById(rootView, id);
      if (speakerExample == null) {
        break missingId;
      }

      id = R.id.speaker_synonyms;
      ImageView speakerSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (speakerSynonyms == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.txt_def_noun;
      TextView txtDefNoun = ViewBindings.findChildViewById(rootView, id);
      if (txtDefNoun == null) {
        break missingId;
      }

      id = R.id.txt_example_noun;
      TextView txtExampleNoun = ViewBindings.findChildViewById(rootView, id);
      if (txtExampleNoun == null) {
        break missingId;
      }

      id = R.id.txt_synonyms_noun;
      TextView txtSynonymsNoun = ViewBindings.findChildViewById(rootView, id);
      if (txtSynonymsNoun == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; any other root type
      // fails here with ClassCastException after all children were found.
      return new FragmentNounBinding((ConstraintLayout) rootView, btnCopy, btnShare,
          constraintLayout15, constraintLayout16, constraintLayout17, containerButtons, row1, row2,
          row3, speakerDef, speakerExample, speakerSynonyms, textView15, textView16, textView17,
          txtDefNoun, txtExampleNoun, txtSynonymsNoun);
    }
    // Only reached through a break. getResourceName returns the full package:type/entry name, so a
    // missing row_3 gives a message ending in ":id/row_3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
