// Stand-in for RongCloud IMKit's ConversationFragment: shows the messages stored in its in-process conversation and
// sends text messages into it. There is no IM cloud: a sent message is only stored here, not delivered to other devices.
package io.rong.imkit.fragment;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {

    private Uri uri;
    private Conversation.ConversationType type;
    private String targetId;
    private final List<Message> messages = new ArrayList<>();
    private final Runnable observer = this::refresh;
    private MessageAdapter adapter;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri data = uri != null ? uri : getActivity().getIntent().getData();
        type = Conversation.ConversationType.valueOf(data.getLastPathSegment().toUpperCase(Locale.US));
        targetId = data.getQueryParameter("targetId");
        Context context = inflater.getContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(context);
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setStackFromBottom(true);
        adapter = new MessageAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
            if (listener != null) {
                listener.onMessageClick(context, view, messages.get(position));
            }
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
            return listener != null && listener.onMessageLongClick(context, view, messages.get(position));
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputBar = new LinearLayout(context);
        EditText input = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        // Only text can be typed and sent here, whereas IMKit's input bar also offers voice, emoji
        // and plugin inputs.
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty()) {
                return;
            }
            Message message = Message.obtain(targetId, type, TextMessage.obtain(text));
            message.setSenderUserId(RongIMClient.getInstance().getCurrentUserId());
            if (RongIMClient.getInstance().sendMessage(message)) {
                input.setText("");
            }
        });
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputBar.addView(send);
        root.addView(inputBar);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        RongIMClient.getInstance().addConversationObserver(observer);
        refresh();
    }

    @Override
    public void onStop() {
        RongIMClient.getInstance().removeConversationObserver(observer);
        super.onStop();
    }

    private void refresh() {
        messages.clear();
        Conversation conversation = RongIMClient.getInstance().getConversation(type, targetId);
        if (conversation != null) {
            messages.addAll(conversation.getMessages());
        }
        adapter.notifyDataSetChanged();
    }

    private String nameOf(String userId) {
        if (type == Conversation.ConversationType.GROUP) {
            GroupUserInfo groupUserInfo = RongUserInfoManager.getInstance().getGroupUserInfo(targetId, userId);
            if (groupUserInfo != null) {
                return groupUserInfo.getNickname();
            }
        }
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        return userInfo != null ? userInfo.getName() : userId;
    }

    private class MessageAdapter extends BaseAdapter {

        private final Context context;

        MessageAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Message message = messages.get(position);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(24, 12, 24, 12);
            TextView name = new TextView(context);
            name.setTextColor(Color.GRAY);
            String sender = message.getSenderUserId();
            name.setText(nameOf(sender));
            // No avatar is drawn, so onUserPortraitClick fires from a tap on the sender's name
            // rather than on a portrait as in IMKit.
            name.setOnClickListener(v -> {
                RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener != null) {
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(sender);
                    listener.onUserPortraitClick(context, type,
                            userInfo != null ? userInfo : new UserInfo(sender, nameOf(sender), null), targetId);
                }
            });
            TextView content = new TextView(context);
            // Any body other than TextMessage shows one fixed placeholder, whereas IMKit renders
            // each message type with its own item template.
            content.setText(message.getContent() instanceof TextMessage
                    ? ((TextMessage) message.getContent()).getContent() : "【未知消息】");
            row.addView(name);
            row.addView(content);
            return row;
        }
    }
}
