/*
 * Binds a layout rooted in a LinearLayoutCompat. It holds five slots of the shared
 * ItemTravelAdviceBinding type, plus a divider-style image and a details label. inflate builds the
 * tree from R.layout.brrsw and passes it to bind. bind resolves the children in field order,
 * wrapping each item slot in its nested binding as soon as it is found. It stops at the first
 * missing ID with a NullPointerException naming it.
 */
package com.com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.com.weather.R;

public final class LayoutToday3TravelAdviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * car, fishing, fly, heart and walk are nested bindings, while line and tvViewDetails are plain
   * views. Code using the item slots goes through each nested binding's own fields.
   */
  @NonNull
  public final ItemTravelAdviceBinding car;

  @NonNull
  public final ItemTravelAdviceBinding fishing;

  @NonNull
  public final ItemTravelAdviceBinding fly;

  @NonNull
  public final ItemTravelAdviceBinding heart;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final TextView tvViewDetails;

  @NonNull
  public final ItemTravelAdviceBinding walk;

  /**
   * The constructor is private, so an instance only comes from a bind call in which all seven
   * children resolved.
   */
  private LayoutToday3TravelAdviceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemTravelAdviceBinding car, @NonNull ItemTravelAdviceBinding fishing,
      @NonNull ItemTravelAdviceBinding fly, @NonNull ItemTravelAdviceBinding heart,
      @NonNull AppCompatImageView line, @NonNull TextView tvViewDetails,
      @NonNull ItemTravelAdviceBinding walk) {
    this.rootView = rootView;
    this.car = car;
    this.fishing = fishing;
    this.fly = fly;
    this.heart = heart;
    this.line = line;
    this.tvViewDetails = tvViewDetails;
    this.walk = walk;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToday3TravelAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a root with no parent layout params that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToday3TravelAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below, so bind always receives the
    // LinearLayoutCompat root itself rather than the parent.
    View root = inflater.inflate(R.layout.brrsw, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToday3TravelAdviceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.stwr;
      View car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }
      // This is built right after its view is found, so any exception it throws ends this bind
      // before later children are looked up.
      ItemTravelAdviceBinding binding_car = ItemTravelAdviceBinding.bind(car);

      id = R.id.obbbosbb;
      View fishing = ViewBindings.findChildViewById(rootView, id);
      if (fishing == null) {
        break missingId;
      }
      ItemTravelAdviceBinding binding_fishing = ItemTravelAdviceBinding.bind(fishing);

      id = R.id.srouwrwr;
      View fly = ViewBindings.findChildViewById(rootView, id);
      if (fly == null) {
        break missingId;
      }
      ItemTravelAdviceBinding binding_fly = ItemTravelAdviceBinding.bind(fly);

      id = R.id.borrsre;
      View heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }
      ItemTravelAdviceBinding binding_heart = ItemTravelAdviceBinding.bind(heart);

      // This ID matches the one used for line in the today-and-tomorrow binding. The lookup only
      // searches under this root, so the two layouts don't interfere.
      id = R.id.rrrtbbssb;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The same ID is used for tvViewDetails in the hourly-forecast and desktop-widget bindings,
      // and each lookup is scoped to its own root view.
      id = R.id.oorbbb;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.tbbeorbs;
      View walk = ViewBindings.findChildViewById(rootView, id);
      if (walk == null) {
        break missingId;
      }
      ItemTravelAdviceBinding binding_walk = ItemTravelAdviceBinding.bind(walk);

      // The root is cast to LinearLayoutCompat only here, after every lookup and nested bind has
      // succeeded.
      return new LayoutToday3TravelAdviceBinding((LinearLayoutCompat) rootView, binding_car,
          binding_fishing, binding_fly, binding_heart, line, tvViewDetails, binding_walk);
    }
    // Example: if walk is the only missing child, the first six children were all resolved, and id
    // holds R.id.tbbeorbs for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
