/*
 * Gives typed, ready-made references to the views of the fragment_verb layout, so callers do not
 * look each one up by id. Both inflate overloads build the view tree and pass it to bind. bind can
 * also be called directly on a tree that was inflated somewhere else. bind resolves eighteen child
 * views in a fixed order and either returns a binding that holds all of them or throws, naming the
 * first id it could not find. An instance never queries the hierarchy again; callers only read its
 * final fields or getRoot.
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

public final class FragmentVerbBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnShare;

  /**
   * constraintLayout15 to 17 and textView15 to 17 keep the layout's own ids as their names; they
   * are required like every other view, and bind fails if any of them is absent.
   */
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
  public final TextView txtDefVerb;

  @NonNull
  public final TextView txtExampleVerb;

  @NonNull
  public final TextView txtSynonymsVerb;

  /**
   * The constructor is private, so an instance can only come from bind, which passes nothing here
   * until every lookup has succeeded.
   */
  private FragmentVerbBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCopy,
      @NonNull ImageView btnShare, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ConstraintLayout constraintLayout17,
      @NonNull ConstraintLayout containerButtons, @NonNull ConstraintLayout row1,
      @NonNull ConstraintLayout row2, @NonNull ConstraintLayout row3,
      @NonNull ImageView speakerDef, @NonNull ImageView speakerExample,
      @NonNull ImageView speakerSynonyms, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView txtDefVerb,
      @NonNull TextView txtExampleVerb, @NonNull TextView txtSynonymsVerb) {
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
    this.txtDefVerb = txtDefVerb;
    this.txtExampleVerb = txtExampleVerb;
    this.txtSynonymsVerb = txtSynonymsVerb;
  }

  /**
   * getRoot narrows the return type from View to ConstraintLayout, so callers can use
   * constraint-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no parent-derived layout params;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentVerbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent only
    // supplies layout params here, and the view is added separately below. So parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so it sees the same tree whichever path was taken.
    return bind(root);
  }

  @NonNull
  public static FragmentVerbBinding bind(@NonNull View rootView) {
    // id is set before each lookup. After a break it still holds the id that failed, and the code
    // after the block reads it for the error message.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; the return inside the
    // block is reached only when all eighteen views were found.
    missingId: {
      id = R.id.btn_copy;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent; its generic result is cast to the type of the variable, so a view of another type
      // with this id raises ClassCastException.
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

      id = R.id.txt_def_verb;
      TextView txtDefVerb = ViewBindings.findChildViewById(rootView, id);
      if (txtDefVerb == null) {
        break missingId;
      }

      id = R.id.txt_example_verb;
      TextView txtExampleVerb = ViewBindings.findChildViewById(rootView, id);
      if (txtExampleVerb == null) {
        break missingId;
      }

      id = R.id.txt_synonyms_verb;
      TextView txtSynonymsVerb = ViewBindings.findChildViewById(rootView, id);
      if (txtSynonymsVerb == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type fails here with
      // ClassCastException, not with the missing-view error.
      return new FragmentVerbBinding((ConstraintLayout) rootView, btnCopy, btnShare,
          constraintLayout15, constraintLayout16, constraintLayout17, containerButtons, row1, row2,
          row3, speakerDef, speakerExample, speakerSynonyms, textView15, textView16, textView17,
          txtDefVerb, txtExampleVerb, txtSynonymsVerb);
    }
    // getResourceName gives the full name in package:type/entry form. Example: if both row_2 and
    // txt_def_verb are absent, the break happens at row_2, so only row_2 is named, because lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to handle it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
