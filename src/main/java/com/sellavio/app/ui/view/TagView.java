/*
 * Shows a list of tags as one styled text. Each tag gets a space of padding on each side, a
 * background span in its own colour and a black or white text span, and the given separator joins
 * the tags. All styling lives in the spans of one SpannableStringBuilder, so each setTags call
 * replaces the whole text.
 */
package com.sellavio.app.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 标签文本：每个标签以自己的颜色为底色显示，标签之间以分隔符隔开
 */
public class TagView extends TextView {

    public static class Tag {
        public final String text;
        public final int color;

        public Tag(String text, int color) {
            this.text = text;
            this.color = color;
        }
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the tags in order with the separator between them. Each tag's text is drawn on its
     * colour, in black on light colours and in white on dark ones, so it stays readable.
     */
    public void setTags(Tag[] tags, String separator) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < tags.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            int start = builder.length();
            builder.append(" ").append(tags[i].text).append(" ");
            int end = builder.length();
            int color = tags[i].color;
            // Weighted brightness on a 0–255 scale; for example, yellow (255,255,0) gives
            // (76245+149685)/1000 = 225, above 150, so its text is black, and blue (0,0,255) gives
            // 29070/1000 = 29, so its text is white.
            boolean light = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 > 150;
            // Spans cover the padding spaces but not the separator, so the separator keeps the
            // view's own colours; EXCLUSIVE_EXCLUSIVE keeps a span from growing onto the text
            // appended next.
            builder.setSpan(new BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(light ? Color.BLACK : Color.WHITE), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }
}
