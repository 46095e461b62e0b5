/*
 * Shows a list of UIConversation items in a two-line platform list row: the conversation title on
 * the first line and a text preview of its message content on the second. Assigning the
 * conversations property redraws the list.
 */
package com.eb.socialfinance.view.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import io.rong.imkit.model.UIConversation
import io.rong.message.TextMessage

/*
* 最近会话列表: title and last message of each conversation
* */
class ConversationListAdapterEx(var context: Context) : BaseAdapter() {

    var conversations: List<UIConversation> = emptyList()
        set(value) {
            field = value
            // Called in the setter, so any assignment, even of the same list, refreshes every
            // visible row.
            notifyDataSetChanged()
        }

    override fun getCount() = conversations.size

    override fun getItem(position: Int) = conversations[position]

    /**
     * The position doubles as the id, so ids are not stable when the list is replaced.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // An existing row is reused when offered. Otherwise a new one is inflated with
        // attachToRoot false, since the ListView adds it itself.
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
        val conversation = conversations[position]
        val content = conversation.messageContent
        view.findViewById<TextView>(android.R.id.text1)!!.text = conversation.uIConversationTitle
        // Null content shows an empty line, a TextMessage shows its text, and any other message
        // type shows a fixed placeholder.
        view.findViewById<TextView>(android.R.id.text2)!!.text = when (content) {
            null -> ""
            is TextMessage -> content.content
            else -> "【未知消息】"
        }
        return view
    }
}
