/*
 * Binds the layout R.layout.bwrub to a holder whose root is a CoordinatorLayout. Its public fields
 * give typed access to the app bar, collapsing toolbar, search bar icons, tab strip, view pager,
 * site views and the views whose names begin with chatInto. Both inflate overloads build the tree
 * and always hand it to bind. bind walks the child ids in a fixed order, stops at the first one it
 * cannot find and throws with that id's resource name. Otherwise it returns a holder with every
 * field non-null. getRoot() and the mainRoot field refer to the same object.
 */
package com.cytabex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cytabex.browser.R;
import com.cytabex.browser.view.TopSiteView;
import com.cytabex.browser.view.site_recommend.SiteRecommendView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import evlenia.StringCipher;

public final class FragmentRocketHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(). It is the same object as mainRoot, because bind passes
   * the cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout aiChatCl;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView chatIntoContent;

  @NonNull
  public final LinearLayout chatIntoCountLl;

  @NonNull
  public final TextView chatIntoCountTv;

  @NonNull
  public final TextView chatIntoTitle;

  @NonNull
  public final TextView chatIntoTv;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final CollapsingToolbarLayout ctToolbarLayout;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final ImageView ivRedDot;

  /**
   * Not looked up by id: bind assigns the root itself here, so changes made through mainRoot also
   * affect the view returned by getRoot().
   */
  @NonNull
  public final CoordinatorLayout mainRoot;

  @NonNull
  public final ImageView mainTopTip;

  @NonNull
  public final ImageView more;

  @NonNull
  public final View searchEditDivider;

  @NonNull
  public final AppCompatImageView searchEngineFloatIcon;

  @NonNull
  public final AppCompatImageView searchEngineIcon;

  @NonNull
  public final SiteRecommendView siteRecommendRv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toolbarEdit;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TopSiteView topSite;

  /**
   * Parameters follow field order and are assigned one to one. The constructor is private, so only
   * bind can call it, and only after its null checks.
   */
  private FragmentRocketHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout aiChatCl, @NonNull AppBarLayout appBar,
      @NonNull TextView chatIntoContent, @NonNull LinearLayout chatIntoCountLl,
      @NonNull TextView chatIntoCountTv, @NonNull TextView chatIntoTitle,
      @NonNull TextView chatIntoTv, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clMore, @NonNull CollapsingToolbarLayout ctToolbarLayout,
      @NonNull ImageView headImage, @NonNull ViewPager2 homeViewPager, @NonNull ImageView ivRedDot,
      @NonNull CoordinatorLayout mainRoot, @NonNull ImageView mainTopTip, @NonNull ImageView more,
      @NonNull View searchEditDivider, @NonNull AppCompatImageView searchEngineFloatIcon,
      @NonNull AppCompatImageView searchEngineIcon, @NonNull SiteRecommendView siteRecommendRv,
      @NonNull TabLayout tabLayout, @NonNull TextView toolbarEdit,
      @NonNull ConstraintLayout toolbarLayout, @NonNull TopSiteView topSite) {
    this.rootView = rootView;
    this.aiChatCl = aiChatCl;
    this.appBar = appBar;
    this.chatIntoContent = chatIntoContent;
    this.chatIntoCountLl = chatIntoCountLl;
    this.chatIntoCountTv = chatIntoCountTv;
    this.chatIntoTitle = chatIntoTitle;
    this.chatIntoTv = chatIntoTv;
    this.clContent = clContent;
    this.clMore = clMore;
    this.ctToolbarLayout = ctToolbarLayout;
    this.headImage = headImage;
    this.homeViewPager = homeViewPager;
    this.ivRedDot = ivRedDot;
    this.mainRoot = mainRoot;
    this.mainTopTip = mainTopTip;
    this.more = more;
    this.searchEditDivider = searchEditDivider;
    this.searchEngineFloatIcon = searchEngineFloatIcon;
    this.searchEngineIcon = searchEngineIcon;
    this.siteRecommendRv = siteRecommendRv;
    this.tabLayout = tabLayout;
    this.toolbarEdit = toolbarEdit;
    this.toolbarLayout = toolbarLayout;
    this.topSite = topSite;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower CoordinatorLayout type, so callers can use
   * coordinator-specific methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRocketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRocketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because an attaching inflate returns the
    // parent rather than the new root. Attachment is applied by hand below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.bwrub, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRocketHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id and then breaks on null. The code after the block
    // therefore reports exactly the first missing view, and a layout that lacks several views
    // shows only one of them per failure.
    missingId: {
      id = R.id.bers;
      // findChildViewById searches the root's children and their subtrees, never the root itself.
      // A found view of the wrong class raises ClassCastException at this assignment rather than
      // the missing-id exception.
      ConstraintLayout aiChatCl = ViewBindings.findChildViewById(rootView, id);
      if (aiChatCl == null) {
        break missingId;
      }

      id = R.id.ssbowre;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.eb;
      TextView chatIntoContent = ViewBindings.findChildViewById(rootView, id);
      if (chatIntoContent == null) {
        break missingId;
      }

      id = R.id.urrbretbe;
      LinearLayout chatIntoCountLl = ViewBindings.findChildViewById(rootView, id);
      if (chatIntoCountLl == null) {
        break missingId;
      }

      id = R.id.ttbtbr;
      TextView chatIntoCountTv = ViewBindings.findChildViewById(rootView, id);
      if (chatIntoCountTv == null) {
        break missingId;
      }

      id = R.id.orowosr;
      TextView chatIntoTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatIntoTitle == null) {
        break missingId;
      }

      id = R.id.rtrertbr;
      TextView chatIntoTv = ViewBindings.findChildViewById(rootView, id);
      if (chatIntoTv == null) {
        break missingId;
      }

      id = R.id.btbtrrue;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.stb;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.orowuoer;
      CollapsingToolbarLayout ctToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ouwruw;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.wbtur;
      // bind only finds views and checks their presence and type. It sets no adapter, listener or
      // state on this pager or on any other view.
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.srberrbbr;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups rather than searched for. This line runs
      // only after all the lookups above have succeeded, so a root of another type throws
      // ClassCastException only when those views exist.
      CoordinatorLayout mainRoot = (CoordinatorLayout) rootView;

      id = R.id.ouuuuort;
      ImageView mainTopTip = ViewBindings.findChildViewById(rootView, id);
      if (mainTopTip == null) {
        break missingId;
      }

      id = R.id.bebo;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.butru;
      // Typed as plain View, so a view of any class under this id satisfies the lookup. The field
      // offers only View methods without a further cast.
      View searchEditDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchEditDivider == null) {
        break missingId;
      }

      id = R.id.stwb;
      AppCompatImageView searchEngineFloatIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchEngineFloatIcon == null) {
        break missingId;
      }

      id = R.id.wteewr;
      AppCompatImageView searchEngineIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchEngineIcon == null) {
        break missingId;
      }

      id = R.id.rtoorr;
      // SiteRecommendView and TopSiteView are app view classes. Their cast is checked at
      // assignment like the others, so a plain RecyclerView or other class under these ids fails
      // with ClassCastException.
      SiteRecommendView siteRecommendRv = ViewBindings.findChildViewById(rootView, id);
      if (siteRecommendRv == null) {
        break missingId;
      }

      id = R.id.teuee;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.rrrureub;
      TextView toolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEdit == null) {
        break missingId;
      }

      id = R.id.rubobrbrs;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.rbswsosrb;
      TopSiteView topSite = ViewBindings.findChildViewById(rootView, id);
      if (topSite == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as rootView and once as mainRoot, so
      // both fields end up referring to it.
      return new FragmentRocketHomeBinding((CoordinatorLayout) rootView, aiChatCl, appBar,
          chatIntoContent, chatIntoCountLl, chatIntoCountTv, chatIntoTitle, chatIntoTv, clContent,
          clMore, ctToolbarLayout, headImage, homeViewPager, ivRedDot, mainRoot, mainTopTip, more,
          searchEditDivider, searchEngineFloatIcon, searchEngineIcon, siteRecommendRv, tabLayout,
          toolbarEdit, toolbarLayout, topSite);
    }
    // getResourceName turns the id left by the break into its package:type/name form. That text is
    // appended to the decoded prefix to form the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
