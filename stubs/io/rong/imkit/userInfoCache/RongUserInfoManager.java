// Stand-in for RongCloud IMKit's user/group info cache: filled by the app's refresh calls and, for unknown ids, by the
// providers the app registers (asked off the main thread; the UI is refreshed when they answer).
package io.rong.imkit.userInfoCache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> users = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, Group> groups = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, GroupUserInfo> groupUsers = Collections.synchronizedMap(new HashMap<>());
    private final Set<String> pending = ConcurrentHashMap.newKeySet();
    private final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "RongUserInfoManager");
        thread.setDaemon(true);
        return thread;
    });
    private volatile RongIM.UserInfoProvider userInfoProvider;
    private volatile RongIM.GroupInfoProvider groupInfoProvider;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfoProvider(RongIM.UserInfoProvider provider) {
        userInfoProvider = provider;
    }

    public void setGroupInfoProvider(RongIM.GroupInfoProvider provider) {
        groupInfoProvider = provider;
    }

    public UserInfo getUserInfo(String userId) {
        UserInfo userInfo = users.get(userId);
        RongIM.UserInfoProvider provider = userInfoProvider;
        if (userInfo == null && userId != null && provider != null && pending.add("user/" + userId)) {
            executor.execute(() -> {
                try {
                    UserInfo fetched = provider.getUserInfo(userId);
                    if (fetched != null) {
                        users.put(userId, fetched);
                        RongIMClient.getInstance().notifyConversationObservers();
                    }
                } finally {
                    pending.remove("user/" + userId);
                }
            });
        }
        return userInfo;
    }

    public Group getGroupInfo(String groupId) {
        Group group = groups.get(groupId);
        RongIM.GroupInfoProvider provider = groupInfoProvider;
        if (group == null && groupId != null && provider != null && pending.add("group/" + groupId)) {
            executor.execute(() -> {
                try {
                    Group fetched = provider.getGroupInfo(groupId);
                    if (fetched != null) {
                        groups.put(groupId, fetched);
                        RongIMClient.getInstance().notifyConversationObservers();
                    }
                } finally {
                    pending.remove("group/" + groupId);
                }
            });
        }
        return group;
    }

    /**
     * Only entries put by setGroupUserInfo are found, and a missing one is never fetched. IMKit
     * can ask a registered GroupUserInfoProvider for it.
     */
    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        return groupUsers.get(groupId + "/" + userId);
    }

    public void setUserInfo(UserInfo userInfo) {
        users.put(userInfo.getUserId(), userInfo);
    }

    public void setGroupInfo(Group group) {
        groups.put(group.getId(), group);
    }

    public void setGroupUserInfo(GroupUserInfo groupUserInfo) {
        groupUsers.put(groupUserInfo.getGroupId() + "/" + groupUserInfo.getUserId(), groupUserInfo);
    }
}
