/*
 * Turns an inflated root view plus an Android layout resource id into the matching ViewDataBinding
 * subclass for one of 137 layouts. It also answers the reverse questions the data binding library
 * asks of a DataBinderMapper. A static SparseIntArray maps each R.layout id to a private number
 * from 1 to 137. getDataBinder switches on that number and builds the binding only when the view's
 * tag equals the one string expected for that layout, throwing otherwise. getLayoutId goes from a
 * tag string back to the R.layout id through a lazily filled HashMap, and convertBrIdToString
 * resolves a single binding-variable id.
 */
package com.seltano.fsxr;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.seltano.fsxr.databinding.ActivityAboutBindingImpl;
import com.seltano.fsxr.databinding.ActivityAccreditedInstitutionBindingImpl;
import com.seltano.fsxr.databinding.ActivityApplyLiveBindingImpl;
import com.seltano.fsxr.databinding.ActivityAskQuestionsBindingImpl;
import com.seltano.fsxr.databinding.ActivityChannelMoreBindingImpl;
import com.seltano.fsxr.databinding.ActivityChooseDpBindingImpl;
import com.seltano.fsxr.databinding.ActivityCityLifeDetailBindingImpl;
import com.seltano.fsxr.databinding.ActivityCitylifeBindingImpl;
import com.seltano.fsxr.databinding.ActivityCloumNewsBindingImpl;
import com.seltano.fsxr.databinding.ActivityCodeLoginBindingImpl;
import com.seltano.fsxr.databinding.ActivityCommentBindingImpl;
import com.seltano.fsxr.databinding.ActivityCountryDetailBindingImpl;
import com.seltano.fsxr.databinding.ActivityCouponBindingImpl;
import com.seltano.fsxr.databinding.ActivityCouponDetailBindingImpl;
import com.seltano.fsxr.databinding.ActivityCunNewsBindingImpl;
import com.seltano.fsxr.databinding.ActivityEnterpriseBindingImpl;
import com.seltano.fsxr.databinding.ActivityEnterpriseDetailsBindingImpl;
import com.seltano.fsxr.databinding.ActivityFeedbackBindingImpl;
import com.seltano.fsxr.databinding.ActivityForgetPassword2BindingImpl;
import com.seltano.fsxr.databinding.ActivityForgetPasswordBindingImpl;
import com.seltano.fsxr.databinding.ActivityGovernmentBindingImpl;
import com.seltano.fsxr.databinding.ActivityHotPeopleListBindingImpl;
import com.seltano.fsxr.databinding.ActivityHuoDongBindingImpl;
import com.seltano.fsxr.databinding.ActivityHuoDongDetailBindingImpl;
import com.seltano.fsxr.databinding.ActivityIntegralRulesBindingImpl;
import com.seltano.fsxr.databinding.ActivityInvitationBindingImpl;
import com.seltano.fsxr.databinding.ActivityLifeCircleDetailBindingImpl;
import com.seltano.fsxr.databinding.ActivityLifeVideoPlayBindingImpl;
import com.seltano.fsxr.databinding.ActivityLiveBindingImpl;
import com.seltano.fsxr.databinding.ActivityLiveListBindingImpl;
import com.seltano.fsxr.databinding.ActivityLiveLookBackBindingImpl;
import com.seltano.fsxr.databinding.ActivityLivePlayBindingImpl;
import com.seltano.fsxr.databinding.ActivityLiveVideoBindingImpl;
import com.seltano.fsxr.databinding.ActivityLoginBindingImpl;
import com.seltano.fsxr.databinding.ActivityMainBindingImpl;
import com.seltano.fsxr.databinding.ActivityMoreLiveBindingImpl;
import com.seltano.fsxr.databinding.ActivityMoreMediaBindingImpl;
import com.seltano.fsxr.databinding.ActivityMoreServiceBindingImpl;
import com.seltano.fsxr.databinding.ActivityMovieBindingImpl;
import com.seltano.fsxr.databinding.ActivityMusicListBindingImpl;
import com.seltano.fsxr.databinding.ActivityMyBigphotoBindingImpl;
import com.seltano.fsxr.databinding.ActivityMyBindingImpl;
import com.seltano.fsxr.databinding.ActivityMyCollectBindingImpl;
import com.seltano.fsxr.databinding.ActivityMyFansBindingImpl;
import com.seltano.fsxr.databinding.ActivityMyFollowsBindingImpl;
import com.seltano.fsxr.databinding.ActivityMyLikeBindingImpl;
import com.seltano.fsxr.databinding.ActivityMyLiveListBindingImpl;
import com.seltano.fsxr.databinding.ActivityMyPhotoListBindingImpl;
import com.seltano.fsxr.databinding.ActivityNewsBindingImpl;
import com.seltano.fsxr.databinding.ActivityNewsColumBindingImpl;
import com.seltano.fsxr.databinding.ActivityOfficialPeopleDetailsBindingImpl;
import com.seltano.fsxr.databinding.ActivityOnDemandBindingImpl;
import com.seltano.fsxr.databinding.ActivityOrganBindingImpl;
import com.seltano.fsxr.databinding.ActivityOutherBindingImpl;
import com.seltano.fsxr.databinding.ActivityPaperListBindingImpl;
import com.seltano.fsxr.databinding.ActivityPdfBookBindingImpl;
import com.seltano.fsxr.databinding.ActivityPeopleQueryBindingImpl;
import com.seltano.fsxr.databinding.ActivityPerfectBindingImpl;
import com.seltano.fsxr.databinding.ActivityPublicBlogBindingImpl;
import com.seltano.fsxr.databinding.ActivityPublishCircleBindingImpl;
import com.seltano.fsxr.databinding.ActivityPushCityLifeBindingImpl;
import com.seltano.fsxr.databinding.ActivityPushLiveBindingImpl;
import com.seltano.fsxr.databinding.ActivityQuestionsBindingImpl;
import com.seltano.fsxr.databinding.ActivityRadioPlayBindingImpl;
import com.seltano.fsxr.databinding.ActivityRankingBindingImpl;
import com.seltano.fsxr.databinding.ActivityRealNameConfirmBindingImpl;
import com.seltano.fsxr.databinding.ActivityRegisterBindingImpl;
import com.seltano.fsxr.databinding.ActivityRegisterVolunteersBindingImpl;
import com.seltano.fsxr.databinding.ActivitySearchBindingImpl;
import com.seltano.fsxr.databinding.ActivitySetupBindingImpl;
import com.seltano.fsxr.databinding.ActivityShoppingMallBindingImpl;
import com.seltano.fsxr.databinding.ActivityShortVideoPlayBindingImpl;
import com.seltano.fsxr.databinding.ActivitySmallVideoBindingImpl;
import com.seltano.fsxr.databinding.ActivitySmallVideoListBindingImpl;
import com.seltano.fsxr.databinding.ActivitySpeakBindingImpl;
import com.seltano.fsxr.databinding.ActivitySpecialBindingImpl;
import com.seltano.fsxr.databinding.ActivitySubscribeListBindingImpl;
import com.seltano.fsxr.databinding.ActivitySuggestionBindingImpl;
import com.seltano.fsxr.databinding.ActivitySuggestionDetailBindingImpl;
import com.seltano.fsxr.databinding.ActivityTaskCenterBindingImpl;
import com.seltano.fsxr.databinding.ActivityThreeCheckPhoneBindingImpl;
import com.seltano.fsxr.databinding.ActivityTimeShiftBindingImpl;
import com.seltano.fsxr.databinding.ActivityTravelFoodBindingImpl;
import com.seltano.fsxr.databinding.ActivityTvPlayBindingImpl;
import com.seltano.fsxr.databinding.ActivityTvseriesBindingImpl;
import com.seltano.fsxr.databinding.ActivityUserAgreementBindingImpl;
import com.seltano.fsxr.databinding.ActivityUserInfoBindingImpl;
import com.seltano.fsxr.databinding.ActivityVideoDetailBindingImpl;
import com.seltano.fsxr.databinding.ActivityVideoListBindingImpl;
import com.seltano.fsxr.databinding.ActivityVideoWebViewBindingImpl;
import com.seltano.fsxr.databinding.ActivityVillageNewsBindingImpl;
import com.seltano.fsxr.databinding.ActivityVillagesAndTownsBindingImpl;
import com.seltano.fsxr.databinding.ActivityVoteBindingImpl;
import com.seltano.fsxr.databinding.ActivityWebViewBindingImpl;
import com.seltano.fsxr.databinding.ActivityWebshopBindingImpl;
import com.seltano.fsxr.databinding.ActivityWonderfulCityBindingImpl;
import com.seltano.fsxr.databinding.ActivityZtDetail2BindingImpl;
import com.seltano.fsxr.databinding.ActivityZtDetailBindingImpl;
import com.seltano.fsxr.databinding.FragmentBusinessBindingImpl;
import com.seltano.fsxr.databinding.FragmentCityLifeBindingImpl;
import com.seltano.fsxr.databinding.FragmentCountryBindingImpl;
import com.seltano.fsxr.databinding.FragmentCountyBindingImpl;
import com.seltano.fsxr.databinding.FragmentCountyOtherBindingImpl;
import com.seltano.fsxr.databinding.FragmentDepartmentBindingImpl;
import com.seltano.fsxr.databinding.FragmentFoodBindingImpl;
import com.seltano.fsxr.databinding.FragmentGovernmentBindingImpl;
import com.seltano.fsxr.databinding.FragmentHomeBindingImpl;
import com.seltano.fsxr.databinding.FragmentIndexBindingImpl;
import com.seltano.fsxr.databinding.FragmentMediaBindingImpl;
import com.seltano.fsxr.databinding.FragmentMovieBindingImpl;
import com.seltano.fsxr.databinding.FragmentMusicBindingImpl;
import com.seltano.fsxr.databinding.FragmentMusicOperaBindingImpl;
import com.seltano.fsxr.databinding.FragmentMyBindingImpl;
import com.seltano.fsxr.databinding.FragmentNetMediaBindingImpl;
import com.seltano.fsxr.databinding.FragmentNewsColumBindingImpl;
import com.seltano.fsxr.databinding.FragmentNoticeBindingImpl;
import com.seltano.fsxr.databinding.FragmentOfficialPeopleBindingImpl;
import com.seltano.fsxr.databinding.FragmentPeopleQueryBindingImpl;
import com.seltano.fsxr.databinding.FragmentPolicyBindingImpl;
import com.seltano.fsxr.databinding.FragmentServiceBindingImpl;
import com.seltano.fsxr.databinding.FragmentShortVideoBindingImpl;
import com.seltano.fsxr.databinding.FragmentSuggestioneBindingImpl;
import com.seltano.fsxr.databinding.FragmentTownshipBindingImpl;
import com.seltano.fsxr.databinding.FragmentTownshipGovernmentBindingImpl;
import com.seltano.fsxr.databinding.FragmentTvBindingImpl;
import com.seltano.fsxr.databinding.FragmentVoteBindingImpl;
import com.seltano.fsxr.databinding.FragmentVoteRankingBindingImpl;
import com.seltano.fsxr.databinding.FragmentVoteRulesBindingImpl;
import com.seltano.fsxr.databinding.FragmentWorkTelBindingImpl;
import com.seltano.fsxr.databinding.HomeTopIncoldBindingImpl;
import com.seltano.fsxr.databinding.ItemShortVideoListBindingImpl;
import com.seltano.fsxr.databinding.LayoutTitleBarBackBindingImpl;
import com.seltano.fsxr.databinding.LayoutTitleBarTextBindingImpl;
import com.seltano.fsxr.databinding.LayoutTitleBindingImpl;
import com.seltano.fsxr.databinding.LayoutTitleRightBindingImpl;
import com.seltano.fsxr.databinding.LayoutTitleThemeBindingImpl;
import com.seltano.fsxr.databinding.LayoutTitleWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup lives in static tables filled once per class load, so any
 * number of instances answer alike. Each layout is described four times: as a LAYOUT_ constant, as
 * an entry in INTERNAL_LAYOUT_ID_LOOKUP, as a case in the single-view getDataBinder and as a tag
 * entry in InnerLayoutIdLookup. Together with the import of its binding class, these must be
 * added, renamed or removed in step. Otherwise a layout resolves in one direction but not the
 * other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 rather than 0 because getDataBinder reads a missing key in
   * INTERNAL_LAYOUT_ID_LOOKUP as 0 and only goes on when the result is above 0. A layout numbered
   * 0 could never reach its switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * These values matter only as switch labels inside this class. They are not R.layout ids and are
   * never handed back to callers, so they can be renumbered freely as long as each stays unique
   * and positive.
   */
  private static final int LAYOUT_ACTIVITYACCREDITEDINSTITUTION = 2;

  private static final int LAYOUT_ACTIVITYAPPLYLIVE = 3;

  private static final int LAYOUT_ACTIVITYASKQUESTIONS = 4;

  private static final int LAYOUT_ACTIVITYCHANNELMORE = 5;

  private static final int LAYOUT_ACTIVITYCHOOSEDP = 6;

  /**
   * Values run from 1 to 137 in the sort order of the layout file names, where the underscore
   * sorts ahead of letters. That is why activity_city_life_detail gets 7 and activity_citylife
   * gets 8; the code itself does not rely on this order.
   */
  private static final int LAYOUT_ACTIVITYCITYLIFEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCITYLIFE = 8;

  private static final int LAYOUT_ACTIVITYCLOUMNEWS = 9;

  private static final int LAYOUT_ACTIVITYCODELOGIN = 10;

  private static final int LAYOUT_ACTIVITYCOMMENT = 11;

  private static final int LAYOUT_ACTIVITYCOUNTRYDETAIL = 12;

  private static final int LAYOUT_ACTIVITYCOUPON = 13;

  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 14;

  private static final int LAYOUT_ACTIVITYCUNNEWS = 15;

  private static final int LAYOUT_ACTIVITYENTERPRISE = 16;

  private static final int LAYOUT_ACTIVITYENTERPRISEDETAILS = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  /**
   * activity_forget_password (19) comes before activity_forget_password2 (20) because a name sorts
   * before any longer name it is a prefix of. The import list, sorted by class name, has the two
   * the other way round, which changes nothing at run time.
   */
  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD2 = 20;

  private static final int LAYOUT_ACTIVITYGOVERNMENT = 21;

  private static final int LAYOUT_ACTIVITYHOTPEOPLELIST = 22;

  private static final int LAYOUT_ACTIVITYHUODONG = 23;

  private static final int LAYOUT_ACTIVITYHUODONGDETAIL = 24;

  private static final int LAYOUT_ACTIVITYINTEGRALRULES = 25;

  private static final int LAYOUT_ACTIVITYINVITATION = 26;

  private static final int LAYOUT_ACTIVITYLIFECIRCLEDETAIL = 27;

  private static final int LAYOUT_ACTIVITYLIFEVIDEOPLAY = 28;

  /**
   * The five live layouts take 29 to 33: activity_live, activity_live_list,
   * activity_live_look_back, activity_live_play and activity_live_video. Each has its own case and
   * tag, so a view from one is never bound as another even though their tags share a prefix.
   */
  private static final int LAYOUT_ACTIVITYLIVE = 29;

  private static final int LAYOUT_ACTIVITYLIVELIST = 30;

  private static final int LAYOUT_ACTIVITYLIVELOOKBACK = 31;

  private static final int LAYOUT_ACTIVITYLIVEPLAY = 32;

  private static final int LAYOUT_ACTIVITYLIVEVIDEO = 33;

  private static final int LAYOUT_ACTIVITYLOGIN = 34;

  private static final int LAYOUT_ACTIVITYMAIN = 35;

  private static final int LAYOUT_ACTIVITYMORELIVE = 36;

  private static final int LAYOUT_ACTIVITYMOREMEDIA = 37;

  private static final int LAYOUT_ACTIVITYMORESERVICE = 38;

  private static final int LAYOUT_ACTIVITYMOVIE = 39;

  private static final int LAYOUT_ACTIVITYMUSICLIST = 40;

  /**
   * activity_my is 41 and activity_my_bigphoto 42. fragment_my is a separate layout with its own
   * binding class and its own number, 113, further down.
   */
  private static final int LAYOUT_ACTIVITYMY = 41;

  private static final int LAYOUT_ACTIVITYMYBIGPHOTO = 42;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 43;

  private static final int LAYOUT_ACTIVITYMYFANS = 44;

  private static final int LAYOUT_ACTIVITYMYFOLLOWS = 45;

  private static final int LAYOUT_ACTIVITYMYLIKE = 46;

  private static final int LAYOUT_ACTIVITYMYLIVELIST = 47;

  private static final int LAYOUT_ACTIVITYMYPHOTOLIST = 48;

  private static final int LAYOUT_ACTIVITYNEWS = 49;

  /**
   * activity_news_colum (50) and fragment_news_colum (115) are different resources with different
   * tags, so each needs its own constant, lookup entry and case.
   */
  private static final int LAYOUT_ACTIVITYNEWSCOLUM = 50;

  private static final int LAYOUT_ACTIVITYOFFICIALPEOPLEDETAILS = 51;

  private static final int LAYOUT_ACTIVITYONDEMAND = 52;

  private static final int LAYOUT_ACTIVITYORGAN = 53;

  private static final int LAYOUT_ACTIVITYOUTHER = 54;

  private static final int LAYOUT_ACTIVITYPAPERLIST = 55;

  private static final int LAYOUT_ACTIVITYPDFBOOK = 56;

  private static final int LAYOUT_ACTIVITYPEOPLEQUERY = 57;

  private static final int LAYOUT_ACTIVITYPERFECT = 58;

  private static final int LAYOUT_ACTIVITYPUBLICBLOG = 59;

  private static final int LAYOUT_ACTIVITYPUBLISHCIRCLE = 60;

  private static final int LAYOUT_ACTIVITYPUSHCITYLIFE = 61;

  private static final int LAYOUT_ACTIVITYPUSHLIVE = 62;

  private static final int LAYOUT_ACTIVITYQUESTIONS = 63;

  private static final int LAYOUT_ACTIVITYRADIOPLAY = 64;

  private static final int LAYOUT_ACTIVITYRANKING = 65;

  private static final int LAYOUT_ACTIVITYREALNAMECONFIRM = 66;

  private static final int LAYOUT_ACTIVITYREGISTER = 67;

  private static final int LAYOUT_ACTIVITYREGISTERVOLUNTEERS = 68;

  private static final int LAYOUT_ACTIVITYSEARCH = 69;

  private static final int LAYOUT_ACTIVITYSETUP = 70;

  private static final int LAYOUT_ACTIVITYSHOPPINGMALL = 71;

  private static final int LAYOUT_ACTIVITYSHORTVIDEOPLAY = 72;

  private static final int LAYOUT_ACTIVITYSMALLVIDEO = 73;

  private static final int LAYOUT_ACTIVITYSMALLVIDEOLIST = 74;

  private static final int LAYOUT_ACTIVITYSPEAK = 75;

  private static final int LAYOUT_ACTIVITYSPECIAL = 76;

  private static final int LAYOUT_ACTIVITYSUBSCRIBELIST = 77;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 78;

  private static final int LAYOUT_ACTIVITYSUGGESTIONDETAIL = 79;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 80;

  private static final int LAYOUT_ACTIVITYTHREECHECKPHONE = 81;

  private static final int LAYOUT_ACTIVITYTIMESHIFT = 82;

  private static final int LAYOUT_ACTIVITYTRAVELFOOD = 83;

  private static final int LAYOUT_ACTIVITYTVPLAY = 84;

  private static final int LAYOUT_ACTIVITYTVSERIES = 85;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 86;

  private static final int LAYOUT_ACTIVITYUSERINFO = 87;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 88;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 89;

  private static final int LAYOUT_ACTIVITYVIDEOWEBVIEW = 90;

  private static final int LAYOUT_ACTIVITYVILLAGENEWS = 91;

  private static final int LAYOUT_ACTIVITYVILLAGESANDTOWNS = 92;

  private static final int LAYOUT_ACTIVITYVOTE = 93;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 94;

  private static final int LAYOUT_ACTIVITYWEBSHOP = 95;

  private static final int LAYOUT_ACTIVITYWONDERFULCITY = 96;

  private static final int LAYOUT_ACTIVITYZTDETAIL = 97;

  /**
   * 98 is the last activity layout; activity_zt_detail (97) and activity_zt_detail2 (98) are
   * checked against different tags.
   */
  private static final int LAYOUT_ACTIVITYZTDETAIL2 = 98;

  /**
   * Fragment layouts take 99 to 129, right after the 98 activity layouts, so the two blocks never
   * share a number.
   */
  private static final int LAYOUT_FRAGMENTBUSINESS = 99;

  private static final int LAYOUT_FRAGMENTCITYLIFE = 100;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 101;

  private static final int LAYOUT_FRAGMENTCOUNTY = 102;

  private static final int LAYOUT_FRAGMENTCOUNTYOTHER = 103;

  private static final int LAYOUT_FRAGMENTDEPARTMENT = 104;

  private static final int LAYOUT_FRAGMENTFOOD = 105;

  private static final int LAYOUT_FRAGMENTGOVERNMENT = 106;

  private static final int LAYOUT_FRAGMENTHOME = 107;

  private static final int LAYOUT_FRAGMENTINDEX = 108;

  private static final int LAYOUT_FRAGMENTMEDIA = 109;

  private static final int LAYOUT_FRAGMENTMOVIE = 110;

  private static final int LAYOUT_FRAGMENTMUSIC = 111;

  private static final int LAYOUT_FRAGMENTMUSICOPERA = 112;

  private static final int LAYOUT_FRAGMENTMY = 113;

  private static final int LAYOUT_FRAGMENTNETMEDIA = 114;

  private static final int LAYOUT_FRAGMENTNEWSCOLUM = 115;

  private static final int LAYOUT_FRAGMENTNOTICE = 116;

  private static final int LAYOUT_FRAGMENTOFFICIALPEOPLE = 117;

  private static final int LAYOUT_FRAGMENTPEOPLEQUERY = 118;

  private static final int LAYOUT_FRAGMENTPOLICY = 119;

  private static final int LAYOUT_FRAGMENTSERVICE = 120;

  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 121;

  private static final int LAYOUT_FRAGMENTSUGGESTIONE = 122;

  private static final int LAYOUT_FRAGMENTTOWNSHIP = 123;

  private static final int LAYOUT_FRAGMENTTOWNSHIPGOVERNMENT = 124;

  private static final int LAYOUT_FRAGMENTTV = 125;

  /**
   * The vote layouts are spread over two blocks: activity_vote is 93, while fragment_vote,
   * fragment_vote_ranking and fragment_vote_rules are 126, 127 and 128.
   */
  private static final int LAYOUT_FRAGMENTVOTE = 126;

  private static final int LAYOUT_FRAGMENTVOTERANKING = 127;

  private static final int LAYOUT_FRAGMENTVOTERULES = 128;

  private static final int LAYOUT_FRAGMENTWORKTEL = 129;

  /**
   * The last eight numbers, 130 to 137, go to layouts whose names start with neither activity_ nor
   * fragment_. These are home_top_incold, item_short_video_list and the six layout_title variants.
   */
  private static final int LAYOUT_HOMETOPINCOLD = 130;

  private static final int LAYOUT_ITEMSHORTVIDEOLIST = 131;

  private static final int LAYOUT_LAYOUTTITLE = 132;

  private static final int LAYOUT_LAYOUTTITLEBARBACK = 133;

  private static final int LAYOUT_LAYOUTTITLEBARTEXT = 134;

  private static final int LAYOUT_LAYOUTTITLERIGHT = 135;

  private static final int LAYOUT_LAYOUTTITLETHEME = 136;

  /**
   * 137 is both the highest constant and the number of layouts, since the numbering has no gaps.
   * The sizes passed to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys use the same
   * figure.
   */
  private static final int LAYOUT_LAYOUTTITLEWEB = 137;

  /**
   * Maps an R.layout resource id to the LAYOUT_ constant above. The 137 is an initial capacity,
   * not a limit, because SparseIntArray grows when more entries are put. SparseIntArray.get
   * returns 0 for a key it does not hold, which is why no constant uses 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // Runs once, when the class is initialized. Static initializers run in source order, so the
    // field initializer above has already created INTERNAL_LAYOUT_ID_LOOKUP. Nothing else in this
    // class writes to the table, so after class initialization it is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accredited_institution, LAYOUT_ACTIVITYACCREDITEDINSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_live, LAYOUT_ACTIVITYAPPLYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_questions, LAYOUT_ACTIVITYASKQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_more, LAYOUT_ACTIVITYCHANNELMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_dp, LAYOUT_ACTIVITYCHOOSEDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_life_detail, LAYOUT_ACTIVITYCITYLIFEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_citylife, LAYOUT_ACTIVITYCITYLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloum_news, LAYOUT_ACTIVITYCLOUMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_login, LAYOUT_ACTIVITYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_detail, LAYOUT_ACTIVITYCOUNTRYDETAIL);
    // activity_coupon and activity_coupon_detail are separate keys with separate values. Lookup is
    // by the integer resource id, so the shared name prefix plays no part.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cun_news, LAYOUT_ACTIVITYCUNNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise, LAYOUT_ACTIVITYENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_details, LAYOUT_ACTIVITYENTERPRISEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    // Put order does not affect lookups: SparseIntArray keeps its keys sorted and finds them by
    // binary search, whatever order they arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password2, LAYOUT_ACTIVITYFORGETPASSWORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_government, LAYOUT_ACTIVITYGOVERNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_people_list, LAYOUT_ACTIVITYHOTPEOPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huo_dong, LAYOUT_ACTIVITYHUODONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huo_dong_detail, LAYOUT_ACTIVITYHUODONGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_rules, LAYOUT_ACTIVITYINTEGRALRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_circle_detail, LAYOUT_ACTIVITYLIFECIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_video_play, LAYOUT_ACTIVITYLIFEVIDEOPLAY);
    // The five live layouts are registered one after another here. Leaving any of them out would
    // make getDataBinder return null for that id instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_list, LAYOUT_ACTIVITYLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_look_back, LAYOUT_ACTIVITYLIVELOOKBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_play, LAYOUT_ACTIVITYLIVEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_video, LAYOUT_ACTIVITYLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_live, LAYOUT_ACTIVITYMORELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_media, LAYOUT_ACTIVITYMOREMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_service, LAYOUT_ACTIVITYMORESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie, LAYOUT_ACTIVITYMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_list, LAYOUT_ACTIVITYMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bigphoto, LAYOUT_ACTIVITYMYBIGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_fans, LAYOUT_ACTIVITYMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_follows, LAYOUT_ACTIVITYMYFOLLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_like, LAYOUT_ACTIVITYMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_live_list, LAYOUT_ACTIVITYMYLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_photo_list, LAYOUT_ACTIVITYMYPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_colum, LAYOUT_ACTIVITYNEWSCOLUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_official_people_details, LAYOUT_ACTIVITYOFFICIALPEOPLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_demand, LAYOUT_ACTIVITYONDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organ, LAYOUT_ACTIVITYORGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outher, LAYOUT_ACTIVITYOUTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_list, LAYOUT_ACTIVITYPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_book, LAYOUT_ACTIVITYPDFBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_people_query, LAYOUT_ACTIVITYPEOPLEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect, LAYOUT_ACTIVITYPERFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_blog, LAYOUT_ACTIVITYPUBLICBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_circle, LAYOUT_ACTIVITYPUBLISHCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_city_life, LAYOUT_ACTIVITYPUSHCITYLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_live, LAYOUT_ACTIVITYPUSHLIVE);
    // activity_questions and activity_ask_questions are unrelated keys here; nothing maps one to
    // the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questions, LAYOUT_ACTIVITYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radio_play, LAYOUT_ACTIVITYRADIOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_confirm, LAYOUT_ACTIVITYREALNAMECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_volunteers, LAYOUT_ACTIVITYREGISTERVOLUNTEERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_mall, LAYOUT_ACTIVITYSHOPPINGMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video_play, LAYOUT_ACTIVITYSHORTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_video, LAYOUT_ACTIVITYSMALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_video_list, LAYOUT_ACTIVITYSMALLVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak, LAYOUT_ACTIVITYSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special, LAYOUT_ACTIVITYSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_list, LAYOUT_ACTIVITYSUBSCRIBELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_detail, LAYOUT_ACTIVITYSUGGESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_three_check_phone, LAYOUT_ACTIVITYTHREECHECKPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_shift, LAYOUT_ACTIVITYTIMESHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_food, LAYOUT_ACTIVITYTRAVELFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv_play, LAYOUT_ACTIVITYTVPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tvseries, LAYOUT_ACTIVITYTVSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_web_view, LAYOUT_ACTIVITYVIDEOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_village_news, LAYOUT_ACTIVITYVILLAGENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_villages_and_towns, LAYOUT_ACTIVITYVILLAGESANDTOWNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote, LAYOUT_ACTIVITYVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webshop, LAYOUT_ACTIVITYWEBSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wonderful_city, LAYOUT_ACTIVITYWONDERFULCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zt_detail, LAYOUT_ACTIVITYZTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zt_detail2, LAYOUT_ACTIVITYZTDETAIL2);
    // The fragment keys start here. A screen name found under both an activity_ and a fragment_
    // layout, such as people_query or government, gets two entries, because those are two distinct
    // R.layout ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business, LAYOUT_FRAGMENTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_life, LAYOUT_FRAGMENTCITYLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_county, LAYOUT_FRAGMENTCOUNTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_county_other, LAYOUT_FRAGMENTCOUNTYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_department, LAYOUT_FRAGMENTDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food, LAYOUT_FRAGMENTFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_government, LAYOUT_FRAGMENTGOVERNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie, LAYOUT_FRAGMENTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_opera, LAYOUT_FRAGMENTMUSICOPERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net_media, LAYOUT_FRAGMENTNETMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_colum, LAYOUT_FRAGMENTNEWSCOLUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_official_people, LAYOUT_FRAGMENTOFFICIALPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people_query, LAYOUT_FRAGMENTPEOPLEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    // fragment_suggestione is registered under that exact resource name. activity_suggestion and
    // activity_suggestion_detail are two further, separate keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggestione, LAYOUT_FRAGMENTSUGGESTIONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_township, LAYOUT_FRAGMENTTOWNSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_township_government, LAYOUT_FRAGMENTTOWNSHIPGOVERNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv, LAYOUT_FRAGMENTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote, LAYOUT_FRAGMENTVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote_ranking, LAYOUT_FRAGMENTVOTERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote_rules, LAYOUT_FRAGMENTVOTERULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_tel, LAYOUT_FRAGMENTWORKTEL);
    // home_top_incold and item_short_video_list are mapped exactly like screen layouts.
    // getDataBinder handles any layout in this table the same way, whatever kind of view uses it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_top_incold, LAYOUT_HOMETOPINCOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_video_list, LAYOUT_ITEMSHORTVIDEOLIST);
    // Each of the six title layouts needs its own entry. layout_title and layout_title_bar_back
    // are unrelated keys despite the shared prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar_back, LAYOUT_LAYOUTTITLEBARBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar_text, LAYOUT_LAYOUTTITLEBARTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_right, LAYOUT_LAYOUTTITLERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_theme, LAYOUT_LAYOUTTITLETHEME);
    // Last of the 137 entries. A layout missing from this block makes getDataBinder return null
    // for it without reading the tag, even if it has a switch case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_web, LAYOUT_LAYOUTTITLEWEB);
  }

  /**
   * Builds the binding for one root view. It first turns layoutId into a local constant; unknown
   * ids skip all checks and reach the null return. For a known id the view must carry a tag, and
   * that tag must equal the one string expected for that layout. So a view inflated from one
   * layout cannot be bound under another layout's id. On a match it returns a new binding instance
   * on every call, since this method keeps no cache.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_coupon gives 13. An id that is not a key of this table, such
    // as a layout from another module's mapper, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are real constants; this test rejects the 0 default that
    // SparseIntArray returns for absent keys.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other layouts are never inspected
      // here and may carry any tag or none.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any case is chosen, so the
      // message is the same for every layout. A wrong but non-null tag instead leads to the
      // layout-specific IllegalArgumentException in its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so none falls through into the next even without
      // break statements. There is no default branch, and none is reached: the switch has 137
      // cases, one for each value INTERNAL_LAYOUT_ID_LOOKUP can return.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYABOUT: {
          // The comparison is written literal-first, so equals is called on the constant string
          // and never on the tag. A tag that is not a String, such as an Integer, just fails to
          // match and reaches the exception below instead of causing a ClassCastException.
          if("layout/activity_about_0".equals(tag)) {
            // The binding constructor receives the component and view exactly as passed in. This
            // method never looks inside the view beyond its tag, so whatever the binding does with
            // the child views happens in that constructor.
            return new ActivityAboutBindingImpl(component, view);
          }
          // Example: a view tagged layout/activity_about_0, passed with R.layout.activity_about,
          // gives an ActivityAboutBindingImpl. The same id with a view tagged layout/activity_my_0
          // throws, and the message ends in "Received: layout/activity_my_0", because the tag is
          // concatenated through its toString.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYACCREDITEDINSTITUTION: {
          if("layout/activity_accredited_institution_0".equals(tag)) {
            return new ActivityAccreditedInstitutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accredited_institution is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYAPPLYLIVE: {
          if("layout/activity_apply_live_0".equals(tag)) {
            return new ActivityApplyLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_live is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYASKQUESTIONS: {
          if("layout/activity_ask_questions_0".equals(tag)) {
            return new ActivityAskQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_questions is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCHANNELMORE: {
          if("layout/activity_channel_more_0".equals(tag)) {
            return new ActivityChannelMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_more is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCHOOSEDP: {
          if("layout/activity_choose_dp_0".equals(tag)) {
            return new ActivityChooseDpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_dp is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCITYLIFEDETAIL: {
          if("layout/activity_city_life_detail_0".equals(tag)) {
            return new ActivityCityLifeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_life_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCITYLIFE: {
          if("layout/activity_citylife_0".equals(tag)) {
            return new ActivityCitylifeBindingImpl(component, view);
          }
          // Example: R.layout.activity_citylife with a view tagged
          // layout/activity_city_life_detail_0 ends here. The two names differ only in
          // underscores, and the comparison is exact.
          throw new IllegalArgumentException("The tag for activity_citylife is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCLOUMNEWS: {
          if("layout/activity_cloum_news_0".equals(tag)) {
            return new ActivityCloumNewsBindingImpl(component, view);
          }
          // The expected tag keeps the resource name exactly as spelled, so renaming this layout
          // file means updating its constant, both lookup tables and this string together.
          throw new IllegalArgumentException("The tag for activity_cloum_news is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCODELOGIN: {
          if("layout/activity_code_login_0".equals(tag)) {
            return new ActivityCodeLoginBindingImpl(component, view);
          }
          // activity_code_login and activity_login are distinct layouts. A view tagged
          // layout/activity_login_0 sent with R.layout.activity_code_login throws here.
          throw new IllegalArgumentException("The tag for activity_code_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOMMENT: {
          if("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOUNTRYDETAIL: {
          if("layout/activity_country_detail_0".equals(tag)) {
            return new ActivityCountryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOUPON: {
          if("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          // Example: a view tagged layout/activity_coupon_detail_0 passed with
          // R.layout.activity_coupon throws here with "Received: layout/activity_coupon_detail_0".
          // The shared coupon prefix does not help, because equals compares whole strings.
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOUPONDETAIL: {
          if("layout/activity_coupon_detail_0".equals(tag)) {
            return new ActivityCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCUNNEWS: {
          if("layout/activity_cun_news_0".equals(tag)) {
            return new ActivityCunNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cun_news is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYENTERPRISE: {
          if("layout/activity_enterprise_0".equals(tag)) {
            return new ActivityEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYENTERPRISEDETAILS: {
          if("layout/activity_enterprise_details_0".equals(tag)) {
            return new ActivityEnterpriseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFORGETPASSWORD: {
          if("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFORGETPASSWORD2: {
          if("layout/activity_forget_password2_0".equals(tag)) {
            return new ActivityForgetPassword2BindingImpl(component, view);
          }
          // The expected tag is layout/activity_forget_password2_0. A view tagged
          // layout/activity_forget_password_0 sent with this id throws here rather than being
          // bound to the other class.
          throw new IllegalArgumentException("The tag for activity_forget_password2 is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGOVERNMENT: {
          if("layout/activity_government_0".equals(tag)) {
            return new ActivityGovernmentBindingImpl(component, view);
          }
          // activity_government, fragment_government and fragment_township_government are three
          // layouts with three different tags; only layout/activity_government_0 passes here.
          throw new IllegalArgumentException("The tag for activity_government is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYHOTPEOPLELIST: {
          if("layout/activity_hot_people_list_0".equals(tag)) {
            return new ActivityHotPeopleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_people_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYHUODONG: {
          if("layout/activity_huo_dong_0".equals(tag)) {
            return new ActivityHuoDongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huo_dong is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYHUODONGDETAIL: {
          if("layout/activity_huo_dong_detail_0".equals(tag)) {
            return new ActivityHuoDongDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huo_dong_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINTEGRALRULES: {
          if("layout/activity_integral_rules_0".equals(tag)) {
            return new ActivityIntegralRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_rules is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINVITATION: {
          if("layout/activity_invitation_0".equals(tag)) {
            return new ActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLIFECIRCLEDETAIL: {
          if("layout/activity_life_circle_detail_0".equals(tag)) {
            return new ActivityLifeCircleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_circle_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLIFEVIDEOPLAY: {
          if("layout/activity_life_video_play_0".equals(tag)) {
            return new ActivityLifeVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_video_play is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLIVE: {
          if("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          // Only the exact tag layout/activity_live_0 passes. Tags of the other live layouts, such
          // as layout/activity_live_list_0, begin with the same text but still fail, because the
          // check is full equality, not a prefix test.
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLIVELIST: {
          if("layout/activity_live_list_0".equals(tag)) {
            return new ActivityLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLIVELOOKBACK: {
          if("layout/activity_live_look_back_0".equals(tag)) {
            return new ActivityLiveLookBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_look_back is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLIVEPLAY: {
          if("layout/activity_live_play_0".equals(tag)) {
            return new ActivityLivePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_play is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLIVEVIDEO: {
          if("layout/activity_live_video_0".equals(tag)) {
            return new ActivityLiveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_video is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The failure message names the layout by its resource name, activity_main, and appends
          // the tag that was actually found. Both appear in the exception, which makes the
          // mismatch visible.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMORELIVE: {
          if("layout/activity_more_live_0".equals(tag)) {
            return new ActivityMoreLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_live is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMOREMEDIA: {
          if("layout/activity_more_media_0".equals(tag)) {
            return new ActivityMoreMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_media is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMORESERVICE: {
          if("layout/activity_more_service_0".equals(tag)) {
            return new ActivityMoreServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_service is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMOVIE: {
          if("layout/activity_movie_0".equals(tag)) {
            return new ActivityMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMUSICLIST: {
          if("layout/activity_music_list_0".equals(tag)) {
            return new ActivityMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMY: {
          if("layout/activity_my_0".equals(tag)) {
            return new ActivityMyBindingImpl(component, view);
          }
          // Example: a view tagged layout/fragment_my_0 arriving with R.layout.activity_my reaches
          // this throw. The fragment layout with the same short name has its own case,
          // LAYOUT_FRAGMENTMY, further down.
          throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYBIGPHOTO: {
          if("layout/activity_my_bigphoto_0".equals(tag)) {
            return new ActivityMyBigphotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bigphoto is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYCOLLECT: {
          if("layout/activity_my_collect_0".equals(tag)) {
            return new ActivityMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYFANS: {
          if("layout/activity_my_fans_0".equals(tag)) {
            return new ActivityMyFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_fans is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYFOLLOWS: {
          if("layout/activity_my_follows_0".equals(tag)) {
            return new ActivityMyFollowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_follows is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYLIKE: {
          if("layout/activity_my_like_0".equals(tag)) {
            return new ActivityMyLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_like is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYLIVELIST: {
          if("layout/activity_my_live_list_0".equals(tag)) {
            return new ActivityMyLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_live_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYPHOTOLIST: {
          if("layout/activity_my_photo_list_0".equals(tag)) {
            return new ActivityMyPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_photo_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNEWS: {
          if("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNEWSCOLUM: {
          if("layout/activity_news_colum_0".equals(tag)) {
            return new ActivityNewsColumBindingImpl(component, view);
          }
          // activity_news (49) and activity_news_colum (50) sit side by side. A news_colum view
          // must be passed with its own id, because layout/activity_news_0 and
          // layout/activity_news_colum_0 do not compare equal.
          throw new IllegalArgumentException("The tag for activity_news_colum is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOFFICIALPEOPLEDETAILS: {
          if("layout/activity_official_people_details_0".equals(tag)) {
            return new ActivityOfficialPeopleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_official_people_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYONDEMAND: {
          if("layout/activity_on_demand_0".equals(tag)) {
            return new ActivityOnDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_demand is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORGAN: {
          if("layout/activity_organ_0".equals(tag)) {
            return new ActivityOrganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organ is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOUTHER: {
          if("layout/activity_outher_0".equals(tag)) {
            return new ActivityOutherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outher is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPAPERLIST: {
          if("layout/activity_paper_list_0".equals(tag)) {
            return new ActivityPaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paper_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPDFBOOK: {
          if("layout/activity_pdf_book_0".equals(tag)) {
            return new ActivityPdfBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_book is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPEOPLEQUERY: {
          if("layout/activity_people_query_0".equals(tag)) {
            return new ActivityPeopleQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_people_query is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPERFECT: {
          if("layout/activity_perfect_0".equals(tag)) {
            return new ActivityPerfectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPUBLICBLOG: {
          if("layout/activity_public_blog_0".equals(tag)) {
            return new ActivityPublicBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_blog is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPUBLISHCIRCLE: {
          if("layout/activity_publish_circle_0".equals(tag)) {
            return new ActivityPublishCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_circle is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPUSHCITYLIFE: {
          if("layout/activity_push_city_life_0".equals(tag)) {
            return new ActivityPushCityLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_city_life is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPUSHLIVE: {
          if("layout/activity_push_live_0".equals(tag)) {
            return new ActivityPushLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_live is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYQUESTIONS: {
          if("layout/activity_questions_0".equals(tag)) {
            return new ActivityQuestionsBindingImpl(component, view);
          }
          // activity_ask_questions and activity_questions differ only by the ask_ prefix. Each has
          // its own case and tag, so neither view can be bound as the other.
          throw new IllegalArgumentException("The tag for activity_questions is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRADIOPLAY: {
          if("layout/activity_radio_play_0".equals(tag)) {
            return new ActivityRadioPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_radio_play is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRANKING: {
          if("layout/activity_ranking_0".equals(tag)) {
            return new ActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREALNAMECONFIRM: {
          if("layout/activity_real_name_confirm_0".equals(tag)) {
            return new ActivityRealNameConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name_confirm is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREGISTERVOLUNTEERS: {
          if("layout/activity_register_volunteers_0".equals(tag)) {
            return new ActivityRegisterVolunteersBindingImpl(component, view);
          }
          // A view tagged layout/activity_register_0 passed with
          // R.layout.activity_register_volunteers throws here. Registering volunteers needs a view
          // inflated from its own layout.
          throw new IllegalArgumentException("The tag for activity_register_volunteers is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETUP: {
          if("layout/activity_setup_0".equals(tag)) {
            return new ActivitySetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSHOPPINGMALL: {
          if("layout/activity_shopping_mall_0".equals(tag)) {
            return new ActivityShoppingMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_mall is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSHORTVIDEOPLAY: {
          if("layout/activity_short_video_play_0".equals(tag)) {
            return new ActivityShortVideoPlayBindingImpl(component, view);
          }
          // Three layouts share the short-video name: activity_short_video_play,
          // fragment_short_video and item_short_video_list. Only a view tagged
          // layout/activity_short_video_play_0 is accepted in this case.
          throw new IllegalArgumentException("The tag for activity_short_video_play is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSMALLVIDEO: {
          if("layout/activity_small_video_0".equals(tag)) {
            return new ActivitySmallVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_video is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSMALLVIDEOLIST: {
          if("layout/activity_small_video_list_0".equals(tag)) {
            return new ActivitySmallVideoListBindingImpl(component, view);
          }
          // activity_small_video and activity_small_video_list are neighbours (73 and 74) with
          // different tags, so swapping their ids ends in this exception or the one above.
          throw new IllegalArgumentException("The tag for activity_small_video_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSPEAK: {
          if("layout/activity_speak_0".equals(tag)) {
            return new ActivitySpeakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speak is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSPECIAL: {
          if("layout/activity_special_0".equals(tag)) {
            return new ActivitySpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSUBSCRIBELIST: {
          if("layout/activity_subscribe_list_0".equals(tag)) {
            return new ActivitySubscribeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSUGGESTION: {
          if("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSUGGESTIONDETAIL: {
          if("layout/activity_suggestion_detail_0".equals(tag)) {
            return new ActivitySuggestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTASKCENTER: {
          if("layout/activity_task_center_0".equals(tag)) {
            return new ActivityTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTHREECHECKPHONE: {
          if("layout/activity_three_check_phone_0".equals(tag)) {
            return new ActivityThreeCheckPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_check_phone is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTIMESHIFT: {
          if("layout/activity_time_shift_0".equals(tag)) {
            return new ActivityTimeShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_shift is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTRAVELFOOD: {
          if("layout/activity_travel_food_0".equals(tag)) {
            return new ActivityTravelFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel_food is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTVPLAY: {
          if("layout/activity_tv_play_0".equals(tag)) {
            return new ActivityTvPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tv_play is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTVSERIES: {
          if("layout/activity_tvseries_0".equals(tag)) {
            return new ActivityTvseriesBindingImpl(component, view);
          }
          // activity_tv_play, activity_tvseries and fragment_tv are three distinct cases. A view
          // tagged layout/activity_tv_play_0 sent with R.layout.activity_tvseries throws here.
          throw new IllegalArgumentException("The tag for activity_tvseries is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYUSERAGREEMENT: {
          if("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYUSERINFO: {
          if("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEODETAIL: {
          if("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOLIST: {
          if("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOWEBVIEW: {
          if("layout/activity_video_web_view_0".equals(tag)) {
            return new ActivityVideoWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_web_view is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVILLAGENEWS: {
          if("layout/activity_village_news_0".equals(tag)) {
            return new ActivityVillageNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_village_news is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVILLAGESANDTOWNS: {
          if("layout/activity_villages_and_towns_0".equals(tag)) {
            return new ActivityVillagesAndTownsBindingImpl(component, view);
          }
          // activity_village_news (91) and activity_villages_and_towns (92) differ after
          // "village". The exact comparison keeps a view from one out of the other's binding
          // class.
          throw new IllegalArgumentException("The tag for activity_villages_and_towns is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVOTE: {
          if("layout/activity_vote_0".equals(tag)) {
            return new ActivityVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vote is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          // activity_web_view, activity_video_web_view and activity_webshop each expect their own
          // tag. Only layout/activity_web_view_0 passes here.
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWEBSHOP: {
          if("layout/activity_webshop_0".equals(tag)) {
            return new ActivityWebshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webshop is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWONDERFULCITY: {
          if("layout/activity_wonderful_city_0".equals(tag)) {
            return new ActivityWonderfulCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wonderful_city is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYZTDETAIL: {
          if("layout/activity_zt_detail_0".equals(tag)) {
            return new ActivityZtDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zt_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYZTDETAIL2: {
          if("layout/activity_zt_detail2_0".equals(tag)) {
            return new ActivityZtDetail2BindingImpl(component, view);
          }
          // Last activity case. The comparison against layout/activity_zt_detail2_0 rejects a view
          // tagged layout/activity_zt_detail_0, even though that tag is a prefix of this one.
          throw new IllegalArgumentException("The tag for activity_zt_detail2 is invalid. Received: " + tag);
        }
        // From here on the bindings belong to fragment layouts. The checks are the same as for
        // activities, because this method sees only the layout id and the view, not what owns the
        // view.
        case LAYOUT_FRAGMENTBUSINESS: {
          if("layout/fragment_business_0".equals(tag)) {
            return new FragmentBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCITYLIFE: {
          if("layout/fragment_city_life_0".equals(tag)) {
            return new FragmentCityLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_life is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCOUNTRY: {
          if("layout/fragment_country_0".equals(tag)) {
            return new FragmentCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCOUNTY: {
          if("layout/fragment_county_0".equals(tag)) {
            return new FragmentCountyBindingImpl(component, view);
          }
          // fragment_country and fragment_county differ by a single letter. A view tagged
          // layout/fragment_country_0 passed with R.layout.fragment_county throws here, and vice
          // versa in the case above.
          throw new IllegalArgumentException("The tag for fragment_county is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCOUNTYOTHER: {
          if("layout/fragment_county_other_0".equals(tag)) {
            return new FragmentCountyOtherBindingImpl(component, view);
          }
          // fragment_county_other has a separate tag from fragment_county, so the two fragments
          // cannot share one binding class through this method.
          throw new IllegalArgumentException("The tag for fragment_county_other is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDEPARTMENT: {
          if("layout/fragment_department_0".equals(tag)) {
            return new FragmentDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_department is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFOOD: {
          if("layout/fragment_food_0".equals(tag)) {
            return new FragmentFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTGOVERNMENT: {
          if("layout/fragment_government_0".equals(tag)) {
            return new FragmentGovernmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_government is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINDEX: {
          if("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMEDIA: {
          if("layout/fragment_media_0".equals(tag)) {
            return new FragmentMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMOVIE: {
          if("layout/fragment_movie_0".equals(tag)) {
            return new FragmentMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMUSIC: {
          if("layout/fragment_music_0".equals(tag)) {
            return new FragmentMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMUSICOPERA: {
          if("layout/fragment_music_opera_0".equals(tag)) {
            return new FragmentMusicOperaBindingImpl(component, view);
          }
          // fragment_music and fragment_music_opera have separate cases. A view tagged
          // layout/fragment_music_0 sent with R.layout.fragment_music_opera throws here.
          throw new IllegalArgumentException("The tag for fragment_music_opera is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMY: {
          if("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNETMEDIA: {
          if("layout/fragment_net_media_0".equals(tag)) {
            return new FragmentNetMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_net_media is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNEWSCOLUM: {
          if("layout/fragment_news_colum_0".equals(tag)) {
            return new FragmentNewsColumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_colum is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNOTICE: {
          if("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTOFFICIALPEOPLE: {
          if("layout/fragment_official_people_0".equals(tag)) {
            return new FragmentOfficialPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_official_people is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPEOPLEQUERY: {
          if("layout/fragment_people_query_0".equals(tag)) {
            return new FragmentPeopleQueryBindingImpl(component, view);
          }
          // The people_query name appears twice, as activity_people_query (57) and
          // fragment_people_query (118). Each has its own tag, so each screen's view must be
          // passed with its own id.
          throw new IllegalArgumentException("The tag for fragment_people_query is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPOLICY: {
          if("layout/fragment_policy_0".equals(tag)) {
            return new FragmentPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSERVICE: {
          if("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSHORTVIDEO: {
          if("layout/fragment_short_video_0".equals(tag)) {
            return new FragmentShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSUGGESTIONE: {
          if("layout/fragment_suggestione_0".equals(tag)) {
            return new FragmentSuggestioneBindingImpl(component, view);
          }
          // The expected tag is layout/fragment_suggestione_0. activity_suggestion and
          // activity_suggestion_detail have cases of their own, so none of these three layouts can
          // stand in for another.
          throw new IllegalArgumentException("The tag for fragment_suggestione is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTOWNSHIP: {
          if("layout/fragment_township_0".equals(tag)) {
            return new FragmentTownshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_township is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTOWNSHIPGOVERNMENT: {
          if("layout/fragment_township_government_0".equals(tag)) {
            return new FragmentTownshipGovernmentBindingImpl(component, view);
          }
          // fragment_township and fragment_township_government are checked against different tags.
          // A township view passed with the government id throws here.
          throw new IllegalArgumentException("The tag for fragment_township_government is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTV: {
          if("layout/fragment_tv_0".equals(tag)) {
            return new FragmentTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVOTE: {
          if("layout/fragment_vote_0".equals(tag)) {
            return new FragmentVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vote is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVOTERANKING: {
          if("layout/fragment_vote_ranking_0".equals(tag)) {
            return new FragmentVoteRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vote_ranking is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVOTERULES: {
          if("layout/fragment_vote_rules_0".equals(tag)) {
            return new FragmentVoteRulesBindingImpl(component, view);
          }
          // Of the three vote fragments, only a view tagged layout/fragment_vote_rules_0 reaches
          // FragmentVoteRulesBindingImpl. activity_vote is checked separately in its own case near
          // the end of the activity block.
          throw new IllegalArgumentException("The tag for fragment_vote_rules is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWORKTEL: {
          if("layout/fragment_work_tel_0".equals(tag)) {
            return new FragmentWorkTelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_tel is invalid. Received: " + tag);
        }
        case LAYOUT_HOMETOPINCOLD: {
          if("layout/home_top_incold_0".equals(tag)) {
            return new HomeTopIncoldBindingImpl(component, view);
          }
          // home_top_incold is handled like any screen layout. The root view of an included or
          // header layout still needs its layout/home_top_incold_0 tag, or this exception is
          // thrown.
          throw new IllegalArgumentException("The tag for home_top_incold is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSHORTVIDEOLIST: {
          if("layout/item_short_video_list_0".equals(tag)) {
            return new ItemShortVideoListBindingImpl(component, view);
          }
          // item_short_video_list follows the same rule as screen layouts: a new binding per call,
          // built only when the root view carries layout/item_short_video_list_0.
          throw new IllegalArgumentException("The tag for item_short_video_list is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTITLE: {
          if("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          // The six title layouts each have a case. layout_title accepts only
          // layout/layout_title_0, not the longer layout/layout_title_bar_back_0 or similar tags.
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTITLEBARBACK: {
          if("layout/layout_title_bar_back_0".equals(tag)) {
            return new LayoutTitleBarBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar_back is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTITLEBARTEXT: {
          if("layout/layout_title_bar_text_0".equals(tag)) {
            return new LayoutTitleBarTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar_text is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTITLERIGHT: {
          if("layout/layout_title_right_0".equals(tag)) {
            return new LayoutTitleRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_right is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTITLETHEME: {
          if("layout/layout_title_theme_0".equals(tag)) {
            return new LayoutTitleThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_theme is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTITLEWEB: {
          if("layout/layout_title_web_0".equals(tag)) {
            return new LayoutTitleWebBindingImpl(component, view);
          }
          // Last case. An id mapped in INTERNAL_LAYOUT_ID_LOOKUP but without a case would pass the
          // tag check and then reach the null return below.
          throw new IllegalArgumentException("The tag for layout_title_web is invalid. Received: " + tag);
        }
      }
    }
    // Null means "not a layout of this mapper", with no exception, so callers have to treat null
    // as "not handled here" rather than as a failure. A known layout never gets here from the
    // single-view method, because every case above either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout bound over several root views, with the first view's tag standing for
   * the group. A null or empty array returns null before any lookup. For a known layout id, the
   * first view must carry a tag, or a RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: unknown ids give 0 and go straight to the null
    // return without reading any view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layouts, so every call that passes the tag check continues to the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Works in the reverse direction: for a tag string such as layout/activity_about_0 it returns
   * R.layout.activity_about. A null tag, or one not in the table, yields 0, which callers can test
   * for as "not a layout of this mapper". Unlike getDataBinder, nothing here throws.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here, before touching InnerLayoutIdLookup, means a null tag never causes that
    // table to be loaded.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its
    // map; later calls reuse it. The lookup is exact, so layout/activity_about_1, or a tag without
    // the layout/ prefix, yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when non-null. A missing entry becomes 0 instead of a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name. Only id 0 is known, mapping to _all. Any
   * other id returns null, because SparseArray.get yields null for absent keys, so callers must
   * handle a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding a single new mapper from the
   * com.android.databinding.library.baseAdapters package. Callers get a distinct list and mapper
   * instance every time, so changing the returned list does not affect later calls. The initial
   * capacity of 1 matches the one element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the id-to-name table is built only when convertBrIdToString first reads
   * it. Java initializes a class on first use, and that happens once even with several threads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 is an initial size above the single entry; SparseArray grows if more ids
     * are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout-id table used only by getLayoutId. Keeping it in its own nested class means it
   * is filled on first use rather than when DataBinderMapperImpl loads. For a tag to round-trip,
   * its keys must be the exact strings getDataBinder compares against, and its values the R.layout
   * ids INTERNAL_LAYOUT_ID_LOOKUP holds. Then getLayoutId(tag) returns an id that getDataBinder
   * accepts for a view carrying that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap because the keys are strings; 137 is an initial capacity hint matching the number
     * of entries, not a cap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(137);

    static {
      // Example: the key layout/activity_about_0 maps to R.layout.activity_about. getDataBinder
      // expects exactly this string on a view passed with that id, so the two must be edited
      // together.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_accredited_institution_0", R.layout.activity_accredited_institution);
      sKeys.put("layout/activity_apply_live_0", R.layout.activity_apply_live);
      sKeys.put("layout/activity_ask_questions_0", R.layout.activity_ask_questions);
      sKeys.put("layout/activity_channel_more_0", R.layout.activity_channel_more);
      sKeys.put("layout/activity_choose_dp_0", R.layout.activity_choose_dp);
      sKeys.put("layout/activity_city_life_detail_0", R.layout.activity_city_life_detail);
      sKeys.put("layout/activity_citylife_0", R.layout.activity_citylife);
      sKeys.put("layout/activity_cloum_news_0", R.layout.activity_cloum_news);
      sKeys.put("layout/activity_code_login_0", R.layout.activity_code_login);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_country_detail_0", R.layout.activity_country_detail);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_coupon_detail_0", R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_cun_news_0", R.layout.activity_cun_news);
      sKeys.put("layout/activity_enterprise_0", R.layout.activity_enterprise);
      sKeys.put("layout/activity_enterprise_details_0", R.layout.activity_enterprise_details);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      // The two forget-password tags are distinct keys. HashMap.put with a key already present
      // replaces the earlier value, so each tag string here must be unique or one layout would
      // vanish from getLayoutId.
      sKeys.put("layout/activity_forget_password2_0", R.layout.activity_forget_password2);
      sKeys.put("layout/activity_government_0", R.layout.activity_government);
      sKeys.put("layout/activity_hot_people_list_0", R.layout.activity_hot_people_list);
      sKeys.put("layout/activity_huo_dong_0", R.layout.activity_huo_dong);
      sKeys.put("layout/activity_huo_dong_detail_0", R.layout.activity_huo_dong_detail);
      sKeys.put("layout/activity_integral_rules_0", R.layout.activity_integral_rules);
      sKeys.put("layout/activity_invitation_0", R.layout.activity_invitation);
      sKeys.put("layout/activity_life_circle_detail_0", R.layout.activity_life_circle_detail);
      sKeys.put("layout/activity_life_video_play_0", R.layout.activity_life_video_play);
      sKeys.put("layout/activity_live_0", R.layout.activity_live);
      sKeys.put("layout/activity_live_list_0", R.layout.activity_live_list);
      sKeys.put("layout/activity_live_look_back_0", R.layout.activity_live_look_back);
      sKeys.put("layout/activity_live_play_0", R.layout.activity_live_play);
      sKeys.put("layout/activity_live_video_0", R.layout.activity_live_video);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_more_live_0", R.layout.activity_more_live);
      sKeys.put("layout/activity_more_media_0", R.layout.activity_more_media);
      sKeys.put("layout/activity_more_service_0", R.layout.activity_more_service);
      sKeys.put("layout/activity_movie_0", R.layout.activity_movie);
      sKeys.put("layout/activity_music_list_0", R.layout.activity_music_list);
      // layout/activity_my_0 and layout/fragment_my_0, the latter further down, map to two
      // different R.layout ids, so getLayoutId tells the activity and fragment layouts apart by
      // the full tag.
      sKeys.put("layout/activity_my_0", R.layout.activity_my);
      sKeys.put("layout/activity_my_bigphoto_0", R.layout.activity_my_bigphoto);
      sKeys.put("layout/activity_my_collect_0", R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_fans_0", R.layout.activity_my_fans);
      sKeys.put("layout/activity_my_follows_0", R.layout.activity_my_follows);
      sKeys.put("layout/activity_my_like_0", R.layout.activity_my_like);
      sKeys.put("layout/activity_my_live_list_0", R.layout.activity_my_live_list);
      sKeys.put("layout/activity_my_photo_list_0", R.layout.activity_my_photo_list);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_news_colum_0", R.layout.activity_news_colum);
      sKeys.put("layout/activity_official_people_details_0", R.layout.activity_official_people_details);
      sKeys.put("layout/activity_on_demand_0", R.layout.activity_on_demand);
      sKeys.put("layout/activity_organ_0", R.layout.activity_organ);
      sKeys.put("layout/activity_outher_0", R.layout.activity_outher);
      sKeys.put("layout/activity_paper_list_0", R.layout.activity_paper_list);
      sKeys.put("layout/activity_pdf_book_0", R.layout.activity_pdf_book);
      sKeys.put("layout/activity_people_query_0", R.layout.activity_people_query);
      sKeys.put("layout/activity_perfect_0", R.layout.activity_perfect);
      sKeys.put("layout/activity_public_blog_0", R.layout.activity_public_blog);
      sKeys.put("layout/activity_publish_circle_0", R.layout.activity_publish_circle);
      sKeys.put("layout/activity_push_city_life_0", R.layout.activity_push_city_life);
      sKeys.put("layout/activity_push_live_0", R.layout.activity_push_live);
      sKeys.put("layout/activity_questions_0", R.layout.activity_questions);
      sKeys.put("layout/activity_radio_play_0", R.layout.activity_radio_play);
      sKeys.put("layout/activity_ranking_0", R.layout.activity_ranking);
      sKeys.put("layout/activity_real_name_confirm_0", R.layout.activity_real_name_confirm);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_volunteers_0", R.layout.activity_register_volunteers);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setup_0", R.layout.activity_setup);
      sKeys.put("layout/activity_shopping_mall_0", R.layout.activity_shopping_mall);
      sKeys.put("layout/activity_short_video_play_0", R.layout.activity_short_video_play);
      sKeys.put("layout/activity_small_video_0", R.layout.activity_small_video);
      sKeys.put("layout/activity_small_video_list_0", R.layout.activity_small_video_list);
      sKeys.put("layout/activity_speak_0", R.layout.activity_speak);
      sKeys.put("layout/activity_special_0", R.layout.activity_special);
      sKeys.put("layout/activity_subscribe_list_0", R.layout.activity_subscribe_list);
      sKeys.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
      sKeys.put("layout/activity_suggestion_detail_0", R.layout.activity_suggestion_detail);
      sKeys.put("layout/activity_task_center_0", R.layout.activity_task_center);
      sKeys.put("layout/activity_three_check_phone_0", R.layout.activity_three_check_phone);
      sKeys.put("layout/activity_time_shift_0", R.layout.activity_time_shift);
      sKeys.put("layout/activity_travel_food_0", R.layout.activity_travel_food);
      sKeys.put("layout/activity_tv_play_0", R.layout.activity_tv_play);
      sKeys.put("layout/activity_tvseries_0", R.layout.activity_tvseries);
      sKeys.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_video_web_view_0", R.layout.activity_video_web_view);
      sKeys.put("layout/activity_village_news_0", R.layout.activity_village_news);
      sKeys.put("layout/activity_villages_and_towns_0", R.layout.activity_villages_and_towns);
      sKeys.put("layout/activity_vote_0", R.layout.activity_vote);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_webshop_0", R.layout.activity_webshop);
      sKeys.put("layout/activity_wonderful_city_0", R.layout.activity_wonderful_city);
      sKeys.put("layout/activity_zt_detail_0", R.layout.activity_zt_detail);
      sKeys.put("layout/activity_zt_detail2_0", R.layout.activity_zt_detail2);
      // Fragment tags follow the same layout/<name>_0 form as activity tags; getLayoutId treats
      // both kinds the same way.
      sKeys.put("layout/fragment_business_0", R.layout.fragment_business);
      sKeys.put("layout/fragment_city_life_0", R.layout.fragment_city_life);
      sKeys.put("layout/fragment_country_0", R.layout.fragment_country);
      sKeys.put("layout/fragment_county_0", R.layout.fragment_county);
      sKeys.put("layout/fragment_county_other_0", R.layout.fragment_county_other);
      sKeys.put("layout/fragment_department_0", R.layout.fragment_department);
      sKeys.put("layout/fragment_food_0", R.layout.fragment_food);
      sKeys.put("layout/fragment_government_0", R.layout.fragment_government);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_media_0", R.layout.fragment_media);
      sKeys.put("layout/fragment_movie_0", R.layout.fragment_movie);
      sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
      sKeys.put("layout/fragment_music_opera_0", R.layout.fragment_music_opera);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_net_media_0", R.layout.fragment_net_media);
      sKeys.put("layout/fragment_news_colum_0", R.layout.fragment_news_colum);
      sKeys.put("layout/fragment_notice_0", R.layout.fragment_notice);
      sKeys.put("layout/fragment_official_people_0", R.layout.fragment_official_people);
      sKeys.put("layout/fragment_people_query_0", R.layout.fragment_people_query);
      sKeys.put("layout/fragment_policy_0", R.layout.fragment_policy);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_short_video_0", R.layout.fragment_short_video);
      sKeys.put("layout/fragment_suggestione_0", R.layout.fragment_suggestione);
      sKeys.put("layout/fragment_township_0", R.layout.fragment_township);
      sKeys.put("layout/fragment_township_government_0", R.layout.fragment_township_government);
      sKeys.put("layout/fragment_tv_0", R.layout.fragment_tv);
      sKeys.put("layout/fragment_vote_0", R.layout.fragment_vote);
      sKeys.put("layout/fragment_vote_ranking_0", R.layout.fragment_vote_ranking);
      sKeys.put("layout/fragment_vote_rules_0", R.layout.fragment_vote_rules);
      sKeys.put("layout/fragment_work_tel_0", R.layout.fragment_work_tel);
      // Tags for the header and item layouts sit in the same map as screen tags, so getLayoutId
      // resolves them the same way.
      sKeys.put("layout/home_top_incold_0", R.layout.home_top_incold);
      sKeys.put("layout/item_short_video_list_0", R.layout.item_short_video_list);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/layout_title_bar_back_0", R.layout.layout_title_bar_back);
      sKeys.put("layout/layout_title_bar_text_0", R.layout.layout_title_bar_text);
      sKeys.put("layout/layout_title_right_0", R.layout.layout_title_right);
      sKeys.put("layout/layout_title_theme_0", R.layout.layout_title_theme);
      // Last of the 137 tags, matching the last entry of INTERNAL_LAYOUT_ID_LOOKUP. If a layout's
      // tag were missing here, getLayoutId would return 0 for that tag while getDataBinder still
      // bound the layout.
      sKeys.put("layout/layout_title_web_0", R.layout.layout_title_web);
    }
  }
}
