/*
 * Maps the module's layout resources to their data-binding classes. A static SparseIntArray turns
 * each R.layout id into a private number from 1 to 134. getDataBinder switches on that number,
 * checks the root view's tag string and builds the matching binding class; the two layouts with an
 * sw600dp variant accept two tags and build a different class for each. InnerLayoutIdLookup holds
 * the reverse map, from tag string to R.layout id, which getLayoutId reads. collectDependencies
 * returns three further mappers, and a lookup that misses here gives null or 0 instead of
 * throwing.
 */
package com.torvera.android.activities.legacy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvera.android.activities.legacy.databinding.ActivityBookmarkTagSelectionBindingImpl;
import com.torvera.android.activities.legacy.databinding.ActivityCreateSampleRecipeBindingImpl;
import com.torvera.android.activities.legacy.databinding.ActivityKitchenDescriptionEditBindingImpl;
import com.torvera.android.activities.legacy.databinding.ActivityMainBindingImpl;
import com.torvera.android.activities.legacy.databinding.ActivityPushTestBindingImpl;
import com.torvera.android.activities.legacy.databinding.ActivityRecipeEditPhotoBindingImpl;
import com.torvera.android.activities.legacy.databinding.ActivityReplyFeedbackBindingImpl;
import com.torvera.android.activities.legacy.databinding.ActivityUserStatusBindingImpl;
import com.torvera.android.activities.legacy.databinding.ActivityVideoPlayerBindingImpl;
import com.torvera.android.activities.legacy.databinding.DialogCookedPhotoBindingImpl;
import com.torvera.android.activities.legacy.databinding.DialogKeyValueEditBindingImpl;
import com.torvera.android.activities.legacy.databinding.DialogNeedPremiumBindingImpl;
import com.torvera.android.activities.legacy.databinding.DialogShowKitchenBindingImpl;
import com.torvera.android.activities.legacy.databinding.FeedCommentMenuPopupBindingImpl;
import com.torvera.android.activities.legacy.databinding.FeedCreateItemRecipePopupBindingImpl;
import com.torvera.android.activities.legacy.databinding.FeedMenuEasyPostPopupBindingImpl;
import com.torvera.android.activities.legacy.databinding.FeedMenuPopupBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentAboutTorveraBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentArticleListBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkCategoriesAndRecipesBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkCategoriesAndRecipesFooterBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkCategoriesHeaderBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkRecipesBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkRootCategoriesBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkSearchResultBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkTagBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkTagEditBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkTagViewBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkTagViewTitleBarArrangeBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentDailyAccessRankingBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentFeedBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentFeedDetailBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentFeedTabBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentFollowListBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentFoodMenuListBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentFoodRecipeTabBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentFoodTabBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentHonorKeywordBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentHotRecipe10BindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentHotRecipeContainerBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentKeywordBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentKitchenActivityBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentKitchenFeedBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentKitchenFeedBindingSw600dpImpl;
import com.torvera.android.activities.legacy.databinding.FragmentKitchenReportBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentLinkedArticleBottomSheetBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentPremiumLeadBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentRecentRecipeBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentRecipeReportBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentRecommendRecipeContainerBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentSettingsBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentSubcategoryRecipesBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentSubcategoryRecipesListBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentSuggestionBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentUserPublishedRecipeListBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentUserRecipeListBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentUserUnpublishedRecipeListBindingImpl;
import com.torvera.android.activities.legacy.databinding.FragmentUserWaitingFeedbackListBindingImpl;
import com.torvera.android.activities.legacy.databinding.KitchenReportNoRankingRecipeBindingImpl;
import com.torvera.android.activities.legacy.databinding.KitchenReportNoRecipeBindingImpl;
import com.torvera.android.activities.legacy.databinding.KitchenReportStatsBindingImpl;
import com.torvera.android.activities.legacy.databinding.KitchenReportTotalPageViewsBindingImpl;
import com.torvera.android.activities.legacy.databinding.LayoutStylePreviewBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListItemFoodMenuBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListItemPushTestBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemBookmarkCategoryBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemBookmarkRootCategoryBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemBookmarkTagBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemCategoryResultHeaderBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemDebugTextBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemEditableBookmarkTagBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailBottomBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailCommentBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailContentBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailLoadingBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailNoPagingMarginBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailPagingBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailRetryBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedFooterMarginBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedGoikenBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemCreatedRecipeBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemEasyPostBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemFeedbackBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemFirstFollowBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemRecommendUserBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedNoContentBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedNoFollowAllTabBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedNoFollowHasContentBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedProgressBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedRetryBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFeedUnsupportedItemBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFollowFollowerListBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFoodCreateRecipeBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFoodFooterBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFoodLoadMoreBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFoodLoadMoreRetryBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFoodMoreBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFoodPsBannerBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFoodPsBannerBindingSw600dpImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFoodRecommendIndexBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFoodRecommendMoreBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFoodRecommendRecipeBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFoodRecommendRecipePanedBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFoodRecommendTabletBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFoodTabekataBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFoodTeaserPackageBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFoodTeaserPackagesContainerBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFoodTitleBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFooterLoadingBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemFooterRetryBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemRecipeNormalBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemTabekataFoodJumpMenuBindingImpl;
import com.torvera.android.activities.legacy.databinding.ListitemWaitingFeedbackBindingImpl;
import com.torvera.android.activities.legacy.databinding.LoadingBindingImpl;
import com.torvera.android.activities.legacy.databinding.NoBookmarkedBindingImpl;
import com.torvera.android.activities.legacy.databinding.NoBookmarkedResultBindingImpl;
import com.torvera.android.activities.legacy.databinding.NoResultBindingImpl;
import com.torvera.android.activities.legacy.databinding.NoResultInKitchenBindingImpl;
import com.torvera.android.activities.legacy.databinding.NoResultTextOnlyBindingImpl;
import com.torvera.android.activities.legacy.databinding.PsFooterLinkBindingImpl;
import com.torvera.android.activities.legacy.databinding.PsFooterLinkNoToplineBindingImpl;
import com.torvera.android.activities.legacy.databinding.RecipeReportHeaderBindingImpl;
import com.torvera.android.activities.legacy.databinding.SentSuggestionsDialogBindingImpl;
import com.torvera.android.activities.legacy.databinding.ViewFeedCookedLogBindingImpl;
import com.torvera.android.activities.legacy.databinding.ViewFeedItemCommonHeaderBindingImpl;
import com.torvera.android.activities.legacy.databinding.ViewFeedItemFirstFollowUserCarouselBindingImpl;
import com.torvera.android.activities.legacy.databinding.ViewFeedItemHeaderBindingImpl;
import com.torvera.android.activities.legacy.databinding.ViewFeedItemLikeCommentBindingImpl;
import com.torvera.android.activities.legacy.databinding.ViewFeedItemRecommendUserCarouselBindingImpl;
import com.torvera.android.activities.legacy.databinding.ViewFeedPinnedRecipeBindingImpl;
import com.torvera.android.activities.legacy.databinding.ViewFoodRecipeIngredientBindingImpl;
import com.torvera.android.activities.legacy.databinding.ViewKitchenRecipeEmptyBindingImpl;
import com.torvera.android.activities.legacy.databinding.ViewPsLeadTeaserRecipePackagesBindingImpl;
import com.torvera.android.activities.legacy.databinding.ViewSubheaderBindingImpl;
import com.torvera.android.activities.legacy.databinding.ViewTeaserRecipePackageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract: the caller passes an R.layout id and an
 * inflated root view and gets back a ViewDataBinding, or null when this mapper does not know the
 * layout. All state is static and is filled once by class initialisers, and instances have no
 * fields, so any instance behaves the same. The constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch
 * cases and sKeys must stay in step. A layout present in one but missing from another either
 * returns null or throws when it is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value above 0 as a hit. A layout numbered 0 could not be told apart
   * from an unknown one. The values run without gaps from 1 to 134, and each one is also a switch
   * case label, so two equal values would stop the class from compiling.
   */
  private static final int LAYOUT_ACTIVITYBOOKMARKTAGSELECTION = 1;

  private static final int LAYOUT_ACTIVITYCREATESAMPLERECIPE = 2;

  private static final int LAYOUT_ACTIVITYKITCHENDESCRIPTIONEDIT = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPUSHTEST = 5;

  private static final int LAYOUT_ACTIVITYRECIPEEDITPHOTO = 6;

  private static final int LAYOUT_ACTIVITYREPLYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYUSERSTATUS = 8;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 9;

  /**
   * Values 10 to 13 cover the dialog_ layouts. These numbers never leave the class: getLayoutId
   * returns R.layout ids from sKeys, not these private values.
   */
  private static final int LAYOUT_DIALOGCOOKEDPHOTO = 10;

  private static final int LAYOUT_DIALOGKEYVALUEEDIT = 11;

  private static final int LAYOUT_DIALOGNEEDPREMIUM = 12;

  private static final int LAYOUT_DIALOGSHOWKITCHEN = 13;

  private static final int LAYOUT_FEEDCOMMENTMENUPOPUP = 14;

  private static final int LAYOUT_FEEDCREATEITEMRECIPEPOPUP = 15;

  private static final int LAYOUT_FEEDMENUEASYPOSTPOPUP = 16;

  private static final int LAYOUT_FEEDMENUPOPUP = 17;

  private static final int LAYOUT_FRAGMENTABOUTCOOKPAD = 18;

  private static final int LAYOUT_FRAGMENTARTICLELIST = 19;

  /**
   * Value 20 traces the whole path. R.layout.fragment_bookmark is put into
   * INTERNAL_LAYOUT_ID_LOOKUP with value 20, and getDataBinder reads 20 back. Case 20 then builds
   * FragmentBookmarkBindingImpl, but only when the root tag equals "layout/fragment_bookmark_0".
   */
  private static final int LAYOUT_FRAGMENTBOOKMARK = 20;

  private static final int LAYOUT_FRAGMENTBOOKMARKCATEGORIESANDRECIPES = 21;

  private static final int LAYOUT_FRAGMENTBOOKMARKCATEGORIESANDRECIPESFOOTER = 22;

  private static final int LAYOUT_FRAGMENTBOOKMARKCATEGORIESHEADER = 23;

  private static final int LAYOUT_FRAGMENTBOOKMARKRECIPES = 24;

  private static final int LAYOUT_FRAGMENTBOOKMARKROOTCATEGORIES = 25;

  private static final int LAYOUT_FRAGMENTBOOKMARKSEARCHRESULT = 26;

  private static final int LAYOUT_FRAGMENTBOOKMARKTAG = 27;

  private static final int LAYOUT_FRAGMENTBOOKMARKTAGEDIT = 28;

  private static final int LAYOUT_FRAGMENTBOOKMARKTAGVIEW = 29;

  private static final int LAYOUT_FRAGMENTBOOKMARKTAGVIEWTITLEBARARRANGE = 30;

  private static final int LAYOUT_FRAGMENTDAILYACCESSRANKING = 31;

  private static final int LAYOUT_FRAGMENTFEED = 32;

  private static final int LAYOUT_FRAGMENTFEEDDETAIL = 33;

  private static final int LAYOUT_FRAGMENTFEEDTAB = 34;

  private static final int LAYOUT_FRAGMENTFOLLOWLIST = 35;

  private static final int LAYOUT_FRAGMENTFOODMENULIST = 36;

  private static final int LAYOUT_FRAGMENTFOODRECIPETAB = 37;

  private static final int LAYOUT_FRAGMENTFOODTAB = 38;

  private static final int LAYOUT_FRAGMENTHONORKEYWORD = 39;

  /**
   * Value 40 belongs to a layout whose name already ends in _10, so its tag
   * "layout/fragment_hot_recipe_10_0" has two numeric segments and only the whole string matches.
   */
  private static final int LAYOUT_FRAGMENTHOTRECIPE10 = 40;

  private static final int LAYOUT_FRAGMENTHOTRECIPECONTAINER = 41;

  private static final int LAYOUT_FRAGMENTKEYWORD = 42;

  private static final int LAYOUT_FRAGMENTKITCHENACTIVITY = 43;

  /**
   * Value 44 is the first of two numbers whose case accepts two tags. Both the default and the
   * sw600dp resource map to the same R.layout id in sKeys, so one private number is enough and the
   * tag picks the binding class.
   */
  private static final int LAYOUT_FRAGMENTKITCHENFEED = 44;

  private static final int LAYOUT_FRAGMENTKITCHENREPORT = 45;

  private static final int LAYOUT_FRAGMENTLINKEDARTICLEBOTTOMSHEET = 46;

  private static final int LAYOUT_FRAGMENTPREMIUMLEAD = 47;

  private static final int LAYOUT_FRAGMENTRECENTRECIPE = 48;

  private static final int LAYOUT_FRAGMENTRECIPEREPORT = 49;

  private static final int LAYOUT_FRAGMENTRECOMMENDRECIPECONTAINER = 50;

  private static final int LAYOUT_FRAGMENTSETTINGS = 51;

  private static final int LAYOUT_FRAGMENTSUBCATEGORYRECIPES = 52;

  private static final int LAYOUT_FRAGMENTSUBCATEGORYRECIPESLIST = 53;

  private static final int LAYOUT_FRAGMENTSUGGESTION = 54;

  private static final int LAYOUT_FRAGMENTUSERPUBLISHEDRECIPELIST = 55;

  private static final int LAYOUT_FRAGMENTUSERRECIPELIST = 56;

  private static final int LAYOUT_FRAGMENTUSERUNPUBLISHEDRECIPELIST = 57;

  private static final int LAYOUT_FRAGMENTUSERWAITINGFEEDBACKLIST = 58;

  private static final int LAYOUT_KITCHENREPORTNORANKINGRECIPE = 59;

  private static final int LAYOUT_KITCHENREPORTNORECIPE = 60;

  private static final int LAYOUT_KITCHENREPORTSTATS = 61;

  private static final int LAYOUT_KITCHENREPORTTOTALPAGEVIEWS = 62;

  private static final int LAYOUT_LAYOUTSTYLEPREVIEW = 63;

  /**
   * Values 64 and 65 come before the listitem_ group because list_item_ sorts ahead of listitem_.
   * The order only needs to be positive and unique, so renumbering after an insertion changes
   * nothing as long as the put and the case use the same constant.
   */
  private static final int LAYOUT_LISTITEMFOODMENU = 64;

  private static final int LAYOUT_LISTITEMPUSHTEST = 65;

  private static final int LAYOUT_LISTITEMBOOKMARKCATEGORY = 66;

  private static final int LAYOUT_LISTITEMBOOKMARKROOTCATEGORY = 67;

  private static final int LAYOUT_LISTITEMBOOKMARKTAG = 68;

  private static final int LAYOUT_LISTITEMCATEGORYRESULTHEADER = 69;

  private static final int LAYOUT_LISTITEMDEBUGTEXT = 70;

  private static final int LAYOUT_LISTITEMEDITABLEBOOKMARKTAG = 71;

  private static final int LAYOUT_LISTITEMFEEDDETAILBOTTOM = 72;

  private static final int LAYOUT_LISTITEMFEEDDETAILCOMMENT = 73;

  private static final int LAYOUT_LISTITEMFEEDDETAILCONTENT = 74;

  private static final int LAYOUT_LISTITEMFEEDDETAILLOADING = 75;

  private static final int LAYOUT_LISTITEMFEEDDETAILNOPAGINGMARGIN = 76;

  private static final int LAYOUT_LISTITEMFEEDDETAILPAGING = 77;

  private static final int LAYOUT_LISTITEMFEEDDETAILRETRY = 78;

  private static final int LAYOUT_LISTITEMFEEDFOOTERMARGIN = 79;

  private static final int LAYOUT_LISTITEMFEEDGOIKEN = 80;

  private static final int LAYOUT_LISTITEMFEEDITEMCREATEDRECIPE = 81;

  private static final int LAYOUT_LISTITEMFEEDITEMEASYPOST = 82;

  private static final int LAYOUT_LISTITEMFEEDITEMFEEDBACK = 83;

  private static final int LAYOUT_LISTITEMFEEDITEMFIRSTFOLLOW = 84;

  private static final int LAYOUT_LISTITEMFEEDITEMRECOMMENDUSER = 85;

  private static final int LAYOUT_LISTITEMFEEDNOCONTENT = 86;

  private static final int LAYOUT_LISTITEMFEEDNOFOLLOWALLTAB = 87;

  private static final int LAYOUT_LISTITEMFEEDNOFOLLOWHASCONTENT = 88;

  private static final int LAYOUT_LISTITEMFEEDPROGRESS = 89;

  private static final int LAYOUT_LISTITEMFEEDRETRY = 90;

  private static final int LAYOUT_LISTITEMFEEDUNSUPPORTEDITEM = 91;

  private static final int LAYOUT_LISTITEMFOLLOWFOLLOWERLIST = 92;

  private static final int LAYOUT_LISTITEMFOODCREATERECIPE = 93;

  private static final int LAYOUT_LISTITEMFOODFOOTER = 94;

  private static final int LAYOUT_LISTITEMFOODLOADMORE = 95;

  private static final int LAYOUT_LISTITEMFOODLOADMORERETRY = 96;

  private static final int LAYOUT_LISTITEMFOODMORE = 97;

  /**
   * Value 98 is the second two-tag layout. Its case checks the sw600dp tag, then the default tag,
   * and each one builds a different class.
   */
  private static final int LAYOUT_LISTITEMFOODPSBANNER = 98;

  private static final int LAYOUT_LISTITEMFOODRECOMMENDINDEX = 99;

  private static final int LAYOUT_LISTITEMFOODRECOMMENDMORE = 100;

  private static final int LAYOUT_LISTITEMFOODRECOMMENDRECIPE = 101;

  private static final int LAYOUT_LISTITEMFOODRECOMMENDRECIPEPANED = 102;

  private static final int LAYOUT_LISTITEMFOODRECOMMENDTABLET = 103;

  private static final int LAYOUT_LISTITEMFOODTABEKATA = 104;

  private static final int LAYOUT_LISTITEMFOODTEASERPACKAGE = 105;

  private static final int LAYOUT_LISTITEMFOODTEASERPACKAGESCONTAINER = 106;

  private static final int LAYOUT_LISTITEMFOODTITLE = 107;

  private static final int LAYOUT_LISTITEMFOOTERLOADING = 108;

  private static final int LAYOUT_LISTITEMFOOTERRETRY = 109;

  private static final int LAYOUT_LISTITEMRECIPENORMAL = 110;

  private static final int LAYOUT_LISTITEMTABEKATAFOODJUMPMENU = 111;

  private static final int LAYOUT_LISTITEMWAITINGFEEDBACK = 112;

  /**
   * Value 113 goes with the shortest tag in the mapper, "layout/loading_0". Matching is exact
   * String equality, so any extra or changed character fails.
   */
  private static final int LAYOUT_LOADING = 113;

  private static final int LAYOUT_NOBOOKMARKED = 114;

  private static final int LAYOUT_NOBOOKMARKEDRESULT = 115;

  private static final int LAYOUT_NORESULT = 116;

  private static final int LAYOUT_NORESULTINKITCHEN = 117;

  private static final int LAYOUT_NORESULTTEXTONLY = 118;

  private static final int LAYOUT_PSFOOTERLINK = 119;

  private static final int LAYOUT_PSFOOTERLINKNOTOPLINE = 120;

  private static final int LAYOUT_RECIPEREPORTHEADER = 121;

  private static final int LAYOUT_SENTSUGGESTIONSDIALOG = 122;

  /**
   * Values 123 to 134 cover the view_ layouts, the last group in the alphabetical run of resource
   * names.
   */
  private static final int LAYOUT_VIEWFEEDCOOKEDLOG = 123;

  private static final int LAYOUT_VIEWFEEDITEMCOMMONHEADER = 124;

  private static final int LAYOUT_VIEWFEEDITEMFIRSTFOLLOWUSERCAROUSEL = 125;

  private static final int LAYOUT_VIEWFEEDITEMHEADER = 126;

  private static final int LAYOUT_VIEWFEEDITEMLIKECOMMENT = 127;

  private static final int LAYOUT_VIEWFEEDITEMRECOMMENDUSERCAROUSEL = 128;

  private static final int LAYOUT_VIEWFEEDPINNEDRECIPE = 129;

  private static final int LAYOUT_VIEWFOODRECIPEINGREDIENT = 130;

  private static final int LAYOUT_VIEWKITCHENRECIPEEMPTY = 131;

  private static final int LAYOUT_VIEWPSLEADTEASERRECIPEPACKAGES = 132;

  private static final int LAYOUT_VIEWSUBHEADER = 133;

  /**
   * 134 is both the highest number and the number of layouts, which is why
   * INTERNAL_LAYOUT_ID_LOOKUP is created with capacity 134. sKeys holds 136 entries because two of
   * these layouts each add an sw600dp tag.
   */
  private static final int LAYOUT_VIEWTEASERRECIPEPACKAGE = 134;

  /**
   * Keyed by R.layout id, with the private constants above as values. SparseIntArray stores int
   * keys without boxing, and the 0 that get(int) returns by default is the miss signal
   * getDataBinder relies on. The capacity matches the 134 puts below, so the array does not grow
   * while the class initialises. It is written only in the static initialiser and only read after
   * that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(134);

  static {
    // Runs once when the class is initialised, before any method can read the array. Each put
    // pairs one R.layout id with one constant. A layout left out here falls through getDataBinder
    // to null even if its case exists. Putting the same R.layout id twice would keep only the
    // later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmark_tag_selection, LAYOUT_ACTIVITYBOOKMARKTAGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_sample_recipe, LAYOUT_ACTIVITYCREATESAMPLERECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kitchen_description_edit, LAYOUT_ACTIVITYKITCHENDESCRIPTIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_test, LAYOUT_ACTIVITYPUSHTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_edit_photo, LAYOUT_ACTIVITYRECIPEEDITPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply_feedback, LAYOUT_ACTIVITYREPLYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_status, LAYOUT_ACTIVITYUSERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cooked_photo, LAYOUT_DIALOGCOOKEDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_key_value_edit, LAYOUT_DIALOGKEYVALUEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_need_premium, LAYOUT_DIALOGNEEDPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_kitchen, LAYOUT_DIALOGSHOWKITCHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_comment_menu_popup, LAYOUT_FEEDCOMMENTMENUPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_create_item_recipe_popup, LAYOUT_FEEDCREATEITEMRECIPEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_menu_easy_post_popup, LAYOUT_FEEDMENUEASYPOSTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_menu_popup, LAYOUT_FEEDMENUPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_torvera, LAYOUT_FRAGMENTABOUTCOOKPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_list, LAYOUT_FRAGMENTARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark_categories_and_recipes, LAYOUT_FRAGMENTBOOKMARKCATEGORIESANDRECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark_categories_and_recipes_footer, LAYOUT_FRAGMENTBOOKMARKCATEGORIESANDRECIPESFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark_categories_header, LAYOUT_FRAGMENTBOOKMARKCATEGORIESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark_recipes, LAYOUT_FRAGMENTBOOKMARKRECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark_root_categories, LAYOUT_FRAGMENTBOOKMARKROOTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark_search_result, LAYOUT_FRAGMENTBOOKMARKSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark_tag, LAYOUT_FRAGMENTBOOKMARKTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark_tag_edit, LAYOUT_FRAGMENTBOOKMARKTAGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark_tag_view, LAYOUT_FRAGMENTBOOKMARKTAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark_tag_view_title_bar_arrange, LAYOUT_FRAGMENTBOOKMARKTAGVIEWTITLEBARARRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_access_ranking, LAYOUT_FRAGMENTDAILYACCESSRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_detail, LAYOUT_FRAGMENTFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_tab, LAYOUT_FRAGMENTFEEDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_list, LAYOUT_FRAGMENTFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_menu_list, LAYOUT_FRAGMENTFOODMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_recipe_tab, LAYOUT_FRAGMENTFOODRECIPETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_tab, LAYOUT_FRAGMENTFOODTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_honor_keyword, LAYOUT_FRAGMENTHONORKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_recipe_10, LAYOUT_FRAGMENTHOTRECIPE10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_recipe_container, LAYOUT_FRAGMENTHOTRECIPECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keyword, LAYOUT_FRAGMENTKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kitchen_activity, LAYOUT_FRAGMENTKITCHENACTIVITY);
    // fragment_kitchen_feed appears only once here even though it has two resource variants. Both
    // variants share this one R.layout id, so the variant is told apart later by the view tag, not
    // by the id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kitchen_feed, LAYOUT_FRAGMENTKITCHENFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kitchen_report, LAYOUT_FRAGMENTKITCHENREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linked_article_bottom_sheet, LAYOUT_FRAGMENTLINKEDARTICLEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_lead, LAYOUT_FRAGMENTPREMIUMLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_recipe, LAYOUT_FRAGMENTRECENTRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_report, LAYOUT_FRAGMENTRECIPEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_recipe_container, LAYOUT_FRAGMENTRECOMMENDRECIPECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subcategory_recipes, LAYOUT_FRAGMENTSUBCATEGORYRECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subcategory_recipes_list, LAYOUT_FRAGMENTSUBCATEGORYRECIPESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggestion, LAYOUT_FRAGMENTSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_published_recipe_list, LAYOUT_FRAGMENTUSERPUBLISHEDRECIPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_recipe_list, LAYOUT_FRAGMENTUSERRECIPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_unpublished_recipe_list, LAYOUT_FRAGMENTUSERUNPUBLISHEDRECIPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_waiting_feedback_list, LAYOUT_FRAGMENTUSERWAITINGFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_report_no_ranking_recipe, LAYOUT_KITCHENREPORTNORANKINGRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_report_no_recipe, LAYOUT_KITCHENREPORTNORECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_report_stats, LAYOUT_KITCHENREPORTSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kitchen_report_total_page_views, LAYOUT_KITCHENREPORTTOTALPAGEVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_style_preview, LAYOUT_LAYOUTSTYLEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_food_menu, LAYOUT_LISTITEMFOODMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_push_test, LAYOUT_LISTITEMPUSHTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_bookmark_category, LAYOUT_LISTITEMBOOKMARKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_bookmark_root_category, LAYOUT_LISTITEMBOOKMARKROOTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_bookmark_tag, LAYOUT_LISTITEMBOOKMARKTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_category_result_header, LAYOUT_LISTITEMCATEGORYRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_debug_text, LAYOUT_LISTITEMDEBUGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_editable_bookmark_tag, LAYOUT_LISTITEMEDITABLEBOOKMARKTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_detail_bottom, LAYOUT_LISTITEMFEEDDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_detail_comment, LAYOUT_LISTITEMFEEDDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_detail_content, LAYOUT_LISTITEMFEEDDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_detail_loading, LAYOUT_LISTITEMFEEDDETAILLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_detail_no_paging_margin, LAYOUT_LISTITEMFEEDDETAILNOPAGINGMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_detail_paging, LAYOUT_LISTITEMFEEDDETAILPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_detail_retry, LAYOUT_LISTITEMFEEDDETAILRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_footer_margin, LAYOUT_LISTITEMFEEDFOOTERMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_goiken, LAYOUT_LISTITEMFEEDGOIKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_item_created_recipe, LAYOUT_LISTITEMFEEDITEMCREATEDRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_item_easy_post, LAYOUT_LISTITEMFEEDITEMEASYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_item_feedback, LAYOUT_LISTITEMFEEDITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_item_first_follow, LAYOUT_LISTITEMFEEDITEMFIRSTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_item_recommend_user, LAYOUT_LISTITEMFEEDITEMRECOMMENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_no_content, LAYOUT_LISTITEMFEEDNOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_no_follow_all_tab, LAYOUT_LISTITEMFEEDNOFOLLOWALLTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_no_follow_has_content, LAYOUT_LISTITEMFEEDNOFOLLOWHASCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_progress, LAYOUT_LISTITEMFEEDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_retry, LAYOUT_LISTITEMFEEDRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_unsupported_item, LAYOUT_LISTITEMFEEDUNSUPPORTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_follow_follower_list, LAYOUT_LISTITEMFOLLOWFOLLOWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_food_create_recipe, LAYOUT_LISTITEMFOODCREATERECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_food_footer, LAYOUT_LISTITEMFOODFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_food_load_more, LAYOUT_LISTITEMFOODLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_food_load_more_retry, LAYOUT_LISTITEMFOODLOADMORERETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_food_more, LAYOUT_LISTITEMFOODMORE);
    // As with fragment_kitchen_feed, one put covers both the default and the sw600dp resource of
    // this layout, because they share the id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_food_ps_banner, LAYOUT_LISTITEMFOODPSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_food_recommend_index, LAYOUT_LISTITEMFOODRECOMMENDINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_food_recommend_more, LAYOUT_LISTITEMFOODRECOMMENDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_food_recommend_recipe, LAYOUT_LISTITEMFOODRECOMMENDRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_food_recommend_recipe_paned, LAYOUT_LISTITEMFOODRECOMMENDRECIPEPANED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_food_recommend_tablet, LAYOUT_LISTITEMFOODRECOMMENDTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_food_tabekata, LAYOUT_LISTITEMFOODTABEKATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_food_teaser_package, LAYOUT_LISTITEMFOODTEASERPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_food_teaser_packages_container, LAYOUT_LISTITEMFOODTEASERPACKAGESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_food_title, LAYOUT_LISTITEMFOODTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_footer_loading, LAYOUT_LISTITEMFOOTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_footer_retry, LAYOUT_LISTITEMFOOTERRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_recipe_normal, LAYOUT_LISTITEMRECIPENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_tabekata_food_jump_menu, LAYOUT_LISTITEMTABEKATAFOODJUMPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_waiting_feedback, LAYOUT_LISTITEMWAITINGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading, LAYOUT_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_bookmarked, LAYOUT_NOBOOKMARKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_bookmarked_result, LAYOUT_NOBOOKMARKEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_result, LAYOUT_NORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_result_in_kitchen, LAYOUT_NORESULTINKITCHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_result_text_only, LAYOUT_NORESULTTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ps_footer_link, LAYOUT_PSFOOTERLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ps_footer_link_no_topline, LAYOUT_PSFOOTERLINKNOTOPLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_report_header, LAYOUT_RECIPEREPORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sent_suggestions_dialog, LAYOUT_SENTSUGGESTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_cooked_log, LAYOUT_VIEWFEEDCOOKEDLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_item_common_header, LAYOUT_VIEWFEEDITEMCOMMONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_item_first_follow_user_carousel, LAYOUT_VIEWFEEDITEMFIRSTFOLLOWUSERCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_item_header, LAYOUT_VIEWFEEDITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_item_like_comment, LAYOUT_VIEWFEEDITEMLIKECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_item_recommend_user_carousel, LAYOUT_VIEWFEEDITEMRECOMMENDUSERCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_pinned_recipe, LAYOUT_VIEWFEEDPINNEDRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_food_recipe_ingredient, LAYOUT_VIEWFOODRECIPEINGREDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kitchen_recipe_empty, LAYOUT_VIEWKITCHENRECIPEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ps_lead_teaser_recipe_packages, LAYOUT_VIEWPSLEADTEASERRECIPEPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_subheader, LAYOUT_VIEWSUBHEADER);
    // Last of the 134 puts. A new layout needs a constant, a put here, a case in getDataBinder and
    // an sKeys entry; without all four, binding fails in one direction or the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_teaser_recipe_package, LAYOUT_VIEWTEASERRECIPEPACKAGE);
  }

  /**
   * Returns the mappers of other modules whose layouts are not in this class's tables, so the
   * caller can resolve those layouts through them. A new list with new mapper instances is built
   * on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds that follow, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The third entry is the DataBinderMapperImpl of the sibling ui package. Layouts owned by that
    // package are absent from the tables here, so requests for them miss in this class.
    result.add(new com.torvera.android.activities.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for one inflated root view in two steps: the R.layout id picks the private
   * number, then the view tag picks the class. An unknown id returns null. A known id with no tag
   * throws RuntimeException, and a known id with an unexpected tag throws IllegalArgumentException
   * naming the layout and the tag received. bindingComponent is passed unchanged to the chosen
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For an unknown id, such as one from a dependency module, get returns 0, and 0 equals no
    // constant above. The test below therefore separates hits from misses without a second
    // containsKey lookup.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after a hit, so views of layouts that other mappers own are never
      // inspected. view must be non-null, since getTag is called on it directly.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so the method
      // throws. Returning null is kept for layouts this mapper does not know.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and each of the values 1 to 134 has a
      // case, so control reaches the final return only when localizedLayoutId is 0. Each case
      // compares a String literal against the tag with equals, so a tag of another type, such as
      // an Integer, fails the comparison and reaches the throw.
      switch (localizedLayoutId) {
        // Worked path: R.layout.activity_bookmark_tag_selection maps to 1 and lands here. The tag
        // "layout/activity_bookmark_tag_selection_0" builds
        // ActivityBookmarkTagSelectionBindingImpl. Any other tag throws, even the valid tag of
        // another layout in this mapper, because the id and the tag disagree.
        case  LAYOUT_ACTIVITYBOOKMARKTAGSELECTION: {
          if ("layout/activity_bookmark_tag_selection_0".equals(tag)) {
            return new ActivityBookmarkTagSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmark_tag_selection is invalid. Received: " + tag);
        }
        // The literal calls equals with the tag as its argument, not the other way round, so the
        // result does not depend on the tag's own equals method. String.equals also rejects a
        // non-String argument even if its toString prints the same text.
        case  LAYOUT_ACTIVITYCREATESAMPLERECIPE: {
          if ("layout/activity_create_sample_recipe_0".equals(tag)) {
            return new ActivityCreateSampleRecipeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_sample_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKITCHENDESCRIPTIONEDIT: {
          if ("layout/activity_kitchen_description_edit_0".equals(tag)) {
            return new ActivityKitchenDescriptionEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kitchen_description_edit is invalid. Received: " + tag);
        }
        // getLayoutId("layout/activity_main_0") returns R.layout.activity_main, which the lookup
        // turns into 4 and this case turns back into ActivityMainBindingImpl. The two directions
        // of mapping agree for this layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          // Example: a root tagged "layout/dialog_need_premium_0" that reaches this case gives the
          // message "The tag for activity_main is invalid. Received:
          // layout/dialog_need_premium_0". The tag is joined with string concatenation, so any tag
          // object prints through its toString.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Each case body sits in its own braces and ends in a return or a throw. No case can fall
        // through into the next, even though none of them uses break.
        case  LAYOUT_ACTIVITYPUSHTEST: {
          if ("layout/activity_push_test_0".equals(tag)) {
            return new ActivityPushTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPEEDITPHOTO: {
          if ("layout/activity_recipe_edit_photo_0".equals(tag)) {
            return new ActivityRecipeEditPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_edit_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLYFEEDBACK: {
          if ("layout/activity_reply_feedback_0".equals(tag)) {
            return new ActivityReplyFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSTATUS: {
          if ("layout/activity_user_status_0".equals(tag)) {
            return new ActivityUserStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_status is invalid. Received: " + tag);
        }
        // Only the default-folder tag is accepted. This layout has no sw600dp entry in sKeys, so a
        // root tagged "layout-sw600dp/activity_video_player_0" would throw instead of binding.
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same two-step rule as activities: the resource id picks the
        // case and the tag confirms it. A root with no tag never gets this far, because it fails
        // earlier with RuntimeException.
        case  LAYOUT_DIALOGCOOKEDPHOTO: {
          if ("layout/dialog_cooked_photo_0".equals(tag)) {
            return new DialogCookedPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cooked_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKEYVALUEEDIT: {
          if ("layout/dialog_key_value_edit_0".equals(tag)) {
            return new DialogKeyValueEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_key_value_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEEDPREMIUM: {
          if ("layout/dialog_need_premium_0".equals(tag)) {
            return new DialogNeedPremiumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_need_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWKITCHEN: {
          if ("layout/dialog_show_kitchen_0".equals(tag)) {
            return new DialogShowKitchenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_kitchen is invalid. Received: " + tag);
        }
        // The constructor gets the same view whose tag was checked, so the binding wraps exactly
        // the matched root. bindingComponent is whatever the caller supplied and is not inspected
        // here.
        case  LAYOUT_FEEDCOMMENTMENUPOPUP: {
          if ("layout/feed_comment_menu_popup_0".equals(tag)) {
            return new FeedCommentMenuPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feed_comment_menu_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDCREATEITEMRECIPEPOPUP: {
          if ("layout/feed_create_item_recipe_popup_0".equals(tag)) {
            return new FeedCreateItemRecipePopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feed_create_item_recipe_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDMENUEASYPOSTPOPUP: {
          if ("layout/feed_menu_easy_post_popup_0".equals(tag)) {
            return new FeedMenuEasyPostPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feed_menu_easy_post_popup is invalid. Received: " + tag);
        }
        // Number 17, the last of the popup layouts. The new binding is returned directly and the
        // mapper keeps no reference to it, so each call for the same view builds another instance.
        case  LAYOUT_FEEDMENUPOPUP: {
          if ("layout/feed_menu_popup_0".equals(tag)) {
            return new FeedMenuPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feed_menu_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTCOOKPAD: {
          if ("layout/fragment_about_torvera_0".equals(tag)) {
            return new FragmentAboutTorveraBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_torvera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLELIST: {
          if ("layout/fragment_article_list_0".equals(tag)) {
            return new FragmentArticleListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_list is invalid. Received: " + tag);
        }
        // Several bookmark layouts share the prefix fragment_bookmark. Matching compares whole
        // strings, so "layout/fragment_bookmark_tag_0" never satisfies this case even though it
        // starts with the same words.
        case  LAYOUT_FRAGMENTBOOKMARK: {
          if ("layout/fragment_bookmark_0".equals(tag)) {
            return new FragmentBookmarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKCATEGORIESANDRECIPES: {
          if ("layout/fragment_bookmark_categories_and_recipes_0".equals(tag)) {
            return new FragmentBookmarkCategoriesAndRecipesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_categories_and_recipes is invalid. Received: " + tag);
        }
        // This footer tag contains the whole fragment_bookmark_categories_and_recipes stem plus
        // _footer. The two cases are kept apart by the R.layout id that reaches the switch and by
        // exact equality, never by prefix.
        case  LAYOUT_FRAGMENTBOOKMARKCATEGORIESANDRECIPESFOOTER: {
          if ("layout/fragment_bookmark_categories_and_recipes_footer_0".equals(tag)) {
            return new FragmentBookmarkCategoriesAndRecipesFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_categories_and_recipes_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKCATEGORIESHEADER: {
          if ("layout/fragment_bookmark_categories_header_0".equals(tag)) {
            return new FragmentBookmarkCategoriesHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_categories_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKRECIPES: {
          if ("layout/fragment_bookmark_recipes_0".equals(tag)) {
            return new FragmentBookmarkRecipesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_recipes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKROOTCATEGORIES: {
          if ("layout/fragment_bookmark_root_categories_0".equals(tag)) {
            return new FragmentBookmarkRootCategoriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_root_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKSEARCHRESULT: {
          if ("layout/fragment_bookmark_search_result_0".equals(tag)) {
            return new FragmentBookmarkSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKTAG: {
          if ("layout/fragment_bookmark_tag_0".equals(tag)) {
            return new FragmentBookmarkTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKTAGEDIT: {
          if ("layout/fragment_bookmark_tag_edit_0".equals(tag)) {
            return new FragmentBookmarkTagEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_tag_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKTAGVIEW: {
          if ("layout/fragment_bookmark_tag_view_0".equals(tag)) {
            return new FragmentBookmarkTagViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_tag_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKTAGVIEWTITLEBARARRANGE: {
          if ("layout/fragment_bookmark_tag_view_title_bar_arrange_0".equals(tag)) {
            return new FragmentBookmarkTagViewTitleBarArrangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_tag_view_title_bar_arrange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYACCESSRANKING: {
          if ("layout/fragment_daily_access_ranking_0".equals(tag)) {
            return new FragmentDailyAccessRankingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_access_ranking is invalid. Received: " + tag);
        }
        // Number 32. As in every single-variant case, the throw below fires for any tag that is
        // not exactly the one expected string.
        case  LAYOUT_FRAGMENTFEED: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDDETAIL: {
          if ("layout/fragment_feed_detail_0".equals(tag)) {
            return new FragmentFeedDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDTAB: {
          if ("layout/fragment_feed_tab_0".equals(tag)) {
            return new FragmentFeedTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_tab is invalid. Received: " + tag);
        }
        // For R.layout.fragment_follow_list (35), the check below is the only tag validation in
        // this mapper; after it passes, the view goes straight to the constructor.
        case  LAYOUT_FRAGMENTFOLLOWLIST: {
          if ("layout/fragment_follow_list_0".equals(tag)) {
            return new FragmentFollowListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOODMENULIST: {
          if ("layout/fragment_food_menu_list_0".equals(tag)) {
            return new FragmentFoodMenuListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOODRECIPETAB: {
          if ("layout/fragment_food_recipe_tab_0".equals(tag)) {
            return new FragmentFoodRecipeTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food_recipe_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOODTAB: {
          if ("layout/fragment_food_tab_0".equals(tag)) {
            return new FragmentFoodTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHONORKEYWORD: {
          if ("layout/fragment_honor_keyword_0".equals(tag)) {
            return new FragmentHonorKeywordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_honor_keyword is invalid. Received: " + tag);
        }
        // Number 40. The tag adds _0 after a name that already ends in _10, so a tag built without
        // that trailing _0 would not match.
        case  LAYOUT_FRAGMENTHOTRECIPE10: {
          if ("layout/fragment_hot_recipe_10_0".equals(tag)) {
            return new FragmentHotRecipe10BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_recipe_10 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTRECIPECONTAINER: {
          if ("layout/fragment_hot_recipe_container_0".equals(tag)) {
            return new FragmentHotRecipeContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_recipe_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYWORD: {
          if ("layout/fragment_keyword_0".equals(tag)) {
            return new FragmentKeywordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKITCHENACTIVITY: {
          if ("layout/fragment_kitchen_activity_0".equals(tag)) {
            return new FragmentKitchenActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kitchen_activity is invalid. Received: " + tag);
        }
        // Number 44 is the first case with two accepted tags. Both resource variants share
        // R.layout.fragment_kitchen_feed, so the id alone cannot choose the class. The tag prefix
        // decides: layout-sw600dp/ for the sw600dp resource, layout/ for the default one.
        case  LAYOUT_FRAGMENTKITCHENFEED: {
          // The two literals are distinct, so checking this one first does not change the outcome.
          // A root from the sw600dp resource gets the Sw600dp class.
          if ("layout-sw600dp/fragment_kitchen_feed_0".equals(tag)) {
            return new FragmentKitchenFeedBindingSw600dpImpl(bindingComponent, view);
          }
          // A root from the default-folder resource, used when the sw600dp qualifier does not
          // apply, gets FragmentKitchenFeedBindingImpl.
          if ("layout/fragment_kitchen_feed_0".equals(tag)) {
            return new FragmentKitchenFeedBindingImpl(bindingComponent, view);
          }
          // Reached by any third tag, including the tag of a different layout. The message names
          // the layout but not which of the two valid tags was expected.
          throw new IllegalArgumentException("The tag for fragment_kitchen_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKITCHENREPORT: {
          if ("layout/fragment_kitchen_report_0".equals(tag)) {
            return new FragmentKitchenReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kitchen_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKEDARTICLEBOTTOMSHEET: {
          if ("layout/fragment_linked_article_bottom_sheet_0".equals(tag)) {
            return new FragmentLinkedArticleBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_linked_article_bottom_sheet is invalid. Received: " + tag);
        }
        // Number 47. String.equals is case-sensitive, so a tag such as
        // "Layout/fragment_premium_lead_0" fails and reaches the throw.
        case  LAYOUT_FRAGMENTPREMIUMLEAD: {
          if ("layout/fragment_premium_lead_0".equals(tag)) {
            return new FragmentPremiumLeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTRECIPE: {
          if ("layout/fragment_recent_recipe_0".equals(tag)) {
            return new FragmentRecentRecipeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPEREPORT: {
          if ("layout/fragment_recipe_report_0".equals(tag)) {
            return new FragmentRecipeReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDRECIPECONTAINER: {
          if ("layout/fragment_recommend_recipe_container_0".equals(tag)) {
            return new FragmentRecommendRecipeContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_recipe_container is invalid. Received: " + tag);
        }
        // Number 51. The same tag string is also a key in sKeys, so getLayoutId on it returns
        // R.layout.fragment_settings, which maps back to 51 and this case.
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCATEGORYRECIPES: {
          if ("layout/fragment_subcategory_recipes_0".equals(tag)) {
            return new FragmentSubcategoryRecipesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subcategory_recipes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCATEGORYRECIPESLIST: {
          if ("layout/fragment_subcategory_recipes_list_0".equals(tag)) {
            return new FragmentSubcategoryRecipesListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subcategory_recipes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGESTION: {
          if ("layout/fragment_suggestion_0".equals(tag)) {
            return new FragmentSuggestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggestion is invalid. Received: " + tag);
        }
        // Numbers 55 to 58 cover four user recipe list layouts whose names differ by one word. If
        // a caller passes the id of one with the root of another, the tag comparison sends the
        // call to the throw.
        case  LAYOUT_FRAGMENTUSERPUBLISHEDRECIPELIST: {
          if ("layout/fragment_user_published_recipe_list_0".equals(tag)) {
            return new FragmentUserPublishedRecipeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_published_recipe_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERRECIPELIST: {
          if ("layout/fragment_user_recipe_list_0".equals(tag)) {
            return new FragmentUserRecipeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_recipe_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERUNPUBLISHEDRECIPELIST: {
          if ("layout/fragment_user_unpublished_recipe_list_0".equals(tag)) {
            return new FragmentUserUnpublishedRecipeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_unpublished_recipe_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERWAITINGFEEDBACKLIST: {
          if ("layout/fragment_user_waiting_feedback_list_0".equals(tag)) {
            return new FragmentUserWaitingFeedbackListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_waiting_feedback_list is invalid. Received: " + tag);
        }
        // Layouts 59 to 62 are separate resources from fragment_kitchen_report (45). Each needs
        // its own id in the lookup and its own case here.
        case  LAYOUT_KITCHENREPORTNORANKINGRECIPE: {
          if ("layout/kitchen_report_no_ranking_recipe_0".equals(tag)) {
            return new KitchenReportNoRankingRecipeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_report_no_ranking_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENREPORTNORECIPE: {
          if ("layout/kitchen_report_no_recipe_0".equals(tag)) {
            return new KitchenReportNoRecipeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_report_no_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENREPORTSTATS: {
          if ("layout/kitchen_report_stats_0".equals(tag)) {
            return new KitchenReportStatsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_report_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_KITCHENREPORTTOTALPAGEVIEWS: {
          if ("layout/kitchen_report_total_page_views_0".equals(tag)) {
            return new KitchenReportTotalPageViewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for kitchen_report_total_page_views is invalid. Received: " + tag);
        }
        // Number 63 has a resource name that itself starts with layout_, so its tag reads
        // "layout/layout_style_preview_0". Only the part after the slash is the resource name.
        case  LAYOUT_LAYOUTSTYLEPREVIEW: {
          if ("layout/layout_style_preview_0".equals(tag)) {
            return new LayoutStylePreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_style_preview is invalid. Received: " + tag);
        }
        // Number 64 uses the list_item_ spelling, so its tag is "layout/list_item_food_menu_0".
        // The listitem_ spelling of this name matches no layout in this mapper.
        case  LAYOUT_LISTITEMFOODMENU: {
          if ("layout/list_item_food_menu_0".equals(tag)) {
            return new ListItemFoodMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_food_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPUSHTEST: {
          if ("layout/list_item_push_test_0".equals(tag)) {
            return new ListItemPushTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_push_test is invalid. Received: " + tag);
        }
        // This case starts the listitem_ group, values 66 to 112, the largest block of cases. All
        // of them follow the one-tag pattern except 98.
        case  LAYOUT_LISTITEMBOOKMARKCATEGORY: {
          if ("layout/listitem_bookmark_category_0".equals(tag)) {
            return new ListitemBookmarkCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_bookmark_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOOKMARKROOTCATEGORY: {
          if ("layout/listitem_bookmark_root_category_0".equals(tag)) {
            return new ListitemBookmarkRootCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_bookmark_root_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOOKMARKTAG: {
          if ("layout/listitem_bookmark_tag_0".equals(tag)) {
            return new ListitemBookmarkTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_bookmark_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCATEGORYRESULTHEADER: {
          if ("layout/listitem_category_result_header_0".equals(tag)) {
            return new ListitemCategoryResultHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_category_result_header is invalid. Received: " + tag);
        }
        // Number 70 takes the same route as every layout here: known id, non-null tag, exact tag
        // match, construction. The mapper treats list items and full screens the same way.
        case  LAYOUT_LISTITEMDEBUGTEXT: {
          if ("layout/listitem_debug_text_0".equals(tag)) {
            return new ListitemDebugTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_debug_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEDITABLEBOOKMARKTAG: {
          if ("layout/listitem_editable_bookmark_tag_0".equals(tag)) {
            return new ListitemEditableBookmarkTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_editable_bookmark_tag is invalid. Received: " + tag);
        }
        // Each call passes one R.layout id and lands in exactly one case. Binding layouts 72 and
        // 73 therefore takes two calls and gives two new objects.
        case  LAYOUT_LISTITEMFEEDDETAILBOTTOM: {
          if ("layout/listitem_feed_detail_bottom_0".equals(tag)) {
            return new ListitemFeedDetailBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_detail_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDDETAILCOMMENT: {
          if ("layout/listitem_feed_detail_comment_0".equals(tag)) {
            return new ListitemFeedDetailCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_detail_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDDETAILCONTENT: {
          if ("layout/listitem_feed_detail_content_0".equals(tag)) {
            return new ListitemFeedDetailContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDDETAILLOADING: {
          if ("layout/listitem_feed_detail_loading_0".equals(tag)) {
            return new ListitemFeedDetailLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_detail_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDDETAILNOPAGINGMARGIN: {
          if ("layout/listitem_feed_detail_no_paging_margin_0".equals(tag)) {
            return new ListitemFeedDetailNoPagingMarginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_detail_no_paging_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDDETAILPAGING: {
          if ("layout/listitem_feed_detail_paging_0".equals(tag)) {
            return new ListitemFeedDetailPagingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_detail_paging is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDDETAILRETRY: {
          if ("layout/listitem_feed_detail_retry_0".equals(tag)) {
            return new ListitemFeedDetailRetryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_detail_retry is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDFOOTERMARGIN: {
          if ("layout/listitem_feed_footer_margin_0".equals(tag)) {
            return new ListitemFeedFooterMarginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_footer_margin is invalid. Received: " + tag);
        }
        // Number 80. The throw below is the only path for a root tag other than
        // "layout/listitem_feed_goiken_0", and it fires even when that tag is another valid key in
        // sKeys.
        case  LAYOUT_LISTITEMFEEDGOIKEN: {
          if ("layout/listitem_feed_goiken_0".equals(tag)) {
            return new ListitemFeedGoikenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_goiken is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDITEMCREATEDRECIPE: {
          if ("layout/listitem_feed_item_created_recipe_0".equals(tag)) {
            return new ListitemFeedItemCreatedRecipeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_item_created_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDITEMEASYPOST: {
          if ("layout/listitem_feed_item_easy_post_0".equals(tag)) {
            return new ListitemFeedItemEasyPostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_item_easy_post is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDITEMFEEDBACK: {
          if ("layout/listitem_feed_item_feedback_0".equals(tag)) {
            return new ListitemFeedItemFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_item_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDITEMFIRSTFOLLOW: {
          if ("layout/listitem_feed_item_first_follow_0".equals(tag)) {
            return new ListitemFeedItemFirstFollowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_item_first_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDITEMRECOMMENDUSER: {
          if ("layout/listitem_feed_item_recommend_user_0".equals(tag)) {
            return new ListitemFeedItemRecommendUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_item_recommend_user is invalid. Received: " + tag);
        }
        // Number 86. Neither this case nor the mapper caches the binding, so the caller owns the
        // returned object.
        case  LAYOUT_LISTITEMFEEDNOCONTENT: {
          if ("layout/listitem_feed_no_content_0".equals(tag)) {
            return new ListitemFeedNoContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_no_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDNOFOLLOWALLTAB: {
          if ("layout/listitem_feed_no_follow_all_tab_0".equals(tag)) {
            return new ListitemFeedNoFollowAllTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_no_follow_all_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDNOFOLLOWHASCONTENT: {
          if ("layout/listitem_feed_no_follow_has_content_0".equals(tag)) {
            return new ListitemFeedNoFollowHasContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_no_follow_has_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDPROGRESS: {
          if ("layout/listitem_feed_progress_0".equals(tag)) {
            return new ListitemFeedProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_progress is invalid. Received: " + tag);
        }
        // Number 90 is separate from the feed-detail retry case, 78, and the footer retry case,
        // 109. The three retry layouts each have their own resource, tag and binding class.
        case  LAYOUT_LISTITEMFEEDRETRY: {
          if ("layout/listitem_feed_retry_0".equals(tag)) {
            return new ListitemFeedRetryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_retry is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDUNSUPPORTEDITEM: {
          if ("layout/listitem_feed_unsupported_item_0".equals(tag)) {
            return new ListitemFeedUnsupportedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_unsupported_item is invalid. Received: " + tag);
        }
        // Number 92. The tag literal, the message text, the R.layout field and the sKeys key all
        // spell the resource name separately. Renaming the layout file means updating each of
        // them.
        case  LAYOUT_LISTITEMFOLLOWFOLLOWERLIST: {
          if ("layout/listitem_follow_follower_list_0".equals(tag)) {
            return new ListitemFollowFollowerListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_follow_follower_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOODCREATERECIPE: {
          if ("layout/listitem_food_create_recipe_0".equals(tag)) {
            return new ListitemFoodCreateRecipeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_food_create_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOODFOOTER: {
          if ("layout/listitem_food_footer_0".equals(tag)) {
            return new ListitemFoodFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_food_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOODLOADMORE: {
          if ("layout/listitem_food_load_more_0".equals(tag)) {
            return new ListitemFoodLoadMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_food_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOODLOADMORERETRY: {
          if ("layout/listitem_food_load_more_retry_0".equals(tag)) {
            return new ListitemFoodLoadMoreRetryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_food_load_more_retry is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOODMORE: {
          if ("layout/listitem_food_more_0".equals(tag)) {
            return new ListitemFoodMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_food_more is invalid. Received: " + tag);
        }
        // Number 98 is the second two-tag case. Both "layout-sw600dp/listitem_food_ps_banner_0"
        // and "layout/listitem_food_ps_banner_0" are valid, and each builds its own class.
        case  LAYOUT_LISTITEMFOODPSBANNER: {
          // A root from the sw600dp resource builds ListitemFoodPsBannerBindingSw600dpImpl.
          if ("layout-sw600dp/listitem_food_ps_banner_0".equals(tag)) {
            return new ListitemFoodPsBannerBindingSw600dpImpl(bindingComponent, view);
          }
          // A root from the default folder builds ListitemFoodPsBannerBindingImpl. The two checks
          // are independent, so swapping their order would not change which class a given tag
          // gets.
          if ("layout/listitem_food_ps_banner_0".equals(tag)) {
            return new ListitemFoodPsBannerBindingImpl(bindingComponent, view);
          }
          // Only a tag outside those two strings gets here, and its text is appended to the
          // message.
          throw new IllegalArgumentException("The tag for listitem_food_ps_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOODRECOMMENDINDEX: {
          if ("layout/listitem_food_recommend_index_0".equals(tag)) {
            return new ListitemFoodRecommendIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_food_recommend_index is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOODRECOMMENDMORE: {
          if ("layout/listitem_food_recommend_more_0".equals(tag)) {
            return new ListitemFoodRecommendMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_food_recommend_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOODRECOMMENDRECIPE: {
          if ("layout/listitem_food_recommend_recipe_0".equals(tag)) {
            return new ListitemFoodRecommendRecipeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_food_recommend_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOODRECOMMENDRECIPEPANED: {
          if ("layout/listitem_food_recommend_recipe_paned_0".equals(tag)) {
            return new ListitemFoodRecommendRecipePanedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_food_recommend_recipe_paned is invalid. Received: " + tag);
        }
        // Number 103 has only a default-folder tag. Resource variants are told apart only in cases
        // 44 and 98.
        case  LAYOUT_LISTITEMFOODRECOMMENDTABLET: {
          if ("layout/listitem_food_recommend_tablet_0".equals(tag)) {
            return new ListitemFoodRecommendTabletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_food_recommend_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOODTABEKATA: {
          if ("layout/listitem_food_tabekata_0".equals(tag)) {
            return new ListitemFoodTabekataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_food_tabekata is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOODTEASERPACKAGE: {
          if ("layout/listitem_food_teaser_package_0".equals(tag)) {
            return new ListitemFoodTeaserPackageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_food_teaser_package is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOODTEASERPACKAGESCONTAINER: {
          if ("layout/listitem_food_teaser_packages_container_0".equals(tag)) {
            return new ListitemFoodTeaserPackagesContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_food_teaser_packages_container is invalid. Received: " + tag);
        }
        // Number 107. Because the values form the unbroken range 1 to 134, every value the lookup
        // can return has exactly one case.
        case  LAYOUT_LISTITEMFOODTITLE: {
          if ("layout/listitem_food_title_0".equals(tag)) {
            return new ListitemFoodTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_food_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOOTERLOADING: {
          if ("layout/listitem_footer_loading_0".equals(tag)) {
            return new ListitemFooterLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_footer_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOOTERRETRY: {
          if ("layout/listitem_footer_retry_0".equals(tag)) {
            return new ListitemFooterRetryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_footer_retry is invalid. Received: " + tag);
        }
        // The lookup returns 110 only for R.layout.listitem_recipe_normal. A root from another
        // layout passed with this id reaches the throw, with that other layout's tag in the
        // message.
        case  LAYOUT_LISTITEMRECIPENORMAL: {
          if ("layout/listitem_recipe_normal_0".equals(tag)) {
            return new ListitemRecipeNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_recipe_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTABEKATAFOODJUMPMENU: {
          if ("layout/listitem_tabekata_food_jump_menu_0".equals(tag)) {
            return new ListitemTabekataFoodJumpMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_tabekata_food_jump_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWAITINGFEEDBACK: {
          if ("layout/listitem_waiting_feedback_0".equals(tag)) {
            return new ListitemWaitingFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_waiting_feedback is invalid. Received: " + tag);
        }
        // Number 113. Exact comparison rejects near misses, such as a change of letter case or a
        // tag without the _0 suffix.
        case  LAYOUT_LOADING: {
          if ("layout/loading_0".equals(tag)) {
            return new LoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
        }
        case  LAYOUT_NOBOOKMARKED: {
          if ("layout/no_bookmarked_0".equals(tag)) {
            return new NoBookmarkedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for no_bookmarked is invalid. Received: " + tag);
        }
        case  LAYOUT_NOBOOKMARKEDRESULT: {
          if ("layout/no_bookmarked_result_0".equals(tag)) {
            return new NoBookmarkedResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for no_bookmarked_result is invalid. Received: " + tag);
        }
        // Numbers 114 to 118 share the no_ prefix but each needs its own case.
        // "layout/no_result_0" does not match "layout/no_result_in_kitchen_0" because equals
        // compares whole strings.
        case  LAYOUT_NORESULT: {
          if ("layout/no_result_0".equals(tag)) {
            return new NoResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for no_result is invalid. Received: " + tag);
        }
        case  LAYOUT_NORESULTINKITCHEN: {
          if ("layout/no_result_in_kitchen_0".equals(tag)) {
            return new NoResultInKitchenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for no_result_in_kitchen is invalid. Received: " + tag);
        }
        case  LAYOUT_NORESULTTEXTONLY: {
          if ("layout/no_result_text_only_0".equals(tag)) {
            return new NoResultTextOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for no_result_text_only is invalid. Received: " + tag);
        }
        // Numbers 119 and 120 differ only by the _no_topline suffix, and each case accepts only
        // its own tag.
        case  LAYOUT_PSFOOTERLINK: {
          if ("layout/ps_footer_link_0".equals(tag)) {
            return new PsFooterLinkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ps_footer_link is invalid. Received: " + tag);
        }
        case  LAYOUT_PSFOOTERLINKNOTOPLINE: {
          if ("layout/ps_footer_link_no_topline_0".equals(tag)) {
            return new PsFooterLinkNoToplineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ps_footer_link_no_topline is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEREPORTHEADER: {
          if ("layout/recipe_report_header_0".equals(tag)) {
            return new RecipeReportHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recipe_report_header is invalid. Received: " + tag);
        }
        // Number 122 has a name ending in _dialog, but it goes through the same id-then-tag check
        // as dialog layouts 10 to 13.
        case  LAYOUT_SENTSUGGESTIONSDIALOG: {
          if ("layout/sent_suggestions_dialog_0".equals(tag)) {
            return new SentSuggestionsDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sent_suggestions_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDCOOKEDLOG: {
          if ("layout/view_feed_cooked_log_0".equals(tag)) {
            return new ViewFeedCookedLogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_cooked_log is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDITEMCOMMONHEADER: {
          if ("layout/view_feed_item_common_header_0".equals(tag)) {
            return new ViewFeedItemCommonHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_item_common_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDITEMFIRSTFOLLOWUSERCAROUSEL: {
          if ("layout/view_feed_item_first_follow_user_carousel_0".equals(tag)) {
            return new ViewFeedItemFirstFollowUserCarouselBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_item_first_follow_user_carousel is invalid. Received: " + tag);
        }
        // The view_feed_ layouts 123 to 129 are bound independently: one call and one new object
        // per root view.
        case  LAYOUT_VIEWFEEDITEMHEADER: {
          if ("layout/view_feed_item_header_0".equals(tag)) {
            return new ViewFeedItemHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDITEMLIKECOMMENT: {
          if ("layout/view_feed_item_like_comment_0".equals(tag)) {
            return new ViewFeedItemLikeCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_item_like_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDITEMRECOMMENDUSERCAROUSEL: {
          if ("layout/view_feed_item_recommend_user_carousel_0".equals(tag)) {
            return new ViewFeedItemRecommendUserCarouselBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_item_recommend_user_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDPINNEDRECIPE: {
          if ("layout/view_feed_pinned_recipe_0".equals(tag)) {
            return new ViewFeedPinnedRecipeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_pinned_recipe is invalid. Received: " + tag);
        }
        // Number 130. As in every case, bindingComponent reaches the constructor unchanged, and
        // nothing in this method dereferences it.
        case  LAYOUT_VIEWFOODRECIPEINGREDIENT: {
          if ("layout/view_food_recipe_ingredient_0".equals(tag)) {
            return new ViewFoodRecipeIngredientBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_food_recipe_ingredient is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKITCHENRECIPEEMPTY: {
          if ("layout/view_kitchen_recipe_empty_0".equals(tag)) {
            return new ViewKitchenRecipeEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_kitchen_recipe_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPSLEADTEASERRECIPEPACKAGES: {
          if ("layout/view_ps_lead_teaser_recipe_packages_0".equals(tag)) {
            return new ViewPsLeadTeaserRecipePackagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_ps_lead_teaser_recipe_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUBHEADER: {
          if ("layout/view_subheader_0".equals(tag)) {
            return new ViewSubheaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_subheader is invalid. Received: " + tag);
        }
        // Number 134, the last case. There is no default label because the lookup yields only 0 or
        // one of these 134 values, and 0 is filtered out before the switch.
        case  LAYOUT_VIEWTEASERRECIPEPACKAGE: {
          if ("layout/view_teaser_recipe_package_0".equals(tag)) {
            return new ViewTeaserRecipePackageBindingImpl(bindingComponent, view);
          }
          // Like every throw above, this propagates out of getDataBinder to the caller; nothing
          // here catches or logs it.
          throw new IllegalArgumentException("The tag for view_teaser_recipe_package is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when INTERNAL_LAYOUT_ID_LOOKUP returned 0, that is, for an R.layout id this
    // mapper does not own. Returning null instead of throwing is how the mapper reports a miss.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, read from
   * InnerLayoutIdLookup.sKeys. Both variants of an sw600dp layout give the same id:
   * "layout-sw600dp/fragment_kitchen_feed_0" and "layout/fragment_kitchen_feed_0" each return
   * R.layout.fragment_kitchen_feed.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also just miss, since no null key is stored. This guard makes the 0
    // result explicit and skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The value is a boxed Integer because HashMap cannot hold int. null means the tag is not one
    // of the 136 known strings.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is the miss value, matching the SparseIntArray convention above. Android resource ids are
    // never 0, so a real layout cannot collide with it.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding over several root views. It turns away a null or empty array, looks up
   * the layout, and for a known layout throws RuntimeException if the first view has no tag. Every
   * path that does not throw returns null, because no branch here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array has no views[0]; without this check, indexing it would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view overload, so an unknown id skips the tag check and
    // goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-layout map in a static nested class, which the JVM initialises separately
   * from the outer class, on first access to sKeys.
   */
  public static class InnerLayoutIdLookup {
    /**
     * getLayoutId reads this map on every call. HashMap rounds the capacity of 136 up to 256
     * buckets with a resize threshold of 192, so all 136 puts fit without resizing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(136);

    static {
      // Each key is the exact tag string that the matching case in getDataBinder compares against.
      // If a key and its case literal ever differ, getLayoutId and getDataBinder disagree about
      // which tags are valid.
      sKeys.put("layout/activity_bookmark_tag_selection_0", R.layout.activity_bookmark_tag_selection);
      sKeys.put("layout/activity_create_sample_recipe_0", R.layout.activity_create_sample_recipe);
      sKeys.put("layout/activity_kitchen_description_edit_0", R.layout.activity_kitchen_description_edit);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_push_test_0", R.layout.activity_push_test);
      sKeys.put("layout/activity_recipe_edit_photo_0", R.layout.activity_recipe_edit_photo);
      sKeys.put("layout/activity_reply_feedback_0", R.layout.activity_reply_feedback);
      sKeys.put("layout/activity_user_status_0", R.layout.activity_user_status);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/dialog_cooked_photo_0", R.layout.dialog_cooked_photo);
      sKeys.put("layout/dialog_key_value_edit_0", R.layout.dialog_key_value_edit);
      sKeys.put("layout/dialog_need_premium_0", R.layout.dialog_need_premium);
      sKeys.put("layout/dialog_show_kitchen_0", R.layout.dialog_show_kitchen);
      sKeys.put("layout/feed_comment_menu_popup_0", R.layout.feed_comment_menu_popup);
      sKeys.put("layout/feed_create_item_recipe_popup_0", R.layout.feed_create_item_recipe_popup);
      sKeys.put("layout/feed_menu_easy_post_popup_0", R.layout.feed_menu_easy_post_popup);
      sKeys.put("layout/feed_menu_popup_0", R.layout.feed_menu_popup);
      sKeys.put("layout/fragment_about_torvera_0", R.layout.fragment_about_torvera);
      sKeys.put("layout/fragment_article_list_0", R.layout.fragment_article_list);
      sKeys.put("layout/fragment_bookmark_0", R.layout.fragment_bookmark);
      sKeys.put("layout/fragment_bookmark_categories_and_recipes_0", R.layout.fragment_bookmark_categories_and_recipes);
      sKeys.put("layout/fragment_bookmark_categories_and_recipes_footer_0", R.layout.fragment_bookmark_categories_and_recipes_footer);
      sKeys.put("layout/fragment_bookmark_categories_header_0", R.layout.fragment_bookmark_categories_header);
      sKeys.put("layout/fragment_bookmark_recipes_0", R.layout.fragment_bookmark_recipes);
      sKeys.put("layout/fragment_bookmark_root_categories_0", R.layout.fragment_bookmark_root_categories);
      sKeys.put("layout/fragment_bookmark_search_result_0", R.layout.fragment_bookmark_search_result);
      sKeys.put("layout/fragment_bookmark_tag_0", R.layout.fragment_bookmark_tag);
      sKeys.put("layout/fragment_bookmark_tag_edit_0", R.layout.fragment_bookmark_tag_edit);
      sKeys.put("layout/fragment_bookmark_tag_view_0", R.layout.fragment_bookmark_tag_view);
      sKeys.put("layout/fragment_bookmark_tag_view_title_bar_arrange_0", R.layout.fragment_bookmark_tag_view_title_bar_arrange);
      sKeys.put("layout/fragment_daily_access_ranking_0", R.layout.fragment_daily_access_ranking);
      sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
      sKeys.put("layout/fragment_feed_detail_0", R.layout.fragment_feed_detail);
      sKeys.put("layout/fragment_feed_tab_0", R.layout.fragment_feed_tab);
      sKeys.put("layout/fragment_follow_list_0", R.layout.fragment_follow_list);
      sKeys.put("layout/fragment_food_menu_list_0", R.layout.fragment_food_menu_list);
      sKeys.put("layout/fragment_food_recipe_tab_0", R.layout.fragment_food_recipe_tab);
      sKeys.put("layout/fragment_food_tab_0", R.layout.fragment_food_tab);
      sKeys.put("layout/fragment_honor_keyword_0", R.layout.fragment_honor_keyword);
      // The key keeps the _10 that is part of the resource name, followed by the _0 ending that
      // every key here shares.
      sKeys.put("layout/fragment_hot_recipe_10_0", R.layout.fragment_hot_recipe_10);
      sKeys.put("layout/fragment_hot_recipe_container_0", R.layout.fragment_hot_recipe_container);
      sKeys.put("layout/fragment_keyword_0", R.layout.fragment_keyword);
      sKeys.put("layout/fragment_kitchen_activity_0", R.layout.fragment_kitchen_activity);
      // Two keys, one value: the sw600dp tag and the default tag both resolve to
      // R.layout.fragment_kitchen_feed. HashMap allows repeated values, and this is how one layout
      // appears twice in the map.
      sKeys.put("layout-sw600dp/fragment_kitchen_feed_0", R.layout.fragment_kitchen_feed);
      sKeys.put("layout/fragment_kitchen_feed_0", R.layout.fragment_kitchen_feed);
      sKeys.put("layout/fragment_kitchen_report_0", R.layout.fragment_kitchen_report);
      sKeys.put("layout/fragment_linked_article_bottom_sheet_0", R.layout.fragment_linked_article_bottom_sheet);
      sKeys.put("layout/fragment_premium_lead_0", R.layout.fragment_premium_lead);
      sKeys.put("layout/fragment_recent_recipe_0", R.layout.fragment_recent_recipe);
      sKeys.put("layout/fragment_recipe_report_0", R.layout.fragment_recipe_report);
      sKeys.put("layout/fragment_recommend_recipe_container_0", R.layout.fragment_recommend_recipe_container);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_subcategory_recipes_0", R.layout.fragment_subcategory_recipes);
      sKeys.put("layout/fragment_subcategory_recipes_list_0", R.layout.fragment_subcategory_recipes_list);
      sKeys.put("layout/fragment_suggestion_0", R.layout.fragment_suggestion);
      sKeys.put("layout/fragment_user_published_recipe_list_0", R.layout.fragment_user_published_recipe_list);
      sKeys.put("layout/fragment_user_recipe_list_0", R.layout.fragment_user_recipe_list);
      sKeys.put("layout/fragment_user_unpublished_recipe_list_0", R.layout.fragment_user_unpublished_recipe_list);
      sKeys.put("layout/fragment_user_waiting_feedback_list_0", R.layout.fragment_user_waiting_feedback_list);
      sKeys.put("layout/kitchen_report_no_ranking_recipe_0", R.layout.kitchen_report_no_ranking_recipe);
      sKeys.put("layout/kitchen_report_no_recipe_0", R.layout.kitchen_report_no_recipe);
      sKeys.put("layout/kitchen_report_stats_0", R.layout.kitchen_report_stats);
      sKeys.put("layout/kitchen_report_total_page_views_0", R.layout.kitchen_report_total_page_views);
      sKeys.put("layout/layout_style_preview_0", R.layout.layout_style_preview);
      sKeys.put("layout/list_item_food_menu_0", R.layout.list_item_food_menu);
      sKeys.put("layout/list_item_push_test_0", R.layout.list_item_push_test);
      sKeys.put("layout/listitem_bookmark_category_0", R.layout.listitem_bookmark_category);
      sKeys.put("layout/listitem_bookmark_root_category_0", R.layout.listitem_bookmark_root_category);
      sKeys.put("layout/listitem_bookmark_tag_0", R.layout.listitem_bookmark_tag);
      sKeys.put("layout/listitem_category_result_header_0", R.layout.listitem_category_result_header);
      sKeys.put("layout/listitem_debug_text_0", R.layout.listitem_debug_text);
      sKeys.put("layout/listitem_editable_bookmark_tag_0", R.layout.listitem_editable_bookmark_tag);
      sKeys.put("layout/listitem_feed_detail_bottom_0", R.layout.listitem_feed_detail_bottom);
      sKeys.put("layout/listitem_feed_detail_comment_0", R.layout.listitem_feed_detail_comment);
      sKeys.put("layout/listitem_feed_detail_content_0", R.layout.listitem_feed_detail_content);
      sKeys.put("layout/listitem_feed_detail_loading_0", R.layout.listitem_feed_detail_loading);
      sKeys.put("layout/listitem_feed_detail_no_paging_margin_0", R.layout.listitem_feed_detail_no_paging_margin);
      sKeys.put("layout/listitem_feed_detail_paging_0", R.layout.listitem_feed_detail_paging);
      sKeys.put("layout/listitem_feed_detail_retry_0", R.layout.listitem_feed_detail_retry);
      sKeys.put("layout/listitem_feed_footer_margin_0", R.layout.listitem_feed_footer_margin);
      sKeys.put("layout/listitem_feed_goiken_0", R.layout.listitem_feed_goiken);
      sKeys.put("layout/listitem_feed_item_created_recipe_0", R.layout.listitem_feed_item_created_recipe);
      sKeys.put("layout/listitem_feed_item_easy_post_0", R.layout.listitem_feed_item_easy_post);
      sKeys.put("layout/listitem_feed_item_feedback_0", R.layout.listitem_feed_item_feedback);
      sKeys.put("layout/listitem_feed_item_first_follow_0", R.layout.listitem_feed_item_first_follow);
      sKeys.put("layout/listitem_feed_item_recommend_user_0", R.layout.listitem_feed_item_recommend_user);
      sKeys.put("layout/listitem_feed_no_content_0", R.layout.listitem_feed_no_content);
      sKeys.put("layout/listitem_feed_no_follow_all_tab_0", R.layout.listitem_feed_no_follow_all_tab);
      sKeys.put("layout/listitem_feed_no_follow_has_content_0", R.layout.listitem_feed_no_follow_has_content);
      sKeys.put("layout/listitem_feed_progress_0", R.layout.listitem_feed_progress);
      sKeys.put("layout/listitem_feed_retry_0", R.layout.listitem_feed_retry);
      sKeys.put("layout/listitem_feed_unsupported_item_0", R.layout.listitem_feed_unsupported_item);
      sKeys.put("layout/listitem_follow_follower_list_0", R.layout.listitem_follow_follower_list);
      sKeys.put("layout/listitem_food_create_recipe_0", R.layout.listitem_food_create_recipe);
      sKeys.put("layout/listitem_food_footer_0", R.layout.listitem_food_footer);
      sKeys.put("layout/listitem_food_load_more_0", R.layout.listitem_food_load_more);
      sKeys.put("layout/listitem_food_load_more_retry_0", R.layout.listitem_food_load_more_retry);
      sKeys.put("layout/listitem_food_more_0", R.layout.listitem_food_more);
      // The second pair of keys sharing one value; together with the kitchen-feed pair, it
      // accounts for the two entries beyond the 134 layouts.
      sKeys.put("layout-sw600dp/listitem_food_ps_banner_0", R.layout.listitem_food_ps_banner);
      sKeys.put("layout/listitem_food_ps_banner_0", R.layout.listitem_food_ps_banner);
      sKeys.put("layout/listitem_food_recommend_index_0", R.layout.listitem_food_recommend_index);
      sKeys.put("layout/listitem_food_recommend_more_0", R.layout.listitem_food_recommend_more);
      sKeys.put("layout/listitem_food_recommend_recipe_0", R.layout.listitem_food_recommend_recipe);
      sKeys.put("layout/listitem_food_recommend_recipe_paned_0", R.layout.listitem_food_recommend_recipe_paned);
      sKeys.put("layout/listitem_food_recommend_tablet_0", R.layout.listitem_food_recommend_tablet);
      sKeys.put("layout/listitem_food_tabekata_0", R.layout.listitem_food_tabekata);
      sKeys.put("layout/listitem_food_teaser_package_0", R.layout.listitem_food_teaser_package);
      sKeys.put("layout/listitem_food_teaser_packages_container_0", R.layout.listitem_food_teaser_packages_container);
      sKeys.put("layout/listitem_food_title_0", R.layout.listitem_food_title);
      sKeys.put("layout/listitem_footer_loading_0", R.layout.listitem_footer_loading);
      sKeys.put("layout/listitem_footer_retry_0", R.layout.listitem_footer_retry);
      sKeys.put("layout/listitem_recipe_normal_0", R.layout.listitem_recipe_normal);
      sKeys.put("layout/listitem_tabekata_food_jump_menu_0", R.layout.listitem_tabekata_food_jump_menu);
      sKeys.put("layout/listitem_waiting_feedback_0", R.layout.listitem_waiting_feedback);
      sKeys.put("layout/loading_0", R.layout.loading);
      sKeys.put("layout/no_bookmarked_0", R.layout.no_bookmarked);
      sKeys.put("layout/no_bookmarked_result_0", R.layout.no_bookmarked_result);
      sKeys.put("layout/no_result_0", R.layout.no_result);
      sKeys.put("layout/no_result_in_kitchen_0", R.layout.no_result_in_kitchen);
      sKeys.put("layout/no_result_text_only_0", R.layout.no_result_text_only);
      sKeys.put("layout/ps_footer_link_0", R.layout.ps_footer_link);
      sKeys.put("layout/ps_footer_link_no_topline_0", R.layout.ps_footer_link_no_topline);
      sKeys.put("layout/recipe_report_header_0", R.layout.recipe_report_header);
      sKeys.put("layout/sent_suggestions_dialog_0", R.layout.sent_suggestions_dialog);
      sKeys.put("layout/view_feed_cooked_log_0", R.layout.view_feed_cooked_log);
      sKeys.put("layout/view_feed_item_common_header_0", R.layout.view_feed_item_common_header);
      sKeys.put("layout/view_feed_item_first_follow_user_carousel_0", R.layout.view_feed_item_first_follow_user_carousel);
      sKeys.put("layout/view_feed_item_header_0", R.layout.view_feed_item_header);
      sKeys.put("layout/view_feed_item_like_comment_0", R.layout.view_feed_item_like_comment);
      sKeys.put("layout/view_feed_item_recommend_user_carousel_0", R.layout.view_feed_item_recommend_user_carousel);
      sKeys.put("layout/view_feed_pinned_recipe_0", R.layout.view_feed_pinned_recipe);
      sKeys.put("layout/view_food_recipe_ingredient_0", R.layout.view_food_recipe_ingredient);
      sKeys.put("layout/view_kitchen_recipe_empty_0", R.layout.view_kitchen_recipe_empty);
      sKeys.put("layout/view_ps_lead_teaser_recipe_packages_0", R.layout.view_ps_lead_teaser_recipe_packages);
      sKeys.put("layout/view_subheader_0", R.layout.view_subheader);
      // Last entry. sKeys now holds 136 keys, two more than INTERNAL_LAYOUT_ID_LOOKUP, because of
      // the two layouts with sw600dp variants.
      sKeys.put("layout/view_teaser_recipe_package_0", R.layout.view_teaser_recipe_package);
    }
  }
}
