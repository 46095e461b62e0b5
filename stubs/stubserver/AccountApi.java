// Stands in for the backend's account, upload, wallet and "mine" endpoints (UserService.kt and the shared ones).
package stubserver;

import java.math.BigDecimal;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer.Req;
import stubserver.BackendServer.Upload;
import stubserver.Store.*;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.m;

/**
 * Registers the account, upload, wallet and ranking routes, whose handlers read and change only
 * the in-process Store, so logins, codes, top-ups, transfers and withdrawals never reach an
 * outside SMS, mail, payment or payout service.
 */
final class AccountApi {
    static final String REGISTER = "1", FORGET_PWD = "2", BIND_PHONE = "6";

    static void register(BackendServer s) {
        Store db = s.db;
        s.route("POST", "tbLoginController/login", q -> {
            String wx = q.s("wxOpenid"), qq = q.s("qqOpenid");
            User u = null;
            if (!wx.isEmpty() || !qq.isEmpty()) {
                for (User x : db.users) if (!wx.isEmpty() ? wx.equals(x.wxOpenid) : qq.equals(x.qqOpenid)) u = x;
                if (u == null) {
                    u = db.newUser("", "");
                    u.wxOpenid = wx; u.qqOpenid = qq;
                    if (!q.s("nickname").isEmpty()) u.nickname = q.s("nickname");
                    if (!wx.isEmpty()) u.wxNickname = u.nickname;
                    u.portrait = q.s("portrait");
                    u.sex = q.s("sex").equals("1") ? 1 : 0;
                }
            } else {
                if (q.s("phone").isEmpty()) throw fail("手机号码不能为空");
                u = db.byPhone(q.s("phone"));
                if (u == null) throw fail("该手机号未注册");
                if (!u.password.equals(q.s("password"))) throw fail("密码错误");
            }
            u.token = db.token();
            q.msg = "登录成功";
            return m("personalSignature", u.signature, "wechat", u.wxNickname, "nikeName", u.nickname, "portrait", u.portrait,
                    "userId", String.valueOf(u.id), "email", u.email, "token", u.token, "phone", u.phone,
                    "balance", u.balance.toPlainString(), "payPasswordState", u.payPassword.isEmpty() ? 0 : 1,
                    "crowdStateExaIds", join(u.muted));
        });
        s.route("POST", "tbLoginController/regist", q -> {
            Store.phoneOk(q.s("phone"));
            if (db.byPhone(q.s("phone")) != null) throw fail("该手机号已注册");
            if (q.s("password").isEmpty()) throw fail("密码不能为空");
            User u = db.newUser(q.s("phone"), q.s("password"));
            u.token = db.token();
            q.msg = "注册成功";
            return m("userId", String.valueOf(u.id), "token", u.token);
        });
        // The code is only handed to BackendServer.sent and returned in the response data; no SMS
        // is delivered.
        s.route("POST", "tbLoginController/sendPhoneCode", q -> {
            String phone = q.s("userPhone"), type = q.s("type");
            Store.phoneOk(phone);
            User owner = db.byPhone(phone);
            if (type.equals(REGISTER) && owner != null) throw fail("该手机号已注册");
            if (type.equals(FORGET_PWD) && owner == null) throw fail("该手机号未注册");
            if (type.equals(BIND_PHONE) && owner != null) throw fail("该手机号已被绑定");
            String code = db.code();
            db.codes.put(phone, code);
            BackendServer.sent("sms", phone, code);
            q.msg = "验证码已发送";
            return m("code", code);
        });
        s.route("POST", "tbLoginController/updateLoginPassword", q -> {
            User u = db.byPhone(q.s("userPhone"));
            if (u == null) throw fail("该手机号未注册");
            if (q.s("code").isEmpty() || !q.s("code").equals(db.codes.get(u.phone))) throw fail("验证码错误");
            if (q.s("userNewPassword").isEmpty()) throw fail("密码不能为空");
            db.codes.remove(u.phone);
            u.password = q.s("userNewPassword");
            q.msg = "密码重置成功";
            return m("other", "");
        });
        // As with phone codes, no mail is delivered; the code is only logged and returned as
        // mailCode.
        s.route("POST", "tbLoginController/personal/sendMailCode", q -> {
            User u = db.me(q, "userId");
            String email = q.s("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("邮箱格式不正确");
            for (User x : db.users) if (x != u && x.email.equalsIgnoreCase(email)) throw fail("该邮箱已被绑定");
            String code = db.code();
            db.codes.put(u.id + "|" + email, code);
            BackendServer.sent("mail", email, code);
            q.msg = "验证码已发送";
            return m("mailCode", Integer.parseInt(code));
        });
        s.route("POST", "tbLoginController/personal/editEmail", q -> {
            User u = db.me(q, "userId");
            String key = u.id + "|" + q.s("email");
            if (q.s("mailCode").isEmpty() || !q.s("mailCode").equals(db.codes.get(key))) throw fail("验证码错误");
            db.codes.remove(key);
            u.email = q.s("email");
            q.msg = "邮箱绑定成功";
            return m("mailCode", Integer.parseInt(q.s("mailCode")));
        });
        s.route("GET", "tbUserModel/personalCenter/getUserInfo", q -> {
            User u = db.me(q, "userId");
            return m("birthday", u.birthday, "address", u.address, "personalSignature", u.signature, "nickName", u.nickname,
                    "sex", u.sex, "portrait", u.portrait, "userId", u.id, "account", u.phone, "provinceName", u.province,
                    "cityName", u.city, "areaName", u.area, "email", u.email, "bPhone", u.phone, "identityJust", u.identityJust,
                    "identityBack", u.identityBack, "realName", u.realName, "identityNo", u.identityNo, "wxNickname", u.wxNickname,
                    "payPasswordState", u.payPassword.isEmpty() ? "0" : "1", "passwordState", u.password.isEmpty() ? "0" : "1");
        });
        s.route("POST", "tbUserModel/personalCenter/updatePersonalData", q -> {
            User u = db.me(q, "userId");
            if (q.has("bPhone")) {
                Store.phoneOk(q.s("bPhone"));
                User owner = db.byPhone(q.s("bPhone"));
                if (owner != null && owner != u) throw fail("该手机号已被绑定");
                u.phone = q.s("bPhone");
            }
            if (q.has("wxOpenid")) {
                for (User x : db.users) if (x != u && x.wxOpenid.equals(q.s("wxOpenid"))) throw fail("该微信已绑定其他账号");
                u.wxOpenid = q.s("wxOpenid");
                u.wxNickname = q.s("nickname");
            } else {
                if (q.has("nickname")) {
                    if (q.s("nickname").isEmpty()) throw fail("昵称不能为空");
                    u.nickname = q.s("nickname");
                }
                if (q.has("sex")) u.sex = q.i("sex");
                if (q.has("provinceName")) u.province = q.s("provinceName");
                if (q.has("cityName")) u.city = q.s("cityName");
                if (q.has("areaName")) u.area = q.s("areaName");
                if (q.has("address")) u.address = q.s("address");
                if (q.has("personalSignature")) u.signature = q.s("personalSignature");
                if (q.has("birthday")) u.birthday = q.s("birthday");
                if (q.has("portrait")) u.portrait = Store.names(q.s("portrait"));
            }
            if (q.has("realName") || q.has("identityNo")) {
                if (q.s("realName").isEmpty() || !q.s("identityNo").matches("\\d{17}[\\dXx]")) throw fail("请填写正确的姓名和身份证号");
                u.realName = q.s("realName");
                u.identityNo = q.s("identityNo");
            }
            if (q.has("identityJust")) u.identityJust = Store.names(q.s("identityJust"));
            if (q.has("identityBack")) u.identityBack = Store.names(q.s("identityBack"));
            if (q.has("password")) {
                if (q.s("password").isEmpty()) throw fail("密码不能为空");
                u.password = q.s("password");
            }
            if (q.has("payPassword")) {
                if (!q.s("payPassword").matches("\\d{6}")) throw fail("支付密码必须为6位数字");
                u.payPassword = q.s("payPassword");
            }
            q.msg = "保存成功";
            return null;
        });
        s.route("POST", "tbUserModel/personalCenter/uploadImg", q -> m("name", store(db, q, false)));
        s.route("POST", "tbUserModel/personalCenter/uploadMoreImg", q -> m("name", store(db, q, true)));
        s.route("POST", "tbUserModel/personalCenter/videoupload", q -> m("name", store(db, q, false)));
        s.route("POST", "tbUserModel/personalCenter/sysInfContact", q -> {
            User u = db.me(q, "userId");
            if (q.s("content").isEmpty()) throw fail("请输入反馈内容");
            db.feedback.add(Store.now() + " " + u.id + ": " + q.s("content"));
            q.msg = "反馈成功";
            return null;
        });
        s.route("POST", "tbUserModel/personalCenter/commonAccusation", q -> {
            User u = db.me(q, "userId");
            if (q.s("content").isEmpty()) throw fail("请选择举报原因");
            Report r = new Report();
            r.userId = u.id; r.objectId = q.s("objectId"); r.content = q.s("content"); r.type = q.s("type"); r.created = Store.now();
            db.reports.add(r);
            q.msg = "举报成功";
            return null;
        });
        s.route("GET", "tbhReportControler/getquestion", q -> {
            List<Object> out = new ArrayList<>();
            for (Report r : db.reports) out.add(m("objectId", r.objectId, "content", r.content, "type", r.type, "createTime", r.created));
            return out;
        });
        s.route("POST", "usr/glanceOver/glanceOverList", q -> {
            List<Object> out = new ArrayList<>();
            for (Event e : db.events) if (e.type.equals(q.s("type")) && out.size() < 10) out.add(m("content", e.text));
            return out;
        });
        s.route("GET", "tbUserModel/personalCenter/getWallet", q -> {
            User u = db.me(q, "userId");
            db.settle();
            return m("userId", u.id, "balance", u.balance.toPlainString());
        });
        s.route("POST", "pay/personal/appPay/rechargeMoney", q -> {
            User u = db.me(q, "userId");
            q.msg = "下单成功";
            BigDecimal amount = Store.money(q.s("total_fee"));
            return db.payOrder(q, u, amount, q.s("type"), "余额充值", () -> db.credit(u, amount, "余额充值"));
        });
        // The balance is debited at once and no money is paid out to the given target account.
        s.route("POST", "pay/personal/payType/withdrawCash", q -> {
            User u = db.me(q, "userId");
            BigDecimal amount = Store.money(q.s("price"));
            if (q.s("target").isEmpty()) throw fail("请输入提现账号");
            if (q.s("realName").isEmpty()) throw fail("请输入真实姓名");
            db.settle();
            if (u.balance.compareTo(amount) < 0) throw fail("余额不足");
            db.debit(u, amount, "提现至" + q.s("target"));
            q.msg = "提现申请已提交";
            return null;
        });
        s.route("POST", "pay/personal/appPay/transferCheque", q -> {
            User u = db.me(q, "userId"), to = db.other(q, "tUserId");
            if (to == u) throw fail("不能给自己转账");
            BigDecimal amount = Store.money(q.s("money"));
            Cheque c = new Cheque();
            c.fromId = u.id; c.toId = to.id; c.money = amount; c.created = Store.now();
            c.day = q.s("transferTime").replace('/', '-');
            if (c.day.isEmpty()) c.day = c.created.substring(0, 10);
            Runnable sent = () -> {
                c.state = "待到账";
                db.settle();
                db.event("4", u.nickname + "向" + to.nickname + "转账" + amount + "元");
            };
            if (!q.s("type").equals("1")) {
                c.state = "待支付";
                db.cheques.add(0, c);
                q.msg = "下单成功";
                return db.payOrder(q, u, amount, q.s("type"), "转账给" + to.nickname, sent);
            }
            db.settle();
            db.checkPay(u, q.s("payPassword"), amount);
            db.debit(u, amount, "转账给" + to.nickname);
            db.cheques.add(0, c);
            sent.run();
            q.msg = "转账成功";
            return null;
        });
        // Only trade_status decides here; the sign parameter Alipay sends with each notification
        // is not checked. The reply is this server's JSON envelope, not the plain text "success"
        // that Alipay expects back.
        s.route("POST", "pay/notify/alipay", q -> {
            if (!q.s("trade_status").equals("TRADE_SUCCESS")) throw fail("未支付");
            db.paid(q.s("out_trade_no"), Store.money(q.s("total_amount")));
            return null;
        });
        s.route("GET", "pay/personal/payType/TransactionDetailsList", q -> {
            User u = db.me(q, "userId");
            db.settle();
            List<Object> out = new ArrayList<>();
            for (Txn t : db.txns) if (t.userId == u.id) out.add(m("createTime", t.created, "price", t.price, "content", t.content));
            return Store.page(out, q.i("page"));
        });
        s.route("GET", "pay/personal/payType/transferChequeList", q -> {
            User u = db.me(q, "userId");
            db.settle();
            List<Object> out = new ArrayList<>();
            for (Cheque c : db.cheques) {
                if (c.fromId != u.id && (c.toId != u.id || c.state.equals("待支付"))) continue;
                boolean sent = c.fromId == u.id;
                out.add(m("transferTime", c.day, "nickname", db.name(u.id, db.user(sent ? c.toId : c.fromId)),
                        "transferState", c.state, "money", (sent ? "-" : "+") + c.money));
            }
            return Store.page(out, q.i("page"));
        });
        s.route("POST", "pay/personal/appPay/largess", q -> {
            User u = db.me(q, "userId");
            BigDecimal amount = Store.money(q.s("total_fee"));
            User author;
            if (q.has("articleId")) author = db.user(InfosApi.article(db, q.s("articleId")).userId);
            else author = db.user(CircleApi.dynamic(db, q.s("dtId")).userId);
            if (author == u) throw fail("不能打赏自己");
            Runnable tip = () -> {
                db.credit(author, amount, "收到" + u.nickname + "的打赏");
                Tip t = new Tip();
                t.fromId = u.id; t.toId = author.id; t.amount = amount;
                db.tips.add(t);
                db.event("4", u.nickname + "向" + author.nickname + "打赏" + amount + "元");
            };
            if (!q.s("type").equals("1")) {
                q.msg = "下单成功";
                return db.payOrder(q, u, amount, q.s("type"), "打赏" + author.nickname, tip);
            }
            db.settle();
            db.checkPay(u, q.s("payPassword"), amount);
            db.debit(u, amount, "打赏" + author.nickname);
            tip.run();
            q.msg = "打赏成功";
            return null;
        });
        s.route("POST", "myCollectInfoControler/GetCollectArticle", q -> {
            User u = db.me(q, "userId");
            List<Object> out = new ArrayList<>();
            for (int i = db.articles.size() - 1; i >= 0; i--) {
                Article a = db.articles.get(i);
                if (!a.collectors.contains(u.id)) continue;
                String media = a.video.isEmpty() ? Store.first(a.images) : a.video;
                out.add(m("article_id", String.valueOf(a.id), "give_size", String.valueOf(a.likes.size()), "images", media,
                        "user_id", String.valueOf(a.userId), "Comment_size", String.valueOf(a.comments.size()),
                        "title", a.title, "community", db.user(a.userId).nickname));
            }
            return Store.page(out, q.i("page"));
        });
        s.route("GET", "tbUserModel/personalCenter/getSortTypeList", q -> {
            Map<Integer, BigDecimal> score = new HashMap<>();
            String type = q.s("type");
            for (Article a : db.articles) add(score, a.userId, type.equals("1") ? a.likes.size() : type.equals("3") ? comments(a.comments) : 0);
            for (Dynamic d : db.dynamics) add(score, d.userId, type.equals("1") ? d.likes.size() : type.equals("3") ? d.comments.size() : 0);
            for (Question qu : db.questions)
                for (Answer a : qu.answers) add(score, a.userId, type.equals("1") ? a.likes.size() : type.equals("3") ? comments(a.comments) : 0);
            if (type.equals("2")) for (Tip t : db.tips) score.put(t.toId, score.getOrDefault(t.toId, BigDecimal.ZERO).add(t.amount));
            List<Map.Entry<Integer, BigDecimal>> ranked = new ArrayList<>();
            for (Map.Entry<Integer, BigDecimal> e : score.entrySet()) if (e.getValue().signum() > 0) ranked.add(e);
            ranked.sort(Map.Entry.<Integer, BigDecimal>comparingByValue(Comparator.reverseOrder()));
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, BigDecimal> e : ranked) {
                User u = db.user(e.getKey());
                out.add(m("size", e.getValue().toPlainString(), "nickname", u.nickname, "portrait", u.portrait));
            }
            return Store.page(out, q.i("page"));
        });
    }

    static String join(Iterable<?> items) {
        StringBuilder b = new StringBuilder();
        for (Object o : items) b.append(b.length() > 0 ? "," : "").append(o);
        return b.toString();
    }

    private static void add(Map<Integer, BigDecimal> score, int userId, int n) {
        score.put(userId, score.getOrDefault(userId, BigDecimal.ZERO).add(BigDecimal.valueOf(n)));
    }

    private static int comments(List<Comment> list) {
        int n = list.size();
        for (Comment c : list) n += c.replies.size();
        return n;
    }

    private static String store(Store db, Req q, boolean many) {
        if (q.files.isEmpty()) throw fail("请选择要上传的文件");
        StringBuilder names = new StringBuilder();
        for (Upload f : q.files) {
            String base = f.name.substring(f.name.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
            String name = db.next() + "_" + (base.isEmpty() ? "file" : base);
            String type = f.type;
            if (type.startsWith("application/octet-stream")) {
                String guess = URLConnection.guessContentTypeFromName(name);
                type = guess != null ? guess : name.endsWith(".mp4") ? "video/mp4" : type;
            }
            db.files.put(name, new Upload(name, type, f.bytes));
            names.append(names.length() > 0 ? "," : "").append(name);
            if (!many) break;
        }
        return names.toString();
    }
}
