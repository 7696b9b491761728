/*
 * Wraps the views of the fragment_mine_old_head_tool layout so callers reach them through typed
 * final fields instead of repeated lookups. The two inflate overloads build the view tree from
 * that layout and hand its root to bind. bind finds each required child by ID in a fixed order and
 * stops at the first one that is absent. When every lookup succeeds, it passes the found views by
 * position to the constructor. A missing view surfaces as a NullPointerException naming its
 * resource, so a layout edit that drops or renames an ID fails when bind runs rather than at first
 * use.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.no.color.cn.R;

@SuppressWarnings("UnusedReturnValue")
public final class FragmentMineOldHeadToolBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and the object getRoot returns. bind fills it by casting the view
   * it was given, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the view found under ViewIds.cl_artwork_invited. The field name and the ID differ, so
   * search by the ID when tracing this view in the layout.
   */
  @NonNull
  public final LinearLayout artworkInvitedContainer;

  /**
   * Filled from the view with ID invite_enter_red_point.
   */
  @NonNull
  public final ImageView inviteEnterRedPoint;

  /**
   * Filled from the view with ID ivToLogin.
   */
  @NonNull
  public final ImageView toLoginIcon;

  /**
   * Filled from llTipCaseCoin. Its text view, tipCaseCoinText, comes from tvTipCaseCoin.
   */
  @NonNull
  public final LinearLayout tipCaseCoinLayout;

  /**
   * Filled from llToolCoin, while toolTipLayout below comes from llToolTip. Both are LinearLayout,
   * so swapping their arguments in bind would compile and silently cross the two rows.
   */
  @NonNull
  public final LinearLayout toolCoinLayout;

  @NonNull
  public final LinearLayout toolTipLayout;

  /**
   * Filled from mine_premium; mineSetting below comes from mine_setting.
   */
  @NonNull
  public final ImageView minePremium;

  @NonNull
  public final ImageView mineSetting;

  /**
   * This field and the artwork-prefixed fields after it come from IDs with a my_artwork_ prefix.
   * For example, artworkAchieveContainer comes from my_artwork_achieve_container and
   * artworkInvitedText from my_artwork_invited.
   */
  @NonNull
  public final ConstraintLayout artworkAchieveContainer;

  @NonNull
  public final ProgressBar artworkAchieveProgress;

  /**
   * Typed as CustomTextView, so the layout must declare that class or a subclass for the cast in
   * bind to hold. The same rule applies to artworkProgressText.
   */
  @NonNull
  public final CustomTextView artworkAchieveProgressText;

  @NonNull
  public final TextView artworkBomb;

  @NonNull
  public final TextView artworkBucket;

  @NonNull
  public final ImageView artworkCoin;

  @NonNull
  public final TextView artworkCoinCount;

  @NonNull
  public final FrameLayout artworkHeadContainer;

  @NonNull
  public final TextView artworkInvitedText;

  @NonNull
  public final ProgressBar artworkProgress;

  @NonNull
  public final ConstraintLayout artworkProgressContainer;

  @NonNull
  public final CustomTextView artworkProgressText;

  @NonNull
  public final TextView artworkTip;

  @NonNull
  public final LinearLayout artworkToolContainer;

  @NonNull
  public final ImageView artworkUserHead;

  @NonNull
  public final TextView artworkUserName;

  @NonNull
  public final LinearLayout artworkUserNameContainer;

  @NonNull
  public final ImageView artworkUserVip;

  @NonNull
  public final TextView artworkWand;

  /**
   * Filled from the view with the same-named ID rankEnter.
   */
  @NonNull
  public final FrameLayout rankEnter;

  @NonNull
  public final TextView tipCaseCoinText;

  /**
   * This field and the seven after it come from entries of R.id rather than ViewIds. bind looks
   * them up last, after every ViewIds lookup has passed.
   */
  @NonNull
  public final LinearLayout coinLayout;

  @NonNull
  public final ImageView coinAddButton;

  @NonNull
  public final LinearLayout coinLayoutNew;

  @NonNull
  public final TextView coinCountNew;

  @NonNull
  public final LinearLayout toolsLayoutNew;

  /**
   * Declared as a plain View, so any view class under tools_divider_new satisfies the lookup.
   */
  @NonNull
  public final View toolsDividerNew;

  @NonNull
  public final ImageView headEditIcon;

  @NonNull
  public final TextView loginTip;

  /**
   * Takes every view already resolved and performs no checks of its own. Code calling it directly
   * rather than through bind must pass non-null views in the declared parameter order.
   */
  public FragmentMineOldHeadToolBinding(@NonNull ConstraintLayout rootLayout,
                                             @NonNull LinearLayout artworkInvitedContainer,
                                             @NonNull ImageView inviteEnterRedPoint,
                                             @NonNull ImageView toLoginIcon,
                                             @NonNull LinearLayout tipCaseCoinLayout,
                                             @NonNull LinearLayout toolCoinLayout,
                                             @NonNull LinearLayout toolTipLayout,
                                             @NonNull ImageView minePremium,
                                             @NonNull ImageView mineSetting,
                                             @NonNull ConstraintLayout artworkAchieveContainer,
                                             @NonNull ProgressBar artworkAchieveProgress,
                                             @NonNull CustomTextView artworkAchieveProgressText,
                                             @NonNull TextView artworkBomb,
                                             @NonNull TextView artworkBucket,
                                             @NonNull ImageView artworkCoin,
                                             @NonNull TextView artworkCoinCount,
                                             @NonNull FrameLayout artworkHeadContainer,
                                             @NonNull TextView artworkInvitedText,
                                             @NonNull ProgressBar artworkProgress,
                                             @NonNull ConstraintLayout artworkProgressContainer,
                                             @NonNull CustomTextView artworkProgressText,
                                             @NonNull TextView artworkTip,
                                             @NonNull LinearLayout artworkToolContainer,
                                             @NonNull ImageView artworkUserHead,
                                             @NonNull TextView artworkUserName,
                                             @NonNull LinearLayout artworkUserNameContainer,
                                             @NonNull ImageView artworkUserVip,
                                             @NonNull TextView artworkWand,
                                             @NonNull FrameLayout rankEnter,
                                             @NonNull TextView tipCaseCoinText,
                                             @NonNull LinearLayout coinLayout,
                                             @NonNull ImageView coinAddButton,
                                             @NonNull LinearLayout coinLayoutNew,
                                             @NonNull TextView coinCountNew,
                                             @NonNull LinearLayout toolsLayoutNew,
                                             @NonNull View toolsDividerNew,
                                             @NonNull ImageView headEditIcon,
                                             @NonNull TextView loginTip) {
    // Each argument goes into its same-named final field, so the references are fixed once
    // construction ends.
    this.rootLayout = rootLayout;
    this.artworkInvitedContainer = artworkInvitedContainer;
    this.inviteEnterRedPoint = inviteEnterRedPoint;
    this.toLoginIcon = toLoginIcon;
    this.tipCaseCoinLayout = tipCaseCoinLayout;
    this.toolCoinLayout = toolCoinLayout;
    this.toolTipLayout = toolTipLayout;
    this.minePremium = minePremium;
    this.mineSetting = mineSetting;
    this.artworkAchieveContainer = artworkAchieveContainer;
    this.artworkAchieveProgress = artworkAchieveProgress;
    this.artworkAchieveProgressText = artworkAchieveProgressText;
    this.artworkBomb = artworkBomb;
    this.artworkBucket = artworkBucket;
    this.artworkCoin = artworkCoin;
    this.artworkCoinCount = artworkCoinCount;
    this.artworkHeadContainer = artworkHeadContainer;
    this.artworkInvitedText = artworkInvitedText;
    this.artworkProgress = artworkProgress;
    this.artworkProgressContainer = artworkProgressContainer;
    this.artworkProgressText = artworkProgressText;
    this.artworkTip = artworkTip;
    this.artworkToolContainer = artworkToolContainer;
    this.artworkUserHead = artworkUserHead;
    this.artworkUserName = artworkUserName;
    this.artworkUserNameContainer = artworkUserNameContainer;
    this.artworkUserVip = artworkUserVip;
    this.artworkWand = artworkWand;
    this.rankEnter = rankEnter;
    this.tipCaseCoinText = tipCaseCoinText;
    this.coinLayout = coinLayout;
    this.coinAddButton = coinAddButton;
    this.coinLayoutNew = coinLayoutNew;
    this.coinCountNew = coinCountNew;
    this.toolsLayoutNew = toolsLayoutNew;
    this.toolsDividerNew = toolsDividerNew;
    this.headEditIcon = headEditIcon;
    this.loginTip = loginTip;
  }

  /**
   * Satisfies ViewBinding by exposing the layout root, the same object as rootLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  @SuppressWarnings("all")
  public static FragmentMineOldHeadToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root's layout params from the XML are therefore
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, attaches only on request, then binds. It returns what bind builds, or lets bind's
   * exception through.
   */
  @NonNull
  @SuppressWarnings("all")
  public static FragmentMineOldHeadToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false stops it from
    // attaching. Attaching is done explicitly below, so it happens only when the caller asks for
    // it.
    View root = inflater.inflate(LayoutResourceIds.fragment_mine_old_head_tool, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree, whether from inflate or from an existing layout. It either
   * returns a full binding or throws; it never returns a partial one.
   */
  @NonNull
  @SuppressWarnings("all")
  public static FragmentMineOldHeadToolBinding bind(@NonNull View rootView) {

    // Holds the ID being looked up. Each step assigns it before the lookup, so after a break it
    // still names the view that was not found.
    int id;
    // Labeled block used as a forward jump. Every failed lookup breaks to the error code after the
    // block, and only a run in which all lookups succeed reaches the return inside it.
    missingId: {
      id = ViewIds.cl_artwork_invited;
      // findChildViewById searches under rootView and returns null when nothing carries the ID.
      // The result is cast to the declared type at this assignment, so a view of the wrong class
      // throws ClassCastException here instead of reaching the null check.
      LinearLayout artworkInvitedContainer = ViewBindings.findChildViewById(rootView, id);
      if (artworkInvitedContainer == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. If several are absent, the first one in this
      // sequence names the error; for example, cl_artwork_invited is reported before cl_mine_info.
      id = ViewIds.cl_mine_info;
      ConstraintLayout clMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMineInfo == null) {
        break missingId;
      }

      id = ViewIds.headLine;
      LinearLayout headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = ViewIds.invite_enter;
      FrameLayout inviteEnter = ViewBindings.findChildViewById(rootView, id);
      if (inviteEnter == null) {
        break missingId;
      }

      id = ViewIds.invite_enter_red_point;
      ImageView inviteEnterRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (inviteEnterRedPoint == null) {
        break missingId;
      }

      id = ViewIds.ivToLogin;
      ImageView ivToLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivToLogin == null) {
        break missingId;
      }

      id = ViewIds.llTipCaseCoin;
      LinearLayout llTipCaseCoin = ViewBindings.findChildViewById(rootView, id);
      if (llTipCaseCoin == null) {
        break missingId;
      }

      id = ViewIds.llToolBomb;
      LinearLayout llToolBomb = ViewBindings.findChildViewById(rootView, id);
      if (llToolBomb == null) {
        break missingId;
      }

      id = ViewIds.llToolBucket;
      LinearLayout llToolBucket = ViewBindings.findChildViewById(rootView, id);
      if (llToolBucket == null) {
        break missingId;
      }

      id = ViewIds.llToolCoin;
      LinearLayout llToolCoin = ViewBindings.findChildViewById(rootView, id);
      if (llToolCoin == null) {
        break missingId;
      }

      id = ViewIds.llToolTip;
      LinearLayout llToolTip = ViewBindings.findChildViewById(rootView, id);
      if (llToolTip == null) {
        break missingId;
      }

      id = ViewIds.llToolWand;
      LinearLayout llToolWand = ViewBindings.findChildViewById(rootView, id);
      if (llToolWand == null) {
        break missingId;
      }

      id = ViewIds.mine_premium;
      ImageView minePremium = ViewBindings.findChildViewById(rootView, id);
      if (minePremium == null) {
        break missingId;
      }

      id = ViewIds.mine_setting;
      ImageView mineSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_achieve_container;
      ConstraintLayout myArtworkAchieveContainer = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkAchieveContainer == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_achieve_logo;
      ImageView myArtworkAchieveLogo = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkAchieveLogo == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_achieve_progress;
      ProgressBar myArtworkAchieveProgress = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkAchieveProgress == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_achieve_progress_text;
      CustomTextView myArtworkAchieveProgressText = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkAchieveProgressText == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_bomb;
      TextView myArtworkBomb = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkBomb == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_bucket;
      TextView myArtworkBucket = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkBucket == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_coin;
      ImageView myArtworkCoin = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkCoin == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_coin_count;
      TextView myArtworkCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkCoinCount == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_head_container;
      FrameLayout myArtworkHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkHeadContainer == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_invited;
      TextView myArtworkInvited = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkInvited == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_progress;
      ProgressBar myArtworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkProgress == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_progress_container;
      ConstraintLayout myArtworkProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkProgressContainer == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_progress_logo;
      ImageView myArtworkProgressLogo = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkProgressLogo == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_progress_text;
      CustomTextView myArtworkProgressText = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkProgressText == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_tip;
      TextView myArtworkTip = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkTip == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_tool_container;
      LinearLayout myArtworkToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkToolContainer == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_user_head;
      ImageView myArtworkUserHead = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkUserHead == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_user_head_bg;
      ImageView myArtworkUserHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkUserHeadBg == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_user_name;
      TextView myArtworkUserName = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkUserName == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_user_name_container;
      LinearLayout myArtworkUserNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkUserNameContainer == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_user_vip;
      ImageView myArtworkUserVip = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkUserVip == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_wand;
      TextView myArtworkWand = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkWand == null) {
        break missingId;
      }

      id = ViewIds.rankEnter;
      FrameLayout rankEnter = ViewBindings.findChildViewById(rootView, id);
      if (rankEnter == null) {
        break missingId;
      }

      id = ViewIds.spaceTool1;
      // The three spaceTool IDs must all be present, and each view must be a Space for its cast to
      // succeed.
      Space spaceTool1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTool1 == null) {
        break missingId;
      }

      id = ViewIds.spaceTool2;
      Space spaceTool2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTool2 == null) {
        break missingId;
      }

      id = ViewIds.spaceTool3;
      Space spaceTool3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTool3 == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      // The view under statusBarView must be the app's StatusBarView class or a subclass.
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.tvTipCaseCoin;
      TextView tvTipCaseCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCaseCoin == null) {
        break missingId;
      }

      // The head and coin views of the newer mine header (login tip, edit icon, coin and tools rows).
      id = R.id.coin_layout;
      // From here on, IDs come from R.id, but the shared id variable still carries them. A missing
      // one is reported by name the same way as the earlier ViewIds entries.
      LinearLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.coin_add_button;
      ImageView coinAddButton = ViewBindings.findChildViewById(rootView, id);
      if (coinAddButton == null) {
        break missingId;
      }

      id = R.id.coin_layout_new;
      LinearLayout coinLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (coinLayoutNew == null) {
        break missingId;
      }

      id = R.id.coin_count_new;
      TextView coinCountNew = ViewBindings.findChildViewById(rootView, id);
      if (coinCountNew == null) {
        break missingId;
      }

      id = R.id.tools_layout_new;
      LinearLayout toolsLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayoutNew == null) {
        break missingId;
      }

      id = R.id.tools_divider_new;
      View toolsDividerNew = ViewBindings.findChildViewById(rootView, id);
      if (toolsDividerNew == null) {
        break missingId;
      }

      id = R.id.head_edit_icon;
      ImageView headEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (headEditIcon == null) {
        break missingId;
      }

      id = R.id.login_tip;
      TextView loginTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTip == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order. For example,
      // llToolCoin goes in the sixth slot, toolCoinLayout, and llToolTip in the seventh,
      // toolTipLayout. The cast assumes the bound root is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FragmentMineOldHeadToolBinding((ConstraintLayout) rootView, artworkInvitedContainer,
          inviteEnterRedPoint, ivToLogin, llTipCaseCoin, llToolCoin, llToolTip, minePremium,
          mineSetting, myArtworkAchieveContainer, myArtworkAchieveProgress,
          myArtworkAchieveProgressText, myArtworkBomb, myArtworkBucket, myArtworkCoin,
          myArtworkCoinCount, myArtworkHeadContainer, myArtworkInvited, myArtworkProgress,
          myArtworkProgressContainer, myArtworkProgressText, myArtworkTip, myArtworkToolContainer,
          myArtworkUserHead, myArtworkUserName, myArtworkUserNameContainer, myArtworkUserVip,
          myArtworkWand, rankEnter, tvTipCaseCoin, coinLayout, coinAddButton, coinLayoutNew, coinCountNew, toolsLayoutNew, toolsDividerNew, headEditIcon, loginTip);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name for the message, and it throws Resources.NotFoundException itself if no resource has
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so callers that want to catch a missing-view
    // error must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
