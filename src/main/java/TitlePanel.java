import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * Title bar: the module number, then its title, on one line.
 */
public class TitlePanel extends Panel {
    private static final Color bgcolor = new Color(236, 236, 236);

    private final String text;

    public TitlePanel(Font font, String module, String title) {
        super();
        this.setBackground(bgcolor);
        this.setFont(font);
        text = module + "     " + title;
    }

    /**
     * The text is centred vertically, 10 pixels in from the left.
     */
    public void paint(Graphics g) {
        FontMetrics fm = g.getFontMetrics();
        g.setColor(Color.black);
        g.drawString(text, 10, (this.getSize().height + fm.getAscent() - fm.getDescent()) / 2);
    }
}
