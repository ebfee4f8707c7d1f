/*
 * Resolves layout resource ids and layout tag strings to the binding classes of this package's
 * data-bound layouts. A static table turns each R.layout id into a local index from 1 to 124.
 * getDataBinder switches on that index, checks the root view's tag against the single tag string
 * accepted for that layout, and builds the matching BindingImpl from the given component and view.
 * getLayoutId goes the other way, from a tag string back to the R.layout id, through a map built
 * on first use; convertBrIdToString resolves binding-variable ids through a second such table. The
 * constants, the static lookup, the switch cases and the tag map must all list the same layouts
 * for the lookups to agree.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.AcitivityAnalysisBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityCashCrazyBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityCashCrazyFirstBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityCashFriendsBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityCashItemBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityCashWithRewardBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityCommonRewardBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityCrazyApplyBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityExchangeApplyBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityExchangeBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityGoldenEggsBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityHistoryBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityInviteCashBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityLeaderBoardBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityLuckyNewsBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityMainBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityScratchBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivitySettingBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityTigerBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityTransparentBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.AppActivityWebviewBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CashCrazyTsDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CommonNetworkDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CommonOnlyCoinMultipeResultDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CommonOnlyCoinResultDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CommonOnlyMoneyResultDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CommonPropsResultDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CommonUpdateDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CrazyInviteDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CrazyInviteDialogSendCodeBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CrazyInviteDialogSendCodeSuccessBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CrazyProgressDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DailyRewardDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DailyRewardDialogFirstBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DailyRewardDialogMissedFirstBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DailyRewardDialogMissedSecondBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DailyRewardDialogSecondBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DailyRewardDialogSecondSevenBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DailyRewardMissedDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogCashCrazyOpenBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogCashRemindBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogCashTipBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogFirstGiftBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogFloatRewardGuideBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogKnifeFailBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogKnifeHelperBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogKnifeRewardBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogRewardWithAdBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogRewardsBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogRewardsEnterBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogShareCodeBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogVerifyErrorBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FbLoginDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FbRewardDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentAssistBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentCashBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentDailyCoinsBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentExchangeCashBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentExchangeCoreBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentExchangeRewardsBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentExitAppAdsBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentFacebookRewardBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentHomeBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentKnifeBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentLoginBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentMainNewBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentNavigationBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentTurntableBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentWinningSkillsBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentWithdrawalBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.GameCountDownViewBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HeaderDailyCoinsBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HeaderExchangeCashBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HeaderExchangeRewardsBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HolderGoldenEggsBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HolderLoadingBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HolderMainBannerBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HolderMainBannerItemBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.IncludeApplySuccessBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.IncludeApplyingBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.IncludeCrazyApplySuccessBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.IncludeCrazyApplyingBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.IncludeCrazyFirstBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.IncludeCrazyUnApplyBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.IncludeExchangeCashBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCashBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCashFriendsBottomBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCashFriendsEmptyBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCashFriendsHeaderBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCrazyBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCrazyFirstBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCrazyWdBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemDailyTaskBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemExchangeCashBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemExchangeRewardsBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemExchangeRewardsNewBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.KnifeGameBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.KnifePrepareBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutAirplanRewardBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutDailyRewardItemBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutDailyRewardMissedItemBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutDailyRewardSevenItemBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutFirstMoneyGuideBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutFirstRewardGuideBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutGoldenEggsGuideBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutGoldenEggsWaitingBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutMoneyCoinTitleBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutMoneyCoinTitleNewBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutMoneyCoinTitleScratchBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LeaderBoardLoadingBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LeaderBoardNoNetBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LuckyResultDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.OfferRewardDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.PendantViewBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.RatingViewLayoutBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ScratchResultDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ScratchSkipDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.SecodaryTitleBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.SecondaryTaskActivityBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.SecondaryTaskFragmentBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.SecondaryTaskPlanbFragmentBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.SecondaryTaskViewBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.TigerResultDialogBindingImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ViewPanelItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so that its lookups are reached through that base type.
 * It holds no instance fields: every table is static, so any two instances give identical answers
 * and creating extra instances costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any index that is not above 0 as an unknown layout. A layout given index
   * 0 could never be reached through the switch, even though its resource id would sit in the
   * lookup table.
   */
  private static final int LAYOUT_ACITIVITYANALYSIS = 1;

  /**
   * Each index is one more than the one before it, which keeps all of them distinct. If two
   * layouts shared an index, both would land in the same switch case. The tag check there would
   * then reject one of them with an IllegalArgumentException, even though its tag is correct.
   */
  private static final int LAYOUT_ACTIVITYCASHCRAZY = 2;

  private static final int LAYOUT_ACTIVITYCASHCRAZYFIRST = 3;

  private static final int LAYOUT_ACTIVITYCASHFRIENDS = 4;

  private static final int LAYOUT_ACTIVITYCASHITEM = 5;

  private static final int LAYOUT_ACTIVITYCASHWITHREWARD = 6;

  private static final int LAYOUT_ACTIVITYCOMMONREWARD = 7;

  private static final int LAYOUT_ACTIVITYCRAZYAPPLY = 8;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 9;

  /**
   * The listing follows the alphabetical order of the layout file names, which is why
   * activity_exchange (9) comes just before activity_exchange_apply (10). No lookup depends on
   * that order. Only uniqueness and positivity matter, so a new layout can take the next free
   * number instead of renumbering the rest.
   */
  private static final int LAYOUT_ACTIVITYEXCHANGEAPPLY = 10;

  private static final int LAYOUT_ACTIVITYGOLDENEGGS = 11;

  private static final int LAYOUT_ACTIVITYHISTORY = 12;

  private static final int LAYOUT_ACTIVITYINVITECASH = 13;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 14;

  private static final int LAYOUT_ACTIVITYLUCKYNEWS = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYSCRATCH = 17;

  private static final int LAYOUT_ACTIVITYSETTING = 18;

  private static final int LAYOUT_ACTIVITYTIGER = 19;

  private static final int LAYOUT_ACTIVITYTRANSPARENT = 20;

  private static final int LAYOUT_APPACTIVITYWEBVIEW = 21;

  private static final int LAYOUT_CASHCRAZYTSDIALOG = 22;

  /**
   * Indices 22 through 54 cover the dialog-style layouts. The prefixes common_, crazy_,
   * daily_reward_, dialog_ and fb_ keep them apart alphabetically. Their values are private to
   * this class, so renumbering them only requires keeping the static block and the switch cases in
   * step.
   */
  private static final int LAYOUT_COMMONNETWORKDIALOG = 23;

  private static final int LAYOUT_COMMONONLYCOINMULTIPERESULTDIALOG = 24;

  private static final int LAYOUT_COMMONONLYCOINRESULTDIALOG = 25;

  private static final int LAYOUT_COMMONONLYMONEYRESULTDIALOG = 26;

  private static final int LAYOUT_COMMONPROPSRESULTDIALOG = 27;

  private static final int LAYOUT_COMMONUPDATEDIALOG = 28;

  private static final int LAYOUT_CRAZYINVITEDIALOG = 29;

  private static final int LAYOUT_CRAZYINVITEDIALOGSENDCODE = 30;

  private static final int LAYOUT_CRAZYINVITEDIALOGSENDCODESUCCESS = 31;

  private static final int LAYOUT_CRAZYPROGRESSDIALOG = 32;

  private static final int LAYOUT_DAILYREWARDDIALOG = 33;

  private static final int LAYOUT_DAILYREWARDDIALOGFIRST = 34;

  private static final int LAYOUT_DAILYREWARDDIALOGMISSEDFIRST = 35;

  private static final int LAYOUT_DAILYREWARDDIALOGMISSEDSECOND = 36;

  private static final int LAYOUT_DAILYREWARDDIALOGSECOND = 37;

  private static final int LAYOUT_DAILYREWARDDIALOGSECONDSEVEN = 38;

  private static final int LAYOUT_DAILYREWARDMISSEDDIALOG = 39;

  private static final int LAYOUT_DIALOGCASHCRAZYOPEN = 40;

  private static final int LAYOUT_DIALOGCASHREMIND = 41;

  private static final int LAYOUT_DIALOGCASHTIP = 42;

  private static final int LAYOUT_DIALOGFIRSTGIFT = 43;

  private static final int LAYOUT_DIALOGFLOATREWARDGUIDE = 44;

  private static final int LAYOUT_DIALOGKNIFEFAIL = 45;

  private static final int LAYOUT_DIALOGKNIFEHELPER = 46;

  private static final int LAYOUT_DIALOGKNIFEREWARD = 47;

  private static final int LAYOUT_DIALOGREWARDWITHAD = 48;

  private static final int LAYOUT_DIALOGREWARDS = 49;

  private static final int LAYOUT_DIALOGREWARDSENTER = 50;

  private static final int LAYOUT_DIALOGSHARECODE = 51;

  private static final int LAYOUT_DIALOGVERIFYERROR = 52;

  private static final int LAYOUT_FBLOGINDIALOG = 53;

  private static final int LAYOUT_FBREWARDDIALOG = 54;

  /**
   * Indices 55 through 70 cover the fragment_ layouts. As with every group, an index matters only
   * inside this class. It is never stored in a view or passed to callers, which see R.layout ids
   * and tag strings only.
   */
  private static final int LAYOUT_FRAGMENTASSIST = 55;

  private static final int LAYOUT_FRAGMENTCASH = 56;

  private static final int LAYOUT_FRAGMENTDAILYCOINS = 57;

  private static final int LAYOUT_FRAGMENTEXCHANGECASH = 58;

  private static final int LAYOUT_FRAGMENTEXCHANGECORE = 59;

  private static final int LAYOUT_FRAGMENTEXCHANGEREWARDS = 60;

  private static final int LAYOUT_FRAGMENTEXITAPPADS = 61;

  private static final int LAYOUT_FRAGMENTFACEBOOKREWARD = 62;

  private static final int LAYOUT_FRAGMENTHOME = 63;

  private static final int LAYOUT_FRAGMENTKNIFE = 64;

  private static final int LAYOUT_FRAGMENTLOGIN = 65;

  private static final int LAYOUT_FRAGMENTMAINNEW = 66;

  private static final int LAYOUT_FRAGMENTNAVIGATION = 67;

  private static final int LAYOUT_FRAGMENTTURNTABLE = 68;

  private static final int LAYOUT_FRAGMENTWINNINGSKILLS = 69;

  private static final int LAYOUT_FRAGMENTWITHDRAWAL = 70;

  private static final int LAYOUT_GAMECOUNTDOWNVIEW = 71;

  private static final int LAYOUT_HEADERDAILYCOINS = 72;

  private static final int LAYOUT_HEADEREXCHANGECASH = 73;

  private static final int LAYOUT_HEADEREXCHANGEREWARDS = 74;

  private static final int LAYOUT_HOLDERGOLDENEGGS = 75;

  private static final int LAYOUT_HOLDERLOADING = 76;

  private static final int LAYOUT_HOLDERMAINBANNER = 77;

  private static final int LAYOUT_HOLDERMAINBANNERITEM = 78;

  private static final int LAYOUT_INCLUDEAPPLYSUCCESS = 79;

  private static final int LAYOUT_INCLUDEAPPLYING = 80;

  private static final int LAYOUT_INCLUDECRAZYAPPLYSUCCESS = 81;

  private static final int LAYOUT_INCLUDECRAZYAPPLYING = 82;

  private static final int LAYOUT_INCLUDECRAZYFIRST = 83;

  private static final int LAYOUT_INCLUDECRAZYUNAPPLY = 84;

  private static final int LAYOUT_INCLUDEEXCHANGECASH = 85;

  /**
   * Indices 86 through 96 cover the item_ layouts, such as item_cash at 86 and
   * item_exchange_rewards_new at 96. Adding another item layout means adding a constant, a lookup
   * entry, a switch case and a tag-map entry; leaving out any one of the four breaks one direction
   * of the mapping.
   */
  private static final int LAYOUT_ITEMCASH = 86;

  private static final int LAYOUT_ITEMCASHFRIENDSBOTTOM = 87;

  private static final int LAYOUT_ITEMCASHFRIENDSEMPTY = 88;

  private static final int LAYOUT_ITEMCASHFRIENDSHEADER = 89;

  private static final int LAYOUT_ITEMCRAZY = 90;

  private static final int LAYOUT_ITEMCRAZYFIRST = 91;

  private static final int LAYOUT_ITEMCRAZYWD = 92;

  private static final int LAYOUT_ITEMDAILYTASK = 93;

  private static final int LAYOUT_ITEMEXCHANGECASH = 94;

  private static final int LAYOUT_ITEMEXCHANGEREWARDS = 95;

  private static final int LAYOUT_ITEMEXCHANGEREWARDSNEW = 96;

  private static final int LAYOUT_KNIFEGAME = 97;

  private static final int LAYOUT_KNIFEPREPARE = 98;

  private static final int LAYOUT_LAYOUTAIRPLANREWARD = 99;

  private static final int LAYOUT_LAYOUTDAILYREWARDITEM = 100;

  private static final int LAYOUT_LAYOUTDAILYREWARDMISSEDITEM = 101;

  private static final int LAYOUT_LAYOUTDAILYREWARDSEVENITEM = 102;

  private static final int LAYOUT_LAYOUTFIRSTMONEYGUIDE = 103;

  private static final int LAYOUT_LAYOUTFIRSTREWARDGUIDE = 104;

  private static final int LAYOUT_LAYOUTGOLDENEGGSGUIDE = 105;

  private static final int LAYOUT_LAYOUTGOLDENEGGSWAITING = 106;

  private static final int LAYOUT_LAYOUTMONEYCOINTITLE = 107;

  private static final int LAYOUT_LAYOUTMONEYCOINTITLENEW = 108;

  private static final int LAYOUT_LAYOUTMONEYCOINTITLESCRATCH = 109;

  private static final int LAYOUT_LEADERBOARDLOADING = 110;

  private static final int LAYOUT_LEADERBOARDNONET = 111;

  private static final int LAYOUT_LUCKYRESULTDIALOG = 112;

  private static final int LAYOUT_OFFERREWARDDIALOG = 113;

  private static final int LAYOUT_PENDANTVIEW = 114;

  private static final int LAYOUT_RATINGVIEWLAYOUT = 115;

  private static final int LAYOUT_SCRATCHRESULTDIALOG = 116;

  private static final int LAYOUT_SCRATCHSKIPDIALOG = 117;

  private static final int LAYOUT_SECODARYTITLE = 118;

  private static final int LAYOUT_SECONDARYTASKACTIVITY = 119;

  private static final int LAYOUT_SECONDARYTASKFRAGMENT = 120;

  private static final int LAYOUT_SECONDARYTASKPLANBFRAGMENT = 121;

  private static final int LAYOUT_SECONDARYTASKVIEW = 122;

  private static final int LAYOUT_TIGERRESULTDIALOG = 123;

  /**
   * The highest index is 124, equal to the number of constants declared, which is also the initial
   * capacity given to both lookup tables. A 125th layout would still work, because both containers
   * grow past their starting capacity when needed.
   */
  private static final int LAYOUT_VIEWPANELITEM = 124;

  /**
   * Maps each R.layout resource id to a local index. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so a lookup among 124 entries takes at most about 7 comparisons.
   * Any key missing from the table reads back as 0, which getDataBinder treats as "not one of
   * ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // The static block runs once, when the class is initialized and before any method of an
    // instance can be called. getDataBinder therefore always sees the full table. If a key were
    // put twice, the later value would replace the earlier one instead of adding a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_analysis, LAYOUT_ACITIVITYANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_crazy, LAYOUT_ACTIVITYCASHCRAZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_crazy_first, LAYOUT_ACTIVITYCASHCRAZYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_friends, LAYOUT_ACTIVITYCASHFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_item, LAYOUT_ACTIVITYCASHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_with_reward, LAYOUT_ACTIVITYCASHWITHREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_reward, LAYOUT_ACTIVITYCOMMONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crazy_apply, LAYOUT_ACTIVITYCRAZYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_apply, LAYOUT_ACTIVITYEXCHANGEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_golden_eggs, LAYOUT_ACTIVITYGOLDENEGGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_cash, LAYOUT_ACTIVITYINVITECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_board, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_news, LAYOUT_ACTIVITYLUCKYNEWS);
    // Worked example: R.layout.activity_main maps to 16. In getDataBinder,
    // INTERNAL_LAYOUT_ID_LOOKUP.get returns 16, which selects case LAYOUT_ACTIVITYMAIN. That case
    // then requires the tag "layout/activity_main_0" before it builds ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch, LAYOUT_ACTIVITYSCRATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tiger, LAYOUT_ACTIVITYTIGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparent, LAYOUT_ACTIVITYTRANSPARENT);
    // The name app_activity_webview sorts after every activity_ name, so it takes 21, right after
    // activity_transparent at 20. That order is only how the list is laid out; the value 21
    // matters only because the switch case LAYOUT_APPACTIVITYWEBVIEW uses the same constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_webview, LAYOUT_APPACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_crazy_ts_dialog, LAYOUT_CASHCRAZYTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_network_dialog, LAYOUT_COMMONNETWORKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_only_coin_multipe_result_dialog, LAYOUT_COMMONONLYCOINMULTIPERESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_only_coin_result_dialog, LAYOUT_COMMONONLYCOINRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_only_money_result_dialog, LAYOUT_COMMONONLYMONEYRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_props_result_dialog, LAYOUT_COMMONPROPSRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_update_dialog, LAYOUT_COMMONUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crazy_invite_dialog, LAYOUT_CRAZYINVITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crazy_invite_dialog_send_code, LAYOUT_CRAZYINVITEDIALOGSENDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crazy_invite_dialog_send_code_success, LAYOUT_CRAZYINVITEDIALOGSENDCODESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crazy_progress_dialog, LAYOUT_CRAZYPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_dialog, LAYOUT_DAILYREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_dialog_first, LAYOUT_DAILYREWARDDIALOGFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_dialog_missed_first, LAYOUT_DAILYREWARDDIALOGMISSEDFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_dialog_missed_second, LAYOUT_DAILYREWARDDIALOGMISSEDSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_dialog_second, LAYOUT_DAILYREWARDDIALOGSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_dialog_second_seven, LAYOUT_DAILYREWARDDIALOGSECONDSEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_missed_dialog, LAYOUT_DAILYREWARDMISSEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cash_crazy_open, LAYOUT_DIALOGCASHCRAZYOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cash_remind, LAYOUT_DIALOGCASHREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cash_tip, LAYOUT_DIALOGCASHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_gift, LAYOUT_DIALOGFIRSTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_float_reward_guide, LAYOUT_DIALOGFLOATREWARDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_knife_fail, LAYOUT_DIALOGKNIFEFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_knife_helper, LAYOUT_DIALOGKNIFEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_knife_reward, LAYOUT_DIALOGKNIFEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_with_ad, LAYOUT_DIALOGREWARDWITHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rewards, LAYOUT_DIALOGREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rewards_enter, LAYOUT_DIALOGREWARDSENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_code, LAYOUT_DIALOGSHARECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_error, LAYOUT_DIALOGVERIFYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fb_login_dialog, LAYOUT_FBLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fb_reward_dialog, LAYOUT_FBREWARDDIALOG);
    // The fragment entries begin here with fragment_assist at 55. Each line ties a resource id,
    // which can change from build to build, to an index that stays fixed in this source. That is
    // why the switch can use compile-time constant cases while the resource ids are read from R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assist, LAYOUT_FRAGMENTASSIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash, LAYOUT_FRAGMENTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_coins, LAYOUT_FRAGMENTDAILYCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_cash, LAYOUT_FRAGMENTEXCHANGECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_core, LAYOUT_FRAGMENTEXCHANGECORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_rewards, LAYOUT_FRAGMENTEXCHANGEREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exit_app_ads, LAYOUT_FRAGMENTEXITAPPADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facebook_reward, LAYOUT_FRAGMENTFACEBOOKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knife, LAYOUT_FRAGMENTKNIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_new, LAYOUT_FRAGMENTMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_turntable, LAYOUT_FRAGMENTTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_winning_skills, LAYOUT_FRAGMENTWINNINGSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal, LAYOUT_FRAGMENTWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_count_down_view, LAYOUT_GAMECOUNTDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_daily_coins, LAYOUT_HEADERDAILYCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_exchange_cash, LAYOUT_HEADEREXCHANGECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_exchange_rewards, LAYOUT_HEADEREXCHANGEREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_golden_eggs, LAYOUT_HOLDERGOLDENEGGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_loading, LAYOUT_HOLDERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_main_banner, LAYOUT_HOLDERMAINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_main_banner_item, LAYOUT_HOLDERMAINBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_apply_success, LAYOUT_INCLUDEAPPLYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_applying, LAYOUT_INCLUDEAPPLYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_crazy_apply_success, LAYOUT_INCLUDECRAZYAPPLYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_crazy_applying, LAYOUT_INCLUDECRAZYAPPLYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_crazy_first, LAYOUT_INCLUDECRAZYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_crazy_un_apply, LAYOUT_INCLUDECRAZYUNAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_exchange_cash, LAYOUT_INCLUDEEXCHANGECASH);
    // R.layout.item_cash maps to 86. A RecyclerView-style item layout passes through exactly the
    // same path as an activity layout: the switch case only checks the root tag and constructs
    // ItemCashBindingImpl, whatever kind of view that root is.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash, LAYOUT_ITEMCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_friends_bottom, LAYOUT_ITEMCASHFRIENDSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_friends_empty, LAYOUT_ITEMCASHFRIENDSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_friends_header, LAYOUT_ITEMCASHFRIENDSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crazy, LAYOUT_ITEMCRAZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crazy_first, LAYOUT_ITEMCRAZYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crazy_wd, LAYOUT_ITEMCRAZYWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_task, LAYOUT_ITEMDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_cash, LAYOUT_ITEMEXCHANGECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_rewards, LAYOUT_ITEMEXCHANGEREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_rewards_new, LAYOUT_ITEMEXCHANGEREWARDSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knife_game, LAYOUT_KNIFEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knife_prepare, LAYOUT_KNIFEPREPARE);
    // layout_airplan_reward sits at 99. The next entry, layout_daily_reward_item, reaches 100, so
    // indices here run into three digits. This has no effect on the lookup, since the values are
    // plain ints stored in a SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_airplan_reward, LAYOUT_LAYOUTAIRPLANREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_reward_item, LAYOUT_LAYOUTDAILYREWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_reward_missed_item, LAYOUT_LAYOUTDAILYREWARDMISSEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_reward_seven_item, LAYOUT_LAYOUTDAILYREWARDSEVENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_first_money_guide, LAYOUT_LAYOUTFIRSTMONEYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_first_reward_guide, LAYOUT_LAYOUTFIRSTREWARDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_golden_eggs_guide, LAYOUT_LAYOUTGOLDENEGGSGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_golden_eggs_waiting, LAYOUT_LAYOUTGOLDENEGGSWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_money_coin_title, LAYOUT_LAYOUTMONEYCOINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_money_coin_title_new, LAYOUT_LAYOUTMONEYCOINTITLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_money_coin_title_scratch, LAYOUT_LAYOUTMONEYCOINTITLESCRATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leader_board_loading, LAYOUT_LEADERBOARDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leader_board_no_net, LAYOUT_LEADERBOARDNONET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_result_dialog, LAYOUT_LUCKYRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_reward_dialog, LAYOUT_OFFERREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pendant_view, LAYOUT_PENDANTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_view_layout, LAYOUT_RATINGVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_result_dialog, LAYOUT_SCRATCHRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_skip_dialog, LAYOUT_SCRATCHSKIPDIALOG);
    // secodary_title at 118 and secondary_task_activity at 119 are separate resources with
    // separate indices. A tag meant for one is rejected by the other's case, because the tag
    // strings are compared in full.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secodary_title, LAYOUT_SECODARYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secondary_task_activity, LAYOUT_SECONDARYTASKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secondary_task_fragment, LAYOUT_SECONDARYTASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secondary_task_planb_fragment, LAYOUT_SECONDARYTASKPLANBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secondary_task_view, LAYOUT_SECONDARYTASKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tiger_result_dialog, LAYOUT_TIGERRESULTDIALOG);
    // The last entry, view_panel_item, takes 124. After this line the table holds as many entries
    // as there are LAYOUT_ constants, provided every constant was put exactly once. A constant
    // with no put here leaves its switch case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_panel_item, LAYOUT_VIEWPANELITEM);
  }

  /**
   * Returns the other mappers this one relies on. The list is built fresh on every call, so a
   * caller that changes the returned list does not affect what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below, so the list never needs to grow during
    // this method.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Names the mapper that ships with the data binding library's base adapters module by its full
    // class name, because its simple name is the same as this class's. A new instance is created
    // on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout resource id plus its inflated root view into the typed binding object. The
   * result is null when the id is not in this mapper's table. An exception is thrown when the id
   * is known but the root view carries no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to the local index. An id not registered in the static block, for
    // example a layout from a library module, comes back as 0 and skips straight to the final
    // return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Checking the index before the tag matters. For an unknown layout, this mapper never reads
    // the view's tag, so views from layouts it does not own are never rejected here for lacking
    // one.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. It is compared below by calling equals on a string
      // literal, so a tag of any other type, such as an Integer, simply fails the comparison
      // instead of causing a ClassCastException.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched against any expected string. The
      // method throws RuntimeException here, before the switch, so every case below can assume a
      // non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Selects the one case for the local index. Each case returns a new binding when the tag
      // matches and otherwise throws, so no case falls through into the next. A positive index
      // with no case here runs past the switch to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACITIVITYANALYSIS: {
          // Calling equals on the literal rather than on tag keeps the check correct whatever type
          // the tag has. The comparison is exact and case-sensitive: "Layout/acitivity_analysis_0"
          // or a trailing space would fail it.
          if ("layout/acitivity_analysis_0".equals(tag)) {
            // The binding receives the caller's component unchanged. This method does nothing else
            // with component: it neither reads it nor checks it for null.
            return new AcitivityAnalysisBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, which calls toString on it. A tag of "x" for this layout yields "The
          // tag for acitivity_analysis is invalid. Received: x".
          throw new IllegalArgumentException("The tag for acitivity_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHCRAZY: {
          if ("layout/activity_cash_crazy_0".equals(tag)) {
            return new ActivityCashCrazyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_crazy is invalid. Received: " + tag);
        }
        // activity_cash_crazy_first has its own index, 3. If R.layout.activity_cash_crazy is
        // passed with a view tagged "layout/activity_cash_crazy_first_0", the call reaches case 2
        // and throws: tags are compared whole, never by prefix.
        case  LAYOUT_ACTIVITYCASHCRAZYFIRST: {
          if ("layout/activity_cash_crazy_first_0".equals(tag)) {
            return new ActivityCashCrazyFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_crazy_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHFRIENDS: {
          if ("layout/activity_cash_friends_0".equals(tag)) {
            return new ActivityCashFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_friends is invalid. Received: " + tag);
        }
        // activity_cash_item takes index 5. Its accepted tag is "layout/activity_cash_item_0". Any
        // other suffix, for example "_1", fails the equals check and ends in the
        // IllegalArgumentException below, because this mapper accepts only the "_0" form.
        case  LAYOUT_ACTIVITYCASHITEM: {
          if ("layout/activity_cash_item_0".equals(tag)) {
            return new ActivityCashItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHWITHREWARD: {
          if ("layout/activity_cash_with_reward_0".equals(tag)) {
            return new ActivityCashWithRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_with_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONREWARD: {
          if ("layout/activity_common_reward_0".equals(tag)) {
            return new ActivityCommonRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRAZYAPPLY: {
          if ("layout/activity_crazy_apply_0".equals(tag)) {
            return new ActivityCrazyApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crazy_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        // activity_exchange (case 9) and activity_exchange_apply (case 10) share a prefix but have
        // distinct tags. A view inflated from one layout and handed over with the other's resource
        // id throws, instead of being bound to the wrong class.
        case  LAYOUT_ACTIVITYEXCHANGEAPPLY: {
          if ("layout/activity_exchange_apply_0".equals(tag)) {
            return new ActivityExchangeApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDENEGGS: {
          if ("layout/activity_golden_eggs_0".equals(tag)) {
            return new ActivityGoldenEggsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_golden_eggs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITECASH: {
          if ("layout/activity_invite_cash_0".equals(tag)) {
            return new ActivityInviteCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADERBOARD: {
          if ("layout/activity_leader_board_0".equals(tag)) {
            return new ActivityLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKYNEWS: {
          if ("layout/activity_lucky_news_0".equals(tag)) {
            return new ActivityLuckyNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_news is invalid. Received: " + tag);
        }
        // Tracing index 16: a view tagged "layout/activity_main_0" returns a new
        // ActivityMainBindingImpl. A view tagged "layout/activity_setting_0" passed with
        // R.layout.activity_main throws "The tag for activity_main is invalid. Received:
        // layout/activity_setting_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCRATCH: {
          if ("layout/activity_scratch_0".equals(tag)) {
            return new ActivityScratchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scratch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIGER: {
          if ("layout/activity_tiger_0".equals(tag)) {
            return new ActivityTigerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tiger is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPARENT: {
          if ("layout/activity_transparent_0".equals(tag)) {
            return new ActivityTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transparent is invalid. Received: " + tag);
        }
        // app_activity_webview is matched like any other layout. The check reads only the root
        // view's tag and never looks at the view's class, so a root of any View subclass passes as
        // long as its tag string matches.
        case  LAYOUT_APPACTIVITYWEBVIEW: {
          if ("layout/app_activity_webview_0".equals(tag)) {
            return new AppActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHCRAZYTSDIALOG: {
          if ("layout/cash_crazy_ts_dialog_0".equals(tag)) {
            return new CashCrazyTsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_crazy_ts_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONNETWORKDIALOG: {
          if ("layout/common_network_dialog_0".equals(tag)) {
            return new CommonNetworkDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_network_dialog is invalid. Received: " + tag);
        }
        // The tag literal here must match the layout name exactly as spelled, including "multipe".
        // Renaming the layout file means changing this literal, the case's message, the constant's
        // lookup entry and the tag-map key together.
        case  LAYOUT_COMMONONLYCOINMULTIPERESULTDIALOG: {
          if ("layout/common_only_coin_multipe_result_dialog_0".equals(tag)) {
            return new CommonOnlyCoinMultipeResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_only_coin_multipe_result_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONONLYCOINRESULTDIALOG: {
          if ("layout/common_only_coin_result_dialog_0".equals(tag)) {
            return new CommonOnlyCoinResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_only_coin_result_dialog is invalid. Received: " + tag);
        }
        // common_only_money_result_dialog (26) sits between the coin result dialogs and the props
        // result dialog. Each takes a separate index, so a money-result root view cannot be bound
        // as a coin-result binding even if their views look alike.
        case  LAYOUT_COMMONONLYMONEYRESULTDIALOG: {
          if ("layout/common_only_money_result_dialog_0".equals(tag)) {
            return new CommonOnlyMoneyResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_only_money_result_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPROPSRESULTDIALOG: {
          if ("layout/common_props_result_dialog_0".equals(tag)) {
            return new CommonPropsResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_props_result_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONUPDATEDIALOG: {
          if ("layout/common_update_dialog_0".equals(tag)) {
            return new CommonUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_update_dialog is invalid. Received: " + tag);
        }
        // The three crazy_invite_dialog layouts, at 29, 30 and 31, differ only by suffix. Each
        // case accepts exactly its own "_0" tag, so a view inflated from
        // crazy_invite_dialog_send_code_success passed with the send_code id is rejected.
        case  LAYOUT_CRAZYINVITEDIALOG: {
          if ("layout/crazy_invite_dialog_0".equals(tag)) {
            return new CrazyInviteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crazy_invite_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CRAZYINVITEDIALOGSENDCODE: {
          if ("layout/crazy_invite_dialog_send_code_0".equals(tag)) {
            return new CrazyInviteDialogSendCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crazy_invite_dialog_send_code is invalid. Received: " + tag);
        }
        case  LAYOUT_CRAZYINVITEDIALOGSENDCODESUCCESS: {
          if ("layout/crazy_invite_dialog_send_code_success_0".equals(tag)) {
            return new CrazyInviteDialogSendCodeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crazy_invite_dialog_send_code_success is invalid. Received: " + tag);
        }
        case  LAYOUT_CRAZYPROGRESSDIALOG: {
          if ("layout/crazy_progress_dialog_0".equals(tag)) {
            return new CrazyProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crazy_progress_dialog is invalid. Received: " + tag);
        }
        // The daily reward family spans indices 33 through 39: seven separate layouts with seven
        // separate binding classes. Choosing which of them to inflate happens elsewhere; this
        // switch only checks that the id and the root tag agree.
        case  LAYOUT_DAILYREWARDDIALOG: {
          if ("layout/daily_reward_dialog_0".equals(tag)) {
            return new DailyRewardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_reward_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYREWARDDIALOGFIRST: {
          if ("layout/daily_reward_dialog_first_0".equals(tag)) {
            return new DailyRewardDialogFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_reward_dialog_first is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYREWARDDIALOGMISSEDFIRST: {
          if ("layout/daily_reward_dialog_missed_first_0".equals(tag)) {
            return new DailyRewardDialogMissedFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_reward_dialog_missed_first is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYREWARDDIALOGMISSEDSECOND: {
          if ("layout/daily_reward_dialog_missed_second_0".equals(tag)) {
            return new DailyRewardDialogMissedSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_reward_dialog_missed_second is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYREWARDDIALOGSECOND: {
          if ("layout/daily_reward_dialog_second_0".equals(tag)) {
            return new DailyRewardDialogSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_reward_dialog_second is invalid. Received: " + tag);
        }
        // daily_reward_dialog_second_seven (38) follows daily_reward_dialog_second (37) because
        // its name extends the shorter one. The tag "layout/daily_reward_dialog_second_0" is
        // accepted only under 37 and throws under 38.
        case  LAYOUT_DAILYREWARDDIALOGSECONDSEVEN: {
          if ("layout/daily_reward_dialog_second_seven_0".equals(tag)) {
            return new DailyRewardDialogSecondSevenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_reward_dialog_second_seven is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYREWARDMISSEDDIALOG: {
          if ("layout/daily_reward_missed_dialog_0".equals(tag)) {
            return new DailyRewardMissedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_reward_missed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCASHCRAZYOPEN: {
          if ("layout/dialog_cash_crazy_open_0".equals(tag)) {
            return new DialogCashCrazyOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cash_crazy_open is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCASHREMIND: {
          if ("layout/dialog_cash_remind_0".equals(tag)) {
            return new DialogCashRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cash_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCASHTIP: {
          if ("layout/dialog_cash_tip_0".equals(tag)) {
            return new DialogCashTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cash_tip is invalid. Received: " + tag);
        }
        // dialog_first_gift at index 43. A correctly tagged root returns a fresh
        // DialogFirstGiftBindingImpl on each call; no binding is cached, so calling this twice for
        // the same view yields two distinct objects.
        case  LAYOUT_DIALOGFIRSTGIFT: {
          if ("layout/dialog_first_gift_0".equals(tag)) {
            return new DialogFirstGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFLOATREWARDGUIDE: {
          if ("layout/dialog_float_reward_guide_0".equals(tag)) {
            return new DialogFloatRewardGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_float_reward_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKNIFEFAIL: {
          if ("layout/dialog_knife_fail_0".equals(tag)) {
            return new DialogKnifeFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_knife_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKNIFEHELPER: {
          if ("layout/dialog_knife_helper_0".equals(tag)) {
            return new DialogKnifeHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_knife_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKNIFEREWARD: {
          if ("layout/dialog_knife_reward_0".equals(tag)) {
            return new DialogKnifeRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_knife_reward is invalid. Received: " + tag);
        }
        // dialog_reward_with_ad (48) and dialog_rewards (49) sort in this order because '_' comes
        // before 's'. Each accepts only its own tag; a dialog_rewards root passed with the
        // reward_with_ad id throws.
        case  LAYOUT_DIALOGREWARDWITHAD: {
          if ("layout/dialog_reward_with_ad_0".equals(tag)) {
            return new DialogRewardWithAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_with_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDS: {
          if ("layout/dialog_rewards_0".equals(tag)) {
            return new DialogRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDSENTER: {
          if ("layout/dialog_rewards_enter_0".equals(tag)) {
            return new DialogRewardsEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rewards_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARECODE: {
          if ("layout/dialog_share_code_0".equals(tag)) {
            return new DialogShareCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFYERROR: {
          if ("layout/dialog_verify_error_0".equals(tag)) {
            return new DialogVerifyErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_error is invalid. Received: " + tag);
        }
        // fb_login_dialog at 53 and fb_reward_dialog at 54 are the last of the dialog-style
        // layouts before the fragment group. The same exact-match tag rule applies to them.
        case  LAYOUT_FBLOGINDIALOG: {
          if ("layout/fb_login_dialog_0".equals(tag)) {
            return new FbLoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fb_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FBREWARDDIALOG: {
          if ("layout/fb_reward_dialog_0".equals(tag)) {
            return new FbRewardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fb_reward_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIST: {
          if ("layout/fragment_assist_0".equals(tag)) {
            return new FragmentAssistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASH: {
          if ("layout/fragment_cash_0".equals(tag)) {
            return new FragmentCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYCOINS: {
          if ("layout/fragment_daily_coins_0".equals(tag)) {
            return new FragmentDailyCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGECASH: {
          if ("layout/fragment_exchange_cash_0".equals(tag)) {
            return new FragmentExchangeCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGECORE: {
          if ("layout/fragment_exchange_core_0".equals(tag)) {
            return new FragmentExchangeCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_core is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGEREWARDS: {
          if ("layout/fragment_exchange_rewards_0".equals(tag)) {
            return new FragmentExchangeRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXITAPPADS: {
          if ("layout/fragment_exit_app_ads_0".equals(tag)) {
            return new FragmentExitAppAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exit_app_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACEBOOKREWARD: {
          if ("layout/fragment_facebook_reward_0".equals(tag)) {
            return new FragmentFacebookRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facebook_reward is invalid. Received: " + tag);
        }
        // Tracing index 63: R.layout.fragment_home is looked up, yielding 63. A root tagged
        // "layout/fragment_home_0" produces FragmentHomeBindingImpl. The same root passed with
        // R.layout.fragment_login reaches case 65 and throws.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNIFE: {
          if ("layout/fragment_knife_0".equals(tag)) {
            return new FragmentKnifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knife is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINNEW: {
          if ("layout/fragment_main_new_0".equals(tag)) {
            return new FragmentMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVIGATION: {
          if ("layout/fragment_navigation_0".equals(tag)) {
            return new FragmentNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTURNTABLE: {
          if ("layout/fragment_turntable_0".equals(tag)) {
            return new FragmentTurntableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_turntable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINNINGSKILLS: {
          if ("layout/fragment_winning_skills_0".equals(tag)) {
            return new FragmentWinningSkillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_winning_skills is invalid. Received: " + tag);
        }
        // fragment_withdrawal at 70 closes the fragment group. Its case, like every other, builds
        // the binding only after the tag check, so an IllegalArgumentException here means the view
        // and the layout id given by the caller disagree.
        case  LAYOUT_FRAGMENTWITHDRAWAL: {
          if ("layout/fragment_withdrawal_0".equals(tag)) {
            return new FragmentWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
        }
        // game_count_down_view at 71. A layout whose root is a custom view still goes through this
        // same tag check and constructor call; nothing in the mapper depends on what kind of
        // screen element the layout represents.
        case  LAYOUT_GAMECOUNTDOWNVIEW: {
          if ("layout/game_count_down_view_0".equals(tag)) {
            return new GameCountDownViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_count_down_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERDAILYCOINS: {
          if ("layout/header_daily_coins_0".equals(tag)) {
            return new HeaderDailyCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_daily_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADEREXCHANGECASH: {
          if ("layout/header_exchange_cash_0".equals(tag)) {
            return new HeaderExchangeCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_exchange_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADEREXCHANGEREWARDS: {
          if ("layout/header_exchange_rewards_0".equals(tag)) {
            return new HeaderExchangeRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_exchange_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERGOLDENEGGS: {
          if ("layout/holder_golden_eggs_0".equals(tag)) {
            return new HolderGoldenEggsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_golden_eggs is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERLOADING: {
          if ("layout/holder_loading_0".equals(tag)) {
            return new HolderLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_loading is invalid. Received: " + tag);
        }
        // holder_main_banner (77) and holder_main_banner_item (78) are matched separately. A
        // banner item tagged "layout/holder_main_banner_item_0" passed with the banner's id fails
        // case 77's check and throws.
        case  LAYOUT_HOLDERMAINBANNER: {
          if ("layout/holder_main_banner_0".equals(tag)) {
            return new HolderMainBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_main_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERMAINBANNERITEM: {
          if ("layout/holder_main_banner_item_0".equals(tag)) {
            return new HolderMainBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_main_banner_item is invalid. Received: " + tag);
        }
        // include_apply_success (79) sorts before include_applying (80) because '_' comes before
        // 'i'. Each include layout, once inflated, is bound through its own case, exactly like a
        // top-level layout.
        case  LAYOUT_INCLUDEAPPLYSUCCESS: {
          if ("layout/include_apply_success_0".equals(tag)) {
            return new IncludeApplySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_apply_success is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAPPLYING: {
          if ("layout/include_applying_0".equals(tag)) {
            return new IncludeApplyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_applying is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECRAZYAPPLYSUCCESS: {
          if ("layout/include_crazy_apply_success_0".equals(tag)) {
            return new IncludeCrazyApplySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_crazy_apply_success is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECRAZYAPPLYING: {
          if ("layout/include_crazy_applying_0".equals(tag)) {
            return new IncludeCrazyApplyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_crazy_applying is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECRAZYFIRST: {
          if ("layout/include_crazy_first_0".equals(tag)) {
            return new IncludeCrazyFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_crazy_first is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECRAZYUNAPPLY: {
          if ("layout/include_crazy_un_apply_0".equals(tag)) {
            return new IncludeCrazyUnApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_crazy_un_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEEXCHANGECASH: {
          if ("layout/include_exchange_cash_0".equals(tag)) {
            return new IncludeExchangeCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_exchange_cash is invalid. Received: " + tag);
        }
        // Round trip: getLayoutId("layout/item_cash_0") returns R.layout.item_cash. Passing that
        // id here with the same view gives index 86 and the check "layout/item_cash_0".equals(tag)
        // succeeds, so the two directions agree for each layout listed in both tables.
        case  LAYOUT_ITEMCASH: {
          if ("layout/item_cash_0".equals(tag)) {
            return new ItemCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHFRIENDSBOTTOM: {
          if ("layout/item_cash_friends_bottom_0".equals(tag)) {
            return new ItemCashFriendsBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_friends_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHFRIENDSEMPTY: {
          if ("layout/item_cash_friends_empty_0".equals(tag)) {
            return new ItemCashFriendsEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_friends_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHFRIENDSHEADER: {
          if ("layout/item_cash_friends_header_0".equals(tag)) {
            return new ItemCashFriendsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_friends_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRAZY: {
          if ("layout/item_crazy_0".equals(tag)) {
            return new ItemCrazyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crazy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRAZYFIRST: {
          if ("layout/item_crazy_first_0".equals(tag)) {
            return new ItemCrazyFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crazy_first is invalid. Received: " + tag);
        }
        // item_crazy_wd at 92 follows item_crazy_first at 91. Names are used as they stand, and
        // only the full tag string decides which binding class is chosen.
        case  LAYOUT_ITEMCRAZYWD: {
          if ("layout/item_crazy_wd_0".equals(tag)) {
            return new ItemCrazyWdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crazy_wd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYTASK: {
          if ("layout/item_daily_task_0".equals(tag)) {
            return new ItemDailyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGECASH: {
          if ("layout/item_exchange_cash_0".equals(tag)) {
            return new ItemExchangeCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGEREWARDS: {
          if ("layout/item_exchange_rewards_0".equals(tag)) {
            return new ItemExchangeRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_rewards is invalid. Received: " + tag);
        }
        // item_exchange_rewards_new (96) and item_exchange_rewards (95) take adjacent indices. A
        // "_new" root given the older layout's id throws here rather than being bound to the class
        // of the other layout.
        case  LAYOUT_ITEMEXCHANGEREWARDSNEW: {
          if ("layout/item_exchange_rewards_new_0".equals(tag)) {
            return new ItemExchangeRewardsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_rewards_new is invalid. Received: " + tag);
        }
        case  LAYOUT_KNIFEGAME: {
          if ("layout/knife_game_0".equals(tag)) {
            return new KnifeGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knife_game is invalid. Received: " + tag);
        }
        case  LAYOUT_KNIFEPREPARE: {
          if ("layout/knife_prepare_0".equals(tag)) {
            return new KnifePrepareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knife_prepare is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAIRPLANREWARD: {
          if ("layout/layout_airplan_reward_0".equals(tag)) {
            return new LayoutAirplanRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_airplan_reward is invalid. Received: " + tag);
        }
        // layout_daily_reward_item reaches index 100. Tracing it: lookup gives 100, the tag must
        // equal "layout/layout_daily_reward_item_0", and a match returns
        // LayoutDailyRewardItemBindingImpl. The "layout/" prefix and the layout_ name prefix both
        // appear in the tag.
        case  LAYOUT_LAYOUTDAILYREWARDITEM: {
          if ("layout/layout_daily_reward_item_0".equals(tag)) {
            return new LayoutDailyRewardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_daily_reward_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAILYREWARDMISSEDITEM: {
          if ("layout/layout_daily_reward_missed_item_0".equals(tag)) {
            return new LayoutDailyRewardMissedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_daily_reward_missed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAILYREWARDSEVENITEM: {
          if ("layout/layout_daily_reward_seven_item_0".equals(tag)) {
            return new LayoutDailyRewardSevenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_daily_reward_seven_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFIRSTMONEYGUIDE: {
          if ("layout/layout_first_money_guide_0".equals(tag)) {
            return new LayoutFirstMoneyGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_first_money_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFIRSTREWARDGUIDE: {
          if ("layout/layout_first_reward_guide_0".equals(tag)) {
            return new LayoutFirstRewardGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_first_reward_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDENEGGSGUIDE: {
          if ("layout/layout_golden_eggs_guide_0".equals(tag)) {
            return new LayoutGoldenEggsGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_golden_eggs_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDENEGGSWAITING: {
          if ("layout/layout_golden_eggs_waiting_0".equals(tag)) {
            return new LayoutGoldenEggsWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_golden_eggs_waiting is invalid. Received: " + tag);
        }
        // The three money-coin title layouts, at 107, 108 and 109, share a stem. Only the exact
        // tag selects between them, so a title view tagged "layout/layout_money_coin_title_new_0"
        // passed with the scratch variant's id throws.
        case  LAYOUT_LAYOUTMONEYCOINTITLE: {
          if ("layout/layout_money_coin_title_0".equals(tag)) {
            return new LayoutMoneyCoinTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_money_coin_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMONEYCOINTITLENEW: {
          if ("layout/layout_money_coin_title_new_0".equals(tag)) {
            return new LayoutMoneyCoinTitleNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_money_coin_title_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMONEYCOINTITLESCRATCH: {
          if ("layout/layout_money_coin_title_scratch_0".equals(tag)) {
            return new LayoutMoneyCoinTitleScratchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_money_coin_title_scratch is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADERBOARDLOADING: {
          if ("layout/leader_board_loading_0".equals(tag)) {
            return new LeaderBoardLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leader_board_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADERBOARDNONET: {
          if ("layout/leader_board_no_net_0".equals(tag)) {
            return new LeaderBoardNoNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leader_board_no_net is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYRESULTDIALOG: {
          if ("layout/lucky_result_dialog_0".equals(tag)) {
            return new LuckyResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lucky_result_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERREWARDDIALOG: {
          if ("layout/offer_reward_dialog_0".equals(tag)) {
            return new OfferRewardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_reward_dialog is invalid. Received: " + tag);
        }
        // pendant_view at 114. As with every case, the constructor is called only after the tag
        // matches, so a binding is never built for a view of the wrong layout.
        case  LAYOUT_PENDANTVIEW: {
          if ("layout/pendant_view_0".equals(tag)) {
            return new PendantViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pendant_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGVIEWLAYOUT: {
          if ("layout/rating_view_layout_0".equals(tag)) {
            return new RatingViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SCRATCHRESULTDIALOG: {
          if ("layout/scratch_result_dialog_0".equals(tag)) {
            return new ScratchResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scratch_result_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SCRATCHSKIPDIALOG: {
          if ("layout/scratch_skip_dialog_0".equals(tag)) {
            return new ScratchSkipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scratch_skip_dialog is invalid. Received: " + tag);
        }
        // secodary_title (118) is distinct from the four secondary_task layouts (119 to 122).
        // Their tags differ in the second word, so each root is accepted only under its own id.
        case  LAYOUT_SECODARYTITLE: {
          if ("layout/secodary_title_0".equals(tag)) {
            return new SecodaryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for secodary_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDARYTASKACTIVITY: {
          if ("layout/secondary_task_activity_0".equals(tag)) {
            return new SecondaryTaskActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for secondary_task_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDARYTASKFRAGMENT: {
          if ("layout/secondary_task_fragment_0".equals(tag)) {
            return new SecondaryTaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for secondary_task_fragment is invalid. Received: " + tag);
        }
        // secondary_task_planb_fragment at 121 sits between secondary_task_fragment and
        // secondary_task_view. Its binding class name mirrors the layout name, and the tag check
        // compares the full string "layout/secondary_task_planb_fragment_0".
        case  LAYOUT_SECONDARYTASKPLANBFRAGMENT: {
          if ("layout/secondary_task_planb_fragment_0".equals(tag)) {
            return new SecondaryTaskPlanbFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for secondary_task_planb_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDARYTASKVIEW: {
          if ("layout/secondary_task_view_0".equals(tag)) {
            return new SecondaryTaskViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for secondary_task_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TIGERRESULTDIALOG: {
          if ("layout/tiger_result_dialog_0".equals(tag)) {
            return new TigerResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tiger_result_dialog is invalid. Received: " + tag);
        }
        // view_panel_item at 124 is the last case. A positive index above 124 cannot come from the
        // lookup table as filled in the static block. If it did, it would match no case and fall
        // through to return null.
        case  LAYOUT_VIEWPANELITEM: {
          if ("layout/view_panel_item_0".equals(tag)) {
            return new ViewPanelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_panel_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP, for example R.layout ids
    // from other modules, or when a positive index has no case. Callers must treat null as "this
    // mapper has no binding for the layout", not as a failed inflation.
    return null;
  }

  /**
   * Maps a tag string such as "layout/fragment_home_0" back to its R.layout id. It returns 0 when
   * the tag is null or not listed. Since resource ids are never 0, a caller can use 0 to mean
   * "unknown tag".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before touching InnerLayoutIdLookup. The nested class is initialized on the first
    // read of its sKeys field, so a null tag never causes the 124-entry map to be built.
    if (tag == null) {
      return 0;
    }
    // This read is the first access to InnerLayoutIdLookup.sKeys, so it runs that class's static
    // block once and fills the map before get is evaluated. Later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which the ternary maps to 0 before unboxing; unboxing null
    // directly would throw NullPointerException. Example: "layout/item_cash" without the "_0"
    // suffix is not a key, so the method returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only id 0 is registered, so
   * convertBrIdToString(0) returns "_all" and any other id, such as 5, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. The first call here initializes
    // InnerBrLookup and fills its single entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as is, so callers receive null for every unregistered id and must
    // check for it before using the string.
    return tmpVal;
  }

  /**
   * Counterpart of getDataBinder for a layout whose content is several root views. It reads the
   * tag only from the first element of the array and uses the same resource-id lookup as the
   * single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This guarantees views[0] exists below,
    // so that index access cannot throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unregistered id yields 0 and the method
    // returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] and later are never checked. A null
      // first element would make this call throw NullPointerException.
      final Object tag = views[0].getTag();
      // For a registered layout, a missing tag on the first view throws RuntimeException, just as
      // in the single-view overload, even though the switch below would not use it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch. For every registered id with a tagged first view,
      // control leaves the switch and the method returns null. The single-view overload is the
      // only path here that yields a binding.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holder class for the binding-variable names. Java initializes a nested class on first access
   * to its static field, so this table is built on the first convertBrIdToString call and not when
   * the outer class loads.
   */
  private  static class InnerBrLookup {
    /**
     * Initial capacity 1 matches the one entry put below. The field is final, but the SparseArray
     * it refers to can still be changed by any code in this file.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all". This is the only entry, so convertBrIdToString returns a name only
      // for id 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Its static block runs once, on the
   * first read of sKeys, so apps that never call getLayoutId never build the map.
   */
  private static  class InnerLayoutIdLookup {
    /**
     * java.util.HashMap rounds the requested capacity 124 up to 128. With the default load factor
     * of 0.75 its resize threshold is 96, so putting all 124 entries triggers one resize. This
     * costs time once but does not change any lookup result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

    static {
      // Keys follow the form "layout/" + layout name + "_0", the same strings the switch cases in
      // getDataBinder accept. Values are the R.layout ids, written with the full package name. A
      // key put twice keeps only the value from its last put.
      sKeys.put("layout/acitivity_analysis_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.acitivity_analysis);
      sKeys.put("layout/activity_cash_crazy_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_cash_crazy);
      sKeys.put("layout/activity_cash_crazy_first_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_cash_crazy_first);
      sKeys.put("layout/activity_cash_friends_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_cash_friends);
      sKeys.put("layout/activity_cash_item_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_cash_item);
      sKeys.put("layout/activity_cash_with_reward_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_cash_with_reward);
      sKeys.put("layout/activity_common_reward_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_common_reward);
      sKeys.put("layout/activity_crazy_apply_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_crazy_apply);
      sKeys.put("layout/activity_exchange_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_exchange);
      sKeys.put("layout/activity_exchange_apply_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_exchange_apply);
      sKeys.put("layout/activity_golden_eggs_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_golden_eggs);
      sKeys.put("layout/activity_history_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_history);
      sKeys.put("layout/activity_invite_cash_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_invite_cash);
      sKeys.put("layout/activity_leader_board_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_leader_board);
      sKeys.put("layout/activity_lucky_news_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_lucky_news);
      // The key "layout/activity_main_0" maps to R.layout.activity_main. getLayoutId on that tag
      // followed by getDataBinder on the resulting id reaches case 16 and checks the same string,
      // so the two tables must change together.
      sKeys.put("layout/activity_main_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_main);
      sKeys.put("layout/activity_scratch_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_scratch);
      sKeys.put("layout/activity_setting_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_setting);
      sKeys.put("layout/activity_tiger_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_tiger);
      sKeys.put("layout/activity_transparent_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.activity_transparent);
      sKeys.put("layout/app_activity_webview_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.app_activity_webview);
      sKeys.put("layout/cash_crazy_ts_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.cash_crazy_ts_dialog);
      sKeys.put("layout/common_network_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.common_network_dialog);
      sKeys.put("layout/common_only_coin_multipe_result_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.common_only_coin_multipe_result_dialog);
      sKeys.put("layout/common_only_coin_result_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.common_only_coin_result_dialog);
      sKeys.put("layout/common_only_money_result_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.common_only_money_result_dialog);
      sKeys.put("layout/common_props_result_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.common_props_result_dialog);
      sKeys.put("layout/common_update_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.common_update_dialog);
      sKeys.put("layout/crazy_invite_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.crazy_invite_dialog);
      sKeys.put("layout/crazy_invite_dialog_send_code_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.crazy_invite_dialog_send_code);
      sKeys.put("layout/crazy_invite_dialog_send_code_success_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.crazy_invite_dialog_send_code_success);
      sKeys.put("layout/crazy_progress_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.crazy_progress_dialog);
      sKeys.put("layout/daily_reward_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.daily_reward_dialog);
      sKeys.put("layout/daily_reward_dialog_first_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.daily_reward_dialog_first);
      sKeys.put("layout/daily_reward_dialog_missed_first_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.daily_reward_dialog_missed_first);
      sKeys.put("layout/daily_reward_dialog_missed_second_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.daily_reward_dialog_missed_second);
      sKeys.put("layout/daily_reward_dialog_second_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.daily_reward_dialog_second);
      sKeys.put("layout/daily_reward_dialog_second_seven_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.daily_reward_dialog_second_seven);
      sKeys.put("layout/daily_reward_missed_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.daily_reward_missed_dialog);
      sKeys.put("layout/dialog_cash_crazy_open_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.dialog_cash_crazy_open);
      sKeys.put("layout/dialog_cash_remind_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.dialog_cash_remind);
      sKeys.put("layout/dialog_cash_tip_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.dialog_cash_tip);
      sKeys.put("layout/dialog_first_gift_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.dialog_first_gift);
      sKeys.put("layout/dialog_float_reward_guide_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.dialog_float_reward_guide);
      sKeys.put("layout/dialog_knife_fail_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.dialog_knife_fail);
      sKeys.put("layout/dialog_knife_helper_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.dialog_knife_helper);
      sKeys.put("layout/dialog_knife_reward_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.dialog_knife_reward);
      sKeys.put("layout/dialog_reward_with_ad_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.dialog_reward_with_ad);
      sKeys.put("layout/dialog_rewards_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.dialog_rewards);
      sKeys.put("layout/dialog_rewards_enter_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.dialog_rewards_enter);
      sKeys.put("layout/dialog_share_code_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.dialog_share_code);
      sKeys.put("layout/dialog_verify_error_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.dialog_verify_error);
      // These keys must match the switch-case literals character for character. If one side were
      // renamed and the other left alone, getLayoutId would resolve a tag that the single-view
      // getDataBinder then rejects, or the reverse.
      sKeys.put("layout/fb_login_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fb_login_dialog);
      sKeys.put("layout/fb_reward_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fb_reward_dialog);
      sKeys.put("layout/fragment_assist_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fragment_assist);
      sKeys.put("layout/fragment_cash_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fragment_cash);
      sKeys.put("layout/fragment_daily_coins_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fragment_daily_coins);
      sKeys.put("layout/fragment_exchange_cash_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fragment_exchange_cash);
      sKeys.put("layout/fragment_exchange_core_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fragment_exchange_core);
      sKeys.put("layout/fragment_exchange_rewards_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fragment_exchange_rewards);
      sKeys.put("layout/fragment_exit_app_ads_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fragment_exit_app_ads);
      sKeys.put("layout/fragment_facebook_reward_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fragment_facebook_reward);
      sKeys.put("layout/fragment_home_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fragment_home);
      sKeys.put("layout/fragment_knife_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fragment_knife);
      sKeys.put("layout/fragment_login_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_new_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fragment_main_new);
      sKeys.put("layout/fragment_navigation_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fragment_navigation);
      sKeys.put("layout/fragment_turntable_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fragment_turntable);
      sKeys.put("layout/fragment_winning_skills_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fragment_winning_skills);
      sKeys.put("layout/fragment_withdrawal_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.fragment_withdrawal);
      sKeys.put("layout/game_count_down_view_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.game_count_down_view);
      sKeys.put("layout/header_daily_coins_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.header_daily_coins);
      sKeys.put("layout/header_exchange_cash_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.header_exchange_cash);
      sKeys.put("layout/header_exchange_rewards_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.header_exchange_rewards);
      sKeys.put("layout/holder_golden_eggs_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.holder_golden_eggs);
      sKeys.put("layout/holder_loading_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.holder_loading);
      sKeys.put("layout/holder_main_banner_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.holder_main_banner);
      sKeys.put("layout/holder_main_banner_item_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.holder_main_banner_item);
      sKeys.put("layout/include_apply_success_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.include_apply_success);
      sKeys.put("layout/include_applying_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.include_applying);
      sKeys.put("layout/include_crazy_apply_success_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.include_crazy_apply_success);
      sKeys.put("layout/include_crazy_applying_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.include_crazy_applying);
      sKeys.put("layout/include_crazy_first_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.include_crazy_first);
      sKeys.put("layout/include_crazy_un_apply_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.include_crazy_un_apply);
      sKeys.put("layout/include_exchange_cash_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.include_exchange_cash);
      // "layout/item_cash_0" maps back to R.layout.item_cash, the same id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into index 86. Each tag therefore has a single resource
      // id, and each resource id a single index.
      sKeys.put("layout/item_cash_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.item_cash);
      sKeys.put("layout/item_cash_friends_bottom_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.item_cash_friends_bottom);
      sKeys.put("layout/item_cash_friends_empty_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.item_cash_friends_empty);
      sKeys.put("layout/item_cash_friends_header_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.item_cash_friends_header);
      sKeys.put("layout/item_crazy_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.item_crazy);
      sKeys.put("layout/item_crazy_first_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.item_crazy_first);
      sKeys.put("layout/item_crazy_wd_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.item_crazy_wd);
      sKeys.put("layout/item_daily_task_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.item_daily_task);
      sKeys.put("layout/item_exchange_cash_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.item_exchange_cash);
      sKeys.put("layout/item_exchange_rewards_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.item_exchange_rewards);
      sKeys.put("layout/item_exchange_rewards_new_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.item_exchange_rewards_new);
      sKeys.put("layout/knife_game_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.knife_game);
      sKeys.put("layout/knife_prepare_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.knife_prepare);
      sKeys.put("layout/layout_airplan_reward_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.layout_airplan_reward);
      sKeys.put("layout/layout_daily_reward_item_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.layout_daily_reward_item);
      sKeys.put("layout/layout_daily_reward_missed_item_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.layout_daily_reward_missed_item);
      sKeys.put("layout/layout_daily_reward_seven_item_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.layout_daily_reward_seven_item);
      sKeys.put("layout/layout_first_money_guide_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.layout_first_money_guide);
      sKeys.put("layout/layout_first_reward_guide_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.layout_first_reward_guide);
      sKeys.put("layout/layout_golden_eggs_guide_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.layout_golden_eggs_guide);
      sKeys.put("layout/layout_golden_eggs_waiting_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.layout_golden_eggs_waiting);
      sKeys.put("layout/layout_money_coin_title_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.layout_money_coin_title);
      sKeys.put("layout/layout_money_coin_title_new_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.layout_money_coin_title_new);
      sKeys.put("layout/layout_money_coin_title_scratch_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.layout_money_coin_title_scratch);
      sKeys.put("layout/leader_board_loading_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.leader_board_loading);
      sKeys.put("layout/leader_board_no_net_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.leader_board_no_net);
      sKeys.put("layout/lucky_result_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.lucky_result_dialog);
      sKeys.put("layout/offer_reward_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.offer_reward_dialog);
      sKeys.put("layout/pendant_view_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.pendant_view);
      sKeys.put("layout/rating_view_layout_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.rating_view_layout);
      sKeys.put("layout/scratch_result_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.scratch_result_dialog);
      sKeys.put("layout/scratch_skip_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.scratch_skip_dialog);
      // "layout/secodary_title_0" and "layout/secondary_task_activity_0" are separate keys with
      // separate values. The HashMap compares whole strings, so near-identical names never
      // collide.
      sKeys.put("layout/secodary_title_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.secodary_title);
      sKeys.put("layout/secondary_task_activity_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.secondary_task_activity);
      sKeys.put("layout/secondary_task_fragment_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.secondary_task_fragment);
      sKeys.put("layout/secondary_task_planb_fragment_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.secondary_task_planb_fragment);
      sKeys.put("layout/secondary_task_view_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.secondary_task_view);
      sKeys.put("layout/tiger_result_dialog_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.tiger_result_dialog);
      // Last entry of the map. If its layout has a constant, a static-block entry and a switch
      // case, the tag resolves to an id that getDataBinder can turn into ViewPanelItemBindingImpl.
      sKeys.put("layout/view_panel_item_0", com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.view_panel_item);
    }
  }
}
