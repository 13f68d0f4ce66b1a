/*
 * Maps a font name to the asset file name of that font and holds the shared status codes, intent
 * extra keys and action strings. second_GetRemoteData uses SUCCESS or ERROR as the status extra,
 * the STATUS and SERVICE_RESPONSE keys, and REMOTE_DATA_INTENT as the action of the local
 * broadcast it sends once a fetch ends.
 */
package com.belnebex.pipfreame.pipcamera.activity;

public class second_Constant {

	/**
	 * Checks the name against each known font in turn and returns the matching file name,
	 * extension included, or an empty string when nothing matches. The match ignores case, so
	 * "bebasneue" gives "BebasNeue.otf". Each test is for full equality, so "Dolce Vita" never
	 * matches the "Dolce Vita Heavy Bold" branch, and the order of the branches does not change
	 * the result. A null name throws NullPointerException at the first equalsIgnoreCase call.
	 */
	public static String get_right_font_type(String fontName) {

		// An empty string is the result for any name not in the list, so callers must test for it
		// rather than for null.
		String fontFile = "";

		if (fontName.equalsIgnoreCase("Altitude")) {
			fontFile = "Altitude.otf";
		} else if (fontName.equalsIgnoreCase("arvil-sans")) {
			fontFile = "arvil-sans.ttf";
		} else if (fontName.equalsIgnoreCase("BebasNeue")) {
			fontFile = "BebasNeue.otf";
		} else if (fontName.equalsIgnoreCase("Blackout-2am")) {
			fontFile = "Blackout-2am.ttf";
		} else if (fontName.equalsIgnoreCase("BLANCH_CAPS")) {
			fontFile = "BLANCH_CAPS.otf";
		} else if (fontName.equalsIgnoreCase("calendar note tfb")) {
			fontFile = "calendar note tfb.ttf";
		} else if (fontName.equalsIgnoreCase("Capsuula")) {
			fontFile = "Capsuula.ttf";
		} else if (fontName.equalsIgnoreCase("CenturyGothic")) {
			// Extensions keep the exact case of the file, .TTF here and .ttf elsewhere. That
			// matters wherever file names are matched case-sensitively.
			fontFile = "CenturyGothic.TTF";
		} else if (fontName.equalsIgnoreCase("CHERI___")) {
			fontFile = "CHERI___.TTF";
		} else if (fontName.equalsIgnoreCase("Chunkfive Ex")) {
			fontFile = "Chunkfive Ex.ttf";
		} else if (fontName.equalsIgnoreCase("Clementine")) {
			fontFile = "Clementine.otf";
		} else if (fontName.equalsIgnoreCase("Cubano-Regular")) {
			fontFile = "Cubano-Regular.otf";
		} else if (fontName.equalsIgnoreCase("Cuisine")) {
			fontFile = "Cuisine.ttf";
		} else if (fontName.equalsIgnoreCase("Didot")) {
			fontFile = "Didot.ttf";
		} else if (fontName.equalsIgnoreCase("Dolce Vita Heavy Bold")) {
			fontFile = "Dolce Vita Heavy Bold.ttf";
		} else if (fontName.equalsIgnoreCase("Dolce Vita")) {
			fontFile = "Dolce Vita.ttf";
		} else if (fontName.equalsIgnoreCase("EPISODE1")) {
			fontFile = "EPISODE1.TTF";
		} else if (fontName.equalsIgnoreCase("Espacio")) {
			fontFile = "Espacio.ttf";
		} else if (fontName.equalsIgnoreCase("Fava-black")) {
			fontFile = "Fava-black.ttf";
		} else if (fontName.equalsIgnoreCase("Florenzio")) {
			fontFile = "Florenzio.otf";
		} else if (fontName.equalsIgnoreCase("funkymuskrat")) {
			fontFile = "funkymuskrat.ttf";
		} else if (fontName.equalsIgnoreCase("galette-med")) {
			fontFile = "galette-med.otf";
		} else if (fontName.equalsIgnoreCase("HEADOH__")) {
			fontFile = "HEADOH__.TTF";
		} else if (fontName.equalsIgnoreCase("Helvetica Neue LT Std")) {
			fontFile = "Helvetica Neue LT Std.otf";
		} else if (fontName.equalsIgnoreCase("HelveticaNeueLTStd-UltLt")) {
			fontFile = "HelveticaNeueLTStd-UltLt.otf";
		} else if (fontName.equalsIgnoreCase("Hiekka Graphics - Savu-Condensed_0")) {
			fontFile = "Hiekka Graphics - Savu-Condensed_0.otf";
		} else if (fontName.equalsIgnoreCase("JohnHancockCP")) {
			fontFile = "JohnHancockCP.otf";
		} else if (fontName.equalsIgnoreCase("LAIKA")) {
			fontFile = "LAIKA.otf";
		} else if (fontName.equalsIgnoreCase("Lifestyle M54")) {
			fontFile = "Lifestyle M54.ttf";
		} else if (fontName.equalsIgnoreCase("LogJam-Inline")) {
			fontFile = "LogJam-Inline.otf";
		} else if (fontName.equalsIgnoreCase("LUNABAR")) {
			fontFile = "LUNABAR.TTF";
		} else if (fontName.equalsIgnoreCase("mensch-regular")) {
			fontFile = "mensch-regular.ttf";
		} else if (fontName.equalsIgnoreCase("Minnie")) {
			fontFile = "Minnie.TTF";
		} else if (fontName.equalsIgnoreCase("Mom'sTypewriter")) {
			// The apostrophe is part of both the name and the file name.
			fontFile = "Mom'sTypewriter.ttf";
		} else if (fontName.equalsIgnoreCase("MovLette")) {
			fontFile = "MovLette.ttf";
		} else if (fontName.equalsIgnoreCase("OLDSH___")) {
			fontFile = "OLDSH___.TTF";
		} else if (fontName.equalsIgnoreCase("OLDSIH__")) {
			fontFile = "OLDSIH__.TTF";
		} else if (fontName.equalsIgnoreCase("OstrichSans-Bold")) {
			fontFile = "OstrichSans-Bold.otf";
		} else if (fontName.equalsIgnoreCase("Pistilli-Roman")) {
			fontFile = "Pistilli-Roman.otf";
		} else if (fontName.equalsIgnoreCase("POTTERYB")) {
			fontFile = "POTTERYB.TTF";
		} else if (fontName.equalsIgnoreCase("PT_Sans-Narrow-Web-Bold")) {
			fontFile = "PT_Sans-Narrow-Web-Bold.ttf";
		} else if (fontName.equalsIgnoreCase("PT_Sans-Narrow-Web-Regular")) {
			fontFile = "PT_Sans-Narrow-Web-Regular.ttf";
		} else if (fontName.equalsIgnoreCase("PTC75F")) {
			fontFile = "PTC75F.ttf";
		} else if (fontName.equalsIgnoreCase("PTS56F")) {
			fontFile = "PTS56F.ttf";
		} else if (fontName.equalsIgnoreCase("Quote")) {
			fontFile = "Quote.ttf";
		} else if (fontName.equalsIgnoreCase("RomanticaStd-Condensed")) {
			fontFile = "RomanticaStd-Condensed.otf";
		} else if (fontName.equalsIgnoreCase("Rounder")) {
			fontFile = "Rounder.otf";
		} else if (fontName.equalsIgnoreCase("RounderBold")) {
			fontFile = "RounderBold.otf";
		} else if (fontName.equalsIgnoreCase("RounderItalic")) {
			fontFile = "RounderItalic.otf";
		} else if (fontName.equalsIgnoreCase("Segoe Print")) {
			fontFile = "Segoe Print.ttf";
		} else if (fontName.equalsIgnoreCase("Sniglet")) {
			fontFile = "Sniglet.ttf";
		} else if (fontName.equalsIgnoreCase("Streetwear")) {
			fontFile = "Streetwear.otf";
		} else if (fontName.equalsIgnoreCase("talldark")) {
			fontFile = "talldark.ttf";
		} else if (fontName.equalsIgnoreCase("TrajanPro-Bold")) {
			fontFile = "TrajanPro-Bold.otf";
		} else if (fontName.equalsIgnoreCase("TrajanPro-Regular")) {
			fontFile = "TrajanPro-Regular.otf";
		} else if (fontName.equalsIgnoreCase("typewcond_regular")) {
			fontFile = "typewcond_regular.otf";
		} else if (fontName.equalsIgnoreCase("Update 537 Italic")) {
			fontFile = "Update 537 Italic.ttf";
		}

		return fontFile;

	}

	/**
	 * This is the status value broadcast when a fetch or file read returns content. ERROR below is
	 * broadcast on failure, so a receiver can tell the two apart by the STATUS extra.
	 */
	public static final int SUCCESS = 1;

	public static final int ERROR = 0;

	/**
	 * This is the extra key under which the response text or error text travels in the broadcast.
	 */
	public static final String SERVICE_RESPONSE = "response";

	/**
	 * This is the extra key for the integer status, SUCCESS or ERROR.
	 */
	public static final String STATUS = "status";

	/**
	 * This action string is prefixed with the package name so it stays distinct from other apps'
	 * actions.
	 */
	public static final String ACTION_MULTIPLE_PICK = "com.belnebex.pipfreame.pipcamera.activity.ACTION_MULTIPLE_PICK";

	/**
	 * This is the action of the local broadcast sent by second_GetRemoteData. Receivers must
	 * register for exactly this string to get fetch results.
	 */
	public static final String REMOTE_DATA_INTENT = "com.belnebex.pipfreame.pipcamera.activity.REMOTE_DATA_INTENT";

}
