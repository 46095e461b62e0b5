// Stands in for the backend's reward endpoints (RewardService.kt and the reward lists of UserService.kt).
// Status: 1 unpaid, 3 open, 4 adopted/to execute, 5 executing, 6 to confirm, 7 done (paid to the hunter), 8 refused,
// 9 appeal, 12 hunter refused (refund); investment projects (genre 2) go 3 -> 13.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer.Req;
import stubserver.Store.*;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.m;

final class RewardApi {
    static void register(BackendServer s) {
        Store db = s.db;
        s.route("GET", "rewardController/getRewardTypeList", q -> types(db));
        s.route("POST", "rewardController/punlishReword", q -> {
            User u = db.me(q, "userId");
            if (q.s("rewardName").isEmpty()) throw fail("请输入悬赏名称");
            BigDecimal price = q.s("rewardPrice").isEmpty() || q.d("rewardPrice") == 0 ? BigDecimal.ZERO.setScale(2) : Store.money(q.s("rewardPrice"));
            Reward r = new Reward();
            r.id = db.next(); r.userId = u.id; r.price = price; r.name = q.s("rewardName"); r.images = Store.names(q.s("images"));
            r.depict = q.s("depict"); r.expireTime = q.s("expireTime"); r.taskTag = q.s("taskTag"); r.typeId = q.i("rewardType");
            r.rewardNum = q.s("rewardNum"); r.anonymity = q.s("anonymity").equals("1") ? "1" : "0"; r.genre = q.s("genre").isEmpty() ? "1" : q.s("genre");
            if (!r.genre.matches("[123]")) throw fail("悬赏类型错误");
            r.payType = price.signum() == 0 ? "0" : q.s("type"); r.synopsis = q.s("synopsis"); r.phone = q.s("phone"); r.created = Store.now();
            if (!q.s("tUserId").isEmpty()) r.pointedUserId = db.other(q, "tUserId").id;
            Object pay = null;
            if (price.signum() == 0) r.status = 3;
            else if (r.payType.equals("1")) {
                db.checkPay(u, q.s("payPassword"), price);
                db.debit(u, price, "发布悬赏「" + r.name + "」");
                r.escrow = price;
                r.status = 3;
            } else {
                pay = db.payOrder(q, u, price, r.payType, "发布悬赏「" + r.name + "」", () -> {
                    r.escrow = price;
                    r.status = 3;
                    published(db, r);
                });
                r.status = 1;
            }
            db.rewards.add(r);
            if (r.status == 3) published(db, r);
            q.msg = r.status == 3 ? "发布成功" : "下单成功";
            return pay;
        });
        s.route("GET", "rewardController/rewardList", q -> {
            int me = q.i("userId"), flag = q.i("flag"), type = q.i("rewardType");
            double low = q.d("lowestPrice"), high = q.d("highestPrice");
            List<Reward> found = new ArrayList<>(), banner = new ArrayList<>();
            for (int i = db.rewards.size() - 1; i >= 0; i--) {
                Reward r = db.rewards.get(i);
                int st = status(db, r);
                if (st == 1) continue;
                if (st == 3 && !r.genre.equals("2") && r.pointedUserId == 0) banner.add(r);
                boolean tab = flag == 1 ? st == 7 || st == 13 : flag == 2 ? r.genre.equals("2")
                        : flag == 3 ? r.pointedUserId == me && me != 0 : !r.genre.equals("2") && st != 7;
                if (tab && r.name.contains(q.s("rewardName")) && (type == 0 || r.typeId == type)
                        && (low <= 0 || r.price.doubleValue() >= low) && (high <= 0 || r.price.doubleValue() <= high)) found.add(r);
            }
            int criteria = q.i("criteria");
            if (criteria == 2 || criteria == 3) found.sort(Comparator.comparing((Reward r) -> r.price));
            if (criteria == 2) java.util.Collections.reverse(found);
            if (criteria == 4) found.sort(Comparator.comparing((Reward r) -> -r.browse));
            banner.sort(Comparator.comparing((Reward r) -> r.price).reversed());
            List<Object> list = new ArrayList<>(), sowing = new ArrayList<>();
            for (Reward r : Store.page(found, q.i("page"))) {
                Map<String, Object> item = item(db, r);
                item.put("rewardPrice", r.price.toPlainString());
                item.put("publishUserId", r.userId);
                item.put("recruitedStatus", orderOf(db, r, me) != null ? 1 : 0);
                item.put("browseSize", r.browse);
                list.add(item);
            }
            for (Reward r : banner.subList(0, Math.min(5, banner.size()))) sowing.add(item(db, r));
            return m("rewardSowing", sowing, "rewardList", list, "rewardTypeList", types(db));
        });
        s.route("GET", "rewardController/getRewordDetails", q -> {
            Reward r = db.reward(q.s("rewardId"));
            int viewer = q.i("userId");
            r.browse++;
            for (Message msg : db.messages) if (String.valueOf(msg.id).equals(q.s("messageId"))) msg.viewed = true;
            Order mine = orderOf(db, r, viewer), adopted = adopted(db, r);
            Order o = mine != null ? mine : adopted;
            User hunter = adopted == null ? null : db.user(adopted.userId);
            List<Object> hunters = new ArrayList<>();
            for (Order x : orders(db, r)) hunters.add(hunter(db, x));
            int recruited = mine == null ? 0 : mine.adopted ? 2 : mine.passedOver || mine.status == 12 ? 3 : 1;
            return m("rewardDetails", m("rewardPrice", r.price.toPlainString(), "rewardName", r.name, "rewardId", r.id, "images", r.images,
                    "payType", Integer.parseInt(r.payType), "depict", r.depict, "expireTime", r.expireTime,
                    "taskState", status(db, r), "addTime", r.created, "orderNum", orders(db, r).size(), "taskTag", r.taskTag,
                    "publishUserId", r.userId, "publishNickname", db.user(r.userId).nickname, "recruitedStatus", recruited,
                    "adpotNickname", hunter == null ? "" : hunter.nickname, "adpotUserId", hunter == null ? 0 : hunter.id,
                    "adpotStatus", adopted == null ? 0 : adopted.status, "status", mine != null ? mine.status : status(db, r),
                    "orderId", o == null ? 0 : o.id, "genre", r.genre, "rewardNum", r.rewardNum, "isPoint", r.pointedUserId != 0 ? 1 : 0,
                    "anonymity", r.anonymity),
                    "reciveOrder", m("reciveOrderNum", hunters.size(), "reciveOrderList", hunters));
        });
        s.route("GET", "rewardController/reciveOrderList", q -> {
            List<Object> out = new ArrayList<>();
            for (Order o : orders(db, db.reward(q.s("rewardId")))) {
                Map<String, Object> h = hunter(db, o);
                h.put("completeTime", o.completeTime);
                out.add(h);
            }
            return Store.page(out, q.i("page"));
        });
        s.route("POST", "personal/rewardHome/recruitedReward", q -> {
            User u = db.me(q, "userId");
            Reward r = db.reward(q.s("rewardId"));
            if (r.userId == u.id) throw fail("不能揭榜自己发布的悬赏");
            if (status(db, r) != 3 || r.genre.equals("2")) throw fail("该悬赏当前不能揭榜");
            if (r.pointedUserId != 0 && r.pointedUserId != u.id) throw fail("该悬赏已指定猎手");
            if (orderOf(db, r, u.id) != null) throw fail("你已揭榜该悬赏");
            Order o = new Order();
            o.id = db.next(); o.rewardId = r.id; o.userId = u.id; o.created = Store.now();
            db.orders.add(o);
            db.message(r.userId, r, 1, "新的揭榜", u.nickname + "揭榜了你的悬赏「" + r.name + "」");
            q.msg = "揭榜成功";
            return null;
        });
        s.route("POST", "personal/rewardHome/adoptReward", q -> {
            User u = db.me(q, "userId");
            Reward r = db.reward(q.s("rewardId"));
            Order o = db.order(q.s("orderId"));
            if (r.userId != u.id) throw fail("只有发布者可以采纳");
            if (o.rewardId != r.id || o.status != 3 || o.passedOver) throw fail("该订单不能采纳");
            if (status(db, r) != 3) throw fail("该悬赏已采纳其他猎手");
            o.adopted = true;
            o.status = 4;
            r.adopted = o.id;
            for (Order x : orders(db, r)) if (x != o) x.passedOver = true;
            db.message(o.userId, r, 2, "订单已采纳", u.nickname + "采纳了你对「" + r.name + "」的揭榜");
            q.msg = "采纳成功";
            return null;
        });
        s.route("GET", "personal/rewardHome/adoptRefuseUp", q -> {
            Order o = db.order(q.s("orderId"));
            Reward r = db.reward(q.s("rewardId"));
            if (o.rewardId != r.id || !String.valueOf(o.userId).equals(q.s("adoptUserId"))) throw fail("订单不存在");
            if (!o.adopted || (o.status != 3 && o.status != 4)) throw fail("当前订单状态不能拒单");
            o.status = 12;
            if (r.escrow.signum() > 0) db.credit(db.user(r.userId), r.escrow, "悬赏「" + r.name + "」退款");
            r.escrow = BigDecimal.ZERO;
            db.message(r.userId, r, 3, "猎手已拒单", db.user(o.userId).nickname + "拒绝了「" + r.name + "」的订单");
            q.msg = "已拒单";
            return null;
        });
        s.route("POST", "personal/rewardHome/updateAdpotOrderStatus", q -> {
            User u = db.me(q, "userId");
            Order o = db.order(q.s("orderId"));
            Reward r = db.reward(String.valueOf(o.rewardId));
            String to = q.s("status");
            if (o.userId != u.id || !o.adopted) throw fail("订单不存在");
            if (to.equals("8") && (o.status == 7 || o.status == 8)) {
                o.status = 9;
                o.complainContent = q.s("complainContent");
                o.complainImages = Store.names(q.s("complainImages"));
                o.complainVideo = Store.names(q.s("complainVideo"));
                q.msg = "申诉已提交";
            } else if ((o.status == 4 || o.status == 5) && to.equals(String.valueOf(o.status + 1))) {
                o.status++;
                q.msg = o.status == 5 ? "已开始执行" : "已提交完成，等待雇主确认";
            } else throw fail("当前订单状态不能执行该操作");
            db.message(r.userId, r, 3, "订单状态更新", u.nickname + "：" + q.msg + "（" + r.name + "）");
            return null;
        });
        s.route("POST", "personal/rewardHome/updateRewardStatus", q -> {
            User u = db.me(q, "userId");
            Reward r = db.reward(q.s("rewardId"));
            Order o = adopted(db, r);
            if (r.userId != u.id || o == null || !String.valueOf(o.id).equals(q.s("orderId"))) throw fail("订单不存在");
            if (o.status != 6 || !(q.s("status").equals("7") || q.s("status").equals("8"))) throw fail("当前订单状态不能执行该操作");
            o.status = q.i("status");
            if (o.status == 7) {
                o.completeTime = Store.now();
                if (r.escrow.signum() > 0) db.credit(db.user(o.userId), r.escrow, "完成悬赏「" + r.name + "」");
                r.escrow = BigDecimal.ZERO;
                db.event("3", db.user(o.userId).nickname + "完成了悬赏「" + r.name + "」");
            }
            db.message(o.userId, r, 3, o.status == 7 ? "雇主已确认完成" : "雇主拒绝了订单", "悬赏「" + r.name + "」");
            q.msg = o.status == 7 ? "订单已完成" : "已拒绝该订单";
            return null;
        });
        s.route("POST", "rewardController/updateRewardState", q -> {
            User u = db.me(q, "userId");
            Reward r = db.reward(q.s("rewardId"));
            if (r.userId != u.id) throw fail("只有发布者可以操作");
            if (!r.genre.equals("2") || r.status != 3) throw fail("当前项目状态不能完成");
            r.status = 13;
            q.msg = "项目已完成";
            return null;
        });
        s.route("GET", "rewardController/proInvestDetails", q -> {
            Reward r = db.reward(q.s("rewardId"));
            User p = db.user(r.userId);
            r.browse++;
            return m("rewardPrice", r.price.toPlainString(), "rewardName", r.name, "rewardId", r.id, "publishNickname", p.nickname,
                    "depict", r.depict, "expireTime", r.expireTime, "genre", Integer.parseInt(r.genre), "browseSize", r.browse,
                    "publishUserId", r.userId, "anonymity", Integer.parseInt(r.anonymity), "synopsis", r.synopsis, "images", r.images,
                    "portrait", p.portrait, "phone", r.phone.isEmpty() ? p.phone : r.phone, "status", String.valueOf(status(db, r)));
        });
        s.route("POST", "rewardController/createRewardCrowd", q -> {
            User u = db.me(q, "userId"), t = db.other(q, "tUserId");
            Reward r = db.reward(q.s("rewardId"));
            if (u == t) throw fail("不能和自己发起聊天");
            String id = r.id + "_" + u.id + "_" + t.id, back = r.id + "_" + t.id + "_" + u.id;
            if (db.rewardChats.containsKey(back)) id = back;
            else db.rewardChats.put(id, r.id);
            return m("crowdId", id);
        });
        s.route("GET", "rewardController/isRewardAnonymity", q -> {
            Reward r = db.reward(q.s("rewardId"));
            return m("rewardName", r.name, "rewardId", r.id, "anonymity", Integer.parseInt(r.anonymity));
        });
        s.route("GET", "rewardController/messageList", q -> {
            User u = db.me(q, "userId");
            List<Object> out = new ArrayList<>();
            for (Message msg : db.messages)
                if (msg.userId == u.id)
                    out.add(m("image", msg.image, "rewardId", String.valueOf(msg.rewardId), "addTime", msg.created,
                            "messageId", String.valueOf(msg.id), "message", msg.text, "type", msg.type, "userId", String.valueOf(u.id),
                            "title", msg.title, "isView", msg.viewed ? 0 : 1));
            return Store.page(out, q.i("page"));
        });
        s.route("GET", "rewardController/messageNum", q -> {
            User u = db.me(q, "userId");
            int unread = 0, all = 0;
            for (Message msg : db.messages) if (msg.userId == u.id) { all++; if (!msg.viewed) unread++; }
            return m("messageNum", unread, "messageTotalNum", String.valueOf(all));
        });
        s.route("POST", "personal/rewardHome/myRewardList", q -> {
            User u = db.me(q, "userId");
            List<Object> out = new ArrayList<>();
            for (int i = db.rewards.size() - 1; i >= 0; i--) {
                Reward r = db.rewards.get(i);
                int st = status(db, r);
                if (r.userId != u.id || !r.genre.equals(genre(q)) || !tab(r.genre.equals("2") ? INVEST_TABS : REWARD_TABS, q.s("status"), st)) continue;
                Order o = adopted(db, r);
                Map<String, Object> item = item(db, r);
                item.put("rewardPrice", r.price.doubleValue());
                item.put("userId", r.userId);
                item.put("status", st);
                item.put("adpotUserId", o == null ? 0 : o.userId);
                item.put("nickname", o == null ? "" : db.user(o.userId).nickname);
                item.put("orderId", o == null ? 0 : o.id);
                out.add(item);
            }
            return Store.page(out, q.i("page"));
        });
        s.route("POST", "personal/rewardHome/getRewordUserOrderList", q -> {
            User u = db.me(q, "userId");
            List<Object> out = new ArrayList<>();
            for (int i = db.orders.size() - 1; i >= 0; i--) {
                Order o = db.orders.get(i);
                Reward r = db.reward(String.valueOf(o.rewardId));
                int tab = o.adopted ? o.status : 0;
                if (o.userId != u.id || !r.genre.equals(genre(q)) || !tab(RECEIPT_TABS, q.s("status"), tab)) continue;
                out.add(m("rewardPrice", r.price.doubleValue(), "rewardName", r.name, "rewardId", r.id, "expireTime", r.expireTime,
                        "addTime", o.created, "orderId", o.id, "rewardImage", Store.first(r.images), "status", o.passedOver ? 2 : o.status,
                        "publishUserId", r.userId, "isPoint", r.pointedUserId != 0 ? 1 : 0));
            }
            return Store.page(out, q.i("page"));
        });
    }

    private static final int[][] REWARD_TABS = {{}, {1, 2}, {3}, {4}, {5}, {6}, {7, 8, 12}, {9, 10, 11}};
    private static final int[][] INVEST_TABS = {{}, {1, 2}, {3}, {}, {}, {}, {}, {}, {13}};
    private static final int[][] RECEIPT_TABS = {{}, {0}, {4}, {5}, {6}, {7, 8, 12}, {9, 10, 11}};

    private static boolean tab(int[][] tabs, String tab, int status) {
        int t;
        try { t = Integer.parseInt(tab); } catch (NumberFormatException e) { t = 0; }
        if (t == 0) return true;
        return t < tabs.length && Arrays.stream(tabs[t]).anyMatch(x -> x == status);
    }

    private static String genre(Req q) { return q.s("genre").isEmpty() ? "1" : q.s("genre"); }

    private static void published(Store db, Reward r) {
        db.event("3", db.user(r.userId).nickname + "发布了悬赏「" + r.name + "」");
        if (r.pointedUserId != 0) db.message(r.pointedUserId, r, 1, "指定悬赏", db.user(r.userId).nickname + "指定你完成悬赏「" + r.name + "」");
    }

    static int status(Store db, Reward r) {
        Order o = adopted(db, r);
        return o != null ? o.status : r.status;
    }

    private static Order adopted(Store db, Reward r) {
        return r.adopted == 0 ? null : db.order(String.valueOf(r.adopted));
    }

    private static Order orderOf(Store db, Reward r, int userId) {
        for (Order o : db.orders) if (o.rewardId == r.id && o.userId == userId) return o;
        return null;
    }

    private static List<Order> orders(Store db, Reward r) {
        List<Order> out = new ArrayList<>();
        for (Order o : db.orders) if (o.rewardId == r.id) out.add(o);
        return out;
    }

    private static Map<String, Object> hunter(Store db, Order o) {
        User h = db.user(o.userId);
        return m("addTime", o.created, "nickname", h.nickname, "portrait", h.portrait, "userId", h.id, "orderId", o.id,
                "curState", o.adopted ? "2" : "1");
    }

    private static Map<String, Object> item(Store db, Reward r) {
        return m("rewardPrice", r.price.doubleValue(), "rewardName", r.name, "rewardId", r.id, "images", Store.first(r.images),
                "payType", Integer.parseInt(r.payType), "depict", r.depict, "expireTime", r.expireTime,
                "addTime", r.created, "typeName", db.rewardTypes.get(r.typeId), "orderNum", orders(db, r).size(), "taskTag", r.taskTag);
    }

    private static List<Object> types(Store db) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, String> e : db.rewardTypes.entrySet()) out.add(m("typeName", e.getValue(), "typeId", e.getKey()));
        return out;
    }
}
