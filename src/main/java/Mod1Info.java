/*
 * Builds the display text for the result vector C from the shared state and passes it to an output
 * canvas. displayOutput chooses between A + B and A − B, writes either x and y or magnitude and
 * angle into state.sOutput1 and state.sOutput2, and then repaints outInfo, which was built over
 * the same state. Callers run it after any change to the inputs or to the output choices.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.text.DecimalFormat;

public class Mod1Info extends Panel {

    private static final Color bgcolor = new Color(236, 236, 236);

    private Label titlelabel;
    Mod1State state;

    String s1 = null;
    String s2 = null;

    int endingX;

    /**
     * "#.###" keeps up to three decimals and drops trailing zeros, so 1.23456 prints as 1.235 and
     * 3.0 prints as 3.
     */
    DecimalFormat dec = new DecimalFormat("#.###");
    DecimalFormat decTheta = new DecimalFormat("###.###");

    static double piOver180 = Math.PI / 180.0;

    public NewOutputCanvas1 outInfo;

    public Mod1Info(Mod1State s) {
        super();

        this.setBackground(bgcolor);
        this.setLayout(null);
        state = s;

        titlelabel = new Label("Output", Label.CENTER);
        titlelabel.setFont(TheFonts.bold16);
        this.add(titlelabel);
        titlelabel.setBounds(15, 5, 70, 18);
        titlelabel.setBackground(bgcolor);


        outInfo = new NewOutputCanvas1(state);

        this.add(outInfo);
        outInfo.setBounds(4, 24, 285, 35);

    }

    /**
     * When neither the sum nor the difference is selected, both strings become runs of spaces,
     * which blanks out any earlier result.
     */
    public void displayOutput() {
        boolean outputxy = false;
        boolean outputpolar = false;

        double xval = 0.0;
        double yval = 0.0;
        double rout = 0.0;
        double tout = 0.0;


        if (state.outputAplusB) {
            if (state.outputC_XandY) {
                outputxy = true;
                xval = state.xValA + state.xValB;
                yval = state.yValA + state.yValB;
            } else {
                outputpolar = true;
                xval = state.xValA + state.xValB;
                yval = state.yValA + state.yValB;
                rout = Math.sqrt(1.0 * xval * xval + yval * yval);
                // For example, A = (1, 2) and B = (2, 2) give C = (3, 4), |z| = 5 and θ = atan2(4,
                // 3) ≈ 53.13°. Dividing by piOver180 turns radians into degrees, and atan2 keeps
                // the quadrant, so θ lies between -180 and 180.
                tout = Math.atan2(yval, xval) / piOver180;
            }
        } else if (state.outputAminusB) {
            if (state.outputC_XandY) {
                outputxy = true;
                xval = state.xValA - state.xValB;
                yval = state.yValA - state.yValB;
            } else {
                outputpolar = true;
                xval = state.xValA - state.xValB;
                yval = state.yValA - state.yValB;
                rout = Math.sqrt(1.0 * xval * xval + yval * yval);
                // For example, A = (1, 0) and B = (2, 0) give (-1, 0), so |z| = 1 and θ = 180°.
                tout = Math.atan2(yval, xval) / piOver180;
            }
        }

        if (outputxy) {
            // The *green* and *end-green* markers wrap the labels C, x, y, |z| and θ, and the
            // numbers sit outside them.
            state.sOutput1 = "Vector *green*C    *end-green*";
            state.sOutput2 = "*green*x*end-green* = " + dec.format(xval) + "*green*" + "    y" + "*end-green*" + " = " + dec.format(yval);
        } else if (outputpolar) {
            state.sOutput1 = "Vector *green*C    *end-green*";
            state.sOutput2 = "*green*|z|*end-green* = " + dec.format(rout) + "    " + "*green*" + Character.toString('\u03b8') + "*end-green*" + " = " + decTheta.format(tout) + "\u00b0";
        } else {
            state.sOutput1 = "            ";
            state.sOutput2 = "                      ";
        }

        outInfo.repaint();
    }

    /**
     * Paints the same two-pixel raised bevel as Mod1Choice, dark on the bottom and right and light
     * on the top and left.
     */
    public void paint(Graphics g) {
        //bottom and right
        g.setColor(bgcolor.darker());
        g.fillRect(0, this.getSize().height - 2, this.getSize().width, 2);
        g.fillRect(this.getSize().width - 2, 0, 2, this.getSize().height);

        //top and left
        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, this.getSize().height - 1);
        g.fillRect(0, 0, this.getSize().width - 2, 2);
    }

}
