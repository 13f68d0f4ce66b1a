/*
 * Holds the parsed library, the JSON read from the device and a list of string maps in static
 * fields, so screens can share them without passing them along. A getter returns null until its
 * setter has been called. second_MainActivity's adapter reads the library when it is built, so
 * setLibrary must run first.
 */
package com.belnebex.pipfreame.pipcamera.activity;

import com.belnebex.pipfreame.pipcamera.activity.dataclass.InstaMag_Library;
import com.belnebex.pipfreame.pipcamera.activity.dataclass.sdcardjson.SdcardJson;

import java.util.ArrayList;
import java.util.HashMap;

public class second_DataHolder {

	private static InstaMag_Library library;

	private static SdcardJson libjson;

	private static ArrayList<HashMap<String, String>> adds;

	public static InstaMag_Library getLibrary() {
		return library;
	}

	public static void setLibrary(InstaMag_Library library) {
		second_DataHolder.library = library;
	}

	public static SdcardJson getLibjson() {
		return libjson;
	}

	public static void setLibjson(SdcardJson libjson) {
		second_DataHolder.libjson = libjson;
	}

	public static ArrayList<HashMap<String, String>> getAdds() {
		return adds;
	}

	public static void setAdds(ArrayList<HashMap<String, String>> adds) {
		second_DataHolder.adds = adds;
	}

}
