/*
 * Builds the main window of the vector addition and subtraction module, in which one Mod1State
 * object is shared by the input panel, the large plot and the output panel. The constructor places
 * every panel by absolute coordinates and then registers this frame as the single listener for all
 * sliders, text fields, the mode choice and the four output choices. Each handler updates inputs
 * or state flags and then refreshes the views, usually as mini graphs, then plot, then output
 * text. main calls start, which runs the input panel's calculateZandTheta once, before the window
 * is shown.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class Mod1 extends Frame implements AdjustmentListener, ItemListener, ActionListener, WindowListener {
    TitlePanel titlePanel;

    Panel choicePanel;

    /**
     * The handlers below tell events apart by comparing their source with this panel's sliders,
     * text fields and choices.
     */
    Mod1Input inputPanel;
    Mod1State state;

    Mod1Plot plotPanel;

    Mod1Info infoPanel;


    Font ttfFont;
    Font phiFont;
    Font italicFont;

    private static final boolean useOldFonts = true;

    /**
     * Called once from main, before the frame is made visible.
     */
    public void start() {
        inputPanel.calculateZandTheta();
    }

    public void stop() {
    }

    public void destroy() {
    }

    public static void main(String[] s) {
        Mod1 m = new Mod1();
        m.start();
        // Sizes the frame to 1003 by 661 pixels, which is enough to hold the outer 981 by 609
        // border panel placed at (10, 34).
        m.setSize(983 + 20, 620 + 41);
        m.setVisible(true);
        m.setLayout(null);
    }


    public Mod1() {
        super();
        this.setLayout(null);
        // The name is lowercased so the prefix tests for "mac os x" and "windows" ignore case; on
        // any other system both flags stay false.
        String os = System.getProperty("os.name");

        os = os.toLowerCase();
        boolean mac_os_x = os.startsWith("mac os x");
        boolean pc_os = os.startsWith("windows");

        TheFonts.setMAC_OS_X(mac_os_x);
        TheFonts.setPC_OS(pc_os);

        // This single state object is passed to each panel created below, so they all hold the
        // same reference.
        state = new Mod1State();

        // SansSerif and Serif are logical font names that Java maps on every platform; Symbol is a
        // physical name and falls back to a default font where it is missing.
        state.ttfFont = new Font("SansSerif", Font.PLAIN, 12);
        state.sanSerifFont = new Font("SansSerif", Font.PLAIN, 12);
        state.serifFont = new Font("Serif", Font.PLAIN, 12);
        state.symbolFont = new Font("Symbol", Font.PLAIN, 12);
        state.italicFont = new Font("Serif", Font.ITALIC, 12);


        //some more fonts
        TheFonts.setOldFonts();

        // Every bound below adds these offsets, so moving the whole layout only needs these two
        // values changed.
        int offsetx = 10;
        int offsety = 34;


        // hidden button that takes the initial focus
        Panel emptyPanel = new Panel();
        Button emptyButton = new Button();
        emptyPanel.add(emptyButton);
        emptyPanel.setVisible(false);


        titlePanel = new TitlePanel(state.ttfFont.deriveFont(Font.BOLD, 15f), "Module 3.1", "Vector Addition and Subtraction");

        // The left column holds the title above the plot; the right column stacks the choice bar,
        // the input panel and the output panel from top to bottom.
        titlePanel.setBounds(10 + offsetx, 10 + offsety, 498, 40);

        choicePanel = new Panel();
        choicePanel.setLayout(null);
        // This gray bar gets no children here; it sits inside infoTitlePanel's black rectangle,
        // which is one pixel larger at the top, left and right and two pixels larger at the
        // bottom.
        choicePanel.setBounds(517 + offsetx, 13 + offsety, 450, 34);
        choicePanel.setBackground(Color.lightGray);

        inputPanel = new Mod1Input(state);
        inputPanel.setVisible(true);
        inputPanel.setBounds(517 + offsetx, 58 + offsety, 450, 459);

        plotPanel = new Mod1Plot(state);
        plotPanel.setVisible(true);
        plotPanel.setBounds(11 + offsetx, 57 + offsety, 496, 541);


        infoPanel = new Mod1Info(state);
        infoPanel.setVisible(true);
        infoPanel.setBounds(517 + offsetx, 527 + offsety, 450, 70);

        //--------------------------------------------
        Panel infoTitlePanel = new Panel();
        infoTitlePanel.setBackground(Color.black);
        infoTitlePanel.setBounds(516 + offsetx, 12 + offsety, 452, 37);

        // Each white panel is one pixel larger on every side than its content panel, and each
        // black panel one pixel larger than the white one. The inputs sit at (527,92) with size
        // 450x459, the white panel at (526,91) with 452x461 and the black one at (525,90) with
        // 454x463, which draws a black line and then a white line around them.
        Panel inputRectGrayPanel = new Panel();
        inputRectGrayPanel.setBackground(Color.white);
        inputRectGrayPanel.setBounds(516 + offsetx, 57 + offsety, 452, 461);

        Panel inputRectBlackPanel = new Panel();
        inputRectBlackPanel.setBackground(Color.black);
        inputRectBlackPanel.setBounds(515 + offsetx, 56 + offsety, 454, 463);

        // The plot has only a black frame: the plot is at (21,91) with size 496x541, and this
        // panel is at (20,90) with size 498x543.
        Panel plotRectBlackPanel = new Panel();
        plotRectBlackPanel.setBackground(Color.black);
        plotRectBlackPanel.setBounds(10 + offsetx, 56 + offsety, 498, 543);

        Panel infoRectGrayPanel = new Panel();
        infoRectGrayPanel.setBackground(Color.white);
        infoRectGrayPanel.setBounds(516 + offsetx, 526 + offsety, 452, 72);

        Panel infoRectBlackPanel = new Panel();
        infoRectBlackPanel.setBackground(Color.black);
        infoRectBlackPanel.setBounds(515 + offsetx, 525 + offsety, 454, 74);

        // A cyan backdrop set 3 pixels inside the black rect2Panel, which leaves a 3-pixel black
        // rim around the whole layout.
        Panel rect1Panel = new Panel();
        rect1Panel.setBackground(Color.cyan);
        rect1Panel.setBounds(3 + offsetx, 3 + offsety, 975, 603);

        Panel rect2Panel = new Panel();
        rect2Panel.setBackground(Color.black);
        rect2Panel.setBounds(0 + offsetx, 0 + offsety, 981, 609);


        // AWT paints children with a lower index on top, so the content panels added first cover
        // the plain rectangles added after them.
        this.add(emptyPanel);
        this.add(choicePanel);
        this.add(titlePanel);
        this.add(inputPanel);
        this.add(plotPanel);
        this.add(infoPanel);
        this.add(infoTitlePanel);
        this.add(inputRectGrayPanel);
        this.add(inputRectBlackPanel);
        this.add(plotRectBlackPanel);
        this.add(infoRectGrayPanel);
        this.add(infoRectBlackPanel);

        // The first drawing of the plot, mini graphs and output runs after the content panels are
        // in the frame and before the two outer backdrop panels are added.
        plotPanel.initialPlot();
        inputPanel.createMiniGraphs();
        infoPanel.displayOutput();

        // Added last, these sit below every other child in the stacking order.
        this.add(rect1Panel);
        this.add(rect2Panel);


        // The slider and text field pairs cover x, y, z and theta for both A and B; all of them
        // report to this frame.
        inputPanel.sliderxA.addAdjustmentListener(this);
        inputPanel.sliderxB.addAdjustmentListener(this);
        inputPanel.slideryA.addAdjustmentListener(this);
        inputPanel.slideryB.addAdjustmentListener(this);
        inputPanel.sliderzA.addAdjustmentListener(this);
        inputPanel.sliderzB.addAdjustmentListener(this);
        inputPanel.sliderThetaA.addAdjustmentListener(this);
        inputPanel.sliderThetaB.addAdjustmentListener(this);

        inputPanel.textxA.addActionListener(this);
        inputPanel.textxB.addActionListener(this);
        inputPanel.textyA.addActionListener(this);
        inputPanel.textyB.addActionListener(this);
        inputPanel.textzA.addActionListener(this);
        inputPanel.textzB.addActionListener(this);
        inputPanel.textThetaA.addActionListener(this);
        inputPanel.textThetaB.addActionListener(this);


        addWindowListener(this);
        // ch switches between rectangular and polar input, and the four choices below pick which
        // result is shown.
        inputPanel.ch.addItemListener(this);

        inputPanel.choiceA.addItemListener(this);
        inputPanel.choiceB.addItemListener(this);
        inputPanel.choiceAplusB.addItemListener(this);
        inputPanel.choiceAminusB.addItemListener(this);


        emptyButton.requestFocus();
    }

    public void paint(Graphics g) {


        Graphics2D g2 = (Graphics2D) g;
        // Fills a 626 by 585 white area from the frame's origin; child panels paint over it.
        g.setColor(Color.white);
        g.fillRect(0, 0, 626, 585);
        //set line and text anti-aliasing on    
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    }

    public void windowClosing(WindowEvent e) {
        // dispose releases the window and exit ends the process, so closing the window quits the
        // application.
        this.dispose();
        System.exit(0);
    }

    public void windowOpened(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }


    /**
     * Pressing Enter in a text field reads its value into the paired slider, limited by the range
     * that state holds for that quantity, and then refreshes the three views. The tests are
     * separate ifs, but an event has only one source, so at most one branch runs.
     */
    public void actionPerformed(ActionEvent a) {
        if (a.getSource() == inputPanel.textzA) {
            inputPanel.readTextUpdateSlider(inputPanel.textzA, inputPanel.sliderzA, state.zMin, state.zMax);
            inputPanel.drawMiniGraphs();
            plotPanel.drawPlot();
            infoPanel.displayOutput();
        }
        if (a.getSource() == inputPanel.textzB) {
            inputPanel.readTextUpdateSlider(inputPanel.textzB, inputPanel.sliderzB, state.zMin, state.zMax);
            inputPanel.drawMiniGraphs();
            plotPanel.drawPlot();
            infoPanel.displayOutput();
        }
        if (a.getSource() == inputPanel.textThetaA) {
            inputPanel.readTextUpdateSlider(inputPanel.textThetaA, inputPanel.sliderThetaA, state.thetaMin, state.thetaMax);
            inputPanel.drawMiniGraphs();
            plotPanel.drawPlot();
            infoPanel.displayOutput();
        }
        if (a.getSource() == inputPanel.textThetaB) {
            inputPanel.readTextUpdateSlider(inputPanel.textThetaB, inputPanel.sliderThetaB, state.thetaMin, state.thetaMax);
            inputPanel.drawMiniGraphs();
            plotPanel.drawPlot();
            infoPanel.displayOutput();
        }
        if (a.getSource() == inputPanel.textxA) {
            inputPanel.readTextUpdateSlider(inputPanel.textxA, inputPanel.sliderxA, state.xMin, state.xMax);
            inputPanel.drawMiniGraphs();
            plotPanel.drawPlot();
            infoPanel.displayOutput();
        }
        if (a.getSource() == inputPanel.textxB) {
            inputPanel.readTextUpdateSlider(inputPanel.textxB, inputPanel.sliderxB, state.xMin, state.xMax);
            inputPanel.drawMiniGraphs();
            plotPanel.drawPlot();
            infoPanel.displayOutput();
        }
        if (a.getSource() == inputPanel.textyA) {
            inputPanel.readTextUpdateSlider(inputPanel.textyA, inputPanel.slideryA, state.yMin, state.yMax);
            inputPanel.drawMiniGraphs();
            plotPanel.drawPlot();
            infoPanel.displayOutput();
        }
        if (a.getSource() == inputPanel.textyB) {
            inputPanel.readTextUpdateSlider(inputPanel.textyB, inputPanel.slideryB, state.yMin, state.yMax);
            inputPanel.drawMiniGraphs();
            plotPanel.drawPlot();
            infoPanel.displayOutput();
        }
    }


    /**
     * Every slider causes the same three refreshes, and no value is taken from the event itself.
     * Events from any other source are ignored.
     */
    public void adjustmentValueChanged(AdjustmentEvent a) {
        if (a.getSource() == inputPanel.sliderxA) {
            inputPanel.drawMiniGraphs();
            plotPanel.drawPlot();
            infoPanel.displayOutput();
        } else if (a.getSource() == inputPanel.sliderxB) {
            inputPanel.drawMiniGraphs();
            plotPanel.drawPlot();
            infoPanel.displayOutput();
        } else if (a.getSource() == inputPanel.slideryA) {
            inputPanel.drawMiniGraphs();
            plotPanel.drawPlot();
            infoPanel.displayOutput();
        } else if (a.getSource() == inputPanel.slideryB) {
            inputPanel.drawMiniGraphs();
            plotPanel.drawPlot();
            infoPanel.displayOutput();
        } else if (a.getSource() == inputPanel.sliderzA) {
            inputPanel.drawMiniGraphs();
            plotPanel.drawPlot();
            infoPanel.displayOutput();
        } else if (a.getSource() == inputPanel.sliderzB) {
            inputPanel.drawMiniGraphs();
            plotPanel.drawPlot();
            infoPanel.displayOutput();
        } else if (a.getSource() == inputPanel.sliderThetaA) {
            inputPanel.drawMiniGraphs();
            plotPanel.drawPlot();
            infoPanel.displayOutput();
        } else if (a.getSource() == inputPanel.sliderThetaB) {
            inputPanel.drawMiniGraphs();
            plotPanel.drawPlot();
            infoPanel.displayOutput();
        }

    }


    /**
     * The mode choice swaps the input set and the output form of C. Each of the four output
     * choices sets exactly one of outputA, outputB, outputAplusB and outputAminusB to true, clears
     * the other three, and then refreshes the output and the plot.
     */
    public void itemStateChanged(ItemEvent i) {
        ItemSelectable is = i.getItemSelectable();


        if (i.getSource() == inputPanel.ch) {
            // Any selected item other than " rectangular (x,y)" takes the polar branch.
            if (is.getSelectedObjects()[0] == " rectangular (x,y)") {
                inputPanel.setRectVisible();
                // The two C flags are always set opposite to each other, so exactly one output
                // form is active.
                this.state.outputC_XandY = true;
                this.state.outputC_ZandTheta = false;
                inputPanel.initializeRectInputs();
                infoPanel.displayOutput();
            } else {
                // Unlike the rectangular branch, this one also redraws the plot after resetting
                // the inputs.
                inputPanel.setPolarVisible();
                this.state.outputC_XandY = false;
                this.state.outputC_ZandTheta = true;
                inputPanel.initializePolarInputs();
                infoPanel.displayOutput();
                plotPanel.drawPlot();
            }
        } else if (i.getSource() == inputPanel.choiceA) {
            state.outputA = true;
            state.outputB = false;
            state.outputAplusB = false;
            state.outputAminusB = false;
            infoPanel.displayOutput();
            plotPanel.drawPlot();
        } else if (i.getSource() == inputPanel.choiceB) {
            state.outputA = false;
            state.outputB = true;
            state.outputAplusB = false;
            state.outputAminusB = false;
            infoPanel.displayOutput();
            plotPanel.drawPlot();
        } else if (i.getSource() == inputPanel.choiceAplusB) {
            state.outputA = false;
            state.outputB = false;
            state.outputAplusB = true;
            state.outputAminusB = false;
            infoPanel.displayOutput();
            plotPanel.drawPlot();
        } else if (i.getSource() == inputPanel.choiceAminusB) {
            state.outputA = false;
            state.outputB = false;
            state.outputAplusB = false;
            state.outputAminusB = true;
            infoPanel.displayOutput();
            plotPanel.drawPlot();
        }

    }
}
