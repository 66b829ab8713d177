/*
 * Turns bracketed emoticon codes in chat text into inline images. A static table, filled once when
 * the class loads, maps a literal-match pattern for each code to a drawable resource.
 * getSmiledText wraps the text in a Spannable, and addSmiles runs every pattern over it, putting
 * an ImageSpan the size of the TextView's text over each match. Each image is decoded from
 * resources and passed through makeGifTransparent, which turns exact white and then exact black
 * pixels transparent. containsKey only reports whether any code appears, and leaves the text
 * unchanged.
 */
package com.braretia.android.ui.chat.widget.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.braretia.android.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtil {
    /**
     * Keys are compiled Patterns, and Pattern keeps identity equality, so adding the same code
     * twice would create two entries rather than replace one. HashMap iteration order is
     * unspecified, so every scan below visits the codes in no fixed order.
     */
    private static final Map<Pattern, Integer> emoticons = new HashMap<>();
    private static void addPattern(Map<Pattern, Integer> map, String smile, int resource) {
        // Pattern.quote is required because the codes contain square brackets. Unquoted, "[OK]"
        // would be a character class matching any single 'O' or 'K', so plain words would be
        // replaced.
        map.put(Pattern.compile(Pattern.quote(smile)), resource);
    }
    static {
        //emoticons: maps the literal pattern of each bracketed emoticon name to its drawable resource ID.
        addPattern(emoticons, "[微笑]", R.drawable.f000);
        addPattern(emoticons, "[撇嘴]", R.drawable.f001);
        addPattern(emoticons, "[色]", R.drawable.f002);
        addPattern(emoticons, "[发呆]", R.drawable.f003);
        addPattern(emoticons, "[得意]", R.drawable.f004);
        addPattern(emoticons, "[流泪]", R.drawable.f005);
        addPattern(emoticons, "[害羞]", R.drawable.f006);
        addPattern(emoticons, "[闭嘴]", R.drawable.f007);
        addPattern(emoticons, "[睡]", R.drawable.f008);
        addPattern(emoticons, "[大哭]", R.drawable.f009);
        addPattern(emoticons, "[尴尬]", R.drawable.f010);
        addPattern(emoticons, "[发怒]", R.drawable.f011);
        addPattern(emoticons, "[调皮]", R.drawable.f012);
        addPattern(emoticons, "[呲牙]", R.drawable.f013);
        addPattern(emoticons, "[惊讶]", R.drawable.f014);
        addPattern(emoticons, "[难过]", R.drawable.f015);
        addPattern(emoticons, "[酷]", R.drawable.f016);
        addPattern(emoticons, "[冷汗]", R.drawable.f017);
        addPattern(emoticons, "[抓狂]", R.drawable.f018);
        addPattern(emoticons, "[吐]", R.drawable.f019);
        addPattern(emoticons, "[偷笑]", R.drawable.f020);
        addPattern(emoticons, "[愉快]", R.drawable.f021);
        addPattern(emoticons, "[白眼]", R.drawable.f022);
        addPattern(emoticons, "[傲慢]", R.drawable.f023);
        addPattern(emoticons, "[饥饿]", R.drawable.f024);
        addPattern(emoticons, "[困]", R.drawable.f025);
        addPattern(emoticons, "[惊恐]", R.drawable.f026);
        addPattern(emoticons, "[流汗]", R.drawable.f027);
        addPattern(emoticons, "[憨笑]", R.drawable.f028);
        addPattern(emoticons, "[悠闲]", R.drawable.f029);
        addPattern(emoticons, "[奋斗]", R.drawable.f030);
        addPattern(emoticons, "[咒骂]", R.drawable.f031);
        addPattern(emoticons, "[疑问]", R.drawable.f032);
        addPattern(emoticons, "[嘘]", R.drawable.f033);
        addPattern(emoticons, "[晕]", R.drawable.f034);
        addPattern(emoticons, "[疯了]", R.drawable.f035);
        addPattern(emoticons, "[衰]", R.drawable.f036);
        addPattern(emoticons, "[骷髅]", R.drawable.f037);
        addPattern(emoticons, "[敲打]", R.drawable.f038);
        addPattern(emoticons, "[再见]", R.drawable.f039);
        addPattern(emoticons, "[擦汗]", R.drawable.f040);
        addPattern(emoticons, "[抠鼻]", R.drawable.f041);
        addPattern(emoticons, "[鼓掌]", R.drawable.f042);
        addPattern(emoticons, "[糗大了]", R.drawable.f043);
        addPattern(emoticons, "[坏笑]", R.drawable.f044);
        addPattern(emoticons, "[左哼哼]", R.drawable.f045);
        addPattern(emoticons, "[右哼哼]", R.drawable.f046);
        addPattern(emoticons, "[哈欠]", R.drawable.f047);
        addPattern(emoticons, "[鄙视]", R.drawable.f048);
        addPattern(emoticons, "[委屈]", R.drawable.f049);
        addPattern(emoticons, "[快哭了]", R.drawable.f050);
        addPattern(emoticons, "[阴险]", R.drawable.f051);
        addPattern(emoticons, "[亲亲]", R.drawable.f052);
        addPattern(emoticons, "[吓]", R.drawable.f053);
        addPattern(emoticons, "[可怜]", R.drawable.f054);
        addPattern(emoticons, "[菜刀]", R.drawable.f055);
        addPattern(emoticons, "[西瓜]", R.drawable.f056);
        addPattern(emoticons, "[啤酒]", R.drawable.f057);
        addPattern(emoticons, "[篮球]", R.drawable.f058);
        addPattern(emoticons, "[乒乓]", R.drawable.f059);
        addPattern(emoticons, "[咖啡]", R.drawable.f060);
        addPattern(emoticons, "[饭]", R.drawable.f061);
        addPattern(emoticons, "[猪头]", R.drawable.f062);
        addPattern(emoticons, "[玫瑰]", R.drawable.f063);
        addPattern(emoticons, "[凋谢]", R.drawable.f064);
        addPattern(emoticons, "[嘴唇]", R.drawable.f065);
        addPattern(emoticons, "[爱心]", R.drawable.f066);
        addPattern(emoticons, "[心碎]", R.drawable.f067);
        addPattern(emoticons, "[蛋糕]", R.drawable.f068);
        addPattern(emoticons, "[闪电]", R.drawable.f069);
        addPattern(emoticons, "[炸弹]", R.drawable.f070);
        addPattern(emoticons, "[刀]", R.drawable.f071);
        addPattern(emoticons, "[足球]", R.drawable.f072);
        addPattern(emoticons, "[瓢虫]", R.drawable.f073);
        addPattern(emoticons, "[便便]", R.drawable.f074);
        addPattern(emoticons, "[月亮]", R.drawable.f075);
        addPattern(emoticons, "[太阳]", R.drawable.f076);
        addPattern(emoticons, "[礼物]", R.drawable.f077);
        addPattern(emoticons, "[拥抱]", R.drawable.f078);
        addPattern(emoticons, "[强]", R.drawable.f079);
        addPattern(emoticons, "[弱]", R.drawable.f080);
        addPattern(emoticons, "[握手]", R.drawable.f081);
        addPattern(emoticons, "[胜利]", R.drawable.f082);
        addPattern(emoticons, "[抱拳]", R.drawable.f083);
        addPattern(emoticons, "[勾引]", R.drawable.f084);
        addPattern(emoticons, "[拳头]", R.drawable.f085);
        addPattern(emoticons, "[差劲]", R.drawable.f086);
        addPattern(emoticons, "[爱你]", R.drawable.f087);
        addPattern(emoticons, "[NO]", R.drawable.f088);
        addPattern(emoticons, "[OK]", R.drawable.f089);
        addPattern(emoticons, "[爱情]", R.drawable.f090);
        addPattern(emoticons, "[飞吻]", R.drawable.f091);
        addPattern(emoticons, "[跳跳]", R.drawable.f092);
        addPattern(emoticons, "[发抖]", R.drawable.f093);
        addPattern(emoticons, "[怄火]", R.drawable.f094);
        addPattern(emoticons, "[转圈]", R.drawable.f095);
        addPattern(emoticons, "[磕头]", R.drawable.f096);
        addPattern(emoticons, "[回头]", R.drawable.f097);
        addPattern(emoticons, "[跳绳]", R.drawable.f098);
        addPattern(emoticons, "[投降]", R.drawable.f099);

    }
    /**
     * Uses find, so a code anywhere inside the sequence counts. For example, "see [OK] here"
     * returns true, while "" or "OK" without brackets returns false. The loop stops at the first
     * pattern that hits.
     */
    public static boolean containsKey(CharSequence key) {
        boolean b = false;
        for (Map.Entry<Pattern, Integer> entry : emoticons.entrySet()) {
            Matcher matcher = entry.getKey().matcher(key);
            if (matcher.find()) {
                b = true;
                break;
            }
        }
        return b;
    }
    /**
     * Changes the given Spannable in place and reports whether at least one image span was set.
     * Each pattern is scanned with its own Matcher, so all occurrences of one code are handled
     * before the next code is tried.
     */
    private static boolean addSmiles(Context context, TextView textView, Spannable spannable) {
        boolean hasChanges = false;
        for (Map.Entry<Pattern, Integer> entry : emoticons.entrySet()) {
            Matcher matcher = entry.getKey().matcher(spannable);
            while (matcher.find()) {
                boolean set = true;
                // Checks every ImageSpan touching the current match. Spans lying wholly inside the
                // match are removed so the new image replaces them, which makes a repeated call on
                // the same Spannable safe from stacking.
                for (ImageSpan span : spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class))
                    if (spannable.getSpanStart(span) >= matcher.start()
                            && spannable.getSpanEnd(span) <= matcher.end())
                        spannable.removeSpan(span);
                    else {
                        // An existing image span reaches past the match on one side. It is kept
                        // and this match is skipped, so the earlier image is not partly covered.
                        set = false;
                        break;
                    }
                if (set) {
                    hasChanges = true;
                    // The drawable is decoded again for every match. Three occurrences of one code
                    // therefore decode, clean and scale three bitmaps.
                    Bitmap newIconBmp = EmojiUtil.makeGifTransparent(context, entry.getValue());
                    int textSize = (int) textView.getTextSize();
                    // Scales to a square whose side is the TextView's text size in pixels,
                    // truncated to an int. A text size of 42.7f gives a 42 by 42 image.
                    newIconBmp = Bitmap.createScaledBitmap(newIconBmp, textSize, textSize, true);
                    // SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted right before or after the code
                    // from being drawn under the image.
                    spannable.setSpan(new ImageSpan(context, newIconBmp),
                            matcher.start(), matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return hasChanges;
    }
    public static Bitmap makeGifTransparent(Context context, int resId) {
        // A null context short-circuits to null before any resource access.
        if (context == null)
            return null;
        Bitmap raw = BitmapFactory.decodeResource(context.getResources(), resId);
        return makeGifTransparent(raw);
    }
    /**
     * White is erased first, then black, each in its own pass. Each pass returns a fresh copy, so
     * the caller's bitmap is never modified.
     */
    public static Bitmap makeGifTransparent(Bitmap raw) {
        return EmojiUtil.eraseBG(eraseBG(raw, Color.WHITE), Color.BLACK);
    }
    /**
     * Compares full ARGB values, so only exact matches change. With Color.WHITE, 0xFFFFFFFF
     * becomes transparent but 0xFFFEFEFE stays. Pixels with any alpha other than 255 also stay,
     * because their value differs from the opaque color.
     */
    private static Bitmap eraseBG(Bitmap oldBitmap, int color) {
        int oldWidth = oldBitmap.getWidth();
        int oldHeight = oldBitmap.getHeight();
        int[] pixels = new int[oldWidth * oldHeight];
        // The copy is ARGB_8888 and mutable, which setPixels needs and which gives room for an
        // alpha channel. Pixels are read from the old bitmap and written to the new one.
        Bitmap newBitmap = oldBitmap.copy(Bitmap.Config.ARGB_8888, true);
        newBitmap.setHasAlpha(true);
        oldBitmap.getPixels(pixels, 0, oldWidth, 0, 0, oldWidth, oldHeight);
        for (int i = 0; i < pixels.length; i++)
            if (pixels[i] == color)
                pixels[i] = Color.TRANSPARENT;
        // Writes the whole filtered array back over the copy, including pixels that were not
        // changed.
        newBitmap.setPixels(pixels, 0, oldWidth, 0, 0, oldWidth, oldHeight);
        return newBitmap;
    }
    /**
     * A null text becomes an empty string, so the result is always a non-null Spannable. The
     * factory builds a new Spannable from the text, and spans are added to that object.
     */
    public static Spannable getSmiledText(Context context, TextView textView, CharSequence text) {
        if (text == null)
            text = "";
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
        // The boolean result is not used here. Callers get the Spannable whether or not any code
        // matched.
        addSmiles(context, textView, spannable);
        return spannable;
    }
}
