/*
 * Builds and sends the HTTP requests behind red-packet features: grabbing packets and reading
 * their claim details, listing sent and received packets, sending single and group packets,
 * paying, binding bank cards, real-name checks and payment-password setup. Every request starts
 * from buildCommonParams, which adds partner id, device type and language. The method then adds
 * its own fields, and buildQueryString turns the map into a URL-encoded body for HttpWork. Methods
 * taking a ModelHttpCallBack post from a ThreadPoolManager thread and return at once; the rest
 * post on the caller's thread and parse the reply with JsonHelper into a model. collectDeviceData
 * builds its own map apart from the common parameters.
 */
package com.velnetor.rylib.rp.http;

import android.content.Context;

import com.velnetor.rylib.common.core.DeviceUuidFactory;
import com.velnetor.rylib.common.core.JsonHelper;
import com.velnetor.rylib.common.core.ThreadPoolManager;
import com.velnetor.rylib.common.http.ConstantUtil;
import com.velnetor.rylib.common.http.HttpWork;
import com.velnetor.rylib.common.http.ModelHttpCallBack;
import com.velnetor.rylib.common.model.BaseModel;
import com.velnetor.rylib.common.util.DeviceInfoUtil;
import com.velnetor.rylib.common.util.EncodeUtil;
import com.velnetor.rylib.common.util.EncryptUtil;
import com.velnetor.rylib.common.util.LanguageUtil;
import com.velnetor.rylib.common.util.MetaDataUtil;
import com.velnetor.rylib.common.util.PreferenceUtil;
import com.velnetor.rylib.common.util.StringUtil;
import com.velnetor.rylib.rp.http.model.BankCardInfoModel;
import com.velnetor.rylib.rp.http.model.BankListModel;
import com.velnetor.rylib.rp.http.model.PayResultModel;
import com.velnetor.rylib.rp.http.model.ReceivedRpModel;
import com.velnetor.rylib.rp.http.model.RpInfoModel;
import com.velnetor.rylib.rp.http.model.SendEnvelopeModel;
import com.velnetor.rylib.rp.http.model.SentRpModel;
import com.velnetor.rylib.rp.http.model.UserInfoModel;
import com.velnetor.rylib.rp.http.model.VerifyCodeModel;
import com.velnetor.rylib.rp.ui.BaseActivity;

import io.rong.imkit.RongContext;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Static methods only, with no fields; each call builds a fresh map, so concurrent calls never
 * share parameters. The one outside state read directly is BaseActivity.rongCloudToken in
 * updateUserInfo.
 */
public class RedPacketApi {

	/********************************************
	 * 红包相关
	 ******************************************/
	/**
	 * 抢红包
	 *
	 * @param custUid
	 * @param thirdToken
	 * @param EnvelopeId
	 * @param callback
	 */
	public static void grabRedPacketByKey(int key,final String custUid,
										   final String thirdToken, final String EnvelopeId,final String nickName, final String  avatarUrl, final ModelHttpCallBack<RpInfoModel> callback) {
		// The map is final so the Runnable below can read it after this method has returned;
		// nothing writes to it once it is handed to the pool.
		final Map<String, Object> requestParamsMap = buildCommonParams();
		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap.put("envelopeId", EnvelopeId);
		// nickName is added only when StringUtil.isNotEmpty accepts it, so an empty name leaves
		// the key out rather than sending it blank.
		if(StringUtil.isNotEmpty(nickName)){
			requestParamsMap.put("nickName",nickName);
		}
		if(StringUtil.isNotEmpty(avatarUrl)){
			// Only absolute http or https avatar URLs are sent, run through EncodeUtil.encode and
			// turned back into a String with the platform default charset; any other non-empty
			// value, such as a local file path, is dropped without notice.
			if(avatarUrl.startsWith("http://") || avatarUrl.startsWith("https://")){
				byte[] data = EncodeUtil.encode(avatarUrl.getBytes());
				requestParamsMap.put("avatar",new String(data));
			}
		}
		ThreadPoolManager.getInstance().execute( new Runnable() {
			public void run() {
				// key 0 picks the group grab endpoint and any other value the single one, e.g. key
				// 2 goes to GRAB_SINGLE_RP; the query string is built here on the pool thread, not
				// on the caller's thread.
				HttpWork.postCallBack(key==0 ? ConstantUtil.GRAB_GROUP_RP : ConstantUtil.GRAB_SINGLE_RP,
						RedPacketApi.buildQueryString(requestParamsMap), callback);
			}
		});
	}

	/**
	 * Sends exactly the same request as grabRedPacketByKey, with flag in place of key and custUid
	 * and thirdToken moved to the front of the parameter list.
	 */
	public static void grabRedPacketByType(final String custUid,final String thirdToken,
										   final int flag, final String EnvelopeId,final String nickName, final String  avatarUrl, final ModelHttpCallBack<RpInfoModel> callback) {
		final Map<String, Object> requestParamsMap = buildCommonParams();
		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap.put("envelopeId", EnvelopeId);
		if(StringUtil.isNotEmpty(nickName)){
			requestParamsMap.put("nickName",nickName);
		}
		if(StringUtil.isNotEmpty(avatarUrl)){
			if(avatarUrl.startsWith("http://") || avatarUrl.startsWith("https://")){
				byte[] data = EncodeUtil.encode(avatarUrl.getBytes());
				requestParamsMap.put("avatar",new String(data));
			}
		}

		ThreadPoolManager.getInstance().execute( new Runnable() {
			public void run() {
				// Same endpoint rule as grabRedPacketByKey: flag 0 is the group grab, anything
				// else the single grab.
				HttpWork.postCallBack(flag==0 ? ConstantUtil.GRAB_GROUP_RP : ConstantUtil.GRAB_SINGLE_RP,
						RedPacketApi.buildQueryString(requestParamsMap), callback);
			}
		});
	}

	/**
	 * 获取红包领取详情列表
	 *
	 * @param custUid
	 * @param thirdToken
	 * @param EnvelopeId
	 * @param callback
	 */
	public static void getRedPacketDetail(final String custUid,
			final String thirdToken, final String EnvelopeId,final String nickName, final String  avatarUrl, final ModelHttpCallBack<RpInfoModel> callback) {
		// Sends the same fields as a grab, including the optional nickName and avatar, but to
		// GRAP_DETAIL, so the reply is read into an RpInfoModel holding the claim details.
		final Map<String, Object> requestParamsMap = buildCommonParams();
		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap.put("envelopeId", EnvelopeId);
		if(StringUtil.isNotEmpty(nickName)){
			requestParamsMap.put("nickName",nickName);
		}
		if(StringUtil.isNotEmpty(avatarUrl)){
			if(avatarUrl.startsWith("http://") || avatarUrl.startsWith("https://")){
				byte[] data = EncodeUtil.encode(avatarUrl.getBytes());
				requestParamsMap.put("avatar",new String(data));
			}
		}
		ThreadPoolManager.getInstance().execute( new Runnable() {
			public void run() {
				HttpWork.postCallBack(ConstantUtil.GRAP_DETAIL,
						RedPacketApi.buildQueryString(requestParamsMap), callback);
			}
		});
	}

	/**
	 * 分页获取红包领取详情列表
	 *
	 * @param custUid
	 * @param thirdToken
	 * @param EnvelopeId
	 * @param page
	 * @param callback
	 */
	public static void getRedPacketDetailByPage(final String custUid,
										 final String thirdToken, final String EnvelopeId,final String nickName, final String  avatarUrl,final int page,
										 final ModelHttpCallBack<RpInfoModel> callback) {
		final Map<String, Object> requestParamsMap = buildCommonParams();
		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap.put("envelopeId", EnvelopeId);
		// page is boxed to an Integer and written by buildQueryString through String.valueOf, so
		// page 3 is sent as "page=3"; no range check happens here.
		requestParamsMap.put("page", page);
		if(StringUtil.isNotEmpty(nickName)){
			requestParamsMap.put("nickName",nickName);
		}
		if(StringUtil.isNotEmpty(avatarUrl)){
			if(avatarUrl.startsWith("http://") || avatarUrl.startsWith("https://")){
				byte[] data = EncodeUtil.encode(avatarUrl.getBytes());
				requestParamsMap.put("avatar",new String(data));
			}
		}
		ThreadPoolManager.getInstance().execute( new Runnable() {
			public void run() {
				HttpWork.postCallBack(ConstantUtil.GRAP_DETAIL_BY_PAGE,
						RedPacketApi.buildQueryString(requestParamsMap), callback);
			}
		});
	}

	/**
	 * 获取已发送的红包列表
	 *
	 * @param custUid
	 * @param thirdToken
	 * @param page
	 * @param callback
	 */
	public static void getSentRedPackets(final String custUid,
			final String thirdToken,final int page,final int pageSize,
			final ModelHttpCallBack<SentRpModel> callback) {
		// No nickName or avatar here; page and pageSize go out exactly as given, and the reply is
		// read into a SentRpModel through the callback.
		final Map<String, Object> requestParamsMap = buildCommonParams();

		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap.put("page", page);
		requestParamsMap.put("pageSize",pageSize);
		ThreadPoolManager.getInstance().execute( new Runnable() {
			public void run() {
				HttpWork.postCallBack(ConstantUtil.SEND_RP,
						RedPacketApi.buildQueryString(requestParamsMap), callback);
			}
		});
	}

	/**
	 * 获取已收的红包列表
	 *
	 * @param custUid
	 * @param thirdToken
	 * @param page
	 * @param callback
	 */
	public static void getReceivedRedPackets(final String custUid,
			final String thirdToken, final int page,final int pageSize,
			final ModelHttpCallBack<ReceivedRpModel> callback) {
		// Same request shape as getSentRedPackets, but to RECEIVE_RP with the reply read into a
		// ReceivedRpModel.
		final Map<String, Object> requestParamsMap = buildCommonParams();

		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap.put("page", page);
		requestParamsMap.put("pageSize", pageSize);
		ThreadPoolManager.getInstance().execute( new Runnable() {
			public void run() {
				HttpWork.postCallBack(ConstantUtil.RECEIVE_RP,
						RedPacketApi.buildQueryString(requestParamsMap), callback);
			}
		});
	}

	/********************************************
	 * 金额相关
	 ******************************************/
	/**
	 * 构建聊天红包
	 *
	 * @param custUid
	 * @param thirdToken
	 * @param money
	 * @param summary
	 * @param receiveUserid
	 * @param envelopeName
	 */
	public static SendEnvelopeModel sendSingleEnvelope(String custUid,
			String thirdToken, String money, String summary,
			String receiveUserid, String envelopeName) {
		// Runs synchronously on the calling thread, unlike the callback methods above, and returns
		// whatever JsonHelper makes of the response text.
		final Map<String, Object> requestParamsMap = buildCommonParams();

		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap.put("envelopeName", envelopeName);
		requestParamsMap.put("receiveUserid", receiveUserid);
		requestParamsMap.put("summary", summary);
		// 金额X100
		requestParamsMap.put("money", String.valueOf(new BigDecimal(money).multiply(new BigDecimal("100")).intValue()));
		// money, set just above, is a decimal amount string scaled to whole hundredths: "12.34"
		// times 100 is 1234.00 and intValue gives 1234. intValue cuts off anything finer, so
		// "0.015" becomes 1. A null or non-numeric string fails in the BigDecimal constructor
		// before any request is made.
		String result = HttpWork.post(ConstantUtil.JRMF_SEND_SINGLE_ENVELOPES,
				RedPacketApi.buildQueryString(requestParamsMap));
		return JsonHelper.getInstance().
				fromJson(result, SendEnvelopeModel.class);
	}

	/**
	 * 构建群组红包
	 *
	 * @param custUid
	 * @param thirdToken
	 * @param number
	 * @param money
	 * @param summary
	 * @param redEnvelopeType
	 * @param envelopeName
	 * @param groupId
	 */
	public static SendEnvelopeModel sendGroupEnvelope(String custUid,
			String thirdToken, String number, String money,
			String summary, int redEnvelopeType, String envelopeName, String groupId) {
		final Map<String, Object> requestParamsMap = buildCommonParams();
		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap.put("envelopeName", envelopeName);
		// number is passed through as the caller's string with no parsing or bounds check.
		requestParamsMap.put("number", number);
		requestParamsMap.put("groupId", groupId);
		// 备注
		requestParamsMap.put("summary", summary);
		// 红包类型
		requestParamsMap.put("redEnvelopeType", String.valueOf(redEnvelopeType));
		// 金额X100
		requestParamsMap.put("money", String.valueOf(new BigDecimal(money).multiply(new BigDecimal("100")).intValue()));
		// redEnvelopeType is sent as a decimal string, and money uses the same times-100
		// truncation as sendSingleEnvelope, e.g. "5" becomes "500"; the call then blocks the
		// calling thread like the other synchronous methods.
		String result = HttpWork.post(ConstantUtil.JRMF_SEND_GROUP_ENVELOPES,
				RedPacketApi.buildQueryString(requestParamsMap));
		return JsonHelper.getInstance().
				fromJson(result, SendEnvelopeModel.class);
	}

	/*************************************
	 * 用户相关
	 ********************************/
	/**
	 * 获取当前登录用户信息
	 *
	 * @param custUid
	 * @param thirdToken
	 * @param nickName
	 * @param avatarUrl
	 */
	public static void getRedPacketInfo(final String custUid,
			final String thirdToken,final String nickName,final String avatarUrl, final ModelHttpCallBack<UserInfoModel> callback) {
		// Fetches the current user's info through the callback; note the avatar is sent under the
		// key "avatarUrl" here, not "avatar" as in the grab and detail requests.
		final Map<String, Object> requestParamsMap = buildCommonParams();

		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		if(StringUtil.isNotEmpty(nickName)){
			requestParamsMap.put("nickName",nickName);
		}
		if(StringUtil.isNotEmpty(avatarUrl)){
			if(avatarUrl.startsWith("http://") || avatarUrl.startsWith("https://")){
				byte[] data = EncodeUtil.encode(avatarUrl.getBytes());
				// Same http/https filter and EncodeUtil step as elsewhere; only the key name
				// differs.
				requestParamsMap.put("avatarUrl",new String(data));
			}
		}
		ThreadPoolManager.getInstance().execute( new Runnable() {
			public void run() {
				HttpWork.postCallBack(ConstantUtil.GET_RP_INFO,
						RedPacketApi.buildQueryString(requestParamsMap), callback);
			}
		});
	}

	/**
	 * 支付
	 *
	 * @param type
	 * @param EnvelopeId
	 * @param custUid
	 * @param thirdToken
	 * @param bankCardNo
	 * @param aesTranPwd
	 */
	public static PayResultModel payWithBankCard(String custUid,
			String thirdToken, int type, String EnvelopeId, String bankCardNo,
 String aesTranPwd,String trade_id) {

		// Synchronous payment request; the branch on type below decides which payment fields are
		// sent and whether the password is encrypted.
		final Map<String, Object> requestParamsMap = buildCommonParams();
		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap.put("envelopeId", EnvelopeId);
		requestParamsMap.put("bankCardNo", bankCardNo);

		// 京东支付
		if(type==1){
			// type 1 is sent as paytype 5 with trade_id, and the aesTranPwd argument goes out
			// unencrypted as trade_code. This pairs with requestPayCode, which always sends the
			// same paytype 5.
			requestParamsMap.put("paytype", String.valueOf(5));
			requestParamsMap.put("trade_id", trade_id);
			requestParamsMap.put("trade_code", aesTranPwd);
		}else{
			// Any other type is sent as its own number, e.g. type 2 gives paytype "2", with the
			// password run through EncryptUtil.encrypt and no trade fields.
			requestParamsMap.put("paytype", String.valueOf(type));
			requestParamsMap.put("aesTranPwd", EncryptUtil.encrypt(aesTranPwd,"your_aes_key"));
		}


		// The reply text is parsed into a PayResultModel; nothing here checks it before returning.
		String result = HttpWork.post(ConstantUtil.JRMF_PAY,
				RedPacketApi.buildQueryString(requestParamsMap));
		return JsonHelper.getInstance().
				fromJson(result, PayResultModel.class);
	}

	/**
	 * 请求京东支付验证码
	 * @param custUid
	 * @param thirdToken
	 * @param EnvelopeId
	 * @param bankCardNo
	 * @param trade_id
	 */
	public static VerifyCodeModel requestPayCode(String custUid,
											  String thirdToken,String EnvelopeId, String bankCardNo,
											  String trade_id){
		// Requests a payment verification code; paytype is fixed at 5 whatever card is used,
		// matching the type 1 branch of payWithBankCard.
		final Map<String, Object> requestParamsMap = buildCommonParams();
		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap.put("paytype", String.valueOf(5));

		requestParamsMap.put("envelopeId", EnvelopeId);
		requestParamsMap.put("bankCardNo", bankCardNo);
		// trade_id is added only when it is non-null and non-empty, so a first request can leave
		// it out entirely.
		if(trade_id!=null && trade_id.length()>0){
			requestParamsMap.put("trade_id", trade_id);
		}
		String result = HttpWork.post(ConstantUtil.JRMF_JD_GET_CODE,
				RedPacketApi.buildQueryString(requestParamsMap));
		return JsonHelper.getInstance().
				fromJson(result, VerifyCodeModel.class);
	}
	/*************************************
	 * 绑卡相关
	 ********************************/

	/**
	 * 发送绑卡验证码
	 *
	 * @param custUid
	 * @param thirdToken
	 * @param realName
	 * @param identityNo
	 * @param bankNo
	 * @param bankCardNo
	 * @param mobileNo
	 */
	public static VerifyCodeModel sendVerifyCode(String custUid,
			String thirdToken, String realName, String identityNo,
			String bankNo, String bankCardNo, String mobileNo) {

		// Sends the card owner's details with camelCase keys (realName, identityNo, bankNo,
		// mobileNo) and returns the parsed VerifyCodeModel.
		final Map<String, Object> requestParamsMap = buildCommonParams();
		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap.put("realName", realName);
		requestParamsMap.put("identityNo", identityNo);
		requestParamsMap.put("bankNo", bankNo);
		requestParamsMap.put("bankCardNo", bankCardNo);
		requestParamsMap.put("mobileNo", mobileNo);

		String result = HttpWork.post(ConstantUtil.JRMF_SEND_CODE,
				RedPacketApi.buildQueryString(requestParamsMap));
		return JsonHelper.getInstance().
				fromJson(result, VerifyCodeModel.class);
	}

	/**
	 * 绑定银行卡
	 *
	 * @param custUid
	 * @param thirdToken
	 * @param mobileToken
	 * @param realName
	 * @param identityNo
	 * @param bankNo
	 * @param bankCardNo
	 * @param mobileTelNo
	 * @param phoneCode
	 */
	public static BaseModel bindBankCard(String custUid,
			String thirdToken, String mobileToken, String realName, String identityNo,
			String bankNo, String bankCardNo, String mobileTelNo,
			String phoneCode) {

		final Map<String, Object> requestParamsMap = buildCommonParams();
		// mobileToken and phoneCode accompany the card details here; the keys below are spelled
		// lowercase (realname, identityno, bankno, mobiletelno), unlike the camelCase keys in
		// sendVerifyCode, so renaming any of them changes what is sent.
		requestParamsMap.put("mobileToken", mobileToken);
		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap.put("realname", realName);
		requestParamsMap.put("identityno", identityNo);
		requestParamsMap.put("bankno", bankNo);
		requestParamsMap.put("bankCardNo", bankCardNo);
		requestParamsMap.put("mobiletelno", mobileTelNo);
		requestParamsMap.put("phoneCode", phoneCode);

		String result = HttpWork.post(ConstantUtil.JRMF_BIND_CARD,
				RedPacketApi.buildQueryString(requestParamsMap));
		return JsonHelper.getInstance().
				fromJson(result, BaseModel.class);
	}

	/**
	 * 获取银行卡列表
	 *
	 * @param custUid
	 * @param thirdToken
	 */
	public static BankListModel getBankList(
			String custUid, String thirdToken) {
		// Only the common parameters plus custUid and thirdToken; the reply is read into a
		// BankListModel.
		final Map<String, Object> requestParamsMap = buildCommonParams();

		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);

		String result = HttpWork.post(ConstantUtil.JRMF_BANK_LIST,
				RedPacketApi.buildQueryString(requestParamsMap));
		return JsonHelper.getInstance().
				fromJson(result, BankListModel.class);
	}

	/**
	 * 实名认证
	 *
	 * @param custUid
	 * @param thirdToken
	 * @param realName
	 * @param identityNo
	 */
	public static BaseModel verifyRealName(
			String custUid, String thirdToken, String realName,
			String identityNo) {
		// Sends name and identity number in camelCase keys and returns only a BaseModel.
		final Map<String, Object> requestParamsMap = buildCommonParams();

		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap.put("realName", realName);
		requestParamsMap.put("identityNo", identityNo);

		String result = HttpWork.post(
				ConstantUtil.JRMF_REALNAME_IDENTIFYNO,
				RedPacketApi.buildQueryString(requestParamsMap));
		return JsonHelper.getInstance().
				fromJson(result, BaseModel.class);
	}

	/**
	 * 验证银行卡信息
	 *
	 * @param custUid
	 * @param thirdToken
	 * @param bankCardNo
	 */
	public static BankCardInfoModel verifyBankCard(
			String custUid, String thirdToken, String bankCardNo) {
		// Looks up a single card number; the reply is read into a BankCardInfoModel.
		final Map<String, Object> requestParamsMap = buildCommonParams();

		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap.put("bankCardNo", bankCardNo);

		String result = HttpWork.post(ConstantUtil.JRMF_VAIL_BANK_INFO,
				RedPacketApi.buildQueryString(requestParamsMap));
		return JsonHelper.getInstance().
				fromJson(result, BankCardInfoModel.class);
	}

	/*************************************
	 * 密码相关
	 ********************************/
	/**
	 * 设置支付密码
	 *
	 * @param custUid
	 * @param thirdToken
	 * @param aesTranPwd
	 */
	public static BaseModel setPayPassword(String custUid,
			String thirdToken, String aesTranPwd) {
		// The password is encrypted with EncryptUtil before it goes into the map, so the plain
		// value is never part of the query string.
		final Map<String, Object> requestParamsMap = buildCommonParams();

		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap
				.put("aesTranPwd", EncryptUtil.encrypt(aesTranPwd, "your_aes_key"));

		String result = HttpWork.post(ConstantUtil.JRMF_SETTING_PSWD,
				RedPacketApi.buildQueryString(requestParamsMap));
		return JsonHelper.getInstance().
				fromJson(result, BaseModel.class);
	}

	/**
	 * 通过真实姓名获取验证码
	 *
	 * @param custUid
	 * @param thirdToken
	 * @param realName
	 * @param identityNo
	 * @param mobileNo
	 */
	public static VerifyCodeModel requestSetPwdCode(
			String custUid, String thirdToken, String realName, String identityNo,
			String mobileNo) {

		// Asks for a code before a password change; submitSetPwd is the call that then sends the
		// phone code together with the new password.
		final Map<String, Object> requestParamsMap = buildCommonParams();

		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap.put("realName", realName);
		requestParamsMap.put("identityNo", identityNo);
		requestParamsMap.put("mobileNo", mobileNo);

		String result = HttpWork.post(
				ConstantUtil.JRMF_SET_PSWD_CODE,
				RedPacketApi.buildQueryString(requestParamsMap));
		return JsonHelper.getInstance().
				fromJson(result, VerifyCodeModel.class);
	}

	/**
	 * 通过验证码设置支付密码
	 *
	 * @param custUid
	 * @param thirdToken
	 * @param mobileToken
	 * @param mobileTelNo
	 * @param phoneCode
	 * @param aesTranPwd
	 */
	public static BaseModel submitSetPwd(String custUid,
			String thirdToken, String mobileToken, String mobileTelNo,
			String phoneCode, String aesTranPwd) {

		final Map<String, Object> requestParamsMap = buildCommonParams();

		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		// mobiletelno is lowercase here as in bindBankCard, while requestSetPwdCode sends the
		// number as mobileNo.
		requestParamsMap.put("mobileToken", mobileToken);
		requestParamsMap.put("mobiletelno", mobileTelNo);
		requestParamsMap.put("phoneCode", phoneCode);
		requestParamsMap
				.put("aesTranPwd", EncryptUtil.encrypt(aesTranPwd, "your_aes_key"));

		String result = HttpWork.post(
				ConstantUtil.JRMF_SET_PSWD_SUBMIT,
				RedPacketApi.buildQueryString(requestParamsMap));
		return JsonHelper.getInstance().
				fromJson(result, BaseModel.class);
	}

	/**
	 * 通过实名信息找回支付密码
	 *
	 * @param custUid
	 * @param thirdToken
	 * @param realName
	 * @param identityNo
	 * @param aesTranPwd
	 */
	public static BaseModel findPayPasswordByRealName(
			String custUid, String thirdToken, String realName,
			String identityNo, String aesTranPwd) {

		// Resets the password using identity details in place of a phone code; the new password is
		// encrypted the same way as in setPayPassword.
		final Map<String, Object> requestParamsMap = buildCommonParams();

		requestParamsMap.put("custUid", custUid);
		requestParamsMap.put("thirdToken", thirdToken);
		requestParamsMap.put("realName", realName);
		requestParamsMap.put("identityNo", identityNo);
		requestParamsMap
				.put("aesTranPwd", EncryptUtil.encrypt(aesTranPwd, "your_aes_key"));

		String result = HttpWork.post(ConstantUtil.JRMF_FIND_PWD_YB_INFO,
				RedPacketApi.buildQueryString(requestParamsMap));
		return JsonHelper.getInstance().
				fromJson(result, BaseModel.class);
	}

	/**
	 * Unlike the other methods, the token comes from BaseActivity.rongCloudToken rather than a
	 * parameter, and the raw response text is returned without parsing.
	 */
	public static String updateUserInfo(String custUid,String nickName,String avatarUrl){
		// Stays "" when no token is set, so callers get an empty string and no request is sent.
		String result="";
		if (!StringUtil.isEmpty(BaseActivity.rongCloudToken)) {
			final Map<String, Object> requestParamsMap = buildCommonParams();
			requestParamsMap.put("custUid", custUid);
			requestParamsMap.put("thirdToken", BaseActivity.rongCloudToken);
			if(StringUtil.isNotEmpty(nickName)){
				requestParamsMap.put("nickName",nickName);
			}
			if(StringUtil.isNotEmpty(avatarUrl)){
				if(avatarUrl.startsWith("http://") || avatarUrl.startsWith("https://")){
					byte[] data = EncodeUtil.encode(avatarUrl.getBytes());
					requestParamsMap.put("avatar",new String(data));
				}
			}
			// Runs on the calling thread; avatar and nickName follow the same optional rules as
			// the grab requests.
			result = HttpWork.post(ConstantUtil.JRMF_UPDATE_USER_INFO,
					RedPacketApi.buildQueryString(requestParamsMap));
		}
		return result;
	}

	/*****************************************
	 * 其他
	 ********************************************/
	/**
	 * 构建请求参数字符串
	 *
	 * @param map
	 */
	static String buildQueryString(Map<String, Object> map) {
		// Turns the map into key=value pairs joined by "&", both sides URL-encoded.
		StringBuffer sb = new StringBuffer();
		for (Map.Entry<String, Object> item : map.entrySet()) {
			// HashMap gives no fixed order, so the same map can produce its pairs in any order.
			sb.append(urlEncode(item.getKey()) + "=" + urlEncode(item.getValue()) + "&");
		}
		// Drops the trailing "&"; an empty map skips this and returns "".
		if(sb.length() > 0){
			sb.deleteCharAt(sb.length()-1);
		}
		return sb.toString();
	}

	private static String urlEncode(Object value) {
		try {
			// String.valueOf turns a null value into the text "null" and an Integer into its
			// digits; URLEncoder then writes spaces as "+" and reserved characters as %XX, e.g. "a
			// b&c" becomes "a+b%26c".
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Java platforms must support UTF-8, so this branch is not expected to run; it is
			// rethrown unchecked so callers need no throws clause.
			throw new IllegalStateException(e);
		}
	}

	protected static Map<String, Object> buildCommonParams() {
		// Every request map starts here, so these three keys are present on all calls except
		// collectDeviceData.
		Map<String, Object> requestParamsMap = new HashMap<String, Object>();

		// Reads the saved "appkey" preference through RongContext's application context, so
		// RongContext must already hold that context before any request is built.
		String partnerId = PreferenceUtil.getInstance().getString( RongContext.getInstance().getApplicationContext(), "appkey", "");
		// An empty or missing preference falls back to the RONG_CLOUD_APP_KEY value from the app's
		// manifest meta-data.
		if(StringUtil.isEmpty(partnerId)) {
			partnerId = MetaDataUtil.getMetaValue( RongContext.getInstance().getApplicationContext(),
					"RONG_CLOUD_APP_KEY");
		}
		requestParamsMap.put("partnerId", partnerId);
		// deviceType is always the literal "android" here; lang comes from LanguageUtil at each
		// call, so a language change shows up in the next request.
		requestParamsMap.put("deviceType", "android");
		requestParamsMap.put("lang", LanguageUtil.getLanguage());
		return requestParamsMap;
	}


	/**
	 * 采集设备信息
	 * @param context
	 */
	public static void collectDeviceData(final Context context){

		// All device lookups and the post run on a pool thread, so this returns at once; context
		// is held by the Runnable until it finishes.
		ThreadPoolManager.getInstance().execute( new Runnable() {
			public void run() {
				String deviceType = DeviceInfoUtil.getDeviceType();
				String sysVersion = DeviceInfoUtil.getSysVersion(context);
				String sdkVersion = "1.5.1";
				String appName = DeviceInfoUtil.getAppName(context);
				String location = DeviceInfoUtil.getLocation(context);
				// partnerId comes only from the "appkey" preference, with no manifest fallback as
				// in buildCommonParams, so it can be sent as "".
				String partnerId = PreferenceUtil.getInstance().getString( RongContext.getInstance().getApplicationContext(), "appkey", "");
				String custUid = DeviceInfoUtil.getCustUid(context);
				String deviceUuid = new DeviceUuidFactory(context).getDeviceUuid();
				String sdkName="红包SDk";


				// Builds its own map instead of calling buildCommonParams, so no lang key is sent
				// and deviceType is whatever DeviceInfoUtil reports rather than "android".
				Map<String, Object> requestParamsMap = new HashMap<String, Object>();
				requestParamsMap.put("deviceType",deviceType);
				requestParamsMap.put("sysVersion",sysVersion);
				requestParamsMap.put("sdkVersion",sdkVersion);
				requestParamsMap.put("appName",appName);
				requestParamsMap.put("location",location);
				requestParamsMap.put("partnerId",partnerId);
				requestParamsMap.put("custUid",custUid);
				requestParamsMap.put("deviceuuid",deviceUuid);
				requestParamsMap.put("sdkName",sdkName);

				// Uses HttpWork.postInit with a fixed address rather than a ConstantUtil endpoint,
				// and the result is ignored.
				HttpWork.postInit("https://collect.example/api/v1/mobileDate/collectData.shtml", RedPacketApi.buildQueryString(requestParamsMap));
			}
		} );
	}
}
