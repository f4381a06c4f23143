import java.awt.Color;
import java.awt.Graphics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws strings with colour marks such as "*red*A*end-red*": each marked run in its vector's
 * colour, the rest in the colour the Graphics had.
 */
public class STR {
    private static final Pattern MARK = Pattern.compile("\\*(end-)?(red|blue|green)\\*");

    /**
     * Draws text from (x, y) without its marks and returns x plus the width of what was drawn.
     */
    public static int displayString(String text, Graphics g, int x, int y) {
        Color plain = g.getColor();
        Matcher mark = MARK.matcher(text);
        int start = 0;
        while (mark.find()) {
            x = drawRun(text.substring(start, mark.start()), g, x, y);
            g.setColor(mark.group(1) != null ? plain : colorOf(mark.group(2)));
            start = mark.end();
        }
        x = drawRun(text.substring(start), g, x, y);
        g.setColor(plain);
        return x;
    }

    private static int drawRun(String run, Graphics g, int x, int y) {
        g.drawString(run, x, y);
        return x + g.getFontMetrics().stringWidth(run);
    }

    private static Color colorOf(String name) {
        if (name.equals("red")) {
            return Mod1State.redColor;
        }
        return name.equals("blue") ? Mod1State.blueColor : Mod1State.greenColor;
    }
}
