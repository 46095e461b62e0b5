package com.eb.socialfinance.view.circle

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.eb.socialfinance.R

import io.rong.imkit.fragment.ConversationFragment
import io.rong.imlib.MessageTag
import io.rong.imlib.RongIMClient
import io.rong.imlib.TypingMessage.TypingStatus
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

import java.util.Locale

import kotlinx.android.synthetic.main.activity_conversation.*

import ui.ebenny.com.base.activity.JBaseActivity
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.util.IntentUtil

class ConversationActivity : JBaseActivity() {


    private var mConversationType: Conversation.ConversationType? = null
    private var mTargetId: String? = null

    private var mTargetIds: String? = null
    private var mTitle: String? = null

    private val TextTypingTitle = "对方正在输入..."

    private val VoiceTypingTitle = "对方正在讲话..."


    /**
     * Bound to the looper of the thread that runs initData; the typing listener posts through it
     * instead of touching views directly.
     */
    private var mHandler: Handler? = null

    /**
     * Codes read by mHandler: 1 shows the text-typing title, 2 the voice-typing title, and
     * SET_TARGET_ID_TITLE (0) restores mTitle.
     */
    val SET_TEXT_TYPING_TITLE = 1

    val SET_VOICE_TYPING_TITLE = 2

    var SET_TARGET_ID_TITLE = 0
        private set


    override fun initData() {

        //获得 targetID 和 title


        val intent = intent
        // The intent must carry a data URI; targetId and title come from its query string.
        mTargetId = intent.data.getQueryParameter("targetId")

        mTitle = intent.data.getQueryParameter("title")
        // For example, a URI ending in /private yields PRIVATE, and valueOf maps it to the enum
        // constant; a segment with no matching constant throws IllegalArgumentException.
        val mConversationType = intent.data.lastPathSegment.toUpperCase(Locale.CHINA)
        this.mConversationType = Conversation.ConversationType.valueOf(mConversationType)

        val fragment = ConversationFragment()
        val uri = Uri.parse("rong://" + applicationInfo.packageName).buildUpon()
                .appendPath("conversation").appendPath(this.mConversationType!!.getName().toLowerCase())
                .appendQueryParameter("targetId", mTargetId).build()
        fragment.setUri(uri)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.rong_content, fragment)
        transaction.commit()


        textReturn.text = "返回"

        textTitle.text = mTitle
        if (this.mConversationType == Conversation.ConversationType.GROUP) {
            // Only group ids without an underscore get the group icon; the click handler below
            // does not repeat this check.
            if (!mTargetId!!.contains("_")) {
                imageRight.setBackgroundResource(R.mipmap.icon_qunzu)
            }

        }
        if (this.mConversationType == Conversation.ConversationType.PRIVATE) {
            imageRight.setBackgroundResource(R.mipmap.icon_geren)
        }
        textReturn.setOnClickListener(View.OnClickListener {
            finish()
        })
        imageRight.setOnClickListener(View.OnClickListener {
            if (this.mConversationType == Conversation.ConversationType.GROUP) {

                val bundle = Bundle()
                bundle.putString("targetId", mTargetId)
                IntentUtil.startActivity(this@ConversationActivity, GroupInfoActivity::class.java, bundle)
            }
            if (this.mConversationType == Conversation.ConversationType.PRIVATE) {
                val bundle = Bundle()
                bundle.putString("userId", mTargetId)
                bundle.putString("sourceId","1")

                IntentUtil.startActivity(this@ConversationActivity, PeopleInformationActivity::class.java, bundle)
            }
        })

        //设置标题栏的逻辑
        mHandler = Handler(Handler.Callback { msg ->
            if (msg.what == SET_TEXT_TYPING_TITLE) {
                textTitle.text = TextTypingTitle
            } else if (msg.what == SET_VOICE_TYPING_TITLE) {
                textTitle.text = VoiceTypingTitle
            } else if (msg.what == SET_TARGET_ID_TITLE) {
                textTitle.text = mTitle
            }
            true
        })


        // 处理消息正在输入状态的逻辑
        RongIMClient.setTypingStatusListener(object : RongIMClient.TypingStatusListener {
            // The listener is registered on RongIMClient as a whole, so events for other
            // conversations are dropped by the type and id check.
            override fun onTypingStatusChanged(conversationType: Conversation.ConversationType, targetId: String, typingStatusSet: Collection<TypingStatus>) {

                if (conversationType == this@ConversationActivity.mConversationType && targetId == mTargetId) {
                    val count = typingStatusSet.size
                    if (count > 0) {

                        // Only the first status in the collection is used. Its content type is
                        // matched against the MessageTag value on TextMessage or VoiceMessage; any
                        // other type leaves the title unchanged.
                        val latestStatus = typingStatusSet.iterator().next()

                        val objectName = latestStatus.typingContentType
                        val textTag = TextMessage::class.java.getAnnotation(MessageTag::class.java)
                        val voiceTag = VoiceMessage::class.java.getAnnotation(MessageTag::class.java)


                        if (objectName == textTag.value) {
                            mHandler!!.sendEmptyMessage(SET_TEXT_TYPING_TITLE)
                        } else if (objectName == voiceTag.value) {
                            mHandler!!.sendEmptyMessage(SET_VOICE_TYPING_TITLE)
                        }
                    } else {
                        // An empty status set means typing has stopped, so the normal title comes
                        // back.
                        mHandler!!.sendEmptyMessage(SET_TARGET_ID_TITLE)
                    }
                }


            }
        })
    }

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)

        // Both checks force code to be non-null, so a null bean or a bean without a code throws
        // NullPointerException.
        if (rxBusMessageBean?.code!!.equals("finishGroup")) {
            finish()
        }
        if (rxBusMessageBean?.code!!.equals("refreshConversationTitle")) {
            // mTitle is updated as well, so a later SET_TARGET_ID_TITLE restores the new title
            // instead of the one from the intent.
            mTitle = rxBusMessageBean?.message!!
            textTitle.text = rxBusMessageBean?.message!!
        }
    }


    /**
     * This layout provides textReturn, textTitle, imageRight and rong_content, which the synthetic
     * import resolves.
     */
    override fun setLayoutId(): Int {
        return R.layout.activity_conversation
    }
}
