import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * 'Mod1Input' is the breakout panel for inputs A and B of Module 1.
 *
 *	Input A has two coordinate systems, rectangular and polar,
 *	and similarly for input B.
 */

public class Mod1Input extends Panel implements AdjustmentListener {

  /** 'state' for module 1 */
  private Mod1State state;

  private static final Color bgcolor = new Color(236, 236, 236);
  
  /** Maximum value for sliders */
  public int ScrollMax = 100;

  /** X-value returned by the last displayString call in paint */
  private int endingX;

  /**********************************************************************************
   * Panel A and panel B stuff:
   * In the following, A or a suffix refers to first panel,
   * and B or b suffix refers to second panel.
   ***********************************************************************************/

  private Label titlelabel;
  private Label lab;
  private String vectrA, vectrB;

  /* labels for z and theta (polar coordinates) */
  private Label labzA, labThetaA;
  private Label labzB, labThetaB;
  private Label ulabzA, ulabThetaA;
  private Label ulabzB, ulabThetaB;

  /* text fields for z and theta */
  public TextField textzA, textThetaA;
  public TextField textzB, textThetaB;

  /* "x=" and "y=" labels below */
  private Label labxA, labyA;

  private Label labxB, labyB;
  private Label ulabxA, ulabyA;
  private Label ulabxB, ulabyB;
  public TextField textxA, textyA;
  public TextField textxB, textyB;

  /** slider to change x in panel A */
  public Scrollbar sliderxA;

  /** slider to change y in panel A */
  public Scrollbar slideryA;

  /** slider to change x in panel B */
  public Scrollbar sliderxB;

  /** slider to change y in panel B */
  public Scrollbar slideryB;

  /** slider to change z (modulus) in panel A */
  public Scrollbar sliderzA;

  /** slider to change theta (angle) in panel A */
  public Scrollbar sliderThetaA;

  /** slider to change z (modulus) in panel B */
  public Scrollbar sliderzB;

  /** slider to change theta (angle) in panel B */
  public Scrollbar sliderThetaB;

  public Checkbox choiceA, choiceB, choiceAplusB, choiceAminusB;
  public CheckboxGroup plotChoices;
  private Label plotChoicesLab;

  private String choiceAlab, choiceBlab, choiceAplusBlab, choiceAminusBlab;

  /**
   * Public to support hiding/showing polar or rectangular coordinates
   */
  public Choice ch;

  private static Font labfont, boldLabfont, boldfont, normalfont;

  private MiniCanvas miniGraphA, miniGraphB;

  /**
   * Convenience constant
   */
  static double piOver180 = Math.PI / 180.0;

  /**
   * The constructor. Bold sans serif font used for labels.
   */
  public Mod1Input(Mod1State tempState) {
    setLayout(null); // components are positioned with setBounds
    setBackground(bgcolor);

    state = tempState;

    // The fonts are static, so each new Mod1Input replaces them for all instances, deriving them
    // from its own state's font.
    labfont = state.sanSerifFont.deriveFont(12.0F);
    boldLabfont = state.sanSerifFont.deriveFont(Font.BOLD, 12.0F);
    normalfont = state.sanSerifFont.deriveFont(14.0F);
    boldfont = state.sanSerifFont.deriveFont(Font.BOLD, 14.0F);

    /* create the MiniCanvas objects */

    miniGraphA = new MiniCanvas(state, bgcolor, 'A');
    miniGraphB = new MiniCanvas(state, bgcolor, 'B');

    add(miniGraphA);
    add(miniGraphB);

    titlelabel = new Label("Input", Label.CENTER);
    titlelabel.setFont(TheFonts.bold16);

    Label lab = new Label("Select coordinate system: ", Label.RIGHT);
    lab.setFont(normalfont);

    ch = new Choice();
    ch.setFont(normalfont);
    ch.addItem(" rectangular (x,y)");
    ch.addItem(" polar (|z|, " + Character.toString('\u03b8') + ")");

    plotChoicesLab = new Label("Compute and display", Label.RIGHT);
    plotChoicesLab.setFont(normalfont);

    plotChoices = new CheckboxGroup();
    // Only one box in a CheckboxGroup can be checked; "A alone" starts selected.
    choiceA = new Checkbox(" ", plotChoices, true);
    choiceB = new Checkbox(" ", plotChoices, false);
    choiceAplusB = new Checkbox(" ", plotChoices, false);
    choiceAminusB = new Checkbox(" ", plotChoices, false);

    choiceAlab = "*red*A*end-red* alone";
    choiceBlab = "*blue*B*end-blue* alone";
    choiceAplusBlab = "*green*C*end-green* = *red*A*end-red* + *blue*B*end-blue*";
    choiceAminusBlab = "*green*C*end-green* = *red*A*end-red* - *blue*B*end-blue*";

    vectrA = "Vector *red*A*end-red*";
    vectrB = "Vector *blue*B*end-blue*";

    // The rect inputs start visible and the polar ones hidden, matching the first item of ch,
    // which a Choice selects by default.
    createRectInputsA(true);

    createRectInputsB(true);

    createPolarInputsA(false);

    createPolarInputsB(false);

    // Needs the text fields and sliders created just above.
    initializeRectInputs();

    add(titlelabel);
    add(labxA);
    add(labxB);
    add(labyA);
    add(labyB);
    add(textxA);
    add(textxB);
    add(textyA);
    add(textyB);
    add(sliderxA);
    add(sliderxB);
    add(slideryA);
    add(slideryB);

    add(labzA);
    add(labzB);
    add(labThetaA);
    add(labThetaB);
    add(textzA);
    add(textzB);
    add(textThetaA);
    add(textThetaB);
    add(sliderzA);
    add(sliderzB);
    add(sliderThetaA);
    add(sliderThetaB);

    add(lab); // "select coordinate system"
    add(ch); // choice menu

    add(ulabxA); // "units" label 1st panel 1st line
    add(ulabxB); // "units" label 2nd panel 1st line
    add(ulabyA);
    add(ulabyB);
    add(ulabzA);
    add(ulabzB);
    add(ulabThetaA);
    add(ulabThetaB);

    add(plotChoicesLab); // "compute and display"
    add(choiceA);
    add(choiceB);
    add(choiceAplusB);
    add(choiceAminusB);

    lab.setBounds(20, 35, 200, 20); // select coordinate systems
    ch.setBounds(220, 35, 200, 20); // the choice pulldown menu

    titlelabel.setBounds(20, 5, 50, 18); // "Input" at top
    plotChoicesLab.setBounds(20, 370, 170, 18); // the label for checkboxes

    choiceA.setBounds(200, 370, 20, 18); // a checkbox
    choiceB.setBounds(200, 390, 20, 18); // a checkbox
    choiceAplusB.setBounds(200, 410, 20, 18); // a checkbox
    choiceAminusB.setBounds(200, 430, 20, 18); // a checkbox

    // Positioning adds the frame panels, so it must come after the sliders are added above;
    // otherwise the frames would cover the sliders.
    posnRectInputsA(); // x panel and y panel, positioning only
    posnRectInputsB(); // x panel and y panel, positioning only
    posnPolarInputsA(); // z panel and theta panel, positioning only
    posnPolarInputsB(); // z panel and theta panel, positioning only
    miniGraphA.setBounds(185, 69, 90, 90);
    miniGraphB.setBounds(185, 207, 90, 90);

    sliderxA.addAdjustmentListener(this);
    sliderxB.addAdjustmentListener(this);
    slideryA.addAdjustmentListener(this);
    slideryB.addAdjustmentListener(this);
    sliderzA.addAdjustmentListener(this);
    sliderzB.addAdjustmentListener(this);
    sliderThetaA.addAdjustmentListener(this);
    sliderThetaB.addAdjustmentListener(this);

  }

  /**
   * Repaints the mini graphs of A and B.
   */
  public void createMiniGraphs() {
    miniGraphA.repaint();
    miniGraphB.repaint();
  }

  /**
   * Repaints the mini graphs of A and B.
   */
  public void drawMiniGraphs() {
    miniGraphA.repaint();
    miniGraphB.repaint();
  }

  /**
   * polar inputs for first of two panels
   */
  private void createPolarInputsA(boolean tempVisPolar) {

    labzA = new Label("|z| =  ", Label.RIGHT);
    labzA.setFont(boldLabfont);
    labzA.setForeground(state.redColor);
    labzA.setVisible(tempVisPolar);

    labThetaA = new Label(Character.toString('\u03b8') + " =  ", Label.RIGHT);
    labThetaA.setFont(TheFonts.symbol14);
    labThetaA.setForeground(state.redColor);
    labThetaA.setVisible(tempVisPolar);

    textzA = new TextField(8);
    textzA.setFont(boldLabfont);
    textzA.setForeground(state.redColor);
    textzA.setVisible(tempVisPolar);

    textThetaA = new TextField(8);
    textThetaA.setFont(boldLabfont);
    textThetaA.setForeground(state.redColor);
    textThetaA.setVisible(tempVisPolar);

    ulabzA = new Label(" ", Label.LEFT);
    ulabzA.setFont(labfont);
    ulabzA.setForeground(state.redColor);

    // The degree sign marks theta as degrees, which calculateXandY converts with piOver180.
    ulabThetaA = new Label("\u00b0", Label.LEFT);
    ulabzA.setVisible(tempVisPolar);

    ulabThetaA.setFont(labfont);
    ulabThetaA.setForeground(state.redColor);
    ulabThetaA.setVisible(tempVisPolar);

    // With visible amount 1 and maximum ScrollMax + 1, AWT lets the value run over 0..ScrollMax.
    // The range is fixed from ScrollMax here, so changing ScrollMax later does not resize existing
    // sliders.
    sliderzA = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax + 1);
    sliderThetaA = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax + 1);

    sliderzA.setVisible(tempVisPolar);
    sliderThetaA.setVisible(tempVisPolar);

  }// end of method

  /**
   * Polar inputs for second of two panels.
   */
  private void createPolarInputsB(boolean tempVisPolar) {

    labzB = new Label("|z| =  ", Label.RIGHT);
    labzB.setFont(boldLabfont);
    labzB.setForeground(state.blueColor);
    labzB.setVisible(tempVisPolar);

    labThetaB = new Label(Character.toString('\u03b8') + " =  ", Label.RIGHT);
    labThetaB.setFont(TheFonts.symbol14);
    labThetaB.setForeground(state.blueColor);
    labThetaB.setVisible(tempVisPolar);

    textzB = new TextField(8);
    textzB.setFont(boldLabfont);
    textzB.setForeground(state.blueColor);
    textzB.setVisible(tempVisPolar);

    textThetaB = new TextField(8);
    textThetaB.setFont(boldLabfont);
    textThetaB.setForeground(state.blueColor);
    textThetaB.setVisible(tempVisPolar);

    ulabzB = new Label(" ", Label.LEFT);
    ulabzB.setFont(labfont);
    ulabzB.setForeground(state.blueColor);

    ulabThetaB = new Label("\u00b0", Label.LEFT);
    ulabzB.setVisible(tempVisPolar);

    ulabThetaB.setFont(labfont);
    ulabThetaB.setForeground(state.blueColor);
    ulabThetaB.setVisible(tempVisPolar);

    sliderzB = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax + 1);
    sliderThetaB = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax + 1);

    sliderzB.setVisible(tempVisPolar);
    sliderThetaB.setVisible(tempVisPolar);

  }// end of method.

  /**
   * Rectangular inputs for first of two panels.
   */
  private void createRectInputsA(boolean tempVisRect) {

    labxA = new Label("x =  ", Label.RIGHT); // x
    labxA.setFont(boldLabfont);
    labxA.setForeground(state.redColor);
    labxA.setVisible(tempVisRect);

    labyA = new Label("y =  ", Label.RIGHT); // y
    labyA.setFont(boldLabfont);
    labyA.setForeground(state.redColor);
    labyA.setVisible(tempVisRect);

    textxA = new TextField(8); // x
    textxA.setFont(boldLabfont);
    textxA.setForeground(state.redColor);
    textxA.setVisible(tempVisRect);

    textyA = new TextField(8); // y
    textyA.setFont(boldLabfont);
    textyA.setForeground(state.redColor);
    textyA.setVisible(tempVisRect);

    ulabxA = new Label(" ", Label.LEFT);
    ulabxA.setFont(labfont);
    ulabxA.setVisible(tempVisRect);
    ulabxA.setForeground(state.redColor);

    ulabyA = new Label(" ", Label.LEFT);
    ulabyA.setFont(labfont);
    ulabyA.setVisible(tempVisRect);
    ulabyA.setForeground(state.redColor);

    // Reachable values are 0..ScrollMax, because AWT caps the value at maximum minus visible
    // amount.
    sliderxA = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax + 1); // start with
    // value=0,
    // visible=1,
    // min=0,
    // max=ScrollMax+1
    slideryA = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax + 1); // start with
    // value=0,
    // visible=1,
    // min=0,
    // max=ScrollMax+1

    sliderxA.setVisible(tempVisRect);
    slideryA.setVisible(tempVisRect);

  }// end of method

  /**
   * Rectangular inputs for second of two panels.
   */
  private void createRectInputsB(boolean tempVisRect) {

    labxB = new Label("x =  ", Label.RIGHT); // x
    labxB.setFont(boldLabfont);
    labxB.setForeground(state.blueColor);
    labxB.setVisible(tempVisRect);

    labyB = new Label("y =  ", Label.RIGHT); // y
    labyB.setFont(boldLabfont);
    labyB.setForeground(state.blueColor);
    labyB.setVisible(tempVisRect);

    textxB = new TextField(8); // x
    textxB.setFont(boldLabfont);
    textxB.setForeground(state.blueColor);
    textxB.setVisible(tempVisRect);

    textyB = new TextField(8); // y
    textyB.setFont(boldLabfont);
    textyB.setForeground(state.blueColor);
    textyB.setVisible(tempVisRect);

    ulabxB = new Label(" ", Label.LEFT);
    ulabxB.setFont(labfont);
    ulabxB.setVisible(tempVisRect);
    ulabxB.setForeground(state.blueColor);

    ulabyB = new Label(" ", Label.LEFT);
    ulabyB.setFont(labfont);
    ulabyB.setVisible(tempVisRect);
    ulabyB.setForeground(state.blueColor);

    sliderxB = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax + 1); // start with
    // value=0,
    // visible=1,
    // min=0,
    // max=ScrollMax+1
    slideryB = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax + 1); // start with
    // value=0,
    // visible=1,
    // min=0,
    // max=ScrollMax+1

    sliderxB.setVisible(tempVisRect);
    slideryB.setVisible(tempVisRect);

  }// end of method

  /**
   * Position the polar inputs of the first panel.
   * The theta inputs are offset by 220 to the right of the z inputs.
   */
  private void posnPolarInputsA() {
    // The label row is at y 147 and the slider row at 147 + 20 + 4 = 171. The rect inputs use the
    // same coordinates, so only one system may be visible at a time.
    int ycoord = 147;
    int gap = 4;
    int h = 20;
    int ucol = 180; // x location of (1st char of) units label

    labzA.setBounds(20, ycoord, 80, h);
    textzA.setBounds(100, ycoord, 80, h);
    ulabzA.setBounds(ucol, ycoord, 1, h);

    /* slider and frame for zA */

    ycoord += h + gap;
    // Three stacked rectangles make the frame: black 200x24 at (20, y), colored 198x22 one pixel
    // in, and the slider 196x20 two pixels in. This leaves a 1-pixel black and a 1-pixel colored
    // border. The slider was added before these panels, and AWT draws earlier-added children on
    // top, so the panels stay behind it.
    sliderzA.setBounds(22, ycoord + 2, 196, h);
    Panel tempPanel = new Panel();
    tempPanel.setBackground(state.redColor);
    add(tempPanel);
    tempPanel.setBounds(21, ycoord + 1, 198, h + 2);
    Panel tempPanel2 = new Panel();
    tempPanel2.setBackground(Color.black);
    add(tempPanel2);
    tempPanel2.setBounds(20, ycoord, 200, h + 4);

    /* now create stuff for the angle theta */

    ycoord = 147;
    int xcoord = 220;

    // The theta label spans x 280..320 and ends where its text field, at 100 + 220 = 320, begins.
    labThetaA.setBounds(20 + 40 + xcoord, ycoord, 40, h);
    textThetaA.setBounds(100 + xcoord, ycoord, 80, h);
    ulabThetaA.setBounds(ucol + xcoord, ycoord, 40, h);

    /* slider and frame for thetaA */

    ycoord += h + gap;
    sliderThetaA.setBounds(22 + xcoord, ycoord + 2, 196, h);
    Panel tempPanel3 = new Panel();
    tempPanel3.setBackground(state.redColor);
    add(tempPanel3);
    tempPanel3.setBounds(21 + xcoord, ycoord + 1, 198, h + 2);
    Panel tempPanel4 = new Panel();
    tempPanel4.setBackground(Color.black);
    add(tempPanel4);
    tempPanel4.setBounds(20 + xcoord, ycoord, 200, h + 4);
  }// end of method

  /**
   * Position the polar inputs of the second panel.
   * The theta inputs are offset by 220 to the right of the z inputs.
   */
  private void posnPolarInputsB() {
    // Panel B sits 140 below panel A: label row at 287, slider row at 311.
    int ycoord = 287;
    int gap = 4;
    int h = 20;
    int ucol = 180; // x location of (1st char of) units label

    labzB.setBounds(20, ycoord, 80, h);
    textzB.setBounds(100, ycoord, 80, h);
    ulabzB.setBounds(ucol, ycoord, 1, h);

    /* slider and frame for zB */

    ycoord += h + gap;
    sliderzB.setBounds(22, ycoord+2, 196, h);
    Panel tempPanel = new Panel();
    tempPanel.setBackground(state.blueColor);
    add(tempPanel);
    tempPanel.setBounds(21, ycoord + 1, 198, h + 2);
    Panel tempPanel2 = new Panel();
    tempPanel2.setBackground(Color.black);
    add(tempPanel2);
    tempPanel2.setBounds(20, ycoord, 200, h + 4);

    /* now create stuff for the angle theta */

    ycoord = 287;
    int xcoord = 220;

    labThetaB.setBounds(20 + 40 + xcoord, ycoord, 40, h);
    textThetaB.setBounds(100 + xcoord, ycoord, 80, h);
    ulabThetaB.setBounds(ucol + xcoord, ycoord, 40, h);

    /* slider and frame */

    ycoord += h + gap;
    sliderThetaB.setBounds(22 + xcoord, ycoord+2, 196, h);
    Panel tempPanel3 = new Panel();
    tempPanel3.setBackground(state.blueColor);
    add(tempPanel3);
    tempPanel3.setBounds(21 + xcoord, ycoord + 1, 198, h + 2);
    Panel tempPanel4 = new Panel();
    tempPanel4.setBackground(Color.black);
    add(tempPanel4);
    tempPanel4.setBounds(20 + xcoord, ycoord, 200, h + 4);

  }// end of method

  /**
   * Position the rect inputs of the first panel.
   */
  private void posnRectInputsA() {
    int ycoord = 147;
    int gap = 4;
    int h = 20;
    int ucol = 180; // x location of (1st char of) units label

    labxA.setBounds(20, ycoord, 80, h);
    textxA.setBounds(100, ycoord, 80, h);
    ulabxA.setBounds(ucol, ycoord, 1, h);

    /* slider and frame for x */

    ycoord += h + gap;
    sliderxA.setBounds(22, ycoord + 2, 196, h);
    Panel tempPanel = new Panel();
    tempPanel.setBackground(state.redColor);
    add(tempPanel);
    tempPanel.setBounds(21, ycoord + 1, 198, h + 2);
    Panel tempPanel2 = new Panel();
    tempPanel2.setBackground(Color.black);
    add(tempPanel2);
    tempPanel2.setBounds(20, ycoord, 200, h + 4);

    /* now create stuff for y */

    ycoord = 147;
    int xcoord = 220;

    labyA.setBounds(20 + 40 + xcoord, ycoord, 40, h);
    textyA.setBounds(100 + xcoord, ycoord, 80, h);
    ulabyA.setBounds(ucol + xcoord, ycoord, 1, h);

    /* slider and frame for y */

    ycoord += h + gap;
    slideryA.setBounds(22 + xcoord, ycoord + 2, 196, h);
    Panel tempPanel3 = new Panel();
    tempPanel3.setBackground(state.redColor);
    add(tempPanel3);
    tempPanel3.setBounds(21 + xcoord, ycoord + 1, 198, h + 2);
    Panel tempPanel4 = new Panel();
    tempPanel4.setBackground(Color.black);
    add(tempPanel4);
    tempPanel4.setBounds(20 + xcoord, ycoord, 200, h + 4);

  }// end of method

  /**
   * Position the rect inputs of the second panel.
   */
  private void posnRectInputsB() {
    int ycoord = 287;
    int gap = 4;
    int h = 20;
    int ucol = 180;

    labxB.setBounds(20, ycoord, 80, h);
    textxB.setBounds(100, ycoord, 80, h);
    ulabxB.setBounds(ucol, ycoord, 1, h);

    /* slider and frame for x */

    ycoord += h + gap;
    sliderxB.setBounds(22, ycoord + 2, 196, h);
    Panel tempPanel = new Panel();
    tempPanel.setBackground(state.blueColor);
    add(tempPanel);
    tempPanel.setBounds(21, ycoord + 1, 198, h + 2);
    Panel tempPanel2 = new Panel();
    tempPanel2.setBackground(Color.black);
    add(tempPanel2);
    tempPanel2.setBounds(20, ycoord, 200, h + 4);

    /* now create stuff for y */

    ycoord = 287;
    int xcoord = 220;

    labyB.setBounds(20 + 40 + xcoord, ycoord, 40, h);
    textyB.setBounds(100 + xcoord, ycoord, 80, h);
    ulabyB.setBounds(ucol + xcoord, ycoord, 1, h);

    /* slider and frame for y */

    ycoord += h + gap;
    slideryB.setBounds(22 + xcoord, ycoord + 2, 196, h);
    Panel tempPanel3 = new Panel();
    tempPanel3.setBackground(state.blueColor);
    add(tempPanel3);
    tempPanel3.setBounds(21 + xcoord, ycoord + 1, 198, h + 2);
    Panel tempPanel4 = new Panel();
    tempPanel4.setBackground(Color.black);
    add(tempPanel4);
    tempPanel4.setBounds(20 + xcoord, ycoord, 200, h + 4);

  }// end of method

  /**
   * Rect and polar inputs lie on top of each other, so
   * setPolarVisible turns visibilities on and off explicitly,
   * sliders included.
   */
  public void setPolarVisible() {
    labxA.setVisible(false);
    labxB.setVisible(false);
    labyA.setVisible(false);
    labyB.setVisible(false);
    textxA.setVisible(false);
    textxB.setVisible(false);
    textyA.setVisible(false);
    textyB.setVisible(false);
    ulabxA.setVisible(false); // units label, first line
    ulabxB.setVisible(false); // units label, first line
    ulabyA.setVisible(false);
    ulabyB.setVisible(false);
    sliderxA.setVisible(false);
    sliderxB.setVisible(false);
    slideryA.setVisible(false);
    slideryB.setVisible(false);

    /* now turn on the polar coordinate inputs */

    labzA.setVisible(true); // z and theta
    labzB.setVisible(true);
    labThetaA.setVisible(true);
    labThetaB.setVisible(true);
    textzA.setVisible(true);
    textzB.setVisible(true);
    textThetaA.setVisible(true);
    textThetaB.setVisible(true);
    ulabzA.setVisible(true);
    ulabzB.setVisible(true);
    ulabThetaA.setVisible(true);
    ulabThetaB.setVisible(true);
    sliderzA.setVisible(true);
    sliderzB.setVisible(true);
    sliderThetaA.setVisible(true);
    sliderThetaB.setVisible(true);

  }// end of method

  /**
   * see setPolarVisible method, for explanation.
   */
  public void setRectVisible() {
    /* first turn on the rect coordinate system inputs */

    labxA.setVisible(true); // x and y
    labxB.setVisible(true); // x and y
    labyA.setVisible(true);
    labyB.setVisible(true);
    textxA.setVisible(true);
    textxB.setVisible(true);
    textyA.setVisible(true);
    textyB.setVisible(true);
    ulabxA.setVisible(true); // units label x direction
    ulabxB.setVisible(true); // units label x direction
    ulabyA.setVisible(true);
    ulabyB.setVisible(true);
    sliderxA.setVisible(true);
    sliderxB.setVisible(true);
    slideryA.setVisible(true);
    slideryB.setVisible(true);

    /* now turn off the polar coordinate system inputs */

    labzA.setVisible(false); // z and theta
    labzB.setVisible(false); // z and theta
    labThetaA.setVisible(false);
    labThetaB.setVisible(false);
    textzA.setVisible(false);
    textzB.setVisible(false);
    textThetaA.setVisible(false);
    textThetaB.setVisible(false);
    ulabzA.setVisible(false);
    ulabzB.setVisible(false);
    ulabThetaA.setVisible(false);
    ulabThetaB.setVisible(false);
    sliderzA.setVisible(false);
    sliderzB.setVisible(false);
    sliderThetaA.setVisible(false);
    sliderThetaB.setVisible(false);

  }// end of method

  /**
   * initialize texts and sliders for polar inputs, to values in state
   */
  public void initializePolarInputs() {

    // for z
    state.zValA = Math.min(state.zValA, state.zMax);
    // z is clamped to zMax only, and the clamped value is written back to state. A z below zMin or
    // a theta outside its range is shown as is.
    textzA.setText("" + MaestroA.rounder(state.zValA, 2));
    textThetaA.setText("" + MaestroA.rounder(state.thetaValA, 2));
    // Slider position = ScrollMax * (z - zMin) / (zMax - zMin), truncated. For example, zMin 0,
    // zMax 5 and z 1.87 give 37. Values off either end are pinned by Scrollbar.setValue to 0 or
    // ScrollMax.
    sliderzA.setValue((int) (ScrollMax * (state.zValA - state.zMin) / (state.zMax - state.zMin)));
    sliderThetaA.setValue((int) (ScrollMax * (state.thetaValA - state.thetaMin)
        / (state.thetaMax - state.thetaMin)));

    // FOR B
    state.zValB = Math.min(state.zValB, state.zMax);
    textzB.setText("" + MaestroA.rounder(state.zValB, 2));
    textThetaB.setText("" + MaestroA.rounder(state.thetaValB, 2));
    sliderzB.setValue((int) (ScrollMax * (state.zValB - state.zMin) / (state.zMax - state.zMin)));
    sliderThetaB.setValue((int) (ScrollMax * (state.thetaValB - state.thetaMin)
        / (state.thetaMax - state.thetaMin)));

  }// end of method.

  /**
   * initialize texts and sliders for rect inputs, to values in state.
   */
  public void initializeRectInputs() {

    // FOR A
    textxA.setText("" + MaestroA.rounder(state.xValA, 2));
    textyA.setText("" + MaestroA.rounder(state.yValA, 2));
    // Same mapping as the polar sliders. Requires xMax greater than xMin and yMax greater than
    // yMin.
    sliderxA.setValue((int) (ScrollMax * (state.xValA - state.xMin) / (state.xMax - state.xMin)));
    slideryA.setValue((int) (ScrollMax * (state.yValA - state.yMin) / (state.yMax - state.yMin)));

    // FOR B
    textxB.setText("" + MaestroA.rounder(state.xValB, 2));
    textyB.setText("" + MaestroA.rounder(state.yValB, 2));
    sliderxB.setValue((int) (ScrollMax * (state.xValB - state.xMin) / (state.xMax - state.xMin)));
    slideryB.setValue((int) (ScrollMax * (state.yValB - state.yMin) / (state.yMax - state.yMin)));

  }// end of method.

  /**
   * paint the demo.
   */
  @Override
  public void paint(Graphics g) {
    Graphics2D g2 = (Graphics2D) (g);
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    g.clearRect(0, 0, getSize().width - 1, getSize().height - 1);

    // simulate lines of beveled border

    g.setColor(bgcolor.darker());
    // Darker 2-pixel edges at the bottom and right and brighter ones at the top and left give a
    // raised look.
    g.fillRect(0, getSize().height - 2, getSize().width, 2); // bottom
    g.fillRect(getSize().width - 2, 0, 2, getSize().height); // right
    g.setColor(bgcolor.brighter());
    g.fillRect(0, 0, 2, getSize().height - 1); // left
    g.fillRect(0, 0, getSize().width - 2, 2); // top

    // draw text: "Vector -red- A" and "Vector -blue- B"

    g.setColor(Color.black);
    g.setFont(boldfont);
    endingX = STR.displayString(vectrA, g, 20, 119);
    endingX = STR.displayString(vectrB, g, 20, 257);

    g.setFont(normalfont);
    // Each baseline is 15 below its checkbox's top (370..430), so the text sits beside the
    // checkbox at x 200.
    endingX = STR.displayString(choiceAlab, g, 220, 385);
    endingX = STR.displayString(choiceBlab, g, 220, 405);
    endingX = STR.displayString(choiceAplusBlab, g, 220, 425);
    endingX = STR.displayString(choiceAminusBlab, g, 220, 445);

    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
  }

  /**
   * Called to deal with possibly altered text in a text field.
   */
  public void readTextUpdateSlider(TextField thetext, Scrollbar thescrollbar, double theMin,
      double theMax) {
    double x = 0;
    try {
      // Text that parses to NaN fails every comparison, so no branch runs: x stays 0 and neither
      // the text nor the slider changes. Text outside the range is replaced by the bound. For
      // example, typing 50 with theMax 10 leaves "10.0" in the field and the slider at ScrollMax.
      if (Double.valueOf(thetext.getText()) <= theMax && Double.valueOf(thetext.getText()) >= theMin) {

        x = Double.valueOf(thetext.getText());
        // Maps the value onto 0..ScrollMax, truncating. With theMin -10, theMax 10 and x 2.5 the
        // slider goes to (int)(100 * 12.5 / 20) = 62. Requires theMax greater than theMin.
        thescrollbar.setValue((int) (ScrollMax * (x - theMin) / (theMax - theMin)));

      } else if (Double.valueOf(thetext.getText()) > theMax) {
        x = theMax;
        thetext.setText("" + theMax);
        thescrollbar.setValue(ScrollMax);
      } else if (Double.valueOf(thetext.getText()) < theMin) {
        x = theMin;
        thetext.setText("" + theMin);
        thescrollbar.setValue(0);
      }

    }// end try
    catch (NumberFormatException ex) {
      // Unparsable or empty text stores 0 in state but leaves the text and the slider as they
      // were.
      x = 0;
    }
    // assign x depending on which candidate we got

    setStateValue(thetext, x);

    // recalculate x,y or z,theta

    if (textzA.isVisible()) {
      // Whichever system is visible is the source. When polar is shown, x and y of both vectors
      // are rederived from z and theta; otherwise z and theta are rederived from x and y.
      calculateXandY();
    } else {
      calculateZandTheta();
    }

    repaint();

  }// end of method readTextUpdateSlider

  /**
   * Stores x in the state value belonging to the given text field.
   */
  private void setStateValue(TextField thetext, double x) {

    // Fields are matched by identity. A field not listed here leaves state unchanged and x is
    // dropped.
    if (thetext == textzA) {
      state.zValA = x;
    } else if (thetext == textzB) {
      state.zValB = x;
    } else if (thetext == textThetaA) {
      state.thetaValA = x;
    } else if (thetext == textThetaB) {
      state.thetaValB = x;
    } else if (thetext == textxA) {
      state.xValA = x;
    } else if (thetext == textxB) {
      state.xValB = x;
    } else if (thetext == textyA) {
      state.yValA = x;
    } else if (thetext == textyB) {
      state.yValB = x;
    }

  }// end of method

  /**
   * Reads the text in all fields and
   * updates the corresponding state values and sliders.
   */
  public void OLDreadTextUpdateSliders() {
    // **************the polar coordinate representation************************

    /* update zA */

    try {
      // Same clamp rules as readTextUpdateSlider, repeated for all eight fields. Each field has
      // its own try, so bad text zeroes only that field's state value and leaves its text and
      // slider untouched.
      if (Double.valueOf(textzA.getText()) <= state.zMax
          && Double.valueOf(textzA.getText()) >= state.zMin) {

        state.zValA = Double.valueOf(textzA.getText());
        sliderzA.setValue((int) (ScrollMax * (state.zValA - state.zMin) / (state.zMax - state.zMin)));
      } else if (Double.valueOf(textzA.getText()) > state.zMax) {
        state.zValA = state.zMax;
        textzA.setText("" + state.zMax);
        sliderzA.setValue(ScrollMax);
      } else if (Double.valueOf(textzA.getText()) < state.zMin) {
        state.zValA = state.zMin;
        textzA.setText("" + state.zMin);
        sliderzA.setValue(0);
      }

    }// end try
    catch (NumberFormatException ex) {
      state.zValA = 0;
    }

    /* update zB */

    try {
      if (Double.valueOf(textzB.getText()) <= state.zMax
          && Double.valueOf(textzB.getText()) >= state.zMin) {

        state.zValB = Double.valueOf(textzB.getText());
        sliderzB.setValue((int) (ScrollMax * (state.zValB - state.zMin) / (state.zMax - state.zMin)));
      } else if (Double.valueOf(textzB.getText()) > state.zMax) {
        state.zValB = state.zMax;
        textzB.setText("" + state.zMax);
        sliderzB.setValue(ScrollMax);
      } else if (Double.valueOf(textzB.getText()) < state.zMin) {
        state.zValB = state.zMin;
        textzB.setText("" + state.zMin);
        sliderzB.setValue(0);
      }
    }// end try
    catch (NumberFormatException ex) {
      state.zValB = 0;
    }

    /* update thetaA */

    try {
      if (Double.valueOf(textThetaA.getText()) <= state.thetaMax
          && Double.valueOf(textThetaA.getText()) >= state.thetaMin) {

        state.thetaValA = Double.valueOf(textThetaA.getText());

        sliderThetaA.setValue((int) (ScrollMax * (state.thetaValA - state.thetaMin)
            / (state.thetaMax - state.thetaMin)));
      } else if (Double.valueOf(textThetaA.getText()) > state.thetaMax) {
        state.thetaValA = state.thetaMax;
        textThetaA.setText("" + state.thetaMax);
        sliderThetaA.setValue(ScrollMax);
      } else if (Double.valueOf(textThetaA.getText()) < state.thetaMin) {
        state.thetaValA = state.thetaMin;
        textThetaA.setText("" + state.thetaMin);
        sliderThetaA.setValue(0);
      }

    }// end try
    catch (NumberFormatException ex) {
      state.thetaValA = 0;
    }

    /* update thetaB */

    try {
      if (Double.valueOf(textThetaB.getText()) <= state.thetaMax
          && Double.valueOf(textThetaB.getText()) >= state.thetaMin) {

        state.thetaValB = Double.valueOf(textThetaB.getText());
        sliderThetaB.setValue((int) (ScrollMax * (state.thetaValB - state.thetaMin)
            / (state.thetaMax - state.thetaMin)));
      } else if (Double.valueOf(textThetaB.getText()) > state.thetaMax) {
        state.thetaValB = state.thetaMax;
        textThetaB.setText("" + state.thetaMax);
        sliderThetaB.setValue(ScrollMax);
      } else if (Double.valueOf(textThetaB.getText()) < state.thetaMin) {
        state.thetaValB = state.thetaMin;
        textThetaB.setText("" + state.thetaMin);
        sliderThetaB.setValue(0);
      }
    }// end try
    catch (NumberFormatException ex) {
      state.thetaValB = 0;
    }

    // ***************the rectangular coordinate representation*********************

    /* update xA */

    try {
      if (Double.valueOf(textxA.getText()) <= state.xMax
          && Double.valueOf(textxA.getText()) >= state.xMin) {

        state.xValA = Double.valueOf(textxA.getText());
        sliderxA.setValue((int) (ScrollMax * (state.xValA - state.xMin) / (state.xMax - state.xMin)));
      } else if (Double.valueOf(textxA.getText()) > state.xMax) {
        state.xValA = state.xMax;
        textxA.setText("" + state.xMax);
        sliderxA.setValue(ScrollMax);
      } else if (Double.valueOf(textxA.getText()) < state.xMin) {
        state.xValA = state.xMin;
        textxA.setText("" + state.xMin);
        sliderxA.setValue(0);
      }
    }// end try
    catch (NumberFormatException ex) {
      state.xValA = 0;
    }

    /* update xB */

    try {
      if (Double.valueOf(textxB.getText()) <= state.xMax
          && Double.valueOf(textxB.getText()) >= state.xMin) {

        state.xValB = Double.valueOf(textxB.getText());
        sliderxB.setValue((int) (ScrollMax * (state.xValB - state.xMin) / (state.xMax - state.xMin)));
      } else if (Double.valueOf(textxB.getText()) > state.xMax) {
        state.xValB = state.xMax;
        textxB.setText("" + state.xMax);
        sliderxB.setValue(ScrollMax);
      } else if (Double.valueOf(textxB.getText()) < state.xMin) {
        state.xValB = state.xMin;
        textxB.setText("" + state.xMin);
        sliderxB.setValue(0);
      }
    }// end try
    catch (NumberFormatException ex) {
      state.xValB = 0;
    }

    /* update yA */

    try {
      if (Double.valueOf(textyA.getText()) <= state.yMax
          && Double.valueOf(textyA.getText()) >= state.yMin) {

        state.yValA = Double.valueOf(textyA.getText());
        slideryA.setValue((int) (ScrollMax * (state.yValA - state.yMin) / (state.yMax - state.yMin)));
      } else if (Double.valueOf(textyA.getText()) > state.yMax) {
        state.yValA = state.yMax;
        textyA.setText("" + state.yMax);
        slideryA.setValue(ScrollMax);
      } else if (Double.valueOf(textyA.getText()) < state.yMin) {
        state.yValA = state.yMin;
        textyA.setText("" + state.yMin);
        slideryA.setValue(0);
      }
    }// end try
    catch (NumberFormatException ex) {
      state.yValA = 0;
    }

    /* update yB */

    try {
      if (Double.valueOf(textyB.getText()) <= state.yMax
          && Double.valueOf(textyB.getText()) >= state.yMin) {

        state.yValB = Double.valueOf(textyB.getText());
        slideryB.setValue((int) (ScrollMax * (state.yValB - state.yMin) / (state.yMax - state.yMin)));
      } else if (Double.valueOf(textyB.getText()) > state.yMax) {
        state.yValB = state.yMax;
        textyB.setText("" + state.yMax);
        slideryB.setValue(ScrollMax);
      } else if (Double.valueOf(textyB.getText()) < state.yMin) {
        state.yValB = state.yMin;
        textyB.setText("" + state.yMin);
        slideryB.setValue(0);
      }
    }// end try
    catch (NumberFormatException ex) {
      state.yValB = 0;
    }

    // All eight fields are read before this point. The values typed in the hidden system are then
    // overwritten by ones derived from the visible system.
    if (textzA.isVisible()) {
      calculateXandY();
    } else {
      calculateZandTheta();
    }
    repaint();
  }// end of method readTextUpdateSliders.

  /**
   * called for adjustment of a slider
   */
  @Override
  public void adjustmentValueChanged(AdjustmentEvent e) {

    if (e.getSource() == sliderzA) {
      if (sliderzA.getValue() >= ScrollMax) // clamp at the maximum
      {
        // At the top end the exact bound is stored, bypassing both the formula and the rounding.
        state.zValA = state.zMax;
        sliderzA.setValue((int) (ScrollMax * (state.zValA - state.zMin) / (state.zMax - state.zMin)));
      } else {
        // Inverse of the slider mapping. With zMin 0, zMax 5 and slider 37, z = 5 * 37 / 100 =
        // 1.85, which is then rounded to two decimals in state.
        state.zValA = state.zMin + (state.zMax - state.zMin) * sliderzA.getValue() / ScrollMax;
        state.zValA = MaestroA.rounder(state.zValA, 2);// round 2 places after decimal
      }

      textzA.setText("" + MaestroA.rounder(state.zValA, 2));

      // A polar slider rederives x and y of both vectors in state only. The hidden rect text
      // fields and sliders are not updated here.
      calculateXandY();
    } else if (e.getSource() == sliderzB) {
      if (sliderzB.getValue() >= ScrollMax) // clamp at the maximum
      {
        state.zValB = state.zMax;
        sliderzB.setValue((int) (ScrollMax * (state.zValB - state.zMin) / (state.zMax - state.zMin)));
      } else {
        state.zValB = state.zMin + (state.zMax - state.zMin) * sliderzB.getValue() / ScrollMax;
        state.zValB = MaestroA.rounder(state.zValB, 2); // round 2 places after decimal
      }
      textzB.setText("" + MaestroA.rounder(state.zValB, 2));

      calculateXandY();
    } else if (e.getSource() == sliderThetaA) {
      if (sliderThetaA.getValue() >= ScrollMax) // clamp at the maximum
      {
        state.thetaValA = state.thetaMax;
        sliderThetaA.setValue((int) (ScrollMax * (state.thetaValA - state.thetaMin)
            / (state.thetaMax - state.thetaMin)));
      } else {
        state.thetaValA = state.thetaMin + (state.thetaMax - state.thetaMin)
            * sliderThetaA.getValue() / ScrollMax;
        state.thetaValA = MaestroA.rounder(state.thetaValA, 2);// round 2 places after decimal
      }

      textThetaA.setText("" + MaestroA.rounder(state.thetaValA, 2));

      calculateXandY();
    }// end THETAA panel
    else if (e.getSource() == sliderThetaB) {
      if (sliderThetaB.getValue() >= ScrollMax) // clamp at the maximum
      {
        state.thetaValB = state.thetaMax;
        sliderThetaB.setValue((int) (ScrollMax * (state.thetaValB - state.thetaMin)
            / (state.thetaMax - state.thetaMin)));
      } else {
        state.thetaValB = state.thetaMin + (state.thetaMax - state.thetaMin)
            * sliderThetaB.getValue() / ScrollMax;
        state.thetaValB = MaestroA.rounder(state.thetaValB, 2); // round 2 places after decimal
      }
      textThetaB.setText("" + MaestroA.rounder(state.thetaValB, 2));
      calculateXandY();
    }// end THETAB stuff
    else if (e.getSource() == sliderxA) {
      if (sliderxA.getValue() >= ScrollMax) // clamp at the maximum
      {
        state.xValA = state.xMax;
        sliderxA.setValue((int) (ScrollMax * (state.xValA - state.xMin) / (state.xMax - state.xMin)));
      } else {
        // x and y keep the unrounded value in state; only the text shows two decimals. For
        // example, xMin -10, xMax 10 and slider 33 give x = -10 + 20 * 33 / 100 = -3.4.
        state.xValA = state.xMin + (state.xMax - state.xMin) * sliderxA.getValue() / ScrollMax;
      }
      textxA.setText("" + MaestroA.rounder(state.xValA, 2));

      // A rect slider rederives z and theta of both vectors in state only. The hidden polar fields
      // are not updated here.
      calculateZandTheta();
    }// end XA stuff
    else if (e.getSource() == sliderxB) {
      if (sliderxB.getValue() >= ScrollMax) // clamp at the maximum
      {
        state.xValB = state.xMax;
        sliderxB.setValue((int) (ScrollMax * (state.xValB - state.xMin) / (state.xMax - state.xMin)));
      } else {
        state.xValB = state.xMin + (state.xMax - state.xMin) * sliderxB.getValue() / ScrollMax;
      }
      textxB.setText("" + MaestroA.rounder(state.xValB, 2));

      calculateZandTheta();
    }// end XB stuff
    else if (e.getSource() == slideryA) {
      if (slideryA.getValue() >= ScrollMax) // clamp at the maximum
      {
        state.yValA = state.yMax;
        slideryA.setValue((int) (ScrollMax * (state.yValA - state.yMin) / (state.yMax - state.yMin)));
      } else {
        state.yValA = state.yMin + (state.yMax - state.yMin) * slideryA.getValue() / ScrollMax;
      }
      textyA.setText("" + MaestroA.rounder(state.yValA, 2));

      calculateZandTheta();
    } else if (e.getSource() == slideryB) {
      if (slideryB.getValue() >= ScrollMax) // clamp at the maximum
      {
        state.yValB = state.yMax;
        slideryB.setValue((int) (ScrollMax * (state.yValB - state.yMin) / (state.yMax - state.yMin)));
      } else {
        state.yValB = state.yMin + (state.yMax - state.yMin) * slideryB.getValue() / ScrollMax;
      }
      textyB.setText("" + MaestroA.rounder(state.yValB, 2));

      calculateZandTheta();
    }

  }// end of method

  /**
   * Called upon to calculate x and y from z and theta.
   */
  public void calculateXandY() {
    // Theta is in degrees. For example, z 2 and theta 90 give x = 2 cos 90° ≈ 1.2e-16, not exactly
    // 0, and y = 2.
    state.xValA = state.zValA * Math.cos(piOver180 * state.thetaValA);
    state.xValB = state.zValB * Math.cos(piOver180 * state.thetaValB);
    state.yValA = state.zValA * Math.sin(piOver180 * state.thetaValA);
    state.yValB = state.zValB * Math.sin(piOver180 * state.thetaValB);
  }

  /**
   * Called upon to calculate z and theta from x and y.
   */
  public void calculateZandTheta() {
    state.zValA = Math.sqrt(1.0 * state.xValA * state.xValA + state.yValA * state.yValA);
    state.zValB = Math.sqrt(1.0 * state.xValB * state.xValB + state.yValB * state.yValB);
    // atan2 yields degrees in -180..180, whatever thetaMin and thetaMax are. For example, (x -1, y
    // 0) gives 180, (x 0, y -1) gives -90, and the zero vector gives z 0, theta 0.
    state.thetaValA = Math.atan2(state.yValA, state.xValA) / piOver180;
    state.thetaValB = Math.atan2(state.yValB, state.xValB) / piOver180;
  }

}// end of Mod1Input.java
