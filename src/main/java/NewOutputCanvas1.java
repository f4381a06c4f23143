import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;


/**
 * Shows sOutput1 and sOutput2 from the state, drawn through an offscreen buffer.
 */
class NewOutputCanvas1 extends Canvas
{
  private static Font normalfont;
  private static Font boldfont;
  private static Font subfont;
  Mod1State state;
  private int endingX;
  private Image im;
  private Graphics buf;

  public NewOutputCanvas1 ( Mod1State the_state )
  {
    //  retrieve state
    state = the_state;

    // various useful fonts for OutputCanvas
    boldfont   = state.sanSerifFont.deriveFont (Font.BOLD, (float) 12.0);
    // The fonts are static, so each new canvas replaces them for all canvases. state.sanSerifFont
    // must be set before construction.
    normalfont = state.sanSerifFont.deriveFont ((float) 12.0);
    subfont    = state.sanSerifFont.deriveFont ((float) 10.0);

   } // end NewOutputCanvas1 - constructor


  // Draw through an offscreen buffer
  public void paint (Graphics gr)
  {

    // The buffer takes the canvas size at the first paint and keeps it; a later resize does not
    // enlarge it.
    if (im == null)
    {
      // init the offscreen buffer
      im = this.createImage (this.getSize ().width, this.getSize ().height);
      buf = im.getGraphics ();

       drawCanvas (buf);
    }
    else
    {
      drawCanvas (buf);
    }

    gr.drawImage (im, 0, 0, null);
   
  } // end paint (Graphics)


   // Override so don't clear background every time repaint is called
  public void update (Graphics gr)
  {
    paint (gr);
  } // end update


  // clear the screen
  public void clear ()
  {
    // Blanks the screen only; repaint then redraws the buffer from the state.
    Graphics gr = getGraphics ();
    gr.clearRect (0, 0, this.getSize ().width, this.getSize ().height);
    gr.dispose ();
    this.repaint ();
  } // end clear


  public void drawCanvas (Graphics gr)
  {
    ((Graphics2D) gr).setRenderingHint (RenderingHints.KEY_ANTIALIASING,
                                        RenderingHints.VALUE_ANTIALIAS_ON);

    gr.setColor (new Color (236, 236, 236));
    // Leaves a 6-pixel strip at the right and bottom unfilled.
    gr.fillRect (0, 0, this.getSize ().width-6, this.getSize ().height-6);
    gr.setColor (Color.black);

    //////////////////////////////////
    // Display Results of Computation
    /////////////////////////////////
    if (state.sOutput1 != null)
    {
      gr.setFont (TheFonts.bold14);
      // sOutput2 continues on the same baseline from where sOutput1 ended.
      endingX = STR.displayString (state.sOutput1, gr, 16, 20);
      if (state.sOutput2 != null)
      {
        gr.setFont (boldfont);
        STR.displayString (state.sOutput2, gr, endingX, 20);
      }
    } // end if displayString

  } // end drawCanvas


} // end NewOutputCanvas1
