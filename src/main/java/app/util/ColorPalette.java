/*
 * Returns a new array of 14 colour strings on every call, white first, so callers may change their
 * copy.
 */
package app.util;

/**
 * 色盘
 */
public class ColorPalette {
    public static String[] getColors(){
        String[] theColorPalette = {"#FFFFFF",
                "#F97373", "#F9BC41", "#FFE357", "#30D170",
                "#1A87EC", "#5353C0", "#000000", "#A8A8A8",
                "#CDCDCD", "#D3D3D3", "#A7DED5", "#FFB932",
                "#FFE8C9"};

        return theColorPalette;
    }
}
