package com.seltano.fsxr.util;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ParseHtml {

    /**
     * The plain text of an article: its paragraphs, one a line, or the whole text when it has no
     * &lt;p&gt; elements.
     */
    public static String convertPText(String html) {
        if (html == null) {
            return "";
        }
        Document doc = Jsoup.parse(html);
        Elements ps = doc.select("p");
        if (ps.isEmpty()) {
            return doc.text();
        }
        StringBuilder sb = new StringBuilder();
        for (Element p : ps) {
            String text = p.text().trim();
            if (!text.isEmpty()) {
                sb.append(text).append('\n');
            }
        }
        return sb.toString().trim();
    }
}
