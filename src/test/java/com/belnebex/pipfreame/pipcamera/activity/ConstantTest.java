/*
 * Checks that second_Constant.get_right_font_type turns a font name, in any letter case, into its
 * font file name, and gives an empty string for an unknown name.
 */
package com.belnebex.pipfreame.pipcamera.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantTest {

    @Test
    public void aFontNameInAnyCaseGivesItsFileAndAnUnknownOneNothing() {
        assertEquals("BebasNeue.otf", second_Constant.get_right_font_type("bebasneue"));
        assertEquals("CenturyGothic.TTF", second_Constant.get_right_font_type("CENTURYGOTHIC"));
        // Spaces are kept, so the name matches with them.
        assertEquals("Dolce Vita.ttf", second_Constant.get_right_font_type("Dolce Vita"));
        assertEquals("Dolce Vita Heavy Bold.ttf", second_Constant.get_right_font_type("dolce vita heavy bold"));
        assertEquals("", second_Constant.get_right_font_type("Comic Sans"));
    }
}
