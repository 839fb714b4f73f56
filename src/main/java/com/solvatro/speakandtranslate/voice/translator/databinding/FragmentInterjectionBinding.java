/*
 * Holds typed references to the views of the fragment_interjection layout so callers need no
 * lookups of their own. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind finds each required child by id in a fixed order and builds the
 * instance only when every lookup succeeds. Otherwise it throws, naming the first id it could not
 * find. Every field is final and set once in the private constructor.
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

public final class FragmentInterjectionBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned by getRoot; the public fields
   * below are views found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView txtAntonymsInterjection;

  @NonNull
  public final TextView txtDefInterjection;

  @NonNull
  public final TextView txtExampleInterjection;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself stores the references without checks.
   */
  private FragmentInterjectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCopy,
      @NonNull ImageView btnShare, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ConstraintLayout constraintLayout17,
      @NonNull ConstraintLayout containerButtons, @NonNull ConstraintLayout row1,
      @NonNull ConstraintLayout row2, @NonNull ConstraintLayout row3,
      @NonNull ImageView speakerDef, @NonNull ImageView speakerExample,
      @NonNull ImageView speakerSynonyms, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView txtAntonymsInterjection,
      @NonNull TextView txtDefInterjection, @NonNull TextView txtExampleInterjection) {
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
    this.txtAntonymsInterjection = txtAntonymsInterjection;
    this.txtDefInterjection = txtDefInterjection;
    this.txtExampleInterjection = txtExampleInterjection;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers that need layout-specific
   * calls on the root need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached; the caller
   * must add it to a hierarchy.
   */
  @NonNull
  public static FragmentInterjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it returns the parent
    // instead of the inflated view, and bind needs the layout's own root. Passing parent still
    // lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.fragment_interjection, parent, false);
    // Attaching is done by hand here, so a true flag with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the root is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentInterjectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit. Each null result breaks out with id still
    // holding the failed id, and the return inside is reached only when all eighteen lookups
    // succeed.
    missingId: {
      id = R.id.btn_copy;
      // findChildViewById searches inside rootView. Its generic result is assigned unchecked, so a
      // view with this id but another class fails with ClassCastException instead of breaking out.
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      // Because the order is fixed, the error names the first absent id in this sequence. For
      // example, if btn_copy is found but btn_share is not, the break leaves id at btn_share.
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

      id = R.id.txt_antonyms_Interjection;
      TextView txtAntonymsInterjection = ViewBindings.findChildViewById(rootView, id);
      if (txtAntonymsInterjection == null) {
        break missingId;
      }

      id = R.id.txt_def_Interjection;
      TextView txtDefInterjection = ViewBindings.findChildViewById(rootView, id);
      if (txtDefInterjection == null) {
        break missingId;
      }

      id = R.id.txt_example_Interjection;
      TextView txtExampleInterjection = ViewBindings.findChildViewById(rootView, id);
      if (txtExampleInterjection == null) {
        break missingId;
      }

      return new FragmentInterjectionBinding((ConstraintLayout) rootView, btnCopy, btnShare,
          constraintLayout15, constraintLayout16, constraintLayout17, containerButtons, row1, row2,
          row3, speakerDef, speakerExample, speakerSynonyms, textView15, textView16, textView17,
          txtAntonymsInterjection, txtDefInterjection, txtExampleInterjection);
    }
    // getResourceName turns the numeric id from the failed lookup into its package:type/entry
    // name, so the message points to the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
