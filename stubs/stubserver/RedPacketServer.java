// Stands in for the red-packet payment service that com.velnetor.rylib calls (the ConstantUtil URLs): plain JDK HTTP server,
// in-memory accounts, cards and red packets. It never takes or moves money: payments answer "unpaid", balances stay 0.00.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.m;

public final class RedPacketServer {

    static final class Account {
        String nickName = "", avatar = "", realName = "", identityNo = "", pwd = "";
        final Map<String, String> cards = new LinkedHashMap<>();
    }

    static final class Envelope {
        String id, sender, receiver, groupId, name, summary;
        int money, number, type;
        long time;
    }

    private static final Gson GSON = new Gson();
    private final Random random = new Random();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Envelope> envelopes = new LinkedHashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, BackendServer.Handler> routes = new HashMap<>();
    private final HttpServer http;

    private RedPacketServer(int port) throws IOException {
        routes();
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static RedPacketServer start(int port) throws IOException { return new RedPacketServer(port); }

    public void stop() { http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    public static void main(String[] args) throws IOException {
        RedPacketServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.out.println("[redpacket] listening on port " + s.port());
    }

    private void routes() {
        routes.put("user/info", q -> {
            Account a = account(q);
            return m("custUid", q.s("custUid"), "nickName", a.nickName.isEmpty() ? q.s("custUid") : a.nickName,
                    "balance", "0.00", "hasPwd", !a.pwd.isEmpty(), "authentication", !a.realName.isEmpty(),
                    "cardCount", a.cards.size());
        });
        routes.put("user/update", q -> {
            Account a = account(q);
            if (q.has("avatar")) a.avatar = q.s("avatar");
            return m();
        });
        routes.put("user/realName", q -> {
            Account a = account(q);
            need(q, "realName", "identityNo");
            if (!a.realName.isEmpty()) throw fail("已实名认证");
            a.realName = q.s("realName");
            a.identityNo = q.s("identityNo");
            return m();
        });
        routes.put("envelope/sendSingle", q -> {
            account(q);
            need(q, "receiveUserid");
            if (q.s("receiveUserid").equals(q.s("custUid"))) throw fail("不能给自己发红包");
            Envelope e = envelope(q, 1);
            e.receiver = q.s("receiveUserid");
            return m("envelopeId", e.id, "money", e.money, "status", "unpaid");
        });
        routes.put("envelope/sendGroup", q -> {
            account(q);
            need(q, "groupId");
            Envelope e = envelope(q, q.i("number"));
            e.groupId = q.s("groupId");
            e.type = q.i("redEnvelopeType");
            return m("envelopeId", e.id, "money", e.money, "number", e.number, "status", "unpaid");
        });
        routes.put("pay/pay", q -> {
            account(q);
            Envelope e = find(q);
            if (!e.sender.equals(q.s("custUid"))) throw fail("不是你发的红包");
            throw new BackendServer.Fail(402, "未支付：红包服务不收款");
        });
        routes.put("pay/code", q -> {
            Account a = account(q);
            find(q);
            String mobile = a.cards.get(q.s("bankCardNo"));
            if (mobile == null) throw fail("银行卡未绑定");
            String token = code(mobile, q.s("bankCardNo"));
            return m("mobileToken", token, "trade_id", q.has("trade_id") ? q.s("trade_id") : token);
        });
        routes.put("card/code", q -> {
            Account a = account(q);
            need(q, "realName", "identityNo", "mobileNo");
            if (!a.realName.isEmpty() && !(a.realName.equals(q.s("realName")) && a.identityNo.equals(q.s("identityNo"))))
                throw fail("与实名信息不符");
            card(q.s("bankCardNo"));
            if (a.cards.containsKey(q.s("bankCardNo"))) throw fail("银行卡已绑定");
            return m("mobileToken", code(q.s("mobileNo"), q.s("bankCardNo")));
        });
        routes.put("card/bind", q -> {
            Account a = account(q);
            String[] c = check(q);
            if (!c[2].equals(q.s("bankCardNo"))) throw fail("银行卡号与验证时不符");
            a.cards.put(c[2], c[1]);
            if (a.realName.isEmpty()) {
                a.realName = q.s("realname");
                a.identityNo = q.s("identityno");
            }
            return m();
        });
        routes.put("card/list", q -> {
            List<Object> list = new ArrayList<>();
            for (String no : account(q).cards.keySet())
                list.add(m("bankCardNo", "**** " + no.substring(no.length() - 4), "bankNo", no.substring(0, 6)));
            return m("list", list);
        });
        routes.put("card/info", q -> {
            String no = q.s("bankCardNo");
            card(no);
            return m("bankCardNo", no, "bankNo", no.substring(0, 6));
        });
        routes.put("pwd/set", q -> {
            Account a = account(q);
            need(q, "aesTranPwd");
            if (!a.pwd.isEmpty()) throw fail("支付密码已设置");
            a.pwd = q.s("aesTranPwd");
            return m();
        });
        routes.put("pwd/code", q -> {
            Account a = account(q);
            need(q, "mobileNo");
            realName(a, q);
            return m("mobileToken", code(q.s("mobileNo"), ""));
        });
        routes.put("pwd/submit", q -> {
            Account a = account(q);
            check(q);
            need(q, "aesTranPwd");
            a.pwd = q.s("aesTranPwd");
            return m();
        });
        routes.put("pwd/findByRealName", q -> {
            Account a = account(q);
            realName(a, q);
            need(q, "aesTranPwd");
            a.pwd = q.s("aesTranPwd");
            return m();
        });
        routes.put("rp/grabGroup", q -> grab(q, true));
        routes.put("rp/grabSingle", q -> grab(q, false));
        routes.put("rp/detail", q -> detail(find(q), 1));
        routes.put("rp/detailByPage", q -> detail(find(q), Math.max(q.i("page"), 1)));
        routes.put("rp/sent", q -> {
            account(q);
            List<Object> mine = new ArrayList<>();
            for (Envelope e : envelopes.values())
                if (e.sender.equals(q.s("custUid")))
                    mine.add(m("envelopeId", e.id, "envelopeName", e.name, "summary", e.summary, "money", e.money,
                            "number", e.number, "status", "unpaid", "time", e.time));
            Collections.reverse(mine);
            int page = Math.max(q.i("page"), 1), size = q.i("pageSize") > 0 ? q.i("pageSize") : 20;
            int from = Math.min((page - 1) * size, mine.size());
            return m("total", mine.size(), "page", page, "list", mine.subList(from, Math.min(from + size, mine.size())));
        });
        routes.put("rp/received", q -> {
            account(q);
            return m("total", 0, "page", Math.max(q.i("page"), 1), "list", new ArrayList<>());
        });
    }

    private Account account(BackendServer.Req q) {
        need(q, "custUid");
        Account a = accounts.computeIfAbsent(q.s("custUid"), k -> new Account());
        if (q.has("nickName")) a.nickName = q.s("nickName");
        return a;
    }

    private static void need(BackendServer.Req q, String... keys) {
        for (String k : keys) if (q.s(k).isEmpty()) throw fail(k + " 不能为空");
    }

    private static void realName(Account a, BackendServer.Req q) {
        if (a.realName.isEmpty()) throw fail("未实名认证");
        if (!a.realName.equals(q.s("realName")) || !a.identityNo.equals(q.s("identityNo"))) throw fail("实名信息不符");
    }

    private static void card(String no) {
        if (!no.matches("\\d{12,19}")) throw fail("银行卡号错误");
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        if (sum % 10 != 0) throw fail("银行卡号错误");
    }

    private String code(String mobile, String cardNo) {
        String token = UUID.randomUUID().toString(), code = String.format("%06d", random.nextInt(1000000));
        codes.put(token, new String[]{code, mobile, cardNo});
        System.out.println("[redpacket] sms code for " + mobile + ": " + code);
        return token;
    }

    private String[] check(BackendServer.Req q) {
        String[] c = codes.get(q.s("mobileToken"));
        if (c == null || !c[0].equals(q.s("phoneCode")) || !c[1].equals(q.s("mobiletelno"))) throw fail("验证码错误");
        codes.remove(q.s("mobileToken"));
        return c;
    }

    private Envelope envelope(BackendServer.Req q, int number) {
        int money = q.i("money");
        if (number < 1) throw fail("红包个数错误");
        if (money < number) throw fail("金额错误");
        Envelope e = new Envelope();
        e.id = String.valueOf(envelopes.size() + 1);
        e.sender = q.s("custUid");
        e.name = q.s("envelopeName");
        e.summary = q.s("summary");
        e.money = money;
        e.number = number;
        e.time = System.currentTimeMillis();
        envelopes.put(e.id, e);
        return e;
    }

    private Envelope find(BackendServer.Req q) {
        Envelope e = envelopes.get(q.s("envelopeId"));
        if (e == null) throw fail("红包不存在");
        return e;
    }

    private Object grab(BackendServer.Req q, boolean group) {
        account(q);
        Envelope e = find(q);
        if (group ? e.groupId == null : !q.s("custUid").equals(e.receiver)) throw fail("不能领取这个红包");
        throw new BackendServer.Fail(402, "红包未支付，不能领取");
    }

    private static Object detail(Envelope e, int page) {
        return m("envelopeId", e.id, "envelopeName", e.name, "summary", e.summary, "money", e.money, "number", e.number,
                "status", "unpaid", "receivedNumber", 0, "page", page, "list", new ArrayList<>());
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        BackendServer.Handler h = routes.get(path);
        Map<String, Object> out = new LinkedHashMap<>();
        int status = 200;
        if (h == null) {
            status = 404;
            out.put("code", 404);
            out.put("message", "接口不存在: " + path);
        } else if (!"POST".equals(ex.getRequestMethod())) {
            status = 405;
            out.put("code", 405);
            out.put("message", "请求方式错误: " + ex.getRequestMethod());
        } else {
            try {
                BackendServer.Req q = BackendServer.parse(ex);
                out.put("code", 200);
                out.put("message", "成功");
                @SuppressWarnings("unchecked") Map<String, Object> data = (Map<String, Object>) h.handle(q);
                out.putAll(data);
            } catch (BackendServer.Fail f) {
                out.put("code", f.code);
                out.put("message", f.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                out.clear();
                out.put("code", 500);
                out.put("message", "服务器错误: " + e);
            }
        }
        byte[] body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }
}
