// Stand-in for RongCloud IMKit's CharacterParser: Chinese text to pinyin, through the platform's ICU Han-Latin transliterator.
package io.rong.imkit.tools;

import android.icu.text.Transliterator;

public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();
    private Transliterator transliterator;

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public synchronized String getSelling(String chs) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(chs).replace(" ", "");
    }
}
