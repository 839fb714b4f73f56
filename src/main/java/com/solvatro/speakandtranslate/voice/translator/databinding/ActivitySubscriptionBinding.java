/*
 * Exposes typed references to the 35 child views of the activity_subscription layout plus its
 * root, so screen code works with fields instead of repeated lookups. The inflate overloads
 * inflate that layout and hand its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up each id in a fixed order, stops at the first one not found and throws a
 * NullPointerException naming it. Only when all are found does it build the object through the
 * private constructor. Every field holds a view directly; none is a nested binding.
 */
package com.solvatro.speakandtranslate.voice.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvatro.speakandtranslate.voice.translator.R;

/**
 * Every field is public final and set once from bind's results, so a binding always refers to the
 * views of the one root it was built from.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * rootView is private and read through getRoot, which returns it typed as ConstraintLayout for
   * the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseSubscription;

  /**
   * btnSubscription is typed as a ConstraintLayout, so only ConstraintLayout and View methods are
   * available on it, not Button ones.
   */
  @NonNull
  public final ConstraintLayout btnSubscription;

  @NonNull
  public final ConstraintLayout cardSubscriptionDetails;

  @NonNull
  public final ConstraintLayout cardSubscriptionDetailsMonthly;

  @NonNull
  public final ConstraintLayout cardSubscriptionDetailsWeekly;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final ConstraintLayout constraintLayout27;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final TextView howToUnsubscribe;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * linearLayout132 is declared as a ConstraintLayout despite its name, matching the type bind
   * assigns it to.
   */
  @NonNull
  public final ConstraintLayout linearLayout132;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * textView20 holds an ImageView, so no text methods are available through this field.
   */
  @NonNull
  public final ImageView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvStatementMonthly;

  @NonNull
  public final TextView tvStatementWeekly;

  @NonNull
  public final TextView tvStatementYearly;

  @NonNull
  public final TextView tvWeeklyPrice;

  @NonNull
  public final TextView tvYearly;

  @NonNull
  public final TextView tvYearlyPrice;

  /**
   * tvweekly maps to R.id.tvweekly, which differs only in case from names like tvWeeklyPrice;
   * resource ids are case-sensitive, so these are unrelated entries.
   */
  @NonNull
  public final TextView tvweekly;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseSubscription, @NonNull ConstraintLayout btnSubscription,
      @NonNull ConstraintLayout cardSubscriptionDetails,
      @NonNull ConstraintLayout cardSubscriptionDetailsMonthly,
      @NonNull ConstraintLayout cardSubscriptionDetailsWeekly,
      @NonNull ConstraintLayout constraintLayout23, @NonNull ConstraintLayout constraintLayout27,
      @NonNull ConstraintLayout containerTop, @NonNull ConstraintLayout content,
      @NonNull Guideline guideline37, @NonNull Guideline guideline38, @NonNull Guideline guideline39,
      @NonNull TextView howToUnsubscribe, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView13,
      @NonNull ImageView imageView18, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout linearLayout132, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull ImageView textView20,
      @NonNull TextView textView21, @NonNull TextView textView23, @NonNull TextView textView25,
      @NonNull TextView textView26, @NonNull TextView tvMonthly, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvStatementMonthly, @NonNull TextView tvStatementWeekly,
      @NonNull TextView tvStatementYearly, @NonNull TextView tvWeeklyPrice,
      @NonNull TextView tvYearly, @NonNull TextView tvYearlyPrice, @NonNull TextView tvweekly) {
    // Fields are assigned straight from the arguments with no checks; the non-null guarantee rests
    // entirely on bind.
    this.rootView = rootView;
    this.btnCloseSubscription = btnCloseSubscription;
    this.btnSubscription = btnSubscription;
    this.cardSubscriptionDetails = cardSubscriptionDetails;
    this.cardSubscriptionDetailsMonthly = cardSubscriptionDetailsMonthly;
    this.cardSubscriptionDetailsWeekly = cardSubscriptionDetailsWeekly;
    this.constraintLayout23 = constraintLayout23;
    this.constraintLayout27 = constraintLayout27;
    this.containerTop = containerTop;
    this.content = content;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.howToUnsubscribe = howToUnsubscribe;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView13 = imageView13;
    this.imageView18 = imageView18;
    this.linearLayout = linearLayout;
    this.linearLayout132 = linearLayout132;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvMonthly = tvMonthly;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvStatementMonthly = tvStatementMonthly;
    this.tvStatementWeekly = tvStatementWeekly;
    this.tvStatementYearly = tvStatementYearly;
    this.tvWeeklyPrice = tvWeeklyPrice;
    this.tvYearly = tvYearly;
    this.tvYearlyPrice = tvYearlyPrice;
    this.tvweekly = tvweekly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, typed as ConstraintLayout because bind cast it before
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is built without parent-derived
    // layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout params here,
    // and attaching happens through addView next, which throws a NullPointerException if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the exception is thrown while the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow this fixed order, so when several ids are missing the message names the
    // earliest in this sequence, e.g. btn_close_subscription before content.
    missingId: {
      id = R.id.btn_close_subscription;
      // findChildViewById returns the declared type by an unchecked cast, so a view with this id
      // but a different class throws ClassCastException at this assignment rather than the
      // NullPointerException below.
      ImageView btnCloseSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSubscription == null) {
        break missingId;
      }

      id = R.id.btn_subscription;
      // Example: if btn_subscription is absent, id still holds R.id.btn_subscription at the break,
      // so the remaining lookups are skipped and the message names btn_subscription.
      ConstraintLayout btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.card_subscription_details;
      ConstraintLayout cardSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardSubscriptionDetails == null) {
        break missingId;
      }

      id = R.id.card_subscription_details_monthly;
      ConstraintLayout cardSubscriptionDetailsMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cardSubscriptionDetailsMonthly == null) {
        break missingId;
      }

      id = R.id.card_subscription_details_weekly;
      ConstraintLayout cardSubscriptionDetailsWeekly = ViewBindings.findChildViewById(rootView, id);
      if (cardSubscriptionDetailsWeekly == null) {
        break missingId;
      }

      id = R.id.constraintLayout23;
      ConstraintLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout23 == null) {
        break missingId;
      }

      id = R.id.constraintLayout27;
      ConstraintLayout constraintLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout27 == null) {
        break missingId;
      }

      id = R.id.container_top;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.guideline37;
      // Guideline lookups follow the same rule as visible views: a guideline removed from the
      // layout fails binding just as a missing TextView would.
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.how_to_unsubscribe;
      TextView howToUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (howToUnsubscribe == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // The four linearLayout ids are separate entries; linearLayout132 among them must resolve to
      // a ConstraintLayout, while the other three must resolve to LinearLayout.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout132;
      ConstraintLayout linearLayout132 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout132 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView20;
      // The textView20 id must resolve to an ImageView or a subclass, since the result is assigned
      // to an ImageView variable.
      ImageView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      // The price and statement fields are plain TextViews whose ids must match the layout
      // exactly, including case.
      id = R.id.tvMonthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvStatementMonthly;
      TextView tvStatementMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementMonthly == null) {
        break missingId;
      }

      id = R.id.tvStatementWeekly;
      TextView tvStatementWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementWeekly == null) {
        break missingId;
      }

      id = R.id.tvStatementYearly;
      TextView tvStatementYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementYearly == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPrice;
      TextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.tvYearly;
      TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.tvYearlyPrice;
      TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tvweekly;
      // tvweekly is the last lookup, so reaching the constructor call means all 35 child ids were
      // found.
      TextView tvweekly = ViewBindings.findChildViewById(rootView, id);
      if (tvweekly == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; many share a type, so swapping
      // two TextViews would still compile but bind the wrong view. The ConstraintLayout cast of
      // rootView happens only here, after every lookup, and throws ClassCastException for a root
      // of another type.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnCloseSubscription,
          btnSubscription, cardSubscriptionDetails, cardSubscriptionDetailsMonthly,
          cardSubscriptionDetailsWeekly, constraintLayout23, constraintLayout27, containerTop,
          content, guideline37, guideline38, guideline39, howToUnsubscribe, imageView10, imageView11,
          imageView13, imageView18, linearLayout, linearLayout132, linearLayout2, linearLayout3,
          textView20, textView21, textView23, textView25, textView26, tvMonthly, tvMonthlyPrice,
          tvStatementMonthly, tvStatementWeekly, tvStatementYearly, tvWeeklyPrice, tvYearly,
          tvYearlyPrice, tvweekly);
    }
    // The resource name comes from the root's resources, e.g. a missing tvYearlyPrice yields a
    // message ending in id/tvYearlyPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding object exists, so a caller never receives a
    // partly filled binding; the message carries the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
