/*
 * Hosts the four-page home screen (circle, infos, reward, mine) in a ViewPager kept in step with a
 * tab bar, and wires up the RongIM chat SDK for the session. initData runs the setup in order: it
 * injects the view model, builds the fragments and tab listeners, registers this activity as
 * RongIM's user and group info provider, and installs message, click and connection listeners.
 * Each incoming message goes through setRongRoomData, which sends chat-room text to the four push
 * listeners, plays sounds and posts RxBus refresh events. getUserInfo and getGroupInfo look in the
 * view model's cached lists first and fall back to member-detail calls. Login state is the
 * "userId" preference, where "0" means signed out; offlineRong restores that state.
 */
package com.eb.socialfinance.view.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.view.WindowManager

import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.databinding.ActivityHomeBinding
import com.eb.socialfinance.helper.CommonDialogService
import com.eb.socialfinance.helper.OnRongPushCircleListener
import com.eb.socialfinance.helper.OnRongPushInfosListener
import com.eb.socialfinance.helper.OnRongPushMineListener
import com.eb.socialfinance.helper.OnRongPushRewardListener
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.helper.SoundCtrol
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.GetCricleMemberDetailsBean
import com.eb.socialfinance.model.data.IsRewardAnonymityBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.circle.PeopleInformationActivity
import com.eb.socialfinance.view.home.fragment.CircleFragment
import com.eb.socialfinance.view.home.fragment.InfosFragment
import com.eb.socialfinance.view.home.fragment.MineFragment
import com.eb.socialfinance.view.home.fragment.RewardFragment
import com.eb.socialfinance.viewmodel.common.HomeViewModel
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

import io.rong.imkit.RongIM
import io.rong.imkit.model.GroupUserInfo
import io.rong.imkit.model.UIConversation
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage

import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_home.*

import q.rorbin.badgeview.QBadgeView

import ui.ebenny.com.base.activity.PermissionActivity
import ui.ebenny.com.base.adapter.SimpleFragmentPageAdapter
import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.login
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.network.data.source.LiveNetworkMonitor
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.util.LogUtils

/*
* 首页容器
* */

@ActivityScope
class HomeActivity : BaseActivity<ActivityHomeBinding>(), RongIM.UserInfoProvider, RongIM.GroupInfoProvider {


    /**
     * These four listeners are never assigned in this class, yet setRongRoomData calls all of them
     * for every chat-room message, so each must be set before such a message arrives.
     */
    lateinit var onRongPushCircleListener: OnRongPushCircleListener
    lateinit var onRongPushInfosListener: OnRongPushInfosListener
    lateinit var onRongPushRewardListener: OnRongPushRewardListener
    lateinit var onRongPushMineListener: OnRongPushMineListener
    @Inject
    lateinit var viewModel: HomeViewModel
    lateinit var qBadgeView: QBadgeView
    lateinit var vpAdapter: SimpleFragmentPageAdapter
    lateinit var circleFragment: CircleFragment
    lateinit var infosFragment: InfosFragment
    lateinit var rewardFragment: RewardFragment
    lateinit var mineFragment: MineFragment
    override fun setLayoutId() = R.layout.activity_home
    var tag = HomeActivity::class.java.simpleName
    var fragments = arrayListOf<Fragment>()
    /**
     * Starts empty and is filled in initData before listener() builds the tabs; its order must
     * match the fragment order and both icon arrays.
     */
    private var mTitles = arrayOf<String>(
    )

    /**
     * Both icon arrays are indexed by tab position through mTitles.indices, so each needs one
     * entry per title, in the order circle, infos, reward, mine.
     */
    private val mIconUnselectIds = intArrayOf(R.mipmap.icon_home_nor, R.mipmap.icon_zixun_nor, R.mipmap.iocn_xs_nor, R.mipmap.icon_wode_nor)
    private val mIconSelectIds = intArrayOf(R.mipmap.icon_home_sel, R.mipmap.icon_zixun_sel, R.mipmap.icon_xs_sel, R.mipmap.icon_sel)
    override fun initWindow() {
        super.initWindow()
        // Pans the window instead of resizing it when the keyboard opens, and keeps the keyboard
        // hidden on entry.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun initData() {
        // Injection comes first because the binding and every later step read viewModel.
        getComponent().inject(this)
        mBinding.vm = viewModel
        PreferenceUtils.commit("first", "true")
        // Titles must be filled before listener() runs, or the tab bar gets no entries.
        mTitles = mutableListOf(getString(R.string.circle), getString(R.string.infos), getString(R.string.reward), getString(R.string.mine)).toTypedArray()
        // fragment() replaces the fragments list, so it must run before the adapter is created
        // from that list.
        fragment()
        listener()
        vpAdapter = SimpleFragmentPageAdapter(supportFragmentManager, fragments)
        viewpager.adapter = vpAdapter
        // Opens on page 1, the infos tab; page 0 is the tab the tab listener keeps from signed-out
        // users.
        viewpager.currentItem = 1
        // With four pages, a limit of 3 keeps every fragment alive when switching tabs.
        viewpager.offscreenPageLimit = 3

        // Both result callbacks are empty, so setup continues the same way whether or not the
        // permissions are granted.
        checkPermissions(AppDataConfig.PERMISSION, AppDataConfig.PERMISSION_CODE, object : PermissionActivity.PermissionsResultListener {
            override fun onSuccessful(grantResults: IntArray) {
            }

            override fun onFailure() {
            }
        })

        // With no cached contacts, the provider is registered only after the network fetch returns
        // at least one friend; an empty result or an error leaves it unregistered. The true flag
        // asks RongIM to cache what the provider returns.
        if (viewModel.loadContactsFriend().isEmpty()) {//是否缓存
            viewModel.loadContactsFriendNet().compose(bindToLifecycle())
                    .subscribe({
                        if (it.size > 0) {
                            RongIM.setUserInfoProvider(this, true)
                        }

                    }, {

                    })
        } else {
            RongIM.setUserInfoProvider(this, true)
        }

        // Same pattern as contacts: register the group provider at once if groups are cached,
        // otherwise only after a non-empty network result.
        if (viewModel.getLocalGroupChatListMain().isEmpty()) {//是否缓存
            viewModel.getLocalGroupChatListNet().compose(bindToLifecycle())
                    .subscribe({
                        if (it.size > 0) {
                            RongIM.setGroupInfoProvider(this, true)
                        }
                    }, {
                    })
        } else {
            RongIM.setGroupInfoProvider(this, true)
        }

        // Every received message, of any conversation type, is routed to setRongRoomData.
        RongIM.setOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageListener {
            override fun onReceived(message: Message?, left: Int): Boolean {
                setRongRoomData(message)
                return true
            }
        })

        // Joins the fixed chat room with a history count of 10; both callbacks are empty, so a
        // failed join goes unreported.
        RongIMClient.getInstance().joinChatRoom("100", 10, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {

            }

            override fun onError(p0: RongIMClient.ErrorCode?) {

            }
        })

        // Only a signed-in user is published to RongIM; the stored portrait path is appended to
        // the image host to form the URI.
        if (!PreferenceUtils.getValue("userId", "0").equals("0")) {
            RongIM.getInstance().setCurrentUserInfo(UserInfo(PreferenceUtils.getValue("userId", "0"), PreferenceUtils.getValue("nikeName", "0"),
                    Uri.parse(AppDataConfig.HOST_IMAGE_API + PreferenceUtils.getValue("portrait", "0"))))
        }

        RongIM.setConversationClickListener(object : RongIM.ConversationClickListener {
            override fun onUserPortraitLongClick(p0: Context?, p1: Conversation.ConversationType?, userInfo: UserInfo?, p3: String?): Boolean {
                return false
            }

            override fun onMessageLinkClick(p0: Context?, p1: String?, p2: Message?): Boolean {
                return false
            }

            override fun onMessageLongClick(p0: Context?, p1: View?, p2: Message?): Boolean {
                return false
            }

            // Tapping a portrait opens that user's profile with sourceId "3" and returns true so
            // RongIM's default handling does not run.
            override fun onUserPortraitClick(p0: Context?, p1: Conversation.ConversationType?, userInfo: UserInfo?, p3: String?): Boolean {
                var bundle = Bundle()
                bundle.putString("userId", userInfo!!.userId)
                bundle.putString("sourceId", "3")
                IntentUtil.startActivity(this@HomeActivity, PeopleInformationActivity::class.java, bundle)
                return true
            }

            override fun onMessageClick(p0: Context?, p1: View?, message: Message?): Boolean {
                return false
            }
        })


        RongIM.setConversationListBehaviorListener(object : RongIM.ConversationListBehaviorListener {  // 设置会话列表界面操作的监听器。
            override fun onConversationPortraitClick(p0: Context?, p1: Conversation.ConversationType?, p2: String?): Boolean {
                return false
            }

            override fun onConversationPortraitLongClick(p0: Context?, p1: Conversation.ConversationType?, p2: String?): Boolean {
                return false
            }

            override fun onConversationLongClick(p0: Context?, p1: View?, p2: UIConversation?): Boolean {
                return false
            }

            // Only target ids containing "_" are handled here. They split into three parts: part 0
            // goes to isRewardAnonymity, and parts 1 and 2 are two user ids. The other user is
            // picked: for "12_5_9", user 5 gets id 9 and any other user gets id 5. Other ids
            // return false so RongIM opens them normally.
            override fun onConversationClick(p0: Context?, p1: View?, uIConversation: UIConversation?): Boolean {
                val targetId = uIConversation?.conversationTargetId!!
                if (targetId.contains("_")) {
                    val title = uIConversation?.uIConversationTitle
                    val groupFlag = targetId.split("_")
                    var id = ""
                    if (PreferenceUtils.getValue("userId", "0").equals(groupFlag[1])) {
                        id = groupFlag[2]
                    } else {
                        id = groupFlag[1]
                    }
                    startLoadingDialog2()
                    // The member-detail and anonymity calls run on a new thread. The group member
                    // cache is refreshed with "匿名" (anonymous) when anonymity is 1, otherwise with
                    // the remark name if non-empty, else the nickname, before the conversation
                    // opens.
                    Thread(Runnable {
                        val circleMemberDetails = viewModel.getCricleMemberDetailsCall(id)
                        val isRewardAnonymity = viewModel.isRewardAnonymity(groupFlag[0])!!
                        if (isRewardAnonymity.data.anonymity == 1) { //0不匿名，1匿名
                            RongIM.getInstance().refreshGroupUserInfoCache(GroupUserInfo(uIConversation?.conversationTargetId, id, "匿名"))
                        } else {
                            RongIM.getInstance().refreshGroupUserInfoCache(GroupUserInfo(uIConversation?.conversationTargetId, id,
                                    if (circleMemberDetails!!.data.remarkName.length > 0) circleMemberDetails!!.data.remarkName else circleMemberDetails!!.data.nickname))
                        }

                        // The conversation title is the text inside the last "(...)" of the list
                        // title. getGroupInfo builds titles as "nickname(rewardName)", so
                        // "Tom(Help)" opens with "Help". A title without both brackets is used
                        // as it is.
                        RongIM.getInstance().startConversation(this@HomeActivity, Conversation.ConversationType.GROUP,
                                uIConversation?.conversationTargetId, title!!.let { if (it.lastIndexOf("(") in 0 until it.lastIndexOf(")")) it.substring(it.lastIndexOf("(") + 1, it.lastIndexOf(")")) else it })
                    }).start()
                    stopLoadingDialog2()
                    // Returning true marks the click as consumed, so RongIM does not also open the
                    // conversation itself.
                    return true
                }
                return false
            }
        })


        RongIM.setConnectionStatusListener(object : RongIMClient.ConnectionStatusListener {
            override fun onChanged(p0: RongIMClient.ConnectionStatusListener.ConnectionStatus?) {
                // Only being kicked off by another login acts; every other status change is
                // ignored.
                if (p0 == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {//账号在其他设备登录
                    offlineRong()
                }
            }
        })

        // The question fetch is made only when a connection is present; otherwise a "network not
        // connected" toast is shown and no request is sent.
        if(LiveNetworkMonitor(this).isConnected){
            viewModel.getquestion().compose(bindToLifecycle()).subscribe({ }, { toastFailure(it) })
        }else{
            toast("网络未连接")
        }





    }


    /**
     * 融云下线
     */
    private fun offlineRong() {
        // Disconnects from RongIM and blanks the stored profile. "userId" goes back to "0", the
        // value every other check reads as signed out, while "isPayPassword" and "password" become
        // "0" rather than empty.
        RongIM.getInstance().disconnect()
        PreferenceUtils.commit("personalSignature", "")
        PreferenceUtils.commit("wechat", "")
        PreferenceUtils.commit("nikeName", "")
        PreferenceUtils.commit("portrait", "")
        PreferenceUtils.commit("userId", "0")
        PreferenceUtils.commit("email", "")
        PreferenceUtils.commit("token", "")
        PreferenceUtils.commit("phone", "")
        PreferenceUtils.commit("isPayPassword", "0")
        PreferenceUtils.commit("password", "0")
        // Clears the local database so the cached contacts and groups read by the info providers
        // are gone too.
        viewModel.deleteAllDb()
        // The four refresh events are posted on the main thread so that subscribers update their
        // screens there.
        runOnUiThread {
            RxBus.getInstance().post(RxBusMessageBean("refreshRewardList"))
            RxBus.getInstance().post(RxBusMessageBean("refreshUserInfo"))
            RxBus.getInstance().post(RxBusMessageBean("refreshInfoAnsLogin"))
            RxBus.getInstance().post(RxBusMessageBean("restoreUIContact"))
        }
        // Starts CommonDialogService after the state is cleared.
        startService(Intent(this, CommonDialogService::class.java))
    }

    /**
     * Sorts a received message by conversation type: chat-room messages become preview strings for
     * the four listeners; group, system and other messages lead to sounds, RxBus events or
     * conversation removal.
     */
    private fun setRongRoomData(message: Message?) {
        if (message?.conversationType == Conversation.ConversationType.CHATROOM) {//聊天室/当前房间初始
            // The sender id comes from senderUserId, or from the user info carried in the content
            // when that is null.
            var sendId = if (message?.senderUserId == null) {
                message?.content?.userInfo?.userId
            } else {
                message?.senderUserId
            }
            // The current user's own name comes from preferences; anyone else's comes from
            // RongIM's user cache, and the raw id is used when the cache has no entry.
            var name = if (sendId == PreferenceUtils.getValue("userId", "0")) {
                PreferenceUtils.getValue("nikeName", "")
            } else {
                val userInfo = RongUserInfoManager.getInstance().getUserInfo(sendId)
                if (userInfo == null) sendId!! else userInfo.name
            }
            if (message?.content is TextMessage) {

                // Each listener gets "name : text", for example "42 : hello" when user 42 has no
                // cached name. Non-text content is shown as "【未知消息】" (unknown message).
                onRongPushCircleListener.onRongCirclePush("" + name + " : " + (message?.content as TextMessage).content)
                onRongPushInfosListener.onRongInfosPush("" + name + " : " + (message?.content as TextMessage).content)
                onRongPushRewardListener.onRongRewardPush("" + name + " : " + (message?.content as TextMessage).content)
                onRongPushMineListener.onRongMinePush("" + name + " : " + (message?.content as TextMessage).content)
            } else {
                onRongPushCircleListener.onRongCirclePush("" + name + " : 【未知消息】")
                onRongPushInfosListener.onRongInfosPush("" + name + " : 【未知消息】")
                onRongPushRewardListener.onRongRewardPush("" + name + " : 【未知消息】")
                onRongPushMineListener.onRongMinePush("" + name + " : 【未知消息】")
            }
        } else if (message?.conversationType == Conversation.ConversationType.GROUP) { //群聊
            // Group ids with "_" always play a sound. Other groups are checked against the
            // comma-separated "messageNotDisturb" list: with "3,8", target 8 returns silently and
            // target 5 sounds once the loop reaches the last index. An empty preference always
            // sounds.
            if (message.targetId.contains("_")) {
                SoundCtrol().playSound(this)
            } else {
                val messageNotDisturb = PreferenceUtils.getValue("messageNotDisturb", "")
                if (messageNotDisturb.length > 0) {
                    for (i in 0..messageNotDisturb.split(",").size - 1) {
                        if (messageNotDisturb.split(",")[i].equals(message.targetId)) {
                            return
                        }
                        if (i == messageNotDisturb.split(",").size - 1) {
                            SoundCtrol().playSound(this)
                        }
                    }
                } else {
                    SoundCtrol().playSound(this)
                }
            }
        } else if (message?.conversationType == Conversation.ConversationType.SYSTEM) {//系统
            // System messages are told apart by their target id, compared with four configured
            // notification ids; an id matching none of them does nothing.
            if (message.targetId.equals(AppDataConfig.RONG_GROUPNOTIFYID)) {
                SoundCtrol().playSound(this)
                RxBus.getInstance().post(RxBusMessageBean("refreshGroup"))
            } else if (message.targetId.equals(AppDataConfig.RONG_FRIENDAPPLYNOTIFYID)) {
                SoundCtrol().playSound(this)
                RxBus.getInstance().post(RxBusMessageBean("refreshFriendList"))
            } else if (message.targetId.equals(AppDataConfig.RONG_FRIENDDELETENOTIFYID)) {
                // For the delete notice, the text's extra holds a target id; the notice itself
                // plus any private and group conversations with that id are removed before the
                // refresh event is posted.
                if (message.content is TextMessage) {
                    RongIM.getInstance().removeConversation(Conversation.ConversationType.SYSTEM, message.targetId, null)
                    RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, (message.content as TextMessage).extra, null)
                    RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, (message.content as TextMessage).extra, null)
                    RxBus.getInstance().post(RxBusMessageBean("refreshFriendAndGroupChat"))
                }

            } else if (message.targetId.equals(AppDataConfig.RONG_REWARDNOTIFYID)) {
                if (message.content is TextMessage) {
                    // The reward notice's extra is read as comma-separated fields: a second field
                    // of "1" plays a sound, and the first field is sent with the unread-count
                    // refresh event. The notice conversation is then removed.
                    if ((message.content as TextMessage).extra.split(",")[1].equals("1")) {
                        SoundCtrol().playSound(this)
                    }
                    RxBus.getInstance().post(RxBusMessageBean("refreshRewardUnreadCountForExtra", (message.content as TextMessage).extra.split(",")[0]))
                    RongIM.getInstance().removeConversation(Conversation.ConversationType.SYSTEM, message.targetId, null)
                }
            }
        } else {
            // Any other conversation type, such as private chats, always plays a sound.
            SoundCtrol().playSound(this)
        }
    }


    /**
     * RongIM asks for a user by id. A match in the cached contacts is returned with its portrait
     * as stored, without the image host prefix that refreshGroupUser adds.
     */
    override fun getUserInfo(p0: String?): UserInfo? { //人的
        val contactsFriend = viewModel.loadContactsFriend() //查询
        if (contactsFriend.isNotEmpty()) {//有数据
            for (contacts in contactsFriend) {
                if (contacts.userId == p0) {
                    var s = UserInfo(contacts.userId, contacts.nickname, Uri.parse(contacts.portrait))
                    return s
                }

            }
        }
        // matches() needs the whole id to be digits: "123" goes on to refreshGroupUser, while
        // "abc" or "12_a" returns null.
        var p = Pattern.compile("[0-9]{1,}")
        var m = p.matcher(p0 as CharSequence)
        if (m.matches()) {//网络
            return refreshGroupUser(p0!!)
        } else {
            return null
        }
    }

    /**
     * An id with "_" becomes a title "nickname(rewardName)", or "匿名(rewardName)" when anonymous,
     * which the conversation click later unpacks. The portrait always comes from the other
     * member's details, anonymous or not. Other ids are looked up in the cached group list by
     * crowdId, and the result is null when none matches.
     */
    override fun getGroupInfo(p0: String?): Group? {//群的融云id
        var cricleMemberDetails: GetCricleMemberDetailsBean? = null
        var isRewardAnonymity: IsRewardAnonymityBean? = null
        var gr: Group? = null
        if (p0!!.contains("_")) {
            val groupFlag = p0.split("_")
            var id = ""
            if (PreferenceUtils.getValue("userId", "0").equals(groupFlag[1])) {
                id = groupFlag[2]
            } else {
                id = groupFlag[1]
            }
            cricleMemberDetails = viewModel.getCricleMemberDetailsCall(id)
            isRewardAnonymity = viewModel.isRewardAnonymity(groupFlag[0])!!
            var sss = ""
            if (isRewardAnonymity.data.anonymity == 1) { //0不匿名，1匿名
                sss = "匿名(" + isRewardAnonymity.data.rewardName + ")"
            } else {
                sss = "" + cricleMemberDetails!!.data.nickname + "(" + isRewardAnonymity.data.rewardName + ")"
            }

            gr = Group(p0!!, sss, Uri.parse(AppDataConfig.HOST_IMAGE_API + cricleMemberDetails!!.data.portrait))
        } else {
            val lIST = viewModel.getLocalGroupChatListMain()
            if (lIST.isNotEmpty()) {//有数据
                for (chat in lIST) {
                    if (chat.crowdId.toString() == p0) {
                        gr = Group(chat.crowdId.toString(), chat.crowdName, Uri.parse(chat.images))
                        break
                    }
                }
            }
        }
        return gr
    }


    /**
     * Returns info only when the response code is 200 and the returned userId is non-zero. The
     * remark name is used if non-empty, otherwise the nickname, and the portrait is prefixed with
     * the image host; any other response gives null.
     */
    private fun refreshGroupUser(id: String): UserInfo? { //获取成员信息
        val detailsExecute = viewModel.getCricleMemberDetailsExecute(id)!!
        if ((detailsExecute.code == 200 && detailsExecute.data.userId != 0)) {//0赋值
            return UserInfo(id, if (detailsExecute.data.remarkName.length > 0) detailsExecute.data.remarkName else detailsExecute.data.nickname, Uri.parse(AppDataConfig.HOST_IMAGE_API + detailsExecute.data.portrait))
        } else {
            return null
        }
    }

    /**
     * Each fragment gets its title as the "title" argument. The order they are added sets page
     * indices 0 to 3, which must line up with the tab titles and icons.
     */
    private fun fragment() {
        fragments = ArrayList(4)
        circleFragment = CircleFragment().also {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.circle))
            it.arguments = bundle
        }
        infosFragment = InfosFragment().also {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.infos))
            it.arguments = bundle
        }
        rewardFragment = RewardFragment().also {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.reward))
            it.arguments = bundle
        }

        mineFragment = MineFragment().also {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.mine))
            it.arguments = bundle
        }

        fragments.add(circleFragment)
        fragments.add(infosFragment)
        fragments.add(rewardFragment)
        fragments.add(mineFragment)

    }

    private fun listener() {

        // Builds one tab entity per title, pairing it with the selected and unselected icon at the
        // same index.
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i],
                    mIconUnselectIds[i]))
        }
        ctb!!.setTabData(mTabEntities)
        ctb!!.onTabSelectListener = object : OnTabSelectListener {
            // The last position the pager actually moved to through the tabs; -1 until the first
            // such move.
            private var previousPosition = -1

            override fun onTabSelect(position: Int) {
                LogUtils.s(tag, "-----bnve-------- previous item:" + ctb!!.currentTab + " current item:" + position + " ------------------")
                // A signed-out user tapping tab 0 is sent back to the previous tab, or to tab 1 if
                // there is none yet, and the login screen opens. Otherwise the pager jumps without
                // animation, and the position is recorded only when the page really changes.
                if (PreferenceUtils.getValue("userId", "0").equals("0") && position == 0) {
                    ctb!!.currentTab = if (previousPosition == -1) 1 else previousPosition
                    this@HomeActivity.login()
                } else {
                    if (viewpager!!.currentItem != position) {
                        viewpager!!.setCurrentItem(position, false)
                        previousPosition = position
                    }

                }

            }

            override fun onTabReselect(position: Int) {

            }
        }

        viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                LogUtils.s(tag, "-----ViewPager-------- previous item:" + ctb!!.currentTab + " current item:" + position + " ------------------")
                // Swiping the pager moves the tab highlight to match, so the tab bar and the pager
                // show the same page.
                ctb!!.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }


}
