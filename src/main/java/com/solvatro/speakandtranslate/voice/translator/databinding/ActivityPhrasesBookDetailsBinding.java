/*
 * Gives typed access to four children of the activity_phrases_book_details layout, two of which
 * are included layouts wrapped in their own bindings. inflate creates the tree and calls bind.
 * bind checks content, native_ad_include, rec_view_phrases_categories and toolBarView in that
 * order and throws on the first one missing. Otherwise it constructs the object with all four.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

public final class ActivityPhrasesBookDetailsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot and cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Nested binding built from the root view of the include, not a plain View.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final RecyclerView recViewPhrasesCategories;

  @NonNull
  public final ToolBarBinding toolBarView;

  private ActivityPhrasesBookDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude,
      @NonNull RecyclerView recViewPhrasesCategories, @NonNull ToolBarBinding toolBarView) {
    this.rootView = rootView;
    this.content = content;
    this.nativeAdInclude = nativeAdInclude;
    this.recViewPhrasesCategories = recViewPhrasesCategories;
    this.toolBarView = toolBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhrasesBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhrasesBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root; parent, if given, only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_phrases_book_details, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhrasesBookDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // A null lookup leaves this block with id set to the missing view, and the code after the
    // block reports it.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.native_ad_include;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // A view missing inside the include throws from this nested bind before
      // rec_view_phrases_categories is checked.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.rec_view_phrases_categories;
      RecyclerView recViewPhrasesCategories = ViewBindings.findChildViewById(rootView, id);
      if (recViewPhrasesCategories == null) {
        break missingId;
      }

      id = R.id.toolBarView;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBarView = ToolBarBinding.bind(toolBarView);

      return new ActivityPhrasesBookDetailsBinding((ConstraintLayout) rootView, content,
          binding_nativeAdInclude, recViewPhrasesCategories, binding_toolBarView);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
