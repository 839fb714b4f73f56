/*
 * Wraps the views of the activity_notification layout in one object, so callers reach each child
 * through a typed field instead of repeated id lookups. Callers either call inflate, which builds
 * the layout and hands its root to bind, or call bind on a root they inflated themselves. bind
 * resolves nine child ids in a fixed order and turns the two included roots into their own binding
 * objects. It then passes everything to the private constructor, so the object holds only final
 * references read once from the tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, typed as ConstraintLayout because bind casts the given
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final ImageView imgNoNotification;

  /**
   * Held as a nested binding rather than a View, so the children of the included layout are
   * reached through its own fields.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeAdInclude;

  @NonNull
  public final TextView notificationBody;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ConstraintLayout placeHolder;

  /**
   * Also a nested binding; its children are resolved by ToolbarNotificationBinding.bind while this
   * binding is being built.
   */
  @NonNull
  public final ToolbarNotificationBinding toolBarView;

  @NonNull
  public final TextView txtNoNotification;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentScrollView, @NonNull ImageView imgNoNotification,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeAdInclude, @NonNull TextView notificationBody,
      @NonNull ImageView notificationImage, @NonNull TextView notificationTitle,
      @NonNull ConstraintLayout placeHolder, @NonNull ToolbarNotificationBinding toolBarView,
      @NonNull TextView txtNoNotification) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.imgNoNotification = imgNoNotification;
    this.nativeAdInclude = nativeAdInclude;
    this.notificationBody = notificationBody;
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
    this.placeHolder = placeHolder;
    this.toolBarView = toolBarView;
    this.txtNoNotification = txtNoNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the root will be placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to build layout params, and it
    // returns the layout's own root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each failed lookup leaves this labeled block with id still set to the view that was missing;
    // only full success reaches the return inside it.
    missingId: {
      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.img_no_notification;
      ImageView imgNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNoNotification == null) {
        break missingId;
      }

      id = R.id.native_ad_include;
      View nativeAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInclude == null) {
        break missingId;
      }
      // Binds the include's children at this point, so a view missing inside the include makes the
      // nested bind throw for its own id before notificationBody and the later ids are checked.
      IncludeSmallNativeAdLayoutBinding binding_nativeAdInclude = IncludeSmallNativeAdLayoutBinding.bind(nativeAdInclude);

      id = R.id.notificationBody;
      TextView notificationBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.place_holder;
      ConstraintLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.toolBarView;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      ToolbarNotificationBinding binding_toolBarView = ToolbarNotificationBinding.bind(toolBarView);

      id = R.id.txt_no_notification;
      TextView txtNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNoNotification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, for
      // example when bind is called on the root of a different layout.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, contentScrollView,
          imgNoNotification, binding_nativeAdInclude, notificationBody, notificationImage,
          notificationTitle, placeHolder, binding_toolBarView, txtNoNotification);
    }
    // getResourceName turns the int id into its full resource name, so if notificationBody is
    // missing the message names that entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
