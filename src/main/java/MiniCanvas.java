/*
 * Draws a 90 by 90 pixel thumbnail of one input vector, A in red or B in blue, reading its
 * components from the shared Mod1State on every paint. Painting goes through an offscreen image
 * created on the first paint: drawCanvas renders into that buffer and paint copies it to the
 * screen in one step. Owners refresh it with repaint or clear after the state changes.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;

class MiniCanvas extends Canvas {
    Mod1State state;

    Color bgcolor;

    /**
     * Any value other than 'A' selects vector B.
     */
    private char graphType; //vector to be displayed, A or B

    private int endingX;

    private Image im;
    private Graphics buf;

    private static double arrowLengthLimit = 1.0;

    public MiniCanvas(Mod1State st, Color col, char vec) {
        super();
        state = st;

        bgcolor = col;
        graphType = vec;
    }

    public void paint(Graphics g) {
        // this is a 'double-buffered' paint method

        if (im == null) {
            // The buffer takes the canvas size at the first paint and is reused by every later
            // paint.
            im = createImage(this.getSize().width, this.getSize().height);
            buf = im.getGraphics();
            drawCanvas(buf);
        } else {
            drawCanvas(buf);
        }
        g.drawImage(im, 0, 0, null);
    }

    /**
     * Update in this method: call paint
     */
    public void update(Graphics g) {
        // Skipping the default clear-then-paint avoids a blank frame between the two steps,
        // because the buffered image already covers the drawn area.
        paint(g);
    }

    public void clear() {
        Graphics g = this.getGraphics();
        // Wipes the on-screen area directly; repaint then draws the buffer again from the current
        // state.
        g.clearRect(0, 0, this.getSize().width, this.getSize().height);
        g.dispose();
        repaint();
    }

    public void drawCanvas(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        //set line and text anti-aliasing on
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        g.setColor(bgcolor);
        g.fillRect(0, 0, 90, 90);

        g.setColor(Color.black);
        g.drawLine(0,45,90,45);
        g.drawLine(45,0,45,90);

        if (graphType == 'A') {
            g.setColor(Color.red);
            // The origin is pixel (45,45) with 9 pixels per unit, and y is negated because screen
            // y grows downward; xValA = 2, yValA = -3 ends at (63, 72). The int cast truncates
            // toward zero.
            g.drawLine(45, 45, 45 + (int) (state.xValA * 9), 45 - (int) (state.yValA * 9));

            // The arrowhead appears only when either component reaches 1.0 in magnitude, so a
            // vector shorter than that on both axes shows as a bare line.
            if ((Math.abs(state.xValA) >= arrowLengthLimit) ||
                    (Math.abs(state.yValA) >= arrowLengthLimit)) {
                drawMiniArrowHead(g, 45, 45, 45 + (int) (state.xValA * 9), 45 - (int) (state.yValA * 9));
            }
        } else {
            g.setColor(Color.blue);
            g.drawLine(45, 45, 45 + (int) (state.xValB * 9), 45 - (int) (state.yValB * 9));


            if ((Math.abs(state.xValB) >= arrowLengthLimit) ||
                    (Math.abs(state.yValB) >= arrowLengthLimit)) {
                drawMiniArrowHead(g, 45, 45, 45 + (int) (state.xValB * 9), 45 - (int) (state.yValB * 9));
            }
        }
    }

    private void drawMiniArrowHead(Graphics g, int xorig, int yorig, int xend, int yend) {
        // The tip is passed first and the origin second; the first three returned points are
        // filled as a triangle.
        Point[] arrowptarray = MyArrows.getArrowHeadPts(xend, yend, xorig, yorig);

        int xpoly[] = {0, 0, 0};
        int ypoly[] = {0, 0, 0};

        xpoly[0] = arrowptarray[0].x;
        ypoly[0] = arrowptarray[0].y;
        xpoly[1] = arrowptarray[1].x;
        ypoly[1] = arrowptarray[1].y;
        xpoly[2] = arrowptarray[2].x;
        ypoly[2] = arrowptarray[2].y;

        g.fillPolygon(xpoly, ypoly, 3);
    }


}
