// Stand-in for RongCloud IMLib's RongIMClient, in-process only. Not rebuilt: the IM cloud, so nothing is delivered to
// other devices or users and nothing arrives from them. connect() opens the local conversation store of the token the
// app saved at login; sendMessage() stores a message there and refreshes the UI; receiveMessage() is the way in for an
// incoming message (nothing in the app produces one), which it stores and hands to the listeners the app set.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnReceiveMessageListener receiveMessageListener;
    private static TypingStatusListener typingStatusListener;
    private static ConnectionStatusListener connectionStatusListener;

    private final Map<String, Map<String, Conversation>> stores = new HashMap<>();
    private final List<Runnable> observers = new CopyOnWriteArrayList<>();
    private Map<String, Conversation> store;
    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, ConnectCallback callback) {
        // Any non-empty token is accepted without a check, whereas IMLib has the server verify the
        // token and reports a bad one through onTokenIncorrect.
        if (token == null || token.isEmpty()) {
            callback.onTokenIncorrect();
            return;
        }
        synchronized (INSTANCE) {
            Map<String, Conversation> tokenStore = INSTANCE.stores.get(token);
            if (tokenStore == null) {
                tokenStore = new HashMap<>();
                INSTANCE.stores.put(token, tokenStore);
            }
            INSTANCE.store = tokenStore;
        }
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        }
        // The id passed to onSuccess is whatever setCurrentUserId last stored, or an empty string
        // if nothing was stored. IMLib instead passes the user id bound to the token.
        callback.onSuccess(INSTANCE.currentUserId == null ? "" : INSTANCE.currentUserId);
        INSTANCE.notifyConversationObservers();
    }

    public void disconnect() {
        synchronized (this) {
            store = null;
        }
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
        }
        notifyConversationObservers();
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    /**
     * Joins nothing and fetches no history. Unlike IMLib, which joins the room on the server and
     * pulls defMessageCount recent messages, this reports success whenever a store is open and
     * ignores chatRoomId and defMessageCount.
     */
    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        if (store == null) {
            callback.onError(ErrorCode.NOT_CONNECTED);
        } else {
            callback.onSuccess();
        }
    }

    public synchronized List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        if (store != null) {
            List<Conversation.ConversationType> wanted = Arrays.asList(types);
            for (Conversation conversation : store.values()) {
                if (wanted.contains(conversation.getConversationType())) {
                    list.add(conversation);
                }
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    public synchronized Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return store == null ? null : store.get(key(type, targetId));
    }

    public boolean sendMessage(Message message) {
        if (!store(message)) {
            return false;
        }
        notifyConversationObservers();
        return true;
    }

    public void receiveMessage(Message message) {
        if (!store(message)) {
            return;
        }
        if (typingStatusListener != null) {
            typingStatusListener.onTypingStatusChanged(message.getConversationType(), message.getTargetId(),
                    Collections.<TypingMessage.TypingStatus>emptyList());
        }
        if (receiveMessageListener != null) {
            // left is always 0 here. In IMLib it counts the messages still waiting to be delivered
            // in the current batch.
            receiveMessageListener.onReceived(message, 0);
        }
        notifyConversationObservers();
    }

    public boolean removeConversation(Conversation.ConversationType type, String targetId) {
        boolean removed;
        synchronized (this) {
            removed = store != null && store.remove(key(type, targetId)) != null;
        }
        if (removed) {
            notifyConversationObservers();
        }
        return removed;
    }

    public void addConversationObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeConversationObserver(Runnable observer) {
        observers.remove(observer);
    }

    public void notifyConversationObservers() {
        for (Runnable observer : observers) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                observer.run();
            } else {
                new Handler(Looper.getMainLooper()).post(observer);
            }
        }
    }

    private synchronized boolean store(Message message) {
        if (store == null) {
            return false;
        }
        if (message.getSentTime() == 0) {
            message.setSentTime(System.currentTimeMillis());
        }
        String key = key(message.getConversationType(), message.getTargetId());
        Conversation conversation = store.get(key);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), message.getTargetId());
            store.put(key, conversation);
        }
        conversation.addMessage(message);
        return true;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + "/" + targetId;
    }

    public enum ErrorCode {
        NOT_CONNECTED("not connected");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId,
                                   Collection<TypingMessage.TypingStatus> typingStatusSet);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }
}
