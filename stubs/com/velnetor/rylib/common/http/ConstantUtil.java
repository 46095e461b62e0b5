// Stand-in for the red-packet SDK's ConstantUtil: the service's endpoint URLs, on the host of the "socialfinance.rp.host" setting.
package com.velnetor.rylib.common.http;

public class ConstantUtil {

    public static final String HOST = System.getProperty("socialfinance.rp.host", "http://127.0.0.1:8091/");

    public static final String GRAB_GROUP_RP = HOST + "rp/grabGroup";
    public static final String GRAB_SINGLE_RP = HOST + "rp/grabSingle";
    public static final String GRAP_DETAIL = HOST + "rp/detail";
    public static final String GRAP_DETAIL_BY_PAGE = HOST + "rp/detailByPage";
    public static final String SEND_RP = HOST + "rp/sent";
    public static final String RECEIVE_RP = HOST + "rp/received";
    public static final String GET_RP_INFO = HOST + "user/info";
    public static final String JRMF_UPDATE_USER_INFO = HOST + "user/update";
    public static final String JRMF_REALNAME_IDENTIFYNO = HOST + "user/realName";
    public static final String JRMF_SEND_SINGLE_ENVELOPES = HOST + "envelope/sendSingle";
    public static final String JRMF_SEND_GROUP_ENVELOPES = HOST + "envelope/sendGroup";
    public static final String JRMF_PAY = HOST + "pay/pay";
    public static final String JRMF_JD_GET_CODE = HOST + "pay/code";
    public static final String JRMF_SEND_CODE = HOST + "card/code";
    public static final String JRMF_BIND_CARD = HOST + "card/bind";
    public static final String JRMF_BANK_LIST = HOST + "card/list";
    public static final String JRMF_VAIL_BANK_INFO = HOST + "card/info";
    public static final String JRMF_SETTING_PSWD = HOST + "pwd/set";
    public static final String JRMF_SET_PSWD_CODE = HOST + "pwd/code";
    public static final String JRMF_SET_PSWD_SUBMIT = HOST + "pwd/submit";
    public static final String JRMF_FIND_PWD_YB_INFO = HOST + "pwd/findByRealName";
}
