// Stands in for the backend's news and question-and-answer endpoints (InfosService.kt) and the article H5 page.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Req;
import stubserver.Store.*;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.m;

final class InfosApi {
    static void register(BackendServer s) {
        Store db = s.db;
        s.route("GET", "info/newsInformation/getInfoArticleType", q -> {
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, String> e : db.articleTypes.entrySet()) out.add(m("typeName", e.getValue(), "typeId", e.getKey()));
            return out;
        });
        s.route("GET", "info/newsInformation/getNewsAndInterlocutionList", q -> {
            String title = q.s("title");
            boolean videos = q.s("type").equals("2");
            List<Object[]> found = new ArrayList<>();
            for (Article a : db.articles)
                if ((!videos || a.type.equals("2")) && a.title.contains(title)) found.add(new Object[]{a.created, item(db, a)});
            if (!videos)
                for (Question qu : db.questions) if (qu.content.contains(title)) found.add(new Object[]{qu.created, item(db, qu)});
            java.util.Collections.reverse(found);
            found.sort((x, y) -> ((String) y[0]).compareTo((String) x[0]));
            List<Object> out = new ArrayList<>();
            for (Object[] f : found) out.add(f[1]);
            return Store.page(out, q.i("page"));
        });
        s.route("POST", "info/newsInformation/publishNewsArticle", q -> {
            User u = db.me(q, "userId");
            if (q.s("title").isEmpty()) throw fail("请输入新闻标题");
            if (!db.articleTypes.containsKey(q.i("typeId"))) throw fail("请选择新闻类型");
            Article a = new Article();
            a.id = db.next(); a.userId = u.id; a.typeId = q.i("typeId"); a.title = q.s("title"); a.imageText = q.s("imageText");
            a.isOriginal = q.s("isOriginal"); a.type = q.s("type"); a.created = Store.now();
            StringBuilder text = new StringBuilder(), images = new StringBuilder(), video = new StringBuilder();
            for (JsonObject b : blocks(a.imageText)) {
                for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                    if (!e.getValue().isJsonPrimitive()) continue;
                    String v = e.getValue().getAsString();
                    if (v.isEmpty() || e.getKey().equals("type")) continue;
                    if (e.getKey().equals("imgesPath")) images.append(images.length() > 0 ? "," : "").append(v);
                    else if (e.getKey().equals("videoPath")) video.append(video.length() > 0 ? "," : "").append(v);
                    else text.append(v);
                }
            }
            a.content = text.toString(); a.images = Store.names(images.toString()); a.video = Store.names(video.toString());
            if (a.content.isEmpty() && a.images.isEmpty() && a.video.isEmpty()) throw fail("请输入新闻内容");
            db.articles.add(a);
            db.event("2", u.nickname + "发布了文章《" + a.title + "》");
            q.msg = "发布成功";
            return null;
        });
        s.route("GET", "info/newsInformation/getNewsInfoDetails", q -> {
            Article a = article(db, q.s("articleId"));
            int me = q.i("userId");
            User author = db.user(a.userId);
            a.browse++;
            List<Object> comments = new ArrayList<>();
            for (int i = a.comments.size() - 1; i >= 0; i--) {
                Comment c = a.comments.get(i);
                User cu = db.user(c.userId);
                List<Object> replies = new ArrayList<>();
                for (Comment r : c.replies) replies.add(reply(db, r, false));
                comments.add(m("atCommentId", c.id, "createTime", c.created, "replyModule", replies, "nickname", cu.nickname,
                        "giveSize", String.valueOf(c.likes.size()), "portrait", cu.portrait, "userId", cu.id,
                        "commentGiveStatus", c.likes.contains(me) ? 1 : 0, "content", c.content));
            }
            return m("commentSize", String.valueOf(a.comments.size()), "articleComment", comments, "createTime", a.created,
                    "collectState", a.collectors.contains(me) ? 1 : 0, "articleId", String.valueOf(a.id),
                    "typeName", db.articleTypes.get(a.typeId), "stick", "0", "title", a.title, "community", author.nickname,
                    "giveState", a.likes.contains(me) ? "1" : "0", "portrait", author.portrait, "publishUsername", author.nickname,
                    "browseSize", String.valueOf(a.browse), "isOriginal", a.isOriginal, "giveSize", String.valueOf(a.likes.size()));
        });
        s.route("POST", "info/newsInformation/getNewsNominateList", q -> {
            Article a = article(db, q.s("articleId"));
            List<Object> out = new ArrayList<>();
            for (int pass = 0; pass < 2; pass++)
                for (int i = db.articles.size() - 1; i >= 0 && out.size() < 5; i--) {
                    Article o = db.articles.get(i);
                    if (o != a && (o.typeId == a.typeId) == (pass == 0)) {
                        Map<String, Object> item = item(db, o);
                        item.put("images", Store.first(o.images));
                        item.put("browseSize", String.valueOf(o.browse));
                        item.put("collectSize", String.valueOf(o.collectors.size()));
                        out.add(item);
                    }
                }
            return out;
        });
        s.route("POST", "collection/info/addInfoCollect", q -> {
            User u = db.me(q, "userId");
            java.util.Set<Integer> collectors = q.s("type").equals("2") ? question(db, q.s("typeId")).collectors : article(db, q.s("typeId")).collectors;
            boolean add = q.s("flag").equals("1");
            if (add) collectors.add(u.id); else collectors.remove(u.id);
            q.msg = add ? "收藏成功" : "已取消收藏";
            return null;
        });
        s.route("POST", "info/newsInformation/articleGive", q -> like(db, q, article(db, q.s("articleId")).likes, q.s("type")));
        s.route("POST", "info/newsInformation/infoArticleComment", q -> {
            Article a = article(db, q.s("articleId"));
            a.comments.add(comment(db, q, "userId", "content", 0, a.id));
            q.msg = "评论成功";
            return null;
        });
        s.route("POST", "info/newsInformation/newsInfoCommentReply", q -> {
            Comment c = articleComment(db, q.s("atCommentId"));
            Comment r = comment(db, q, "replyUserId", "content", db.other(q, "arguedUserId").id, c.id);
            c.replies.add(r);
            q.msg = "回复成功";
            return null;
        });
        s.route("POST", "info/newsInformation/articleCommentGive", q -> like(db, q, articleComment(db, q.s("atCommentId")).likes, q.s("type")));
        s.route("POST", "info/newsInformation/getInfoCommentReplyList", q -> {
            List<Object> out = new ArrayList<>();
            for (Comment r : articleComment(db, q.s("atCommentId")).replies) out.add(reply(db, r, true));
            return Store.page(out, q.i("page"));
        });
        s.route("POST", "info/interlocutionInfo/publishInterlocution", q -> {
            User u = db.me(q, "userId");
            Question qu = new Question();
            qu.id = db.next(); qu.userId = u.id; qu.content = q.s("content"); qu.created = Store.now();
            qu.images = Store.names(q.s("images")); qu.video = Store.names(q.s("video"));
            if (qu.content.isEmpty() && qu.images.isEmpty() && qu.video.isEmpty()) throw fail("请输入问题内容");
            db.questions.add(qu);
            db.event("2", u.nickname + "提了一个问题：" + qu.content);
            q.msg = "发布成功";
            return null;
        });
        s.route("POST", "info/interlocutionInfo/getInterlocutionList", q -> {
            List<Object> out = new ArrayList<>();
            for (int i = db.questions.size() - 1; i >= 0; i--) {
                Question qu = db.questions.get(i);
                if (!qu.content.contains(q.s("content"))) continue;
                out.add(m("images", qu.images, "createTime", qu.created, "browseSize", String.valueOf(qu.browse),
                        "interlocutionId", String.valueOf(qu.id), "video", qu.video, "collectSize", String.valueOf(qu.collectors.size()),
                        "content", qu.content, "replySize", String.valueOf(qu.answers.size())));
            }
            return Store.page(out, q.i("page"));
        });
        s.route("POST", "info/interlocutionInfo/getInterlocutionDetails", q -> {
            Question qu = question(db, q.s("interlocutionId"));
            int me = q.i("userId");
            if (q.i("page") <= 1) qu.browse++;
            List<Object> answers = new ArrayList<>();
            for (int i = qu.answers.size() - 1; i >= 0; i--) {
                Answer a = qu.answers.get(i);
                User au = db.user(a.userId);
                boolean commented = false;
                for (Comment c : a.comments) commented |= c.userId == me;
                answers.add(m("images", a.images, "user_id", au.id, "createTime", a.created, "browseSize", String.valueOf(a.browse),
                        "nickname", au.nickname, "interlocutionId", qu.id, "interReplyId", a.id, "video", a.video,
                        "giveSize", String.valueOf(a.likes.size()), "portrait", au.portrait, "content", a.content,
                        "replySize", String.valueOf(a.comments.size()), "replyCommentState", commented ? 1 : 0,
                        "replyGiveState", a.likes.contains(me) ? 1 : 0));
            }
            return m("interlocutionDetails", m("images", qu.images, "createTime", qu.created,
                    "collectState", qu.collectors.contains(me) ? 1 : 0, "browseSize", qu.browse, "interlocutionId", qu.id,
                    "video", qu.video, "collectSize", String.valueOf(qu.collectors.size()), "content", qu.content,
                    "replySize", String.valueOf(qu.answers.size())), "interlocutionReplyList", Store.page(answers, q.i("page")));
        });
        s.route("POST", "info/interlocutionInfo/interlocutionReply", q -> {
            User u = db.me(q, "userId");
            Question qu = question(db, q.s("interlocutionId"));
            Answer a = new Answer();
            a.id = db.next(); a.questionId = qu.id; a.userId = u.id; a.content = q.s("content"); a.created = Store.now();
            a.images = Store.names(q.s("images")); a.video = Store.names(q.s("video"));
            if (a.content.isEmpty() && a.images.isEmpty() && a.video.isEmpty()) throw fail("请输入回答内容");
            qu.answers.add(a);
            q.msg = "回答成功";
            return null;
        });
        s.route("POST", "info/interlocutionInfo/interlocutionReplyGive", q -> like(db, q, answer(db, q.s("interlocutionReplyId")).likes, q.s("type")));
        s.route("POST", "info/interlocutionInfo/interReplyComment", q -> {
            Answer a = answer(db, q.s("interReplyId"));
            a.comments.add(comment(db, q, "userId", "content", a.userId, a.id));
            q.msg = "评论成功";
            return null;
        });
        s.route("POST", "info/interlocutionInfo/interReplyCommentGive", q -> like(db, q, answerComment(db, q.s("interReplyComId")).likes, q.s("type")));
        s.route("POST", "info/interlocutionInfo/interReplyCommentReply", q -> {
            Comment c = answerComment(db, q.s("interReplyComId"));
            c.replies.add(comment(db, q, "comUserId", "comContent", db.other(q, "comedUserId").id, c.id));
            q.msg = "回复成功";
            return null;
        });
        s.route("GET", "info/interlocutionInfo/getInfoCommentReplyList", q -> {
            Answer a = answer(db, q.s("interReplyId"));
            if (q.i("page") <= 1) a.browse++;
            List<Object> out = new ArrayList<>();
            for (int i = a.comments.size() - 1; i >= 0; i--) {
                Comment c = a.comments.get(i);
                User cu = db.user(c.userId);
                List<Object> replies = new ArrayList<>();
                for (Comment r : c.replies)
                    replies.add(m("commentNickname", db.user(r.userId).nickname, "commentedNickname", db.user(r.toUserId).nickname,
                            "comUserId", r.userId, "comedUserId", r.toUserId, "comContent", r.content, "interReplyComId", String.valueOf(c.id)));
                out.add(m("addTime", c.created, "nickname", cu.nickname, "interReplyId", String.valueOf(a.id), "commentUserId", cu.id,
                        "content", c.content, "interReplyComId", c.id, "interReplyComGiveStaus", 0, "portrait", cu.portrait,
                        "commentReplylist", replies));
            }
            return Store.page(out, q.i("page"));
        });
    }

    static Article article(Store db, String id) {
        for (Article a : db.articles) if (String.valueOf(a.id).equals(id)) return a;
        throw new Fail(404, "文章不存在");
    }

    static Question question(Store db, String id) {
        for (Question qu : db.questions) if (String.valueOf(qu.id).equals(id)) return qu;
        throw new Fail(404, "问题不存在");
    }

    static Answer answer(Store db, String id) {
        for (Question qu : db.questions) for (Answer a : qu.answers) if (String.valueOf(a.id).equals(id)) return a;
        throw new Fail(404, "回答不存在");
    }

    private static Comment articleComment(Store db, String id) {
        for (Article a : db.articles) for (Comment c : a.comments) if (String.valueOf(c.id).equals(id)) return c;
        throw new Fail(404, "评论不存在");
    }

    private static Comment answerComment(Store db, String id) {
        for (Question qu : db.questions) for (Answer a : qu.answers) for (Comment c : a.comments) if (String.valueOf(c.id).equals(id)) return c;
        throw new Fail(404, "评论不存在");
    }

    static Comment comment(Store db, Req q, String userKey, String textKey, int toUserId, int parentId) {
        User u = db.me(q, userKey);
        if (q.s(textKey).isEmpty()) throw fail("评论内容不能为空");
        Comment c = new Comment();
        c.id = db.next(); c.parentId = parentId; c.userId = u.id; c.toUserId = toUserId; c.content = q.s(textKey); c.created = Store.now();
        return c;
    }

    static Object like(Store db, Req q, java.util.Set<Integer> likes, String type) {
        User u = db.me(q, "userId");
        if (type.equals("1")) likes.add(u.id); else likes.remove(u.id);
        q.msg = type.equals("1") ? "点赞成功" : "已取消点赞";
        return null;
    }

    private static Map<String, Object> reply(Store db, Comment r, boolean withTime) {
        User from = db.user(r.userId), to = db.user(r.toUserId);
        Map<String, Object> out = m("replyUserId", from.id, "atCommentId", r.parentId, "replycontent", r.content,
                "replyPortrait", from.portrait, "replyedUserId", String.valueOf(to.id), "replyNickname", from.nickname,
                "replyedNickname", to.nickname, "replyedPortrait", to.portrait);
        if (withTime) out.put("addTime", r.created);
        return out;
    }

    private static Map<String, Object> item(Store db, Article a) {
        return m("commentSize", String.valueOf(a.comments.size()), "images", a.images, "createTime", a.created,
                "articleId", String.valueOf(a.id), "typeName", db.articleTypes.get(a.typeId), "stick", "0", "video", a.video,
                "title", a.title, "community", db.user(a.userId).nickname, "type", "1", "interlocutionId", "",
                "replySize", "0", "content", a.content);
    }

    private static Map<String, Object> item(Store db, Question qu) {
        return m("commentSize", "0", "images", qu.images, "createTime", qu.created, "articleId", "", "typeName", "问答",
                "stick", "0", "video", qu.video, "title", qu.content, "community", db.user(qu.userId).nickname, "type", "2",
                "interlocutionId", String.valueOf(qu.id), "replySize", String.valueOf(qu.answers.size()), "content", qu.content);
    }

    private static List<JsonObject> blocks(String imageText) {
        List<JsonObject> out = new ArrayList<>();
        try {
            JsonElement root = new JsonParser().parse(imageText);
            JsonElement list = root.isJsonObject() ? root.getAsJsonObject().get("imageText") : root;
            if (list != null && list.isJsonArray())
                for (JsonElement e : list.getAsJsonArray()) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        } catch (RuntimeException e) {
            throw fail("新闻内容格式错误");
        }
        return out;
    }

    static String page(Store db, String id) {
        Article a;
        try { a = article(db, id); } catch (Fail f) { return "<html><body>" + f.getMessage() + "</body></html>"; }
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(esc(a.title))
                .append("</title></head><body><h2>").append(esc(a.title)).append("</h2><p>").append(esc(db.user(a.userId).nickname))
                .append(" ").append(a.created).append("</p>");
        for (JsonObject blk : blocks(a.imageText))
            for (Map.Entry<String, JsonElement> e : blk.entrySet()) {
                if (!e.getValue().isJsonPrimitive() || e.getKey().equals("type")) continue;
                String v = e.getValue().getAsString();
                if (v.isEmpty()) continue;
                String file = BackendServer.FILES + Store.names(v);
                if (e.getKey().equals("imgesPath")) b.append("<p><img style=\"max-width:100%\" src=\"").append(file).append("\"></p>");
                else if (e.getKey().equals("videoPath")) b.append("<p><video controls style=\"max-width:100%\" src=\"").append(file).append("\"></video></p>");
                else b.append("<p>").append(esc(v)).append("</p>");
            }
        return b.append("</body></html>").toString();
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
}
