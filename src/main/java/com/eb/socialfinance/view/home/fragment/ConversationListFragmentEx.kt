/*
 * Lists conversations in a ListView for the conversation types named as query parameters of the
 * URI. The list refreshes on start and on every Rong conversation change while the fragment is
 * started. setAdapter and setUri must be called before the view is created and the fragment is
 * started, because the fields are only read, never built here. A tap opens GroupNotifyActivity for
 * the configured group-notify target, and otherwise offers the tap to Rong's behavior listener
 * before opening the conversation.
 */
package com.eb.socialfinance.view.home.fragment

import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.view.circle.GroupNotifyActivity
import com.eb.socialfinance.view.home.adapter.ConversationListAdapterEx

import io.rong.imkit.RongIM
import io.rong.imkit.model.UIConversation
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import ui.ebenny.com.util.IntentUtil

/*
* 最近会话: the conversations of the types named in the uri, newest first; a tap opens the conversation,
* or the join requests for the system conversation that carries them
* */
class ConversationListFragmentEx : Fragment() {

    /**
     * Filled by setAdapter. onCreateView attaches whatever is here, and onRestoreUI writes the
     * list into it.
     */
    private var mAdapter: ConversationListAdapterEx? = null
    /**
     * Filled by setUri. When it is null, no type passes the filter in onRestoreUI.
     */
    private var mUri: Uri? = null
    /**
     * One Runnable instance is kept, so the same object that is added in onStart can be removed in
     * onStop.
     */
    private val observer = Runnable { onRestoreUI() }

    fun setAdapter(adapter: ConversationListAdapterEx) {
        mAdapter = adapter
    }

    fun setUri(uri: Uri) {
        mUri = uri
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val listView = ListView(inflater.context)
        listView.adapter = mAdapter
        // Clicks can only arrive when an adapter was set, so the non-null assertion on mAdapter
        // holds inside the listener.
        listView.setOnItemClickListener { _, view, position, _ ->
            val uiConversation = mAdapter!!.getItem(position)
            val listener = RongIM.getConversationListBehaviorListener()
            // The group-notify id is checked first, so this conversation always opens
            // GroupNotifyActivity and the behavior listener never sees it.
            if (uiConversation.conversationTargetId == AppDataConfig.RONG_GROUPNOTIFYID) {
                IntentUtil.startActivity(activity!!, GroupNotifyActivity::class.java)
            } else if (listener == null || !listener.onConversationClick(activity, view, uiConversation)) {
                RongIM.getInstance().startConversation(activity!!, uiConversation.conversationType,
                        uiConversation.conversationTargetId, uiConversation.uIConversationTitle)
            }
        }
        return listView
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so conversation changes refresh the list
        // only while the fragment is started.
        RongIMClient.getInstance().addConversationObserver(observer)
        // Called directly as well, so the list is current on start even if no change event
        // follows.
        onRestoreUI()
    }

    override fun onStop() {
        // Removed before super.onStop so no refresh runs once the fragment is stopping.
        RongIMClient.getInstance().removeConversationObserver(observer)
        super.onStop()
    }

    fun onRestoreUI() {
        // A type is kept when the URI has a query parameter whose key equals the type's getName();
        // any value counts as long as the key is present. For example, a URI with only one such
        // key yields a one-element type array.
        val types = Conversation.ConversationType.values().filter { mUri?.getQueryParameter(it.getName()) != null }
        // Each Conversation is wrapped in a UIConversation, and assigning conversations triggers
        // the adapter's refresh through its setter.
        mAdapter?.conversations = RongIMClient.getInstance().getConversationList(*types.toTypedArray()).map { UIConversation(it) }
    }
}
