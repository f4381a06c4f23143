/*
 * Holds the model shared by the plot and the output canvas: the x, y, magnitude (z) and angle of
 * vectors A and B for each instance, plus static range limits, output-mode flags, colours and
 * output strings that act as one global setting for every instance. The fonts and calendar fields
 * are public slots for other code to fill.
 */
import java.awt.Color;
import java.awt.Font;
import java.util.GregorianCalendar;


public class Mod1State
{
  public double xValA;
  public double yValA;
  public double zValA;
  public double thetaValA;

  public double xValB;
  public double yValB;
  public double zValB;
  public double thetaValB;

  static public double xMax      = 5.0;
  static public double xMin      = -5.0;
  static public double yMax      = 5.0;
  static public double yMin      = -5.0;
  static public double zMax      = 5.0;
  static public double zMin      = 0.0;
  static public double thetaMax  = 180.0;
  static public double thetaMin  = -180.0;

  static public boolean outputC_XandY = false;
  static public boolean outputC_ZandTheta = false;
  static public boolean outputA = true;
  /**
   * Mod1Plot.paintImage checks these in order: outputB shows B alone; otherwise A is drawn, and
   * outputAplusB, or failing that outputAminusB, adds B and C.
   */
  static public boolean outputB = false;
  static public boolean outputAplusB = false;
  static public boolean outputAminusB = false;

  static public String sOutput1 = null;
  static public String sOutput2 = null;


  ///////////////////
  // Colors
  ///////////////////
  static public Color bgColor = new Color (194, 235, 255);
  static public  Color axisColor  = Color.white;
  static public  Color redColor   = Color.red;
  static public  Color greenColor = Color.green.darker();
  static public  Color blueColor  = Color.blue;

  public Font ttfFont;
  public Font sanSerifFont;
  public Font serifFont;
  public Font symbolFont;
  public Font italicFont;

  public boolean LicenseExpired;

  public int this_month;
  public int today_week;
  public int this_year;
  public int this_hour;
  public int this_minute;
  public int today_month;
  public int today_year;
  public int this_zone;
  public int saving_time;

  GregorianCalendar Greg = new GregorianCalendar ();

  /**
   * Every new instance also resets the static outputC flags, because they belong to the class and
   * not to the object.
   */
  public Mod1State ()
  {
    xValA = 2.0;
    yValA = 2.0;
    zValA  = 2.0;
    thetaValA = 0.0;

    xValB = 2.0;
    yValB = 2.0;
    zValB  = 2.0;
    thetaValB = 0.0;

    outputC_XandY     = true;
    outputC_ZandTheta = false;
  }

} // end Mod1State
