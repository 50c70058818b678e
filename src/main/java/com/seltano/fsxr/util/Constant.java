package com.seltano.fsxr.util;

import android.content.Context;

import java.io.File;

public class Constant {

    public static final int siteId = 2;

    public interface URL {

        interface Server {
            /** The server's address: the setting "fsxr.server", by default this machine. */
            String MAIN_URL = System.getProperty("fsxr.server", "http://127.0.0.1:8089/");
        }

        interface Api {
            String API = Server.MAIN_URL + "api/";
            String ARTICLE_DETAILS = API + "ARTICLE_DETAILS";
            String ARTICLE_LIST = API + "ARTICLE_LIST";
            String ARTICLE_LIST_TEXT = API + "ARTICLE_LIST_TEXT";
            String FAVORITE = API + "FAVORITE";
            String FAVORITE_LIST = API + "FAVORITE_LIST";
            String INDEX_HOME = API + "INDEX_HOME";
            String LIVE_LIST = API + "LIVE_LIST";
            String LOGIN = API + "LOGIN";
            String MEDIA_HOME = API + "MEDIA_HOME";
            String RESET_PASSWORD = API + "RESET_PASSWORD";
            String SEND_SMS = API + "SEND_SMS";
            String SMS_LOGIN = API + "SMS_LOGIN";
            String TO_OPER = API + "TO_OPER";
            String UPDATE_USERINFO = API + "UPDATE_USERINFO";
            String attentionCount = API + "attentionCount";
            String autonymSelect = API + "autonymSelect";
            String circlesCount = API + "circlesCount";
            String circlesDetails = API + "circlesDetails";
            String circlesList = API + "circlesList";
            String circlesSave = API + "circlesSave";
            String cityLifeList = API + "cityLifeList";
            String cmsUserVote = API + "cmsUserVote";
            String cmsUserVoteDes = API + "cmsUserVoteDes";
            String cmsUserVoteOptionList = API + "cmsUserVoteOptionList";
            String columnList = API + "columnList";
            String commentCirlesList = API + "commentCirlesList";
            String correlationList = API + "correlationList";
            String fansCount = API + "fansCount";
            String getCommentList = API + "getCommentList";
            String guestbookSave = API + "guestbookSave";
            String indexNodeList = API + "indexNodeList";
            String info = API + "info";
            String integralSave = API + "integralSave";
            String listwaterfall = API + "listwaterfall";
            String live_commentList = API + "live_commentList";
            String paperMore = API + "paperMore";
            String praiseCirclesList = API + "praiseCirclesList";
            String praiseCirclesSave = API + "praiseCirclesSave";
            String praiseList = API + "praiseList";
            String praiseSave = API + "praiseSave";
            String signIndex = API + "signIndex";
            String submitComment = API + "submitComment";
            String subscriptionNodeSave = API + "subscriptionNodeSave";
            String telephoneList = API + "telephoneList";
            String transactionDetails = API + "transactionDetails";
            String transactionList = API + "transactionList";
            String tvShowDetail = API + "tvShowDetail";
            String upload_image = API + "upload_image";
            String upload_video = API + "upload_video";
            String userThirdPartyLogin = API + "userThirdPartyLogin";
            String userTokenVerify = API + "userTokenVerify";
            String verifyUsername = API + "verifyUsername";
            String visitLogSave = API + "visitLogSave";
            String vodShowCaseList = API + "vodShowCaseList";
            String vodShowMore = API + "vodShowMore";
            String whiteColours = API + "whiteColours";
            String appVersion = API + "appVersion";
            String REGISTER = API + "REGISTER";
            String logout = API + "logout";
            String autonymSave = API + "autonymSave";
            String volunteerSave = API + "volunteerSave";
            String transactionSave = API + "transactionSave";
            String departmentRanking = API + "departmentRanking";
            String cityLifeDetails = API + "cityLifeDetails";
            String cityLifeSave = API + "cityLifeSave";
            String officialList = API + "officialList";
            String specialList = API + "specialList";
            String channelList = API + "channelList";
            String subscriptionNodeList = API + "subscriptionNodeList";
            String myCommentList = API + "myCommentList";
        }
    }

    /** The app's own download folder, ending with "/". */
    public static String destFileDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath() + "/";
    }
}
