/*
 * Binds the languages screen layout to an object with typed fields for each of its required views,
 * including two included sub-layouts that get their own binding objects. The two inflate overloads
 * create the view hierarchy and pass it on to bind, and bind can also be called directly on a
 * hierarchy that has already been inflated. bind finds each id under the given root in a fixed
 * order and constructs the binding only when all of them are present. Otherwise it throws and
 * names the first id that was absent.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

/**
 * Instances are immutable holders created only through bind; the private constructor just copies
 * the views bind has already checked for null.
 */
public final class ActivityLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout RecentsBox;

  /**
   * This field holds the binding produced by IncludeSmallNativeAdLayoutBinding.bind, so callers
   * reach the included layout's views through it rather than through a plain view.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding include;

  @NonNull
  public final RecyclerView languagesRecyclerView;

  @NonNull
  public final TextView languagesTv;

  @NonNull
  public final NestedScrollView nestedScrollView7;

  @NonNull
  public final NestedScrollView nestedScrollView8;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final ConstraintLayout recentLanguagesRecyclerView;

  @NonNull
  public final RecyclerView recentsRecyclerView;

  @NonNull
  public final TextView recentsTv;

  @NonNull
  public final EditText search;

  @NonNull
  public final ConstraintLayout searchBox;

  /**
   * Like include, this is a nested binding built from the view found under toolBarView, not the
   * view itself.
   */
  @NonNull
  public final ToolBarBinding toolBarView;

  private ActivityLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout RecentsBox, @NonNull IncludeSmallNativeAdLayoutBinding include,
      @NonNull RecyclerView languagesRecyclerView, @NonNull TextView languagesTv,
      @NonNull NestedScrollView nestedScrollView7, @NonNull NestedScrollView nestedScrollView8,
      @NonNull TextView noResult, @NonNull ConstraintLayout recentLanguagesRecyclerView,
      @NonNull RecyclerView recentsRecyclerView, @NonNull TextView recentsTv,
      @NonNull EditText search, @NonNull ConstraintLayout searchBox,
      @NonNull ToolBarBinding toolBarView) {
    this.rootView = rootView;
    this.RecentsBox = RecentsBox;
    this.include = include;
    this.languagesRecyclerView = languagesRecyclerView;
    this.languagesTv = languagesTv;
    this.nestedScrollView7 = nestedScrollView7;
    this.nestedScrollView8 = nestedScrollView8;
    this.noResult = noResult;
    this.recentLanguagesRecyclerView = recentLanguagesRecyclerView;
    this.recentsRecyclerView = recentsRecyclerView;
    this.recentsTv = recentsTv;
    this.search = search;
    this.searchBox = searchBox;
    this.toolBarView = toolBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without parent-derived layout params; the caller
    // is responsible for placing it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching is done separately by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last assigned value survives a break and identifies
    // which lookup failed.
    int id;
    // Each lookup assigns id before searching, and any null breaks straight to the throw below.
    // For example, if RecentsBox and include are found but languagesRecyclerView is not, id still
    // holds R.id.languagesRecyclerView when control reaches the throw.
    missingId: {
      id = R.id.RecentsBox;
      ConstraintLayout RecentsBox = ViewBindings.findChildViewById(rootView, id);
      if (RecentsBox == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a generic View, since the include tag's real root type comes from the
      // included layout, and then wrapped by IncludeSmallNativeAdLayoutBinding.bind on the next
      // step.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_include = IncludeSmallNativeAdLayoutBinding.bind(include);

      id = R.id.languagesRecyclerView;
      RecyclerView languagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.languagesTv;
      TextView languagesTv = ViewBindings.findChildViewById(rootView, id);
      if (languagesTv == null) {
        break missingId;
      }

      id = R.id.nestedScrollView7;
      NestedScrollView nestedScrollView7 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView7 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView8;
      NestedScrollView nestedScrollView8 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView8 == null) {
        break missingId;
      }

      id = R.id.noResult;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.recentLanguagesRecyclerView;
      ConstraintLayout recentLanguagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentLanguagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentsRecyclerView;
      RecyclerView recentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentsTv;
      TextView recentsTv = ViewBindings.findChildViewById(rootView, id);
      if (recentsTv == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchBox;
      ConstraintLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.toolBarView;
      // The toolbar include is resolved the same way as include: it is found as a View and then
      // wrapped by ToolBarBinding.bind.
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBarView = ToolBarBinding.bind(toolBarView);

      // This is reached only when all thirteen lookups are non-null; the cast requires the
      // layout's root element to be a ConstraintLayout and otherwise throws ClassCastException.
      return new ActivityLanguagesBinding((ConstraintLayout) rootView, RecentsBox, binding_include,
          languagesRecyclerView, languagesTv, nestedScrollView7, nestedScrollView8, noResult,
          recentLanguagesRecyclerView, recentsRecyclerView, recentsTv, search, searchBox,
          binding_toolBarView);
    }
    // The numeric id is turned back into its resource name so the exception message points to the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
