/*
 * A light gray panel that holds a right-aligned "Select:" label and a two-item drop-down for the
 * conversion direction, with a two-pixel raised bevel painted around its edge. The drop-down is
 * exposed as ch so that a listener can attach to it.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;

public class Mod1Choice extends Panel {
    private static final Color bgcolor = new Color(236, 236, 236);

    Label lab;
    Choice ch;
    Mod1State state;

    public Mod1Choice(Mod1State s) {
        super();
        state = s;
        this.setBackground(bgcolor);

        lab = new Label("Select: ", Label.RIGHT);
        lab.setFont(TheFonts.sanSerif12);

        ch = new Choice();
        ch.setFont(TheFonts.sanSerif12);
        ch.addItem(" Polar to Rectangular");
        ch.addItem(" Rectangular to Polar");

        this.add(lab);
        this.add(ch);
    }

    public void paint(Graphics g) {
        //bottom and right
        g.setColor(bgcolor.darker());
        // Dark strips go along the bottom and right first, then light strips along the top and
        // left, which gives a raised look; the top strip stops two pixels short so the dark right
        // edge stays whole.
        g.fillRect(0, this.getSize().height - 2, this.getSize().width, 2);
        g.fillRect(this.getSize().width - 2, 0, 2, this.getSize().height);

        //top and left
        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, this.getSize().height - 1);
        g.fillRect(0, 0, this.getSize().width - 2, 2);

        Graphics2D g2 = (Graphics2D) g;
        //set line and text anti-aliasing on    
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    }
}
