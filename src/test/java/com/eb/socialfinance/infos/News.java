/*
 * Shared helpers for the Infos tests: publishing an article through the backend, opening the
 * article screen, reading backend JSON and collecting the text the app shows. publish posts an
 * article and then looks it up by title to get its id, open builds NewsInfoDetailsActivity with
 * the same extras a feed row would pass, and the remaining methods read the data field of a
 * response, the latest toast and every TextView under a view.
 */
package com.eb.socialfinance.infos;

import android.os.Bundle;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.infos.NewsInfoDetailsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Support for the Infos job tests: publishing news as PublishNewFragment's call does, and reading what the app shows. */
public final class News {

    /** Publishes a text article (type "0", as PublishNewFragment sends it) and returns its id. */
    public static String publish(String userId, String title) {
        TestBackend.post("info/newsInformation/publishNewsArticle", "userId", userId, "typeId", "1", "title", title,
                "imageText", "{\"imageText\": [{\"inputStr\":\"正文" + title + "\",\"type\":\"t\"}]}", "isOriginal", "1", "type", "0");
        // The id is found by searching page 1 for the title and taking the first hit, so titles
        // have to be unique within a test.
        return data(TestBackend.get("info/newsInformation/getNewsAndInterlocutionList", "currentUserId", userId, "title", title, "page", "1", "type", "0"))
                .getAsJsonArray().get(0).getAsJsonObject().get("articleId").getAsString();
    }

    /** Opens the article screen with the bundle the feed passes for a news row. */
    public static NewsInfoDetailsActivity open(String articleId) {
        Bundle b = new Bundle();
        b.putString("id", articleId);
        // Type 1 with isVideo false marks a plain news article.
        b.putInt("type", 1);
        b.putBoolean("isVideo", false);
        return Robolectric.buildActivity(NewsInfoDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewsInfoDetailsActivity.class).putExtras(b)).setup().get();
    }

    static JsonObject details(String userId, String articleId) {
        return data(TestBackend.get("info/newsInformation/getNewsInfoDetails", "userId", userId, "articleId", articleId)).getAsJsonObject();
    }

    /**
     * Backend responses wrap their payload in a data field; this returns that field as a raw
     * element so callers choose an object or an array.
     */
    static JsonElement data(String body) {
        return new JsonParser().parse(body).getAsJsonObject().get("data");
    }

    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown, and assumes the toast's view is a TextView.
        return t == null ? null : ((TextView) t.getView()).getText().toString();
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    /**
     * Depth-first walk that records each TextView's text in layout order.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
