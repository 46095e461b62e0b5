// Stands in for the backend's circle endpoints (ImService.kt): friends and friend groups, group chats, circle space.
package stubserver;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Req;
import stubserver.Store.*;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.m;

/**
 * Friends, groups, crowds and requests live only in the shared Store for the life of the process;
 * a crowd is a list of member ids with names and images, and no chat messages are stored or sent
 * here.
 */
final class CircleApi {
    static void register(BackendServer s) {
        Store db = s.db;
        s.route("POST", "circle/tbSpace/publishDynamic", q -> {
            User u = db.me(q, "userId");
            Dynamic d = new Dynamic();
            d.id = db.next(); d.userId = u.id; d.content = q.s("content"); d.created = Store.now();
            d.images = Store.names(q.s("images")); d.video = Store.names(q.s("video"));
            if (d.content.isEmpty() && d.images.isEmpty() && d.video.isEmpty()) throw fail("请输入动态内容");
            db.dynamics.add(d);
            db.event("1", u.nickname + "发布了新动态");
            q.msg = "发布成功";
            return null;
        });
        s.route("GET", "circle/tbSpace/getDynamicList", q -> {
            String id = q.s("userId");
            List<Object> out = new ArrayList<>();
            if (id.isEmpty() || id.equals("0")) return out;
            int me = db.me(q, "userId").id;
            for (int i = db.dynamics.size() - 1; i >= 0; i--) {
                Dynamic d = db.dynamics.get(i);
                if (!visible(db, me, d) || d.hiddenBy.contains(me)) continue;
                d.browse++;
                User author = db.user(d.userId);
                List<Object> likes = new ArrayList<>(), comments = new ArrayList<>();
                for (int uid : d.likes) likes.add(m("dtId", d.id, "giveUserId", uid, "remarkName", db.name(me, db.user(uid))));
                for (Comment c : d.comments)
                    comments.add(m("comUseId", c.userId, "dtId", d.id, "ReplyedRemarkName", c.toUserId == 0 ? "" : db.name(me, db.user(c.toUserId)),
                            "tComUseId", c.toUserId, "ReplyRemarkName", db.name(me, db.user(c.userId)), "content", c.content));
                out.add(m("commentSize", d.comments.size(), "images", d.images, "dynamicGiveList", likes, "dtId", d.id,
                        "giveState", d.likes.contains(me) ? 1 : 0, "video", d.video, "portrait", author.portrait, "userId", author.id,
                        "content", d.content, "createTime", d.created, "collectState", 0, "dynamicComment", comments,
                        "browseSize", d.browse, "likeGive", d.likes.size(), "nickname", db.name(me, author)));
            }
            return Store.page(out, q.i("page"));
        });
        s.route("POST", "circle/tbSpace/dynamicGive", q -> InfosApi.like(db, q, seen(db, q).likes, q.s("type")));
        s.route("POST", "circle/tbSpace/infoDynamicComment", q -> {
            Dynamic d = seen(db, q);
            int to = q.s("tUserId").isEmpty() ? 0 : db.other(q, "tUserId").id;
            d.comments.add(InfosApi.comment(db, q, "userId", "content", to, d.id));
            q.msg = "评论成功";
            return null;
        });
        s.route("POST", "circle/tbSpace/hiddenDynamic", q -> {
            seen(db, q).hiddenBy.add(q.i("userId"));
            q.msg = "已隐藏该动态";
            return null;
        });
        s.route("POST", "personal/tbContacts/addGroup", q -> {
            User u = db.me(q, "userId");
            String name = q.s("groupName");
            if (name.isEmpty()) throw fail("请输入分组名称");
            for (Group g : db.groups) if (g.userId == u.id && g.name.equals(name)) throw fail("分组名称已存在");
            Group g = new Group();
            g.id = db.next(); g.userId = u.id; g.name = name; g.created = Store.now();
            db.groups.add(g);
            q.msg = "添加成功";
            return null;
        });
        s.route("POST", "personal/tbContacts/updateGroup", q -> {
            Group g = myGroup(db, q);
            if (q.s("groupName").isEmpty()) throw fail("请输入分组名称");
            g.name = q.s("groupName");
            q.msg = "修改成功";
            return null;
        });
        s.route("POST", "personal/tbContacts/deleteGroup", q -> {
            Group g = myGroup(db, q), def = db.defaultGroup(g.userId);
            if (g == def) throw fail("默认分组不能删除");
            for (Relation r : db.relations) if (r.groupId == g.id) r.groupId = def.id;
            db.groups.remove(g);
            q.msg = "删除成功";
            return null;
        });
        s.route("GET", "personal/tbContacts/getGroupList", q -> {
            User u = db.me(q, "userId");
            List<Object> out = new ArrayList<>();
            for (Group g : db.groups) if (g.userId == u.id) out.add(m("groupName", g.name, "createTime", g.created, "groupId", g.id));
            return out;
        });
        s.route("GET", "personal/tbContacts/getGroupMember", q -> {
            User u = db.me(q, "userId");
            List<Object> out = new ArrayList<>();
            for (Group g : db.groups) {
                if (g.userId != u.id) continue;
                List<Object> members = new ArrayList<>();
                for (Relation r : db.relations) {
                    if (r.userId != u.id || r.groupId != g.id) continue;
                    User f = db.user(r.friendId);
                    members.add(m("circleDynamic", r.dynamicSet, "groupId", String.valueOf(g.id), "nickname", f.nickname,
                            "portrait", f.portrait, "userId", String.valueOf(f.id), "account", f.phone, "remarkName", r.remark));
                }
                out.add(m("groupName", g.name, "groupId", String.valueOf(g.id), "memberNum", members.size(), "groupData", members));
            }
            return out;
        });
        s.route("GET", "personal/tbContacts/getRelationList", q -> {
            User me = db.me(q, "currentUserId");
            String key = q.s("searchName");
            List<Object> out = new ArrayList<>();
            for (User u : db.users)
                if (u != me && !key.isEmpty() && (u.phone.equals(key) || u.nickname.contains(key)))
                    out.add(m("address", Store.area(u), "phone", u.phone, "sex", u.sex, "nickname", u.nickname,
                            "portrait", u.portrait, "userId", u.id, "age", Store.age(u)));
            return Store.page(out, q.i("page"));
        });
        s.route("GET", "personal/tbContacts/getCityOrNearbyList", q -> {
            User me = db.me(q, "currentUserId");
            List<Object> out = new ArrayList<>();
            if (q.s("type").equals("1")) {
                me.lat = q.d("lat"); me.lnt = q.d("lnt");
                List<Object[]> near = new ArrayList<>();
                for (User u : db.users)
                    if (u != me && u.lat != null) near.add(new Object[]{distance(me, u), u});
                near.sort((a, b) -> Double.compare((Double) a[0], (Double) b[0]));
                for (Object[] n : near) {
                    User u = (User) n[1];
                    out.add(m("personalSignature", u.signature, "distance", String.valueOf(Math.round((Double) n[0] * 1000)),
                            "user_id", u.id, "sex", u.sex, "nickname", u.nickname, "portrait", u.portrait));
                }
            } else {
                for (User u : db.users)
                    if (u != me && !me.city.isEmpty() && me.city.equals(u.city))
                        out.add(m("personalSignature", u.signature, "cityName", u.city, "userId", u.id, "areaName", u.area,
                                "sex", u.sex, "nickname", u.nickname, "portrait", u.portrait, "age", Store.age(u)));
            }
            return Store.page(out, q.i("page"));
        });
        s.route("GET", "personal/tbContacts/addCircleRelation", q -> {
            User me = db.me(q, "currentUserId"), to = db.other(q, "targetUserId");
            if (me == to) throw fail("不能添加自己为好友");
            if (db.rel(me.id, to.id) != null) throw fail("对方已经是你的好友");
            FriendRequest r = null;
            for (FriendRequest x : db.friendRequests) if (x.fromId == me.id && x.toId == to.id && x.state == 0) r = x;
            if (r == null) {
                r = new FriendRequest();
                r.id = db.next(); r.fromId = me.id; r.toId = to.id;
                db.friendRequests.add(r);
            }
            Group g = db.group(me.id, q.i("groupId"));
            r.groupId = (g != null ? g : db.defaultGroup(me.id)).id;
            r.message = q.s("message"); r.remark = q.s("remarkName"); r.sourceId = q.s("sourceId");
            r.dynamicSet = q.s("dynamicSet"); r.created = Store.now();
            q.msg = "好友申请已发送";
            return null;
        });
        s.route("GET", "personal/tbContacts/getHailfellowRequestList", q -> {
            User me = db.me(q, "currentUserId");
            List<Object> out = new ArrayList<>();
            for (int i = db.friendRequests.size() - 1; i >= 0; i--) {
                FriendRequest r = db.friendRequests.get(i);
                if (r.fromId != me.id && r.toId != me.id) continue;
                boolean received = r.toId == me.id;
                User o = db.user(received ? r.fromId : r.toId);
                out.add(m("nickname", o.nickname, "state", received && r.state == 0 ? 4 : r.state, "portrait", o.portrait,
                        "userId", o.id, "listId", r.id, "sourceId", r.sourceId, "remarkName", received ? "" : r.remark,
                        "message", r.message, "address", Store.area(o), "age", String.valueOf(Store.age(o)), "sex", o.sex));
            }
            return Store.page(out, q.i("page"));
        });
        s.route("POST", "personal/tbContacts/agreeOrRefuseRelation", q -> {
            User me = db.me(q, "currentUserId");
            FriendRequest r = null;
            for (FriendRequest x : db.friendRequests) if (String.valueOf(x.id).equals(q.s("listId")) && x.toId == me.id) r = x;
            if (r == null) throw new Fail(404, "好友申请不存在");
            if (r.state != 0) throw fail("该申请已处理");
            if (q.s("state").equals("1")) {
                Group g = db.group(me.id, q.i("groupId"));
                befriend(db, me.id, r.fromId, (g != null ? g : db.defaultGroup(me.id)).id, q.s("remarkName"), q.s("dynamicSet"));
                befriend(db, r.fromId, me.id, r.groupId, r.remark, r.dynamicSet);
                r.state = 1;
                q.msg = "已添加为好友";
            } else {
                r.state = 2;
                q.msg = "已拒绝该申请";
            }
            return null;
        });
        s.route("POST", "personal/tbContacts/deleteCricleMember", q -> {
            User me = db.me(q, "currentUserId");
            Relation a = db.rel(me.id, q.i("targetUserId")), b = db.rel(q.i("targetUserId"), me.id);
            if (a == null) throw fail("对方不是你的好友");
            db.relations.remove(a);
            db.relations.remove(b);
            q.msg = "删除成功";
            return null;
        });
        s.route("POST", "circle/tbSpace/updateTbRelation", q -> {
            User me = db.me(q, "userId");
            Relation r = db.rel(me.id, q.i("tUserId"));
            if (r == null) throw fail("对方不是你的好友");
            Group g = db.group(me.id, q.i("groupId"));
            if (g != null) r.groupId = g.id;
            r.remark = q.s("remarkName");
            r.dynamicSet = q.s("dynamicSet");
            q.msg = "修改成功";
            return null;
        });
        s.route("GET", "personal/tbContacts/getCricleMemberDetails", q -> {
            User t = db.other(q, "tUserId");
            int me = q.i("userId");
            Relation r = db.rel(me, t.id);
            List<Object> dyn = new ArrayList<>();
            for (int i = db.dynamics.size() - 1; i >= 0 && dyn.size() < 4; i--) {
                Dynamic d = db.dynamics.get(i);
                if (d.userId == t.id && visible(db, me, d))
                    dyn.add(m("images", Store.first(d.images), "dtId", d.id, "video", d.video, "content", d.content));
            }
            return m("listId", r == null ? 0 : r.id, "address", Store.area(t), "sex", t.sex, "nickname", t.nickname,
                    "remarkName", r == null ? "" : r.remark, "dynamic", dyn, "portrait", t.portrait, "userId", t.id,
                    "strangerflag", r != null || me == t.id ? 0 : 1, "account", t.phone);
        });
        s.route("GET", "personal/tbContacts/getCricleMemberDetailsMore", q -> {
            User me = db.me(q, "userId"), t = db.other(q, "tUserId");
            Relation r = db.rel(me.id, t.id);
            if (r == null) throw fail("对方不是你的好友");
            return m("groupName", db.group(me.id, r.groupId).name, "groupId", r.groupId, "nickname", t.nickname,
                    "remarkName", r.remark, "listId", r.id, "dynamicSet", r.dynamicSet.equals("2") ? 2 : 1);
        });
        s.route("GET", "personal/tbContacts/getCrowdList", q -> {
            User me = db.me(q, "userId");
            List<Object> mine = new ArrayList<>(), joined = new ArrayList<>(), out = new ArrayList<>();
            for (Crowd c : db.crowds) {
                if (!c.members.contains(me.id)) continue;
                (c.ownerId == me.id ? mine : joined).add(m("images", c.images, "nameState", c.nameState, "size", c.members.size(),
                        "createTime", c.created, "invite", db.user(c.ownerId).nickname, "userId", c.ownerId, "crowdId", c.id,
                        "crowdName", c.name));
            }
            if (!mine.isEmpty()) out.add(m("crowd", "我创建的群", "crowdData", mine));
            if (!joined.isEmpty()) out.add(m("crowd", "我加入的群", "crowdData", joined));
            return out;
        });
        s.route("POST", "personal/tbContacts/addCricleCrowd", q -> {
            User me = db.me(q, "userId");
            Crowd c = new Crowd();
            c.id = db.next(); c.ownerId = me.id; c.images = Store.names(q.s("images")); c.created = Store.now();
            if (c.images.isEmpty()) c.images = db.placeholder("group.png");
            c.members.add(me.id);
            addMembers(db, c, q.s("tUserIds"));
            if (c.members.size() < 2) throw fail("请选择群成员");
            StringBuilder name = new StringBuilder();
            for (int i = 0; i < Math.min(3, c.members.size()); i++)
                name.append(i > 0 ? "、" : "").append(db.user(c.members.get(i)).nickname);
            c.name = name.toString();
            db.crowds.add(c);
            q.msg = "群聊创建成功";
            return m("crowdId", c.id, "crowdName", c.name);
        });
        s.route("POST", "personal/tbContacts/addCricleCrowdPerson", q -> {
            Crowd c = member(db, q);
            int before = c.members.size();
            addMembers(db, c, q.s("tUserIds"));
            if (c.members.size() == before) throw fail("所选成员已在群中");
            q.msg = "邀请成功";
            return null;
        });
        s.route("POST", "personal/tbContacts/getCricleCrowdDetails", q -> {
            Crowd c = db.crowd(q.s("crowdId"));
            int me = q.i("userId");
            List<Object> members = new ArrayList<>();
            for (int uid : c.members) {
                User u = db.user(uid);
                Relation r = db.rel(me, uid);
                char f = u.nickname.isEmpty() ? '#' : Character.toUpperCase(u.nickname.charAt(0));
                members.add(m("nickname", u.nickname, "portrait", u.portrait, "userId", uid,
                        "initials", f >= 'A' && f <= 'Z' ? String.valueOf(f) : "#", "remarkName", r == null ? "" : r.remark));
            }
            User u = db.user(me);
            return m("images", c.images, "memberSize", c.members.size(), "member", members, "crowdId", c.id, "userId", c.ownerId,
                    "crowdName", c.name, "crowdNickname", c.nickname, "crowdUserNickname", c.memberNick.get(me), "describe", c.describe,
                    "crowdFlag", c.ownerId == me ? 1 : 0, "joinStatus", c.members.contains(me) ? 1 : 0,
                    "stateExa", u != null && u.muted.contains(c.id) ? 1 : 0, "nominateFlag", c.nameState);
        });
        s.route("POST", "personal/tbContacts/editCricleCrowd", q -> {
            Crowd c = member(db, q);
            if (c.ownerId != q.i("userId")) throw fail("只有群主可以修改群资料");
            if (!q.s("images").isEmpty()) c.images = Store.names(q.s("images"));
            if (!q.s("crowdName").isEmpty()) { c.name = q.s("crowdName"); c.nameState = 1; }
            if (!q.s("crowdNickname").isEmpty()) c.nickname = q.s("crowdNickname");
            q.msg = "修改成功";
            return null;
        });
        s.route("GET", "personal/tbContacts/deleteCricleCrowd", q -> {
            Crowd c = member(db, q);
            if (c.ownerId != q.i("userId")) throw fail("只有群主可以解散群聊");
            db.crowds.remove(c);
            q.msg = "群聊已解散";
            return null;
        });
        s.route("GET", "personal/tbContacts/memberExitCrowd", q -> {
            Crowd c = member(db, q);
            if (c.ownerId == q.i("userId")) throw fail("群主不能退出群聊，请解散群聊");
            c.members.remove(Integer.valueOf(q.i("userId")));
            q.msg = "已退出群聊";
            return null;
        });
        s.route("GET", "personal/tbContacts/searchCrowd", q -> {
            String key = q.s("crowdName");
            List<Object> out = new ArrayList<>();
            for (Crowd c : db.crowds)
                if (!key.isEmpty() && (c.name.contains(key) || String.valueOf(c.id).equals(key)))
                    out.add(m("image", c.images, "size", c.members.size(), "createTime", c.created, "describe", c.describe,
                            "crowdId", c.id, "crowdName", c.name));
            return Store.page(out, q.i("page"));
        });
        s.route("POST", "personal/tbContacts/applyJoinCrowd", q -> {
            User me = db.me(q, "tUserId");
            Crowd c = db.crowd(q.s("crowdId"));
            if (c.members.contains(me.id)) throw fail("你已在该群中");
            for (JoinRequest j : db.joinRequests)
                if (j.crowdId == c.id && j.userId == me.id && j.state == 0) throw fail("已申请，请等待群主审核");
            JoinRequest j = new JoinRequest();
            j.id = db.next(); j.crowdId = c.id; j.userId = me.id; j.created = Store.now();
            db.joinRequests.add(j);
            q.msg = "申请已发送，请等待群主审核";
            return null;
        });
        s.route("GET", "personal/tbContacts/getJoinCrowdMessageList", q -> {
            User me = db.me(q, "userId");
            List<Object> out = new ArrayList<>();
            for (int i = db.joinRequests.size() - 1; i >= 0; i--) {
                JoinRequest j = db.joinRequests.get(i);
                Crowd c = null;
                for (Crowd x : db.crowds) if (x.id == j.crowdId && x.ownerId == me.id) c = x;
                if (c == null) continue;
                User u = db.user(j.userId);
                out.add(m("nickname", u.nickname, "tUserId", u.id, "state", j.state, "portrait", u.portrait,
                        "message", "申请加入群聊「" + c.name + "」", "userId", me.id, "crowdId", c.id));
            }
            return Store.page(out, q.i("page"));
        });
        s.route("POST", "personal/tbContacts/examineJoinCrowd", q -> {
            Crowd c = member(db, q);
            if (c.ownerId != q.i("userId")) throw fail("只有群主可以审核");
            JoinRequest j = null;
            for (JoinRequest x : db.joinRequests) if (x.crowdId == c.id && x.userId == q.i("tUserId") && x.state == 0) j = x;
            if (j == null) throw fail("该申请已处理");
            j.state = q.s("type").equals("1") ? 1 : 2;
            if (j.state == 1 && !c.members.contains(j.userId)) c.members.add(j.userId);
            q.msg = j.state == 1 ? "已同意入群" : "已拒绝入群";
            return null;
        });
        s.route("POST", "personal/tbContacts/updateCrowdMember", q -> {
            Crowd c = member(db, q);
            User me = db.user(q.i("userId"));
            if (q.s("stateExa").equals("1")) me.muted.add(c.id); else me.muted.remove(c.id);
            if (!q.s("crowdUserNickname").isEmpty()) c.memberNick.put(me.id, q.s("crowdUserNickname"));
            q.msg = "修改成功";
            return m("crowdStateExaIds", AccountApi.join(me.muted));
        });
        s.route("POST", "personal/tbContacts/getCrowdMemberSimpleData", q -> {
            Crowd c = member(db, q);
            User u = db.user(q.i("userId"));
            return m("nickname", u.nickname, "crowdUserNickname", c.memberNick.get(u.id), "portrait", u.portrait,
                    "userId", u.id, "crowdId", c.id);
        });
    }

    static Dynamic dynamic(Store db, String id) {
        for (Dynamic d : db.dynamics) if (String.valueOf(d.id).equals(id)) return d;
        throw new Fail(404, "动态不存在");
    }

    private static Dynamic seen(Store db, Req q) {
        Dynamic d = dynamic(db, q.s("dtId"));
        if (!visible(db, db.me(q, "userId").id, d)) throw new Fail(404, "动态不存在");
        return d;
    }

    private static boolean visible(Store db, int viewer, Dynamic d) {
        Relation r = db.rel(viewer, d.userId);
        return d.userId == viewer || r != null && !"2".equals(r.dynamicSet);
    }

    private static Group myGroup(Store db, Req q) {
        Group g = db.group(db.me(q, "userId").id, q.i("groupId"));
        if (g == null) throw new Fail(404, "分组不存在");
        return g;
    }

    private static Crowd member(Store db, Req q) {
        User me = db.me(q, "userId");
        Crowd c = db.crowd(q.s("crowdId"));
        if (!c.members.contains(me.id)) throw fail("你不在该群中");
        return c;
    }

    private static void addMembers(Store db, Crowd c, String ids) {
        for (String id : ids.split(",")) {
            User u = db.user(id.trim());
            if (u != null && !c.members.contains(u.id)) c.members.add(u.id);
        }
    }

    private static void befriend(Store db, int userId, int friendId, int groupId, String remark, String dynamicSet) {
        if (db.rel(userId, friendId) != null) return;
        Relation r = new Relation();
        r.id = db.next(); r.userId = userId; r.friendId = friendId; r.groupId = groupId; r.remark = remark;
        r.dynamicSet = dynamicSet.isEmpty() ? "1" : dynamicSet;
        db.relations.add(r);
    }

    private static double distance(User a, User b) {
        double r = Math.PI / 180, dLat = (b.lat - a.lat) * r, dLnt = (b.lnt - a.lnt) * r;
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(a.lat * r) * Math.cos(b.lat * r) * Math.sin(dLnt / 2) * Math.sin(dLnt / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
