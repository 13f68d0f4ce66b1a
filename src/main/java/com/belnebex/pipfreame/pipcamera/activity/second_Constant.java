package com.belnebex.pipfreame.pipcamera.activity;

public class second_Constant {

	/**
	 * Matches the name case-insensitively and returns the font file name with its extension, e.g.
	 * "bebasneue" gives "BebasNeue.otf". An unmatched name returns an empty string, and a null
	 * name throws NullPointerException.
	 */
	public static String get_right_font_type(String readline) {

		String draw_right_right = "";

		if (readline.equalsIgnoreCase("Altitude")) {
			draw_right_right = "Altitude.otf";
		} else if (readline.equalsIgnoreCase("arvil-sans")) {
			draw_right_right = "arvil-sans.ttf";
		} else if (readline.equalsIgnoreCase("BebasNeue")) {
			draw_right_right = "BebasNeue.otf";
		} else if (readline.equalsIgnoreCase("Blackout-2am")) {
			draw_right_right = "Blackout-2am.ttf";
		} else if (readline.equalsIgnoreCase("BLANCH_CAPS")) {
			draw_right_right = "BLANCH_CAPS.otf";
		} else if (readline.equalsIgnoreCase("calendar note tfb")) {
			draw_right_right = "calendar note tfb.ttf";
		} else if (readline.equalsIgnoreCase("Capsuula")) {
			draw_right_right = "Capsuula.ttf";
		} else if (readline.equalsIgnoreCase("CenturyGothic")) {
			// Extension case differs between entries (".TTF" here, ".ttf" elsewhere) and must
			// match the stored file exactly on case-sensitive file systems.
			draw_right_right = "CenturyGothic.TTF";
		} else if (readline.equalsIgnoreCase("CHERI___")) {
			draw_right_right = "CHERI___.TTF";
		} else if (readline.equalsIgnoreCase("Chunkfive Ex")) {
			draw_right_right = "Chunkfive Ex.ttf";
		} else if (readline.equalsIgnoreCase("Clementine")) {
			draw_right_right = "Clementine.otf";
		} else if (readline.equalsIgnoreCase("Cubano-Regular")) {
			draw_right_right = "Cubano-Regular.otf";
		} else if (readline.equalsIgnoreCase("Cuisine")) {
			draw_right_right = "Cuisine.ttf";
		} else if (readline.equalsIgnoreCase("Didot")) {
			draw_right_right = "Didot.ttf";
		} else if (readline.equalsIgnoreCase("Dolce Vita Heavy Bold")) {
			// Each test is a whole-string match, so this entry and "Dolce Vita" below cannot
			// capture each other whatever their order.
			draw_right_right = "Dolce Vita Heavy Bold.ttf";
		} else if (readline.equalsIgnoreCase("Dolce Vita")) {
			draw_right_right = "Dolce Vita.ttf";
		} else if (readline.equalsIgnoreCase("EPISODE1")) {
			draw_right_right = "EPISODE1.TTF";
		} else if (readline.equalsIgnoreCase("Espacio")) {
			draw_right_right = "Espacio.ttf";
		} else if (readline.equalsIgnoreCase("Fava-black")) {
			draw_right_right = "Fava-black.ttf";
		} else if (readline.equalsIgnoreCase("Florenzio")) {
			draw_right_right = "Florenzio.otf";
		} else if (readline.equalsIgnoreCase("funkymuskrat")) {
			draw_right_right = "funkymuskrat.ttf";
		} else if (readline.equalsIgnoreCase("galette-med")) {
			draw_right_right = "galette-med.otf";
		} else if (readline.equalsIgnoreCase("HEADOH__")) {
			draw_right_right = "HEADOH__.TTF";
		} else if (readline.equalsIgnoreCase("Helvetica Neue LT Std")) {
			draw_right_right = "Helvetica Neue LT Std.otf";
		} else if (readline.equalsIgnoreCase("HelveticaNeueLTStd-UltLt")) {
			draw_right_right = "HelveticaNeueLTStd-UltLt.otf";
		} else if (readline.equalsIgnoreCase("Hiekka Graphics - Savu-Condensed_0")) {
			draw_right_right = "Hiekka Graphics - Savu-Condensed_0.otf";
		} else if (readline.equalsIgnoreCase("JohnHancockCP")) {
			draw_right_right = "JohnHancockCP.otf";
		} else if (readline.equalsIgnoreCase("LAIKA")) {
			draw_right_right = "LAIKA.otf";
		} else if (readline.equalsIgnoreCase("Lifestyle M54")) {
			draw_right_right = "Lifestyle M54.ttf";
		} else if (readline.equalsIgnoreCase("LogJam-Inline")) {
			draw_right_right = "LogJam-Inline.otf";
		} else if (readline.equalsIgnoreCase("LUNABAR")) {
			draw_right_right = "LUNABAR.TTF";
		} else if (readline.equalsIgnoreCase("mensch-regular")) {
			draw_right_right = "mensch-regular.ttf";
		} else if (readline.equalsIgnoreCase("Minnie")) {
			draw_right_right = "Minnie.TTF";
		} else if (readline.equalsIgnoreCase("Mom'sTypewriter")) {
			draw_right_right = "Mom'sTypewriter.ttf";
		} else if (readline.equalsIgnoreCase("MovLette")) {
			draw_right_right = "MovLette.ttf";
		} else if (readline.equalsIgnoreCase("OLDSH___")) {
			draw_right_right = "OLDSH___.TTF";
		} else if (readline.equalsIgnoreCase("OLDSIH__")) {
			draw_right_right = "OLDSIH__.TTF";
		} else if (readline.equalsIgnoreCase("OstrichSans-Bold")) {
			draw_right_right = "OstrichSans-Bold.otf";
		} else if (readline.equalsIgnoreCase("Pistilli-Roman")) {
			draw_right_right = "Pistilli-Roman.otf";
		} else if (readline.equalsIgnoreCase("POTTERYB")) {
			draw_right_right = "POTTERYB.TTF";
		} else if (readline.equalsIgnoreCase("PT_Sans-Narrow-Web-Bold")) {
			draw_right_right = "PT_Sans-Narrow-Web-Bold.ttf";
		} else if (readline.equalsIgnoreCase("PT_Sans-Narrow-Web-Regular")) {
			draw_right_right = "PT_Sans-Narrow-Web-Regular.ttf";
		} else if (readline.equalsIgnoreCase("PTC75F")) {
			draw_right_right = "PTC75F.ttf";
		} else if (readline.equalsIgnoreCase("PTS56F")) {
			draw_right_right = "PTS56F.ttf";
		} else if (readline.equalsIgnoreCase("Quote")) {
			draw_right_right = "Quote.ttf";
		} else if (readline.equalsIgnoreCase("RomanticaStd-Condensed")) {
			draw_right_right = "RomanticaStd-Condensed.otf";
		} else if (readline.equalsIgnoreCase("Rounder")) {
			draw_right_right = "Rounder.otf";
		} else if (readline.equalsIgnoreCase("RounderBold")) {
			draw_right_right = "RounderBold.otf";
		} else if (readline.equalsIgnoreCase("RounderItalic")) {
			draw_right_right = "RounderItalic.otf";
		} else if (readline.equalsIgnoreCase("Segoe Print")) {
			draw_right_right = "Segoe Print.ttf";
		} else if (readline.equalsIgnoreCase("Sniglet")) {
			draw_right_right = "Sniglet.ttf";
		} else if (readline.equalsIgnoreCase("Streetwear")) {
			draw_right_right = "Streetwear.otf";
		} else if (readline.equalsIgnoreCase("talldark")) {
			draw_right_right = "talldark.ttf";
		} else if (readline.equalsIgnoreCase("TrajanPro-Bold")) {
			draw_right_right = "TrajanPro-Bold.otf";
		} else if (readline.equalsIgnoreCase("TrajanPro-Regular")) {
			draw_right_right = "TrajanPro-Regular.otf";
		} else if (readline.equalsIgnoreCase("typewcond_regular")) {
			draw_right_right = "typewcond_regular.otf";
		} else if (readline.equalsIgnoreCase("Update 537 Italic")) {
			draw_right_right = "Update 537 Italic.ttf";
		}

		// Callers must treat "" as "no known font", not as a usable file name.
		return draw_right_right;

	}

	/**
	 * Sent as the STATUS extra of a REMOTE_DATA_INTENT broadcast; receivers compare against these
	 * two values.
	 */
	public static final int SUCCESS = 1;

	public static final int ERROR = 0;

	/**
	 * Extra key holding the response body, or the error text when STATUS is ERROR.
	 */
	public static final String SERVICE_RESPONSE = "response";

	public static final String STATUS = "status";

	public static final String ACTION_MULTIPLE_PICK = "com.belnebex.pipfreame.pipcamera.activity.ACTION_MULTIPLE_PICK";

	/**
	 * Action of the local broadcast sent by second_GetRemoteData; receivers must register for this
	 * exact string.
	 */
	public static final String REMOTE_DATA_INTENT = "com.belnebex.pipfreame.pipcamera.activity.REMOTE_DATA_INTENT";

}
