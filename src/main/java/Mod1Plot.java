/*
 * Renders a fixed 700×500 offscreen image of a coordinate plane showing vectors A, B and their sum
 * or difference C, then copies it onto an AWT panel. initialPlot must run first: it creates the
 * image and its Graphics, fixes the plot geometry and font metrics, then calls drawPlot. drawPlot
 * reads the shared Mod1State, turns its components into pixel positions and its magnitudes into
 * half-lengths held in fields, and calls paintImage. paintImage redraws the axes, ticks and chosen
 * vectors into the buffer, and repaint then has paint copy it out. The static output flags in
 * Mod1State pick which vectors appear.
 */
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Transparency;


public class Mod1Plot extends Panel
{
  Mod1State state;
  /**
   * Offscreen buffer that every drawing step targets; imG and g2d refer to the same Graphics
   * object, and g2d is the Graphics2D view used to switch antialiasing for drawing done through
   * imG.
   */
  Image im;
  Graphics imG;
  Graphics2D g2d;

  Point labelA_pt;
  Point labelB_pt;
  Point labelC_pt;

  /**
   * Size of the buffer image, fixed regardless of the panel's actual size; the plot itself lies
   * within 30..470 in both directions.
   */
  int mainWidth  = 700;
  int mainHeight = 500;
  int yMin;
  int yMax;
  int yMid;
  int xMin;
  int xMax;
  int xMid;
  int yBorder;
  int yOffset;
  int xBorder;
  int xOffset;
  private static final Color bgColor = Color.lightGray;
  static int degreesPerX = 5;
  static double piOver4 = Math.PI/4.0;
  /**
   * Pixels per plot unit, set in initialPlot to 19.5 so that 20 units span from 50 to 440 pixels.
   */
  double deltaY;
  double deltaX;
  FontMetrics fm;
  int fontHeight;
  int ticLength;
  double xLineLengthA;
  double yLineLengthA;
  double xLineLengthB;
  double yLineLengthB;
  double redLineLength;
  double blueLineLength;
  double greenLineLength;
  /**
   * Equals 0.31625; paintImage compares it with twice each stored half-length, so an arrowhead
   * needs a magnitude above about 0.316.
   */
  static double lineLengthThreshold = 0.25 * 1.265;
  int xValA;
  int yValA;
  int xValB;
  int yValB;
  int xValAplusB;
  int yValAplusB;
  int xValAminusB;
  int yValAminusB;
  /**
   * While false, paintImage draws only the axes and ticks; drawPlot sets it before painting.
   */
  boolean anyVectors = false;
  static double piOver180 = Math.PI/180.0;


  /**
   * Only keeps the shared state; nothing is drawn until initialPlot runs.
   */
  public Mod1Plot ( Mod1State the_state )
  {
     //  Retrieve state
    state = the_state;
  } // end Mod1Plot


  //--------------------------------------------------------------------------
   //   Mod1Plot.initialPlot
  //--------------------------------------------------------------------------
  public void initialPlot ()
  {
    setLayout (null);
    setBackground (bgColor);

    // Translucent image compatible with the default screen, created once at 700×500.
    im = GraphicsEnvironment.getLocalGraphicsEnvironment ().getDefaultScreenDevice ().
                                    getDefaultConfiguration ().createCompatibleImage (mainWidth, mainHeight, Transparency.TRANSLUCENT);


    imG = im.getGraphics ();
    // The cast yields the same object as imG, so rendering hints set on g2d apply to later imG
    // calls.
    g2d = (Graphics2D) imG;

    yOffset = 10;
    yBorder = 30;
    // Only the second assignments of yOffset and xOffset (20) take effect, giving xMin = yMin = 50
    // and, with both maxima at 440, a centre of 245 on each axis.
    yOffset = 20;
    xOffset = 10;
    xBorder = 30;
    xOffset = 20;
    xMin    = xBorder + xOffset;
    xMax    = 440;
    xMid    = (int) (0.5*(xMax + xMin));
    yMin    = yBorder + yOffset;
    yMax    = 440;
    yMid    = (int) (0.5*(yMax+yMin));

    // (440 - 50) / 20 = 19.5 pixels per unit, so the plot runs from -10 to 10 with 0 at pixel 245.
    deltaY  = (yMax - yMin) / 20.0;
    deltaX  = (xMax - xMin) / 20.0;

    // TheFonts.bold16 is only set once TheFonts.setOldFonts or setNewFonts has run, so one of them
    // must be called before this.
    setFont (TheFonts.bold16);
    fm = getFontMetrics (getFont ());
    fontHeight = fm.getHeight ();
    // Tick length is the width of "w" less 4 pixels, drawn half on each side of an axis.
    ticLength  = fm.stringWidth ("w")-4;

    drawPlot ();

  } // end initialPlot


  //--------------------------------------------------------------------------
   //   Mod1Plot.drawPlot
  //--------------------------------------------------------------------------
  public void drawPlot ()
  {
    //////////////////////////
    //// Screen Coordinates
    //   P(x,y)
    //////////////////////////

    xValA = xMid + (int) (state.xValA*deltaX);
    // Screen y grows downward, so y values are subtracted from yMid; the (int) cast truncates
    // toward zero. For the default A = (2, 2): x = 245 + 39 = 284, y = 245 - 39 = 206.
    yValA = yMid - (int) (state.yValA*deltaY);

    xValB = xMid + (int) (state.xValB*deltaX);
    yValB = yMid - (int) (state.yValB*deltaY);

    // The sum and difference are formed in plot units before scaling; with A = B = (2, 2) the
    // sum's tip lands at (323, 167) and the difference's tip at the origin (245, 245).
    xValAplusB = xMid + (int) ((state.xValA+state.xValB)*deltaX);
    yValAplusB = yMid - (int) ((state.yValA+state.yValB)*deltaY);

    xValAminusB = xMid + (int) ((state.xValA-state.xValB)*deltaX);
    yValAminusB = yMid - (int) ((state.yValA-state.yValB)*deltaY);


    xLineLengthA = state.xValA;
    yLineLengthA = state.yValA;

    xLineLengthB = state.xValB;
    yLineLengthB = state.yValB;

    // Half of the stored magnitude; paintImage doubles it back, so A gets an arrowhead only when
    // zValA is above 0.31625, whatever its x and y.
    redLineLength   = (state.zValA/2.0);
    blueLineLength  = (state.zValB/2.0);
    // Half the length of C itself, so a zero C, such as A - B with A = B, gets no arrowhead.
    if (state.outputAplusB)  greenLineLength = (Math.hypot (state.xValA + state.xValB, state.yValA + state.yValB)/2.0);
    else                     greenLineLength = (Math.hypot (state.xValA - state.xValB, state.yValA - state.yValB)/2.0);

    // Needs initialPlot to have run first, because paintImage draws into imG, which is null until
    // initialPlot creates it; repaint then has paint copy the finished buffer out.
    anyVectors = true;
    paintImage ();
    repaint ();

  } // end drawPlot


  //--------------------------------------------------------------------------
   //   Mod1Plot.paintImage
  //--------------------------------------------------------------------------
  public void paintImage ()
  {
    // The whole buffer is refilled each time, so no earlier vector positions stay behind.
    imG.setColor (bgColor);
    imG.fillRect (0, 0, mainWidth, mainHeight);

    imG.setFont (TheFonts.bold16);

    drawAxis (imG);  // draw x, y axis
    drawAxisTicks (imG);  // draw numbers on axis

    // drawAxisTicks turns antialiasing off when it ends, so it has to be switched back on here for
    // the vectors.
    g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING,  RenderingHints.VALUE_ANTIALIAS_ON);

    // The flags are checked in priority order: outputB shows B alone and returns; otherwise A is
    // drawn in red, and outputAplusB, or failing that outputAminusB, adds B and C.
    if (anyVectors && !state.outputB)
    {
      imG.setColor (state.redColor);

      drawLine (imG, xMid, yMid, xValA, yValA);
      // The label sits at the midpoint of the line, computed by getLabel_pt.
      labelA_pt = getLabel_pt (xMid, yMid, xValA, yValA);
      imG.drawString ("A", labelA_pt.x, labelA_pt.y);
      if (2.0*redLineLength > lineLengthThreshold && (xMid != xValA || yMid != yValA))  // skip arrow when vector has no length on screen
      {
        // Called with the vector's end point first and its start second; the first three returned
        // points are filled as a triangle.
        Point[] ptAr = MyArrows.getDblArrowHeadPts (xValA, yValA, xMid, yMid);
        int[] xptAr = {ptAr[0].x, ptAr[1].x, ptAr[2].x};
        int[] yptAr = {ptAr[0].y, ptAr[1].y, ptAr[2].y};

        imG.fillPolygon (xptAr, yptAr, 3);
      } // end if not too small
    } // end if draw vector A from origin

    if (anyVectors && state.outputB)
    {
      imG.setColor (state.blueColor);
      drawLine (imG, xMid, yMid, xValB, yValB);
      labelB_pt = getLabel_pt (xMid, yMid, xValB, yValB);
      imG.drawString ("B", labelB_pt.x, labelB_pt.y);
      if (2.0*blueLineLength > lineLengthThreshold && (xMid != xValB || yMid != yValB))  // skip arrow when vector has no length on screen
      {
        Point[] ptAr = MyArrows.getDblArrowHeadPts (xValB, yValB, xMid, yMid);
        int[] xptAr = {ptAr[0].x, ptAr[1].x, ptAr[2].x};
        int[] yptAr = {ptAr[0].y, ptAr[1].y, ptAr[2].y};

        imG.fillPolygon (xptAr, yptAr, 3);
      } // end if not too small

      // This branch returns early, so it resets the hint itself.
      g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING,  RenderingHints.VALUE_ANTIALIAS_OFF);
      return;
    } // end if draw vector B from origin

    if (anyVectors && Mod1State.outputAplusB)
    {
      /////////////////////
      // Draw B
      /////////////////////
      imG.setColor (state.blueColor);
      // B is placed head-to-tail from A's tip to the tip of A + B; unlike the branches drawn from
      // the origin, its arrowhead test checks only blueLineLength, not whether the segment has
      // zero length on screen.
      drawLine (imG, xValA, yValA, xValAplusB, yValAplusB);
      labelB_pt = getLabel_pt (xValA, yValA, xValAplusB, yValAplusB);
      imG.drawString ("B", labelB_pt.x, labelB_pt.y);
      if (blueLineLength*2.0 > lineLengthThreshold)
      {
        Point[] ptAr_blue = MyArrows.getDblArrowHeadPts (xValAplusB, yValAplusB, xValA, yValA);
        int[] xptAr = {ptAr_blue[0].x, ptAr_blue[1].x, ptAr_blue[2].x};
        int[] yptAr = {ptAr_blue[0].y, ptAr_blue[1].y, ptAr_blue[2].y};

        imG.fillPolygon (xptAr, yptAr, 3);
      }

      /////////////////////
      // Draw C = A+B
      /////////////////////
      imG.setColor (state.greenColor);
      // C runs from the origin to the tip of A + B, closing the triangle.
      drawLine (imG, xMid, yMid, xValAplusB, yValAplusB);
      labelC_pt = getLabel_pt (xMid, yMid, xValAplusB, yValAplusB);
      imG.drawString ("C", labelC_pt.x, labelC_pt.y);
      if (greenLineLength*2.0 > lineLengthThreshold)
      {
        Point[] ptAr_green = MyArrows.getDblArrowHeadPts (xValAplusB, yValAplusB, xMid, yMid);
        int[] xptAr = {ptAr_green[0].x, ptAr_green[1].x, ptAr_green[2].x};
        int[] yptAr = {ptAr_green[0].y, ptAr_green[1].y, ptAr_green[2].y};

        imG.fillPolygon (xptAr, yptAr, 3);
      }

      g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING,  RenderingHints.VALUE_ANTIALIAS_OFF);
      return;
    } // end if draw A and B and C

    if (anyVectors && state.outputAminusB)
    {
      /////////////////////
      // Draw B
      /////////////////////
      imG.setColor (state.blueColor);
      // The segment runs from A's tip to the tip of A - B, so it is the vector -B placed
      // head-to-tail, labelled "B".
      drawLine (imG, xValA, yValA, xValAminusB, yValAminusB);
      labelB_pt = getLabel_pt (xValA, yValA, xValAminusB, yValAminusB);
      imG.drawString ("B", labelB_pt.x, labelB_pt.y);
      if (blueLineLength*2.0 > lineLengthThreshold)
      {
        Point[] ptAr_blue = MyArrows.getDblArrowHeadPts (xValAminusB, yValAminusB, xValA, yValA);
        int[] xptAr = {ptAr_blue[0].x, ptAr_blue[1].x, ptAr_blue[2].x};
        int[] yptAr = {ptAr_blue[0].y, ptAr_blue[1].y, ptAr_blue[2].y};

        imG.fillPolygon (xptAr, yptAr, 3);
      }

      /////////////////////
      // Draw C = A + (-B) = A - B
      /////////////////////
      imG.setColor (state.greenColor);
      // C runs from the origin to the tip of A - B.
      drawLine (imG, xMid, yMid, xValAminusB, yValAminusB);
      labelC_pt = getLabel_pt (xMid, yMid, xValAminusB, yValAminusB);
      imG.drawString ("C", labelC_pt.x, labelC_pt.y);
      if (greenLineLength*2.0 > lineLengthThreshold)
      {
        Point[] ptAr_green = MyArrows.getDblArrowHeadPts (xValAminusB, yValAminusB, xMid, yMid);
        int[] xptAr = {ptAr_green[0].x, ptAr_green[1].x, ptAr_green[2].x};
        int[] yptAr = {ptAr_green[0].y, ptAr_green[1].y, ptAr_green[2].y};

        imG.fillPolygon (xptAr, yptAr, 3);
      }
    } // end if draw A and B and C

    // Reached when neither early-returning branch ran.
    g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING,  RenderingHints.VALUE_ANTIALIAS_OFF);
  } // end paintImage


  private Point SAVEgetLabel_pt (int x1, int y1, int x2, int y2)
  {
    Point point = new Point ();

    double dx       = (x2 - x1)/2;
    double dy       = (y1 - y2)/2;
    double xDis     = x1 + dx;
    double yDis     = y1 - dy;
    double angle    = Math.atan (-dx/dy);
    double xOffDis  = 40.0*Math.cos (angle);
    double yOffDis  = 40.0*Math.sin (angle);

    point.x = (int) (xDis + xOffDis);
    point.y  = (int) (yDis - yOffDis);

    return point;
  } // end SAVEgetLabel_pt


  /**
   * Returns the midpoint of the two points; (x2 - x1)/2 is integer division, which truncates
   * before conversion to double. For (245, 245) to (284, 206): dx = 19 and dy = 19, giving (264,
   * 226).
   */
  private Point getLabel_pt (int x1, int y1, int x2, int y2)
  {
    Point point = new Point ();

    double dx       = (x2 - x1)/2;
    double dy       = (y1 - y2)/2;
    double xDis     = x1 + dx;
    double yDis     = y1 - dy;

    point.x = (int) (xDis);
    point.y  = (int) (yDis);

    return point;
  } // end getLabel_pt


 //--------------------------------------------------------------------------
   //   Mod1Plot.update
  //--------------------------------------------------------------------------
  public void update (Graphics graphics)
  {
    // Skips AWT's default update, which clears the panel before painting, because the buffer image
    // covers the area anyway.
    paint (graphics);

  } // end update


  //--------------------------------------------------------------------------
   //   Mod1Plot.paint
  //--------------------------------------------------------------------------
  public void paint (Graphics graphics)
  {
    // Copies the last finished buffer onto the panel at its top-left corner.
    graphics.drawImage (im, 0, 0, this);
  } // end paint


  //--------------------------------------------------------------------------
   //   Mod1Plot.drawAxis
  //--------------------------------------------------------------------------
  private void drawAxis (Graphics graphics)
  {
    //  x,y axis

    graphics.setColor (Mod1State.axisColor);

    // The y axis spans pixels 20 to 470 and the x axis 30 to 460, reaching past the tick range of
    // 50..440 so the end arrows have room.
    drawLine (graphics, xMid, yOffset, xMid, yMax+yBorder);  // y axis
    drawLine (graphics, xBorder, yMid, xMax+xOffset, yMid);  //x axis

    // An arrowhead at each of the four axis ends.
    MyArrows.drawDblUpArrow (graphics, xMid, yOffset);
    MyArrows.drawDblDownArrow (graphics, xMid, yMax+yBorder);
    MyArrows.drawDblRightArrow (graphics, xMax+xOffset, yMid);
    MyArrows.drawDblLeftArrow (graphics, xBorder, yMid);

  } // end drawAxis


  //--------------------------------------------------------------------------
   //   Mod1Plot:drawLine
  //--------------------------------------------------------------------------
  private void drawLine (Graphics graphics, int x1, int y1, int x2, int y2)
  {
    // Three adjacent one-pixel lines give a line three pixels thick; horizontal lines are offset
    // vertically, because horizontal offsets would only lengthen them.
    if (y1 != y2)
    {
      graphics.drawLine (x1-1, y1, x2-1, y2);
      graphics.drawLine (x1, y1, x2, y2);
      graphics.drawLine (x1+1, y1, x2+1, y2);
    }
    else
    {
      graphics.drawLine (x1, y1-1, x2, y2-1);
      graphics.drawLine (x1, y1, x2, y2);
      graphics.drawLine (x1, y1+1, x2, y2+1);
    }

  } // end drawLine


  //--------------------------------------------------------------------------
   //   Mod1Plot:drawPolyline
  //--------------------------------------------------------------------------
  private void drawPolyline (Graphics graphics, int[] xArray, int[] yArray, int pts)
  {
    for (int i=0; i<pts-1; i++)
    {
      drawLine (graphics, xArray[i], yArray[i], xArray[i+1], yArray[i+1]);
    }

  } // end drawPolyline



  //--------------------------------------------------------------------------
   // Mod1Plot:drawAxisTicks
  //--------------------------------------------------------------------------
  private void drawAxisTicks (Graphics graphics)
  {
    // The hint is turned off again at the end of this method, which paintImage relies on and then
    // re-enables.
    g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING,  RenderingHints.VALUE_ANTIALIAS_ON);
    graphics.setColor (Mod1State.axisColor);  // change color so can see axis on white background
    /////////////////////////
    //  draw y axis ticks
    ////////////////////////
    String s;
    // Eleven ticks at even steps: y = 0 sits at pixel 50 with label 10, y = 10 at the origin 245,
    // and y = 20 at 440 with label -10.
    for (int y=0; y < 21; y+=2)
    {
      int gyTic = (int) (y*deltaY) + yOffset + yBorder;
      graphics.drawLine (xMid-ticLength/2, gyTic, xMid+ticLength/2, gyTic);
      int yValue = 10 - y;
      // The 0 label is omitted where the axes cross; the others are right-aligned 5 pixels left of
      // the tick, with the baseline half a font height below it.
      if (yValue != 0 && yValue != -1)
      {
        s = String.valueOf (yValue);
        graphics.drawString (s, xMid-ticLength/2-fm.stringWidth (s) - 5, gyTic+(int)(0.5*fontHeight));
      }
    }
    // Places "y" beside the top of the y axis.
    graphics.drawString ("y", xMid+ticLength/2, (int) (1.5*fontHeight)+yOffset-10);

    //////////////////////////////////////////////////////
    // draw x axis ticks
    /////////////////////////////////////////////////////////////

    int screenResolution = getToolkit ().getScreenResolution ();
    int dotsPerCm        = (int) (screenResolution/2.54);

    // With initialPlot's values, x = 20 lands exactly on 440, so the break only takes effect if
    // xMax or deltaX change.
    for (int x=0; x<21; x+=2)
    {
        int gxTic = (int) (x*deltaX) + xMin;
        if (gxTic > xMax)
        {
          break;
        }
        int xValue = x-10;
        // Unlike the y loop, the origin gets neither a tick nor a label here.
        if (xValue != 0)
        {
          graphics.drawLine (gxTic, yMid+ticLength/2, gxTic, yMid-ticLength/2);
          s = String.valueOf (xValue);
          // The label is centred under the tick, one tick length plus a font height below the
          // axis.
          graphics.drawString (s, gxTic-(int)(0.5*fm.stringWidth (s)), (yMid+ticLength+fontHeight));
        }
    } // end for x

    // Right-aligns "x" to pixel 470, just below the right end of the x axis.
    graphics.drawString ("x", xMax+xBorder-fm.stringWidth ("x"), yMid+fontHeight+5);

    g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING,  RenderingHints.VALUE_ANTIALIAS_OFF);

  } // end drawAxisTicks


} // end Mod1Plot
