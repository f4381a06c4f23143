import java.awt.Graphics;
import java.awt.Point;

/**
 * Arrowheads: filled triangles with their point at a vector's tip, set back along the line toward
 * its tail. The single size suits the 90 x 90 mini graphs, the double size the plot.
 */
public class MyArrows {

    /**
     * The tip, then the two corners of the base.
     */
    public static Point[] getArrowHeadPts(int xTip, int yTip, int xTail, int yTail) {
        return headPts(xTip, yTip, xTail, yTail, 7.0, 4.0);
    }

    public static Point[] getDblArrowHeadPts(int xTip, int yTip, int xTail, int yTail) {
        return headPts(xTip, yTip, xTail, yTail, 14.0, 8.0);
    }

    public static void drawDblUpArrow(Graphics g, int x, int y) {
        fillHead(g, getDblArrowHeadPts(x, y, x, y + 1));
    }

    public static void drawDblDownArrow(Graphics g, int x, int y) {
        fillHead(g, getDblArrowHeadPts(x, y, x, y - 1));
    }

    public static void drawDblRightArrow(Graphics g, int x, int y) {
        fillHead(g, getDblArrowHeadPts(x, y, x - 1, y));
    }

    public static void drawDblLeftArrow(Graphics g, int x, int y) {
        fillHead(g, getDblArrowHeadPts(x, y, x + 1, y));
    }

    /**
     * A tip equal to its tail gives atan2(0, 0) = 0, a head pointing right.
     */
    private static Point[] headPts(int xTip, int yTip, int xTail, int yTail, double length, double halfWidth) {
        double angle = Math.atan2(yTip - yTail, xTip - xTail);
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double xBase = xTip - length * cos;
        double yBase = yTip - length * sin;
        return new Point[] {
            new Point(xTip, yTip),
            new Point((int) Math.round(xBase - halfWidth * sin), (int) Math.round(yBase + halfWidth * cos)),
            new Point((int) Math.round(xBase + halfWidth * sin), (int) Math.round(yBase - halfWidth * cos))
        };
    }

    private static void fillHead(Graphics g, Point[] pts) {
        g.fillPolygon(new int[] {pts[0].x, pts[1].x, pts[2].x}, new int[] {pts[0].y, pts[1].y, pts[2].y}, 3);
    }
}
