// Stand-in for the server's colour codes: only the colours the plug-in uses.
package org.bukkit;

public enum ChatColor {
    GRAY('7'), GOLD('6'), RED('c'), GREEN('a'), LIGHT_PURPLE('d'), WHITE('f'), BOLD('l'), STRIKETHROUGH('m'), UNDERLINE('n');

    private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** Turns altColorChar followed by a colour code, such as "&a", into the section-sign code "\u00a7a". */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] chars = textToTranslate.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == altColorChar && CODES.indexOf(chars[i + 1]) > -1) {
                chars[i] = '\u00a7';
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
