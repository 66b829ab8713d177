/*
 * Maps bracketed chat emoticon codes such as "[OK]" to drawable resource ids and keeps them in two
 * static collections. The static initializer calls addEmoji once per code, which fills an ordered
 * list and a lookup map together, so both start with the same 100 pairs in the same order.
 * getEmojis gives the ordered sequence, and getEmojiMap gives text-to-id lookup. setEmojiMap can
 * swap the map afterwards without touching the list.
 */
package com.braretia.android.ui.chat.widget.data;

import com.braretia.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state is static, so every caller in the process shares one list and one map, filled once
 * when the class is first initialized.
 */
public class EmojinNewList {

	/** 微笑 */
	static final String em_smile = "[微笑]";
	/** 撇嘴 */
	static final String em_pie_month = "[撇嘴]";
	/** 色 */
	static final String em_sex = "[色]";
	/** 发呆 */
	static final String em_asleep = "[发呆]";
	/** 得意 */
	static final String em_proud = "[得意]";
	/** 流泪 */
	static final String em_tears = "[流泪]";
	/** 害羞 */
	static final String em_shy = "[害羞]";
	/** 闭嘴 */
	static final String em_shut_up = "[闭嘴]";
	/** 睡 */
	static final String em_sleep = "[睡]";
	/** 大哭 */
	static final String em_crying = "[大哭]";
	/** 尴尬 */
	static final String em_embarrassed = "[尴尬]";
	/** 发怒 */
	static final String em_angry = "[发怒]";
	/** 调皮 */
	static final String em_naughty = "[调皮]";
	/** 呲牙 */
	static final String em_yi_tooth = "[呲牙]";
	/** 惊讶 */
	static final String em_surprised = "[惊讶]";

	/** 难过 */
	static final String em_sorry = "[难过]";
	/** 酷 */
	static final String em_cool = "[酷]";
	/** 冷汗 */
	static final String em_cold_sweat = "[冷汗]";
	/** 抓狂 */
	static final String em_ccrazy = "[抓狂]";
	/** 吐 */
	static final String em_spit = "[吐]";
	/** 偷笑 */
	static final String em_titer = "[偷笑]";
	/** 愉快 */
	static final String em_happy = "[愉快]";
	/** 白眼 */
	static final String em_white_eye = "[白眼]";
	/** 傲慢 */
	static final String em_haughty = "[傲慢]";
	/** 饥饿 */
	static final String em_hunger = "[饥饿]";
	/** 困 */
	static final String em_sleepy = "[困]";
	/** 惊恐 */
	static final String em_terrified = "[惊恐]";
	/** 流汗 */
	static final String em_sweat = "[流汗]";
	/** 憨笑 */
	static final String em_gelasmus = "[憨笑]";
	/** 悠闲 */
	static final String em_leisurely = "[悠闲]";
	/** 奋斗 */
	static final String em_struggle = "[奋斗]";
	/** 咒骂 */
	static final String em_curse = "[咒骂]";
	/** 疑问 */
	static final String em_doubt = "[疑问]";
	/** 嘘 */
	static final String em_hush = "[嘘]";
	/** 晕 */
	static final String em_halo = "[晕]";
	/** 疯了 */
	static final String em_crazy = "[疯了]";
	/** 衰 */
	static final String em_decline = "[衰]";
	/** 骷髅 */
	static final String em_skeleton = "[骷髅]";
	/** 敲打 */
	static final String em_beat = "[敲打]";
	/** 再见 */
	static final String em_bye = "[再见]";
	/** 擦汗 */
	static final String em_csweat = "[擦汗]";
	/** 抠鼻 */
	static final String em_nose = "[抠鼻]";
	/** 鼓掌 */
	static final String em_applause = "[鼓掌]";
	/** 糗大了 */
	static final String em_qiu = "[糗大了]";
	/** 坏笑 */
	static final String em_bsmile = "[坏笑]";
	/** 左哼哼 */
	static final String em_left_hen = "[左哼哼]";
	/** 右哼哼 */
	static final String em_right_hen = "[右哼哼]";
	/** 哈欠 */
	static final String em_yawn = "[哈欠]";
	/** 鄙视 */
	static final String em_despise = "[鄙视]";
	/** 委屈 */
	static final String em_grievance = "[委屈]";
	/** 快哭了 */
	static final String em_crysoon = "[快哭了]";
	/** 阴险 */
	static final String em_sinister = "[阴险]";
	/** 亲亲 */
	static final String em_kiss = "[亲亲]";
	/** 吓 */
	static final String em_scared = "[吓]";
	/** 可怜 */
	static final String em_pool = "[可怜]";
	/** 菜刀 */
	static final String em_knife = "[菜刀]";
	/** 西瓜 */
	static final String em_watermelon = "[西瓜]";
	/** 啤酒 */
	static final String em_beer = "[啤酒]";
	/** 篮球 */
	static final String em_basketball = "[篮球]";
	/** 乒乓 */
	static final String em_pingpong = "[乒乓]";
	/** 咖啡 */
	static final String em_coffee = "[咖啡]";
	/** 饭 */
	static final String em_meal = "[饭]";
	/** 猪头 */
	static final String em_pig_header = "[猪头]";
	/** 玫瑰 */
	static final String em_rose = "[玫瑰]";
	/** 凋谢 */
	static final String em_fade = "[凋谢]";
	/** 嘴唇 */
	static final String em_lips = "[嘴唇]";
	/** 爱心 */
	static final String em_heart = "[爱心]";
	/** 心碎 */
	static final String em_heart_broken = "[心碎]";
	/** 蛋糕 */
	static final String em_cake = "[蛋糕]";
	/** 闪电 */
	static final String em_lightning = "[闪电]";
	/** 炸弹 */
	static final String em_bomb = "[炸弹]";
	/** 刀 */
	static final String em_koife = "[刀]";
	/** 足球 */
	static final String em_scball = "[足球]";
	/** 瓢虫 */
	static final String em_ladybug = "[瓢虫]";
	/** 便便 */
	static final String em_shit = "[便便]";
	/** 月亮 */
	static final String em_moon = "[月亮]";
	/** 太阳 */
	static final String em_sun = "[太阳]";
	/** 礼物 */
	static final String em_gift = "[礼物]";
	/** 拥抱 */
	static final String em_embrace = "[拥抱]";
	/** 强 */
	static final String em_strong = "[强]";
	/** 弱 */
	static final String em_weak = "[弱]";
	/** 握手 */
	static final String em_handshake = "[握手]";
	/** 胜利 */
	static final String em_victory = "[胜利]";
	/** 抱拳 */
	static final String em_passerby = "[抱拳]";
	/** 勾引 */
	static final String em_seduce = "[勾引]";
	/** 拳头 */
	static final String em_fist = "[拳头]";
	/** 差劲 */
	static final String em_bad = "[差劲]";
	/** 爱你 */
	static final String em_love_you = "[爱你]";
	/** NO */
	static final String em_no = "[NO]";
	/** OK */
	static final String em_ok = "[OK]";
	/** 爱情 */
	static final String em_love = "[爱情]";
	/** 飞吻 */
	static final String em_fly_kiss = "[飞吻]";
	/** 跳跳 */
	static final String em_jumping = "[跳跳]";
	/** 发抖 */
	static final String em_tremble = "[发抖]";
	/** 怄火 */
	static final String em_the_fire = "[怄火]";
	/** 转圈 */
	static final String em_turn_around = "[转圈]";
	/** 磕头 */
	static final String em_kotow = "[磕头]";
	/** 回头 */
	static final String em_come_back = "[回头]";
	/** 跳绳 */
	static final String em_rope_skipping = "[跳绳]";
	/** 投降 */
	static final String em_surrender = "[投降]";

	/**
	 * Ordered record of every addEmoji call, one entry per call, so index i is the i-th registered
	 * pair. getEmojis returns this same instance, not a copy, so changes a caller makes to it are
	 * seen by all other callers.
	 */
	private static List<Emoji> emojis = new ArrayList<>();
	/**
	 * Lookup from bracketed text to drawable id. A HashMap keeps no order, so display order must
	 * come from the list. Replaceable through setEmojiMap, after which it may no longer match the
	 * list.
	 */
	private static Map<String, Integer> emojiMap = new HashMap<>();

	static {
		// Registration order sets list positions and matches the drawable numbering, e.g. this
		// call is index 0 with f000, and the "[NO]" call further down lands at index 88 with f088.
		addEmoji("[微笑]", R.drawable.f000);
		addEmoji("[撇嘴]", R.drawable.f001);
		addEmoji("[色]", R.drawable.f002);
		addEmoji("[发呆]", R.drawable.f003);
		addEmoji("[得意]", R.drawable.f004);
		addEmoji("[流泪]", R.drawable.f005);
		addEmoji("[害羞]", R.drawable.f006);
		addEmoji("[闭嘴]", R.drawable.f007);
		addEmoji("[睡]", R.drawable.f008);
		addEmoji("[大哭]", R.drawable.f009);
		addEmoji("[尴尬]", R.drawable.f010);
		addEmoji("[发怒]", R.drawable.f011);
		addEmoji("[调皮]", R.drawable.f012);
		addEmoji("[呲牙]", R.drawable.f013);
		addEmoji("[惊讶]", R.drawable.f014);
		addEmoji("[难过]", R.drawable.f015);
		addEmoji("[酷]", R.drawable.f016);
		addEmoji("[冷汗]", R.drawable.f017);
		addEmoji("[抓狂]", R.drawable.f018);
		addEmoji("[吐]", R.drawable.f019);
		addEmoji("[偷笑]", R.drawable.f020);
		addEmoji("[愉快]", R.drawable.f021);
		addEmoji("[白眼]", R.drawable.f022);
		addEmoji("[傲慢]", R.drawable.f023);
		addEmoji("[饥饿]", R.drawable.f024);
		addEmoji("[困]", R.drawable.f025);
		addEmoji("[惊恐]", R.drawable.f026);
		addEmoji("[流汗]", R.drawable.f027);
		addEmoji("[憨笑]", R.drawable.f028);
		addEmoji("[悠闲]", R.drawable.f029);
		addEmoji("[奋斗]", R.drawable.f030);
		addEmoji("[咒骂]", R.drawable.f031);
		addEmoji("[疑问]", R.drawable.f032);
		addEmoji("[嘘]", R.drawable.f033);
		addEmoji("[晕]", R.drawable.f034);
		addEmoji("[疯了]", R.drawable.f035);
		addEmoji("[衰]", R.drawable.f036);
		addEmoji("[骷髅]", R.drawable.f037);
		addEmoji("[敲打]", R.drawable.f038);
		addEmoji("[再见]", R.drawable.f039);
		addEmoji("[擦汗]", R.drawable.f040);
		addEmoji("[抠鼻]", R.drawable.f041);
		addEmoji("[鼓掌]", R.drawable.f042);
		addEmoji("[糗大了]", R.drawable.f043);
		addEmoji("[坏笑]", R.drawable.f044);
		addEmoji("[左哼哼]", R.drawable.f045);
		addEmoji("[右哼哼]", R.drawable.f046);
		addEmoji("[哈欠]", R.drawable.f047);
		addEmoji("[鄙视]", R.drawable.f048);
		addEmoji("[委屈]", R.drawable.f049);
		addEmoji("[快哭了]", R.drawable.f050);
		addEmoji("[阴险]", R.drawable.f051);
		addEmoji("[亲亲]", R.drawable.f052);
		addEmoji("[吓]", R.drawable.f053);
		addEmoji("[可怜]", R.drawable.f054);
		addEmoji("[菜刀]", R.drawable.f055);
		addEmoji("[西瓜]", R.drawable.f056);
		addEmoji("[啤酒]", R.drawable.f057);
		addEmoji("[篮球]", R.drawable.f058);
		addEmoji("[乒乓]", R.drawable.f059);
		addEmoji("[咖啡]", R.drawable.f060);
		addEmoji("[饭]", R.drawable.f061);
		addEmoji("[猪头]", R.drawable.f062);
		addEmoji("[玫瑰]", R.drawable.f063);
		addEmoji("[凋谢]", R.drawable.f064);
		addEmoji("[嘴唇]", R.drawable.f065);
		addEmoji("[爱心]", R.drawable.f066);
		addEmoji("[心碎]", R.drawable.f067);
		addEmoji("[蛋糕]", R.drawable.f068);
		addEmoji("[闪电]", R.drawable.f069);
		addEmoji("[炸弹]", R.drawable.f070);
		addEmoji("[刀]", R.drawable.f071);
		addEmoji("[足球]", R.drawable.f072);
		addEmoji("[瓢虫]", R.drawable.f073);
		addEmoji("[便便]", R.drawable.f074);
		addEmoji("[月亮]", R.drawable.f075);
		addEmoji("[太阳]", R.drawable.f076);
		addEmoji("[礼物]", R.drawable.f077);
		addEmoji("[拥抱]", R.drawable.f078);
		addEmoji("[强]", R.drawable.f079);
		addEmoji("[弱]", R.drawable.f080);
		addEmoji("[握手]", R.drawable.f081);
		addEmoji("[胜利]", R.drawable.f082);
		addEmoji("[抱拳]", R.drawable.f083);
		addEmoji("[勾引]", R.drawable.f084);
		addEmoji("[拳头]", R.drawable.f085);
		addEmoji("[差劲]", R.drawable.f086);
		addEmoji("[爱你]", R.drawable.f087);
		// Codes are matched as exact strings including the brackets and letter case, so a lookup
		// of "[OK]" yields R.drawable.f089 while "OK" or "[ok]" yields null from the map.
		addEmoji("[NO]", R.drawable.f088);
		addEmoji("[OK]", R.drawable.f089);
		addEmoji("[爱情]", R.drawable.f090);
		addEmoji("[飞吻]", R.drawable.f091);
		addEmoji("[跳跳]", R.drawable.f092);
		addEmoji("[发抖]", R.drawable.f093);
		addEmoji("[怄火]", R.drawable.f094);
		addEmoji("[转圈]", R.drawable.f095);
		addEmoji("[磕头]", R.drawable.f096);
		addEmoji("[回头]", R.drawable.f097);
		addEmoji("[跳绳]", R.drawable.f098);
		addEmoji("[投降]", R.drawable.f099);
	}

	/**
	 * Adds the pair to both collections so they stay in step. A repeated text would add a second
	 * list entry, while the map would keep only the later id for that key.
	 */
	private static void addEmoji(String emojiText, int drawableId) {
		emojis.add(new Emoji(emojiText, drawableId));
		emojiMap.put(emojiText, drawableId);
	}

	/**
	 * Returns the live shared list in registration order, suitable for laying out emoticons by
	 * position.
	 */
	public static List<Emoji> getEmojis() {
		return emojis;
	}

	/**
	 * Returns whichever map is current, either the one filled by the static block or one set
	 * through setEmojiMap. The lookup yields null for any text it does not contain.
	 */
	public static Map<String, Integer> getEmojiMap() {
		return emojiMap;
	}

	/**
	 * Replaces only the map reference. The list keeps its 100 registered entries, so after this
	 * call the list and the map can disagree, and whatever is passed, null included, is what later
	 * getEmojiMap calls return.
	 */
	public static void setEmojiMap(Map<String, Integer> emojiMap) {
		EmojinNewList.emojiMap = emojiMap;
	}

}
