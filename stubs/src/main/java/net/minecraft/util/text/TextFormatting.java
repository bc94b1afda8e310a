// Stands in for Minecraft's chat formatting codes.
package net.minecraft.util.text;

public enum TextFormatting {
    /**
     * Only three of Minecraft's codes exist here.
     */
    RED('c'), GREEN('a'), BOLD('l');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
