// Stands in for the backend's database: the in-memory tables of the stub backend (see BackendServer) and shared rules.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.m;

final class Store {
    static final class User {
        int id, sex = -1;
        String phone = "", password = "", payPassword = "", nickname = "", portrait = "", birthday = "", province = "",
                city = "", area = "", address = "", signature = "", email = "", wxOpenid = "", qqOpenid = "", wxNickname = "",
                realName = "", identityNo = "", identityJust = "", identityBack = "", token = "", created;
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        Double lat, lnt;
        final Set<Integer> muted = new TreeSet<>();
    }
    static final class Group { int id, userId; String name, created; }
    static final class Relation { int id, userId, friendId, groupId; String remark, dynamicSet; }
    static final class FriendRequest { int id, fromId, toId, groupId, state; String message, remark, sourceId, dynamicSet, created; }
    static final class Comment {
        int id, parentId, userId, toUserId;
        String content, created;
        final Set<Integer> likes = new LinkedHashSet<>();
        final List<Comment> replies = new ArrayList<>();
    }
    static final class Dynamic {
        int id, userId, browse;
        String content, images, video, created;
        final Set<Integer> likes = new LinkedHashSet<>(), hiddenBy = new HashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }
    static final class Crowd {
        int id, ownerId, nameState;
        String name, nickname = "", describe = "", images, created;
        final List<Integer> members = new ArrayList<>();
        final Map<Integer, String> memberNick = new HashMap<>();
    }
    static final class JoinRequest { int id, crowdId, userId, state; String created; }
    static final class Article {
        int id, userId, typeId, browse;
        String title, imageText, isOriginal, type, images, video, content, created;
        final Set<Integer> likes = new LinkedHashSet<>(), collectors = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }
    static final class Question {
        int id, userId, browse;
        String content, images, video, created;
        final Set<Integer> collectors = new LinkedHashSet<>();
        final List<Answer> answers = new ArrayList<>();
    }
    static final class Answer {
        int id, questionId, userId, browse;
        String content, images, video, created;
        final Set<Integer> likes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }
    static final class Reward {
        int id, userId, typeId, status, browse, adopted, pointedUserId;
        String name, images, depict, expireTime, taskTag, rewardNum, anonymity, genre, payType, synopsis, phone, created;
        BigDecimal price, escrow = BigDecimal.ZERO;
    }
    static final class Order {
        int id, rewardId, userId, status = 3;
        boolean adopted, passedOver;
        String created, completeTime = "", complainContent = "", complainImages = "", complainVideo = "";
    }
    static final class Message { int id, userId, rewardId, type; boolean viewed; String title, text, image, created; }
    static final class Txn { int userId; String created, price, content; }
    static final class Cheque { int fromId, toId; BigDecimal money; String day, state, created; }
    static final class PayOrder { String sn, payType, purpose, state = "unpaid"; int userId; BigDecimal amount; Runnable paid; }
    static final class Tip { int fromId, toId; BigDecimal amount; }
    static final class Report { int userId; String objectId, content, type, created; }
    static final class Event { String type, text; }

    final Map<String, BackendServer.Upload> files = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final List<Group> groups = new ArrayList<>();
    final List<Relation> relations = new ArrayList<>();
    final List<FriendRequest> friendRequests = new ArrayList<>();
    final List<Dynamic> dynamics = new ArrayList<>();
    final List<Crowd> crowds = new ArrayList<>();
    final List<JoinRequest> joinRequests = new ArrayList<>();
    final Map<String, Integer> rewardChats = new LinkedHashMap<>();
    final List<Article> articles = new ArrayList<>();
    final List<Question> questions = new ArrayList<>();
    final List<Reward> rewards = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Txn> txns = new ArrayList<>();
    final List<Cheque> cheques = new ArrayList<>();
    final List<PayOrder> payOrders = new ArrayList<>();
    final List<Tip> tips = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    final List<String> feedback = new ArrayList<>();
    final List<Event> events = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<Integer, String> articleTypes = new LinkedHashMap<>();
    final Map<Integer, String> rewardTypes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int ids = 0;

    Store() {
        String[] a = {"财经要闻", "股票", "基金", "理财", "区块链", "创业"};
        for (int i = 0; i < a.length; i++) articleTypes.put(i + 1, a[i]);
        String[] r = {"设计", "开发", "营销推广", "咨询", "翻译写作", "其他"};
        for (int i = 0; i < r.length; i++) rewardTypes.put(i + 1, r[i]);
    }

    int next() { return ++ids; }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    String code() { return String.valueOf(100000 + random.nextInt(900000)); }

    String token() { return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()); }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    User newUser(String phone, String password) {
        User u = new User();
        u.id = next();
        u.phone = phone;
        u.password = password;
        u.created = now();
        u.nickname = phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : "用户" + u.id;
        users.add(u);
        Group g = new Group();
        g.id = next(); g.userId = u.id; g.name = "我的好友"; g.created = now();
        groups.add(g);
        return u;
    }

    User user(String id) {
        for (User u : users) if (String.valueOf(u.id).equals(id)) return u;
        return null;
    }

    User user(int id) { return user(String.valueOf(id)); }

    User byPhone(String phone) {
        for (User u : users) if (!phone.isEmpty() && u.phone.equals(phone)) return u;
        return null;
    }

    User me(BackendServer.Req q, String key) {
        String id = q.s(key);
        if (id.isEmpty() || id.equals("0")) throw new BackendServer.Fail(401, "请先登录");
        User u = user(id);
        if (u == null) throw new BackendServer.Fail(404, "用户不存在");
        return u;
    }

    User other(BackendServer.Req q, String key) {
        User u = user(q.s(key));
        if (u == null) throw new BackendServer.Fail(404, "用户不存在");
        return u;
    }

    static void phoneOk(String phone) { if (!phone.matches("1\\d{10}")) throw fail("手机号码格式不正确"); }

    Group defaultGroup(int userId) {
        for (Group g : groups) if (g.userId == userId) return g;
        return null;
    }

    Group group(int userId, int groupId) {
        for (Group g : groups) if (g.userId == userId && g.id == groupId) return g;
        return null;
    }

    Relation rel(int userId, int friendId) {
        for (Relation r : relations) if (r.userId == userId && r.friendId == friendId) return r;
        return null;
    }

    String name(int viewer, User u) {
        Relation r = rel(viewer, u.id);
        return r != null && r.remark != null && !r.remark.isEmpty() ? r.remark : u.nickname;
    }

    static String area(User u) { return u.province + u.city + u.area; }

    static int age(User u) {
        if (u.birthday.length() < 4) return 0;
        try {
            return Math.max(0, Integer.parseInt(now().substring(0, 4)) - Integer.parseInt(u.birthday.substring(0, 4)));
        } catch (NumberFormatException e) { return 0; }
    }

    Crowd crowd(String id) {
        for (Crowd c : crowds) if (String.valueOf(c.id).equals(id)) return c;
        throw new BackendServer.Fail(404, "群聊不存在");
    }

    Reward reward(String id) {
        for (Reward r : rewards) if (String.valueOf(r.id).equals(id)) return r;
        throw new BackendServer.Fail(404, "悬赏不存在");
    }

    Order order(String id) {
        for (Order o : orders) if (String.valueOf(o.id).equals(id)) return o;
        throw new BackendServer.Fail(404, "订单不存在");
    }

    static String names(String list) {
        StringBuilder b = new StringBuilder();
        for (String s : list.split(",")) {
            s = s.trim();
            if (s.isEmpty()) continue;
            if (b.length() > 0) b.append(',');
            b.append(s.substring(s.lastIndexOf('/') + 1));
        }
        return b.toString();
    }

    static String first(String list) { return list.isEmpty() ? "" : list.split(",")[0]; }

    static <T> List<T> page(List<T> all, int page) {
        int from = (Math.max(page, 1) - 1) * 10;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    static BigDecimal money(String s) {
        try {
            BigDecimal v = new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
            if (v.signum() > 0) return v;
        } catch (NumberFormatException ignored) { }
        throw fail("请输入正确的金额");
    }

    void credit(User u, BigDecimal amount, String content) { u.balance = u.balance.add(amount); txn(u, "+" + amount, content); }

    void debit(User u, BigDecimal amount, String content) { u.balance = u.balance.subtract(amount); txn(u, "-" + amount, content); }

    private void txn(User u, String price, String content) {
        Txn t = new Txn();
        t.userId = u.id; t.created = now(); t.price = price; t.content = content;
        txns.add(0, t);
    }

    void checkPay(User u, String payPassword, BigDecimal amount) {
        if (u.payPassword.isEmpty()) throw fail("请先设置支付密码");
        if (!u.payPassword.equals(payPassword)) throw fail("支付密码错误");
        if (u.balance.compareTo(amount) < 0) throw fail("余额不足");
    }

    /** An order for a WeChat (2) or Alipay (3) payment; paid runs once, when Alipay notifies that the order is paid. */
    Map<String, Object> payOrder(BackendServer.Req q, User u, BigDecimal amount, String payType, String purpose, Runnable paid) {
        if (!payType.equals("2") && !payType.equals("3")) throw fail("不支持的支付方式");
        PayOrder o = new PayOrder();
        o.sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + next();
        o.userId = u.id; o.amount = amount; o.payType = payType; o.purpose = purpose; o.paid = paid;
        payOrders.add(o);
        String nonce = token().substring(0, 16), stamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Unlike real WeChat Pay and Alipay orders, both signatures here are plain MD5 hashes of
        // the order's own fields with no merchant key, so neither service would accept them. The
        // WeChat Pay prepayid is also just this order's serial number rather than one issued by
        // WeChat Pay.
        if (payType.equals("2"))
            return m("package", "Sign=WXPay", "orderSn", o.sn, "appid", "", "partnerid", "", "prepayid", o.sn,
                    "noncestr", nonce, "timestamp", stamp, "sign", md5(o.sn + nonce + stamp + amount));
        String body = "out_trade_no=" + o.sn + "&total_amount=" + amount + "&subject=" + purpose
                + "&notify_url=" + BackendServer.encode("http://" + q.host + BackendServer.API + "pay/notify/alipay");
        return m("orderSn", o.sn, "body", body, "sign", md5(body));
    }

    /** Alipay's notice that an order is paid: settles it once, by what it was for. */
    void paid(String sn, BigDecimal amount) {
        for (PayOrder o : payOrders)
            if (o.sn.equals(sn)) {
                if (o.amount.compareTo(amount) != 0) throw fail("金额不符");
                if (o.state.equals("unpaid")) { o.state = "paid"; o.paid.run(); }
                return;
            }
        throw new BackendServer.Fail(404, "订单不存在");
    }

    /** Serves one of the stand-in's own images (a plain placeholder) at /files/ and returns its name there. */
    String placeholder(String name) {
        if (!files.containsKey(name))
            try (java.io.InputStream in = Store.class.getResourceAsStream(name)) {
                files.put(name, new BackendServer.Upload(name, "image/png", BackendServer.read(in)));
            } catch (java.io.IOException e) { throw new IllegalStateException(e); }
        return name;
    }

    void settle() {
        String today = now().substring(0, 10);
        for (Cheque c : cheques)
            if (c.state.equals("待到账") && c.day.compareTo(today) <= 0) {
                c.state = "已到账";
                credit(user(c.toId), c.money, "收到" + user(c.fromId).nickname + "的转账");
            }
    }

    void event(String type, String text) {
        Event e = new Event();
        e.type = type; e.text = text;
        events.add(0, e);
    }

    void message(int userId, Reward r, int type, String title, String text) {
        Message msg = new Message();
        msg.id = next(); msg.userId = userId; msg.rewardId = r.id; msg.type = type; msg.title = title; msg.text = text;
        msg.image = first(r.images); msg.created = now();
        messages.add(0, msg);
    }
}
